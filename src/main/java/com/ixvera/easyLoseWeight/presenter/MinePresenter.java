/*
 * Loads and updates the user's profile. One constructor wires a MineView for getUserData. The
 * other passes UserInfo.class and EntityType.ENTITY to the base presenter and wires a
 * SetUserInformationView for setUserData. Each method reassigns the inherited requestInfo, fills
 * it and posts through postNoLoadNoToast. Failures are not reported to either view.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class MinePresenter extends BasePresenter {

    private MineView mineView;
    private SetUserInformationView setUserInformationView;

    public MinePresenter(Context context, MineView mineView) {
        super(context);
        this.mineView = mineView;
    }

    /**
     * Only this constructor gives the base class the entity class and type. setUserData, the
     * method paired with this view, is the one whose listener is typed as UserInfo.
     */
    public MinePresenter(Context context , SetUserInformationView setUserInformationView){
        super(context, UserInfo.class , EntityType.ENTITY);
        this.setUserInformationView = setUserInformationView;
    }

    public void getUserData() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
        // user_id is added only when the application holds a user; otherwise the request goes
        // without it.
        if (((AppApplication) context.getApplicationContext()).getUserInfo() != null) {
            requestInfo.put("user_id", ((AppApplication) context.getApplicationContext()).getUserInfo().getUser_id());
        }
        postNoLoadNoToast(new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The profile is parsed from the response, and its mobile is then replaced by the
                // data's "_mobile" field before it reaches the view.
                UserInfo userInfo = responseBean.parseObject(UserInfo.class);
                String mobile = responseBean.getNoteJson(responseBean.getData(), "_mobile");
                userInfo.setMobile(mobile);
                mineView.onMineSuccess(userInfo);
            }

            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void setUserData(String img, String name) {
        // Sends the new head image and nickname as given.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
        requestInfo.put("head_img", img);
        requestInfo.put("user_nickname", name);
        // Because the listener is typed UserInfo, the success callback receives a UserInfo and not
        // a BaseResponseBean.
        postNoLoadNoToast(new OnRequestListener<UserInfo>() {
            @Override
            public void requestSuccess(UserInfo userInfo) {
                setUserInformationView.onSetInformationSuccess(userInfo);
            }

            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface MineView {
        void onMineSuccess(UserInfo userInfo);
    }

    public interface SetUserInformationView{
        void onSetInformationSuccess(UserInfo userInfo);
    }
}
