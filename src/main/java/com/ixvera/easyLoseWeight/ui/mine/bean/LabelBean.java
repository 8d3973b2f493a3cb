package com.ixvera.easyLoseWeight.ui.mine.bean;

/**
 * An address label chip (company, home, school or one the user adds). Local to
 * EditLocationActivity.
 */
public class LabelBean {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
