/*
 * Generic builder around PopupWindow: setters record options and return the concrete subclass, and
 * apply() has the subclass supply content view and sizes, builds the window from the recorded
 * options, then lets the subclass bind its views. setContext has to come before setContentView,
 * which inflates with the stored activity, and apply has to come before showAtLocation, which does
 * nothing without a window. Dismissal runs the subclass hook first and then every registered
 * listener.
 */
package com.example.framwork.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * PopupWindow 的封装。子类在 initAttributes 里用 setContentView 给出布局，在 initViews 里初始化控件；
 * apply() 按当前设置生成弹窗。T 是具体子类，设置方法都返回它以便链式调用。
 */
public abstract class BasePopup<T extends BasePopup> {
    protected Activity mActivity;
    protected Context mContext;
    protected View mContentView;
    protected PopupWindow mPopupWindow;
    protected View mAnchorView;
    protected int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** 显示时背景变暗到的程度，1 表示不变暗 */
    protected float mDimValue = 0.7f;

    private boolean mFocusable = true;
    private boolean mOutsideTouchable = true;
    private boolean mBackgroundDimEnable;
    /**
     * -1 means not set, leaving PopupWindow's own default in place.
     */
    private int mSoftInputMode = -1;
    private int mInputMethodMode = -1;
    private final List<PopupWindow.OnDismissListener> mDismissListeners = new ArrayList<>();

    /**
     * 设置弹窗的布局属性（布局、尺寸等），在 apply 里、生成弹窗之前调用
     */
    protected abstract void initAttributes();

    /**
     * 弹窗生成后初始化控件
     */
    protected abstract void initViews(View view, T basePopup);

    /**
     * 弹窗消失时调用（在 setOnDismissListener 给出的监听之前）
     */
    protected void onPopupWindowDismiss() {
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        // Unchecked cast that holds as long as each subclass passes itself as T.
        return (T) this;
    }

    public T setContext(Activity activity) {
        this.mActivity = activity;
        this.mContext = activity;
        return self();
    }

    /**
     * 用布局 id 生成内容视图
     */
    public T setContentView(int layoutId) {
        mContentView = LayoutInflater.from(mActivity).inflate(layoutId, null, false);
        return self();
    }

    /**
     * 按当前设置生成弹窗：先 initAttributes，再建 PopupWindow，最后 initViews
     */
    public T apply() {
        // Runs first so the sizes and content view set by the subclass reach the constructor
        // below.
        initAttributes();
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, mFocusable);
        // Older Android versions need a background drawable for outside touches to dismiss the
        // window; transparent keeps the layout's own look.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        if (mSoftInputMode != -1) {
            mPopupWindow.setSoftInputMode(mSoftInputMode);
        }
        if (mInputMethodMode != -1) {
            mPopupWindow.setInputMethodMode(mInputMethodMode);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopupWindowDismiss();
                // Iterates over a copy so a listener that registers another listener does not
                // break the loop; listeners added after apply are still called because the list is
                // read at dismiss time.
                for (PopupWindow.OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
                    listener.onDismiss();
                }
            }
        });
        initViews(mContentView, self());
        return self();
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    /**
     * show 时弹窗相对的视图
     */
    public T setAnchorView(View anchorView) {
        this.mAnchorView = anchorView;
        return self();
    }

    public T setOutsideTouchable(boolean touchable) {
        mOutsideTouchable = touchable;
        // Before apply the value is only stored; after apply it also reaches the live window.
        if (mPopupWindow != null) {
            mPopupWindow.setOutsideTouchable(touchable);
        }
        return self();
    }

    /**
     * 加一个消失监听；多次调用时每个监听都会收到
     */
    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        if (listener != null) {
            mDismissListeners.add(listener);
        }
        return self();
    }

    /**
     * 弹窗自己的背景变暗（按 mDimValue），显示时生效
     */
    public T setBackgroundDimEnable(boolean enable) {
        mBackgroundDimEnable = enable;
        return self();
    }

    public T setSoftInputMode(int mode) {
        mSoftInputMode = mode;
        if (mPopupWindow != null) {
            mPopupWindow.setSoftInputMode(mode);
        }
        return self();
    }

    public T setInputMethodMode(int mode) {
        mInputMethodMode = mode;
        if (mPopupWindow != null) {
            mPopupWindow.setInputMethodMode(mode);
        }
        return self();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Adding a window for a finishing activity would fail, so the call is dropped.
        if (mPopupWindow == null || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        if (mBackgroundDimEnable) {
            dimBehind();
        }
    }

    private void dimBehind() {
        // Only once shown does the content sit inside the popup's own window, whose root view
        // carries WindowManager layout params.
        View container = mPopupWindow.getContentView().getRootView();
        if (!(container.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // mDimValue is inverted: the default 0.7 gives dimAmount 0.3, and 1 gives 0, no dimming.
        params.dimAmount = 1 - mDimValue;
        WindowManager wm = (WindowManager) mActivity.getSystemService(Activity.WINDOW_SERVICE);
        wm.updateViewLayout(container, params);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
