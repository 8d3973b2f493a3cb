/*
 * Checkout for a single goods item. getSureOrder fetches the settlement details for a goods item,
 * SKU, quantity and address, and getSubmitOrder places the order with an optional buyer message.
 * Both replace the inherited requestInfo, post, parse the response into a bean and pass it to
 * SettlementView. The failure and finish callbacks are empty, so the view hears only about
 * success. This class does not enforce calling the two methods in that order.
 */
package com.ixvera.easyLoseWeight.ui.device.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.device.bean.SettlementBean;
import com.ixvera.easyLoseWeight.ui.device.bean.SubmitOrderBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class SettlementPresenter extends BasePresenter {

    /**
     * Assigned in the constructor, while the requests use the inherited context.
     */
    private Context mContext;
    private SettlementView settlementView;
    public SettlementPresenter( Context context,SettlementView settlementView) {
        super(context);
        mContext = context;
        this.settlementView = settlementView;
    }


    /**
     * 获取结算信息
     * @param user_id
     * @param goods_id
     * @param sku_id
     * @param num
     * @param addressId
     */
    public void getSureOrder(String user_id, String goods_id, String sku_id, String num, String addressId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_SURE_ORDER, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("goods_id", goods_id);
        requestInfo.put("sku_id", sku_id);
        requestInfo.put("num", num);
        // The parameter addressId is sent under the key address_id, which matches the key used by
        // getSubmitOrder.
        requestInfo.put("address_id", addressId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                SettlementBean settlementBean = baseResponseBean.parseObject(SettlementBean.class);
                // The parsed bean is passed without a null check.
                settlementView.getSureOrder(settlementBean);
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean baseResponseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }


    /**
     * 提交订单接口
     * @param user_id
     * @param address_id
     * @param sku_id
     * @param goods_id
     * @param num
     * @param buyer_message
     */
    public void getSubmitOrder(String user_id,String address_id,String sku_id,String goods_id,String num,String buyer_message ){
        // The parameter order here (address before SKU and goods) differs from getSureOrder. Since
        // every argument is a String, swapped arguments still compile and are sent under the wrong
        // keys.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_SUBMIT_ORDER, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("address_id", address_id);
        requestInfo.put("sku_id", sku_id);
        requestInfo.put("goods_id", goods_id);
        requestInfo.put("num", num);
        // buyer_message is sent exactly as given, whether null or empty.
        requestInfo.put("buyer_message", buyer_message);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                SubmitOrderBean submitOrderBean = baseResponseBean.parseObject(SubmitOrderBean.class);
                // The view receives the order id and the payment details together in one
                // SubmitOrderBean.
                settlementView.getSubmitOrder(submitOrderBean);
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean baseResponseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Both callbacks are abstract, so an implementer must handle both the settlement result and
     * the submission result.
     */
    public  interface  SettlementView {
        void getSureOrder(SettlementBean settlementBean);

        void getSubmitOrder(SubmitOrderBean submitOrderBean);

    }
}
