/*
 * Loads one message by the "id" extra and shows its title, time and HTML body; the back icon
 * closes the screen.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.ui.mine.bean.NewsDetailsBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.NewsDetailsPresenter;

/**
 * 消息详情：标题、时间和正文（HTML）
 */
public class NewsDetailsActivity extends BaseActivity implements NewsDetailsPresenter.NewsDetailsView {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private String messageId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_news_details;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Missing extra gives null, which is passed to the request unchanged.
        messageId = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("消息详情");
        // The activity is both the context and the view, so the answer returns to getNewsDetails
        // below.
        new NewsDetailsPresenter(this, this).getNewsDetails(messageId);
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void getNewsDetails(NewsDetailsBean newsDetailsBean) {
        // A null answer leaves the screen showing only the fixed header.
        if (newsDetailsBean == null) {
            return;
        }
        tvTitle.setText(newsDetailsBean.getTitle());
        tvTime.setText(newsDetailsBean.getCreate_time());
        // A missing body becomes an empty page rather than failing the load.
        String content = newsDetailsBean.getContent() == null ? "" : newsDetailsBean.getContent();
        // The body is loaded as inline HTML with no base URL, so relative links and images in it
        // have nothing to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
