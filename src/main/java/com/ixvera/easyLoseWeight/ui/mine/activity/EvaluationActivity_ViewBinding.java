/*
 * Connects EvaluationActivity's fields and clicks. The constructor finds each required view by id
 * in the source tree and assigns it to the activity; Utils is given a text naming the field or
 * method. The anonymous toggle, back button and confirm button all route to onClickView through
 * debouncing listeners. Those three views are kept in fields so unbind can detach them. unbind
 * nulls the target and every bound field and may run only once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.CustomFontTextView;
import com.ixvera.easyLoseWeight.widget.RatingBar;

public class EvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null target means unbind already ran.
   */
  private EvaluationActivity target;

  /**
   * Holds the anonymous toggle so unbind can remove its click listener.
   */
  private View view7f0a0275;

  /**
   * Holds the back button for the same reason.
   */
  private View view7f0a025a;

  /**
   * Holds the confirm button for the same reason.
   */
  private View view7f0a057a;

  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Views with a field but no click use findRequiredViewAsType, which finds and casts in one
    // step.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'ivOrder'", ImageView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvFunction'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomFontTextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // This view is both a field and a click source, so it is found once, then cast to ImageView
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_anonymous, "field 'ivAnonymous' and method 'onClickView'");
    target.ivAnonymous = Utils.castView(view, R.id.iv_anonymous, "field 'ivAnonymous'", ImageView.class);
    view7f0a0275 = view;
    // The debouncing wrapper filters rapid repeated taps before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'etEvaluation'", AppCompatEditText.class);
    // Back and confirm have no activity field. Each is kept only in this binding's own field, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view7f0a025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickView'");
    view7f0a057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the views.
    target.centerTitle = null;
    target.ivOrder = null;
    target.tvOrderTitle = null;
    target.tvFunction = null;
    target.tvPrice = null;
    target.tvSum = null;
    target.rvImages = null;
    target.ivAnonymous = null;
    target.ratingBar = null;
    target.etEvaluation = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f0a0275.setOnClickListener(null);
    view7f0a0275 = null;
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a057a.setOnClickListener(null);
    view7f0a057a = null;
  }
}
