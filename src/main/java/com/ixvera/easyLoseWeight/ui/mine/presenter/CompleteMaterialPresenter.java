/*
 * Sends the user's profile fields in a single update request. The caller sets the public fields
 * directly and then calls completeMaterial, which reads the user id from the user_info object
 * stored through SPUtils. On success it shows a toast and notifies the view. Fields left unset are
 * passed to requestInfo.put as null.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.io.Serializable;

public class CompleteMaterialPresenter extends BasePresenter implements Serializable {
    /**
     * Zero means "not chosen", and completeMaterial then leaves sex out of the request.
     */
    public int sex;
    public String height_id;
    public String body_id;
    public String blood_id;
    public String goal_id;
    public String county_id;
    public String birthday;
    public String special_id;
    public String nickName;
    public String head_img;
    public String national;
    public String province_name;
    /**
     * Boxed so that null can mean "not chosen", which is sent differently from false.
     */
    public Boolean isKeep;

    private CompleteMaterialView completeMaterialView;

    public CompleteMaterialPresenter(Context context, CompleteMaterialView completeMaterialView) {
        super(context);
        this.completeMaterialView = completeMaterialView;
    }

    public void completeMaterial() {

        // Read before the request is built; if no user_info was saved, user_id is left out.
        UserInfo userInfo = (UserInfo) SPUtils.getInstance().readObject(context, "user_info");
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.COMPLETE_MATERIAL, true);
        if (userInfo != null) {
            requestInfo.put("user_id", userInfo.getId());
        }
        if (sex != 0) {
            requestInfo.put("sex", sex);
        }
        if (!StringUtils.isEmpty(height_id)) {
            if (!"0".equals(height_id)) {
            }
        }
        // height_id is sent under the key height on every call, whatever its value.
        requestInfo.put("height", height_id);
        requestInfo.put("county_id", county_id);
        requestInfo.put("special_id", special_id);
        requestInfo.put("blood_id", blood_id);
        requestInfo.put("goal_id", goal_id);
        requestInfo.put("body_id", body_id);
        requestInfo.put("birthday", birthday);
        // head_img goes out as avatar and nickName as nick_name; the other keys match their field
        // names.
        requestInfo.put("avatar", head_img);
        requestInfo.put("nick_name", nickName);
        requestInfo.put("national", national);
        requestInfo.put("province_name", province_name);
        // null maps to "", true to 1 and false to 0.
        requestInfo.put("isKeep", isKeep == null ? "" : isKeep ? 1 : 0);
        post(true, new OnRequestListener() {
            @Override
            public void requestSuccess(Object rspBean) {
                // When no view is set, the toast is skipped as well.
                if (completeMaterialView != null) {
                    ToastUtil.show(context, "修改成功");
                    completeMaterialView.onCompleteMaterialSuccess();
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
            }

            @Override
            public void requestFinish() {
            }
        });

    }


    public interface CompleteMaterialView {
        void onCompleteMaterialSuccess();
    }
}
