/*
 * Connects an OrderDetailsActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. It also gives four views debounced
 * click listeners, and every listener forwards to the activity's onClickView. Those four views are
 * kept in this object's own fields so that unbind can detach their listeners later. unbind clears
 * the activity's view fields and the listeners, and a second call throws.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.CustomFontTextView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a repeated unbind call is
   * detected.
   */
  private OrderDetailsActivity target;

  /**
   * Holds a view that got a click listener from this object. It is kept only so unbind can remove
   * that listener and drop the reference.
   */
  private View view7f0a0656;

  private View view7f0a059e;

  private View view7f0a025a;

  private View view7f0a0584;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below may be anywhere in the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // Each findRequiredViewAsType call throws, naming the quoted field, if the id is missing or
    // the view has another type. A layout change that drops or retypes one of these views
    // therefore fails here, at bind time, rather than later.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkText = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_text, "field 'tvRemarkText'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    // tvRealPayment is the one text field typed as the project's CustomFontTextView, so the layout
    // view must be that class or a subclass.
    target.tvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'tvRealPayment'", CustomFontTextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The view is found once, then both cast into the field and given a listener. The description
    // names both uses so an error message covers either.
    view = Utils.findRequiredView(source, R.id.tv_see_mail, "field 'tvSeeMail' and method 'onClickView'");
    target.tvSeeMail = Utils.castView(view, R.id.tv_see_mail, "field 'tvSeeMail'", TextView.class);
    view7f0a0656 = view;
    // DebouncingOnClickListener drops a click that arrives right after an earlier one, so repeated
    // taps do not call onClickView several times. All four clickable views share that one handler,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation' and method 'onClickView'");
    target.tvEvaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    view7f0a059e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvPaymentAmountText = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount_text, "field 'tvPaymentAmountText'", TextView.class);
    target.tvPaymentMethodText = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_text, "field 'tvPaymentMethodText'", TextView.class);
    target.tvPaymentTimeText = Utils.findRequiredViewAsType(source, R.id.tv_payment_time_text, "field 'tvPaymentTimeText'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.ctlAddress = Utils.findRequiredViewAsType(source, R.id.ctl_address, "field 'ctlAddress'", ConstraintLayout.class);
    // img_back and tv_copy have no field on the activity. They are found only to attach the
    // listener, and their reference is kept only here.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view7f0a025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClickView'");
    view7f0a0584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views, so any later use of them fails at once
    // instead of touching a destroyed layout.
    target.centerTitle = null;
    target.tvRemark = null;
    target.tvRemarkText = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvPaymentAmount = null;
    target.tvPaymentMethod = null;
    target.tvPaymentTime = null;
    target.tvTotalPrice = null;
    target.tvFreightPrice = null;
    target.tvRealPayment = null;
    target.tvLabel = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvLocation = null;
    target.tvOrderStatus = null;
    target.tvTips = null;
    target.tvSeeMail = null;
    target.tvEvaluation = null;
    target.ivStatus = null;
    target.tvPaymentAmountText = null;
    target.tvPaymentMethodText = null;
    target.tvPaymentTimeText = null;
    target.rvGoods = null;
    target.ctlAddress = null;

    // Removing each listener breaks the link from the view back to the activity, because the
    // anonymous listener holds target.
    view7f0a0656.setOnClickListener(null);
    view7f0a0656 = null;
    view7f0a059e.setOnClickListener(null);
    view7f0a059e = null;
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a0584.setOnClickListener(null);
    view7f0a0584 = null;
  }
}
