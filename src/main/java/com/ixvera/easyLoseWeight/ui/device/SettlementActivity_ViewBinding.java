/*
 * Binds SettlementActivity's views from a root view into its fields and sends clicks on the submit
 * button to onClickView, undoing both in unbind. The constructor looks up and type-checks each
 * view by id, failing at once if one is missing or of the wrong type. unbind may be called only
 * once; it clears the fields and detaches the listener.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.CustomFontTextView;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  /**
   * Kept so unbind can detach the submit listener, since the activity has no field for that
   * button.
   */
  private View view7f0a0670;

  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // For an activity the lookup root is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // given class.
    target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tvExpressPrice'", TextView.class);
    target.tvPricePay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tvPricePay'", CustomFontTextView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.ctv_total_num, "field 'tvTotalNum'", CustomFontTextView.class);
    target.tvDeliverGoods = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods, "field 'tvDeliverGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickView'");
    view7f0a0670 = view;
    // The listener captures the final target and debounces rapid repeat clicks before calling
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // A second call throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recList = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressDetail = null;
    target.tvGoodsPrice = null;
    target.tvExpressPrice = null;
    target.tvPricePay = null;
    target.etMsg = null;
    target.tvLabel = null;
    target.tvNumber = null;
    target.tvTotalNum = null;
    target.tvDeliverGoods = null;

    // Removing the listener lets go of the activity reference it captured.
    view7f0a0670.setOnClickListener(null);
    view7f0a0670 = null;
  }
}
