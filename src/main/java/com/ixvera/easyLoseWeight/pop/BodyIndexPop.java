/*
 * Shows a full-width, focusable popup that lists the body measurements held in a PPBodyBaseModel.
 * The constructor inflates and binds the layout first and only then copies the model's values into
 * the text views, because the views are null until binding. A null model leaves every text as the
 * layout defines it.
 */
package com.ixvera.easyLoseWeight.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.easyLoseWeight.R;
import com.peng.ppscale.vo.PPBodyBaseModel;

/**
 * 身体指标弹窗
 */
public class BodyIndexPop extends PopupWindow {
    private Context mContext;
    @BindView(R.id.tv_bmi)
    TextView tvBMI;
    @BindView(R.id.tv_fatPercentage)
    TextView tvFat;
    @BindView(R.id.tv_visceral_fat)
    TextView tvVisceralFat;
    @BindView(R.id.tv_vfpercentage)
    TextView tvVFPercentage;
    @BindView(R.id.tv_basal_rate)
    TextView tvBasalRate;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_muscle_rate)
    TextView tvMuscleRate;
    @BindView(R.id.tv_ppbonekg)
    TextView tvPPboneKg;
    @BindView(R.id.tv_protein)
    TextView tvProtein;
    @BindView(R.id.tv_all_data)
    TextView tvAllData;
    @BindView(R.id.tv_weight_kg)
    TextView tvWeightKg;
    @BindView(R.id.tv_body_age)
    TextView tvBodyAge;
    @BindView(R.id.tv_muscle_amount)
    TextView tvMuscleAmount;
    @BindView(R.id.tv_take_fat_weight)
    TextView tvTakeFatWeight;
    private PPBodyBaseModel ppBodyBaseModel;

    public BodyIndexPop(Context mContext, PPBodyBaseModel ppBodyBaseModel) {
        this.mContext = mContext;
        // The model is stored before initView and initData run, because initData reads it.
        this.ppBodyBaseModel = ppBodyBaseModel;
        initView();
        initData();
    }

    private void initData() {
        if (ppBodyBaseModel == null){
            return;
        }
        // Each number becomes text through string concatenation, so it appears in Java's default
        // form; for example, a weight of 62.5 becomes "62.5". Nothing is rounded and no unit is
        // added unless a suffix follows.
        tvWeightKg.setText(ppBodyBaseModel.getPpWeightKg()+"");
        tvBMI.setText(ppBodyBaseModel.getPpBMI()+"");
        tvFat.setText(ppBodyBaseModel.getPpBodyfatPercentage()+"");
        tvVisceralFat.setText(ppBodyBaseModel.getPpVFAL()+"");
        // Only this value gets a percent sign, and only the muscle amount and lose-fat weight get
        // "kg"; the other percentages are shown without a sign.
        tvVFPercentage.setText(ppBodyBaseModel.getPpVFPercentage()+"%");
        tvBasalRate.setText(ppBodyBaseModel.getPpBMR()+"");
        tvWater.setText(ppBodyBaseModel.getPpWaterPercentage()+"");
        tvMuscleRate.setText(ppBodyBaseModel.getPpBonePercentage()+"");
        tvPPboneKg.setText(ppBodyBaseModel.getPpBoneKg()+"");
        tvProtein.setText(ppBodyBaseModel.getPpProteinPercentage()+"");
        // tvAllData shows the model's full toString() output, in whatever format that class
        // defines.
        tvAllData.setText(ppBodyBaseModel.toString());
        tvBodyAge.setText(ppBodyBaseModel.getPpBodyAge()+"");
        tvMuscleAmount.setText(ppBodyBaseModel.getPpMuscleKg()+"kg");
        tvTakeFatWeight.setText(ppBodyBaseModel.getPpLoseFatWeightKg()+"kg");
    }

    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_body_index, null);
        ButterKnife.bind(this, view);
        setContentView(view);
//        设置PopupWindow是否能获取焦点
        setFocusable(true);
//        设置窗体的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
    }

}
