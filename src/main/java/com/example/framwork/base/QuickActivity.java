/*
 * Abstract AppCompatActivity base that adds only the IDialogListener callback for two-button
 * dialogs.
 */
package com.example.framwork.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 框架的界面基类
 */
public abstract class QuickActivity extends AppCompatActivity {

    /**
     * 两个按钮的对话框的点击回调
     */
    public interface IDialogListener {
        void rightClick();

        void leftClick();
    }
}
