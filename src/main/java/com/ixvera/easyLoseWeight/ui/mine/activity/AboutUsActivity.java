/*
 * Shows the app's label and its installed version name, both read from the package manager when
 * the screen is set up.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;

/**
 * 关于我们：应用图标、名称和版本号
 */
public class AboutUsActivity extends BaseTitleActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String getActionBarTitle() {
        return "关于我们";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        TextView tvAppName = findViewById(R.id.tv_app_name);
        TextView tvVersion = findViewById(R.id.tv_version);
        // The label comes from the application info, so it matches the name the launcher shows.
        tvAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // Flags 0 asks for basic package data, which includes versionName.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersion.setText("版本号：" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version line keeps whatever text the layout gave it.
            e.printStackTrace();
        }
    }
}
