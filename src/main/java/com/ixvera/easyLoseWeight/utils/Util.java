/*
 * Gathers small helpers for the province, city and district picker: one shared WheelView style,
 * null-or-empty list checks, and reading the area JSON from assets through GetJsonDataUtil.
 */
package com.ixvera.easyLoseWeight.utils;

import android.content.Context;
import android.graphics.Color;

import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * 省市区选择用到的工具
 */
public class Util {
    /**
     * assets 里的省市区数据：[{categoryname, child:[{categoryname, child:[{categoryname}]}]}]
     */
    private static final String AREA_JSON = "area.json";

    /**
     * 省市区滚轮的统一样式：不循环，7 行可见，中间行深色
     */
    public static void initWheel(WheelView wheelView) {
        // Non-cyclic, so the first and last items stop at the ends instead of wrapping round.
        wheelView.setCyclic(false);
        wheelView.setTextSize(16);
        wheelView.setTextColorCenter(Color.parseColor("#333333"));
        wheelView.setTextColorOut(Color.parseColor("#999999"));
        wheelView.setDividerColor(Color.parseColor("#EEEEEE"));
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setItemsVisibleCount(7);
    }

    /**
     * Null counts as empty, so noEmpty is true only for a non-null list with at least one element.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean noEmpty(List<?> list) {
        return !isEmpty(list);
    }

    /**
     * 读取 assets 里的省市区 JSON 文本，读不到时返回 ""
     */
    public static String getJson(Context context) {
        return new GetJsonDataUtil().getJson(context, AREA_JSON);
    }
}
