/*
 * Binds a SelectorAddressPop to its layout. The close icon, list, refresh layout and empty view go
 * into the pop's fields. Close-icon clicks go through a debouncing listener to onViewClicked.
 * unbind clears the fields and that listener, and throws if it is called twice.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectorAddressPop_ViewBinding implements Unbinder {
  private SelectorAddressPop target;

  private View view7f0a027f;

  public SelectorAddressPop_ViewBinding(SelectorAddressPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // The field rlvTypes is bound to the id rv_content, so renaming either one means updating this
    // pairing as well.
    target.rlvTypes = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rlvTypes'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    SelectorAddressPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rlvTypes = null;
    target.refreshLayout = null;
    target.emptyView = null;

    view7f0a027f.setOnClickListener(null);
    view7f0a027f = null;
  }
}
