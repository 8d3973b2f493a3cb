/*
 * One callback, testNetCallBack, delivers a TestResponse to the implementer.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import com.ixvera.easyLoseWeight.ui.mine.bean.TestResponse;

public interface ITestNetView {

    void testNetCallBack(TestResponse testResponse);
}
