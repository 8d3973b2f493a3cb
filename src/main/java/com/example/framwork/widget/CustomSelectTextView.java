/*
 * Text view for a picked value whose setLeftContent only replaces the text, so passing empty text
 * brings the layout hint back.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 选择项：点击后由界面弹出选择器，选中的内容用 setLeftContent 显示；没选时显示布局里的 hint。
 */
public class CustomSelectTextView extends AppCompatTextView {

    public CustomSelectTextView(Context context) {
        super(context);
    }

    public CustomSelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSelectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftContent(String content) {
        setText(content);
    }
}
