/* Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (1.x is not served; the served 2.x is built on
   android.support, not AndroidX): a line of text above the list that SmartRefreshLayout sets to the
   refresh state (下拉刷新 / 释放立即刷新 / 正在刷新... / 刷新完成). */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);
        setText("下拉刷新");
    }
}
