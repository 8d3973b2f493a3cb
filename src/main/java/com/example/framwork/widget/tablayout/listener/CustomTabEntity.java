/*
 * Data for one tab: a title plus selected and unselected image resource ids.
 */
package com.example.framwork.widget.tablayout.listener;

/**
 * 一个标签的数据
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
