/*
 * Resets a password: the user requests a code for a phone number, then enters the code and a new
 * password. The get-code click sends the trimmed phone through GetCaptchaPresenter with the
 * "forget" type. Success starts a 60-second countdown that disables the button and shows the
 * seconds left. The confirm click runs isUpload and, if it passes, calls ForgetPasswordPresenter
 * with the values it stored. Success shows a toast, sets result 110 and finishes. The toggle
 * switches password visibility, and the login callbacks store the user and open the main screen.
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
import com.ixvera.easyLoseWeight.ui.mine.presenter.ForgetPasswordPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.ITestNetView;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity implements AccountPresenter.IMerchantListView,
        ITestNetView, CompoundButton.OnCheckedChangeListener, GetCaptchaPresenter.GetCaptchaView , ForgetPasswordPresenter.ForgetPasswordView{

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
    private AccountPresenter loginP;
    private GetCaptchaPresenter getCaptchaPresenter;
    private ForgetPasswordPresenter forgetPasswordPresenter;
    /**
     * Filled by isUpload from the untrimmed field text just before a reset request; they are stale
     * until then.
     */
    private String code,phone,password;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initViewsAndEvents() {
        loginP = new AccountPresenter(mActivity, this);
        togglePwd.setOnCheckedChangeListener(this);
        forgetPasswordPresenter = new ForgetPasswordPresenter(mActivity,this);
        getCaptchaPresenter = new GetCaptchaPresenter(mActivity,this);
    }


    @OnClick({R.id.rl_back,R.id.tv_determine,R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Only emptiness is checked here. The countdown starts in onCaptchaSuccess, so a
                // failed request leaves the button enabled for another try.
                String mobile = etPhone.getText().toString().trim();
                if (mobile.isEmpty()) {
                    toast(getString(R.string.input_phone_number));
                    return;
                }
                getCaptchaPresenter.getCaptcha(mobile,"forget", "",false);
                break;

            case R.id.tv_determine:
                if(isUpload()){
                    // The values come from the fields that isUpload has just written.
                    forgetPasswordPresenter.forgetPassword(phone,code,password);
                }
                break;
            default:break;
        }
    }



    /**
     * Checks phone, code and password for emptiness in that order and then tests the password with
     * checkPassword. A true result from checkPassword rejects the password, and the first failing
     * check shows a toast and returns false.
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
        if(RegexUtils.getInstance().checkPassword(password)){
            toast(getString(R.string.enter_the_password));
            return false;
        }
        return true;
    }

    /**
     * Saves the returned user, opens the main screen and closes this one.
     */
    @Override
    public void LoginSuccess(UserInfo userInfo) {
        AccountManger.getInstance(mActivity).setUserInfo(userInfo);
        Goto.goMain(mActivity);
        finish();
    }

    /**
     * Adds the server message to the failure toast only when that message is not empty.
     */
    @Override
    public void LoginError(int code, BaseResponseBean baseResponseBean, Exception ee, String msg) {
        if (!StringUtils.isEmpty(msg))
            toast("登录失败:" + msg);
        else
            toast("登录失败");
    }

    @Override
    public void testNetCallBack(TestResponse testResponse) {

    }




    /**
     * Checked shows the password as plain text, and unchecked masks it again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked){
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        }else {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops further ticks from reaching tvGetCode after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The countdown starts only when the code request succeeds.
     */
    @Override
    public void onCaptchaSuccess(String data) {
        timer.start();
    }

    @Override
    public void onForgetSuccess() {
        toast("修改成功");
        // Result code 110 tells the calling screen that the password was changed.
        setResult(110);
        finish();
    }


    /**
     * Runs 60,000 ms with 1,000 ms ticks and shows the whole seconds left; for example, 42,300 ms
     * remaining displays 42. Every tick keeps the button disabled, and onFinish restores the
     * original label and enables it. It is created with the activity, but it touches views only
     * from its callbacks, which run after start.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long time = millisUntilFinished / 1000;
            String text = String.format(getResources().getString(R.string.resend_after_s), String.valueOf(time));

            tvGetCode.setText(text);
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText(R.string.get_verification_code);
            tvGetCode.setEnabled(true);
        }
    };
}
