/*
 * Completes a third-party login by attaching a phone number. The third-party login data arrives in
 * the intent. The user requests an SMS code for the typed number and then confirms, which sends
 * the third-party id, name and avatar together with the phone, code, password and invitation code
 * to the three-login presenter. A user who is already logged in is sent to the main screen. Both
 * success callbacks store the user info and open the complete-material screen; a failure shows a
 * toast built from the message. A 60-second timer locks the code button after each successful
 * captcha request.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.presenter.GetCaptchaPresenter;
import com.ixvera.easyLoseWeight.ui.mine.bean.TestResponse;
import com.ixvera.easyLoseWeight.ui.mine.presenter.AccountPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.ITestNetView;
import com.ixvera.easyLoseWeight.ui.mine.presenter.TestNetPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.ThreeLoginPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StringUtils;
import com.example.myapplication.utils.UmengLogin;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：绑定手机
 */
public class BindingPhoneActivity extends BaseActivity implements AccountPresenter.IMerchantListView, ITestNetView, CompoundButton.OnCheckedChangeListener, ThreeLoginPresenter.ThreeLoginView, GetCaptchaPresenter.GetCaptchaView {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;

    private AccountPresenter RP;
    private AccountPresenter loginP;
    /**
     * Third-party login data passed in by the caller; if it is null, confirm sends nothing.
     */
    private UmengLogin.LoginData data;
    private ThreeLoginPresenter threeLoginPresenter;
    /**
     * code, phone and password are filled by isUpload from the inputs and then read while the
     * three-login request is built.
     */
    private String code;
    private String phone;
    private String password;
    private TestNetPresenter testNetPresenter;
    private GetCaptchaPresenter getCaptchaPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        data = (UmengLogin.LoginData) intent.getSerializableExtra("data");

    }

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        loginP = new AccountPresenter(mActivity, this);
        RP = new AccountPresenter(mActivity);
        // When isLogin(false) reports a login, the screen opens the main screen and finishes; the
        // setup lines below still run, since finish does not return early.
        if (isLogin(false)) {
            Goto.goMain(mActivity);
            finish();
        }

        testNetPresenter = new TestNetPresenter(this);
        togglePwd.setOnCheckedChangeListener(this);
        threeLoginPresenter = new ThreeLoginPresenter(this, this);
        getCaptchaPresenter = new GetCaptchaPresenter(mActivity, this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_binding_phone;
    }


    @OnClick({R.id.rl_back, R.id.tv_determine, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_determine:
                // isUpload also copies the inputs into the code, phone and password fields, so it
                // must run before the request is built.
                if (isUpload()) {
                    if (null != data) {
                        threeLoginPresenter.threeLogin(data.getId(), "1", data.getName(), data.getAvatar(), phone, code, password, etInvitationCode.getText().toString());
                    }
                }
                break;
            case R.id.tv_get_code:
                // The trimmed typed number receives the code; an empty number shows a toast and
                // sends nothing. The invitation code and the "bindThird" tag go along.
                String mobile = etPhone.getText().toString().trim();
                if (mobile.isEmpty()) {
                    toast(getString(R.string.input_phone_number));
                } else {
                    getCaptchaPresenter.getCaptcha(mobile, "bindThird", etInvitationCode.getText().toString(), false);
                }
                break;
        }
    }

    /**
     * Returns true only when phone, code and password are all non-empty, checked in that order,
     * and the first missing one gets its own toast; the invitation code is optional.
     */
    private boolean isUpload() {
        code = etCode.getText().toString();
        phone = etPhone.getText().toString();
        password = etPwd.getText().toString();

        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return false;
        }
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return false;
        }
        if (StringUtils.isEmpty(password)) {
            toast("请输入密码");
            return false;
        }
        return true;
    }

    @Override
    public void LoginSuccess(UserInfo data) {
        AccountManger.getInstance(mActivity).setUserInfo(data);
        Goto.goCompleteMaterialActivity(mActivity);
        finish();
    }

    @Override
    public void LoginError(int code, BaseResponseBean data, Exception e, String msg) {
        // A non-empty msg is appended to the failure text, otherwise the plain failure text is
        // shown; code, data and e are not used.
        String content;
        if (!StringUtils.isEmpty(msg)) {
            content = "登录失败:" + msg;
        } else {
            content = "登录失败";
        }
        toast(content);
    }

    @Override
    public void testNetCallBack(TestResponse data) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it again.
        if (isChecked) {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The timer is cancelled and nulled so that no tick reaches the views after destroy.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void onSuccess(UserInfo data) {
        // Unlike LoginSuccess, this also saves the user through SPUtils under "user_info" before
        // moving on.
        SPUtils.getInstance().saveObject(mActivity, "user_info", data);
        AccountManger.getInstance(mActivity).setUserInfo(data);
        Goto.goCompleteMaterialActivity(mActivity);
        finish();
    }

    /**
     * Each one-second tick fills the resend format with the whole seconds left, e.g. 42500 ms
     * gives "42"; onFinish restores the label and enables the button again.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000;
            String secondsStr = String.valueOf(seconds);
            String format = String.format(getResources().getString(R.string.resend_after_s), secondsStr);
            tvGetCode.setText(format);
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText(R.string.get_verification_code);
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    public void onCaptchaSuccess(String data) {
        // The lock starts only after the captcha request succeeds; data is not used.
        timer.start();
    }
}
