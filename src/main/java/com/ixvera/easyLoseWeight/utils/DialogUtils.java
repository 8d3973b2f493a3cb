/*
 * Shows a dialog pinned to the bottom of the screen with three options. Two of them call the
 * listener's camera() or album(), and the third only closes the dialog. showDialogUpload builds
 * and shows the dialog first, then attaches the click handlers, and every handler dismisses the
 * dialog.
 */
package com.ixvera.easyLoseWeight.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;

/**
 * 选择图片对话框工具类
 */
public class DialogUtils {

    public static void showDialogUpload(Activity ctx, OnSelectListener listener) {
        // The view is inflated with a null parent, so the root's layout size attributes are not
        // applied. The size is set on the window below instead.
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_dialog_uploud, null);
        TextView tvTake = (TextView) view.findViewById(R.id.tv_mobile_take);
        TextView tvPhoto = (TextView) view.findViewById(R.id.tv_mobile_photo);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_mobile_cancel);

        final Dialog alertDialog = new Dialog(ctx, R.style.dialog01);
        alertDialog.setContentView(view);
        //自定义动画效果
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.take_photo_anim);
        //设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // The width is the full display width in pixels, and a height of -2 is WRAP_CONTENT, so
        // the dialog spans the screen and is only as tall as its content.
        params.width = ctx.getWindowManager().getDefaultDisplay().getWidth();
        params.height = -2;
        alertDialog.getWindow().setAttributes(params);
        alertDialog.setCancelable(true);
        // show() runs before the click handlers are set. This works because clicks are delivered
        // later on the same main thread, after this method has returned.
        alertDialog.show();


        tvTake.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null listener is allowed: the dialog then just closes.
                if (listener != null) {
                    listener.camera();
                }
                alertDialog.dismiss();
            }
        });
        //选择图片
        tvPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.album();
                }
                alertDialog.dismiss();
            }
        });
        //点击取消
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
    }
    /**
     * 回调接口
     */
    public interface OnSelectListener {

        void camera();

        void album();

    }

    /**
     * Stores the activity and request code passed to the constructor for use by its camera and
     * album callbacks.
     */
    public static class MyOnSelectListener implements OnSelectListener{

        private Activity ctx;
        private int requestCode;


        public MyOnSelectListener(Activity ctx, int requestCode) {
            this.requestCode = requestCode;
            this.ctx = ctx;
        }

        @Override
        public void camera() {


        }

        @Override
        public void album() {
        }

        }

}
