/*
 * Base for fragments hosted by a BaseActivity. onCreateView inflates the layout. onViewCreated
 * binds it, registers for EventBus when asked, loads the user and calls initViewsAndEvents, and
 * onResume may call lazyInit. onDestroyView undoes the binding and the registration, so both
 * follow the view's lifecycle rather than the fragment's.
 */
package com.ixvera.easyLoseWeight.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.ToastUtil;
import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.pop.TipsPopu;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tabs and pages: the layout from getContentViewLayoutID(), the ButterKnife binding,
 * EventBus when isUseEventBus(), and the logged-in user.
 */
public abstract class BaseFragment extends Fragment {
    public BaseActivity mActivity;
    protected BaseActivity mContext;
    protected UserInfo userInfo;
    protected ProgressDialog progressHUD;
    private Unbinder unbinder;
    /**
     * Set once and never cleared, even in onDestroyView, so a recreated view of the same fragment
     * does not get lazyInit again.
     */
    private boolean lazyLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException when the host activity is not a BaseActivity.
        mActivity = (BaseActivity) getActivity();
        mContext = mActivity;
        unbinder = ButterKnife.bind(this, view);
        if (isUseEventBus()) {
            EventBusUtils.register(this);
        }
        initPUserInfo();
        initViewsAndEvents(view, savedInstanceState);
    }

    /**
     * lazyInit runs once, the first time the page is resumed while visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        initPUserInfo();
        // A fragment that is hidden during this onResume gets lazyInit only at a later onResume
        // while shown.
        if (!lazyLoaded && getView() != null && !isHidden()) {
            lazyLoaded = true;
            // lazyInit always gets null as its saved state.
            lazyInit(getView(), null);
        }
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    public abstract void lazyInit(View view, Bundle savedInstanceState);

    protected boolean isUseEventBus() {
        return false;
    }

    protected void initPUserInfo() {
        if (getActivity() != null) {
            // Skipped while detached, which keeps the previous userInfo; otherwise it becomes null
            // when the application holds no user.
            userInfo = ((AppApplication) getActivity().getApplication()).getUserInfo();
        }
    }

    public void loginRefreshView() {
        initPUserInfo();
    }

    protected void toast(String msg) {
        ToastUtil.show(mActivity, msg);
    }

    protected void showProgress() {
        showProgress(null);
    }

    protected void showProgress(String msg) {
        // One dialog per fragment, created on first use and reused with the new message.
        if (progressHUD == null) {
            progressHUD = new ProgressDialog(mActivity);
        }
        progressHUD.setMessage(msg);
        progressHUD.show();
    }

    protected void showTwoDialog(String title, String content, String left, String right, QuickActivity.IDialogListener listener) {
        new TipsPopu(mActivity)
                .setTitle(title)
                .setContent(content)
                .setNagtive(left)
                .setPositive(right)
                .setOnConfirmListener(new TipsPopu.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Only the positive action reaches listener.rightClick, so listener must
                        // be non-null; the left button's action gets no callback.
                        listener.rightClick();
                    }
                }).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    public void onDestroyView() {
        // Unregistered here, not in onDestroy, to match the register in onViewCreated.
        if (isUseEventBus()) {
            EventBusUtils.unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
