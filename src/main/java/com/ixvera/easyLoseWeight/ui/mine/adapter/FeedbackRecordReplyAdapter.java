/*
 * Binds each reply string into a DrawableTextView, prefixing it with the platform-reply label. The
 * same prefix is passed again as the last argument, along with a parsed colour. getContext() is
 * cast to Activity, so the hosting RecyclerView must be attached under an Activity context.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.app.Activity;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class FeedbackRecordReplyAdapter extends CommonQuickAdapter<String> {
    public FeedbackRecordReplyAdapter() {
        super(R.layout.layout_feedback_record_reply_item);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, String item) {
        DrawableTextView drawableTextView = holder.getView(R.id.tv_content);
        drawableTextView.setTitle((Activity) getContext(), Color.parseColor("#1B8AFF"), "平台回复：" + item, "平台回复：");
    }
}
