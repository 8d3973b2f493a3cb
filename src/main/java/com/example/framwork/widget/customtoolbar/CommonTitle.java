/*
 * Title bar built entirely in code: init creates four child views with fixed dp sizes on a white
 * background, and the public methods either set the title and back listener or hand out the
 * right-hand views for the caller to configure. Every constructor goes through the three-argument
 * one, so init runs exactly once per instance.
 */
package com.example.framwork.widget.customtoolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.framwork.R;

/**
 * 页面顶部的标题栏：左边返回键（setBackListener 后显示），中间标题，右边一个文字按钮和一个图标按钮（默认隐藏，由界面取出后设置并显示）。
 */
public class CommonTitle extends RelativeLayout {
    private ImageView mBack;
    private TextView mTitle;
    private TextView mRightTxt;
    private ImageView mRightRes;

    public CommonTitle(Context context) {
        this(context, null);
    }

    public CommonTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        // 44 dp is the height shared by the back and right-hand buttons, so the bar never
        // collapses below them.
        setMinimumHeight(dp(44));

        mBack = new ImageView(context);
        mBack.setImageResource(R.drawable.fw_ic_back);
        mBack.setScaleType(ImageView.ScaleType.CENTER);
        mBack.setVisibility(GONE);
        LayoutParams backParams = new LayoutParams(dp(44), dp(44));
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(mBack, backParams);

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.parseColor("#333333"));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // The 60 dp side margins keep the centred, ellipsized title clear of the 44 dp buttons on
        // both sides.
        titleParams.leftMargin = dp(60);
        titleParams.rightMargin = dp(60);
        addView(mTitle, titleParams);

        mRightTxt = new TextView(context);
        mRightTxt.setTextColor(Color.parseColor("#333333"));
        mRightTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightTxt.setGravity(Gravity.CENTER);
        mRightTxt.setPadding(dp(12), 0, dp(12), 0);
        mRightTxt.setVisibility(GONE);
        LayoutParams rightTxtParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44));
        // The text button and the icon button both anchor to the right edge at the same spot; the
        // icon, added last, draws on top.
        rightTxtParams.addRule(ALIGN_PARENT_RIGHT);
        rightTxtParams.addRule(CENTER_VERTICAL);
        addView(mRightTxt, rightTxtParams);

        mRightRes = new ImageView(context);
        mRightRes.setScaleType(ImageView.ScaleType.CENTER);
        mRightRes.setVisibility(GONE);
        LayoutParams rightResParams = new LayoutParams(dp(44), dp(44));
        rightResParams.addRule(ALIGN_PARENT_RIGHT);
        rightResParams.addRule(CENTER_VERTICAL);
        addView(mRightRes, rightResParams);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 设置返回键的点击并显示返回键（没设置时不显示）
     */
    public void setBackListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
        // Passing null hides the back button again.
        mBack.setVisibility(listener == null ? GONE : VISIBLE);
    }

    /**
     * 右边的文字按钮
     */
    public TextView getRightTxt() {
        return mRightTxt;
    }

    /**
     * 右边的文字按钮（同 getRightTxt）
     */
    public TextView getRight_txt() {
        return mRightTxt;
    }

    /**
     * 右边的图标按钮
     */
    public ImageView getRightRes() {
        return mRightRes;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 60 dp at density 2.625 is 157.5, plus 0.5 gives 158.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
