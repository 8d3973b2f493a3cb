/*
 * Requests one shop's profile by integer shop_id and passes the parsed ShopProfileBean to a
 * ShopProfileView. shopProfile rebuilds the inherited requestInfo, adds the id and posts the
 * request. Success is forwarded only when both the view and the parsed bean are non-null.
 */
package com.ixvera.easyLoseWeight.ui.information.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.information.bean.ShopProfileBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class ShopProfilePresenter extends BasePresenter {

    private ShopProfileView shopProfileView;

    public ShopProfilePresenter(Context context, ShopProfileView shopProfileView) {
        super(context);
        this.shopProfileView = shopProfileView;
    }

    public interface ShopProfileView {
        void onShopSuccess(ShopProfileBean shopProfileBean);
    }


    public void shopProfile(int shop_id) {
        // Passes true as the second getRequestInfo argument, as the appointment request does.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.SHOP_PROFILE, true);
        requestInfo.put("shop_id", shop_id);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                ShopProfileBean shopProfileBean = bean.parseObject(ShopProfileBean.class);
                // Also checking the bean means a response that parses to null is dropped rather
                // than handed to the view.
                if (shopProfileView == null || shopProfileBean == null) return;
                shopProfileView.onShopSuccess(shopProfileBean);

            }

            @Override
            public void requestFailed(int what, BaseResponseBean bean, Exception e, String netUrl) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
