/*
 * Base popup built on BasePopup that sizes itself from subclass hooks, inflates the layout the
 * subclass names, binds views with ButterKnife, and fades the host activity window while shown. T
 * is the concrete subclass, returned by the chaining setters, and D is the item type of the
 * OnCLikes listener. show(int) positions the popup against mAnchorView, which initViews sets to
 * the activity decor view, and dismissal puts the activity alpha back to dismissAlpha.
 */
package com.example.framwork.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.framwork.R;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.widget.popup.BasePopup;

public abstract class BasPop<T extends BasPop, D> extends BasePopup<T> implements PopOnClike {
    private Unbinder bind;
    private boolean isStartAimation = true;
    protected OnCLikes onCLikes;
    protected Bundle bundle;
    /**
     * Activity window alpha restored on dismiss; defaults to 1.0, fully opaque.
     */
    protected float dismissAlpha;

    protected boolean isReturnKey() {
        return false;
    }

    public BasPop(final Activity activity) {
        bundle = new Bundle();
        dismissAlpha = 1.0f;

        // These hooks run from the superclass constructor, before subclass field initializers, so
        // overrides must not depend on subclass fields. Any hook returning true sets its dimension
        // to MATCH_PARENT. They are read before setContext so the sizes are already set when
        // apply() runs there.
        if (isContentViewMatch()) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (isContentWidthViewMatch()) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (isContentHeightViewMatch()) {
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        setContext(activity);
        // Back is consumed and routed to onKeyDown, and other keys pass through. The popup and its
        // content are made focusable so key events arrive, and outside touch is turned off.
        if (isReturnKey()) {
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            mContentView.setFocusable(true);
            mContentView.setFocusableInTouchMode(true);
            mContentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        onKeyDown();
                        return true;
                    }
                    return false;
                }
            });
        }
        // TYPE_SYSTEM_ALERT requires the SYSTEM_ALERT_WINDOW permission on Android.
        if (isGlobalPopUp()) {
            mPopupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    protected void onKeyDown() {
    }

    protected boolean isGlobalPopUp() {
        return false;
    }

    /**
     * 全屏匹配
     */
    protected boolean isContentViewMatch() {

        return false;
    }

    /**
     * 全屏宽度匹配
     */
    protected boolean isContentWidthViewMatch() {
        return false;
    }

    /**
     * 全屏高度匹配
     */
    protected boolean isContentHeightViewMatch() {
        return false;
    }


    @Override
    protected void initViews(View view, T basePopup) {
        // Binds the subclass's annotated fields to the inflated view and keeps the Unbinder in
        // bind. Anchoring to the decor view makes show(int) place the popup relative to the whole
        // activity window.
        bind = ButterKnife.bind(this, view);
        setAnchorView(mActivity.getWindow().getDecorView());
        initViewsAndEvents(view);
    }

    /**
     * 控件初始化，事件绑定
     */
    protected void initViewsAndEvents(View rootview) {
        // Subclasses override either this variant, when they need the root view, or the
        // no-argument one.
        initViewsAndEvents();
    }

    protected void initViewsAndEvents() {
    }

    @Override
    protected void initAttributes() {
        setContentView(getContentViewLayoutID());
    }

    // 获取布局id
    protected abstract int getContentViewLayoutID();

    public boolean isStartAimation() {
        return isStartAimation;
    }

    protected void tost(String tost) {
        ToastUtil.show(mActivity, tost);
    }

    @Override
    public T setContentView(int contentView) {
        super.setContentView(contentView);
        return self();
    }

    @Override
    public T setContext(Activity context) {
        super.setContext(context);
        apply();
        return self();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public T show(int Gravity) {
        // The parameter named Gravity hides the android.view.Gravity class inside this method;
        // here it is only passed on as an int.
        if (isStartAimation())
            setStartAimation(Gravity);
        // The popup's own background dim is turned off and the whole activity window is faded
        // instead. With mDimValue 0.5 the window alpha becomes 0.5 and FLAG_DIM_BEHIND is added,
        // while a value of exactly 1 clears the flag. onPopupWindowDismiss undoes the alpha.
        setBackgroundDimEnable(false);
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = mDimValue;
        if (mDimValue == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mActivity.getWindow().setAttributes(params);

        showAtLocation(mAnchorView, Gravity, 0, 0);
        return (T) this;
    }

    protected void setStartAimation(int gravity) {
        // Gravity is matched by equality, so a combined value such as Gravity.BOTTOM |
        // Gravity.CENTER_HORIZONTAL (81) matches no branch and the animation style is left
        // unchanged.
        if (gravity == Gravity.CENTER)
            mPopupWindow.setAnimationStyle(R.style.popwindow_anim_center_style);
        else if (gravity == Gravity.BOTTOM)
            mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        else if (gravity == Gravity.LEFT) {
            mPopupWindow.setAnimationStyle(R.style.popwindow_anim_left_style);
        } else if (gravity == Gravity.RIGHT) {
            mPopupWindow.setAnimationStyle(R.style.popwindow_anim_right_style);
        } else if (gravity == Gravity.TOP) {
            mPopupWindow.setAnimationStyle(R.style.popwindow_anim_right_style);
        }
    }


    public BasPop<T, D> toast(String tost) {
        ToastUtil.show(mActivity, tost);
        return this;
    }

    @Override
    protected void onPopupWindowDismiss() {
        //恢复透明度
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        // Restores the alpha that show(int) changed. With the default dismissAlpha of 1.0 the
        // activity becomes fully opaque again.
        params.alpha = dismissAlpha;
        mActivity.getWindow().setAttributes(params);
    }

    public T setDismissAlpha(float dismissAlpha) {
        this.dismissAlpha = dismissAlpha;
        return self();
    }

    public T isStartAimation(boolean isStartAimation) {
        // Setting this to false before show(int) keeps the popup's current animation style instead
        // of choosing one by gravity.
        this.isStartAimation = isStartAimation;
        return (T) this;
    }

    public T setOnCLikes(OnCLikes<D> onCLikes) {
        // Kept in the protected field for subclasses to invoke.
        this.onCLikes = onCLikes;
        return (T) this;
    }
}
