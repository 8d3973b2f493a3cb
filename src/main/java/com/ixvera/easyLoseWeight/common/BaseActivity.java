/*
 * Base for screens. onCreate runs a fixed sequence: it registers the activity with AppManager,
 * colours the status bar, hands the intent to the subclass, and inflates and binds the layout. It
 * then registers for EventBus when asked, loads the current user and finally calls
 * initViewsAndEvents. onDestroy undoes the registrations, and userInfo is a snapshot that
 * initPUserInfo refreshes.
 */
package com.ixvera.easyLoseWeight.common;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.popup.PopOnClike;
import com.example.framwork.utils.ToastUtil;
import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.pop.TipsPopu;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: the layout from getContentViewLayoutID(), the intent data, the ButterKnife
 * binding, the status bar colour, EventBus when isUseEventBus(), and the logged-in user.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity mActivity;
    protected Context mContext;
    protected AppApplication mApplication;
    protected Bundle bundle;
    protected UserInfo userInfo;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // Holds the saved state passed to onCreate, which is null on a fresh start.
        bundle = savedInstanceState;
        mApplication = (AppApplication) getApplication();
        // Paired with removeActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        setStatusBar();
        // Runs before the layout is set, so a subclass may read its extras here but must not touch
        // views.
        getIntentData(getIntent());
        setContentView(getContentViewLayoutID());
        // Must follow setContentView, because ButterKnife looks the bound views up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        if (isUseEventBus()) {
            EventBusUtils.register(this);
        }
        // userInfo is filled before initViewsAndEvents so the subclass can use it there; it is
        // null when the application holds no user.
        initPUserInfo();
        initViewsAndEvents();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void getIntentData(Intent intent);

    protected abstract void initViewsAndEvents();

    protected boolean isUseEventBus() {
        return false;
    }

    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    protected int getStatusBarColor() {
        return android.R.color.white;
    }

    /**
     * The title bar's background colour.
     */
    protected int setActionBarBackground() {
        return android.R.color.white;
    }

    private void setStatusBar() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
    }

    /**
     * Reads the logged-in user the application holds.
     */
    protected void initPUserInfo() {
        userInfo = mApplication.getUserInfo();
    }

    /**
     * Whether a user is logged in; with goLogin, the login screen opens when none is.
     */
    protected boolean isLogin(boolean goLogin) {
        initPUserInfo();
        // Logged in means a held user with a non-null, non-empty token; a user object without a
        // token counts as logged out.
        boolean login = userInfo != null && userInfo.getToken() != null && !userInfo.getToken().isEmpty();
        if (!login && goLogin) {
            Goto.goLogin(mActivity);
        }
        return login;
    }

    /**
     * Both hooks only re-read the user and can be overridden to redraw after login or logout.
     */
    public void loginRefreshView() {
        initPUserInfo();
    }

    public void logoutRefreshView() {
        initPUserInfo();
    }

    /**
     * Receives String events on the main thread for activities registered with EventBus; the base
     * version ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
    }

    protected void toast(String msg) {
        ToastUtil.show(mActivity, msg);
    }

    /**
     * Asks to turn Bluetooth on when it is off; the scale is reached over Bluetooth.
     */
    protected void showBluetoothPromptPop(PopOnClike.OnCLikes onCLikes) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No adapter means the device has no Bluetooth; in that case, as when Bluetooth is already
        // on, no prompt shows and onCLikes is not called.
        if (adapter == null || adapter.isEnabled()) {
            return;
        }
        new TipsPopu(mActivity)
                .setTitle("提示")
                .setContent("请打开蓝牙，以便连接体脂秤")
                .setNagtive("取消")
                .setPositive("确定")
                .setOnConfirmListener(new TipsPopu.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Only the confirm action reaches onCLikes, with both arguments null;
                        // turning Bluetooth on is left to that callback.
                        onCLikes.onClike(null, null);
                    }
                }).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    protected void onDestroy() {
        // isUseEventBus must return the same value here as it did in onCreate, or the unregister
        // will not match the register.
        if (isUseEventBus()) {
            EventBusUtils.unregister(this);
        }
        // unbinder is null if onCreate did not reach the bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
