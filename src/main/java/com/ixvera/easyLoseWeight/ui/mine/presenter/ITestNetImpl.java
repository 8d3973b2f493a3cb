/*
 * Declares one no-argument requestTest call that returns nothing.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

public interface ITestNetImpl {

    void requestTest();
}
