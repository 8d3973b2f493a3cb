/*
 * Connects a BodyIndexPop to its inflated layout by finding fourteen text views by id and storing
 * each in the matching popup field; unbind later clears them all. There are no click handlers, so
 * the only other state the binding holds is the target reference.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class BodyIndexPop_ViewBinding implements Unbinder {
  private BodyIndexPop target;

  public BodyIndexPop_ViewBinding(BodyIndexPop target, View source) {
    this.target = target;

    // Every lookup is required and typed. A missing id, or a view that is not a TextView, fails
    // here with the quoted field name in the message, so the layout and these ids must stay in
    // step.
    target.tvBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBMI'", TextView.class);
    target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fatPercentage, "field 'tvFat'", TextView.class);
    target.tvVisceralFat = Utils.findRequiredViewAsType(source, R.id.tv_visceral_fat, "field 'tvVisceralFat'", TextView.class);
    target.tvVFPercentage = Utils.findRequiredViewAsType(source, R.id.tv_vfpercentage, "field 'tvVFPercentage'", TextView.class);
    target.tvBasalRate = Utils.findRequiredViewAsType(source, R.id.tv_basal_rate, "field 'tvBasalRate'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvMuscleRate = Utils.findRequiredViewAsType(source, R.id.tv_muscle_rate, "field 'tvMuscleRate'", TextView.class);
    target.tvPPboneKg = Utils.findRequiredViewAsType(source, R.id.tv_ppbonekg, "field 'tvPPboneKg'", TextView.class);
    target.tvProtein = Utils.findRequiredViewAsType(source, R.id.tv_protein, "field 'tvProtein'", TextView.class);
    target.tvAllData = Utils.findRequiredViewAsType(source, R.id.tv_all_data, "field 'tvAllData'", TextView.class);
    target.tvWeightKg = Utils.findRequiredViewAsType(source, R.id.tv_weight_kg, "field 'tvWeightKg'", TextView.class);
    target.tvBodyAge = Utils.findRequiredViewAsType(source, R.id.tv_body_age, "field 'tvBodyAge'", TextView.class);
    target.tvMuscleAmount = Utils.findRequiredViewAsType(source, R.id.tv_muscle_amount, "field 'tvMuscleAmount'", TextView.class);
    target.tvTakeFatWeight = Utils.findRequiredViewAsType(source, R.id.tv_take_fat_weight, "field 'tvTakeFatWeight'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a second unbind finds null and throws instead of repeating
    // the work.
    BodyIndexPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any code on the popup that reads these fields, such as initData, gets null.
    target.tvBMI = null;
    target.tvFat = null;
    target.tvVisceralFat = null;
    target.tvVFPercentage = null;
    target.tvBasalRate = null;
    target.tvWater = null;
    target.tvMuscleRate = null;
    target.tvPPboneKg = null;
    target.tvProtein = null;
    target.tvAllData = null;
    target.tvWeightKg = null;
    target.tvBodyAge = null;
    target.tvMuscleAmount = null;
    target.tvTakeFatWeight = null;
  }
}
