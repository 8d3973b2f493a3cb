/*
 * Wires ModifyPhoneCodeActivity to its layout. The constructor finds each annotated view in
 * source, stores it in the activity's field and routes clicks on the get-code, back and next views
 * to onClickView, and unbind reverses all of it. A lookup throws if a view is missing or has the
 * wrong type, and the string passed with each lookup names the field or method in that error.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.PasswordInputView;

public class ModifyPhoneCodeActivity_ViewBinding implements Unbinder {
    private ModifyPhoneCodeActivity target;

    private View view7f0a05b3;
    private View view7f0a025a;
    private View view7f0a0601;

    public ModifyPhoneCodeActivity_ViewBinding(ModifyPhoneCodeActivity target) {
        // Binding to an activity searches its whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPhoneCodeActivity_ViewBinding(final ModifyPhoneCodeActivity target, View source) {
        this.target = target;

        View view;
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // tv_get_code is found once and serves both as the tvGetCode field and as a click target.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClickView'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view7f0a05b3 = view;
        // The debouncing listener drops a click that arrives in the same frame as the previous
        // one, so a double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.piv_passworder, "field 'codeEditText'", PasswordInputView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
        view7f0a025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickView'");
        view7f0a0601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPhoneCodeActivity target = this.target;
        // unbind works only once: target is cleared first, so a second call throws. The listeners
        // are removed from the kept views so that they no longer reach the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTitle = null;
        target.tvPhone = null;
        target.tvGetCode = null;
        target.codeEditText = null;

        view7f0a05b3.setOnClickListener(null);
        view7f0a05b3 = null;
        view7f0a025a.setOnClickListener(null);
        view7f0a025a = null;
        view7f0a0601.setOnClickListener(null);
        view7f0a0601 = null;
    }
}
