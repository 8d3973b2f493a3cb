/*
 * Shows feedback types as selectable labels. Each item's isCheck flag picks either the highlighted
 * shape with white text or the theme shape with grey text. Both branches set the background and
 * the colour, so a reused view never keeps the previous item's style. Changing a selection means
 * updating isCheck and refreshing the row.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.FeedBackTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class FeedbackAdapter extends CommonQuickAdapter<FeedBackTypeBean> {
    public FeedbackAdapter() {
        super(R.layout.item_label_item);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, FeedBackTypeBean item) {
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(item.getName());
        if (item.isCheck()){
            tvContent.setBackgroundResource(R.drawable.shape_1cb96d_4radius);
            tvContent.setTextColor(Color.parseColor("#FFFFFFFF"));
        }else {
            tvContent.setBackgroundResource(R.drawable.shape_theme_4radius);
            tvContent.setTextColor(Color.parseColor("#A0A2A7"));
        }
    }
}
