package com.ixvera.easyLoseWeight.ui.mine.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * One province of the area picker, read with Gson from assets/province.json: its name and its
 * cities, each city with its district names.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * The picker shows the province name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * One city and the names of its districts (null or empty when it has none).
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
