/*
 * Connects HealthFileActivity's annotated fields to views in its layout by id. Taps on the date
 * text and the health-advice link go to the activity's onClick through debouncing listeners.
 * unbind nulls every bound field, removes both listeners, and may run only once.
 */
package com.ixvera.easyLoseWeight.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.tamsiree.rxui.view.RxCobwebView;

public class HealthFileActivity_ViewBinding implements Unbinder {
  private HealthFileActivity target;

  /**
   * The two clicked views are kept so that unbind can detach their listeners.
   */
  private View viewTime;

  private View viewHealthAdvice;

  public HealthFileActivity_ViewBinding(HealthFileActivity target) {
    // Searches the whole window hierarchy, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public HealthFileActivity_ViewBinding(final HealthFileActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.rcvCobweb = Utils.findRequiredViewAsType(source, R.id.rcv_cobweb, "field 'rcvCobweb'", RxCobwebView.class);
    target.rvRisk = Utils.findRequiredViewAsType(source, R.id.rv_risk, "field 'rvRisk'", RecyclerView.class);
    // The date text is looked up once as a plain View because it is both a bound field and a click
    // source. It is then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTime = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread's next frame,
    // so a quick double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvBodyFat = Utils.findRequiredViewAsType(source, R.id.tv_body_fat, "field 'tvBodyFat'", TextView.class);
    target.tvLoseWeight = Utils.findRequiredViewAsType(source, R.id.tv_lose_weight, "field 'tvLoseWeight'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // The advice link has no field, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_view_health_advice, "method 'onClick'");
    viewHealthAdvice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HealthFileActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.rcvCobweb = null;
    target.rvRisk = null;
    target.tvTime = null;
    target.tvWeight = null;
    target.tvBodyFat = null;
    target.tvLoseWeight = null;
    target.ivEmpty = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewHealthAdvice.setOnClickListener(null);
    viewHealthAdvice = null;
  }
}
