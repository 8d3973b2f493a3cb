/*
 * Collects a payment password through a PasswordInputView and passes it to the listener held in
 * onCLikes. Cancel closes the pop. OK checks the input and hands it on with tvOk as the source
 * view. The forgot-password link closes the pop and opens the modify-phone-code screen with the
 * argument 2. The matching binding class fills in the views and routes all three clicks to
 * onViewClicked.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.widget.PasswordInputView;
import com.example.framwork.popup.BaseInputPop;
import com.example.framwork.utils.StringUtils;

public class PayPasswordPop extends BaseInputPop<PayPasswordPop, String> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ptv_passworder)
    PasswordInputView ptvPassworder;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_lines)
    View viewLines;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    public PayPasswordPop(Activity activity) {
        super(activity);
    }


    @Override
    protected void initViewsAndEvents(View contentView) {

    }


    @Override
    protected boolean isContentViewMatch() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_pay_pass_worde;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_forgot_password, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // When onCLikes is null, OK neither checks the input nor closes the pop.
            case R.id.tv_ok:
                if (onCLikes != null) {
                    String password = ptvPassworder.getText().toString();
                    //验证密码是否合法
                    if (StringUtils.isEmpty(password) || password.length() < 6) {
                        // Input shorter than six characters stops here and the pop stays open; for
                        // example, "12345" is rejected.
                        tost("您输入的密码不符合规则");
                        return;
                    }
                    // The listener runs before dismiss, so it is called while the pop is still
                    // showing.
                    onCLikes.onClike(tvOk, password);
                    dismiss();
                }
                break;
            case R.id.tv_forgot_password:
                dismiss();
                Goto.goModifyPhoneCodeActivity(mActivity, 2);
                break;
        }
    }
}
