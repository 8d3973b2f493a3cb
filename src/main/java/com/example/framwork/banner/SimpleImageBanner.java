/*
 * Banner in which each page is a new full-size, center-cropped ImageView that Glide fills from the
 * BannerBean at that position. The three constructors only pass through to BaseBanner.
 */
package com.example.framwork.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.ixvera.easyLoseWeight.ui.device.bean.BannerBean;

/**
 * 图片轮播：每页一张铺满的图片
 */
public class SimpleImageBanner extends BaseBanner<BannerBean, SimpleImageBanner> {

    public SimpleImageBanner(Context context) {
        super(context);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // position indexes mDatas directly, so it must lie within the list given to setSource. The
        // value from getImage goes to Glide unchanged.
        Glide.with(mContext).load(mDatas.get(position).getImage()).into(imageView);
        return imageView;
    }
}
