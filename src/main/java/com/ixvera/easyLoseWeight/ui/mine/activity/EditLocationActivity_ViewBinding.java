/*
 * Connects EditLocationActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's fields. For the five clickable ids it also installs a listener
 * that forwards the click to the activity's onClick. The clickable views are kept here so unbind
 * can remove their listeners; unbind then nulls every field and may run only once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class EditLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EditLocationActivity target;

  /**
   * Clickable views held only so unbind can detach their listeners later.
   */
  private View tvSelectLocationView;

  private View ivSelectLocationView;

  private View ivDefaultLocationView;

  private View tvSaveView;

  private View imgBackView;

  public EditLocationActivity_ViewBinding(EditLocationActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditLocationActivity_ViewBinding(final EditLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so a layout change shows up here at bind time.
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.edReceiver = Utils.findRequiredViewAsType(source, R.id.ed_receiver, "field 'edReceiver'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    // Views that are both fields and click targets are found once, cast for the field, remembered
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_select_location, "field 'tvSelectLocation' and method 'onClick'");
    target.tvSelectLocation = Utils.castView(view, R.id.tv_select_location, "field 'tvSelectLocation'", TextView.class);
    tvSelectLocationView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a fast
    // double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_location, "field 'ivSelectLocation' and method 'onClick'");
    target.ivSelectLocation = Utils.castView(view, R.id.iv_select_location, "field 'ivSelectLocation'", ImageView.class);
    ivSelectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edLocation = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_default_location, "field 'ivDefaultLocation' and method 'onClick'");
    target.ivDefaultLocation = Utils.castView(view, R.id.iv_default_location, "field 'ivDefaultLocation'", ImageView.class);
    ivDefaultLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    // img_back has no field; only its click is wired, and the activity's onClick tells it apart by
    // view.getId().
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditLocationActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null, so it must not touch them after unbind.
    target.rvLabel = null;
    target.rbWoman = null;
    target.rbMan = null;
    target.rgSex = null;
    target.tvReceiver = null;
    target.edReceiver = null;
    target.tvPhone = null;
    target.edPhone = null;
    target.tvSelectLocation = null;
    target.ivSelectLocation = null;
    target.edLocation = null;
    target.ivDefaultLocation = null;
    target.tvSave = null;
    target.llParent = null;
    target.center_title = null;

    // Listeners are removed before the saved views are dropped, so these views no longer call into
    // the released activity.
    tvSelectLocationView.setOnClickListener(null);
    tvSelectLocationView = null;
    ivSelectLocationView.setOnClickListener(null);
    ivSelectLocationView = null;
    ivDefaultLocationView.setOnClickListener(null);
    ivDefaultLocationView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
