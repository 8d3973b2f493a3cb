/*
 * Holds the seven lists of choices for the health questionnaire and the health record.
 * CountryInfoBean and AreaInfoBean implement IwheelViewData and return their name as the wheel
 * text, so they can be shown in the wheel picker directly. The other item types are plain
 * id-and-name pairs, and HeightInfoBean declares no fields at all. Each list is stored and
 * returned as it is.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import com.ixvera.easyLoseWeight.wheelViewSelector.IwheelViewData;
import java.util.List;

/**
 * The choices offered by the health questionnaire and the health record: countries, birth areas,
 * heights, blood types, special stages, goals and special body conditions.
 */
public class PersonalSelectorBean {
    /**
     * Any of these lists is null when the answer lacks it, so callers check before indexing.
     */
    private List<CountryInfoBean> country_info;
    private List<AreaInfoBean> area_info;
    /**
     * Entries have no fields, so this list carries only how many there are.
     */
    private List<HeightInfoBean> height_info;
    private List<BloodInfoBean> blood_info;
    private List<SpecialInfoBean> special_info;
    private List<GoalInfoBean> goal_info;
    private List<SpecialBodyInfoBean> special_body_info;

    public List<CountryInfoBean> getCountry_info() {
        return country_info;
    }

    public void setCountry_info(List<CountryInfoBean> country_info) {
        this.country_info = country_info;
    }

    public List<AreaInfoBean> getArea_info() {
        return area_info;
    }

    public void setArea_info(List<AreaInfoBean> area_info) {
        this.area_info = area_info;
    }

    public List<HeightInfoBean> getHeight_info() {
        return height_info;
    }

    public void setHeight_info(List<HeightInfoBean> height_info) {
        this.height_info = height_info;
    }

    public List<BloodInfoBean> getBlood_info() {
        return blood_info;
    }

    public void setBlood_info(List<BloodInfoBean> blood_info) {
        this.blood_info = blood_info;
    }

    public List<SpecialInfoBean> getSpecial_info() {
        return special_info;
    }

    public void setSpecial_info(List<SpecialInfoBean> special_info) {
        this.special_info = special_info;
    }

    public List<GoalInfoBean> getGoal_info() {
        return goal_info;
    }

    public void setGoal_info(List<GoalInfoBean> goal_info) {
        this.goal_info = goal_info;
    }

    public List<SpecialBodyInfoBean> getSpecial_body_info() {
        return special_body_info;
    }

    public void setSpecial_body_info(List<SpecialBodyInfoBean> special_body_info) {
        this.special_body_info = special_body_info;
    }

    /**
     * A country for the wheel picker, shown by name, with its image.
     */
    public static class CountryInfoBean implements IwheelViewData {
        private String country_name;
        /**
         * Kept as text; nothing here loads it.
         */
        private String country_img;

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getCountry_img() {
            return country_img;
        }

        public void setCountry_img(String country_img) {
            this.country_img = country_img;
        }

        /**
         * Returns null when country_name was never set, so the wheel shows no text for that row.
         */
        @Override
        public String getwheelViewText() {
            return country_name;
        }
    }

    /**
     * A birth area for the wheel picker, shown by name.
     */
    public static class AreaInfoBean implements IwheelViewData {
        private String area_name;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        /**
         * Same as for countries: null when area_name was never set.
         */
        @Override
        public String getwheelViewText() {
            return area_name;
        }
    }

    /**
     * A height entry. The screens only keep the list; they read no field of it.
     */
    public static class HeightInfoBean {
    }

    /**
     * A blood type; its numeric id is sent as text.
     */
    public static class BloodInfoBean {
        /**
         * An int that stays 0 when never set; for example, blood_id 2 goes out as "2".
         */
        private int blood_id;
        private String blood_name;

        public int getBlood_id() {
            return blood_id;
        }

        public void setBlood_id(int blood_id) {
            this.blood_id = blood_id;
        }

        public String getBlood_name() {
            return blood_name;
        }

        public void setBlood_name(String blood_name) {
            this.blood_name = blood_name;
        }
    }

    /**
     * A special stage.
     */
    public static class SpecialInfoBean {
        /**
         * Kept as text, unlike blood_id.
         */
        private String special_id;
        private String special_name;

        public String getSpecial_id() {
            return special_id;
        }

        public void setSpecial_id(String special_id) {
            this.special_id = special_id;
        }

        public String getSpecial_name() {
            return special_name;
        }

        public void setSpecial_name(String special_name) {
            this.special_name = special_name;
        }
    }

    /**
     * A weight-management goal.
     */
    public static class GoalInfoBean {
        /**
         * Kept as text as received.
         */
        private String goal_id;
        private String goal_name;

        public String getGoal_id() {
            return goal_id;
        }

        public void setGoal_id(String goal_id) {
            this.goal_id = goal_id;
        }

        public String getGoal_name() {
            return goal_name;
        }

        public void setGoal_name(String goal_name) {
            this.goal_name = goal_name;
        }
    }

    /**
     * A special body condition.
     */
    public static class SpecialBodyInfoBean {
        /**
         * Kept as text as received.
         */
        private String body_id;
        private String body_name;

        public String getBody_id() {
            return body_id;
        }

        public void setBody_id(String body_id) {
            this.body_id = body_id;
        }

        /**
         * The shown name, as in HealthRecordsBean.special_body_name.
         */
        public String getBody_name() {
            return body_name;
        }

        public void setBody_name(String body_name) {
            this.body_name = body_name;
        }
    }
}
