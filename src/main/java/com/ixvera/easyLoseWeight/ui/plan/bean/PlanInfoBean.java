package com.ixvera.easyLoseWeight.ui.plan.bean;

/**
 * One stage of the user's plan (PlanStagePresenter parses a list of them). MyPlanActivity only
 * counts on the list arriving and reads no field of it.
 */
public class PlanInfoBean {
}
