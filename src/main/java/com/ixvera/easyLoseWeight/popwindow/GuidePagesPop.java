/*
 * Full-screen popup that pages through three guide images in a ViewPager2, with a BezierBannerView
 * attached as the page indicator. The close image appears only on the last page. Taps on the
 * background are consumed.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.adapter.ViewPagerAdapters;
import com.ixvera.easyLoseWeight.widget.BezierBannerView;
import com.example.framwork.popup.BasPop;

import java.util.ArrayList;

public class GuidePagesPop extends BasPop<GuidePagesPop, Object> {

    @BindView(R.id.bbv_bezier)
    BezierBannerView bbvBezier;
    @BindView(R.id.vp_viewpager)
    ViewPager2 vpViewpager;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;

    public GuidePagesPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_guide_pages;
    }

    @Override
    protected boolean isContentViewMatch() {
        return true;
    }

    @Override
    protected boolean isReturnKey() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(View view) {

        // The pages follow this list's order, and the indicator is given its size, 3.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.mipmap.ic_guide_one);
        list.add(R.mipmap.ic_guide_two);
        list.add(R.mipmap.ic_guide_three);
        final ViewPagerAdapters adapters = new ViewPagerAdapters(mActivity);
        adapters.setList(list);
        vpViewpager.setAdapter(adapters);
        adapters.notifyDataSetChanged();
        bbvBezier.attachToViewpager(vpViewpager, list.size());

        vpViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 2 is the last of the three pages. If images are added or removed, this
                // index must change too, or the close button appears on the wrong page or never.
                if (position == 2) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift between pages.
                    ivClose.setVisibility(View.INVISIBLE);

                }
                super.onPageSelected(position);
            }
        });
        // Consume clicks on the background so they do not pass through
        clParent.setOnClickListener(view1 -> {

        });
    }



    /**
     * Tapping the close image, the only bound click, dismisses the popup.
     */
    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        dismiss();
    }
}
