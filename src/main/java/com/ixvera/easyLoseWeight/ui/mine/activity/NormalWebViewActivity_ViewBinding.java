/*
 * Binds NormalWebViewActivity's single web view field to the view with id webVi_message_details
 * under a layout root, and nulls it again on unbind. No click listeners are installed, so unbind
 * only clears the field and may be called just once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.TopProgressWebView;

public class NormalWebViewActivity_ViewBinding implements Unbinder {
    private NormalWebViewActivity target;

    @UiThread
    public NormalWebViewActivity_ViewBinding(NormalWebViewActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NormalWebViewActivity_ViewBinding(NormalWebViewActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TopProgressWebView, naming the field in
        // the error.
        target.webViMessageDetails = Utils.findRequiredViewAsType(source, R.id.webVi_message_details, "field 'webViMessageDetails'", TopProgressWebView.class);
    }

    @Override
    public void unbind() {
        NormalWebViewActivity target = this.target;
        // A repeated unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webViMessageDetails = null;
    }
}
