/*
 * Shows one information article: the id passed in the launching intent goes to a details
 * presenter, which reports back through onSuccess. That callback sets the action-bar title and
 * loads the article body as text content into the progress web view. The request in
 * initViewsAndEvents reads the id that getIntentData stored, so getIntentData must have run first.
 */
package com.ixvera.easyLoseWeight.ui.information.activity;

import android.content.Intent;
import android.util.Log;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.ui.information.presenter.InformationDetailsBean;
import com.ixvera.easyLoseWeight.ui.information.presenter.InformationDetailsPresenter;
import com.ixvera.easyLoseWeight.widget.TopProgressWebView;

/**
 * @Description 资讯详情内容展示
 */

public class InformationWebViewActivity extends BaseTitleActivity implements InformationDetailsPresenter.InformationDetailsView {
    @BindView(R.id.webVi_message_details)
    TopProgressWebView webViMessageDetails;
    private String info_id, strTitle, strUrl;
    private boolean isShow, isShowTitle = true, isHtmlText = false;
    private InformationDetailsPresenter informationDetailsPresenter;


    @Override
    protected String getActionBarTitle() {
        return strTitle;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_normal_webview;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void getIntentData(Intent data) {
        // Null when the extra is absent; the value goes to getDetails without any check.
        info_id=data.getStringExtra("info_id");
    }

    @Override
    protected void initViewsAndEvents() {
        informationDetailsPresenter=new InformationDetailsPresenter(mActivity,this);
        informationDetailsPresenter.getDetails(info_id);

    }

    @Override
    public void onSuccess(InformationDetailsBean data) {
        // A null result leaves the page blank and keeps whatever title was shown before.
        if(data!=null){
            setActionBarTitle(data.getTitle());
            Log.e("ywh","informationDetailsBean.getTitle()--"+data.getTitle());
            Log.e("ywh","informationDetailsBean.getContent()--"+data.getContent());
            webViMessageDetails.loadTextContent(data.getContent());
        }
    }

}
