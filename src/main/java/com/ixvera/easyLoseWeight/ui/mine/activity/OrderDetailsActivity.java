/*
 * Shows one order's details and lets the user act on it. The order id from the launching Intent
 * and the signed-in user's id go to OrderDetailsPresenter, whose getOrderDetail callback stores
 * the result in mOrderDetailBean and fills the status, address, goods, price and payment views.
 * The bean's order_state decides what the two bottom buttons, tv_see_mail and tv_evaluation, mean:
 * pay, cancel, remind delivery, view logistics, confirm receipt, evaluate or delete. Those actions
 * go through MyOrderPresenter or CancelOrderPresenter, and their callbacks below show a toast and,
 * for cancel, delete and receipt, post Constant.REFRESH_ORDER and close. An unpaid order runs a
 * countdown to its payment deadline, and an evaluation-done event reloads the details.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.pop.CancelOrderPop;
import com.ixvera.easyLoseWeight.ui.mine.adapter.GoodsDetailsAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.CancelReasonBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyOrderBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.OrderDetailBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CancelOrderPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyOrderPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.OrderDetailsPresenter;
import com.ixvera.easyLoseWeight.utils.BigDecimalUtils;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.ixvera.easyLoseWeight.widget.CustomFontTextView;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.ToastUtil;
import com.tamsiree.rxkit.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：订单详情
 */
