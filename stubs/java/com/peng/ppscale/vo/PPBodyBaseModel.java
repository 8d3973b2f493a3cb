/* Stand-in for the LeFu scale SDK's PPBodyBaseModel (not served): one reading of the scale. A
   reading while the weight settles carries the weight only (the body values are 0); the locked
   reading is a PPBodyFatModel, which computes them. */
package com.peng.ppscale.vo;

import com.peng.ppscale.business.device.PPUnitType;

public class PPBodyBaseModel {
    protected final double ppWeightKg;
    protected final int impedance;
    protected final PPUnitType unit;
    protected final String scaleName;

    protected double ppBMI;
    protected double ppBodyfatPercentage;
    protected int ppVFAL;
    protected double ppVFPercentage;
    protected int ppBMR;
    protected double ppWaterPercentage;
    protected double ppBonePercentage;
    protected double ppBoneKg;
    protected double ppProteinPercentage;
    protected int ppBodyAge;
    protected double ppMuscleKg;
    protected double ppLoseFatWeightKg;

    public PPBodyBaseModel(double ppWeightKg, int impedance, PPUnitType unit, String scaleName) {
        this.ppWeightKg = ppWeightKg;
        this.impedance = impedance;
        this.unit = unit;
        this.scaleName = scaleName;
    }

    /** kg, whatever unit the scale shows */
    public double getPpWeightKg() {
        return ppWeightKg;
    }

    /** ohm */
    public int getImpedance() {
        return impedance;
    }

    /** The unit the scale shows (set in BleOptions). */
    public PPUnitType getUnit() {
        return unit;
    }

    public String getScaleName() {
        return scaleName;
    }

    public double getPpBMI() {
        return ppBMI;
    }

    /** body fat, percent of weight */
    public double getPpBodyfatPercentage() {
        return ppBodyfatPercentage;
    }

    /** visceral fat level, 1..30 */
    public int getPpVFAL() {
        return ppVFAL;
    }

    /** subcutaneous fat, percent of weight (the app shows and uploads it as such) */
    public double getPpVFPercentage() {
        return ppVFPercentage;
    }

    /** basal metabolic rate, kcal/day */
    public int getPpBMR() {
        return ppBMR;
    }

    /** body water, percent of weight */
    public double getPpWaterPercentage() {
        return ppWaterPercentage;
    }

    /** skeletal muscle, percent of weight (the app shows and uploads it as its skeletal muscle rate) */
    public double getPpBonePercentage() {
        return ppBonePercentage;
    }

    /** bone mass, kg */
    public double getPpBoneKg() {
        return ppBoneKg;
    }

    /** protein, percent of weight */
    public double getPpProteinPercentage() {
        return ppProteinPercentage;
    }

    /** years */
    public int getPpBodyAge() {
        return ppBodyAge;
    }

    /** muscle mass (fat-free mass less bone), kg */
    public double getPpMuscleKg() {
        return ppMuscleKg;
    }

    /** lean (fat-free) mass, kg */
    public double getPpLoseFatWeightKg() {
        return ppLoseFatWeightKg;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{ppWeightKg=" + ppWeightKg + ", impedance=" + impedance
                + ", unit=" + unit + ", scaleName='" + scaleName + "', ppBMI=" + ppBMI
                + ", ppBodyfatPercentage=" + ppBodyfatPercentage + ", ppVFAL=" + ppVFAL
                + ", ppVFPercentage=" + ppVFPercentage + ", ppBMR=" + ppBMR
                + ", ppWaterPercentage=" + ppWaterPercentage + ", ppBonePercentage=" + ppBonePercentage
                + ", ppBoneKg=" + ppBoneKg + ", ppProteinPercentage=" + ppProteinPercentage
                + ", ppBodyAge=" + ppBodyAge + ", ppMuscleKg=" + ppMuscleKg
                + ", ppLoseFatWeightKg=" + ppLoseFatWeightKg + "}";
    }
}
