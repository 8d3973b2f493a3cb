package com.ixvera.easyLoseWeight.ui.plan.bean;

/**
 * One stage of the user's plan (PlanStagePresenter parses a list of them). MyPlanActivity names a
 * tab after each.
 */
public class PlanInfoBean {
    private String stage_name;

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }
}