public class OrderDetailsActivity extends BaseActivity implements OrderDetailsPresenter.OrderDetailsView, MyOrderPresenter.MyOrderView, CancelOrderPresenter.CancelOrderView {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.ctl_address)
    ConstraintLayout ctlAddress;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_commodity_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_real_payment)
    CustomFontTextView tvRealPayment;
    @BindView(R.id.tv_order_remark_text)
    TextView tvRemarkText;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_orderid)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_payment_amount_text)
    TextView tvPaymentAmountText;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.tv_payment_time_text)
    TextView tvPaymentTimeText;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_payment_method_text)
    TextView tvPaymentMethodText;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.tv_see_mail)
    TextView tvSeeMail;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Created in initViewsAndEvents and reused by onReceiveEvent to reload the same order after an
     * evaluation.
     */
    private OrderDetailsPresenter mPresenter;
    private MyOrderPresenter myOrderPresenter;
    private GoodsDetailsAdapter mAdapter;
    /**
     * Stays null until the first getOrderDetail callback, and both button handlers ignore taps
     * while it is null.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * Created only for an unpaid order whose deadline is still ahead, and cancelled in onDestroy
     * so no more ticks reach the views.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set to 6 only by the countdown's onFinish, while the bean's order_state stays 1; clickCancel
     * reads it to delete rather than cancel.
     */
    private int state; //订单状态
    private ClipData mClipData;
    private int type;
    private String orderId;

    @Override
    protected void getIntentData(Intent intent) {
        orderId = intent.getStringExtra("orderId");
        // Falls back to -1 when the launching Intent carries no "type" extra.
        type = intent.getIntExtra("type", -1);
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("订单详情");

        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsDetailsAdapter();
        rvGoods.setAdapter(mAdapter);

        mPresenter = new OrderDetailsPresenter(this, this);
        myOrderPresenter = new MyOrderPresenter(this, this);
        // The detail request needs the user id, so with no userInfo nothing is requested and the
        // views keep their layout defaults.
        if (userInfo != null) {
            mPresenter.getOrderDetail(orderId, userInfo.getUser_id());
        }
    }

    @OnClick({R.id.img_back, R.id.tv_evaluation, R.id.tv_see_mail, R.id.tv_copy})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_copy:
                // Copies the text shown in tvOrderId, which initOrderDetail fills with order_no
                // rather than the orderId extra used for requests.
                ClipboardManager cm = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);

                ClipData mClipData = ClipData.newPlainText("Label", tvOrderId.getText().toString());

                cm.setPrimaryClip(mClipData);
                ToastUtil.show(mActivity, "复制成功！");
                break;
            // tv_evaluation is the primary button; its label and meaning come from setOrderState
            // for the current order_state.
            case R.id.tv_evaluation:
                //评价
                clickOnConfirm();
                break;
            // tv_see_mail is the secondary button; despite its id it may cancel, delete or show
            // logistics depending on order_state.
            case R.id.tv_see_mail:
                //查看物流
                Log.e("ywh", "点击取消按钮");
                clickCancel();
                break;
        }
    }

    /**
     * Maps the primary button by the server's order_state; states 5 and 6 do nothing because
     * setOrderState hides the button in those states.
     */
    private void clickOnConfirm() {
        if (mOrderDetailBean != null) {
            switch (mOrderDetailBean.getOrder_state()) {
                case 1:
                    //立即支付/从新支付
                    Goto.goPayActivity(mActivity, mOrderDetailBean.getOrder_id(), 2, Double.parseDouble(RxDataTool.format2Decimals(mOrderDetailBean.getPay_money())), mOrderDetailBean.getInvite_code(), mOrderDetailBean.getInvite_code_discount_money(), mOrderDetailBean.getWait_pay_time());
                    break;
                case 2:
                    //提醒发货
                    myOrderPresenter.remindDeliverGoods(userInfo.getUser_id(), orderId);
                    break;
                case 3:
                    //确认收货
                    myOrderPresenter.chargeGoods(userInfo.getUser_id(), orderId);
                    break;
                case 4:
                    //评价
                    goEvaluationActivity();
                    break;
                case 5:
                    break;
                case 6:
                    break;
            }
        }
    }

    /**
     * Copies each goods item field by field, in order, into the MyOrderBean.Records shape the
     * evaluation screen takes; expects order_goods_list to be non-null.
     */
    private void goEvaluationActivity() {
        //去评论商品
        List<OrderDetailBean.Order_goods_list> order_goods_list = mOrderDetailBean.getOrder_goods_list();
        MyOrderBean.Records records = new MyOrderBean.Records();
        records.setOrder_id(mOrderDetailBean.getOrder_id());
        List<MyOrderBean.Records.Order_goods_list> list_goods = new ArrayList<>();
        for (int i = 0; i < order_goods_list.size(); i++) {
            OrderDetailBean.Order_goods_list order_goods = order_goods_list.get(i);
            MyOrderBean.Records.Order_goods_list lists = new MyOrderBean.Records.Order_goods_list();
            lists.setGoods_id(order_goods.getGoods_id());
            lists.setGoods_name(order_goods.getGoods_name());
            lists.setGoods_picture(order_goods.getGoods_picture());
            lists.setId(order_goods.getId());
            lists.setNum(order_goods.getNum());
            lists.setPrice(order_goods.getPrice());
            lists.setSku_name(order_goods.getSku_name());
            list_goods.add(lists);
        }
        records.setOrder_goods_list(list_goods);
        Goto.goEvaluationActivity(mActivity, records);
    }

    /**
     * Maps the secondary button by order_state; state 2 does nothing because that button is hidden
     * there.
     */
    private void clickCancel() {
        if (mOrderDetailBean != null) {
            switch (mOrderDetailBean.getOrder_state()) {
                case 1:
                    // The countdown has run out here while the server still reports 1, and the
                    // button already reads 删除订单 after onFinish, so the tap deletes instead of
                    // cancelling.
                    if (state == 6) {
                        //倒计时结束后删除订单
                        myOrderPresenter.deleteOrder(userInfo.getUser_id(), orderId);
                        break;
                    }
                    // 取消订单
                    CancelOrderPresenter cancelOrderPresenter = new CancelOrderPresenter(mActivity, this);
                    cancelOrderPresenter.getCancelOrder();
                    break;
                case 2:
                    break;
                case 3:
                    //查看物流
                    Goto.goWatchCommodityLocationActivity(mActivity, orderId);
                    break;
                // States 3 and 4 both open logistics for the same orderId.
                case 4:
                    //查看物流
                    Goto.goWatchCommodityLocationActivity(mActivity, orderId);
                    break;
                case 5:
                    //删除订单
                    myOrderPresenter.deleteOrder(userInfo.getUser_id(), orderId);
                    break;
                case 6:
                    //删除订单
                    myOrderPresenter.deleteOrder(userInfo.getUser_id(), orderId);
                    break;
            }
        }
    }

    /**
     * Presenter callback for a detail load. The bean must be stored first, because setOrderState,
     * through startTime, and initOrderDetail read mOrderDetailBean rather than their argument.
     */
    @Override
    public void getOrderDetail(OrderDetailBean data) {
        mOrderDetailBean = data;
        setOrderState(data);

        // The address block appears only for order_type 3 with an address whose detail text is
        // non-empty; every other case hides it.
        if (mOrderDetailBean.getOrder_type() == 3) {
            if (data.getAddress_info() != null && !data.getAddress_info().getAddress_detail().isEmpty()) {
                //有地址
                initAddress(data.getAddress_info());
                ctlAddress.setVisibility(View.VISIBLE);
            } else {
                ctlAddress.setVisibility(View.GONE);
            }
        } else {
            ctlAddress.setVisibility(View.GONE);
        }

        initGoodsInfo(data);
        initOrderDetail(data);

        // setList replaces the goods rows, so a reload after evaluation does not append
        // duplicates.
        mAdapter.setList(data.getOrder_goods_list());
    }

    /**
     * The remark rows appear only for order_type 3. Payment type "1" shows balance, "2" shows
     * Alipay, and any other value, null included, falls through to WeChat.
     */
    private void initOrderDetail(OrderDetailBean data) {

        if (mOrderDetailBean.getOrder_type() == 3) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemarkText.setVisibility(View.VISIBLE);
            tvRemark.setText(data.getBuyer_message());
        } else {
            tvRemark.setVisibility(View.GONE);
            tvRemarkText.setVisibility(View.GONE);
        }

        tvOrderId.setText(data.getOrder_no());
        tvOrderTime.setText(data.getCreate_time());

        tvPaymentAmount.setText("￥" + RxDataTool.format2Decimals(data.getPay_money()));
        tvPaymentTime.setText(data.getPay_time() + "");
        if (("1").equals(data.getPayment_type())) {
            tvPaymentMethod.setText("余额");
        } else if (("2").equals(data.getPayment_type())) {
            tvPaymentMethod.setText("支付宝支付");
        } else {
            tvPaymentMethod.setText("微信支付");
        }

    }

    /**
     * Goods total and freight use RxDataTool's two-decimal format, while the real-payment figure
     * goes through BigDecimalUtils.to2DecimalSmart.
     */
    private void initGoodsInfo(OrderDetailBean data) {
        //商品总价
        tvTotalPrice.setText("￥" + RxDataTool.format2Decimals(data.getGoods_money()));
        //运费
        tvFreightPrice.setText("￥" + RxDataTool.format2Decimals(data.getShipping_money()));
        //实际付款
        tvRealPayment.setText(BigDecimalUtils.to2DecimalSmart(data.getPay_money(), 11));
    }

    /**
     * The location line joins areap, areac, areax and address_detail with no separator between
     * them.
     */
    private void initAddress(OrderDetailBean.Address_info address_info) {
        Log.e("ywh", "标签---" + address_info.getAddress_label());
        if (TextUtils.isEmpty(address_info.getAddress_label())){

        }
        tvLabel.setText(address_info.getAddress_label());
        tvName.setText(address_info.getReciver_name());
        tvPhone.setText(address_info.getReciver_telephone());
        tvLocation.setText(address_info.getAreap() + address_info.getAreac() + address_info.getAreax() + address_info.getAddress_detail());
    }

    /**
     * Applies per-state labels, icon and visibility. The payment rows are hidden only for states 1
     * and 6. State 0 and unknown states give an empty status text and leave the buttons as the
     * layout or an earlier call left them.
     */
    private void setOrderState(OrderDetailBean data) {
        String tvOrder = "";
        switch (data.getOrder_state()) {
            case 0:
                tvOrder = "";
                break;
            case 1:
                tvTips.setVisibility(View.VISIBLE);
                tvOrder = "订单待付款";
                tvSeeMail.setText("取消订单");
                tvEvaluation.setText("去付款");
                tvSeeMail.setVisibility(View.VISIBLE);
                tvEvaluation.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_paying);
                tvPaymentAmount.setVisibility(View.GONE);
                tvPaymentAmountText.setVisibility(View.GONE);
                tvPaymentMethodText.setVisibility(View.GONE);
                tvPaymentMethod.setVisibility(View.GONE);
                tvPaymentTimeText.setVisibility(View.GONE);
                tvPaymentTime.setVisibility(View.GONE);

                // Needs mOrderDetailBean already set, because startTime reads the deadline from
                // it.
                startTime();
                break;
            case 2:
                tvTips.setVisibility(View.GONE);
                tvOrder = "订单待发货";
                tvEvaluation.setText("提醒发货");
                tvSeeMail.setVisibility(View.GONE);
                tvEvaluation.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_ship);
                break;
            case 3:
                tvTips.setVisibility(View.VISIBLE);
                tvOrder = "订单待收货";
                tvSeeMail.setText("查看物流");
                tvEvaluation.setText("确认收货");
                tvSeeMail.setVisibility(View.VISIBLE);
                tvEvaluation.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_receipt);
                break;
            case 4:
                // State 4 is the only branch that sets the tip text itself; in state 1 the
                // countdown's onTick writes it.
                tvTips.setText("您的评价将会给其他买家参考");
                tvTips.setVisibility(View.VISIBLE);
                tvOrder = "订单待评价";
                tvSeeMail.setText("查看物流");
                tvEvaluation.setText("评价");
                tvSeeMail.setVisibility(View.VISIBLE);
                tvEvaluation.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_evaluation);
                break;
            case 5:
                tvTips.setVisibility(View.GONE);
                tvOrder = "订单已完成";
                tvSeeMail.setText("删除订单");
                tvSeeMail.setVisibility(View.VISIBLE);
                tvEvaluation.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.icon_finish);
                break;
            case 6:
                tvTips.setVisibility(View.GONE);
                tvOrder = "订单已关闭";
                tvSeeMail.setText("删除订单");
                tvSeeMail.setVisibility(View.VISIBLE);
                tvEvaluation.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.icon_cancel);
                tvPaymentAmount.setVisibility(View.GONE);
                tvPaymentAmountText.setVisibility(View.GONE);
                tvPaymentMethodText.setVisibility(View.GONE);
                tvPaymentMethod.setVisibility(View.GONE);
                tvPaymentTimeText.setVisibility(View.GONE);
                tvPaymentTime.setVisibility(View.GONE);
                break;
        }
        tvOrderStatus.setText(tvOrder);
    }

    //开启待付款倒计时
    private void startTime() {
        Log.e("ywh", "待付款时间---" + mOrderDetailBean.getWait_pay_time());
        long stringToLong = DateUtil.getInstance().stringToLong(mOrderDetailBean.getWait_pay_time(), DateUtil.FORMAT);
        long curTime = DateUtil.getInstance().getCurTime();
        if (curTime > stringToLong) {
            //当前时间大于待付款结束时间
            tvTips.setVisibility(View.GONE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
            // Remaining milliseconds; for example, a deadline 30 minutes ahead gives v =
            // 1,800,000, ticked down once per second.
            long v = stringToLong - curTime;
            Log.e("ywh", "剩余时间---" + v);
            countDownTimer = new CountDownTimer(v, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvTips.setText("剩余时间：" + getTimeStr(millisUntilFinished));

                }

                @Override
                public void onFinish() {
                    //倒计时完成
                    state = 6;
                    tvOrderStatus.setText("订单已关闭");
                    tvTips.setVisibility(View.GONE);
                    tvSeeMail.setText("删除订单");
                    tvSeeMail.setVisibility(View.VISIBLE);
                    tvEvaluation.setVisibility(View.GONE);
                }
            };
            countDownTimer.start();
        }
    }

    //将毫秒换算成——时分秒
    private String getTimeStr(long millisUntilFinished) {
        long s = millisUntilFinished / 1000 % 60;
        long m = millisUntilFinished / 1000 / 60 % 60;
        long h = millisUntilFinished / 1000 / 60 / 60 % 24;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%d:%02d", m, s);
    }

    /**
     * Result of the cancel request; unlike the delete and receipt callbacks, it does not check the
     * returned value before refreshing and closing.
     */
    @Override
    public void getCancelOrder(int data) {
        ToastUtil.show(mActivity, "操作成功");
        // The same event, Constant.REFRESH_ORDER, is posted after cancel, delete and
        // confirm-receipt, and then the screen closes.
        EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_ORDER));
        finish();
    }

    @Override
    public void getDeleteOrder(int data) {
        // Any result other than 1 is ignored, and the screen stays open with no message.
        if (data == 1) {
            ToastUtil.show(mActivity, "操作成功");
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_ORDER));
            finish();
        }
    }

    /**
     * Reminding about delivery changes nothing on screen, so it only shows a toast, with no
     * refresh event and no finish.
     */
    @Override
    public void remindDeliverGoods(int data) {
        if (data == 1) {
            ToastUtil.show(mActivity, "操作成功");
        }
    }

    @Override
    public void chargeGoods(int data) {
        if (data == 1) {
            ToastUtil.show(mActivity, "操作成功");
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_ORDER));
            finish();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_details;
    }

    /**
     * Overload that receives the cancel reasons. The bottom popup's confirm sends the chosen
     * reason's title and value to cancelOrder, whose result arrives in getCancelOrder(int).
     */
    @Override
    public void getCancelOrder(ArrayList<CancelReasonBean> data) {
        CancelOrderPop pop = new CancelOrderPop(mActivity, data);
        pop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        pop.setCancelOrderListener(new CancelOrderPop.CancelOrderListener() {
            @Override
            public void onConfirm(CancelReasonBean reson) {
                myOrderPresenter.cancelOrder(userInfo.getUser_id(), orderId, reson.getTitle(), reson.getValue());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer exists only if startTime got past its deadline check, so it can still be null
        // here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. Only REFRESH_ORDER_EVALUATION is handled, by reloading the order so
     * its new state replaces the evaluation prompt; the REFRESH_ORDER this screen posts is not
     * handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        switch (event.getType()) {
            case Constant.REFRESH_ORDER_EVALUATION:
                //评论完成
                Log.e("ywh", "评价完成");
                if (userInfo != null) {
                    mPresenter.getOrderDetail(orderId, userInfo.getUser_id());
                }
                break;

        }
    }
}
