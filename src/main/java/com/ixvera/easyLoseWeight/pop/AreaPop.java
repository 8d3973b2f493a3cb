/*
 * Lets the user pick a province, city and district from three linked wheels built from a nested
 * AreaBean list, and reports the three chosen indexes through OnSelectListener on confirm. The
 * three index fields are shared state: the province and city listeners reset the lower-level
 * indexes and refill the lower wheels from the matching child lists, while the district listener
 * only records its index. Cancel closes without reporting. The constructor needs data to hold at
 * least one province with at least one city, because the initial wheels are filled from element 0.
 */
package com.ixvera.easyLoseWeight.pop;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.model.AreaBean;
import com.ixvera.easyLoseWeight.utils.AnimationUtils;
import com.ixvera.easyLoseWeight.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 省市区选择弹窗
 *
 */
public class AreaPop extends BasePopupWindow {
    @BindView(R.id.wheel_province)
    WheelView wheel_province;
    @BindView(R.id.wheel_city)
    WheelView wheel_city;
    @BindView(R.id.wheel_district)
    WheelView wheel_district;
    private List<AreaBean> areaList;
    private int provinceIndex;//省的下标
    /**
     * cityPos and districtPos are positions inside the currently chosen province and city, not
     * global indexes; both start at 0 to match the initial wheels.
     */
    private int cityPos;
    private int districtPos;
    private OnSelectListener listener;

    public AreaPop(Context context, List<AreaBean> data, OnSelectListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.areaList = data;
        this.listener = listener;
        // Binding uses getContentView(), so it must follow setContentView, which supplies the
        // content view.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());

        Util.initWheel(wheel_province);
        Util.initWheel(wheel_city);
        Util.initWheel(wheel_district);

        // The first fill shows province 0, its cities and the districts of its first city, which
        // matches all three index fields starting at 0.
        wheel_province.setAdapter(new ArrayWheelAdapter<>(data));
        wheel_city.setAdapter(new ArrayWheelAdapter<>(data.get(0).getChild()));
        wheel_district.setAdapter(new ArrayWheelAdapter<>(data.get(0).getChild().get(0).getChild()));
        wheel_province.setOnItemSelectedListener(new MyProvinceOnItemSelectedListener(data));
        wheel_city.setOnItemSelectedListener(new MyCItyOnItemSelectedListener(data));
        wheel_district.setOnItemSelectedListener(new MyDistrictOnItemSelectedListener());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.area_pop);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    // Only indexes are reported, so the receiver must look them up in the same
                    // list given to the constructor; for example, the second province, first city
                    // and third district give (1, 0, 2).
                    listener.onSelect(provinceIndex, cityPos, districtPos);
                }

                dismiss();
                break;
        }
    }


    private class MyDistrictOnItemSelectedListener implements OnItemSelectedListener {

        @Override
        public void onItemSelected(int index) {
            districtPos = index;
        }
    }

    private class MyCItyOnItemSelectedListener implements OnItemSelectedListener {
        private final List<AreaBean> areaList;

        public MyCItyOnItemSelectedListener(List<AreaBean> data) {
            this.areaList = data;
        }

        @Override
        public void onItemSelected(int index) {
            // A new city makes the old district choice invalid, so districtPos goes back to 0. The
            // district wheel is refilled from city index of the province at provinceIndex, which
            // relies on provinceIndex naming the province on screen.
            cityPos = index;
            districtPos = 0;
            wheel_district.setCurrentItem(0);
            List<AreaBean.ChildBeanX.ChildBean> list = areaList.get(provinceIndex).getChild().get(index).getChild();
            // A city without districts gets an empty adapter, so the wheel stops showing the
            // previous city's districts.
            if (Util.isEmpty(list)) {
                wheel_district.setAdapter(new ArrayWheelAdapter<>(new ArrayList<AreaBean.ChildBeanX.ChildBean>()));
                return;
            }
            wheel_district.setAdapter(new ArrayWheelAdapter<>(list));
        }
    }

    private class MyProvinceOnItemSelectedListener implements OnItemSelectedListener {
        private final List<AreaBean> areaList;

        public MyProvinceOnItemSelectedListener(List<AreaBean> data) {
            this.areaList = data;
        }

        @Override
        public void onItemSelected(int index) {
            // Changing the province resets both lower indexes to 0 and reloads the cities and the
            // districts of that province's first city. For example, moving to province 3 reports
            // (3, 0, 0) until the other wheels move.
            provinceIndex = index;
            cityPos = 0;
            districtPos = 0;
            wheel_city.setCurrentItem(0);
            List<AreaBean.ChildBeanX> list = areaList.get(index).getChild();
            // With no cities, both lower wheels are emptied, since the district list would
            // otherwise still belong to the old province.
            if (Util.isEmpty(list)) {
                wheel_city.setAdapter(new ArrayWheelAdapter<>(new ArrayList<AreaBean.ChildBeanX>()));
                wheel_district.setAdapter(new ArrayWheelAdapter<>(new ArrayList<AreaBean.ChildBeanX.ChildBean>()));
                return;
            }
            wheel_city.setAdapter(new ArrayWheelAdapter<>(list));
            wheel_district.setCurrentItem(0);
            List<AreaBean.ChildBeanX.ChildBean> list2 = areaList.get(index).getChild().get(0).getChild();
            if (Util.isEmpty(list2)) {
                wheel_district.setAdapter(new ArrayWheelAdapter<>(new ArrayList<AreaBean.ChildBeanX.ChildBean>()));
                return;
            }
            wheel_district.setAdapter(new ArrayWheelAdapter<>(list2));
        }
    }

    public interface OnSelectListener {
        void onSelect(int provicePos, int cityPos, int districtPos);
    }
}
