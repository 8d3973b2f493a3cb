package com.ixvera.easyLoseWeight.ui.plan.adapter;

/**
 * The plan tab's extra-service list: the same plan products and rows as ExclusivePlanAdapter.
 */
public class MyPlanAdapters extends ExclusivePlanAdapter {
}
