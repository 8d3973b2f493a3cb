/*
 * Loads the user's health file from AppConfig.MY_HEALTH_FILE and delivers it to MyHealthFileView.
 * The raw response is parsed into MyHeakthFileBean inside the success callback. Failure and finish
 * are left empty, so the view hears only about a successful, non-null parse.
 */
package com.ixvera.easyLoseWeight.ui.home.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.home.bean.MyHeakthFileBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class MyHealthFilePresenter extends BasePresenter {

    private MyHealthFileView myHealthFileView;

    public MyHealthFilePresenter(Context context, MyHealthFileView myHealthFileView) {
        super(context);
        this.myHealthFileView = myHealthFileView;
    }


    /**
     * isShowDialog is passed straight to post, so the caller chooses the dialog flag for each
     * load.
     */
    public void getMyHealthFile(boolean isShowDialog){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.MY_HEALTH_FILE,true);
        post(isShowDialog, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean o) {
                MyHeakthFileBean bean = o.parseObject(MyHeakthFileBean.class);
                // Both checks matter: a missing view or a null result from parseObject means
                // nothing is delivered.
                if (myHealthFileView!=null&&bean!=null){
                    myHealthFileView.onHealthFileSuccess(bean);
                }

            }

            @Override
            public void requestFailed(int mRequestWhat, BaseResponseBean o, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface MyHealthFileView{
        void onHealthFileSuccess(MyHeakthFileBean bean);
    }

}
