/*
 * Adds, loads and edits a user's delivery addresses, reporting to an EditLocationView. postAddress
 * and postEditAddress both post to the add-address endpoint and report through getAddAddress.
 * postAddress uses snake_case keys plus a type flag, while postEditAddress uses camelCase keys
 * with an id. getAddressDetails parses its reply into an AddressDetailBean. Only the two-argument
 * constructor sets the view, which every success callback calls.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.AddressDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class EditLocationPresenter extends BasePresenter {

    private EditLocationView mEditLocationView;

    public EditLocationPresenter(Context context, EditLocationView mEditLocationView) {
        super(context);
        this.mEditLocationView = mEditLocationView;
    }

    /**
     * Leaves mEditLocationView null, yet the success callbacks of all three requests call it.
     */
    public EditLocationPresenter(Context context) {
        super(context);
    }

    /**
     * 添加地址
     *
     * @param userId
     * @param provinces
     * @param city
     * @param region
     * @param address_detail
     * @param default_flag
     * @param reciver_name
     * @param reciver_telephone
     * @param address_label
     * @param sex
     * @param type
     * @param address_id
     */
    public void postAddress(String userId, String provinces, String city, String region, String address_detail, String default_flag,
                            String reciver_name, String reciver_telephone, String address_label, String sex,
                            int type, String address_id) {
        // Each call replaces the inherited requestInfo, so fields from an earlier request do not
        // carry over.
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_ADD_ADDRESS, true);
        // Province, city and region go under areap, areac and areax.
        requestInfo.put("areap", provinces);
        requestInfo.put("areac", city);
        requestInfo.put("areax", region);
        requestInfo.put("default_flag", default_flag);
        requestInfo.put("address_detail", address_detail);
        requestInfo.put("reciver_telephone", reciver_telephone);
        requestInfo.put("sex", sex);
        requestInfo.put("reciver_name", reciver_name);
        requestInfo.put("address_label", address_label);
        requestInfo.put("user_id", userId);
        // type is sent as a string. Type 1 also sends address_id; any other value, such as 0,
        // sends type "0" and no address_id.
        requestInfo.put("type", "" + type);
        if (type == 1) {
            requestInfo.put("address_id", address_id);
        }
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                // The whole response is passed on without parsing.
                mEditLocationView.getAddAddress(rspBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    /**
     * 查询地址详情
     * @param addressId
     */
    public void getAddressDetails(String addressId) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_QUERY_ADDRESS_DETAIL, true);
        // Only address_id is sent; no user_id is added for this lookup.
        requestInfo.put("address_id", addressId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                // parseObject maps the reply into an AddressDetailBean before it is handed to the
                // view.
                AddressDetailBean addressDetailBean =  rspBean.parseObject(AddressDetailBean.class);
                mEditLocationView.getAddressDetails(addressDetailBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    /**
     * Posts to the same add-address endpoint as postAddress but with other keys (detailedAddress,
     * defaultFlag, reciverName, reciverTelephone, label, id) and with no user_id or type.
     */
    public void postEditAddress(String id, String provinces, String city, String region, String details, String defaultFlag,
                                String reciverName, String reciverTelephone, String label, String sex) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_ADD_ADDRESS, true);
        requestInfo.put("areap", provinces);
        requestInfo.put("areac", city);
        requestInfo.put("areax", region);
        requestInfo.put("detailedAddress", details);
        requestInfo.put("defaultFlag", defaultFlag);
        requestInfo.put("reciverName", reciverName);
        requestInfo.put("reciverTelephone", reciverTelephone);
        requestInfo.put("label", label);
        requestInfo.put("sex", sex);
        requestInfo.put("id", id);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                // Reports through getAddAddress, the same callback postAddress uses, so the view
                // cannot tell which of the two calls replied.
                mEditLocationView.getAddAddress(rspBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    /**
     * getAddAddress serves both postAddress and postEditAddress; getAddressDetails receives the
     * parsed detail bean.
     */
    public interface EditLocationView {
        void getAddAddress(BaseResponseBean responseBean);
        void getAddressDetails(AddressDetailBean addressDetailBean);
    }
}
