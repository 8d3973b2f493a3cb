/*
 * Binds the sixth-step layout onto the activity's fields and sends taps on the previous and
 * next-step buttons to its onViewClicked method. The constructor resolves each id under the given
 * root and fails fast on a missing or mistyped view. It stores the two clickable views so their
 * listeners can be removed later. unbind is single-use: it clears the target, the six fields and
 * both listeners, and a second call throws.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class CompleteMaterialSixActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; later calls check this to reject a repeat.
     */
    private CompleteMaterialSixActivity target;
    /**
     * Retained for unbind because the activity's own tvPrevious field is cleared before the
     * listener is removed.
     */
    private View tvPreviousView;
    private View tvNextStepView;

    @UiThread
    public CompleteMaterialSixActivity_ViewBinding(CompleteMaterialSixActivity target) {
        // The activity form uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteMaterialSixActivity_ViewBinding(final CompleteMaterialSixActivity target, View source) {
        this.target = target;

        View view;
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
        target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
        target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
        tvPreviousView = view;
        // The debounce keeps a double tap from running onViewClicked twice, so finish or the
        // submit happens once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        tvNextStepView = view;
        // Both buttons share one handler, and the activity switches on the view id to tell them
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteMaterialSixActivity target = this.target;
        // Throws on a repeated call rather than nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView3 = null;
        target.rlContent = null;
        target.clItem = null;
        target.tvPrevious = null;
        target.tvNextStep = null;
        target.llBottom = null;

        // Detaching the listeners releases the captured activity reference along with the views.
        tvPreviousView.setOnClickListener(null);
        tvPreviousView = null;
        tvNextStepView.setOnClickListener(null);
        tvNextStepView = null;
    }
}
