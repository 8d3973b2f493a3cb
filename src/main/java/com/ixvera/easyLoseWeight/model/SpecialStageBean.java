package com.ixvera.easyLoseWeight.model;

/**
 * One row of the special-stage list: its text and whether it is the checked row.
 */
public class SpecialStageBean {
    private String content;
    private boolean checked;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
