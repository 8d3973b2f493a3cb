/*
 * A WebView that hosts its own horizontal ProgressBar as a child view, fed by a WebChromeClient.
 * Each progress update below 100 shows the bar at that value, and 100 hides it. onScrollChanged
 * moves the bar to the current scroll offset so it stays at the top of what is visible. Link
 * navigation stays inside this view, and loadTextContent wraps an HTML fragment in a page with a
 * mobile viewport and image-width styling before loading it.
 */
package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 顶部带细进度条的 WebView：加载中进度条随进度前进，加载完成后隐藏。
 * loadTextContent 直接显示一段 HTML 文本（图片按屏幕宽度缩放）。
 */
public class TopProgressWebView extends WebView {
    private ProgressBar mProgressBar;

    public TopProgressWebView(Context context) {
        this(context, null);
    }

    public TopProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public TopProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressWarnings("deprecation")
    private void init(Context context) {
        // 2dp rounded to the nearest pixel: at density 2.75 that is 5.5 + 0.5, truncated to 6px.
        int height = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Max 100 matches the 0–100 range of onProgressChanged, so each value is passed through
        // unchanged.
        mProgressBar.setMax(100);
        if (mProgressBar.getProgressDrawable() != null) {
            mProgressBar.getProgressDrawable().setColorFilter(Color.parseColor("#1CB96D"), PorterDuff.Mode.SRC_IN);
        }
        // AbsoluteLayout params placed at x 0, y 0; onScrollChanged later rewrites x and y on
        // these same params, so they must stay this type.
        addView(mProgressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");

        // 链接在本控件里打开
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps the navigation in this view
                // instead of handing it elsewhere.
                view.loadUrl(url);
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value under 100 shows the bar again, so a later page load reuses it after it
                // was hidden.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 显示一段 HTML 文本；null 显示为空白
     */
    public void loadTextContent(String content) {
        String body = content == null ? "" : content;
        String html = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + body + "</body></html>";
        // With a null base URL and utf-8 encoding, the generated page is loaded as inline data
        // rather than fetched.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // 进度条固定在可见区域顶部
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressBar.getLayoutParams();
        // Children of a WebView scroll with its content, so the bar is moved by the scroll offset
        // itself; after scrolling 300px down, y becomes 300.
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
