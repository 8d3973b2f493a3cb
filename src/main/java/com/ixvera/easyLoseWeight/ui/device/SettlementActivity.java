/*
 * Shows the order confirmation screen and submits the order. On start it reads the request data
 * from the Intent, sets up the goods list and asks SettlementPresenter for the confirmed order;
 * the presenter answers through getSureOrder, which fills the address, price and count views and
 * keeps the result. Tapping submit sends the same request data plus the remark to the presenter,
 * whose answer arrives in getSubmitOrder and opens the payment screen using the kept confirmation
 * amounts. getSubmitOrder does nothing unless getSureOrder has already run.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.device.adapter.OrderListAdapter;
import com.ixvera.easyLoseWeight.ui.device.bean.OrderPayRequestBean;
import com.ixvera.easyLoseWeight.ui.device.bean.SettlementBean;
import com.ixvera.easyLoseWeight.ui.device.bean.SubmitOrderBean;
import com.ixvera.easyLoseWeight.ui.device.presenter.SettlementPresenter;
import com.ixvera.easyLoseWeight.utils.BigDecimalUtils;
import com.ixvera.easyLoseWeight.widget.CustomFontTextView;
import com.example.framwork.utils.CommonUtil;
import com.tamsiree.rxkit.RxDataTool;

import java.util.List;

public class SettlementActivity extends BaseTitleActivity implements SettlementPresenter.SettlementView {


    /**
     * These views are filled in and later cleared by SettlementActivity_ViewBinding.
     */
    @BindView(R.id.rec_list)
    RecyclerView recList;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_express_price)
    TextView tvExpressPrice;
    @BindView(R.id.tv_price_pay)
    CustomFontTextView tvPricePay;
    @BindView(R.id.et_msg)
    TextView etMsg;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ctv_total_num)
    CustomFontTextView tvTotalNum;
    @BindView(R.id.tv_deliver_goods)
    TextView tvDeliverGoods;
    private OrderListAdapter adapter;
    private SettlementPresenter mPresenter;
    /**
     * Null until the presenter delivers the confirmed order; getSubmitOrder relies on it for the
     * goods money.
     */
    private SettlementBean mSettlementBean;
    /**
     * Holds cart ids, sku id, quantity and address id; both presenter calls read it without a null
     * check, so the Intent must carry this extra.
     */
    private OrderPayRequestBean mOrderPayRequestBean;
    /**
     * Defaults to 0 when the Intent has no "type"; it is only passed on to the payment screen.
     */
    private int type;

    @Override
    protected String getActionBarTitle() {
        return "确认订单";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mOrderPayRequestBean = intent.getParcelableExtra("orderPayRequestBean");
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        adapter = new OrderListAdapter();
        recList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is switched off on the list.
        recList.setNestedScrollingEnabled(false);
        recList.setAdapter(adapter);
        mPresenter = new SettlementPresenter(this, this);
        mPresenter.getSureOrder(userInfo.getUser_id(), mOrderPayRequestBean.getCartIds(), mOrderPayRequestBean.getSkuId(), mOrderPayRequestBean.getNum(), mOrderPayRequestBean.getAddressId());
    }

    @Override
    public void getSureOrder(SettlementBean bean) {
        this.mSettlementBean = bean;
        List<SettlementBean.Goods_list> goods_list = bean.getGoods_list();
        adapter.setList(goods_list);
        //地址
        SettlementBean.Address_info addressInfo = bean.getAddress_info();
        // The label view is hidden for a null or empty label name and shown with the text
        // otherwise.
        if (TextUtils.isEmpty(addressInfo.getAddressLabelName())) {
            tvLabel.setVisibility(View.GONE);
        } else {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(addressInfo.getAddressLabelName());
        }

        // A sex value of 1 gives the 男士 suffix; every other value, including 0 or unknown codes,
        // gives 女士.
        if (addressInfo.getSex() == 1) {
            tvAddressName.setText(addressInfo.getReciverName() + "(男士)");
        } else {
            tvAddressName.setText(addressInfo.getReciverName() + "(女士)");
        }
        // The three area parts and the detail are joined with no separator.
        tvAddressDetail.setText(addressInfo.getAreap() + addressInfo.getAreac() + addressInfo.getAreax() + addressInfo.getAddressDetail());
        tvAddressPhone.setText(addressInfo.getReciverTelephone());
        //商品金额
        tvGoodsPrice.setText("¥ " + RxDataTool.format2Decimals(bean.getGoods_money() + ""));
        //运费
        tvExpressPrice.setText("全场满¥" + RxDataTool.format2Decimals(bean.getFreight_explain()) + "包邮");
        // Both the payable amount and the total show only goods_money; freight is not added here.
        tvPricePay.setText(BigDecimalUtils.to2DecimalSmart(bean.getGoods_money() + "", 11));
        tvTotalNum.setText(BigDecimalUtils.to2DecimalSmart(bean.getGoods_money() + "", 11));
        // Sums the quantity of every listed item, e.g. items with quantities 2 and 3 give "共5件";
        // an empty list gives "共0件".
        int totalNum = 0;
        for (SettlementBean.Goods_list goods : goods_list) {
            totalNum += goods.getNum();
        }
        tvNumber.setText("共" + totalNum + "件");

        // A value of 0 shows free shipping; any other value shows the freight_explain amount.
        if (bean.getIs_support_deliver_goods() == 0) {
            tvDeliverGoods.setText("包邮");
        } else {
            tvDeliverGoods.setText("¥" + RxDataTool.format2Decimals(bean.getFreight_explain()));

        }
    }

    @Override
    public void getSubmitOrder(SubmitOrderBean bean) {
        // If the submit answer comes before any confirmed order, no navigation happens and nothing
        // is shown.
        if (mSettlementBean != null) {
            Goto.goPayActivity(mActivity,
                    bean.getOrderId(),
                    type,
                    mSettlementBean.getGoods_money(), bean.getInvite_code(),
                    bean.getInvite_code_discount_money(), bean.getWait_pay_time());
        }
    }

    @OnClick(R.id.tv_submit)
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // A click counted as too fast by CommonUtil is ignored, so one tap does not submit
                // two orders.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // The remark is sent as typed and may be an empty string.
                String remark = etMsg.getText().toString();
                mPresenter.getSubmitOrder(userInfo.getUser_id(), mOrderPayRequestBean.getAddressId(), mOrderPayRequestBean.getSkuId(), mOrderPayRequestBean.getCartIds(), mOrderPayRequestBean.getNum(), remark);
                break;
        }
    }
}
