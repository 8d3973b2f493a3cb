package com.ixvera.easyLoseWeight.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView：setTitle 把文字里的关键字换成指定颜色并可点击，点击时回调关键字的序号和内容；
 * startMarquee 让单行文字跑马灯滚动。
 */
public class DrawableTextView extends AppCompatTextView {

    private OnProtocolClickListener protocolClickListener;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示 content，其中每个关键字（按给出的先后顺序依次往后查找）用 color 着色并可点击。
     * 点击第 i 个关键字回调 (i, 关键字)。空关键字和找不到的关键字跳过。
     */
    public void setTitle(Activity activity, int color, String content, String... keywords) {
        if (content == null) {
            content = "";
        }
        SpannableString spannable = new SpannableString(content);
        int from = 0;
        boolean hasSpan = false;
        if (keywords != null) {
            for (int i = 0; i < keywords.length; i++) {
                String keyword = keywords[i];
                if (TextUtils.isEmpty(keyword)) {
                    continue;
                }
                int start = content.indexOf(keyword, from);
                if (start < 0) {
                    continue;
                }
                int end = start + keyword.length();
                spannable.setSpan(new KeywordSpan(color, i, keyword), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = end;
                hasSpan = true;
            }
        }
        setText(spannable);
        if (hasSpan) {
            // 点击关键字时不显示系统的选中底色
            setHighlightColor(Color.TRANSPARENT);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 设置关键字点击回调
     */
    public void setProtocolClickeListner(OnProtocolClickListener listener) {
        this.protocolClickListener = listener;
    }

    /**
     * 单行跑马灯滚动
     */
    public void startMarquee() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setSelected(true);
    }

    private class KeywordSpan extends ClickableSpan {
        private final int color;
        private final int index;
        private final String keyword;

        KeywordSpan(int color, int index, String keyword) {
            this.color = color;
            this.index = index;
            this.keyword = keyword;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (protocolClickListener != null) {
                protocolClickListener.onProtocolClick(index, keyword);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    public interface OnProtocolClickListener {
        /**
         * @param type 被点击的关键字在 setTitle 关键字里的序号
         * @param url  被点击的关键字
         */
        void onProtocolClick(int type, String url);
    }
}
