/*
 * Holds six separate indicator readings side by side, one nested bean per indicator. Each bean
 * carries the same five pieces of data: an upper bound, a lower bound and a current value as
 * strings, an integer type code, and a display name. Every class here implements Serializable, so
 * a whole chart, including whichever nested beans are set, can be written out and restored as one
 * object graph. No method validates, converts or compares anything. The accessors only store and
 * return references, so any range check against the bounds is left to whoever reads the bean.
 */
package com.ixvera.easyLoseWeight.ui.home.bean;

import java.io.Serializable;

public class SixStartChartBean implements Serializable{

    /**
     * Each of the six indicator fields starts as null and stays null until its setter runs, so
     * readers must null-check every one before reaching into its bounds or value.
     */
    private BloodPressureBean bloodPressure;

    private PotassiumBean potassium;

    private ThyroidBean thyroid;

    private SinusArrhythmiaBean sinusArrhythmia;

    private AnemiaBean anemia;

    private FattyLiverBean fattyLiver;

    /**
     * Returns the stored reference itself, so changes made through the returned object are also
     * visible through this chart.
     */
    public BloodPressureBean getBloodPressure() {
        return bloodPressure;
    }

    /**
     * Stores the argument as is, null included, so passing null clears the indicator again.
     */
    public void setBloodPressure(BloodPressureBean bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public PotassiumBean getPotassium() {
        return potassium;
    }

    public void setPotassium(PotassiumBean potassium) {
        this.potassium = potassium;
    }

    public ThyroidBean getThyroid() {
        return thyroid;
    }

    public void setThyroid(ThyroidBean thyroid) {
        this.thyroid = thyroid;
    }

    public SinusArrhythmiaBean getSinusArrhythmia() {
        return sinusArrhythmia;
    }

    public void setSinusArrhythmia(SinusArrhythmiaBean sinusArrhythmia) {
        this.sinusArrhythmia = sinusArrhythmia;
    }

    public AnemiaBean getAnemia() {
        return anemia;
    }

    public void setAnemia(AnemiaBean anemia) {
        this.anemia = anemia;
    }

    public FattyLiverBean getFattyLiver() {
        return fattyLiver;
    }

    public void setFattyLiver(FattyLiverBean fattyLiver) {
        this.fattyLiver = fattyLiver;
    }

    /**
     * Static nested, so an instance holds no hidden reference to an enclosing chart and can be
     * created, serialized and passed around on its own. The same five-field layout repeats in the
     * five sibling classes below, with only the name prefix changed.
     */
    public static class BloodPressureBean  implements Serializable{
        /**
         * Bounds and value are kept as text, not numbers, so comparing them needs parsing first:
         * Double.parseDouble("4.5") yields 4.5, a null string throws NullPointerException and an
         * empty one throws NumberFormatException.
         */
        private String blood_pressure_ceiling;
        private String blood_pressure_lower;
        private String blood_pressure_value;
        /**
         * As a primitive int this defaults to 0 when never set, so an explicit 0 cannot be told
         * apart from a missing value.
         */
        private int blood_pressure_type;
        private String blood_pressure_name;

        public String getBlood_pressure_ceiling() {
            return blood_pressure_ceiling;
        }

        public void setBlood_pressure_ceiling(String blood_pressure_ceiling) {
            this.blood_pressure_ceiling = blood_pressure_ceiling;
        }

        public String getBlood_pressure_lower() {
            return blood_pressure_lower;
        }

        public void setBlood_pressure_lower(String blood_pressure_lower) {
            this.blood_pressure_lower = blood_pressure_lower;
        }

        public String getBlood_pressure_value() {
            return blood_pressure_value;
        }

        public void setBlood_pressure_value(String blood_pressure_value) {
            this.blood_pressure_value = blood_pressure_value;
        }

        /**
         * Returns 0, never null, for a bean whose type was never set.
         */
        public int getBlood_pressure_type() {
            return blood_pressure_type;
        }

        public void setBlood_pressure_type(int blood_pressure_type) {
            this.blood_pressure_type = blood_pressure_type;
        }

        public String getBlood_pressure_name() {
            return blood_pressure_name;
        }

        public void setBlood_pressure_name(String blood_pressure_name) {
            this.blood_pressure_name = blood_pressure_name;
        }
    }

    /**
     * Same layout as the blood pressure bean. The class declares no serialVersionUID, so Java
     * computes one from the class shape; changing its fields or non-private methods changes that
     * value, and instances serialized before the change then fail to deserialize with
     * InvalidClassException.
     */
    public static class PotassiumBean implements Serializable {
        /**
         * The lower and ceiling strings are independent fields, and nothing here keeps lower from
         * exceeding ceiling.
         */
        private String serum_potassium_ceiling;
        private String serum_potassium_lower;
        private String serum_potassium_value;
        private int serum_potassium_type;
        private String serum_potassium_name;

        public String getSerum_potassium_ceiling() {
            return serum_potassium_ceiling;
        }

        public void setSerum_potassium_ceiling(String serum_potassium_ceiling) {
            this.serum_potassium_ceiling = serum_potassium_ceiling;
        }

        public String getSerum_potassium_lower() {
            return serum_potassium_lower;
        }

        public void setSerum_potassium_lower(String serum_potassium_lower) {
            this.serum_potassium_lower = serum_potassium_lower;
        }

        public String getSerum_potassium_value() {
            return serum_potassium_value;
        }

        public void setSerum_potassium_value(String serum_potassium_value) {
            this.serum_potassium_value = serum_potassium_value;
        }

        public int getSerum_potassium_type() {
            return serum_potassium_type;
        }

        public void setSerum_potassium_type(int serum_potassium_type) {
            this.serum_potassium_type = serum_potassium_type;
        }

        public String getSerum_potassium_name() {
            return serum_potassium_name;
        }

        public void setSerum_potassium_name(String serum_potassium_name) {
            this.serum_potassium_name = serum_potassium_name;
        }
    }

    /**
     * Field names carry the thyroid_ prefix, and the accessor names follow them exactly, as in
     * getThyroid_value, so any code that maps these properties by name must use the underscore
     * form.
     */
    public static class ThyroidBean implements Serializable{
        private String thyroid_ceiling;
        private String thyroid_lower;
        private String thyroid_value;
        /**
         * Zero until setThyroid_type is called, like every type field in this file.
         */
        private int thyroid_type;
        private String thyroid_name;

        public String getThyroid_ceiling() {
            return thyroid_ceiling;
        }

        public void setThyroid_ceiling(String thyroid_ceiling) {
            this.thyroid_ceiling = thyroid_ceiling;
        }

        public String getThyroid_lower() {
            return thyroid_lower;
        }

        public void setThyroid_lower(String thyroid_lower) {
            this.thyroid_lower = thyroid_lower;
        }

        public String getThyroid_value() {
            return thyroid_value;
        }

        public void setThyroid_value(String thyroid_value) {
            this.thyroid_value = thyroid_value;
        }

        public int getThyroid_type() {
            return thyroid_type;
        }

        public void setThyroid_type(int thyroid_type) {
            this.thyroid_type = thyroid_type;
        }

        public String getThyroid_name() {
            return thyroid_name;
        }

        public void setThyroid_name(String thyroid_name) {
            this.thyroid_name = thyroid_name;
        }
    }

    /**
     * Reads and writes here are plain unsynchronized field accesses, so a bean filled on one
     * thread and read on another relies on the handoff between threads for visibility.
     */
    public static class SinusArrhythmiaBean implements Serializable{
        private String sinus_arrhythmia_ceiling;
        private String sinus_arrhythmia_lower;
        private String sinus_arrhythmia_value;
        private int sinus_arrhythmia_type;
        private String sinus_arrhythmia_name;

        public String getSinus_arrhythmia_ceiling() {
            return sinus_arrhythmia_ceiling;
        }

        public void setSinus_arrhythmia_ceiling(String sinus_arrhythmia_ceiling) {
            this.sinus_arrhythmia_ceiling = sinus_arrhythmia_ceiling;
        }

        public String getSinus_arrhythmia_lower() {
            return sinus_arrhythmia_lower;
        }

        public void setSinus_arrhythmia_lower(String sinus_arrhythmia_lower) {
            this.sinus_arrhythmia_lower = sinus_arrhythmia_lower;
        }

        public String getSinus_arrhythmia_value() {
            return sinus_arrhythmia_value;
        }

        public void setSinus_arrhythmia_value(String sinus_arrhythmia_value) {
            this.sinus_arrhythmia_value = sinus_arrhythmia_value;
        }

        public int getSinus_arrhythmia_type() {
            return sinus_arrhythmia_type;
        }

        public void setSinus_arrhythmia_type(int sinus_arrhythmia_type) {
            this.sinus_arrhythmia_type = sinus_arrhythmia_type;
        }

        public String getSinus_arrhythmia_name() {
            return sinus_arrhythmia_name;
        }

        public void setSinus_arrhythmia_name(String sinus_arrhythmia_name) {
            this.sinus_arrhythmia_name = sinus_arrhythmia_name;
        }
    }

    /**
     * Serializable is declared on each nested class separately because serializing a chart also
     * serializes every non-null nested field. It would fail with NotSerializableException if any
     * of those types did not implement Serializable.
     */
    public static class AnemiaBean implements Serializable{
        private String anemia_ceiling;
        private String anemia_lower;
        private String anemia_value;
        private int anemia_type;
        private String anemia_name;

        public String getAnemia_ceiling() {
            return anemia_ceiling;
        }

        public void setAnemia_ceiling(String anemia_ceiling) {
            this.anemia_ceiling = anemia_ceiling;
        }

        public String getAnemia_lower() {
            return anemia_lower;
        }

        public void setAnemia_lower(String anemia_lower) {
            this.anemia_lower = anemia_lower;
        }

        public String getAnemia_value() {
            return anemia_value;
        }

        public void setAnemia_value(String anemia_value) {
            this.anemia_value = anemia_value;
        }

        public int getAnemia_type() {
            return anemia_type;
        }

        public void setAnemia_type(int anemia_type) {
            this.anemia_type = anemia_type;
        }

        public String getAnemia_name() {
            return anemia_name;
        }

        public void setAnemia_name(String anemia_name) {
            this.anemia_name = anemia_name;
        }
    }

    /**
     * Last of the six indicators. The outer chart holds at most one instance of each, so setting a
     * new reading of the same indicator replaces the previous one.
     */
    public static class FattyLiverBean implements Serializable{
        private String fatty_liver_ceiling;
        private String fatty_liver_lower;
        private String fatty_liver_value;
        private int fatty_liver_type;
        private String fatty_liver_name;

        public String getFatty_liver_ceiling() {
            return fatty_liver_ceiling;
        }

        public void setFatty_liver_ceiling(String fatty_liver_ceiling) {
            this.fatty_liver_ceiling = fatty_liver_ceiling;
        }

        public String getFatty_liver_lower() {
            return fatty_liver_lower;
        }

        public void setFatty_liver_lower(String fatty_liver_lower) {
            this.fatty_liver_lower = fatty_liver_lower;
        }

        public String getFatty_liver_value() {
            return fatty_liver_value;
        }

        public void setFatty_liver_value(String fatty_liver_value) {
            this.fatty_liver_value = fatty_liver_value;
        }

        public int getFatty_liver_type() {
            return fatty_liver_type;
        }

        public void setFatty_liver_type(int fatty_liver_type) {
            this.fatty_liver_type = fatty_liver_type;
        }

        public String getFatty_liver_name() {
            return fatty_liver_name;
        }

        public void setFatty_liver_name(String fatty_liver_name) {
            this.fatty_liver_name = fatty_liver_name;
        }
    }
}
