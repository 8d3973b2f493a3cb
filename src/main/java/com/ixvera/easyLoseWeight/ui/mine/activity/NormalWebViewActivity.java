/*
 * Shows either a web address or a text string in a progress web view under a title taken from the
 * intent. getIntentData copies the extras into fields, and initViewsAndEvents then picks how to
 * load the content, so the extras must be read before the views are set up.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.widget.TopProgressWebView;

public class NormalWebViewActivity extends BaseTitleActivity {
    private boolean isShowTitle = true;
    private String strUrl;
    private String strTitle;
    private boolean isHtmlText = false;
    private boolean isShow;
    @BindView(R.id.webVi_message_details)
    TopProgressWebView webViMessageDetails;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_normal_webview;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected String getActionBarTitle() {
        // Returns the "title" extra as given, which is null when the extra is absent.
        return strTitle;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // With isHtmlText set, this "url" extra holds the text content instead of an address.
        strUrl = intent.getStringExtra("url");
        strTitle = intent.getStringExtra("title");
        isShowTitle = intent.getBooleanExtra("isShowTitle", true);
        isHtmlText = intent.getBooleanExtra("isHtmlText", false);
        isShow = intent.getBooleanExtra("isShow", false);
    }

    @Override
    protected void initViewsAndEvents() {
        // isHtmlText defaults to false, so an intent without that extra loads strUrl as an
        // address.
        if (!isHtmlText) {
            webViMessageDetails.loadUrl(strUrl);
        } else {
            webViMessageDetails.loadTextContent(strUrl);
        }
    }

}
