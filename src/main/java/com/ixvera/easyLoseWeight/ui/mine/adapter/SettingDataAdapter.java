/*
 * Puts each setting name string into the tv_setting_name text of one item_setting_data row.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import com.ixvera.easyLoseWeight.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * 设置页的条目，每行一个名称（R.array.setting_data）
 */
public class SettingDataAdapter extends CommonQuickAdapter<String> {

    public SettingDataAdapter() {
        super(R.layout.item_setting_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_setting_name, item);
    }
}
