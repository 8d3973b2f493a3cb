/*
 * Wires a PlanFragment to its layout. The constructor finds each required view in source, casts it
 * and writes it into the fragment's fields. It also hooks five views to the fragment's onClick
 * through debouncing listeners and keeps those five views so unbind can detach them. Build it once
 * per inflated view, then call unbind once when that view is torn down; a second unbind throws.
 */
package com.ixvera.easyLoseWeight.ui.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.tamsiree.rxui.view.RxCobwebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds PlanFragment's views by id and routes the five views of its @OnClick (iv_health,
 * tv_buy_all, tv_buy_now, tv_health, tv_health_file) to its single onClick.
 */
public class PlanFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  private PlanFragment target;

  /**
   * Kept only so unbind can drop their click listeners. iv_health, tv_health and tv_buy_now have
   * no fragment field, so these are the only references to them.
   */
  private View healthClickView;
  private View buyAllClickView;
  private View buyNowClickView;
  private View tvHealthClickView;
  private View healthFileClickView;

  public PlanFragment_ViewBinding(final PlanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.sivHead = Utils.findRequiredViewAsType(source, R.id.siv_head, "field 'sivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTwp = Utils.findRequiredViewAsType(source, R.id.tv_twp, "field 'tvTwp'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnderlinedPrice = Utils.findRequiredViewAsType(source, R.id.tv_underlined_price, "field 'tvUnderlinedPrice'", TextView.class);
    target.rlvExclusivePlan = Utils.findRequiredViewAsType(source, R.id.rlv_exclusive_plan, "field 'rlvExclusivePlan'", RecyclerView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.rcvCobweb = Utils.findRequiredViewAsType(source, R.id.rcv_cobweb, "field 'rcvCobweb'", RxCobwebView.class);
    // viewLine is used as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Looked up once and used for both the field and the listener, so the field and the clicked
    // view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_health_file, "field 'tvHealthFile' and method 'onClick'");
    target.tvHealthFile = Utils.castView(view, R.id.tv_health_file, "field 'tvHealthFile'", TextView.class);
    healthFileClickView = view;
    // A debouncing listener ignores clicks on any debounced view until the current click has been
    // handled and the main thread has moved on, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick has to tell the five sources apart from the
        // view itself.
        target.onClick(p0);
      }
    });
    target.rlvPlan = Utils.findRequiredViewAsType(source, R.id.rlv_plan, "field 'rlvPlan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_all, "field 'tvBuyAll' and method 'onClick'");
    target.tvBuyAll = Utils.castView(view, R.id.tv_buy_all, "field 'tvBuyAll'", TextView.class);
    buyAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clTwo = Utils.findRequiredViewAsType(source, R.id.cl_two, "field 'clTwo'", ConstraintLayout.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    // This view is click-only: no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_health, "method 'onClick'");
    healthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health, "method 'onClick'");
    tvHealthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'onClick'");
    buyNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the field clearing below still reaches
    // the fragment.
    PlanFragment target = this.target;
    // The first unbind has already nulled target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding the old views after its layout is
    // gone.
    target.sivHead = null;
    target.tvName = null;
    target.tvTwp = null;
    target.tvIntroduce = null;
    target.tvPrice = null;
    target.tvUnderlinedPrice = null;
    target.rlvExclusivePlan = null;
    target.imageView3 = null;
    target.rcvCobweb = null;
    target.viewLine = null;
    target.tvCenterTitle = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.ll = null;
    target.tvHealthFile = null;
    target.rlvPlan = null;
    target.tvBuyAll = null;
    target.clTwo = null;
    target.clItem = null;

    // Each listener is removed before its reference is dropped, so a view that lives on no longer
    // calls into the fragment.
    healthFileClickView.setOnClickListener(null);
    healthFileClickView = null;
    buyAllClickView.setOnClickListener(null);
    buyAllClickView = null;
    healthClickView.setOnClickListener(null);
    healthClickView = null;
    tvHealthClickView.setOnClickListener(null);
    tvHealthClickView = null;
    buyNowClickView.setOnClickListener(null);
    buyNowClickView = null;
  }
}
