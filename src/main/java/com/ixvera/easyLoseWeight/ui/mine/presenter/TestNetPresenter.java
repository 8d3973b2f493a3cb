/*
 * Requests a video classification list through the ProRequest builder and passes the typed
 * TestResponse to the view. The class does not extend BasePresenter and keeps no requestInfo, and
 * it takes its view from the context itself.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.ui.mine.bean.TestResponse;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;

public class TestNetPresenter implements ITestNetImpl {

    private Context mContext;
    private ITestNetView mView;

    public TestNetPresenter(Context context) {
        this.mContext = context;
        // The context must implement ITestNetView, or this cast throws ClassCastException during
        // construction.
        mView = (ITestNetView) mContext;
    }

    @Override
    public void requestTest() {
        ProRequest.get(mContext)
                .setUrl(AppConfig.getUrl("/social/videoClassify/list"))
                .addParam("id","xxxx")
                .build().postAsync(new ICallback<TestResponse>() {
            @Override
            public void onSuccess(TestResponse response) {
                // Failures go to onFail, which is empty, so the view is called only on success.
                mView.testNetCallBack(response);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
