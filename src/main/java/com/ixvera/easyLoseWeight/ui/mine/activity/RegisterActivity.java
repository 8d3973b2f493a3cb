/*
 * Registers a new account from a phone number, an SMS verification code, a password and an
 * optional invitation code. At start it creates the register and captcha presenters and asks a
 * protocol presenter for the "userPrivacy" and "userRegister" texts; these return through
 * onProtocolSuccess and the two policy links open them in a web view. Tapping get-code checks the
 * phone number and requests a code, and a success callback starts a 60-second countdown that
 * disables the button. Tapping register checks every field and the agreement checkbox before
 * calling the presenter, and registerSuccess saves the user, marks them as new and moves on.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import com.ixvera.easyLoseWeight.presenter.ProtocolPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.RegisterPresenter;
import com.blankj.utilcode.util.SPUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, RegisterPresenter.RegisterView, ProtocolPresenter.ProtocolView, GetCaptchaPresenter.GetCaptchaView {

    /**
     * Built from RegisterPresenter's simple name, so log lines written with TAG carry that
     * presenter's name.
     */
    private static final String TAG = RegisterPresenter.class.getSimpleName();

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
    @BindView(R.id.user)
    CheckBox mUser;
    /*
        邀请码
     */
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    private RegisterPresenter rePresenter;
    private GetCaptchaPresenter getCaptchaPresenter;
    private UserInfo info;
    /**
     * Trimmed phone number from the last get-code or register tap.
     */
    private String phone;

    /**
     * Set by onProtocolSuccess when the protocol request returns; until then it is null and the
     * matching link tap does nothing.
     */
    private String userPrivacy;
    private String userRegister;

    /**
     * Runs 60000 ms in 1000 ms ticks; onTick shows whole seconds left, e.g. l = 59999 gives 59999
     * / 1000 = 59, and keeps the button disabled until onFinish restores its text and enables it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            long tip = l / 1000;
            String resStr = String.format(getResources().getString(R.string.resend_after_s), String.valueOf(tip));
            tvGetCode.setText(resStr);
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText(R.string.get_verification_code);
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViewsAndEvents() {
        rePresenter = new RegisterPresenter(mActivity, this);
        getCaptchaPresenter = new GetCaptchaPresenter(mActivity, this);
        //点击事件监听
        togglePwd.setOnCheckedChangeListener(this);
        //请求用户注册《隐私协议》
        ProtocolPresenter presenter = new ProtocolPresenter(mActivity, this);
        // Two separate requests whose replies may come in either order; onProtocolSuccess tells
        // them apart by type.
        presenter.getProtocol("userPrivacy");
        presenter.getProtocol("userRegister");
    }

    @Override
    protected void getIntentData(Intent intent) {

    }


    @OnClick({R.id.rl_bottom, R.id.tv_get_code, R.id.tv_go_login, R.id.tv_register, R.id.tv_user_agreement, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                //获取手机验证码
                phone = etPhone.getText().toString().trim();
                // An empty or badly formed number stops here with a toast, so no code is
                // requested.
                if (StringUtils.isEmpty(phone)) {
                    toast(getString(R.string.input_phone_number));
                    return;
                }
                if (!RegexUtils.getInstance().checkMobile(phone)) {
                    toast(getString(R.string.phone_format_incorrect));
                    return;
                }
                //请求验证码,注册流程
                getCaptchaPresenter.getCaptcha(phone, "register", etInvitationCode.getText().toString(), false);
                break;
            case R.id.tv_go_login:
                //返回到登录
                Goto.goLogin(mActivity);
                break;
            case R.id.tv_register:
                //先获取 手机号码
                phone = etPhone.getText().toString().trim();
                // Code and password are trimmed, so input made only of spaces counts as empty.
                String code = etCode.getText().toString().trim();
                String password = etPwd.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    toast(getString(R.string.input_phone_number));
                    return;
                }
                if (!RegexUtils.getInstance().checkMobile(phone)) {
                    toast(getString(R.string.phone_format_incorrect));
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    toast(getString(R.string.input_code));
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    toast(getString(R.string.input_password));
                    return;
                }
                // Passwords under 6 characters are refused before the regex check, with the same
                // message.
                if (password.length() < 6) {
                    toast(getString(R.string.enter_the_password));
                    return;
                }
                // The password is also refused whenever checkPassword returns true.
                if (RegexUtils.getInstance().checkPassword(password)) {
                    toast(getString(R.string.enter_the_password));
                    return;
                }
                if (!mUser.isChecked()) {
                    toast(getString(R.string.please_check_user_agreement));
                    return;
                }
                //请求注册 name password code type
                if (!mUser.isChecked()) {
                    toast(getString(R.string.please_check_user_agreement));
                    return;
                }
                // Reached only after every check passes; the outcome returns through
                // registerSuccess or registerError.
                rePresenter.register(phone, code, password, "register", etInvitationCode.getText().toString());
                break;
            case R.id.rl_bottom:
                // Tapping the bottom row flips the agreement checkbox that the register branch
                // requires to be checked.
                mUser.setChecked(!mUser.isChecked());
                break;
            case R.id.tv_privacy_policy:
                //隐私政策
                if (!StringUtils.isEmpty(userPrivacy)) {
                    Goto.goNormalWebView(mActivity, userPrivacy, "隐私策略", true);
                }
                break;
            case R.id.tv_user_agreement:
                if (!StringUtils.isEmpty(userRegister)) {
                    Goto.goNormalWebView(mActivity, userRegister, "用户注册协议", true);
                }
                break;
        }
    }

    //ToggleButton的改变事件
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checked shows the password as plain text; unchecked masks it again.
        if (b) {
            //明文
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //秘文
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the display method changes.
        etPwd.setSelection(etPwd.getText().toString().length());
    }

    //注册成功后返回的userInfo
    @Override
    public void registerSuccess(UserInfo userInfo) {
        toast("注册成功");
        Log.e("ywh", "注册成功");
        info = userInfo;
        // Stores a true is_new_user flag in shared preferences before the user info is saved.
        SPUtils.getInstance().put("is_new_user", true);
        AccountManger.getInstance(mActivity).setUserInfo(info);
        Goto.goCompleteMaterialActivity(mActivity);
        // Result code 100 is set before finish so the calling screen can tell that registration
        // completed.
        setResult(100);
        finish();
    }

    @Override
    public void registerError(int code, BaseResponseBean data, Exception e, String msg) {

    }

    @Override
    public void codeSuccess(BaseResponseBean data) {
        Log.e(TAG, "获取验证码成功------" + data);
        // Fills the code field from the "code" entry of the response data, so the user need not
        // type it.
        etCode.setText(data.getNoteJson(data.getData(), "code"));

        if (data != null) {
            int codeData = data.getCode();
            String message = data.getMessage();
            // The countdown starts here only when the response code is 1; onCaptchaSuccess starts
            // it too.
            if (codeData == 1) {
                toast("" + message);
                timer.start();
            }
        }

    }

    @Override
    public void codeError(int code, BaseResponseBean data, Exception e, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销eventbus
        EventBus.getDefault().unregister(this);

        // Cancelling stops further ticks from touching views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 用户隐私，
     *
     * @param type
     * @param content
     */
    @Override
    public void onProtocolSuccess(String type, String content) {
        //判断是隐私还是注册协议
        if ("userPrivacy".equals(type)) {
            // Holds the text that the privacy policy link opens.
            userPrivacy = content;
        } else if ("userRegister".equals(type)) {
            userRegister = content;
        }
    }

    @Override
    public void onCaptchaSuccess(String captcha) {
        // Starts the same 60-second resend countdown that codeSuccess starts.
        timer.start();
    }
}
