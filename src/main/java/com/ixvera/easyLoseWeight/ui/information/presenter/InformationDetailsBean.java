/*
 * Holds one information item's details: image, title, content, browse count and bookkeeping
 * fields, each with a plain getter and setter. InformationDetailsPresenter creates it with
 * bean.parseObject and hands it to its view.
 */
package com.ixvera.easyLoseWeight.ui.information.presenter;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be put into an Intent or Bundle extra. Every field is
 * a String or a primitive, so no extra serialization code is needed.
 */
public class InformationDetailsBean implements Serializable {

    /**
     * String fields that are never set stay null, so code that reads them, such as text setters,
     * should expect null.
     */
    private String id;
    private String info_img;
    private String title;
    private String content;
    /**
     * Int and long fields that are never set default to 0, which cannot be told apart from a real
     * 0 value.
     */
    private int start;
    private int browse_num;
    private int del_flag;
    private int sort;
    /**
     * create_time and update_time are kept as raw long values, and no conversion happens here.
     */
    private long create_time;
    private String create_by;
    private long update_time;
    private String update_by;


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setInfo_img(String info_img) {
        this.info_img = info_img;
    }

    public String getInfo_img() {
        return this.info_img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return this.content;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getBrowse_num() {
        return this.browse_num;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStart() {
        return this.start;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public int getDel_flag() {
        return this.del_flag;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return this.sort;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getCreate_time() {
        return this.create_time;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getCreate_by() {
        return this.create_by;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public long getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public String getUpdate_by() {
        return this.update_by;
    }

}
