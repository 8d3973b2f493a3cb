/*
 * Loads one appointment by the shop_id extra, fills the shop, booking and order lines, and then
 * shows a cancel or delete button to match its state. initViewsAndEvents wires the views and the
 * button, then loadDetails asks the presenter; the answer comes back through getDetailsData, which
 * sets state for the button to read. Cancelling reloads the details, and deleting closes the
 * screen. Every request needs a logged-in userInfo; without one nothing is requested and the
 * button does nothing.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.ui.mine.bean.AppointmentDetailsBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.AppointmentDetailsPresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ToastUtil;
import com.tamsiree.rxkit.RxDataTool;

/**
 * 预约详情：店铺、预约项目和时间、订单信息；已预约的可取消，已完成或已取消的可删除。
 * The appointment list keys an appointment by its shop_id, so that is what is sent as order_sn.
 */
public class AppointmentDetailsActivity extends BaseTitleActivity implements AppointmentDetailsPresenter.AppointmentDetailsView {

    ImageView ivShopImage;
    TextView tvShopName;
    TextView tvOrderStatus;
    TextView tvNumber;
    TextView tvProject;
    TextView tvTime;
    TextView tvAddress;
    TextView tvPrice;
    TextView tvUserName;
    TextView tvPhone;
    TextView tvRemark;
    TextView tvOrderNo;
    TextView tvCreateTime;
    TextView tvCancel;

    private AppointmentDetailsPresenter mPresenter;
    /**
     * Comes from the "shop_id" extra and is the same key sent for loading, cancelling and
     * deleting.
     */
    private String shopId;
    /**
     * 0 until details arrive; 0 falls to the default case, which hides the button.
     */
    private int state;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_appointment_details;
    }

    @Override
    protected String getActionBarTitle() {
        return "预约详情";
    }

    @Override
    protected void getIntentData(Intent intent) {
        shopId = intent.getStringExtra("shop_id");
    }

    @Override
    protected void initViewsAndEvents() {
        ivShopImage = findViewById(R.id.iv_shop_image);
        tvShopName = findViewById(R.id.tv_shop_name);
        tvOrderStatus = findViewById(R.id.tv_order_status);
        tvNumber = findViewById(R.id.tv_number);
        tvProject = findViewById(R.id.tv_project);
        tvTime = findViewById(R.id.tv_time);
        tvAddress = findViewById(R.id.tv_address);
        tvPrice = findViewById(R.id.tv_price);
        tvUserName = findViewById(R.id.tv_user_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvRemark = findViewById(R.id.tv_remark);
        tvOrderNo = findViewById(R.id.tv_order_no);
        tvCreateTime = findViewById(R.id.tv_create_time);
        tvCancel = findViewById(R.id.tv_cancel);
        // Hidden until details arrive, so there is nothing to tap before the state is known.
        tvCancel.setVisibility(View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userInfo is not set in this class; when it is null the tap is ignored.
                if (userInfo == null) {
                    return;
                }
                // State 1 (booked) cancels; completed or cancelled ones are deleted.
                if (state == 1) {
                    mPresenter.cancelAppointment(userInfo.getUser_id(), shopId);
                } else {
                    mPresenter.deleteAppoint(userInfo.getUser_id(), shopId);
                }
            }
        });
        mPresenter = new AppointmentDetailsPresenter(mActivity, this);
        loadDetails();
    }

    /**
     * Used both at start-up and after a cancel, so the status and button always come from the
     * server's latest answer.
     */
    private void loadDetails() {
        if (userInfo != null) {
            mPresenter.getDetailsData(userInfo.getUser_id(), shopId);
        }
    }

    @Override
    public void getDetailsData(AppointmentDetailsBean detailsBean) {
        // A null answer leaves every line and the button as they were.
        if (detailsBean == null) {
            return;
        }
        // Stored before anything else so the switch below and later button taps use the same
        // value.
        state = detailsBean.getState();
        AppointmentDetailsBean.Business_info business = detailsBean.getBusiness_info();
        if (business != null) {
            ImageLoaderUtils.display(mActivity, ivShopImage, business.getThumb(), R.mipmap.ic_defalt_pic);
            tvShopName.setText(business.getTitle());
            tvNumber.setText("订单编号：" + nonNull(business.getSign()));
            tvProject.setText("预约项目：" + nonNull(business.getBusiness_project()));
            tvTime.setText("预约时间：" + nonNull(business.getBusiness_time()));
            tvAddress.setText("店铺地址：" + nonNull(business.getAddress_detail()));
            // The total is formatted to two decimals; a value that fails to format prints only the
            // currency sign.
            tvPrice.setText("￥" + nonNull(RxDataTool.format2Decimals(business.getAll_price())));
            tvUserName.setText("预约人：" + nonNull(business.getUser_name()));
            tvPhone.setText("联系电话：" + nonNull(business.getPhone()));
            tvRemark.setText("备注：" + nonNull(business.getRemark()));
        }
        AppointmentDetailsBean.Order_info order = detailsBean.getOrder_info();
        if (order != null) {
            tvOrderNo.setText("订单号：" + nonNull(order.getOrder_no()));
            tvCreateTime.setText("下单时间：" + nonNull(order.getCreate_time()));
        }
        // Same states and labels as the appointment list.
        switch (state) {
            case 1:
                tvOrderStatus.setText("已预约");
                tvCancel.setText("取消预约");
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvOrderStatus.setText("已完成");
                tvCancel.setText("删除订单");
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvOrderStatus.setText("已取消");
                tvCancel.setText("删除订单");
                tvCancel.setVisibility(View.VISIBLE);
                break;
            default:
                tvOrderStatus.setText("");
                tvCancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Turns a missing value into an empty string so each line shows its label instead of the text
     * "null".
     */
    private String nonNull(String text) {
        return text == null ? "" : text;
    }

    @Override
    public void getCancelStatus(int code) {
        // Only code 1 counts as done; any other code changes nothing on screen.
        if (code == 1) {
            ToastUtil.show(mActivity, "已取消预约");
            // Reloading brings in the new state, which relabels the button or hides it.
            loadDetails();
        }
    }

    @Override
    public void getDeleteAppoint(int code) {
        if (code == 1) {
            ToastUtil.show(mActivity, "已删除");
            // After a delete there is nothing left to show, so the screen closes.
            finish();
        }
    }
}
