/*
 * Lets a signed-in user change the login password by giving the old one. initViewsAndEvents binds
 * the three input fields, creates the presenter with this screen as its view and wires the submit
 * button to submit. submit checks the fields locally and passes old, new and confirm passwords to
 * UpdatePasswordPresenter, which answers through updatePassword(code). On code 1 the stored
 * account is cleared, the login screen opens and this screen closes; any other code keeps the form
 * as typed so the user can retry.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.mine.presenter.UpdatePasswordPresenter;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

/**
 * 用旧密码修改登录密码：输入旧密码、新密码和确认新密码。成功后退出登录，用新密码重新登录。
 */
public class OldPasswordCodeActivity extends BaseTitleActivity implements UpdatePasswordPresenter.UpdatePasswordView {

    /**
     * Bound by findViewById in initViewsAndEvents and null before it runs.
     */
    EditText edOldPassWord;
    EditText edNewPassWord;
    EditText edConfirmPassWord;

    /**
     * Created with this activity as its view, so the server's answer comes back to updatePassword.
     */
    private UpdatePasswordPresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_old_password_code;
    }

    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        edOldPassWord = findViewById(R.id.ed_old_pass_word);
        edNewPassWord = findViewById(R.id.ed_new_pass_word);
        edConfirmPassWord = findViewById(R.id.ed_confirm_pass_word);
        // The presenter exists before the click listener is set, so submit never sees it null.
        mPresenter = new UpdatePasswordPresenter(mActivity, this);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Stops at the first failing check with a toast, in the order of the fields; the new password
     * follows the same 6-16 letters-and-digits rule as the code-checked change.
     */
    private void submit() {
        // The keyboard is hidden before any check, so it closes whether a check fails or the
        // request goes out.
        CommonUtil.hideSoftInput(mActivity);
        String oldPassWord = edOldPassWord.getText().toString();
        String newPassWord = edNewPassWord.getText().toString();
        String confirmPassWord = edConfirmPassWord.getText().toString();
        if (StringUtils.isEmpty(oldPassWord)) {
            ToastUtil.show(mActivity, "请输入旧密码");
            return;
        }
        if (StringUtils.isEmpty(newPassWord)) {
            ToastUtil.show(mActivity, "请输入新密码");
            return;
        }
        if (RegexUtils.getInstance().checkPassword(newPassWord)) {
            ToastUtil.show(mActivity, "新密码请输入（6-16位数字+字母)");
            return;
        }
        if (StringUtils.isEmpty(confirmPassWord)) {
            ToastUtil.show(mActivity, "请输入确认新密码");
            return;
        }
        // Exact, case-sensitive comparison with no trimming: "abc123" and "abc123 " count as
        // different.
        if (!newPassWord.equals(confirmPassWord)) {
            ToastUtil.show(mActivity, "新密码和确认新密码不同");
            return;
        }
        // The confirm password is sent as well, though it is known to equal the new one by now.
        mPresenter.updatePassword(oldPassWord, newPassWord, confirmPassWord);
    }

    @Override
    public void updatePassword(int code) {
        // Only code 1 counts as success; any other code (0, for example) shows the retry toast and
        // leaves the fields as they are.
        if (code == 1) {
            ToastUtil.show(mActivity, "修改成功");
            // The stored user info is cleared before the login screen opens, so no session is kept
            // under the old password; finish drops this screen so Back does not return to it.
            AccountManger.getInstance(mActivity).clearUserInfo();
            Goto.goLogin(mActivity);
            finish();
        } else {
            ToastUtil.show(mActivity, "修改失败，请重试");
        }
    }
}
