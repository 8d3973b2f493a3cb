/*
 * Runs one step of a three-step payment password flow, with the step number taken from the intent
 * extra currentStep. Step 1 sends the entered password to the presenter for checking and, on
 * success, opens step 2 and closes itself. Step 2 passes the entered new password to a step 3
 * screen. Step 3 compares its entry with that password and asks the presenter to save it. Each
 * step acts as soon as the password view holds six characters, and a successful save updates the
 * cached user info, closes the flow's screens and posts a refresh event.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.ui.mine.presenter.PayOldPasswordPresenter;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.ixvera.easyLoseWeight.widget.PasswordInputView;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.ToastUtil;
import com.tamsiree.rxui.view.indicator.TStepperIndicator;

public class PayOldPasswordActivity extends BaseTitleActivity implements PayOldPasswordPresenter.PayOldPasswordView {
    @BindView(R.id.stepper_indicator)
    TStepperIndicator stepperIndicator;
    @BindView(R.id.piv_passworder)
    PasswordInputView pivPassworder;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private PayOldPasswordPresenter mPresenter;
    /**
     * Step shown by this screen: 1 verifies, 2 takes the new password, 3 confirms it. Any other
     * value shows no tip and ignores input.
     */
    private int currentStep;
    private String confirmPassword;

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_old_password;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // If the extra is missing, the screen runs as step 1.
        currentStep = intent.getIntExtra("currentStep", 1);
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new PayOldPasswordPresenter(this, this);
        initTips();
        stepperIndicator.setCurrentStep(currentStep);
        pivPassworder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Acts whenever the length is exactly six, for example on typing the sixth digit.
            // Deleting one digit and retyping it calls updateData again.
            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                if (key.length() == 6) {
                    updateData();
                }
            }
        });
    }

    private void initTips() {
        switch (currentStep) {
            case 1:
                tvTips.setText("请输入支付密码 以验证身份");
                break;
            case 2:
                // Reads the inherited userInfo: a flag of 1 means a pay password already exists,
                // so the tip asks for a new one.
                tvTips.setText(userInfo.getIs_set_pay_password() == 1 ? "请设置新支付密码" : "请设置支付密码");
                break;
            case 3:
                tvTips.setText(userInfo.getIs_set_pay_password() == 1 ? "请再次输入新支付密码" : "请再次输入支付密码");
                break;
        }
    }

    private void updateData() {
        String key = pivPassworder.getText().toString();
        switch (currentStep) {
            case 1:
                mPresenter.checkPayPassword(key, "1","");
                break;
            case 2:
                // The pre-increment passes step 3, together with the new password, to the next
                // screen. The decrement restores step 2 here because this screen stays open
                // underneath and must still act as step 2 when the user comes back.
                Goto.goPayOldPasswordActivity(mActivity, ++currentStep, key);
                currentStep--;
                break;
            case 3:
                // newPassword is the value that step 2 put into the intent.
                String newPassword = getIntent().getStringExtra("newPassword");
                confirmPassword = pivPassworder.getText().toString();
                if (!confirmPassword.equals(newPassword)) {
                    ToastUtil.show(mActivity, "新密码和确认密码不一致，请重新输入");
                    // Returns without finishing, so the user stays here and can enter the
                    // confirmation again.
                    return;
                }
                mPresenter.setPayPassword(confirmPassword);
                break;
        }
    }

    @Override
    public void checkPayPassword(int status) {
        // Only status 1 moves on; any other status leaves the user on step 1.
        if (status == 1) {
            // Opens step 2 without a password and closes step 1, so going back does not return to
            // the check.
            Goto.goPayOldPasswordActivity(mActivity, ++currentStep);
            finish();
        }
    }

    @Override
    public void setPayPassword(int status) {
        if (status == 1) {
            toast("修改完成");
            // Marks the password as set and stores the user info both in preferences and in
            // AccountManger, so later reads see the change.
            userInfo.setIs_set_pay_password(1);
            SPUtils.getInstance().saveObject(mActivity, "user_info", userInfo);
            AccountManger.getInstance(mActivity).setUserInfo(userInfo);
            // Asks AppManager to close the open screens of this flow and the change-password
            // screen, then finishes this one.
            AppManager.getAppManager().finishActivity(PayOldPasswordActivity.class);
            AppManager.getAppManager().finishActivity(ChangePaymentPasswordActivity.class);
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_MINE));
            finish();
        }
    }
}
