/*
 * Connects ListOfPromotersFragment's seven view fields to views found by id in the inflated
 * layout, and disconnects them again. Each field's name is carried into the lookup so that a
 * failure names it.
 */
package com.ixvera.easyLoseWeight.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListOfPromotersFragment_ViewBinding implements Unbinder {
  private ListOfPromotersFragment target;

  public ListOfPromotersFragment_ViewBinding(ListOfPromotersFragment target, View source) {
    this.target = target;

    // The typed lookups fail if the id is missing or the view is not of the requested class.
    // emptyView is looked up without a type, so it only has to exist.
    target.tvDirectMember = Utils.findRequiredViewAsType(source, R.id.tv_direct_member, "field 'tvDirectMember'", TextView.class);
    target.tvActiveMember = Utils.findRequiredViewAsType(source, R.id.tv_active_member, "field 'tvActiveMember'", TextView.class);
    target.tvNotConsumed = Utils.findRequiredViewAsType(source, R.id.tv_not_consumed, "field 'tvNotConsumed'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
  }

  @Override
  public void unbind() {
    ListOfPromotersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the seven fields are nulled, so calling unbind a second time finds
    // it null and throws IllegalStateException.
    this.target = null;

    target.tvDirectMember = null;
    target.tvActiveMember = null;
    target.tvNotConsumed = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.rvContent = null;
    target.tvMember = null;
  }
}
