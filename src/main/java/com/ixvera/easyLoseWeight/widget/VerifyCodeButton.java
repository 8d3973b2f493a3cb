/*
 * A text view used as a countdown button. start() saves the normal text, disables the view and
 * runs a CountDownTimer that rewrites the text each second. onFinish, reset() and detaching from
 * the window each cancel the timer and restore the text and clickability. A non-null mTimer marks
 * a countdown in progress, and mNormalText holds the text to restore.
 */
package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixvera.easyLoseWeight.R;

/**
 * 获取验证码按钮：验证码发出后调用 start()，按钮不可点并倒数 vcbSeconds 秒（默认 60），
 * 显示“x秒后重新发送”；倒数结束或调用 reset() 后恢复原来的文字并可再次点击。
 */
public class VerifyCodeButton extends AppCompatTextView {
    private final int mSeconds;
    private CountDownTimer mTimer;
    private CharSequence mNormalText;

    public VerifyCodeButton(Context context) {
        this(context, null);
    }

    public VerifyCodeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public VerifyCodeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeButton);
        // Seconds from the vcbSeconds attribute, default 60, raised to at least 1 so the timer
        // always has a positive length.
        mSeconds = Math.max(1, a.getInt(R.styleable.VerifyCodeButton_vcbSeconds, 60));
        a.recycle();
    }

    /**
     * 开始倒计时；正在倒计时时再次调用会从头开始
     */
    public void start() {
        if (mTimer != null) {
            mTimer.cancel();
        } else {
            // Saved only when no countdown is running; on a restart the current text is the
            // countdown text and would replace the original.
            mNormalText = getText();
        }
        setEnabled(false);
        // Shown before the timer starts, so the text changes at once.
        showSeconds(mSeconds);
        mTimer = new CountDownTimer(mSeconds * 1000L, 1000) {
            // For example, 59,998 ms left gives (59,998 + 999) / 1000 = 60, not 59.
            @Override
            public void onTick(long millisUntilFinished) {
                // 向上取整，避免计时器回调略早时少显示一秒
                showSeconds((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        mTimer.start();
    }

    /**
     * 停止倒计时，恢复原来的文字并可点击（例如验证码发送失败时）
     */
    public void reset() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            // Text is restored only when a countdown was active, since mNormalText is saved by
            // start(); enabled is set either way.
            setText(mNormalText);
        }
        setEnabled(true);
    }

    private void showSeconds(int seconds) {
        setText(String.format(getResources().getString(R.string.resend_after_s), String.valueOf(seconds)));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the timer from ticking into a view that is no longer shown.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            setText(mNormalText);
            setEnabled(true);
        }
        super.onDetachedFromWindow();
    }
}
