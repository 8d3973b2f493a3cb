package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;

import com.ixvera.easyLoseWeight.ui.mine.presenter.UserAgreementPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * 用户协议 / 隐私政策：NormalWebViewActivity 的网页，内容按 config_name（userRegister、userPrivacy）
 * 向后台取来再显示。
 */
public class UserAgreementActivity extends NormalWebViewActivity implements UserAgreementPresenter.UserAgreementView {

    private String configName;

    /**
     * Asked while the content view is set, before getIntentData, so the intent is read here.
     */
    @Override
    protected String getActionBarTitle() {
        return "userPrivacy".equals(getIntent().getStringExtra("config_name")) ? "隐私政策" : "用户协议";
    }

    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        configName = intent.getStringExtra("config_name");
    }

    @Override
    protected void initViewsAndEvents() {
        new UserAgreementPresenter(this, this).getUserAgreement(configName);
    }

    @Override
    public void getUserAgreement(BaseResponseBean baseResponseBean) {
        // The text is the "config_value" of the answer's data, as for the register screen.
        String content = baseResponseBean.getNoteJson(baseResponseBean.getData(), "config_value");
        webViMessageDetails.loadTextContent(content);
    }
}
