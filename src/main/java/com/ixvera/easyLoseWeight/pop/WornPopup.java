/*
 * Full-screen consent popup built from pop_worn whose title links two marked phrases to in-app web
 * pages, with cancel and submit buttons that forward to an OnWornCallback. init inflates and binds
 * the layout, wires both buttons, sizes the window to cover the screen plus the status and
 * navigation bars, and consumes touches on the root view. setTitle turns the two phrases in the
 * existing title text into clickable spans, each of which opens NormalWebViewActivity with a url
 * and a title. Neither button dismisses the popup; the callback decides what happens.
 */
package com.ixvera.easyLoseWeight.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.ui.mine.activity.NormalWebViewActivity;
import com.ixvera.easyLoseWeight.utils.ScreenUtils;

public class WornPopup extends PopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private OnWornCallback mOnWornCallback;
    private Activity mContext;
    /**
     * The root view is kept so init can attach the touch handler after setContentView.
     */
    private View view;

    public WornPopup(Activity context, OnWornCallback onWornCallback) {
        super(context);
        this.mContext = context;
        this.mOnWornCallback = onWornCallback;
        init();
    }

    public interface OnWornCallback {
        void cancel();

        void submit();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_worn, null);
        ButterKnife.bind(this, view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, both buttons do nothing.
                if (mOnWornCallback != null)
                    mOnWornCallback.cancel();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWornCallback != null)
                    mOnWornCallback.submit();
            }
        });
        setContentView(view);
        // Turning clipping off lets the window extend past the screen bounds, which the oversized
        // height below needs.
        setClippingEnabled(false);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height adds the status bar and navigation bar heights to the screen height, for
        // example 2160 + 72 + 126 = 2358px, so the popup also covers both bars.
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        // Returning true consumes any touch that no child handled, so it does not reach what lies
        // underneath; the buttons and links still get their taps first.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 设置按钮文字
     *
     * @param thisCancel
     * @param thisSubmit
     */
    public void setButton(String thisCancel, String thisSubmit) {
        tvCancel.setText(thisCancel);
        tvSubmit.setText(thisSubmit);
    }

    /**
     * 设置用户协议&隐私政策
     *
     * @param title
     */
    public void setTitle(String title) {
        // The phrases are searched in the text already in tv_title, so that layout text has to
        // contain both marked phrases.
        String content = tvTitle.getText().toString();
        SpannableString spannableString = new SpannableString(content);//создаём окружения спан
        MyClickText clickableSpan = new MyClickText(mContext, 0);
        MyClickText clickableSpanProto = new MyClickText(mContext, 1);
        //Подсветка прочитать положение по всему тексту
        spannableString.setSpan(clickableSpan, content.indexOf("《隐私政策》"),
                content.indexOf("《隐私政策》") + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanProto, content.indexOf("《用户协议》"),
                content.indexOf("《用户协议》") + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTitle.setText(spannableString);
        // A transparent highlight stops the TextView from painting a colored block behind a tapped
        // link.
        tvTitle.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
        // LinkMovementMethod is what makes ClickableSpan.onClick fire when a link is tapped.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 富文本，点击事件
     */
    private class MyClickText extends ClickableSpan {
        private int type = 0;//0，隐私政策。1 用户协议
        private Context context;

        /**
         * The Activity is stored as a plain Context for drawing colors; onClick uses the outer
         * mContext to start the web page.
         */
        public MyClickText(Activity context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Link text is drawn in color_1CB96D with the underline removed.
            ds.setColor(context.getResources().getColor(R.color.color_1CB96D));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            // Type 0 opens URL_PUBLICITY and any other value opens URL_AGREE_REGISTER; both pass
            // url and title in a Bundle to NormalWebViewActivity through
            // AppApplication.openActivity.
            if (type == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AppConfig.URL_PUBLICITY);
                bundle.putString("title", "隐私政策");
                AppApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", AppConfig.URL_AGREE_REGISTER);
                bundle.putString("title", "用户协议");
                AppApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
            }
        }
    }

}
