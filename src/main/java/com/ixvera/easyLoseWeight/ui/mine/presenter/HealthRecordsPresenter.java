/*
 * Reads and saves a user's health record and loads the personal selector data, reporting each
 * result to the one HealthRecordsView given at construction. Each of the three methods refills the
 * inherited requestInfo for its own AppConfig endpoint and posts it. Success responses are parsed
 * here from BaseResponseBean, and failures reach no view method.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.HealthRecordsBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.PersonalSelectorBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class HealthRecordsPresenter extends BasePresenter {

    private Context mContext;
    private HealthRecordsView mHealthRecordsView;

    public HealthRecordsPresenter(Context context, HealthRecordsView healthRecordsView) {
        super(context);
        mContext = context;
        mHealthRecordsView = healthRecordsView;
    }

    public void getHealthRecords(String userId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_PERSONAL_RECORDS, true);
        // The id goes under the key user_id; on success the body is parsed into a
        // HealthRecordsBean and handed to the view.
        requestInfo.put("user_id", userId);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        HealthRecordsBean healthRecordsBean = info.parseObject(HealthRecordsBean.class);
                        mHealthRecordsView.getHealthRecords(healthRecordsBean);
                    }

                    @Override
                    public void requestFailed(int code, BaseResponseBean info, Exception e, String message) {
                    }

                    @Override
                    public void requestFinish() {

                    }
                }
        );
    }

    public void saveHealthRecords(HealthRecordsBean healthRecordsBean) {
        // Logs the bean's sex value under the tag "ywh" at error level on every save; this does
        // not touch the request.
        Log.e("ywh", "bean.getSex()---" + healthRecordsBean.getSex());
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.SAVE_PERSONAL_RECORDS, true);
        // Twelve bean fields are copied one by one under the keys the server reads, e.g.
        // getGoal_name goes to goal_name. A field added to HealthRecordsBean is not sent until a
        // put for it is added here.
        requestInfo.put("user_id", healthRecordsBean.getUser_id());
        requestInfo.put("sex", healthRecordsBean.getSex());
        requestInfo.put("country", healthRecordsBean.getCountry());
        requestInfo.put("national", healthRecordsBean.getNational());
        requestInfo.put("goal_name", healthRecordsBean.getGoal_name());
        requestInfo.put("birthday", healthRecordsBean.getBirthday());
        requestInfo.put("weight", healthRecordsBean.getWeight());
        requestInfo.put("height", healthRecordsBean.getHeight());
        requestInfo.put("special_name", healthRecordsBean.getSpecial_name());
        requestInfo.put("isKeep", healthRecordsBean.getIsKeep());
        requestInfo.put("special_body_name", healthRecordsBean.getSpecial_body_name());
        requestInfo.put("province_name", healthRecordsBean.getProvince_name());
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        // Only the response code is passed to the view and the body is not parsed.
                        // A failed save makes no saveHealthRecords call, so the view only ever
                        // sees codes from successful posts.
                        mHealthRecordsView.saveHealthRecords(info.getCode());
                    }

                    @Override
                    public void requestFailed(int code, BaseResponseBean info, Exception e, String message) {
                    }

                    @Override
                    public void requestFinish() {

                    }
                }
        );
    }


    /**
     * This uses the same endpoint as GetPersonalSelectorPresenter, but this presenter was built
     * without an entity class. The listener therefore gets a BaseResponseBean and parses the
     * PersonalSelectorBean itself.
     */
    public void getPersonalSelector() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_COMPLETE_MATERIAL_SELECTOR, true);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean response) {
                        PersonalSelectorBean personalSelectorBean = response.parseObject(PersonalSelectorBean.class);
                        mHealthRecordsView.onPersonalSelectorSuccess(personalSelectorBean);
                    }

                    @Override
                    public void requestFailed(int code, BaseResponseBean info, Exception e, String message) {
                    }

                    @Override
                    public void requestFinish() {

                    }
                }
        );
    }

    public interface HealthRecordsView {
        void getHealthRecords(HealthRecordsBean personalInformation);

        void saveHealthRecords(int code);

        void onPersonalSelectorSuccess(PersonalSelectorBean personalSelectorBean);
    }

}
