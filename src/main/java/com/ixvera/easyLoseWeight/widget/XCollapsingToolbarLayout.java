/*
 * Wraps CollapsingToolbarLayout to report scrim visibility. Every setScrimsShown call goes to the
 * base class first, and the listener hears only real changes, tracked in mScrimsShown. Setting a
 * listener replays the current state at once.
 */
package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * CollapsingToolbarLayout，内容遮罩（scrim）显示或隐藏时通知 OnScrimsListener，
 * 页面据此在折叠/展开时切换标题栏的样子。
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private OnScrimsListener mListener;
    /**
     * Starts false, so a listener set before any scrim change is told the scrim is hidden.
     */
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
        // 设置时立即告知当前状态
        if (mListener != null) {
            mListener.onScrimsStateChange(this, mScrimsShown);
        }
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        // Repeated calls with the same value are filtered out here; the base class still receives
        // them.
        if (mScrimsShown != shown) {
            mScrimsShown = shown;
            if (mListener != null) {
                mListener.onScrimsStateChange(this, shown);
            }
        }
    }

    public interface OnScrimsListener {
        /**
         * @param shown true 为遮罩显示（已折叠），false 为隐藏（已展开）
         */
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }
}
