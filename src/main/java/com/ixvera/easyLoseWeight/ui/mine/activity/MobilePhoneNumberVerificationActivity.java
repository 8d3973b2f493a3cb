/*
 * Verifies the user's phone by SMS code before changing the password or the bound phone number.
 * The intent extra type picks the mode, defaulting to 1 for password change; it sets the title and
 * the code type sent to GetCodePresenter. The masked phone comes from the stored userInfo, or from
 * a MinePresenter fetch when that has no mobile. Requesting a code disables the button, and on
 * success a 60-second countdown relabels it; errors and onDestroy reset it. The next-step button
 * submits the entered code through a second GetCodePresenter.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.presenter.GetCodePresenter;
import com.ixvera.easyLoseWeight.presenter.MinePresenter;
import com.ixvera.easyLoseWeight.widget.PasswordInputView;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;

@SuppressLint("NonConstantResourceId")
public class MobilePhoneNumberVerificationActivity extends BaseTitleActivity implements GetCodePresenter.GetCodeView, MinePresenter.MineView, GetCodePresenter.VerificationCodeView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.piv_passworder)
    PasswordInputView pivPassworder;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.bt_carry_out)
    Button btCarryOut;
    /**
     * Number that codes are sent to and verified against; filled from userInfo or by
     * onMineSuccess.
     */
    private String mobile;
    private GetCodePresenter getCodePresenter;
    /**
     * Mode from the intent: 1 means password change, and any other value means bound-phone change.
     */
    private int type;
    private GetCodePresenter verificationCode;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mobile_phone_number_verification;
    }

    @Override
    protected void getIntentData(Intent intent) {
        type = intent.getIntExtra("type", 1);
    }

    @Override
    protected void initViewsAndEvents() {
        mobile = userInfo.getMobile();
        if (!StringUtils.isEmpty(mobile)) {
            // Masks all but the first three and last four characters, e.g. 13812345678 becomes
            // 138****5678. The number needs at least four characters.
            tvPhone.setText(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
        } else {
            MinePresenter minePresenter = new MinePresenter(mActivity, this);
            minePresenter.getUserData();
        }
        // Two presenters of the same class are used; each cast chooses which view interface that
        // presenter reports back to.
        getCodePresenter = new GetCodePresenter(mActivity, (GetCodePresenter.GetCodeView) this);
        verificationCode = new GetCodePresenter(mActivity, (GetCodePresenter.VerificationCodeView) this);
    }

    @OnClick({R.id.bt_carry_out, R.id.tv_get_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_carry_out:
                //下一步
                if (StringUtils.isEmpty(pivPassworder.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                // Verifies the typed code for this number with code type 4, whatever the mode.
                verificationCode.verificationCode(mobile, pivPassworder.getText().toString(), 4);
                break;
            case R.id.tv_get_verification_code:
                //获取验证码
                tvGetVerificationCode.setEnabled(false);
                // The button was disabled just above so a second request cannot start. Mode 1 asks
                // for code type 2, and any other mode asks for 4.
                getCodePresenter.getCode(mobile, type == 1 ? 2 : 4);
                break;
        }
    }


    @Override
    protected String getActionBarTitle() {
        return type == 1 ? "修改密码" : "修改绑定手机号";
    }

    @Override
    public void verificationCode() {

    }

    @Override
    public void onCodeSuccess(String result) {
        // The countdown starts on every success, including the reply that says a code is still
        // valid.
        countDownTimer.start();
        // This one server reply is shown as a toast; any other result is placed straight into the
        // code input.
        if ("验证码五分钟有效，请勿重复发送！".equals(result)) {
            toast(result);
        } else {
            pivPassworder.setText(result);
        }
    }

    @Override
    public void codeError(int states, BaseResponseBean result, Exception e, String message) {
        // Calling onFinish directly restores the label without waiting for a running countdown to
        // end.
        countDownTimer.onFinish();
        tvGetVerificationCode.setEnabled(true);

    }

    @Override
    public void onMineSuccess(UserInfo userInfo) {
        if (!StringUtils.isEmpty(userInfo.getMobile())) {
            mobile = userInfo.getMobile();
            tvPhone.setText(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
        }
    }

    /**
     * Counts down 60 seconds in one-second ticks, e.g. 42000 ms left shows as 42S.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabled again on every tick, so the button stays off for the whole countdown.
            tvGetVerificationCode.setEnabled(false);
            tvGetVerificationCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            tvGetVerificationCode.setText("获取验证码");
            tvGetVerificationCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here keeps the timer's ticks from touching views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        super.onDestroy();
    }
}
