/*
 * Connects FeedbackRecordActivity's refresh layout, list, title and empty view to its layout. The
 * back image's clicks go to onClickView through a debouncing listener. unbind nulls those fields
 * and detaches that listener, and it can run only once per binding.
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

public class FeedbackRecordActivity_ViewBinding implements Unbinder {
  private FeedbackRecordActivity target;

  /**
   * Holds the back image so that unbind can remove its listener.
   */
  private View view7f090105;

  /**
   * Without an explicit root, the views are looked up under the window's decor view.
   */
  public FeedbackRecordActivity_ViewBinding(FeedbackRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackRecordActivity_ViewBinding(final FeedbackRecordActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty view is bound without a cast, because the field is a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackRecordActivity target = this.target;
    // Calling unbind twice throws, since the first call has already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.emptyView = null;
    target.rvContent = null;
    target.centerTitle = null;

    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
