/*
 * Puts each risk entry's risk_grade into the row's title view; no other field of the entry is
 * shown.
 */
package com.ixvera.easyLoseWeight.ui.home.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.home.bean.HealthFileBeans;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class RiskAdapter extends CommonQuickAdapter<HealthFileBeans.RiskInfoBean> {

    public RiskAdapter() {
        super(R.layout.layout_risk_item);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HealthFileBeans.RiskInfoBean healthFileBean) {
        baseViewHolder.setText(R.id.tv_title,healthFileBean.getRisk_grade());


    }
}
