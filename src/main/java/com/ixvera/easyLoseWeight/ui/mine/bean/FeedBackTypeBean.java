package com.ixvera.easyLoseWeight.ui.mine.bean;

/**
 * One feedback type chip. check is local to the feedback screen; its setter is spelled setChek by
 * the callers.
 */
public class FeedBackTypeBean {
    private String id;
    private String name;
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setChek(boolean check) {
        this.check = check;
    }
}
