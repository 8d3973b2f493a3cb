/*
 * Tab click callbacks, each given the clicked tab's zero-based position.
 */
package com.example.framwork.widget.tablayout.listener;

/**
 * 标签点击：点了别的标签时 onTabSelect，点了当前标签时 onTabReselect
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
