/*
 * Paged list of recommended shops built on the shared recycler-view base. The callback tells the
 * base how to request each page (the recommended-shops endpoint with page number and size) and
 * which class to parse the reply into, and the adapter shows the rows. Tapping a row opens that
 * shop's profile, while tapping its appointment button goes straight to the booking screen. Both
 * are keyed by the row's shop id.
 */
package com.ixvera.easyLoseWeight.ui.information.activity;

import android.content.Intent;
import android.view.View;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRecyclerViewActivity;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.information.adapter.RecommendedShopsAdapter;
import com.ixvera.easyLoseWeight.ui.information.bean.RecommendShopBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.SuperRecyclerViewUtils;

import java.util.HashMap;

public class RecommendedShopsActivity extends BaseRecyclerViewActivity {
    @Override
    protected void getIntentData(Intent data) {

    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
    }

    @Override
    protected void initAdapter() {
        mAdapter = new RecommendedShopsAdapter();
        // Child clicks are routed by view id; any other child id falls through the switch and does
        // nothing.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_make_an_appointment:
                        // The cast relies on every adapter item being a
                        // RecommendShopBean.DataBean, matching the class named in onConvertClass.
                        RecommendShopBean.DataBean dataBean = (RecommendShopBean.DataBean) adapter.getItem(position);
                        Goto.goMakeAnAppointmentActivity(mActivity, dataBean.getShop_id());
                        break;
                }
            }
        });
    }

    @Override
    protected SuperRecyclerViewUtils.CallBack initCallBack() {
        return new SuperRecyclerViewUtils.CallBack() {
            @Override
            public HashMap initRequestInfo(int curPage) {
                HashMap infoMap = BaseRequestInfo.getInstance(mActivity).getRequestInfo(AppConfig.RECOMMENDED_SHOPS, true);
                // Each page asks for 10 rows. curPage is supplied by the base paging logic, so
                // page numbers are not tracked in this class.
                infoMap.put("pageSize", 10);
                infoMap.put("pageNo", curPage);
                return infoMap;
            }

            @Override
            public Class onConvertClass() {
                return RecommendShopBean.class;
            }

            @Override
            public boolean isPaging() {
                // Returning true tells the base to treat the list as paged.
                return true;
            }
        };
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.recommended_shops);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recommended_shops;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RecommendShopBean.DataBean dataBean = (RecommendShopBean.DataBean) adapter.getItem(position);
        Goto.goShopProfileActivity(mActivity, dataBean.getShop_id());
    }
}
