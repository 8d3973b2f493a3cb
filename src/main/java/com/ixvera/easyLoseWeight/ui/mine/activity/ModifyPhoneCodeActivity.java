/*
 * Verifies the user's phone with a code sent to the stored number before changing the login
 * password, the payment password or the bound number, and type from the intent picks the flow.
 * initViewsAndEvents sets the title, masks the number and creates both presenters, which every
 * click relies on. GetCaptchaPresenters sends the code and answers through getCode, which starts a
 * 60-second countdown on the send button. ModifyPhoneCodePresenter checks the typed code and
 * answers through checkCaptcha, which opens the next screen and finishes this one. userInfo
 * supplies the phone number for both requests.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.presenter.GetCaptchaPresenters;
import com.ixvera.easyLoseWeight.ui.mine.presenter.ModifyPhoneCodePresenter;
import com.ixvera.easyLoseWeight.widget.PasswordInputView;
import com.example.framwork.utils.ToastUtil;

public class ModifyPhoneCodeActivity extends BaseActivity implements ModifyPhoneCodePresenter.ModifyPhoneCodeView,
        GetCaptchaPresenters.GetCaptchaView {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.piv_passworder)
    PasswordInputView codeEditText;

    private ModifyPhoneCodePresenter mPresenter;
    private GetCaptchaPresenters getCaptchaPresenter;
    private int type = 1;//1修改密码  2设置/修改支付密码  3修改绑定手机号

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_phone_code;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra gives 1. Every branch below tests this value, and any value other than
        // 1, 2 or 3 leaves the title unchanged and makes both get-code and next send nothing.
        type = intent.getIntExtra("type", 1);
    }

    @Override
    protected void initViewsAndEvents() {
        if (type == 1) {
            centerTitle.setText("修改密码");
        } else if (type == 2) {
            if (userInfo.getIs_set_pay_password() == 1) {
                centerTitle.setText("修改支付密码");
            } else {
                centerTitle.setText("设置支付密码");
            }
        } else if (type == 3) {
            centerTitle.setText("修改绑定手机号");
        }
        if (userInfo != null && userInfo.getMobile() != null) {
            String phoneStr = userInfo.getMobile();
            // Masking runs only for 11-character numbers and keeps the first three and last four
            // characters, so 12345678901 becomes 123****8901. Other lengths leave tv_phone as the
            // layout set it.
            if (phoneStr.length() == 11) {
                tvPhone.setText(phoneStr.substring(0, 3) + "****" + phoneStr.substring(7, phoneStr.length()));
            }
        }
        this.mPresenter = new ModifyPhoneCodePresenter(mActivity, this);
        this.getCaptchaPresenter = new GetCaptchaPresenters(mActivity, this);
    }

    @OnClick({R.id.img_back, R.id.tv_next, R.id.tv_get_code})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next:
                checkData();
                break;
            case R.id.tv_get_code:
                // Without a stored phone number the tap does nothing. Type 1 requests a code under
                // the changePwd scene and types 2 and 3 under verifyPhone, and checkData pairs
                // each type with the same scene when checking.
                if (userInfo != null && userInfo.getMobile() != null) {
                    String phoneStr = userInfo.getMobile();
                    Log.e("dev", "type---" + type);
                    if (type == 1) {//修改登录密码
                        getCaptchaPresenter.getCode(phoneStr, "changePwd");
                    } else if (type == 2) {//修改支付密码
                        getCaptchaPresenter.getCode(phoneStr, "verifyPhone");
                    } else if (type == 3) {
                        getCaptchaPresenter.getCode(phoneStr, "verifyPhone");
                    }
                }
                break;
        }
    }

    /**
     * Only emptiness of the code is checked here, with a prompt. The check request reuses the
     * scene that getCode used for the same type, and a missing phone number makes the tap do
     * nothing.
     */
    private void checkData() {
        String codeStr = codeEditText.getText().toString();
        if (codeStr.isEmpty()) {
            ToastUtil.show(mActivity, "请输入验证码");
            return;
        }
        if (userInfo != null && userInfo.getMobile() != null) {
            String phoneStr = userInfo.getMobile();
            if (type == 1) {//修改登录密码
                mPresenter.checkCaptcha(phoneStr, codeStr, "changePwd");
            } else if (type == 2) {//修改支付密码
                mPresenter.checkCaptcha(phoneStr, codeStr, "verifyPhone");
            } else if (type == 3) {
                mPresenter.checkCaptcha(phoneStr, codeStr, "verifyPhone");
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /*验证码倒计时*/
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled and shows the whole seconds left; integer
            // division truncates, so 45500 ms left shows 45S.
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            String text = getResources().getString(R.string.text_get_code);
            tvGetCode.setText(text);
            tvGetCode.setEnabled(true);
        }
    };


    @Override
    public void getCode(int code) {
        // Only result 1 counts as sent. Any other result does nothing here, and the button stays
        // enabled for another try.
        if (code == 1) {
            ToastUtil.show(mActivity, "验证码已发送");
            countDownTimer.start();
        }
    }

    @Override
    public void checkCaptcha(int code) {
        // On result 1 the next screen follows type: a new login password, payment password entry
        // with mode 2, or a new phone number. This screen then finishes, and other results do
        // nothing.
        if (code == 1) {
            if (type == 1) {
                Goto.goModifyPhonePasswordActivity(mActivity);
            } else if (type == 2) {
                Goto.goPayOldPasswordActivity(mActivity, 2);
            } else if (type == 3) {
                Goto.goEnterNewPhoneNumberActivity(mActivity);

            }
            finish();
        }
    }
}
