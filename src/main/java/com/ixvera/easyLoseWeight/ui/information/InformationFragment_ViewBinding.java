/*
 * Connects InformationFragment to its inflated layout. The constructor finds four required views
 * by id and casts them into the fragment's fields. It also attaches a debounced click listener to
 * the root view that forwards to onClick. unbind reverses this by clearing the fields and the
 * listener, and may be called only once.
 */
package com.ixvera.easyLoseWeight.ui.information;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  private View viewSource;

  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // the wrong type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.sib_banner, "field 'mBanner'", Banner.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.rvContent = null;
    target.srlRefresh = null;
    target.llEmpty = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
