/*
 * Reads and updates the user's profile for a PersonalCenterView. The read parses the response into
 * UserInfo and uses postNoLoadNoToast. The update sends the edited fields with post(true, ...) and
 * reports only the response code. Optional fields are added only when non-empty, and neither
 * failure branch calls the view.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class PersonalCenterPresenter extends BasePresenter {
    private Context mContext;
    private PersonalCenterView mPersonalCenterView;

    /**
     * The constructor demands an Activity rather than any Context, though the value is stored as a
     * plain Context.
     */
    public PersonalCenterPresenter(Activity context, PersonalCenterView mPersonalCenterView) {
        super(context);
        this.mContext = context;
        this.mPersonalCenterView = mPersonalCenterView;
    }

    public void getPersonalData() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_USER_INFORMATION, true);

        // This is the only request here that uses postNoLoadNoToast instead of post(true, ...). No
        // fields are added beyond what getRequestInfo supplies.
        postNoLoadNoToast(new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean result) {
                UserInfo data = result.parseObject(UserInfo.class);
                mPersonalCenterView.getPersonalData(data);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * headImg is sent under the key path, nickname under nickName, and powerNumber below under
     * product_code.
     */
    public void modifyPersonalData(String userId, String headImg, String nickname, String inviteCode, String powerNumber) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_MODIFY_USER_INFORMATION, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("path", headImg);
        requestInfo.put("nickName", nickname);
        // TextUtils.isEmpty treats null and "" the same, so either optional field is omitted in
        // both cases. For example, ("u1", "img", "Ann", null, "") sends only user_id, path and
        // nickName.
        if (!TextUtils.isEmpty(inviteCode)) {
            requestInfo.put("invite_code", inviteCode);
        }
        if (!TextUtils.isEmpty(powerNumber)) {
            requestInfo.put("product_code", powerNumber);
        }
        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean result) {
                mPersonalCenterView.modifyPersonalData(result.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface PersonalCenterView {
        /**
         * getPersonalData must be implemented, while modifyPersonalData defaults to an empty body.
         */
        void getPersonalData(UserInfo data);

        default void modifyPersonalData(int code) {

        }

    }
}
