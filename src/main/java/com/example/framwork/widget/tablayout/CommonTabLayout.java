/*
 * Builds a horizontal bar of equal-width tabs, each an icon above a one-line title, from a list of
 * tab entities. setTabData copies the entities and rebuilds every tab view. The icon and title
 * views go into two lists that run parallel to the entity list and to the child order, so index i
 * means the same tab in all of them. A click either moves the selection and reports onTabSelect,
 * or reports onTabReselect, and updateTabSelection repaints all tabs from the chosen position.
 */
package com.example.framwork.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 底部标签栏：每个标签是上面一个图标、下面一行标题，平分宽度。选中的标签用选中图标和选中色。
 * 点击别的标签时切换过去并回调 onTabSelect，点击当前标签时回调 onTabReselect。
 * setCurrentTab 只切换显示，不回调。
 */
public class CommonTabLayout extends LinearLayout {
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#1CB96D");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#999999");

    /**
     * Own copy of the entities; mIcons and mTitles hold the views for the same positions and are
     * rebuilt together with it.
     */
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private final ArrayList<ImageView> mIcons = new ArrayList<>();
    private final ArrayList<TextView> mTitles = new ArrayList<>();
    /**
     * Position of the selected tab; it starts at 0 and falls back to 0 when new data has fewer
     * tabs.
     */
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * tabEntitys must not be null; it is copied, so later changes to the caller's list show only
     * after another call.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    /**
     * 按数据重新生成全部标签
     */
    private void notifyDataSetChanged() {
        // Old views are dropped first, so child i and the i-th icon and title all belong to entity
        // i again.
        removeAllViews();
        mIcons.clear();
        mTitles.clear();
        for (int i = 0; i < mTabEntitys.size(); i++) {
            // Width 0 with weight 1 gives each tab an equal share; with 4 tabs each gets a quarter
            // of the bar.
            addView(createTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Example: tab 3 is selected and the new data has 2 tabs, so the selection falls back to
        // tab 0; with no tabs the repaint below does nothing.
        if (mCurrentTab >= mTabEntitys.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection(mCurrentTab);
    }

    private View createTab(final int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);

        ImageView icon = new ImageView(getContext());
        int size = dp(24);
        tab.addView(icon, new LayoutParams(size, size));

        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        title.setText(mTabEntitys.get(position).getTabTitle());
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        tab.addView(title, titleParams);

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed for each tab when it is built, so a rebuild replaces these
                // listeners too.
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        mIcons.add(icon);
        mTitles.add(title);
        return tab;
    }

    /**
     * Repaints every tab; a position outside 0..size-1 leaves all tabs unselected.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < mIcons.size(); i++) {
            boolean selected = i == position;
            CustomTabEntity entity = mTabEntitys.get(i);
            mIcons.get(i).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            mTitles.get(i).setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            getChildAt(i).setSelected(selected);
        }
    }

    /**
     * Changes the selection without calling the listener, unlike a click; the value is stored
     * without a range check.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: at density 1.5, dp(2) is 3 + 0.5 = 3.5, which truncates to
        // 3.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
