/*
 * Draws each review filter as a pill label. The count is appended only when it is nonzero. The
 * selected item gets an outlined green background and green text, and the others a grey background
 * and dark text. Selection comes only from each bean's isChose flag, so callers toggle the flags
 * and then refresh.
 */
package com.ixvera.easyLoseWeight.ui.device.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.device.bean.EvaluateStatisBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SquareTextAdapter extends CommonQuickAdapter<EvaluateStatisBean> {
    public SquareTextAdapter() {
        super(R.layout.item_square_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateStatisBean item) {
        TextView textView = helper.getView(R.id.tv_kind);
        // For example, title "All" with num 12 shows "All 12", while num 0 shows "All" alone.
        if (item.num == 0) {
            textView.setText(item.title);
        } else {
            textView.setText(item.title + " " + item.num);
        }

        if (item.isChose) {
            textView.setBackgroundResource(R.drawable.shape_1borde_1cb96d_50radius);
            textView.setTextColor(Color.parseColor("#1CB96D"));
        } else {
            textView.setBackgroundResource(R.drawable.shape_f8_50radius);
            textView.setTextColor(Color.parseColor("#333333"));
        }

    }
}
