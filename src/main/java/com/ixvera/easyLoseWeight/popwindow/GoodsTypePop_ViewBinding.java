/*
 * Links GoodsTypePop's view fields to views found by id in the popup's content view, and routes
 * taps on the close, minus, plus and confirm views to its onClick. unbind reverses both.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodsTypePop_ViewBinding implements Unbinder {
  private GoodsTypePop target;

  private View tvSureView;

  private View tvCutView;

  private View tvAddView;

  private View ivCloseView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type makes the Utils call
   * throw. The layout must contain all twelve views.
   */
  public GoodsTypePop_ViewBinding(final GoodsTypePop target, View source) {
    this.target = target;

    View view;
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RoundedImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.rlvTypes = Utils.findRequiredViewAsType(source, R.id.rlv_types, "field 'rlvTypes'", RecyclerView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // The four clickable views are kept in fields so unbind can later detach their listeners.
    tvSureView = view;
    // DebouncingOnClickListener ignores a tap that arrives before it re-enables itself on the main
    // thread, so a quick double tap on confirm runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cut, "field 'ivCut' and method 'onClick'");
    target.ivCut = Utils.castView(view, R.id.tv_cut, "field 'ivCut'", TextView.class);
    tvCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.tv_add, "field 'ivAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectedTypes = Utils.findRequiredViewAsType(source, R.id.tv_selected_types, "field 'tvSelectedTypes'", TextView.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. Then it nulls each view
   * field and removes the four click listeners, dropping this object's hold on the views.
   */
  @Override
  public void unbind() {
    GoodsTypePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.vLine = null;
    target.rlvTypes = null;
    target.llCount = null;
    target.tvSure = null;
    target.ivCut = null;
    target.tvCount = null;
    target.ivAdd = null;
    target.ivClose = null;
    target.tvSelectedTypes = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCutView.setOnClickListener(null);
    tvCutView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
