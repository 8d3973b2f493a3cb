/* Stand-in for the LeFu scale SDK's PPBodyFatModel (not served): the locked reading, with the body
   values computed for the person on the scale by simple published formulas:
   - BMI = weight / height^2;
   - body fat % by Deurenberg (1991): 1.2 BMI + 0.23 age - 10.8 sex - 5.4 (sex 1 male, 0 female);
   - lean (fat-free) mass = weight - fat; body water = 73.2 % of lean mass; bone = 5 % of lean mass;
     muscle = lean mass - bone; protein = lean mass - water - bone;
   - skeletal muscle by Janssen (2000) from the impedance:
     0.401 height(cm)^2 / R + 3.825 sex - 0.071 age + 5.102 kg;
   - BMR by Mifflin-St Jeor: 10 weight + 6.25 height(cm) - 5 age + 5 (male) or - 161 (female);
   - estimates with no standard formula: visceral fat level from body fat % and age (1..30),
     subcutaneous fat = 85 % of body fat, body age = age + half the body fat % above (or below) the
     healthy middle (15 % male, 25 % female).
   Body composition needs the impedance (bare feet) and the person's height and age; without them
   only the weight (and the BMI when the height is known) is given. The scale measures no heart rate,
   so isHeartRateEnd() is true and the heart rate 0. */
package com.peng.ppscale.vo;

import com.peng.ppscale.business.device.PPUnitType;

public class PPBodyFatModel extends PPBodyBaseModel {

    public PPBodyFatModel(double ppWeightKg, int impedance, PPUnitType unit, String scaleName, PPUserModel user) {
        super(ppWeightKg, impedance, unit, scaleName);
        if (user == null || user.userHeight <= 0 || ppWeightKg <= 0) {
            return;
        }
        double heightM = user.userHeight / 100.0;
        double bmi = ppWeightKg / (heightM * heightM);
        ppBMI = round1(bmi);
        if (impedance <= 0 || user.age <= 0) {
            return;
        }
        boolean male = user.sex != PPUserSex.PPUserSexFemal;
        int sex = male ? 1 : 0;
        int age = user.age;

        double fatPercent = Math.max(0, 1.2 * bmi + 0.23 * age - 10.8 * sex - 5.4);
        double fatKg = ppWeightKg * fatPercent / 100;
        double leanKg = ppWeightKg - fatKg;
        double waterKg = 0.732 * leanKg;
        double boneKg = 0.05 * leanKg;
        double skeletalMuscleKg = 0.401 * user.userHeight * user.userHeight / impedance + 3.825 * sex - 0.071 * age + 5.102;

        ppBodyfatPercentage = round1(fatPercent);
        ppLoseFatWeightKg = round1(leanKg);
        ppWaterPercentage = round1(waterKg / ppWeightKg * 100);
        ppBoneKg = round1(boneKg);
        ppMuscleKg = round1(leanKg - boneKg);
        ppProteinPercentage = round1((leanKg - waterKg - boneKg) / ppWeightKg * 100);
        ppBonePercentage = round1(skeletalMuscleKg / ppWeightKg * 100);
        ppBMR = (int) Math.round(10 * ppWeightKg + 6.25 * user.userHeight - 5 * age + (male ? 5 : -161));
        ppVFAL = (int) Math.max(1, Math.min(30,
                Math.round(fatPercent * (male ? 0.5 : 0.3) + age * 0.1 - (male ? 4 : 5))));
        ppVFPercentage = round1(fatPercent * 0.85);
        ppBodyAge = (int) Math.max(1, Math.round(age + (fatPercent - (male ? 15 : 25)) / 2));
    }

    /** The scale measures no heart rate: the reading is complete at once. */
    public boolean isHeartRateEnd() {
        return true;
    }

    /** beats per minute; 0: not measured */
    public int getPpHeartRate() {
        return 0;
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
