/*
 * Shows the outcome of a payment: intent extras choose the title, the time and the payment-method
 * text. Both buttons send a result through PayResultObservable, then call AppManager's
 * finishAllActivity(MainActivity.class). Opening the screen posts a REFRESH_HOME event at once, so
 * the home page is told before the user taps anything. For type 2 a QueryPackagePresenter is
 * created with this activity as its view. Its callback, onPackageSuccess, selects tab 1 through
 * HomeSelectTabObservable and leaves the same way.
 */
package com.ixvera.easyLoseWeight.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.observable.HomeSelectTabObservable;
import com.ixvera.easyLoseWeight.observable.PayResultObservable;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.mine.presenter.QueryPackagePresenter;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.example.framwork.baseapp.AppManager;
import com.tamsiree.rxkit.RxTimeTool;

import java.util.Date;

public class PaymentResultActivity extends BaseTitleActivity implements QueryPackagePresenter.QueryPackageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.tv_see)
    TextView tvSee;
    /**
     * Result kind from the "type" extra; 0 when absent, and 0 is handled like 1.
     */
    private int type;
    private int payType;    //1、余额支付,2、支付宝支付,3、微信支付
    private QueryPackagePresenter queryPackagePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_payment_result;
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Both extras default to 0, so a missing type is shown as a success and a missing payType
        // leaves the method text as laid out.
        type = intent.getIntExtra("type", 0);
        payType = intent.getIntExtra("payType", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        EventBusUtils.post(new MessageEvent(Constant.REFRESH_HOME));
        setPayType();
        if (type == 1 || type == 0) {
            tvTitle.setText("支付成功");
            tvTime.setText("支付时间：" + RxTimeTool.date2String(new Date(System.currentTimeMillis())));
        } else if (type == 3) {

            tvTitle.setText("支付成功");
            tvTime.setText("支付时间：" + RxTimeTool.date2String(new Date(System.currentTimeMillis())));
        } else if (type == 2) {
            queryPackagePresenter = new QueryPackagePresenter(mActivity, this);
            tvPackage.setVisibility(View.GONE);
            tvTime.setText("支付时间：" + RxTimeTool.date2String(new Date(System.currentTimeMillis())));

        }
    }

    /**
     * Any payType other than 1, 2 or 3, including the default 0, leaves tvMessage with its layout
     * text.
     */
    private void setPayType() {
        if (payType == 1) {
            tvMessage.setText("支付方式:余额支付");
        } else if (payType == 2) {
            tvMessage.setText("支付方式:支付宝支付");
        } else if (payType == 3) {
            tvMessage.setText("支付方式:微信支付");
        }
    }


    @OnClick({R.id.tv_back, R.id.tv_see})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_see:
                // Type 3 reports 1 and every other type reports 0, whichever of the two buttons
                // was tapped.
                PayResultObservable.getInstance().upLoade(type == 3 ? 1 : 0);
                AppManager.getAppManager().finishAllActivity(MainActivity.class);
                break;
        }

    }

    @Override
    public void onPackageSuccess() {
        HomeSelectTabObservable.getInstance().upLoade(1);
        AppManager.getAppManager().finishAllActivity(MainActivity.class);
    }
}
