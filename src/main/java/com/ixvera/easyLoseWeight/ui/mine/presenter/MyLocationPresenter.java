/*
 * Lists a user's saved addresses, sets or reads the default, and deletes entries, reporting to one
 * of two view types. Each constructor sets only its own view and leaves the other null.
 * getAddressList, setDefaultAddress, deleteAddress and getDefaultAddress need the MyLocationView
 * constructor, while queryAddressList needs the SelectAddressView one. Every method refills the
 * inherited requestInfo for its AppConfig endpoint and posts it, and failures reach no view.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.AddressDetailBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.AddressListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class MyLocationPresenter extends BasePresenter {

    private MyLocationView myLocationView;
    private SelectAddressView selectAddressView;

    public MyLocationPresenter(Context context, MyLocationView myLocationView) {
        super(context);
        this.myLocationView = myLocationView;
    }

    public MyLocationPresenter(Context context, SelectAddressView selectAddressView) {
        super(context);
        this.selectAddressView = selectAddressView;
    }

    /**
     * Pages through the user's addresses ten at a time. pageNo is put as an int, and the parsed
     * AddressListBean goes to MyLocationView.getAddressList.
     */
    public void getAddressList(String user_id, int pageNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_QUERY_ADDRESS, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("pageSize", 10);
        requestInfo.put("pageNo", pageNo);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        AddressListBean addressListBean = info.parseObject(AddressListBean.class);
                        myLocationView.getAddressList(addressListBean);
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
     * Sends the user's id with no paging values, and reports to selectAddressView. It therefore
     * needs the SelectAddressView constructor.
     */
    public void queryAddressList(String user_id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_QUERY_ADDRESS, true);
        requestInfo.put("user_id", user_id);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        AddressListBean addressListBean = info.parseObject(AddressListBean.class);
                        // This parses into the same AddressListBean as getAddressList, so a list
                        // from either call has the same shape.
                        selectAddressView.onAddressList(addressListBean);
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

    public void setDefaultAddress(String address_id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_SET_DEFAULT_ADDRESS, true);
        // Only the address id is sent, unlike deleteAddress, which also sends user_id. The raw
        // BaseResponseBean goes to the view unparsed, so the view decides from its contents
        // whether the change took effect.
        requestInfo.put("address_id", address_id);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        myLocationView.setDefaultAddress(info);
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

    public void deleteAddress(String address_id, String user_id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_DELETE_ADDRESS, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("address_id", address_id);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        // The whole response is passed on, as with setDefaultAddress. The list is
                        // not reloaded here, so to show the change the view calls getAddressList
                        // again.
                        myLocationView.deleteAddress(info);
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

    public void getDefaultAddress() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_DEFAULT_ADDRESS, true);
        // This uses the post overload that takes a String first, not the boolean one the other
        // methods use, and no parameters are put before it.
        post("", new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean response) {

                // A data value of exactly "{}" is treated as having no default, and the view is
                // then not called, so it keeps what it already showed. The comparison is literal,
                // so a value such as "{ }" would still be parsed.
                if (!response.getData().equals("{}")) {
                    AddressDetailBean bean = response.parseObject(AddressDetailBean.class);
                    myLocationView.getDefaultLocation(bean);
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

    public interface MyLocationView {
        /**
         * Empty defaults let a screen override only the callbacks for the calls it makes.
         */
        default void getAddressList(AddressListBean addressListBean) {

        }

        default void setDefaultAddress(BaseResponseBean info) {

        }

        default void deleteAddress(BaseResponseBean info) {

        }

        default void getDefaultLocation(AddressDetailBean bealnBean) {
        }
    }

    /**
     * This is the one callback for queryAddressList, and it has no default, so every implementer
     * must supply it.
     */
    public interface SelectAddressView {
        void onAddressList(AddressListBean addressListBean);
    }

}
