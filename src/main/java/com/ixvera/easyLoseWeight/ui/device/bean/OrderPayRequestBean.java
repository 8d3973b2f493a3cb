/*
 * Data holder for an order-payment request that can be passed between Android components as a
 * Parcelable. The getters and setters only read and write the twelve String fields, with no
 * checks. writeToParcel packs every field into one Bundle under a key equal to the field name.
 * CREATOR reads that Bundle back and fills a new instance through the setters, so the write keys
 * and the read keys must stay identical.
 */
package com.ixvera.easyLoseWeight.ui.device.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class OrderPayRequestBean implements Parcelable {
    /**
     * orderFrom and activityType default to "1" and sepll to "0" only for a freshly constructed
     * bean; an instance rebuilt from a Parcel takes whatever was written, including null.
     */
    private String orderFrom = "1";
    /**
     * Read and written through getCartIds and setCartIds, but carried in the Bundle under the key
     * "cartId".
     */
    private String cartId;
    private String skuId;
    /**
     * The quantity is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String num;
    private String addressId;
    private String activityType = "1";
    private String activityId;
    private String buyerMessage;
    private String groupId;
    private String sepll = "0";
    /**
     * updateCartId and updateCartNum are separate from cartId and num, and are parceled under
     * their own keys.
     */
    private String updateCartId;
    private String updateCartNum;

    public String getUpdateCartId() {
        return updateCartId;
    }

    public void setUpdateCartId(String updateCartId) {
        this.updateCartId = updateCartId;
    }

    public String getUpdateCartNum() {
        return updateCartNum;
    }

    public void setUpdateCartNum(String updateCartNum) {
        this.updateCartNum = updateCartNum;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    /**
     * Returns the single cartId string as stored; nothing here splits it into several ids.
     */
    public String getCartIds() {
        return cartId;
    }

    public void setCartIds(String cartId) {
        this.cartId = cartId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getSepll() {
        return sepll;
    }

    public void setSepll(String sepll) {
        this.sepll = sepll;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which fits a bean made only of Strings.
        return 0;
    }

    /**
     * Using a keyed Bundle means the order of the putString calls does not matter. A new field
     * must be added both here and in createFromParcel under the same key, or it comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", orderFrom);
        bundle.putString("cartId", cartId);
        bundle.putString("skuId", skuId);
        bundle.putString("num", num);
        bundle.putString("addressId", addressId);
        bundle.putString("activityType", activityType);
        bundle.putString("activityId", activityId);
        bundle.putString("sepll", sepll);
        bundle.putString("buyerMessage", buyerMessage);
        bundle.putString("groupId", groupId);
        bundle.putString("updateCartId", updateCartId);
        bundle.putString("updateCartNum", updateCartNum);

        // Only this one Bundle is written, so createFromParcel needs exactly one readBundle to
        // restore the whole bean.
        dest.writeBundle(bundle);
    }

    /**
     * Android uses this creator to rebuild the bean on the receiving side.
     */
    public static final Creator<OrderPayRequestBean> CREATOR = new Creator<OrderPayRequestBean>() {
        @Override
        public OrderPayRequestBean createFromParcel(Parcel source) {
            Bundle bundle = source.readBundle();
            OrderPayRequestBean requestBean = new OrderPayRequestBean();
            // Each setter overwrites the field default with the parceled value. For example, a
            // bean sent with sepll set to null arrives with sepll null, not "0".
            requestBean.setOrderFrom(bundle.getString("orderFrom"));
            requestBean.setCartIds(bundle.getString("cartId"));
            requestBean.setSkuId(bundle.getString("skuId"));
            requestBean.setNum(bundle.getString("num"));
            requestBean.setAddressId(bundle.getString("addressId"));
            requestBean.setActivityType(bundle.getString("activityType"));
            requestBean.setActivityId(bundle.getString("activityId"));
            requestBean.setSepll(bundle.getString("sepll"));
            requestBean.setBuyerMessage(bundle.getString("buyerMessage"));
            requestBean.setGroupId(bundle.getString("groupId"));
            requestBean.setUpdateCartId(bundle.getString("updateCartId"));
            requestBean.setUpdateCartNum(bundle.getString("updateCartNum"));
            return requestBean;
        }

        @Override
        public OrderPayRequestBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable contract
            // expects.
            return new OrderPayRequestBean[size];
        }
    };
}
