/*
 * Attaches MakeAnAppointmentActivity to its layout. The constructor looks up each bound view by id
 * under the given root, casts it to the field's type and assigns it to the activity. The two
 * clickable views also get listeners that forward to the activity's onClick, and this class keeps
 * them in fields of its own so unbind can detach those listeners. Every lookup is required, so a
 * missing id ends construction with an exception; binding therefore has to happen after the layout
 * is set.
 */
package com.ixvera.easyLoseWeight.ui.information.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.google.android.material.imageview.ShapeableImageView;

public class MakeAnAppointmentActivity_ViewBinding implements Unbinder {
  private MakeAnAppointmentActivity target;

  /**
   * Held separately from the activity's fields because unbind nulls those first and still needs
   * these views to clear their listeners.
   */
  private View tvMakeAnAppointmentNowView;

  private View tvAppointmentsView;

  public MakeAnAppointmentActivity_ViewBinding(MakeAnAppointmentActivity target) {
    // Uses the window's decor view as the search root, so the whole inflated content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MakeAnAppointmentActivity_ViewBinding(final MakeAnAppointmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.sivMessage = Utils.findRequiredViewAsType(source, R.id.siv_message, "field 'sivMessage'", ShapeableImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    // viewLine is typed as plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvMessageRemarks = Utils.findRequiredViewAsType(source, R.id.tv_message_remarks, "field 'tvMessageRemarks'", TextView.class);
    target.edtMessageRemarks = Utils.findRequiredViewAsType(source, R.id.edt_message_remarks, "field 'edtMessageRemarks'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.etContactInformation = Utils.findRequiredViewAsType(source, R.id.et_contact_information, "field 'etContactInformation'", EditText.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    // The description string names both the field and the click method; it is used only in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_make_an_appointment_now, "field 'tvMakeAnAppointmentNow' and method 'onClick'");
    target.tvMakeAnAppointmentNow = Utils.castView(view, R.id.tv_make_an_appointment_now, "field 'tvMakeAnAppointmentNow'", TextView.class);
    tvMakeAnAppointmentNowView = view;
    // The debouncing listener ignores a second click that arrives before clicks are re-enabled
    // after the first. A quick double tap on submit therefore produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointments, "field 'tvAppointments' and method 'onClick'");
    target.tvAppointments = Utils.castView(view, R.id.tv_appointments, "field 'tvAppointments'", TextView.class);
    tvAppointmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeAnAppointmentActivity target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivMessage = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tv = null;
    target.tvSymbol = null;
    target.clItem = null;
    target.tvAppointment = null;
    target.viewLine = null;
    target.tvMessageRemarks = null;
    target.edtMessageRemarks = null;
    target.edName = null;
    target.etContactInformation = null;
    target.clBottom = null;
    target.tvMakeAnAppointmentNow = null;
    target.tvAppointments = null;

    // Listeners are removed after the fields are cleared, using the views held by this binder
    // rather than the activity's now-null fields.
    tvMakeAnAppointmentNowView.setOnClickListener(null);
    tvMakeAnAppointmentNowView = null;
    tvAppointmentsView.setOnClickListener(null);
    tvAppointmentsView = null;
  }
}
