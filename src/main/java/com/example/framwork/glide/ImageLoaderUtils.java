/*
 * Static helpers that load a URL or path into an ImageView with Glide, caching with
 * DiskCacheStrategy.ALL. Both return without loading when the context or the view is null.
 */
package com.example.framwork.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 用 Glide 加载网络或本地图片
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * placeholder 同时用作加载中和加载失败（含地址为空）时显示的图
     */
    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        if (context == null || imageView == null) {
            return;
        }
        // One resource covers all three Glide states: while loading, when the load fails, and when
        // the url is null (fallback).
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
