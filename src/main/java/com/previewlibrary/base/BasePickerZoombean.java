/*
 * Item type for the full-screen preview; getUrl gives its image address.
 */
package com.previewlibrary.base;

/**
 * 可以大图预览的数据：给出图片地址
 */
public interface BasePickerZoombean {
    String getUrl();
}
