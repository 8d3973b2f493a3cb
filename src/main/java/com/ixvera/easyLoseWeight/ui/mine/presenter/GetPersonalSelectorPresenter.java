/*
 * Fetches the data for AppConfig.GET_COMPLETE_MATERIAL_SELECTOR and passes it to a view as a
 * PersonalSelectorBean. The constructor registers PersonalSelectorBean and EntityType.ENTITY with
 * the base presenter. As a result, getPersonalSelector's typed listener receives that bean
 * directly instead of a BaseResponseBean it would have to parse.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.PersonalSelectorBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class GetPersonalSelectorPresenter extends BasePresenter {

    private GetPersonalSelectorView getPersonalSelectorView;

    public GetPersonalSelectorPresenter(Context context, GetPersonalSelectorView getPersonalSelectorView) {
        super(context, PersonalSelectorBean.class, EntityType.ENTITY);
        this.getPersonalSelectorView = getPersonalSelectorView;
    }

    public void getPersonalSelector() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_COMPLETE_MATERIAL_SELECTOR, true);
        post(true, new OnRequestListener<PersonalSelectorBean>() {
            @Override
            public void requestSuccess(PersonalSelectorBean response) {
                // Both the view and the response are checked, so a null view given at construction
                // or a null response produces no callback rather than an exception.
                if (getPersonalSelectorView != null && response != null) {
                    getPersonalSelectorView.onPersonalSelectorSuccess(response);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean info, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface GetPersonalSelectorView {
        void onPersonalSelectorSuccess(PersonalSelectorBean personalSelectorBean);
    }

}
