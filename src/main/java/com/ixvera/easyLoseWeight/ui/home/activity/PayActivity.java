/*
 * Shows the payment screen for one order. The intent supplies the amount, order ids, an optional
 * invite-code discount and a payment deadline. A countdown shows the time left, and the wallet
 * presenter fills in the balance label. Wallet payment first loads the user profile, then asks for
 * the pay password in a popup. Alipay and WeChat call payOrder directly. onPayOrderSuccess either
 * closes at once or passes the server's message to RxPay and acts on the SDK result according to
 * the intent's type. onDestroy stops the timer and the SDK subscription.
 */
package com.ixvera.easyLoseWeight.ui.home.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.popwindow.PayPasswordPop;
import com.ixvera.easyLoseWeight.presenter.PayOrderPresenter;
import com.ixvera.easyLoseWeight.ui.mine.bean.WithDrawDetailBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyWalletPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.PersonalCenterPresenter;
import com.ixvera.easyLoseWeight.ui.plan.bean.PayOrderBean;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.ixvera.easyLoseWeight.utils.Countdown;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.ixvera.easyLoseWeight.widget.XRadioGroup;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.cuieney.sdk.rxpay.RxPay;
import com.example.framwork.popup.PopOnClike;
import com.example.framwork.utils.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;

public class PayActivity extends BaseTitleActivity implements PayOrderPresenter.PayOrderView, MyWalletPresenter.MyWalletView, PersonalCenterPresenter.PersonalCenterView {

    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_exemption)
    TextView tvExemption;
    @BindView(R.id.rg)
    XRadioGroup rg;
    @BindView(R.id.dtv_balance)
    DrawableTextView dtvBalance;

    /**
     * The amount is only displayed; payOrder receives the order id, not this value.
     */
    private double money;
    private String id;
    private CountDownTimer countDownTimer;
    /**
     * Read from the intent with a default of 0. It decides which events are posted and whether the
     * result screen opens after an SDK payment succeeds.
     */
    private int type;
    /**
     * 1钱包支付   2 支付宝支付  3 微信支付
     */
    private int payType = 2;
    private PayOrderPresenter payOrderPresenter;
    /**
     * Holds the SDK result stream for the current payment; payDisposable is kept so onDestroy can
     * cancel it.
     */
    private Flowable<Boolean> booleanFlowable;
    private Disposable payDisposable;
    private DecimalFormat format = new DecimalFormat("0.00");
    private String orderNo;
    private String orderId;
    private String invite_code;
    private String wait_pay_time;
    private String invite_code_discount_money;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private Countdown countdown;
    private PersonalCenterPresenter personalCenterPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        // An absent "type" extra gives 0, which is handled like 1 after a successful SDK payment.
        type = intent.getIntExtra("type", 0);
        money = intent.getDoubleExtra("money", 0);
        id = intent.getStringExtra("id");
        orderNo = intent.getStringExtra("orderNo");
        orderId = intent.getStringExtra("orderId");

        invite_code = intent.getStringExtra("invite_code");
        wait_pay_time = intent.getStringExtra("wait_pay_time");
        invite_code_discount_money = intent.getStringExtra("invite_code_discount_money");
        personalCenterPresenter =new PersonalCenterPresenter(mActivity,this);
    }

    @Override
    protected void initViewsAndEvents() {
        payOrderPresenter = new PayOrderPresenter(mActivity, this);
        initRg();
        tvNeedPay.setText(format.format(money));
        tvPay.setOnClickListener(v -> {
            // With no order id or no logged-in user, the tap does nothing and shows no message.
            if (StringUtils.isEmpty(orderId) || userInfo == null)
                return;
            // The wallet path does not pay here. It waits for getPersonalData, which opens the
            // password popup.
            if (payType==1){
                personalCenterPresenter.getPersonalData();
            }else  if(payType==3||payType==2){
                payOrderPresenter.payOrder(userInfo.id, orderId, payType);
            }else {
                toast("请选择支付方式");
            }

        });

        // The discount line appears only when both the code and the amount are present.
        if (!StringUtils.isEmpty(invite_code)
                && !StringUtils.isEmpty(invite_code_discount_money)) {
            tvExemption.setVisibility(View.VISIBLE);
            tvExemption.setText(String.format("邀请码%s抵扣金额%s元", invite_code,
                    invite_code_discount_money));
        }
        // This presenter is not stored; its getWalletData callback updates the balance label once.
        new MyWalletPresenter(mActivity,this).getWithDrawDetail();
        startCountdown();
    }
    /**
     * The password typed into the popup is passed as the extra argument of payOrder, with the
     * wallet payType.
     */
    private void showPassword(){
        PayPasswordPop payPasswordPop=new PayPasswordPop(mActivity);
        payPasswordPop.setOnCLikes(new PopOnClike.OnCLikes<String>() {
            @Override
            public void onClike(View view, String s) {
                payOrderPresenter.payOrder(userInfo.id, orderId, payType, s);
            }

            @Override
            public void onLoongClike(View view, String s) {

            }
        }).show(Gravity.CENTER);
    }
    /**
     * 开启计时器
     */
    private void startCountdown() {
        // Blankj's getTimeSpanByNow parses wait_pay_time with its default pattern and returns that
        // moment minus now in milliseconds, so a deadline in the future gives a positive duration.
        long time_count_down_millisecond = TimeUtils.getTimeSpanByNow(wait_pay_time, TimeConstants.MSEC);
        // Ticks once a second. onFinish is empty, so the label keeps its last tick when time runs
        // out.
        countDownTimer = new CountDownTimer(time_count_down_millisecond, 1000) {
            @Override
            public void onTick(long l) {
                tvTime.setText(String.format("支付剩余时间：%s", getTimeStr(l)));
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }


    /**
     * Hours wrap at 24 and no field is zero-padded: 3,725,000 ms is 3725 s, giving 1 hour, 2
     * minutes and 5 seconds, shown as "1:2:5". Below an hour only minute:second is shown.
     */
    private String getTimeStr(long millions) {
        long second = millions / 1000 % 60;
        long minute = millions / 1000 / 60 % 60;
        long hour = millions / 1000 / 60 / 60 % 24;
        return hour > 0 ? hour + ":" + minute + ":" + second : minute + ":" + second;
    }

    private void initRg() {
        // Maps each radio button id to a payType. Any other checked id leaves the previous value.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_we_chat:
                    payType = 3;
                    break;
                case R.id.rb_ali_pay:
                    payType = 2;
                    break;
                case R.id.rb_wallet:
                    payType = 1;
                    break;
            }
        });
    }

    @Override
    protected String getActionBarTitle() {
        return "支付";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay;
    }

    @Override
    public void onPayOrderSuccess(PayOrderBean data) {
        RxPay rxPay = new RxPay(this);
        // The pay method chosen at tap time decides which SDK request is built from the server
        // reply.
        if (payType == 3) {
            booleanFlowable = rxPay.requestWXpay(data.getWechatMsg());
        } else if (payType == 2) {
            booleanFlowable = rxPay.requestAlipay(data.getAliMsg());
        } else if (payType == 1) {
            Goto.goPaymentResultActivity(mActivity,type,payType);
                setResult(-1);
                finish();
            return;
        }
        //请求成功
        if (data.getIsSuccess() == 1) {
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_HOME));
            Goto.goPaymentResultActivity(mActivity,type,payType);
            setResult(-1);
            finish();
            return;
        }
        // Only a true SDK result acts. A false result leaves the screen open, and errors show a
        // toast.
        payDisposable = booleanFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_HOME));
                            // On success: types 0 and 1 open the result screen; 2 also posts event
                            // 278; 3 posts REFRESH_PLAN and 4 posts REFRESH_MINE, without the
                            // result screen; 5 only closes with RESULT_OK; any other type closes
                            // without setting a result.
                            switch (type) {
                                case 0:
                                case 1:
                                    Goto.goPaymentResultActivity(mActivity,type,payType);
                                    setResult(-1);
                                    finish();
                                    break;
                                case 2:
                                    Goto.goPaymentResultActivity(mActivity,type,payType);
                                    setResult(-1);
                                    EventBusUtils.post(new MessageEvent<>(278));
                                    finish();
                                    break;
                                case 3:
                                    EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_PLAN));
                                    setResult(-1);
                                    finish();
                                    break;
                                case 4:
                                    EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_MINE));
                                    setResult(-1);
                                    finish();
                                    break;
                                case 5:
                                    setResult(-1);
                                    finish();
                                    break;
                                default:
                                    finish();
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast("支付失败");
                    }
                });
    }

    @Override
    public void getWalletData(WithDrawDetailBean data) {
        // The balance string from the server is shown as it is, not passed through the decimal
        // format.
        dtvBalance.setText(String.format("钱包支付(￥%s)", data.getBalance()));
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Cancelling stops onTick from writing to the label after the screen is gone.
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        if (payDisposable != null) {
            // Disposing drops a late SDK result, so it cannot post events or start the result
            // screen from a destroyed activity.
            payDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void getPersonalData(UserInfo data) {
        // Only the value 1 counts as having a pay password; any other value asks the user to set
        // one.
        if (data.getIs_set_pay_password()==1){
            showPassword();
        }else {
            toast("请先设置支付密码");
        }
    }

}
