/*
 * Launch screen that either schedules navigation or blocks the app, depending on check() of a
 * SignCheck built with a fixed string. When the check passes, after two seconds it sends the user
 * through a consent popup if the stored "isAgree" preference is still "0", otherwise straight to
 * the main or login screen based on isLogin(false). The Handler and Runnable are kept as fields so
 * onDestroy can cancel the pending call if the screen closes first. When the check fails, a
 * TipsPopu is shown instead and confirming it only finishes the activity.
 */
package com.ixvera.easyLoseWeight.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.pop.TipsPopu;
import com.ixvera.easyLoseWeight.pop.WornPopup;
import com.ixvera.easyLoseWeight.utils.SignCheck;
import com.example.framwork.updater.SpUtils;

/***
 * 欢迎页
 *
 */
public class SplashActivity extends BaseActivity {

    private ImageView mIvSplash;
    private WornPopup mWornPopup;
    /**
     * Stays null when the check fails, which is why onDestroy tests it before removing callbacks.
     */
    private Handler mHandler;
    private Runnable mToMainRunnable;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        mIvSplash = findViewById(R.id.iv_splash);
        SignCheck check = new SignCheck(this, "B4:29:4F:29:5C:76:72:5A:7C:51:D3:B2:4F:61:89:63:52:24:2E:77");
        if (check.check()) {
            //正版app
            mHandler = new Handler();
            mToMainRunnable = new Runnable() {
                @Override
                public void run() {
                    toMainPager();
                }
            };
            // 2 * 1000 gives a 2000 ms delay before toMainPager runs on the handler's thread.
            mHandler.postDelayed(mToMainRunnable, 2 * 1000);
        } else {
            // No handler is created in this branch, so nothing navigates onward; the popup's
            // confirm just closes the screen.
            String goPair = getResources().getString(R.string.text_go_pair);
            String bind = getResources().getString(R.string.text_bind_device);
            String cancel = getResources().getString(R.string.text_cancel);
            String ok = getResources().getString(R.string.text_confirm);
            new TipsPopu(mActivity)
                    .setContent(goPair)
                    .setNagtive(cancel)
                    .setPositive(ok)
                    .setTitle(bind)
                    .setContent("请前往官方渠道下载正版app")
                    .setOnConfirmListener(new TipsPopu.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }).setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }

    private void toMainPager() {
        // A missing preference reads as "0", so a first launch always gets the consent popup.
        if (TextUtils.equals("0", SpUtils.getInstance(mActivity).getString("isAgree", "0"))) {
            try {
                mWornPopup = new WornPopup(mActivity, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        // Storing "1" makes later launches take the else branch and skip the
                        // popup; the SDK is initialized only after this agreement.
                        SpUtils.getInstance(mActivity).putString("isAgree", "1");
                        AppApplication app = (AppApplication) getApplication();
                        app.initSDK();
                        // Dismissing fires the dismiss listener set below, which also calls
                        // finish().
                        mWornPopup.dismiss();
                        jumpToPage();
                        finish();
                    }

                    @Override
                    public void cancel() {
                        // Declining only dismisses, and the dismiss listener then finishes the
                        // activity without navigating anywhere.
                        mWornPopup.dismiss();
                    }
                });
                mWornPopup.setTitle("");
                // The splash image view supplies the window to attach to; the popup is centered
                // with zero offset.
                mWornPopup.showAtLocation(mIvSplash, Gravity.CENTER, 0, 0);
                // Registered after showing, but it applies to every later dismissal, from submit
                // or cancel alike.
                mWornPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            jumpToPage();
        }
    }

    private void jumpToPage() {
        if (isLogin(false)) {
            Log.e("ywh", "欢迎页进入------");
            Goto.goMain(mActivity);
        } else {
            Goto.goLogin(mActivity);
        }
        // Finishing removes the splash from the back stack, so back from main or login does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable stops toMainPager from running on a destroyed activity when the
        // screen closes within the two seconds.
        if (mHandler != null) {
            mHandler.removeCallbacks(mToMainRunnable);
        }
        super.onDestroy();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

}
