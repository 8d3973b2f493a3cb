package com.example.framwork.mvp;

/**
 * BasePresenter 把返回的 data 解析成实体类的方式
 */
public enum EntityType {
    /**
     * data 是一个对象
     */
    ENTITY,
    /**
     * data 是一个数组
     */
    LIST
}
