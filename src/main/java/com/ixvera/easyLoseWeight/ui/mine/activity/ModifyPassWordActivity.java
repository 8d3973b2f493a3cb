/*
 * Menu screen for account security. The back button closes it, the password row opens the
 * old-password code screen, and the phone row opens the phone-change code screen with argument 1.
 * Only the title is set up, and nothing is read from the intent.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;

/**
 * 更换密码
 */
@SuppressLint("NonConstantResourceId")
public class ModifyPassWordActivity extends BaseActivity {


    @BindView(R.id.center_title)
    TextView centerTitle;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_pass_word;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("修改密码");
    }

    @OnClick({R.id.img_back, R.id.rl_password, R.id.rl_phone})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_password:
                //修改密码
                Goto.goOldPasswordCodeActivity(mActivity);
                break;
            case R.id.rl_phone:
                Goto.goModifyPhoneCodeActivity(mActivity, 1);
                break;
        }
    }
}
