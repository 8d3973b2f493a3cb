/*
 * Renders a feedback history: each record shows contact, type, time, expandable content, an
 * optional image grid and an optional platform reply. The avatar comes from the UserInfo read once
 * when the adapter is built, so every row shows the same head image. Image URLs arrive as one
 * comma-separated string that is split into the nine-grid layout. A non-empty handle_content is
 * wrapped in a one-item FeedbackRecordReplyAdapter and attached to the nested reply list.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.FeedbackRecordBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.expandabletextview.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.previewlibrary.wight.NineGridTestLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean.Records> {

    private final UserInfo userInfo;

    public FeedbackRecordAdapter() {
        super(R.layout.layout_feedback_record_item);
        // Read once at construction; a later change to the user's info does not reach rows bound
        // by this adapter.
        userInfo = ((AppApplication) AppApplication.get()).getUserInfo();
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, FeedbackRecordBean.Records item) {
        RecyclerView rvReply = holder.getView(R.id.rv_reply);
        // A fresh reply adapter per bind, so a row never shows a previous record's reply entries.
        FeedbackRecordReplyAdapter replyAdapter = new FeedbackRecordReplyAdapter();
        // The content view is hidden when the record has no text.
        holder.setGone(R.id.etv_text, StringUtils.isEmpty(item.getContent()))
                .setText(R.id.tv_phone, String.format("联系方式：%s", item.getContact_way()))
                .setText(R.id.tv_feedback_type, String.format("反馈类型：%s", item.getFeedback_type_name()))
                .setText(R.id.tv_feedback_time, String.format("反馈时间：%s", item.getCreate_time()));
        ShapeableImageView ivHead = holder.getView(R.id.siv_head);
        ImageLoaderUtils.display(holder.itemView.getContext(), ivHead,
                null == userInfo ? "" : userInfo.head_img, R.mipmap.ic_default_head);
        NineGridTestLayout nineGridTestLayout = holder.getView(R.id.nv_view);
        ExpandableTextView etvText = holder.getView(R.id.etv_text);
        etvText.setText(item.getContent());
        String img_url = item.getImg_url();
        if (!StringUtils.isEmpty(img_url)) {
            nineGridTestLayout.setVisibility(View.VISIBLE);
            ArrayList<String> imageViewList = new ArrayList<>();
            // For example, "a.jpg,b.jpg" gives two entries. String.split drops trailing empty
            // strings, so a trailing comma adds nothing, but "a,,b" keeps an empty middle entry.
            String[] imgUrls = img_url.split(",");
            for (String imgUrl : imgUrls) {
                imageViewList.add(imgUrl);
            }
            nineGridTestLayout.setUrlList(imageViewList);
        } else {
            // Hiding the grid when there are no URLs stops a recycled row from showing the
            // previous record's images.
            nineGridTestLayout.setVisibility(View.GONE);
        }

        String handle_content = item.getHandle_content();
        // The reply list holds at most the single handle_content entry. Without it, rv_reply's
        // adapter is cleared here.
        if (!StringUtils.isEmpty(handle_content)) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(handle_content);
            replyAdapter.addNewData(strings);
            rvReply.setAdapter(replyAdapter);
        } else {
            rvReply.setAdapter(null);
        }

    }
}
