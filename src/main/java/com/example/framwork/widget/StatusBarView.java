/*
 * Spacer view whose measured height always equals the status bar height looked up from platform
 * resources.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 占位视图，高度固定为系统状态栏的高度（沉浸式标题栏下垫在顶部）
 */
public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored entirely, so layout_height has no effect; the width is the
        // spec's size even for wrap_content.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getStatusBarHeight());
    }

    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform resource is missing the id is 0 and the view measures zero pixels high.
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
