package com.example.myapplication.pupo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.example.framwork.widget.popup.BasePopup;

/**
 * Popup base of this module. The subclass sets its own fields after super(activity), then calls
 * apply(), which inflates getContentViewLayoutID() and runs initViewsAndEvents().
 */
public abstract class BasPops<T extends BasPops, D> extends BasePopup<T> {

    public BasPops(Activity activity) {
        mActivity = activity;
        if (isContentViewMatch()) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    protected boolean isContentViewMatch() {
        return false;
    }

    /**
     * Whether the popup moves with the soft keyboard.
     */
    protected boolean isInputManeger() {
        return false;
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    @Override
    protected void initAttributes() {
        setContentView(getContentViewLayoutID());
    }

    @Override
    protected void initViews(View view, T basePopup) {
        setAnchorView(mActivity.getWindow().getDecorView());
        initViewsAndEvents();
    }
}
