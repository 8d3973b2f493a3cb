/*
 * Binds ModifyPhonePasswordActivity's title and two password inputs to its fields, and sends taps
 * on back and submit to onClickView through debouncing listeners. The two click views are kept in
 * fields only so that unbind can detach their listeners; unbind simply nulls the title and inputs
 * on the activity.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.PasswordEditText;

public class ModifyPhonePasswordActivity_ViewBinding implements Unbinder {
    private ModifyPhonePasswordActivity target;

    private View view7f0a025a;
    private View view7f0a0670;

    public ModifyPhonePasswordActivity_ViewBinding(ModifyPhonePasswordActivity target) {
        // When no view is given, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPhonePasswordActivity_ViewBinding(final ModifyPhonePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.edNewPassWord = Utils.findRequiredViewAsType(source, R.id.ed_new_pass_word, "field 'edNewPassWord'", PasswordEditText.class);
        target.edConfirmPassWord = Utils.findRequiredViewAsType(source, R.id.ed_confirm_pass_word, "field 'edConfirmPassWord'", PasswordEditText.class);
        // The back and submit views are never stored in the activity, because only their clicks
        // are bound.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
        view7f0a025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickView'");
        view7f0a0670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPhonePasswordActivity target = this.target;
        // A second unbind throws because target is nulled on the first. After unbinding, the
        // activity's bound fields are null, so code that touches them must not run afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTitle = null;
        target.edNewPassWord = null;
        target.edConfirmPassWord = null;

        view7f0a025a.setOnClickListener(null);
        view7f0a025a = null;
        view7f0a0670.setOnClickListener(null);
        view7f0a0670 = null;
    }
}
