/*
 * Binds NineCompleteMateralTwoActivity's list and item container fields to views found under a
 * layout root, and routes tv_determine clicks to onClick through a debouncing listener. unbind
 * nulls the fields and detaches that listener, and it may be called only once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class NineCompleteMateralTwoActivity_ViewBinding implements Unbinder {
    private NineCompleteMateralTwoActivity target;

    /**
     * Holds the confirm view so unbind can detach its listener, since the activity keeps no field
     * for it.
     */
    private View view7f0a0593;

    @UiThread
    public NineCompleteMateralTwoActivity_ViewBinding(NineCompleteMateralTwoActivity target) {
        // Looks up views from the window's decor view, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NineCompleteMateralTwoActivity_ViewBinding(final NineCompleteMateralTwoActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has another type, naming the
        // field from the quoted text.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
        target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onClick'");
        view7f0a0593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NineCompleteMateralTwoActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlContent = null;
        target.clItem = null;

        view7f0a0593.setOnClickListener(null);
        view7f0a0593 = null;
    }
}
