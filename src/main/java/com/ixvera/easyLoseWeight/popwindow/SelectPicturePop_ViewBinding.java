/*
 * Binds a SelectPicturePop to its layout. The three option TextViews are stored in the pop, and
 * each gets a debouncing listener that calls onClick. The container, title and divider are stored
 * without listeners. The three clicked views are also kept here, so unbind can detach their
 * listeners after it clears the pop's six fields. unbind works only once.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class SelectPicturePop_ViewBinding implements Unbinder {
  private SelectPicturePop target;

  private View view7f0a0678;

  private View view7f0a0624;

  private View view7f0a056a;

  public SelectPicturePop_ViewBinding(SelectPicturePop target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once and then cast, so one lookup serves both the field and the
    // listener. The cast checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_take_pictures, "field 'tvTakePictures' and method 'onClick'");
    target.tvTakePictures = Utils.castView(view, R.id.tv_take_pictures, "field 'tvTakePictures'", TextView.class);
    view7f0a0678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_album, "field 'tvPhotoAlbum' and method 'onClick'");
    target.tvPhotoAlbum = Utils.castView(view, R.id.tv_photo_album, "field 'tvPhotoAlbum'", TextView.class);
    view7f0a0624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The divider is bound as a plain View, with no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    SelectPicturePop target = this.target;
    // A second call fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTakePictures = null;
    target.tvPhotoAlbum = null;
    target.tvCancel = null;
    target.llParent = null;
    target.tvTitle = null;
    target.viewLine = null;

    // Without this, the views' listeners would keep calling onClick on a pop whose view fields are
    // now null.
    view7f0a0678.setOnClickListener(null);
    view7f0a0678 = null;
    view7f0a0624.setOnClickListener(null);
    view7f0a0624 = null;
    view7f0a056a.setOnClickListener(null);
    view7f0a056a = null;
  }
}
