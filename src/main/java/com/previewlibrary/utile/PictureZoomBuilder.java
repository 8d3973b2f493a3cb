/*
 * Builds and shows a full-screen image viewer in a Dialog. A builder is created per Activity with
 * getInstance. Callers either pass a list of urls with the tapped view, or set a data list whose
 * items supply urls and point at a RecyclerView row. Both paths end in show(), which assembles a
 * ViewPager of Glide-loaded ImageViews with a page counter and shows the dialog; zoomFrom then
 * animates the pager from the tapped view's screen rectangle to full size. Tapping any page
 * dismisses the dialog.
 */
package com.previewlibrary.utile;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.base.BasePickerZoombean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览：全屏黑底，左右滑动翻看，底部显示“第几张/共几张”，点图片关闭。
 * 给出缩略图所在的视图时，预览从缩略图的位置和大小放大展开。
 */
public class PictureZoomBuilder {
    private final Activity mActivity;
    /**
     * Read only by showListOictureZoom; the other path takes urls directly.
     */
    private List<? extends BasePickerZoombean> mDataList;

    private PictureZoomBuilder(Activity activity) {
        mActivity = activity;
    }

    public static PictureZoomBuilder getInstance(Activity activity) {
        // Each call gives a new builder, so a data list set on one is not seen by another.
        return new PictureZoomBuilder(activity);
    }

    /**
     * 列表数据，图片地址取各项的 getUrl
     */
    public PictureZoomBuilder setDataList(List<? extends BasePickerZoombean> dataList) {
        mDataList = dataList;
        return this;
    }

    /**
     * 预览 urls，从第 position 张开始，从 anchor 的位置放大展开
     */
    public void isShowOictureZoom(List<String> urls, View anchor, int position) {
        show(urls, anchor, position);
    }

    /**
     * 预览 setDataList 给出的列表，从第 position 项开始。firstVisiblePos 是列表第一个可见项的位置，
     * 用来找到被点的那一项在屏幕上的视图，再在其中找 imageViewResId 作为放大的起点。
     */
    public void showListOictureZoom(int firstVisiblePos, LinearLayoutManager layoutManager, int position, int imageViewResId) {
        // Urls keep the list's order, so position indexes both the list and the pager; an unset
        // list yields no urls and show() returns without showing anything.
        List<String> urls = new ArrayList<>();
        if (mDataList != null) {
            for (BasePickerZoombean bean : mDataList) {
                urls.add(bean.getUrl());
            }
        }
        View anchor = null;
        // The child index is relative to the first visible item: position 12 with first visible 10
        // takes the third child on screen. A null item leaves anchor null, and the viewer opens
        // without the zoom.
        View itemView = layoutManager.getChildAt(position - firstVisiblePos);
        if (itemView != null) {
            anchor = itemView.findViewById(imageViewResId);
        }
        show(urls, anchor, position);
    }

    private void show(final List<String> urls, View anchor, int position) {
        // Nothing is shown without a live Activity or at least one url.
        if (mActivity == null || mActivity.isFinishing() || urls == null || urls.isEmpty()) {
            return;
        }
        // Clamps the start page into range: with 5 urls, position 7 gives 4 and -1 gives 0.
        final int start = Math.max(0, Math.min(position, urls.size() - 1));
        // A full-screen black theme without a title bar, so the dialog covers the screen.
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        FrameLayout root = new FrameLayout(mActivity);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(mActivity);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView indicator = new TextView(mActivity);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (40 * mActivity.getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own view, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are created only as the pager asks for them and removed in destroyItem, so
                // only pages near the current one exist.
                ImageView imageView = new ImageView(mActivity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                Glide.with(mActivity).load(urls.get(position)).into(imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: page index 0 of 5 shows 1/5.
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        // Jumps without animation; the counter for this first page is then set by hand on the next
        // line rather than left to the listener.
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + urls.size());

        dialog.setContentView(root);
        dialog.show();
        // Runs after show() so the pager animates inside the visible dialog.
        zoomFrom(anchor, pager);
    }

    /**
     * 从 anchor 在屏幕上的位置和大小放大到全屏
     */
    private void zoomFrom(View anchor, View target) {
        // A missing or not yet laid-out anchor skips the animation, and the pager simply appears
        // at full size.
        if (anchor == null || anchor.getWidth() == 0 || anchor.getHeight() == 0) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        // Pivot at the top-left corner, so scaling keeps that corner at the translated point, the
        // anchor's screen position.
        target.setPivotX(0);
        target.setPivotY(0);
        target.setTranslationX(location[0]);
        target.setTranslationY(location[1]);
        // Start scale is anchor size over screen size: a 270 × 270 anchor at (40, 300) on a 1080 ×
        // 1920 screen starts at scale 0.25 × 0.140625, placed at (40, 300), then grows to 1 over
        // 250 ms.
        target.setScaleX(anchor.getWidth() / (float) dm.widthPixels);
        target.setScaleY(anchor.getHeight() / (float) dm.heightPixels);
        target.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(250).start();
    }
}
