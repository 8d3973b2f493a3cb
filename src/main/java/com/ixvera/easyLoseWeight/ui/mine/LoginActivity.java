/*
 * Logs a user in by phone and password, by phone and SMS code, or through WeChat, and on success
 * stores the account and opens the main screen. initViewsAndEvents builds the presenters, asks for
 * the two agreement texts and sets the starting mode; every tap then goes through onViewClicked,
 * which checks the phone, the second field and the agreement box in that order before calling a
 * presenter. The activity is the view for every presenter, so results come back to its callbacks:
 * password and code logins end in LoginSuccess, and WeChat runs through onStatusSuccess, which
 * either logs in directly or sends the user to bind a phone. isCodeLogin decides how the second
 * field is read and which login call runs, and loginData carries the WeChat account from the login
 * callback to the status callback.
 */
package com.ixvera.easyLoseWeight.ui.mine;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StringUtils;
import com.example.myapplication.utils.UmengLogin;
import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.presenter.GetCaptchaPresenter;
import com.ixvera.easyLoseWeight.presenter.ProtocolPresenter;
import com.ixvera.easyLoseWeight.ui.mine.activity.BindingPhoneActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ForgetPasswordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.RegisterActivity;
import com.ixvera.easyLoseWeight.ui.mine.bean.ThreeLoginStatusBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.AccountPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.ThreeLoginPresenter;
import com.ixvera.easyLoseWeight.widget.VerifyCodeButton;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 登录：手机号加密码，或手机号加短信验证码；也可微信登录
 */
