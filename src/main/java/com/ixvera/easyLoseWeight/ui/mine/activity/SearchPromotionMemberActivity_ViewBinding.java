/*
 * Connects a SearchPromotionMemberActivity to its layout. It looks up the refresh layout, empty
 * view, list and search box into the activity's fields and sends back-button clicks to
 * onClickView. unbind clears those fields and the listener, and it may run only once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchPromotionMemberActivity_ViewBinding implements Unbinder {
  private SearchPromotionMemberActivity target;

  private View ivBackView;

  public SearchPromotionMemberActivity_ViewBinding(SearchPromotionMemberActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  public SearchPromotionMemberActivity_ViewBinding(final SearchPromotionMemberActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.edtSearchContent = Utils.findRequiredViewAsType(source, R.id.edt_search_content, "field 'edtSearchContent'", SearchView.class);
    View view;
    // The back view has no field in the activity; it is held in ivBackView only so unbind can
    // remove its debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPromotionMemberActivity target = this.target;
    // Setting target to null first makes any repeated unbind throw instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.emptyView = null;
    target.rvContent = null;
    target.edtSearchContent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
