/*
 * Binds GroupGoodsDetailActivity's views from a root view into the activity's fields and routes
 * clicks on nine of them to its onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view by resource id, checks its type, stores it on the target, and for
 * clickable views also keeps a private reference here and attaches a debouncing listener. unbind
 * must be called at most once after construction: it clears the activity's view fields and
 * detaches every listener it attached. Any id missing from the layout makes construction fail, not
 * a later use of the field.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.example.framwork.banner.SimpleImageBanner;

public class GroupGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private GroupGoodsDetailActivity target;

  /**
   * Each of these private fields holds a view that received a click listener, so unbind can detach
   * it even when the activity has no field for that view.
   */
  private View view7f0a0278;

  private View view7f0a0311;

  private View view7f0a05c4;

  private View view7f0a032f;

  private View view7f0a0300;

  private View view7f0a012a;

  private View view7f0a0696;

  private View view7f0a0694;

  private View view7f0a0695;

  public GroupGoodsDetailActivity_ViewBinding(GroupGoodsDetailActivity target) {
    // For an activity the lookup root is its window's decor view, so every id in the content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public GroupGoodsDetailActivity_ViewBinding(final GroupGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and uses the quoted
    // description in the message to name the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails with a descriptive error if the view found is not an ImageView, rather than
    // leaving a wrong type in the field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0278 = view;
    // The anonymous listener captures the final target, so the activity stays reachable from this
    // view until unbind removes the listener; the debouncing base class drops clicks that arrive
    // too quickly after one already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to tvGoodsName and onward that get no listener are only looked up and
    // type-checked in one step.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SimpleImageBanner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eva_all, "field 'llEvaAll' and method 'onViewClicked'");
    target.llEvaAll = Utils.castView(view, R.id.ll_eva_all, "field 'llEvaAll'", LinearLayout.class);
    view7f0a0311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    view7f0a05c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_specs, "field 'llSpecs' and method 'onViewClicked'");
    target.llSpecs = Utils.castView(view, R.id.ll_specs, "field 'llSpecs'", LinearLayout.class);
    view7f0a032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceActivityLine = Utils.findRequiredViewAsType(source, R.id.tv_price_activity_line, "field 'tvPriceActivityLine'", TextView.class);
    target.tvTimeNewDelive = Utils.findRequiredViewAsType(source, R.id.tv_time_new_delive, "field 'tvTimeNewDelive'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvFavorableRate = Utils.findRequiredViewAsType(source, R.id.tv_favorable_rate, "field 'tvFavorableRate'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", ConstraintLayout.class);
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recEva = Utils.findRequiredViewAsType(source, R.id.rec_eva, "field 'recEva'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_three, "field 'clThree' and method 'onViewClicked'");
    target.clThree = Utils.castView(view, R.id.cl_three, "field 'clThree'", ConstraintLayout.class);
    view7f0a012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGiveAway = Utils.findRequiredViewAsType(source, R.id.tv_give_away, "field 'tvGiveAway'", TextView.class);
    // These three lines take a plain View with no cast, so any view type in the layout is accepted
    // for them.
    target.viewLineDetail = Utils.findRequiredView(source, R.id.view_line_detail, "field 'viewLineDetail'");
    target.viewLineGoods = Utils.findRequiredView(source, R.id.view_line_goods, "field 'viewLineGoods'");
    target.viewLineEva = Utils.findRequiredView(source, R.id.view_line_eva, "field 'viewLineEva'");
    target.tvChangePage = Utils.findRequiredViewAsType(source, R.id.tv_change_page, "field 'tvChangePage'", TextView.class);
    // The three top tabs are wired only to the click method; the activity has no field for them,
    // so this class holds the only references used to unbind them.
    view = Utils.findRequiredView(source, R.id.tv_top_goods, "method 'onViewClicked'");
    view7f0a0696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_detail, "method 'onViewClicked'");
    view7f0a0694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_eva, "method 'onViewClicked'");
    view7f0a0695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupGoodsDetailActivity target = this.target;
    // A second call throws instead of running the clean-up again on already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released from this point on.
    this.target = null;

    target.ivBack = null;
    target.banner = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvSpecs = null;
    target.tvAddress = null;
    target.llEvaAll = null;
    target.tvGroup = null;
    target.llSpecs = null;
    target.tvPriceActivityLine = null;
    target.tvTimeNewDelive = null;
    target.tvFreight = null;
    target.tvCommentNum = null;
    target.tvFavorableRate = null;
    target.webView = null;
    target.llAddress = null;
    target.scrollView = null;
    target.recEva = null;
    target.clThree = null;
    target.tvGiveAway = null;
    target.viewLineDetail = null;
    target.viewLineGoods = null;
    target.viewLineEva = null;
    target.tvChangePage = null;

    // Removing each listener drops the captured activity reference held by these views; the view
    // fields here are then nulled too.
    view7f0a0278.setOnClickListener(null);
    view7f0a0278 = null;
    view7f0a0311.setOnClickListener(null);
    view7f0a0311 = null;
    view7f0a05c4.setOnClickListener(null);
    view7f0a05c4 = null;
    view7f0a032f.setOnClickListener(null);
    view7f0a032f = null;
    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a0696.setOnClickListener(null);
    view7f0a0696 = null;
    view7f0a0694.setOnClickListener(null);
    view7f0a0694 = null;
    view7f0a0695.setOnClickListener(null);
    view7f0a0695 = null;
  }
}
