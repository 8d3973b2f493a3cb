/*
 * Starts payment and membership purchase requests against several server paths and reports the
 * results through IPayView. Each method rebuilds the inherited requestInfo for its path, adds its
 * parameters and posts with the dialog flag on. The success callback converts the response data
 * into a payment bean. WeChat variants turn the nested result object back into a JSON string,
 * Alipay variants pass the result string unchanged, and both go to handlePay; the two purchase
 * methods pass the returned id to handleVip.
 */
package com.ixvera.easyLoseWeight.ui.home.presenter;

import android.content.Context;
import android.util.Log;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.home.bean.AliPayBean;
import com.ixvera.easyLoseWeight.ui.home.bean.BuyVipBean;
import com.ixvera.easyLoseWeight.ui.home.bean.PayBean;
import com.ixvera.easyLoseWeight.ui.home.bean.WxPayBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;

/**
 * desc: pay presenter
 */
public class PayPresenter extends BasePresenter {

    /**
     * Every success callback calls this without a null check, so a non-null view must be given to
     * the constructor.
     */
    private IPayView listener;

    public PayPresenter(Context context, IPayView listener) {
        super(context);
        this.listener = listener;
    }


    /**
     * handlePay receives either a JSON string of WeChat result data or an Alipay result string,
     * depending on the method called, so the implementation must know which flow it started.
     */
    public interface IPayView{
        void handlePay(String msg);
        void handleVip(String msg);
        void handleDeposit(String msg);
    }

    /**
     * Sends the id as applyId. The data field is mapped to WxPayBean, and only its result part is
     * serialized back to JSON, so handlePay sees that nested object as text rather than the whole
     * response.
     */
    public void wechatPay(String id){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/companyCooperation/companyCooperation/wxPay", true);
        requestInfo.put("applyId",id);
        // Only requestSuccess is overridden here, so nothing in this class calls the view when a
        // request fails.
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                WxPayBean bean = JSONUtils.jsonString2Bean(responseBean.getData(),WxPayBean.class);
                WxPayBean.ResultBean msg = bean.getResult();
                listener.handlePay(JSONUtils.toJsonString(msg));
            }
        });
    }

    /**
     * ali pay
     * @param id
     */
    public void aliPay(String id){
        // Same request shape as wechatPay(String) but on the Alipay path; the result string goes
        // to handlePay without further conversion.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/companyCooperation/companyCooperation/aliPay", true);
        requestInfo.put("applyId",id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                AliPayBean bean = JSONUtils.jsonString2Bean(responseBean.getData(),AliPayBean.class);
                String msg = bean.getResult();
                listener.handlePay(msg);
            }
        });
    }

    /**
     * The contractor variants send projectTakeId instead of applyId; their response handling
     * matches the two methods above.
     */
    public void contractorWechatPay(String id){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/need/projectTake/wxPay", true);
        requestInfo.put("projectTakeId",id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                WxPayBean bean = JSONUtils.jsonString2Bean(responseBean.getData(),WxPayBean.class);
                WxPayBean.ResultBean msg = bean.getResult();
                listener.handlePay(JSONUtils.toJsonString(msg));
            }
        });
    }

    /**
     * ali pay
     * @param id
     */
    public void contractorAliPay(String id){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/need/projectTake/aliPay", true);
        requestInfo.put("projectTakeId",id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                AliPayBean bean = JSONUtils.jsonString2Bean(responseBean.getData(),AliPayBean.class);
                String msg = bean.getResult();
                listener.handlePay(msg);
            }
        });
    }

    /**
     * The argument is sent under the key level, and the id read from BuyVipBean is what reaches
     * handleVip.
     */
    public void buyCompanyVip(String id){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/need/company/bugVip", true);
        requestInfo.put("level",id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                BuyVipBean bean = JSONUtils.jsonString2Bean(responseBean.getData(),BuyVipBean.class);
                listener.handleVip(bean.getId());
            }
        });
    }

    /**
     * 请求vip id
     */
    public void buyVip(){
        // Adds no parameter of its own before posting; the returned id goes to handleVip just as
        // in buyCompanyVip.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/need/labourContractor/bugVip", true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                BuyVipBean bean = JSONUtils.jsonString2Bean(responseBean.getData(),BuyVipBean.class);
                listener.handleVip(bean.getId());
            }
        });
    }

    /**
     * wechat pay
     * @param id
     */
    public void vipWechatPay(String id){
        // Sends the value under the plain key id; apart from the path and key, both vip methods
        // mirror the first WeChat and Alipay pair.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/need/vip/wxPay", true);
        requestInfo.put("id",id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                WxPayBean bean = JSONUtils.jsonString2Bean(responseBean.getData(),WxPayBean.class);
                WxPayBean.ResultBean msg = bean.getResult();
                listener.handlePay(JSONUtils.toJsonString(msg));
            }
        });
    }

    /**
     * ali pay
     * @param id
     */
    public void vipAliPay(String id){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/need/vip/aliPay", true);
        requestInfo.put("id",id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                AliPayBean bean = JSONUtils.jsonString2Bean(responseBean.getData(),AliPayBean.class);
                String msg = bean.getResult();
                listener.handlePay(msg);
            }
        });
    }



    /**
     * Overload chosen by its two String parameters. orderNo is always sent, while orderId is added
     * only when StringUtils.isEmpty(orderId) returns false; otherwise the key is left out.
     */
    public void wechatPay(String orderNo, String orderId){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
        requestInfo.put("orderNo", orderNo);
        if (!StringUtils.isEmpty(orderId)) {
            requestInfo.put("orderId", orderId);
        }
        // Uses OnRequestListener with parseObject instead of JSONUtils, and delivers only when
        // parsing yields a bean; failure and finish are left empty.
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean o) {
                PayBean bean = o.parseObject(PayBean.class);
                if (bean != null) {
                    bean.getWechatMsg();
                    Log.e("支付", bean.getResult());
                    listener.handlePay(bean.getResult());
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

    /**
     * Follows the same optional orderId rule as the two-argument wechatPay, and passes PayBean's
     * result to handlePay without logging it.
     */
    public void aliPay(String orderNo, String orderId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_ADD_ADDRESS, true);
        requestInfo.put("orderNo", orderNo);
        if (!StringUtils.isEmpty(orderId)) {
            requestInfo.put("orderId", orderId);
        }
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean o) {
                PayBean bean = o.parseObject(PayBean.class);
                if (bean != null) {
                    listener.handlePay(bean.getResult());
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


}
