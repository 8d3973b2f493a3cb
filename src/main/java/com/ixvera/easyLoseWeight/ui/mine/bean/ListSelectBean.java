/*
 * Represents one selectable option whose name is the text handed to the wheel-view interface;
 * isChose, etName and id are carried along untouched.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import com.ixvera.easyLoseWeight.wheelViewSelector.IwheelViewData;

public class ListSelectBean implements IwheelViewData{
    public boolean isChose;
    public String name;
    public String etName;
    public String id;

    /**
     * 用作于wheelview，显示的文字
     * @return
     */
    @Override
    public String getwheelViewText() {
        return name;
    }
}
