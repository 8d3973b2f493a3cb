/*
 * Lets the user withdraw part of the balance to a bound WeChat or Alipay account. The balance
 * comes from the launching Intent and is shown as the input hint. WithdrawPresenter loads the
 * account data into getAccount, which records the fee rate and bind flags and preselects a method.
 * The chosen method lives in type, which the check boxes, getAccount and onActivityResult update.
 * Submit checks the amount and the method before calling getAccountApply, and a result code of 1
 * posts refresh events, opens the result screen and finishes.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.pop.WithdrawRulePopWindow;
import com.ixvera.easyLoseWeight.ui.mine.bean.WithdrawBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.WithdrawPresenter;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.example.framwork.utils.ToastUtil;
import com.tamsiree.rxkit.RxDataTool;

public class WithdrawActivity extends BaseActivity implements WithdrawPresenter.WithdrawView {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.cb_wechat_check)
    CheckBox cbWechatCheck;
    @BindView(R.id.cb_ali_check)
    CheckBox cbAliCheck;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_ratio)
    TextView tvRatio;

    private WithdrawPresenter mPresenter;
    /**
     * This field is null until getAccount runs, and the check-box handlers treat null as "not
     * bound" and open the bind screen.
     */
    private WithdrawBean mWithdrawBean;
    /**
     * 类型 1 支付宝 2 微信
     */
    private int type = -1;

    /**
     * 当前可提现金额
     */
    private String accountMoney = "";

    @Override
    protected void getIntentData(Intent intent) {
        accountMoney = intent.getStringExtra("accountMoney");
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("提现");
        rightTitle.setText("明细");
        rightTitle.setTextColor(getResources().getColor(R.color.color_333333));
        rightTitle.setVisibility(View.VISIBLE);
        mPresenter = new WithdrawPresenter(this, this);
        mPresenter.getAccountData();
        // The hint shows the balance passed in the Intent, not any value loaded later by the
        // presenter.
        etMoney.setHint("可提现金额" + RxDataTool.format2Decimals(accountMoney));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw;
    }

    @OnClick({R.id.img_back,
            R.id.right_title,
            R.id.tv_all,
            R.id.iv_rule,
            R.id.tv_submit,
            R.id.cb_wechat_check,
            R.id.cb_ali_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_title:
                Goto.goWithdrawBreakdownActivity(mActivity);
                break;
            case R.id.tv_all:
                // The "all" button fills in the Intent balance, but only after the account data
                // has arrived.
                if (mWithdrawBean != null){
                    etMoney.setText(RxDataTool.format2Decimals(accountMoney));
                }
                break;
            case R.id.iv_rule:
                WithdrawRulePopWindow pop = new WithdrawRulePopWindow(this);
                pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_submit:
                // The checks run in this order: empty text, unparsable text, an amount below 1,
                // then no method chosen. Each failure shows a toast and returns without a request.
                // For example, "0.5" parses and stops at the minimum check, and "abc" stops at the
                // parse step.
                String moneyStr = etMoney.getText().toString();
                if (moneyStr.isEmpty()) {
                    ToastUtil.show(mActivity, "请输入提现金额");
                    return;
                }
                double money;
                try {
                    money = Double.parseDouble(moneyStr);
                } catch (NumberFormatException e) {
                    ToastUtil.show(mActivity, "请输入提现金额");
                    return;
                }
                if (money<1){
                    ToastUtil.show(mActivity, "最小金额不能小于1元");
                    return;
                }
                if (type == -1) {
                    ToastUtil.show(mActivity, "请选择提现方式");
                    return;
                }
                // The raw text is sent rather than the parsed double, so "1.50" goes out exactly
                // as typed. type is sent as a string, such as "2" for WeChat.
                mPresenter.getAccountApply(userInfo.getUser_id(), moneyStr, type + "");
                break;
            case R.id.cb_wechat_check:
                // A check box has already toggled itself when this runs, so both boxes are set
                // explicitly to keep at most one checked. An unbound account unchecks the box,
                // leaves type unchanged and opens the bind screen.
                if (mWithdrawBean != null && mWithdrawBean.getWx_is_bind().equals("1")) {
                    cbWechatCheck.setChecked(true);
                    cbAliCheck.setChecked(false);
                    type = 2;
                } else {
                    cbWechatCheck.setChecked(false);
                    ToastUtil.show(mActivity, "微信账户还未绑定，请先绑定");
                    Goto.goBindWithdrawAccountActivity(mActivity, "微信");
                }
                break;
            case R.id.cb_ali_check:
                if (mWithdrawBean != null && mWithdrawBean.getAli_is_bind().equals("1")) {
                    cbAliCheck.setChecked(true);
                    cbWechatCheck.setChecked(false);
                    type = 1;
                } else {
                    cbAliCheck.setChecked(false);
                    ToastUtil.show(mActivity, "支付宝账户还未绑定，请先绑定");
                    Goto.goBindWithdrawAccountActivity(mActivity, "支付宝");
                }
                break;
        }
    }

    @Override
    public void getAccount(WithdrawBean bean) {
        mWithdrawBean = bean;
        tvRatio.setText("提现收取" + bean.getWithdraw_rate() + "%的手续费");
        // WeChat is preselected when both accounts are bound. When neither is bound, type keeps
        // its previous value, which is -1 on the first load.
        if (bean.getWx_is_bind().equals("1")) {
            cbWechatCheck.setChecked(true);
            this.type = 2;
        } else if (bean.getAli_is_bind().equals("1")) {
            cbAliCheck.setChecked(true);
            this.type = 1;
        }
    }

    @Override
    public void getAccountApply(int code) {
        // Any result code other than 1 does nothing here.
        if (code == 1) {
            ToastUtil.show(mActivity, "提现成功");
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_WITH_DRAW));
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_MINE));
            // The amount is read again from the field, so the result screen shows the text as it
            // was entered.
            String moneyStr = etMoney.getText().toString();
            Goto.goApplyResultActivity(mActivity, type, moneyStr);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer for request code 10100 is handled, and every other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 10100) {
            // This local String shadows the int field, which is why the assignments below write
            // this.type.
            String type = data.getStringExtra("bindType");
            Log.e("ywh", "bindType--" + type);
            // "1" selects Alipay and "2" selects WeChat, matching the field's codes. The cached
            // bean is marked as bound so later taps no longer open the bind screen. Any other
            // value clears the selection and leaves both boxes as they are.
            if (type.equals("1")) {
                if (mWithdrawBean != null) {
                    mWithdrawBean.setAli_is_bind("1");
                }
                cbAliCheck.setChecked(true);
                cbWechatCheck.setChecked(false);
                this.type = 1;
            } else if (type.equals("2")) {
                if (mWithdrawBean != null) {
                    mWithdrawBean.setWx_is_bind("1");
                }
                cbWechatCheck.setChecked(true);
                cbAliCheck.setChecked(false);
                this.type = 2;
            } else {
                this.type = -1;
            }
        }
    }
}
