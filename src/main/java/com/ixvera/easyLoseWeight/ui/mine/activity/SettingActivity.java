/*
 * Shows the settings screen: a list of entries that open other screens by position, plus rows to
 * clear the cache, show the version, log out, open the logout-risk screen and cancel the account.
 * The list labels come from a string array. Its second entry switches between setting and changing
 * the payment password according to the user's state, both at start and on each resume. Clearing
 * the cache, logging out and cancelling the account each go through a confirmation popup. The
 * account is only cleared after the presenter reports success through getCancelAccount.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.pop.TipsPopu;
import com.ixvera.easyLoseWeight.ui.mine.adapter.SettingDataAdapter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.UnsubscribePresenter;
import com.ixvera.easyLoseWeight.utils.CleanDataUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.Arrays;

public class SettingActivity extends BaseActivity implements UnsubscribePresenter.UnsubscribeView {

    @BindView(R.id.rl_center_data)
    RecyclerView rlCenterData;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_version_update)
    TextView tvVersionUpdate;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;

    private SettingDataAdapter settingDataAdapter;
    private UnsubscribePresenter unsubscribePresenter;
    /**
     * Labels shown in the list. Index 1 is the payment-password entry, which initViewsAndEvents
     * and onResume rewrite in place.
     */
    private String[] settingData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("设置");
        rlCenterData.setLayoutManager(new LinearLayoutManager(this));
        settingDataAdapter = new SettingDataAdapter();
        rlCenterData.setAdapter(settingDataAdapter);
        // Index 1 of these labels is overwritten when no payment password is set, so the same row
        // reads as setting a password rather than changing it.
        settingData = getResources().getStringArray(R.array.setting_data);

        if (userInfo.getIs_set_pay_password() != 1) {
            settingData[1] = "设置支付密码";
        }

        // Arrays.asList gives a fixed-size list backed by settingData rather than a separate copy
        // of the labels.
        settingDataAdapter.setList(Arrays.asList(settingData));

        initAdapter();

        // The cancel-account row appears only when the user's flag equals 1; any other value hides
        // it.
        if (userInfo.getIs_open_cancellation() == 1) {
            llCancel.setVisibility(View.VISIBLE);
        } else {
            llCancel.setVisibility(View.GONE);
        }

        setVersionCode();
        setTotalCacheSize();

        // The presenter reports back through getCancelAccount, since this activity is passed to it
        // as its view.
        unsubscribePresenter = new UnsubscribePresenter(this, this);
    }

    private void initAdapter() {
        settingDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions follow the order of R.array.setting_data, so reordering that array changes
            // which screen each row opens. Positions after 6 match no case and do nothing.
            switch (position) {
                case 0:
                    Goto.goModifyPassWordActivity(mActivity);
                    break;
                case 1:
                    Goto.goChangePaymentPassword(mActivity);
                    break;
                case 2:
                    Goto.goModifyPhoneCodeActivity(mActivity, 3);
                    break;
                case 3:
                    Goto.goFeedbackActivity(mActivity);
                    break;
                case 4:
                    Goto.goAboutUsActivity(mActivity);
                    break;
                case 5:
                    // The two agreement entries share one screen and differ only in the key string
                    // passed to it.
                    Goto.goUserAgreementActivity(mActivity, "userRegister");
                    break;
                case 6:
                    Goto.goUserAgreementActivity(mActivity, "userPrivacy");
                    break;
            }
        });
    }

    @OnClick({R.id.img_back, R.id.ll_clear_cache, R.id.ll_update, R.id.tv_go_out
            , R.id.ll_logout, R.id.ll_cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_clear_cache:
                showClearCache();
                break;
            case R.id.ll_update:
                // No version check runs here; this row only shows a fixed up-to-date message.
                ToastUtil.show(mActivity, "已是最新版本~");
                break;
            case R.id.tv_go_out:
                showExitPop();
                break;
            case R.id.ll_logout:
                Goto.goLogoutRiskActivity(mActivity);
                break;
            case R.id.ll_cancel:
                showCancelPop();
                break;
        }
    }

    /**
     * 清除缓存
     */
    private void showClearCache() {
        String title = getResources().getString(R.string.text_tips);
        String content = getResources().getString(R.string.text_clear_cache_sure);
        String nagtive = getResources().getString(R.string.text_cancel);
        String positive = getResources().getString(R.string.text_confirm);

        new TipsPopu(mActivity)
                .setContent(content)
                .setTitle(title)
                .setNagtive(nagtive)
                .setPositive(positive)
                .setOnConfirmListener(new TipsPopu.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // After clearing, the size is read again so the label shows what remains.
                        // If reading fails, the stack trace is printed and the old size stays on
                        // screen.
                        CleanDataUtils.clearAllCache(mActivity);
                        try {
                            String totalCacheSize = CleanDataUtils.getTotalCacheSize(SettingActivity.this);
                            tvClearCache.setText(totalCacheSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When the user has set a payment password since the screen opened, index 1 is switched to
        // the change label and the list is pushed to the adapter again. The equals check stops
        // this from repeating on every later resume. settingData must already have been filled by
        // initViewsAndEvents.
        if (userInfo.getIs_set_pay_password() == 1) {
            if (!"修改支付密码".equals(settingData[1])) {
                settingData[1] = "修改支付密码";
                settingDataAdapter.addNewData(Arrays.asList(settingData));
            }
        }
    }

    /**
     * 退出登录
     */
    private void showExitPop() {
        String exit_content = getResources().getString(R.string.text_out_login_sure);
        String title = getResources().getString(R.string.text_tips);
        String nagtive = getResources().getString(R.string.text_cancel);
        String positive = getResources().getString(R.string.text_confirm);
        new TipsPopu(mActivity)
                .setContent(exit_content)
                .setNagtive(nagtive)
                .setPositive(positive)
                .setTitle(title)
                .setOnConfirmListener(new TipsPopu.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Stored user info is cleared before going to login, so the login screen
                        // starts without the old account.
                        AccountManger.getInstance(mActivity).clearUserInfo();
                        Goto.goLogin(mActivity);
                    }
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * 注销账号
     */
    private void showCancelPop() {
        String exit_content = getResources().getString(R.string.text_cancel_account);
        String title = getResources().getString(R.string.text_tips);
        String nagtive = getResources().getString(R.string.text_cancel);
        String positive = getResources().getString(R.string.text_confirm);
        new TipsPopu(mActivity)
                .setContent(exit_content)
                .setNagtive(nagtive)
                .setPositive(positive)
                .setTitle(title)
                .setOnConfirmListener(new TipsPopu.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The popup only sends the request to the presenter; the account is
                        // cleared later, in getCancelAccount, once the result comes back.
                        unsubscribePresenter.getCancelAccount();
                    }
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    @Override
    public void getCancelAccount(int data) {
        // Only a result of 1 counts as success; any other value leaves the user signed in on this
        // screen.
        if (data == 1) {
            AccountManger.getInstance(mActivity).clearUserInfo();
            Goto.goLogin(mActivity);
        }
    }

    /**
     * 获取App版本号
     */
    private void setVersionCode() {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 ask for the basic package info of this app; its versionName is the text
            // shown in the version row.
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String mVersionCode = packageInfo.versionName;
        tvVersionUpdate.setText(mVersionCode);
    }

    /**
     * 获取缓存大小
     */
    private void setTotalCacheSize() {
        try {
            // If measuring the cache fails, the stack trace is printed and the label keeps
            // whatever text it had.
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(this);
            tvClearCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
