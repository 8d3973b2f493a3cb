/*
 * Confirms account deletion. The back buttons leave the screen, while continuing sends the current
 * user's id to LogoutRiskPresenter. When the presenter reports success through getLogoutRisk, the
 * locally stored user info is cleared and the login screen is opened.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.mine.presenter.LogoutRiskPresenter;

public class LogoutRiskActivity extends BaseActivity implements LogoutRiskPresenter.LogoutRiskView{

    @BindView(R.id.center_title)
    TextView centerTitle;
    private LogoutRiskPresenter logoutRiskPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logout_risk;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("注销账号");
        logoutRiskPresenter = new LogoutRiskPresenter(this,this);
    }

    @OnClick({R.id.tv_back,R.id.tv_go_on,R.id.img_back})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.img_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_go_on:
                // Nothing is sent when there is no logged-in user or the user id is empty.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_id())){
                    logoutRiskPresenter.getLogoutRisk(userInfo.getUser_id());
                }
                break;
        }
    }

    @Override
    public void getLogoutRisk() {
        // The stored account is cleared before navigating, so the login screen starts with no
        // user.
        AccountManger.getInstance(mActivity).clearUserInfo();
        Goto.goLogin(mActivity);
    }
}
