/*
 * Binds LogoutRiskActivity's title field and routes clicks on tv_back, tv_go_on and img_back to
 * its onClickView, each through a debouncing listener that drops rapid repeat taps. Every view id
 * must exist under the given root, or binding fails. unbind reverses this in one pass: it clears
 * the target reference, nulls the title field and removes all three listeners. It refuses to run
 * twice.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class LogoutRiskActivity_ViewBinding implements Unbinder {
  private LogoutRiskActivity target;

  /**
   * The three view fields hold the clickable views only so that unbind can remove their listeners
   * afterwards.
   */
  private View tvBackView;

  private View tvGoOnView;

  private View imgBackView;

  @UiThread
  public LogoutRiskActivity_ViewBinding(LogoutRiskActivity target) {
    // Uses the activity's window decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutRiskActivity_ViewBinding(final LogoutRiskActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClickView'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_on, "method 'onClickView'");
    tvGoOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutRiskActivity target = this.target;
    // Throws if the bindings were already released by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvGoOnView.setOnClickListener(null);
    tvGoOnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
