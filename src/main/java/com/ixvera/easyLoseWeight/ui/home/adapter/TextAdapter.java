/*
 * Inflates layout_text_view for each GetText item, but convert is empty. Each row therefore shows
 * the layout exactly as inflated.
 */
package com.ixvera.easyLoseWeight.ui.home.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.GetText;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class TextAdapter extends CommonQuickAdapter<GetText> {


    public TextAdapter() {
        super(R.layout.layout_text_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetText healthFileBean) {

    }
}
