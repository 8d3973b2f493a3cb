package com.ixvera.easyLoseWeight.wheelViewSelector;

/**
 * 可放进滚轮选择器的数据
 */
public interface IwheelViewData {

    /**
     * 滚轮上显示的文字
     */
    String getwheelViewText();
}
