package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 用 assets 里的数字字体显示金额、人数等数字的 TextView
 */
public class CustomFontTextView extends AppCompatTextView {
    private static final String FONT_PATH = "fonts/number_font.ttf";
    private static Typeface sTypeface;

    public CustomFontTextView(Context context) {
        this(context, null);
    }

    public CustomFontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getFont(context));
    }

    /**
     * 字体只从 assets 读一次，之后所有实例共用
     */
    private static Typeface getFont(Context context) {
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_PATH);
        }
        return sTypeface;
    }
}
