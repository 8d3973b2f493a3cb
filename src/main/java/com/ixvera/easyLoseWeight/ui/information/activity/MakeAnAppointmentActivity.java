/*
 * Booking screen for one shop. The shop id from the intent drives a profile request, and its
 * result fills the header views. The user then picks a future time into tvAppointments and types a
 * contact name and contact details. Tapping the submit view reads those fields through isCommit.
 * When all three are filled and userInfo is set, it sends them through the appointment presenter.
 * The time shown on screen is the value submitted, so the picker callback and isCommit share
 * tvAppointments as their only store for it.
 */
package com.ixvera.easyLoseWeight.ui.information.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.ui.information.bean.ShopProfileBean;
import com.ixvera.easyLoseWeight.ui.information.presenter.MakeAnAppointmentPresenter;
import com.ixvera.easyLoseWeight.ui.information.presenter.ShopProfilePresenter;
import com.ixvera.easyLoseWeight.utils.SelectTimeUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ShapeUtils;
import com.example.framwork.utils.StringUtils;
import com.google.android.material.imageview.ShapeableImageView;

public class MakeAnAppointmentActivity extends BaseTitleActivity implements ShopProfilePresenter.ShopProfileView, MakeAnAppointmentPresenter.MakeAnAppointmentView {

    @BindView(R.id.siv_message)
    ShapeableImageView sivMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_message_remarks)
    TextView tvMessageRemarks;
    @BindView(R.id.edt_message_remarks)
    EditText edtMessageRemarks;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.et_contact_information)
    EditText etContactInformation;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tv_make_an_appointment_now)
    TextView tvMakeAnAppointmentNow;
    @BindView(R.id.tv_appointments)
    TextView tvAppointments;
    private int id;
    private ShopProfilePresenter shopProfilePresenter;
    private MakeAnAppointmentPresenter makeAnAppointmentPresenter;
    /**
     * Filled by isCommit from the input views just before each submit, so no value here outlives
     * one tap.
     */
    private String time, name, contactInformation;

    @Override
    protected void getIntentData(Intent data) {
        // Defaults to 0 when the extra is missing, and that 0 is still sent to the profile
        // request.
        id = data.getIntExtra("id", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        edtMessageRemarks.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops a scrolling parent from taking the gesture, so the remarks box can scroll
                // its own text. Returning false lets the EditText still handle the touch normally.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        ShapeUtils.setBorderRounde(mActivity, tvAppointments, R.color.color_F8F8F8, 4);
        shopProfilePresenter = new ShopProfilePresenter(mActivity, this);
        shopProfilePresenter.shopProfile(id);

        makeAnAppointmentPresenter = new MakeAnAppointmentPresenter(mActivity, this);
    }

    @OnClick({R.id.tv_appointments, R.id.tv_make_an_appointment_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_appointments:
                SelectTimeUtils.initFutureTimePickers(mActivity, "yyyy-MM-dd HH:mm", new SelectTimeUtils.DataTime() {
                    @Override
                    public void time(String time) {
                        tvAppointments.setText(time);
                    }
                });
                break;
            case R.id.tv_make_an_appointment_now:
                if (isCommit()) {
                    // With no userInfo the tap is ignored without any message, even after
                    // validation passes.
                    if (null != userInfo) {
                        makeAnAppointmentPresenter.commit(userInfo.id, "",
                                time, edtMessageRemarks.getText().toString(), contactInformation, name, "");
                    }
                }
                break;
        }
    }

    private boolean isCommit() {
        time = tvAppointments.getText().toString();
        name = edName.getText().toString();
        contactInformation = etContactInformation.getText().toString();
        // Checks run in the order time, name, contact, and the first empty one shows its toast and
        // stops. For example, with both name and contact blank only the name message appears.
        if (StringUtils.isEmpty(time)) {
            toast("请选择预约时间");
            return false;
        } else if (StringUtils.isEmpty(name)) {
            toast("请输入联系人");
            return false;
        } else if (StringUtils.isEmpty(contactInformation)) {
            toast("请输入联系方式");
            return false;
        }
        return true;
    }


    @Override
    protected String getActionBarTitle() {
        return "预约";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_make_an_appointment;
    }

    @Override
    public void onShopSuccess(ShopProfileBean data) {
        // Fills the shop header from the profile. R.mipmap.ic_default_wide is passed to the image
        // loader as the default image for the thumbnail.
        tvTitle.setText(data.getTitle());
        tvAddress.setText(data.getAddress());
        tvTime.setText(data.getBusiness_time());
        ImageLoaderUtils.display(mActivity, sivMessage, data.getThumb(), R.mipmap.ic_default_wide);
    }

    /**
     * A successful booking leaves the screen as it is; no feedback or navigation happens here.
     */
    @Override
    public void onReserveSuccess() {

    }
}
