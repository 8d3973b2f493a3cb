package com.ixvera.easyLoseWeight.listener;

/**
 * dialog dismiss monitor
 */
public interface OnDismissListener {
    /**
     * The argument is whatever object the dismissing side passes; no type is fixed.
     */
    void onDismiss(Object o);
}
