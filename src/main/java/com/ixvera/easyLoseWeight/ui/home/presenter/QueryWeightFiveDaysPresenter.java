/*
 * Requests weight records between two times for the saved user and hands the parsed
 * QueryWeightBean to a view. The user id comes from a UserInfo object stored under the key
 * user_info and read on each call, so a change to the stored user is picked up by the next query.
 * Failure and finish are left empty, so the view hears only about success.
 */
package com.ixvera.easyLoseWeight.ui.home.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.home.bean.QueryWeightBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.SPUtils;

public class QueryWeightFiveDaysPresenter extends BasePresenter {

    private QueryWeightFiveDaysView queryWeightFiveDaysView;
    public QueryWeightFiveDaysPresenter(Context context, QueryWeightFiveDaysView queryWeightFiveDaysView) {
        super(context);
        this.queryWeightFiveDaysView = queryWeightFiveDaysView;
    }

    public void queryWeight(boolean isShowDialog,String startTime,String endTime){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.QUERY_THE_WEIGHT_FIVE_DAYS,true);
        // The stored object is cast to UserInfo. If nothing is stored, the request still goes out,
        // just without user_id.
        UserInfo userInfo = (UserInfo) SPUtils.getInstance().readObject(context,"user_info");
        if (userInfo!=null) {
            requestInfo.put("user_id", userInfo.getId());
        }
        // startTime and endTime are passed as given, with no format or order check, so the caller
        // must supply them in whatever form the endpoint expects.
        requestInfo.put("start_time",startTime);
        requestInfo.put("end_time",endTime);
        post(isShowDialog, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                QueryWeightBean queryWeightBean = baseResponseBean.parseObject(QueryWeightBean.class);
                // Delivery needs both a non-null parse and a non-null view; missing either, the
                // result is dropped silently.
                if (queryWeightBean!=null){
                    if (queryWeightFiveDaysView!=null)
                        queryWeightFiveDaysView.onQueryWightSuccess(queryWeightBean);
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



    public interface QueryWeightFiveDaysView{
        void onQueryWightSuccess(QueryWeightBean bean);
    }
}
