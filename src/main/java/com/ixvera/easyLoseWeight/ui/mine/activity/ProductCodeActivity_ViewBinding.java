/*
 * Looks up ProductCodeActivity's views under a root view, assigns them to its fields, and sends
 * clicks on the back image to onClickView through a debouncing listener. unbind clears those
 * fields and that listener and may run only once; a second call throws IllegalStateException.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductCodeActivity_ViewBinding implements Unbinder {
  private ProductCodeActivity target;

  private View view7f0900d9;

  public ProductCodeActivity_ViewBinding(ProductCodeActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductCodeActivity_ViewBinding(final ProductCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of the wrong type, naming the field in
    // its message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    // Kept so unbind can remove the click listener from the same view.
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductCodeActivity target = this.target;
    // target doubles as the bound flag: non-null until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.emptyView = null;
    target.rvContent = null;
    target.centerTitle = null;

    // Removing the listener drops the reference from the view back to the activity.
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
