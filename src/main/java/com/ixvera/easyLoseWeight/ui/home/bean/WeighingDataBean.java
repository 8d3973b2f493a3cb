/*
 * Carries three string values, is_experience_catering, body_fat_rate_type and muscle_mass_type,
 * with plain accessors that start as null. Unlike the chart bean, this class does not implement
 * Serializable, so Java object serialization rejects it.
 */
package com.ixvera.easyLoseWeight.ui.home.bean;

public class WeighingDataBean {
    private String is_experience_catering;
    private String body_fat_rate_type;
    private String muscle_mass_type;

    public String getIs_experience_catering() {
        return is_experience_catering;
    }

    public void setIs_experience_catering(String is_experience_catering) {
        this.is_experience_catering = is_experience_catering;
    }

    public String getBody_fat_rate_type() {
        return body_fat_rate_type;
    }

    public void setBody_fat_rate_type(String body_fat_rate_type) {
        this.body_fat_rate_type = body_fat_rate_type;
    }

    public String getMuscle_mass_type() {
        return muscle_mass_type;
    }

    public void setMuscle_mass_type(String muscle_mass_type) {
        this.muscle_mass_type = muscle_mass_type;
    }
}
