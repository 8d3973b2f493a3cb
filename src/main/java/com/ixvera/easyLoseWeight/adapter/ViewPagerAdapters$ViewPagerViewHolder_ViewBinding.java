/*
 * Binds and releases the image view of a ViewPagerAdapters holder: the constructor looks up
 * iv_image and stores it in the holder, and unbind nulls it.
 */
package com.ixvera.easyLoseWeight.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class ViewPagerAdapters$ViewPagerViewHolder_ViewBinding implements Unbinder {
  private ViewPagerAdapters.ViewPagerViewHolder target;

  @UiThread
  public ViewPagerAdapters$ViewPagerViewHolder_ViewBinding(ViewPagerAdapters.ViewPagerViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the layout has no iv_image of type ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerAdapters.ViewPagerViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