public class LoginActivity extends BaseActivity implements AccountPresenter.IMerchantListView, GetCaptchaPresenter.GetCaptchaView,
        ProtocolPresenter.ProtocolView, ThreeLoginPresenter.ThreeLoginStatusView, ThreeLoginPresenter.ThreeLoginView {
    /**
     * Request code for RegisterActivity; onActivityResult closes this screen only when that
     * request comes back with result code 100 as well.
     */
    private static final int REQUEST_REGISTER = 100;

    EditText edtPhone;
    EditText etPwd;
    TextView tvSwitchWay;
    ImageView ivLock;
    ToggleButton togglePwd;
    CheckBox mUser;
    VerifyCodeButton tvCode;

    private AccountPresenter accountPresenter;
    private GetCaptchaPresenter getCaptchaPresenter;
    /**
     * False at first, so the screen opens in password mode; only the tv_switch_way tap flips it.
     */
    private boolean isCodeLogin;
    /**
     * Null until onProtocolSuccess delivers it, and the two link taps do nothing while these are
     * empty.
     */
    private String userPrivacy;
    private String userRegister;
    /**
     * Set in the WeChat success callback before the status request is sent, so onStatusSuccess can
     * read the id, name and avatar from it.
     */
    private UmengLogin.LoginData loginData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        accountPresenter = new AccountPresenter(mActivity, this);
        getCaptchaPresenter = new GetCaptchaPresenter(mActivity, this);
        ProtocolPresenter presenter = new ProtocolPresenter(mActivity, this);
        // Each answer comes back through onProtocolSuccess tagged with the same type string, which
        // picks the field it is stored in.
        presenter.getProtocol("userPrivacy");
        presenter.getProtocol("userRegister");
        // Must run after the presenters exist; it puts the second field and buttons into the state
        // matching isCodeLogin.
        showLoginWay();
    }

    /**
     * The second field takes the password, or the SMS code with its send button.
     */
    private void showLoginWay() {
        // Clearing the field on every switch keeps a typed password from being sent as a code, or
        // a code as a password.
        etPwd.setText("");
        etPwd.setHint(isCodeLogin ? R.string.input_code : R.string.input_password);
        tvSwitchWay.setText(isCodeLogin ? R.string.password_login : R.string.code_login);
        tvCode.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        togglePwd.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        // Unchecking the eye toggle keeps it in step with the masking set on the next line, so a
        // revealed password is hidden again when password mode returns.
        togglePwd.setChecked(false);
        // Codes are shown as plain text and passwords are masked.
        etPwd.setTransformationMethod(isCodeLogin ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    public void onViewClicked(View view) {
        // Read and trimmed once per tap; only the code and login branches use it.
        String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_switch_way:
                isCodeLogin = !isCodeLogin;
                showLoginWay();
                break;
            case R.id.togglePwd:
                etPwd.setTransformationMethod(togglePwd.isChecked() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after masking is switched.
                etPwd.setSelection(etPwd.getText().length());
                break;
            case R.id.rl_bottoms:
                // A tap anywhere on the bottom row flips the agreement box.
                mUser.setChecked(!mUser.isChecked());
                break;
            case R.id.tv_code:
                if (checkPhone(phone)) {
                    // The send button only starts its countdown once onCaptchaSuccess reports the
                    // code was sent.
                    getCaptchaPresenter.getCaptcha(phone, "mobilelogin", "", false);
                }
                break;
            case R.id.tv_privacy_policy:
                // Before the privacy text has arrived, this tap does nothing.
                if (!StringUtils.isEmpty(userPrivacy)) {
                    Goto.goNormalWebView(mActivity, userPrivacy, "隐私策略", true);
                }
                break;
            case R.id.tv_user_agreement:
                if (!StringUtils.isEmpty(userRegister)) {
                    Goto.goNormalWebView(mActivity, userRegister, "用户注册协议", true);
                }
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(mActivity, ForgetPasswordActivity.class));
                break;
            case R.id.tv_register:
                startActivityForResult(new Intent(mActivity, RegisterActivity.class), REQUEST_REGISTER);
                break;
            case R.id.rl_pwd:
                etPwd.requestFocus();
                break;
            case R.id.tv_login:
                // Trimmed, so a field holding only spaces counts as empty and the check below
                // stops it.
                String pwd = etPwd.getText().toString().trim();
                if (!checkPhone(phone)) {
                    return;
                }
                // The toast reuses the field's hint text, so it asks for a code or a password to
                // match the mode.
                if (StringUtils.isEmpty(pwd)) {
                    toast(getString(isCodeLogin ? R.string.input_code : R.string.input_password));
                    return;
                }
                if (!checkAgreement()) {
                    return;
                }
                // Code mode passes the same "mobilelogin" event string that the send-code request
                // used.
                if (isCodeLogin) {
                    accountPresenter.verifiLogin(phone, pwd, "mobilelogin");
                } else {
                    accountPresenter.login(phone, pwd);
                }
                break;
            case R.id.iv_wx_login:
                // WeChat login needs the agreement box too, but skips the phone checks.
                if (!checkAgreement()) {
                    return;
                }
                UmengLogin.getInstance(mActivity).login(SHARE_MEDIA.WEIXIN, new UmengLogin.OnLoginListener() {
                    @Override
                    public void onLoginSuccess(UmengLogin.LoginData data) {
                        loginData = data;
                        // The activity implements both ThreeLoginPresenter view interfaces, so the
                        // cast fixes which one this presenter reports to; here it is the status
                        // view.
                        new ThreeLoginPresenter(mActivity, (ThreeLoginPresenter.ThreeLoginStatusView) LoginActivity.this).threeLoginStatus(data.getId(), "1");
                    }

                    @Override
                    public void onLoginFailed(String msg) {
                        toast(msg);
                    }
                });
                break;
        }
    }

    /**
     * Rejects an empty number first, then one that fails the mobile format check; each failure
     * shows its own toast and returns false.
     */
    private boolean checkPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.input_phone_number));
            return false;
        }
        if (!RegexUtils.getInstance().checkMobile(phone)) {
            toast(getString(R.string.phone_format_incorrect));
            return false;
        }
        return true;
    }

    private boolean checkAgreement() {
        if (!mUser.isChecked()) {
            toast(getString(R.string.please_check_user_agreement));
            return false;
        }
        return true;
    }

    @Override
    public void LoginSuccess(UserInfo responseBean) {
        // The account is stored before leaving, and finish takes this screen off the back stack so
        // Back does not return to it.
        AccountManger.getInstance(mActivity).setUserInfo(responseBean);
        Goto.goMain(mActivity);
        finish();
    }

    @Override
    public void LoginError(int i, BaseResponseBean responseBean, Exception e, String msg) {
        // login's failure is toasted by its post; verifiLogin posts without a toast
        if (isCodeLogin && !StringUtils.isEmpty(msg)) {
            toast(msg);
        }
    }

    @Override
    public void onCaptchaSuccess(String captcha) {
        tvCode.start();
    }

    @Override
    public void onProtocolSuccess(String type, String content) {
        if ("userPrivacy".equals(type)) {
            userPrivacy = content;
        } else if ("userRegister".equals(type)) {
            userRegister = content;
        }
    }

    /**
     * A WeChat account already bound to a phone logs in; an unknown one goes on to bind a phone.
     */
    @Override
    public void onStatusSuccess(ThreeLoginStatusBean data) {
        // Only a status of exactly 1 logs in straight away; null data, a null status or any other
        // value falls to phone binding.
        if (data != null && data.getThird_login_status() != null && data.getThird_login_status() == 1) {
            new ThreeLoginPresenter(mActivity, (ThreeLoginPresenter.ThreeLoginView) this)
                    .threeLogin(loginData.getId(), "1", loginData.getName(), loginData.getAvatar(), "", "", "", "");
        } else {
            // The WeChat account goes along as the "data" extra, and this screen closes so it is
            // not left behind the binding screen.
            startActivity(new Intent(mActivity, BindingPhoneActivity.class).putExtra("data", loginData));
            finish();
        }
    }

    @Override
    public void onSuccess(UserInfo data) {
        // A finished WeChat login takes the same store-and-go path as a phone login.
        LoginSuccess(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == 100) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Resetting the code button before destruction stops its countdown from running on after
        // the screen is gone.
        tvCode.reset();
        super.onDestroy();
    }
}
