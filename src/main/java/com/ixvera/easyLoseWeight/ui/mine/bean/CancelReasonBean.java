package com.ixvera.easyLoseWeight.ui.mine.bean;

/**
 * One reason offered when cancelling an order. checked is local to the popup and not sent.
 */
public class CancelReasonBean {
    private String title;
    /**
     * Sent with the title as the cancel request's value.
     */
    private int value;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
