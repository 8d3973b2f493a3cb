/*
 * An EditText set up as a one-line search box. The constructor fixes the input type and IME
 * action, picks the left search icon and prepares a clear icon. A text watcher calls
 * updateClearIcon after every edit, so the clear icon shows only while there is text. onTouchEvent
 * treats an ACTION_UP inside the right-hand icon's strip as a tap on that icon and empties the
 * field, which fires the watcher again and hides the icon.
 */
package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 搜索输入框：单行，软键盘回车键为“搜索”，左侧搜索图标；有内容时右侧出现清除图标，点它清空输入。
 */
public class SearchView extends AppCompatEditText {
    private Drawable mSearchDrawable;
    private Drawable mClearDrawable;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Icon size is 18dp in pixels, truncated; at density 2.0 that is 36px square.
        int iconSize = (int) (18 * context.getResources().getDisplayMetrics().density);
        // 布局里已给了左侧图标时用布局的
        Drawable[] drawables = getCompoundDrawables();
        // Index 0 is the left compound drawable; one given in the layout keeps its own bounds.
        mSearchDrawable = drawables[0];
        if (mSearchDrawable == null) {
            mSearchDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_search);
            if (mSearchDrawable != null) {
                // setCompoundDrawables draws each drawable with the bounds it already has, so the
                // default icons need their bounds set here before use.
                mSearchDrawable.setBounds(0, 0, iconSize, iconSize);
            }
        }
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearDrawable != null) {
            mClearDrawable.setBounds(0, 0, iconSize, iconSize);
        }
        // Called once before the watcher exists, so text already given in the layout shows the
        // clear icon from the start.
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        // Null text and empty text both count as no text.
        boolean hasText = getText() != null && getText().length() > 0;
        setCompoundDrawables(mSearchDrawable, null, hasText ? mClearDrawable : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit strip runs from the icon's left edge to the view's right edge, padding
            // included: width 600, paddingRight 20 and a 36px icon give clearLeft 544, so a
            // release at x ≥ 544 clears.
            int clearLeft = getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width();
            if (event.getX() >= clearLeft) {
                setText("");
                // Returning true consumes the release, so the base class does not also handle it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
