/*
 * A ViewGroup that shows up to nine images in a three-column grid. setUrlList rebuilds one
 * ImageView child per url, each loading through Glide and opening PictureZoomBuilder on tap.
 * onMeasure sizes every child to the same square cell from the available width, and onLayout
 * places the children row by row from those measured sizes.
 */
package com.previewlibrary.wight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.utile.PictureZoomBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：最多 9 张，每行 3 张，方形格子等分宽度，格子间距 4dp。点击某张打开大图预览。
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    private final int mSpacing;
    /**
     * Kept in the same order as the child views, so a child's index is its url's index.
     */
    private final List<String> mUrlList = new ArrayList<>();

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp rounded to pixels: at density 3.0, 12.5 truncates to 12px.
        mSpacing = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 显示这组图片（超过 9 张只显示前 9 张）
     */
    public void setUrlList(List<String> urlList) {
        mUrlList.clear();
        if (urlList != null) {
            // Copies at most the first nine entries, so later changes to the caller's list do not
            // alter the grid.
            mUrlList.addAll(urlList.subList(0, Math.min(urlList.size(), MAX_COUNT)));
        }
        removeAllViews();
        for (int i = 0; i < mUrlList.size(); i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() instanceof Activity) {
                        // A fresh copy of the urls is passed, with the tapped view as the zoom
                        // anchor and index as the start page; a Context that is not an Activity
                        // does nothing.
                        PictureZoomBuilder.getInstance((Activity) getContext()).isShowOictureZoom(new ArrayList<>(mUrlList), v, index);
                    }
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(mUrlList.get(i)).into(imageView);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cell = (width − horizontal padding − 2 gaps) / 3: width 1080, no padding and 12px
        // spacing give 352px.
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - mSpacing * (COLUMNS - 1)) / COLUMNS);
        int count = getChildCount();
        // Rows round up: 5 images give (5 + 2) / 3 = 2 rows, so height is 2 × 352 + 12 = 716 plus
        // vertical padding.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mSpacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Every child was measured to the same cell, so one child's width gives the grid step.
            int cell = child.getMeasuredWidth();
            // Column from i % 3, row from i / 3: with the sizes above, child 4 lands in row 1,
            // column 1, at left 364 and top 364.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mSpacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mSpacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
