/*
 * Drives a goods detail screen: it loads the item, sets a discount reminder, adds an item to the
 * cart, and adds to collection. Each call replaces the inherited requestInfo, puts its parameters
 * and posts with an empty string as the first argument. getGoodsDetail uses OnRequestListener with
 * its own failure handling. The other three use OnInterfaceRespListener and only override success,
 * where they show the server message as a toast and then notify IGoodsDetailView.
 */
package com.ixvera.easyLoseWeight.ui.device.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.GoodsDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

public class GoodsDetailPresenter extends BasePresenter {
    private IGoodsDetailView iGoodsDetailView;

    public GoodsDetailPresenter(Context context, IGoodsDetailView iGoodsDetailView) {
        super(context);
        this.iGoodsDetailView = iGoodsDetailView;
    }

    public void getGoodsDetail(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GOODS_DETAILS, true);
        requestInfo.put("goods_id", id);
        post("", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // Logs the raw response data at error level on every successful load.
                Log.e("zhefu_getGoodsDetail", "result = " + responseBean.getData());
                // The data string is parsed with JSONUtils instead of parseObject, and the result
                // goes to the view without a null check.
                GoodsDetailBean goodsDetailBean = JSONUtils.jsonString2Bean(responseBean.getData(), GoodsDetailBean.class);
                iGoodsDetailView.getGroupGoodsDetail(goodsDetailBean);
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean baseResponseBean, Exception e, String msg) {
                // A message containing this fixed failure text closes the screen and shows a fixed
                // toast; any other message is shown as is. That branch casts context to Activity,
                // and contains needs msg to be non-null.
                if (msg.contains("操作失败")) {
                    ((Activity) context).finish();
                    ToastUtil.show(context, "该商品已不存在");
                } else {
                    ToastUtil.show(context, msg);
                }
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void addNotice(String id) {
        // The endpoint path is a literal rather than an AppConfig constant, and activityGoodsId is
        // the only parameter.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/goods/discount/remind/setOrCancelRemind", true);
        requestInfo.put("activityGoodsId", id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                Log.e("zhefu_addNotice", "result = " + responseBean.getData());
                ToastUtil.show(context, responseBean.getMessage());
                iGoodsDetailView.addNotice();
            }
        });
    }

    public void addShopCar(String goodId, String skuId, String num) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/mall/cart/add", true);
        requestInfo.put("goodsId", goodId);
        requestInfo.put("skuId", skuId);
        requestInfo.put("num", num);
        // Only requestSuccess is overridden, so failures are left to the default handling in
        // OnInterfaceRespListener.
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                Log.e("zhefu_addShopCar", "result = " + responseBean.getData());
                ToastUtil.show(context, responseBean.getMessage());
                iGoodsDetailView.addShopCar();
            }
        });
    }

    public void markShop(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/collection/addOrCancel", true);
        // typeId is sent as the int 2, while the id is passed through as a String.
        requestInfo.put("typeId", 2);
        requestInfo.put("id", id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                Log.e("zhefu_markShop", "result = " + responseBean.getData());
                ToastUtil.show(context, responseBean.getMessage());
                iGoodsDetailView.markShop();
            }
        });
    }

    /**
     * None of these has a default body, so every implementer must provide all four callbacks.
     */
    public interface IGoodsDetailView {
        void getGroupGoodsDetail(GoodsDetailBean goodsDetailBean);

        void addNotice();

        void addShopCar();

        void markShop();
    }
}
