/*
 * Fetches and posts goods evaluation data for two kinds of screens: a product's evaluation list
 * and a single evaluation's detail page. Each request method reassigns the inherited requestInfo
 * for its endpoint, adds parameters, and issues a get or post. Each success callback logs the raw
 * data; the detail-page calls also parse it into a bean or show the server message, then call
 * IEvaDetailView. Which view is held depends on the constructor used, and the other stays null.
 * goodsId and evaluateId come from setters and must be set before the calls that read them.
 */
package com.ixvera.easyLoseWeight.ui.device.presenter;

import android.content.Context;
import android.util.Log;

import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.GoodsDetailBean;
import com.ixvera.easyLoseWeight.ui.device.bean.EvaDetailBean;
import com.ixvera.easyLoseWeight.ui.device.bean.EvaDetailListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class ShopEvaPresenter extends BasePresenter {
    private IShopEvaView iShopEvaView;
    private IEvaDetailView iEvaDetailView;
    /**
     * Read by getEvaBack and addLike; addEva takes its own evaluateId argument instead.
     */
    private String evaluateId;
    /**
     * Read only by getAllEva.
     */
    private String goodsId;

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Use this constructor for the detail page, because getEvaDetail, getEvaBack, addEva and
     * addLike all call back into iEvaDetailView.
     */
    public ShopEvaPresenter(Context context, IEvaDetailView iEvaDetailView) {
        super(context);
        this.iEvaDetailView = iEvaDetailView;
    }

    /**
     * Leaves iEvaDetailView null, so the detail-page methods must not be called on an instance
     * built this way.
     */
    public ShopEvaPresenter(Context context, IShopEvaView iShopEvaView) {
        super(context);
        this.iShopEvaView = iShopEvaView;
    }

    public void getAllEva(int pageNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/mall/goods/evaluate/list", true);
        requestInfo.put("goodsId", goodsId);
        // Page size is fixed at 10, and pageNo is passed through unchanged from the caller.
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", 10);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Only logs the response; no view callback is made from this request.
                Log.e("zhefu_getAllEva", "result = " + bean.getData());
            }
        });
    }

    public void getEvaDetail(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/mall/goods/evaluate/detailsById", true);
        requestInfo.put("id", id);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getEvaDetail", "result = " + bean.getData());
                // Parses the data field into EvaDetailBean before passing it to the view.
                EvaDetailBean evaDetailBean = JSONUtils.jsonString2Bean(bean.getData(), EvaDetailBean.class);
                iEvaDetailView.getEvaDetail(evaDetailBean);
            }
        });
    }

    public void getEvaBack(int pageNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/mall/goods/evaluate/reply/listByEvaluateId", true);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", 10);
        // Uses the evaluateId field, so setEvaluateId must run before this call.
        requestInfo.put("evaluateId", evaluateId);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getEvaBack", "result = " + bean.getData());
                EvaDetailListBean evaDetailListBean = JSONUtils.jsonString2Bean(bean.getData(), EvaDetailListBean.class);
                iEvaDetailView.getEvaList(evaDetailListBean);
            }
        });
    }

    /**
     * Uses its evaluateId argument rather than the field; on success it shows the server message
     * and then lets the view refresh through addEvaContent.
     */
    public void addEva(String evaluateId, String reply) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/mall/goods/evaluate/reply/add", true);
        requestInfo.put("evaluateId", evaluateId);
        requestInfo.put("reply", reply);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_addEva", "result = " + bean.getData());
                ToastUtil.show(context, bean.getMessage());
                iEvaDetailView.addEvaContent();
            }
        });
    }

    public void addLike() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/mall/goods/goodsEvaluateLike/addOrCancel", true);
        // Reads the evaluateId field, so setEvaluateId must run first; on success it shows the
        // server message and notifies the view.
        requestInfo.put("evaluateId", evaluateId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_addLike", "result = " + bean.getData());
                ToastUtil.show(context, bean.getMessage());
                iEvaDetailView.addLike();
            }
        });
    }

    /**
     * Implemented by screens that build the presenter with the IShopEvaView constructor.
     */
    public interface IShopEvaView {
        void getEvaAll(List<GoodsDetailBean.Goods_sku_list> sku_lists);
    }

    /**
     * Each method is called from one of the success callbacks above, with the parsed bean where
     * there is one.
     */
    public interface IEvaDetailView {
        void getEvaDetail(EvaDetailBean evaDetailBean);

        void getEvaList(EvaDetailListBean bean);

        void addEvaContent();

        void addLike();
    }
}
