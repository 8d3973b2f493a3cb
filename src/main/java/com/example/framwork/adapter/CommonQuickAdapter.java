/*
 * Base for single-layout BaseQuickAdapter lists. addNewData passes the list straight to setList,
 * so it replaces the existing items instead of appending.
 */
package com.example.framwork.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 单一布局列表的适配器基类。子项点击要回调的子控件由子类在构造时用 addChildClickViewIds 登记。
 */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 用这组数据替换列表里原有的全部数据并刷新；传 null 清空列表。
     */
    public void addNewData(List<T> data) {
        setList(data);
    }
}
