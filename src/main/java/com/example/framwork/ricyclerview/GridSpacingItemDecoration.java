/*
 * Item decoration that spreads a fixed pixel spacing across grid columns so every cell gets the
 * same width; each item's column comes from its adapter position, and the left and right insets
 * are split according to that column.
 */
package com.example.framwork.ricyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的等间距：每列宽度一样，列与列、行与行之间相隔 spacing 像素；
 * includeEdge 为 true 时四周边缘也留 spacing。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed can report no adapter position; they keep whatever insets the caller
        // passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The column is derived on the assumption that each item takes exactly one span.
        int column = position % spanCount;
        // Example with 3 columns and spacing 30: left/right insets are 30/10, 20/20 and 10/30, so
        // neighbours meet at 10 + 20 = 30 and every column gives up 40 px.
        if (includeEdge) {
            // 每列分到的左右留白加起来都是 spacing * (spanCount + 1) / spanCount
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // With edges every row gets a bottom gap and the first row also a top gap; without
            // edges only rows after the first get a top gap.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // 每列分到的左右留白加起来都是 spacing * (spanCount - 1) / spanCount
            outRect.left = column * spacing / spanCount;
            // Same example without edges: 0/20, 10/10 and 20/0; integer division truncates when
            // spacing is not a multiple of spanCount.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
