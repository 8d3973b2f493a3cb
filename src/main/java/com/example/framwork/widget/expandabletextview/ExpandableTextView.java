/*
 * Keeps one expanded flag that the click listener flips and setText clears, and maps that flag to
 * the maximum line count.
 */
package com.example.framwork.widget.expandabletextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的文字：默认最多显示 3 行，超出部分以省略号结尾；点击在收起和全部展开之间切换。
 * 每次 setText 都回到收起状态（列表复用时不会带着上一条的展开状态）。
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the default TextView styling that the two-argument super
        // constructor would apply.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        // Installed in the constructor; calling setOnClickListener elsewhere replaces it and ends
        // the toggling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = !mExpanded;
                setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's own constructor can call setText before this class's constructor runs;
        // mExpanded is still false then, so nothing is touched.
        if (mExpanded) {
            mExpanded = false;
            setMaxLines(COLLAPSED_LINES);
        }
    }
}
