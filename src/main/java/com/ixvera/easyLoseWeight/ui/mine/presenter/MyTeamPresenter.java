/*
 * Fetches team data, a promotion code and two rule texts, forwarding each to a MyTeamView. Each
 * method rebuilds the inherited requestInfo, adds fields and calls post(true, ...). Only the
 * success path reaches the view. The two rule requests read one config value from the response and
 * turn its HTML into a Spanned before handing it over. Both of them report through the same
 * getPromotionRules callback.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyPromotionCodeBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyTeamBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class MyTeamPresenter extends BasePresenter {
    private Context mContext;
    private MyTeamView myTeamView;

    public MyTeamPresenter(Context context, MyTeamView myTeamView) {
        super(context);
        this.mContext = context;
        this.myTeamView = myTeamView;
    }

    /**
     * Sends user_id and forwards the parsed MyTeamBean to getMyTeam.
     */
    public void getMyTeam(String userId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_MY_TEAM, true);
        requestInfo.put("user_id", userId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                MyTeamBean data = result.parseObject(MyTeamBean.class);
                myTeamView.getMyTeam(data);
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
     * Sends user_id and forwards the parsed MyPromotionCodeBean to getPromoCode.
     */
    public void getPromoCode(String userId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_PROMO_CODE, true);
        requestInfo.put("user_id", userId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                MyPromotionCodeBean data = result.parseObject(MyPromotionCodeBean.class);
                myTeamView.getPromoCode(data);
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
     * Fetches the promotion rule text. Unlike every other request in this file, getRequestInfo is
     * called with false here.
     */
    public void getPromotionRules() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_PROMOTE_VALUE, false);
        // config_name selects which server config entry comes back: "promoteRules" here and
        // "QrcodeUse" in getMakeMoneyRules.
        requestInfo.put("config_name", "promoteRules");
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // getNoteJson extracts the config_value entry from the data payload. Html.fromHtml
                // then converts that HTML into a Spanned the view can display directly.
                Spanned data = Html.fromHtml(result.getNoteJson(result.getData(), "config_value"));
                myTeamView.getPromotionRules(data);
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
     * Follows the same flow as getPromotionRules, but with getRequestInfo(..., true) and config
     * "QrcodeUse".
     */
    public void getMakeMoneyRules() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_MONEY_THAT, true);
        requestInfo.put("config_name", "QrcodeUse");
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                Spanned data = Html.fromHtml(result.getNoteJson(result.getData(), "config_value"));
                // The text goes to getPromotionRules because MyTeamView has no separate callback
                // for it.
                myTeamView.getPromotionRules(data);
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
     * Every callback has an empty default, so a view overrides only what it shows.
     */
    public interface MyTeamView {
        default void getMyTeam(MyTeamBean data) {

        }

        default void getPromoCode(MyPromotionCodeBean data) {

        }

        default void getPromotionRules(Spanned data) {

        }
    }
}
