/*
 * Shows the shipment tracking for one order. The order id comes from the launching Intent, and
 * initViewsAndEvents asks WatchCommodityPresenter for the express info. The presenter answers
 * through wlSuccess or wlError. wlSuccess fills the header labels and the image, then hands the
 * tracking entries to a LogisticsMsgAdapter that backs a one-column RecyclerView. The empty layout
 * is shown when there are no entries or the request fails.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.ui.mine.adapter.LogisticsMsgAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.ViewLogisticsBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.WatchCommodityPresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

import java.util.List;

public class WatchCommodityLocationActivity extends BaseActivity implements WatchCommodityPresenter.WatchCommodityView {

    @BindView(R.id.rv_shipment)
    RecyclerView rvShipment;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_shipment)
    TextView tvShipment;
    @BindView(R.id.tv_shipment_number)
    TextView tvShipmentNumber;
    @BindView(R.id.empty_layout)
    LinearLayout llEmpty;

    private WatchCommodityPresenter presenter;

    private String orderId;
    private String expressOrderId;
    private String expressNo;
    private String expressName;
    private String expressCode;
    private String picture;

    private LogisticsMsgAdapter adapter;

    @Override
    protected void getIntentData(Intent intent) {
        // orderId stays null if the launcher put no "orderId" extra, and it is passed on to the
        // presenter as it is.
        orderId = intent.getStringExtra("orderId");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new WatchCommodityPresenter(mActivity, this);
        Log.e("ywh", "orderId---" + orderId);
        // The request carries the current user's id together with the order id, and its answer
        // arrives through wlSuccess or wlError.
        presenter.getExpressInfo(userInfo.getUser_id(),orderId);
        centerTitle.setText("查看物流");
        // A GridLayoutManager with a span count of 1 lays the tracking entries out as a single
        // vertical column.
        rvShipment.setLayoutManager(new GridLayoutManager(this,1));
        adapter = new LogisticsMsgAdapter();
        rvShipment.setAdapter(adapter);
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view){
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_watch_commodity_location;
    }

    @Override
    public void wlSuccess(ViewLogisticsBean bean) {
        // A null bean leaves the whole screen untouched, including the empty layout's current
        // visibility.
        if (bean !=null){
            tvOrderNumber.setText("订单编号："+bean.getOrderNo());
            tvShipmentNumber.setText("物流单号："+bean.getNu());
            tvShipment.setText("物流公司："+bean.getExpressName());
            ImageLoaderUtils.display(mActivity,ivImage,bean.getExpressImg(),R.mipmap.ic_default_wide);
            List<ViewLogisticsBean.DataBean> data = bean.getData();
            // Only a non-empty list reaches the adapter. With a null or empty list the adapter
            // keeps what it had and the empty layout is made visible instead.
            if (data != null && data.size()>0){
                adapter.setList(data);
                // The adapter is given the entry count as a separate value, next to the list
                // itself.
                adapter.setDataSize(data.size());
                llEmpty.setVisibility(View.GONE);
            }else {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void wlError(int code, BaseResponseBean baseResponseBean, Exception e, String message) {
        // Every failure shows the empty layout whatever the code or message, while labels filled
        // earlier keep their text.
        llEmpty.setVisibility(View.VISIBLE);
    }
}
