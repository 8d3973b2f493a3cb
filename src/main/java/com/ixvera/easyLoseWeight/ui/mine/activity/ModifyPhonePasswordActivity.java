/*
 * Lets the user enter a new login password twice and submit it. A tap on submit runs isUpload,
 * which hides the keyboard, copies both inputs into newPassWord and confirmPassWord and validates
 * them. Only then are those two fields passed to ModifyPhoneCodePresenter.modifyPassword, whose
 * answer comes back through the modifyPassword callback.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.mine.presenter.ModifyPhoneCodePresenter;
import com.ixvera.easyLoseWeight.widget.PasswordEditText;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

public class ModifyPhonePasswordActivity extends BaseActivity implements ModifyPhoneCodePresenter.ModifyPhoneCodeView {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.ed_new_pass_word)
    PasswordEditText edNewPassWord;
    @BindView(R.id.ed_confirm_pass_word)
    PasswordEditText edConfirmPassWord;

    private ModifyPhoneCodePresenter mPresenter;
    private String newPassWord;
    private String confirmPassWord;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_phone_password;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("修改密码");
        this.mPresenter = new ModifyPhoneCodePresenter(mActivity, this);
    }

    @OnClick({R.id.img_back, R.id.tv_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_submit:
                if (isUpload()) {
                    mPresenter.modifyPassword(newPassWord, confirmPassWord);
                }
                break;
        }
    }

    @Override
    public void modifyPassword(int code) {
        // On success the stored account is cleared and login opens, so the user signs in again
        // with the new password. Any other result only shows a failure prompt and keeps the
        // entered values.
        if (code == 1) {
            ToastUtil.show(mActivity, "修改成功");
            AccountManger.getInstance(mActivity).clearUserInfo();
            Goto.goLogin(mActivity);
            finish();
        } else {
            ToastUtil.show(mActivity, "修改失败，请重试");
        }
    }

    /**
     * The checks run in order and stop at the first failure, each with its own prompt: new
     * password present, new password format, confirmation present, confirmation format, then
     * equality. A true result from checkPassword rejects the value. If both values pass the format
     * checks but read abc123 and abc124, the equality check stops the submit.
     */
    private boolean isUpload() {
        CommonUtil.hideSoftInput(mActivity);
        newPassWord = edNewPassWord.getText().toString();
        confirmPassWord = edConfirmPassWord.getText().toString();
        if (StringUtils.isEmpty(newPassWord)) {
            ToastUtil.show(mActivity, "请输入新密码");
            return false;
        }
        if (RegexUtils.getInstance().checkPassword(newPassWord)) {
            ToastUtil.show(this, "新密码请输入（6-16位数字+字母)");
            return false;
        }

        if (StringUtils.isEmpty(confirmPassWord)) {
            ToastUtil.show(mActivity, "请输入确认新密码");
            return false;
        }

        if (RegexUtils.getInstance().checkPassword(confirmPassWord)) {
            ToastUtil.show(this, "确认新密码请输入（6-16位数字+字母)");
            return false;
        }

        if (!newPassWord.equals(confirmPassWord)) {
            ToastUtil.show(mActivity, "新密码和确认新密码不同");
            return false;
        }
        return true;
    }

}
