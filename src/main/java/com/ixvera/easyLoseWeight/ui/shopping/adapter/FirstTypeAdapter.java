/*
 * Binds first-level category rows, marking the checked entry with a visible underline and larger
 * text.
 */
package com.ixvera.easyLoseWeight.ui.shopping.adapter;

import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.shopping.bean.LevelTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class FirstTypeAdapter extends CommonQuickAdapter<LevelTypeBean> {

    public FirstTypeAdapter() {
        super(R.layout.item_first_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelTypeBean item) {

        helper.setText(R.id.tv_content, item.getCategoryName());
        helper.setVisible(R.id.view_line, item.isChecked());
        TextView tvTypeName = helper.getView(R.id.tv_content);
        // Both the underline and the text size are set for every row, checked or not, because a
        // recycled row view keeps the previous item's state; setTextSize(float) takes sp, so 16 or
        // 14 sp.
        int textSize = item.isChecked() ? 16 : 14;
        tvTypeName.setTextSize(textSize);
    }
}
