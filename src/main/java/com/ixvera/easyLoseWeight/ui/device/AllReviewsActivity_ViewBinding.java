/*
 * ButterKnife binding for AllReviewsActivity that fills its seven view fields from the given root.
 * Each lookup fails if the id is missing or the view has a different type, and no listeners are
 * set. unbind() nulls the same seven fields, and calling it a second time throws because target
 * was already cleared.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllReviewsActivity_ViewBinding implements Unbinder {
    private AllReviewsActivity target;

    @UiThread
    public AllReviewsActivity_ViewBinding(AllReviewsActivity target) {
        // The decor view serves as the root, so the layout must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllReviewsActivity_ViewBinding(AllReviewsActivity target, View source) {
        this.target = target;

        // Fields are assigned directly on the activity, which is why they are package-visible
        // rather than private.
        target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recEvaluateType = Utils.findRequiredViewAsType(source, R.id.rec_evaluate_type, "field 'recEvaluateType'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AllReviewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.recList = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.emptyReloadBtn = null;
        target.emptyLayout = null;
        target.refreshLayout = null;
        target.recEvaluateType = null;
    }
}
