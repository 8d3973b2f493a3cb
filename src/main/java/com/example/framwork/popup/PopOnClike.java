/*
 * Callback contract shared by popups to report clicks and long presses together with the item they
 * concern.
 */
package com.example.framwork.popup;

import android.view.View;

/**
 * 弹窗点击回调的约定
 */
public interface PopOnClike {

    /**
     * 弹窗里的点击、长按，itemData 是这次点击带出的数据
     */
    interface OnCLikes<D> {
        void onClike(View view, D itemData);

        void onLoongClike(View view, D itemData);
    }
}
