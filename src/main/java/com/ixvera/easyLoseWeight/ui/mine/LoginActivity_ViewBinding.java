/*
 * ButterKnife binder for LoginActivity: it finds the login screen's views in the given root and
 * stores seven of them in the activity's fields. It gives twelve clickable views a debouncing
 * listener that calls the same onViewClicked, which must tell them apart by view id. Each
 * clickable view is also kept in a field here so that unbind can remove its listener. unbind
 * clears the activity's fields and listeners and throws if called a second time.
 */
package com.ixvera.easyLoseWeight.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.VerifyCodeButton;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how a repeated unbind is
     * detected.
     */
    private LoginActivity target;

    private View switchWayView;
    private View togglePwdView;
    private View userView;
    private View codeView;
    private View bottomsView;
    private View privacyPolicyView;
    private View userAgreementView;
    private View forgetPasswordView;
    private View loginView;
    private View registerView;
    private View pwdView;
    private View wxLoginView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set, or the
     * required lookups fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view, both to cast into a field and to attach the
        // listener.
        View view;
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'edtPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // The description string names the field and the method, so a missing view produces an
        // error that points to them.
        view = Utils.findRequiredView(source, R.id.tv_switch_way, "field 'tvSwitchWay' and method 'onViewClicked'");
        // castView checks the found view against the field's type and fails if the layout puts a
        // different widget under this id.
        target.tvSwitchWay = Utils.castView(view, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
        switchWayView = view;
        // Each DebouncingOnClickListener filters rapid repeat clicks and then passes the clicked
        // view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivLock is bound without a click handler.
        target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
        // togglePwd is a ToggleButton, yet it is handled through a plain click listener that goes
        // to onViewClicked, not a checked-change listener.
        view = Utils.findRequiredView(source, R.id.togglePwd, "field 'togglePwd' and method 'onViewClicked'");
        target.togglePwd = Utils.castView(view, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
        togglePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mUser is a CheckBox and is likewise handled only through its clicks.
        view = Utils.findRequiredView(source, R.id.user, "field 'mUser' and method 'onViewClicked'");
        target.mUser = Utils.castView(view, R.id.user, "field 'mUser'", CheckBox.class);
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCode is the app's own VerifyCodeButton widget; its clicks also go to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", VerifyCodeButton.class);
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are bound only for clicks: they have no activity field and are
        // referenced only in this binder.
        view = Utils.findRequiredView(source, R.id.rl_bottoms, "method 'onViewClicked'");
        bottomsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
        forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pwd, "method 'onViewClicked'");
        pwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
        wxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The activity's fields are nulled first, and then each stored clickable view loses its
     * listener and its reference, in the order they were bound.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Throws on a second call, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPhone = null;
        target.etPwd = null;
        target.tvSwitchWay = null;
        target.ivLock = null;
        target.togglePwd = null;
        target.mUser = null;
        target.tvCode = null;

        // Removing the listeners stops clicks from reaching the activity after unbind; each stored
        // view is non-null here because every lookup in the constructor is required.
        switchWayView.setOnClickListener(null);
        switchWayView = null;
        togglePwdView.setOnClickListener(null);
        togglePwdView = null;
        userView.setOnClickListener(null);
        userView = null;
        codeView.setOnClickListener(null);
        codeView = null;
        bottomsView.setOnClickListener(null);
        bottomsView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        pwdView.setOnClickListener(null);
        pwdView = null;
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
    }
}
