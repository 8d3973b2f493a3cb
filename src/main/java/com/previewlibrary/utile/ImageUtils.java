/*
 * Thin helper that loads one image through Glide with a single placeholder resource.
 */
package com.previewlibrary.utile;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class ImageUtils {

    /**
     * 加载 url 到 imageView；placeholder 用于加载中、失败和地址为空时
     */
    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        // Does nothing when the context or the view is null, leaving the view's current image.
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .into(imageView);
    }
}
