/*
 * Shows a payment-password settings screen whose password row appears only when the user already
 * has a payment password, and sends taps on its two rows to other screens through Goto. The base
 * title activity drives the flow by calling these hooks for the layout, the intent data, the view
 * setup and the title.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;

/**
 * 更改支付密码
 */
public class ChangePaymentPasswordActivity extends BaseTitleActivity {

    @BindView(R.id.rl_password)
    RelativeLayout rlPassWord;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_payment_password;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // userInfo is supplied by the base class; a flag of 1 makes rlPassWord visible, and any
        // other value leaves its layout visibility as is and relabels tvPhone instead.
        if (userInfo.getIs_set_pay_password() == 1) {
            rlPassWord.setVisibility(View.VISIBLE);
        } else {
            tvPhone.setText("设置支付密码");
        }
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.change_payment_password);
    }


    /**
     * The view binding attaches this to both rows; the clicked view's ID picks the destination,
     * and any other ID does nothing.
     */
    @OnClick({R.id.rl_password, R.id.rl_phone})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_password:
                Goto.goPayOldPasswordActivity(mActivity, 1);
                break;
            case R.id.rl_phone:
                Goto.goModifyPhoneCodeActivity(mActivity, 2);
                break;
        }
    }
}
