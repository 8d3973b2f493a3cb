/*
 * Lets a user bind a new mobile number. The number is checked, a captcha is requested for it, and
 * on "carry out" the number and the typed code go to the bind presenter. isGetCode and isCarryOut
 * copy the field text into the mobile and code members, so they must succeed before either
 * presenter call that reads them. Captcha results come back through getCode, which starts or
 * resets the 60-second countdown on the get-code label. A successful bind clears the stored user
 * info, opens login and calls AppManager.clearAll, so the user must sign in again.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.presenter.BindMobilePresenter;
import com.ixvera.easyLoseWeight.presenter.GetCaptchaPresenters;
import com.ixvera.easyLoseWeight.utils.InputCheckUtil;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

/**
 * @ClassName: EnterNewPhoneNumberActivity
 */
public class EnterNewPhoneNumberActivity extends BaseTitleActivity implements BindMobilePresenter.BindMobileView, GetCaptchaPresenters.GetCaptchaView {
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Created in initViewsAndEvents, so they are null until the screen is set up.
     */
    private BindMobilePresenter bindMobilePresenter;
    private GetCaptchaPresenters getCodePresenter;
    /**
     * Refreshed from the mobile field by isGetCode on every click, so presenter calls always use
     * the number currently typed.
     */
    private String mobile;
    /**
     * Read only in isCarryOut, which runs after the number passes its checks.
     */
    private String code;


    @Override
    protected String getActionBarTitle() {
        return "绑定新手机";
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_enter_new_phone_number;
    }

    @Override

    protected void initViewsAndEvents() {
        // Both presenters take this activity as their view, so their results come back through
        // getCode and onBindMobileSuccess.
        getCodePresenter = new GetCaptchaPresenters(mActivity, this);
        bindMobilePresenter = new BindMobilePresenter(mActivity, this);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @OnClick({R.id.bt_carry_out, R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (isGetCode()) {
                    getCodePresenter.getCode(mobile, "changePhone");
                }
                break;
            case R.id.bt_carry_out:
                // Because of the short-circuit, the code field is checked only after the number
                // passes, so an empty number shows only the phone toast.
                if (isGetCode() && isCarryOut()) {
                    bindMobilePresenter.binMobile(2, mobile, code, "verifyPhone");
                }
                break;
        }
    }

    /**
     * Stops at the first failed rule and shows its toast: emptiness first, then format through
     * InputCheckUtil. An empty field never reaches the format check.
     */
    public boolean isGetCode() {
        mobile = edtMobile.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            String res_phone = mActivity.getResources().getString(R.string.text_input_phone);
            ToastUtil.show(mActivity, res_phone);
            return false;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            String error_phone = mActivity.getResources().getString(R.string.text_input_correct_phone);
            ToastUtil.show(mActivity, error_phone);
            return false;
        }
        return true;

    }

    /**
     * Only emptiness is checked here. The code's length and format are left to the server.
     */
    private boolean isCarryOut() {
        code = edtCode.getText().toString();
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    public void onBindMobileSuccess(int event) {
        // Only event 1 counts as success. Any other value leaves the screen as it is.
        if (event == 1) {
            ToastUtil.show(mActivity,"修改成功");
            //重新登录
            AccountManger.getInstance(mActivity).clearUserInfo();
            Goto.goLogin(mActivity);
            AppManager.getAppManager().clearAll();

        }
    }

    @Override
    public void getCode(int event) {
        // Event 1 means the code was sent and starts the countdown. Any other value calls onFinish
        // directly to put back the prompt text, and the label is enabled again.
        if (event == 1) {
            countDownTimer.start();
        } else {
            countDownTimer.onFinish();
            tvGetCode.setEnabled(true);
        }
    }
    /**
     * Runs 60 s and ticks each second. onTick disables the label and shows the seconds left, for
     * example 45000 ms left shows "45S". onFinish restores the prompt and enables the label.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取短信验证");
            tvGetCode.setEnabled(true);

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating the label after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
