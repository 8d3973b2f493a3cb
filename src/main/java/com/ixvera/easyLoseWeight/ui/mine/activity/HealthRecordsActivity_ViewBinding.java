/*
 * Connects HealthRecordsActivity to its layout. The constructor looks up each view by id in the
 * given root and assigns it to the activity's field. For the twelve clickable ids it also attaches
 * a listener that forwards the tapped view to onClickView. Each clickable view is kept in a field
 * of this class so unbind can detach its listener. unbind clears the activity fields and the
 * listeners and may run only once per binding.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class HealthRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private HealthRecordsActivity target;

    /**
     * Each of these fields holds one clickable view, kept only so unbind can remove its listener.
     */
    private View view7f0a025a;
    private View view7f0a0560;
    private View view7f0a032c;
    private View view7f0a0331;
    private View view7f0a031c;
    private View view7f0a0669;
    private View view7f0a032d;
    private View view7f0a0586;
    private View view7f0a0332;
    private View view7f0a0314;
    private View view7f0a064f;
    private View view7f0a031e;

    /**
     * Uses the window's decor view as the search root, so every bound id must be in the activity's
     * content.
     */
    public HealthRecordsActivity_ViewBinding(HealthRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HealthRecordsActivity_ViewBinding(final HealthRecordsActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and used twice: cast into the field and given the click listener.
        // findRequiredView fails with a message naming the field and method if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthDay' and method 'onClickView'");
        target.tvBirthDay = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthDay'", TextView.class);
        view7f0a0560 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap does not run onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Views without a click binding are looked up and type-checked in one call.
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.etClan = Utils.findRequiredViewAsType(source, R.id.et_clan, "field 'etClan'", EditText.class);
        target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
        target.tvNewWight = Utils.findRequiredViewAsType(source, R.id.tv_new_weight, "field 'tvNewWight'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.etTargetWeight = Utils.findRequiredViewAsType(source, R.id.et_target_weight, "field 'etTargetWeight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_special_stage, "field 'tvSpecialStage' and method 'onClickView'");
        target.tvSpecialStage = Utils.castView(view, R.id.tv_special_stage, "field 'tvSpecialStage'", TextView.class);
        view7f0a0669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvSpecialCases = Utils.findRequiredViewAsType(source, R.id.tv_special_cases, "field 'tvSpecialCases'", TextView.class);
        target.tvLoseWeight = Utils.findRequiredViewAsType(source, R.id.tv_lose_weight, "field 'tvLoseWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onClickView'");
        target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
        view7f0a0586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // img_back and the ll_ rows are click targets only, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
        view7f0a025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClickView'");
        view7f0a032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_target, "method 'onClickView'");
        view7f0a0331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_height, "method 'onClickView'");
        view7f0a0314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // A tap here reaches checkData through onClickView.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickView'");
        view7f0a064f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_target_weight, "method 'onClickView'");
        view7f0a0332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_special_cases, "method 'onClickView'");
        view7f0a032d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lose_weight, "method 'onClickView'");
        view7f0a031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClickView'");
        view7f0a031c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target and then clears it first, so a second call hits the null check and throws.
        HealthRecordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBirthDay = null;
        target.centerTitle = null;
        target.tvSex = null;
        target.etClan = null;
        target.tvTarget = null;
        target.tvNewWight = null;
        target.tvHeight = null;
        target.etTargetWeight = null;
        target.tvSpecialStage = null;
        target.tvSpecialCases = null;
        target.tvLoseWeight = null;
        target.tvCountry = null;
        target.tvLocation = null;

        // Removing the listeners drops the views' references to the activity, which each anonymous
        // listener holds through target.
        view7f0a0560.setOnClickListener(null);
        view7f0a0560 = null;
        view7f0a0669.setOnClickListener(null);
        view7f0a0669 = null;
        view7f0a0586.setOnClickListener(null);
        view7f0a0586 = null;
        view7f0a025a.setOnClickListener(null);
        view7f0a025a = null;
        view7f0a032c.setOnClickListener(null);
        view7f0a032c = null;
        view7f0a0331.setOnClickListener(null);
        view7f0a0331 = null;
        view7f0a0314.setOnClickListener(null);
        view7f0a0314 = null;
        view7f0a064f.setOnClickListener(null);
        view7f0a064f = null;
        view7f0a0332.setOnClickListener(null);
        view7f0a0332 = null;
        view7f0a032d.setOnClickListener(null);
        view7f0a032d = null;
        view7f0a031e.setOnClickListener(null);
        view7f0a031e = null;
        view7f0a031c.setOnClickListener(null);
        view7f0a031c = null;
    }
}
