package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 密码输入框：默认以密文显示；布局里给了右侧图标（drawableRight/drawableEnd）时，点这个图标在明文和密文之间切换。
 */
public class PasswordEditText extends AppCompatEditText {
    private boolean mPasswordVisible = false;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable toggle = getCompoundDrawables()[2];
            if (toggle != null) {
                int toggleLeft = getWidth() - getPaddingRight() - toggle.getBounds().width();
                if (event.getX() >= toggleLeft) {
                    togglePasswordVisible();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void togglePasswordVisible() {
        mPasswordVisible = !mPasswordVisible;
        setTransformationMethod(mPasswordVisible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // 切换后光标留在末尾
        if (getText() != null) {
            setSelection(getText().length());
        }
    }
}
