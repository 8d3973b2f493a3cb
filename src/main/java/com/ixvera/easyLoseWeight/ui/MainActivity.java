/*
 * Hosts the main screen as five tabs. The CommonTabLayout calls onNavigationItemSelected, which
 * creates the matching fragment on first use, adds it once to the fl_change container, hides every
 * other fragment in fragmentList and then shows it. Tab switches can also come from
 * HomeSelectTabObservable and from EventBus string events. onSaveInstanceState stores fragment
 * references by key and initViewsAndEvents reads them back, so a recreated activity reuses the
 * restored fragments. Body-fat scale readings posted on EventBus go to WeighingPresenter, whose
 * result callback shows result popups and can start an experience-meal package query.
 */
package com.ixvera.easyLoseWeight.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.observable.HomeSelectTabObservable;
import com.ixvera.easyLoseWeight.pop.ChangeWeightPop;
import com.ixvera.easyLoseWeight.pop.ExperienceMealPopu;
import com.ixvera.easyLoseWeight.pop.UpdateAppPop;
import com.ixvera.easyLoseWeight.popwindow.DataReturnPop;
import com.ixvera.easyLoseWeight.presenter.WeighingPresenter;
import com.ixvera.easyLoseWeight.ui.device.DeviceFragment;
import com.ixvera.easyLoseWeight.ui.home.HomeFragment;
import com.ixvera.easyLoseWeight.ui.home.bean.UpdateAppBean;
import com.ixvera.easyLoseWeight.ui.home.bean.WeighingDataBean;
import com.ixvera.easyLoseWeight.ui.home.presenter.UpdateAppPresenter;
import com.ixvera.easyLoseWeight.ui.mine.MineFragment;
import com.ixvera.easyLoseWeight.ui.mine.presenter.QueryPackagePresenter;
import com.ixvera.easyLoseWeight.ui.plan.PlanFragment;
import com.ixvera.easyLoseWeight.ui.shopping.ShoppingMallFragment;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.bean.TabEntity;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.popup.PopOnClike;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;
import com.peng.ppscale.vo.PPBodyFatModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements WeighingPresenter.WeighingView , UpdateAppPresenter.UpdateAppView ,
        QueryPackagePresenter.QueryPackageView{


    /**
     * Saved-state keys for the five tab fragments; onSaveInstanceState and initViewsAndEvents must
     * use the same key for each fragment.
     */
    private static final String HOME_FRAGMENT_KEY = "HomeFragment";
    private static final String MINE_FRAGMENT_KEY = "MineFragment";
    private static final String INFORMATION_FRAGMENT_KEY = "ShoppingMallFragment";
    private static final String PLAN_FRAGMENT_KEY = "PlanFragment";
    private static final String DEVICE_FRAGMENT_KEY = "DeviceFragment";
    @BindView(R.id.tl_main)
    CommonTabLayout tlMain ;
    @BindView(R.id.fl_change)
    FrameLayout frameLayout;

    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private ShoppingMallFragment shoppingMallFragment;
    private PlanFragment planFragment ;
    private DeviceFragment deviceFragment;

    /**
     * Parallel tab arrays indexed by position. initTabLayout reads both icon arrays at each title
     * index, so the title array from resources can hold at most five entries.
     */
    private String[] mTitles ;
    private int[] mIconSelectIds ;
    private int[] mIconUnselectIds ;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Last tab the user tapped, which loginRefreshView returns to. Switches driven by the observer
     * or by string events do not update it.
     */
    private int clickPos = 0 ;
    private boolean is_new_user ;
    private WeighingPresenter mPresenter ;
    private UpdateAppPresenter updateAppPresenter ;
    /**
     * Kept as a field so onDestroy can remove this same observer from the shared singleton.
     */
    private Observer tabObserver ;

    /**
     * Every fragment added to the container. showFragment hides all entries except the target, so
     * a fragment left out of this list would stay visible under the selected one.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initPUserInfo() {
        // Loads the stored user info through AccountManger before the base class runs its own
        // step.
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void getIntentData(Intent bundle) {

    }

    @Override
    protected void initViewsAndEvents() {
        // A non-null bundle means the activity is being recreated. The FragmentManager has already
        // restored the fragments, so they are looked up by key instead of being added again on top
        // of the restored ones.
        if (bundle != null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().getFragment(bundle, HOME_FRAGMENT_KEY);
            mineFragment = (MineFragment) getSupportFragmentManager().getFragment(bundle, MINE_FRAGMENT_KEY);
            shoppingMallFragment = (ShoppingMallFragment) getSupportFragmentManager().getFragment(bundle, INFORMATION_FRAGMENT_KEY);
            planFragment = (PlanFragment) getSupportFragmentManager().getFragment(bundle, PLAN_FRAGMENT_KEY);
            deviceFragment = (DeviceFragment) getSupportFragmentManager().getFragment(bundle, DEVICE_FRAGMENT_KEY);
            // Only non-null references are listed, so a tab that was never opened before the save
            // joins fragmentList on its first selection.
            addToList(homeFragment);
            addToList(planFragment);
            addToList(shoppingMallFragment);
            addToList(deviceFragment);
            addToList(mineFragment);
        } else {
            // A fresh start creates only the home fragment; every other tab is created when it is
            // first selected.
            initFragment();
        }
        initTabLayout();
        // Both callbacks are empty, so taps on this prompt trigger nothing here.
        showBluetoothPromptPop(new PopOnClike.OnCLikes() {
            @Override
            public void onClike(View view, Object data) {

            }

            @Override
            public void onLoongClike(View view, Object data) {

            }
        });
        // Lets other screens switch tabs through the shared observable. The argument is cast to
        // Integer and treated as a tab index.
        tabObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                // Skips notifications that arrive after the view fields are cleared.
                if (tlMain == null){
                    return;
                }
                tlMain.setCurrentTab((Integer)arg);
                onNavigationItemSelected((Integer)arg);
                // Index 1 is the plan tab, whose onResume is called explicitly to refresh it.
                if ((Integer)arg == 1 && planFragment!=null){
                    planFragment.onResume();
                }
            }
        };
        HomeSelectTabObservable.getInstance().addObserver(tabObserver);
        // onReceiveEvent calls this presenter when a scale reading arrives.
        mPresenter = new WeighingPresenter(this, this);
    }

    /**
     * Null checks here skip fragments that were not in the saved state.
     */
    private void addToList(Fragment fragment) {
        if (fragment != null){
            fragmentList.add(fragment);
        }
    }

    private void initFragment() {
        homeFragment = new HomeFragment();
        addFragment(homeFragment);
        showFragment(homeFragment);
    }

    /**
     * isAdded stops a fragment from being added twice, and fragmentList grows only in that branch.
     * commitAllowingStateLoss avoids an exception when a tab changes after the state has been
     * saved.
     */
    private void addFragment(Fragment fragment) {
            if (!fragment.isAdded()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl_change, fragment)
                        .commitAllowingStateLoss();
                fragmentList.add(fragment);
            }
    }

    /**
     * Each hide and the final show is its own transaction. PlanFragment gets a direct onResume
     * call because hiding and showing a fragment does not run its lifecycle resume.
     */
    private void showFragment(Fragment fragment) {
        //先隐藏其他Fragment
        for (Fragment fragmentx : fragmentList) {
            if(fragmentx != fragment)  getSupportFragmentManager().beginTransaction().hide(fragmentx).commitAllowingStateLoss();

        }
        if (fragment instanceof PlanFragment){
            (( PlanFragment)fragment).onResume();
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /**
     * Stores only the fragments that exist, under the keys that initViewsAndEvents reads.
     * putFragment needs each fragment to be attached to this FragmentManager.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        if (homeFragment != null) {
            getSupportFragmentManager().putFragment(outState, HOME_FRAGMENT_KEY, homeFragment);
        }

        if (mineFragment != null) {
            getSupportFragmentManager().putFragment(outState, MINE_FRAGMENT_KEY, mineFragment);
        }

        if (shoppingMallFragment != null) {
            getSupportFragmentManager().putFragment(outState, INFORMATION_FRAGMENT_KEY, shoppingMallFragment);
        }
        if (planFragment != null && getSupportFragmentManager() != null) {
            getSupportFragmentManager().putFragment(outState, PLAN_FRAGMENT_KEY, planFragment);
        }
        if(deviceFragment!=null){
            getSupportFragmentManager().putFragment(outState,DEVICE_FRAGMENT_KEY,deviceFragment);
        }
        super.onSaveInstanceState(outState);
    }


    /**
     * Runs the notification check and the alias lookup first, then builds one TabEntity per title.
     * For example, the third title pairs with ic_tab_c_s and ic_tab_c_n. Clearing the list first
     * stops a repeated call from duplicating the tabs.
     */
    private void initTabLayout(){
        chectNotice();
        setAlias();
        mTitles = getResources().getStringArray(R.array.fragment_home_pass);
        mIconSelectIds = new int[]{
                R.mipmap.ic_tab_a_s, R.mipmap.ic_tab_b_s,
                R.mipmap.ic_tab_c_s, R.mipmap.ic_tab_d_s,R.mipmap.ic_tab_e_s};
        mIconUnselectIds = new int[]{
                R.mipmap.ic_tab_a_n, R.mipmap.ic_tab_b_n,
                R.mipmap.ic_tab_c_n, R.mipmap.ic_tab_d_n,R.mipmap.ic_tab_e_n};

        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tlMain.setTabData(mTabEntities);
        // A tap records clickPos and switches the fragment. It then calls onResume on the home,
        // shop or mine fragment, because hide and show do not resume them.
        // onNavigationItemSelected has just set those fields, so they are not null here.
        tlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                clickPos = position ;
                onNavigationItemSelected(position);
                if (position == 0){
                    homeFragment.onResume();
                }
                if (position ==2){
                    shoppingMallFragment.onResume();
                }
                if (position ==4){
                    mineFragment.onResume();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
    /**
     * 1. 监听back键
     * 2. 2s内连续点击2次back键退出程序 否则提示
     * */

    private long exitTime = 0 ;

    /**
     * Example: a press at t=10000 ms shows the toast and sets exitTime. A second press at 11500 ms
     * falls within 2000 ms and finishes every activity, while one at 12500 ms shows the toast
     * again. Returning true consumes the back key, so the default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending network requests and removes the tab observer before the base teardown.
        CallServer.getRequestInstance().cancelAll();
        HomeSelectTabObservable.getInstance().deleteObserver(tabObserver);
        super.onDestroy();
    }

    /**
     * 刷新
     * */
    @Override
    public void logoutRefreshView() {
        // Moves the tab bar and the visible fragment back to the home tab.
        tlMain.setCurrentTab(0);
        onNavigationItemSelected(0);
        AppManager.getAppManager().finishAllActivity(MainActivity.class);
    }
    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // "go_home" takes the logout path and "go_Cart" selects index 2, the shopping fragment;
        // any other string is ignored here.
        if (event.equals("go_home")){
            logoutRefreshView();
        }else if (event.equals("go_Cart")){
            tlMain.setCurrentTab(2);
            onNavigationItemSelected(2);
        }

    }

    @Override
    public void loginRefreshView() {
        super.loginRefreshView();
        // Restores the tab the user last tapped.
        tlMain.setCurrentTab(clickPos);
        onNavigationItemSelected(clickPos);
    }

    /**
     * Each case creates its fragment only when the field is null and keeps it, so the same
     * instance is reused and saved. Each then goes through addFragment and showFragment. An index
     * outside 0 to 4 matches no case and changes nothing, and the method always returns true.
     */
    public boolean onNavigationItemSelected(int item) {
        switch (item) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                addFragment(homeFragment);
                showFragment(homeFragment);
                break;
            case 1:
                if (planFragment == null) {
                    planFragment = new PlanFragment();
                }
                addFragment(planFragment);
                showFragment(planFragment);
                break;
            case 2:
                if (shoppingMallFragment == null) {
                    shoppingMallFragment = new ShoppingMallFragment();
                }
                addFragment(shoppingMallFragment);
                showFragment(shoppingMallFragment);
                break;
            case 3:
                if (deviceFragment == null) {
                    deviceFragment = new DeviceFragment();
                }
                addFragment(deviceFragment);
                showFragment(deviceFragment);
                break;

            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                addFragment(mineFragment);
                showFragment(mineFragment);
                break;
        }
        return true;
    }

    /**
     * The dialog appears only when notifications are disabled for this app. The positive button
     * picks a settings screen by API level. From Oreo (26) it opens app notification settings with
     * the standard package extra. From Lollipop (21) it uses the same action with app_package and
     * app_uid extras. On KitKat (19) it opens the app details page.
     */
    private void chectNotice(){
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened){
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", mActivity.getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", mActivity.getPackageName());
                                intent.putExtra("app_uid", mActivity.getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                // Versions below KitKat down to level 15 open the app details page
                                // as a new task, using a package: URI built from parts.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                            }
                            startActivity(intent);
                        }
                    }).create();

            dialog.show();
            // The button colours are set after show because getButton returns the buttons only
            // once the dialog has been created.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);//2.通过dialog.getButton()方法来获取Button对象
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * The alias is null when there is no user info or its user_id is empty; otherwise it is the
     * info's id.
     */
    private void setAlias(){
        AppApplication application = (AppApplication) mActivity.getApplicationContext();
        String alias = application.getUserInfo() == null || TextUtils.isEmpty(application.getUserInfo().getUser_id()) ?
                null : application.getUserInfo().id ;
        if (TextUtils.isEmpty(alias)){
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread. Only REFRESH_BODY_FAT_SCALE events are handled, and their data must
     * be a PPBodyFatModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent messageEvent) {
        Log.e("app","onReceiveEvent----"+messageEvent.getType());
        if (messageEvent.getType() == Constant.REFRESH_BODY_FAT_SCALE){
            PPBodyFatModel data  = (PPBodyFatModel)messageEvent.getData();
            mPresenter.getWeighingData(data);
        }


    }

    private ExperienceMealPopu experienceMealPopu ;

    /**
     * Acts only when status is 1. It posts REFRESH_HOME, shows the data-return popup, and adds the
     * experience-meal popup when is_experience_catering is "1". A type of "2" picks the tip text.
     * If both body fat and muscle are "2", it shows the combined two-line text; if only body fat,
     * the fat warning; if only muscle, the muscle praise; if neither, no tip popup.
     */
    @Override
    public void getWeighingData(int status, WeighingDataBean data) {
        if(status == 1 ){
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_HOME));
            DataReturnPop dataReturnPop = new DataReturnPop(mActivity);
            dataReturnPop.show(Gravity.CENTER);
            if ("1".equals(data.getIs_experience_catering())){
                experienceMealPopu = new ExperienceMealPopu(mActivity);
                experienceMealPopu.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // Confirming a code starts a package query with this activity as the callback
                // view. onPackageSuccess closes the popup when the query succeeds.
                experienceMealPopu.setExperienceMealListener(new ExperienceMealPopu.ExperienceMealListener() {
                    @Override
                    public void onConfirm(String code) {
                        new QueryPackagePresenter(mActivity,MainActivity.this).getPackage(code);
                    }
                });
            }
            String str = "";

            if (data.getBody_fat_rate_type().equals("2") && data.getMuscle_mass_type().equals("2") ) {
                str = "1、您的体脂率较上一次有所升高，请减少甜食的摄入，不要随意加餐\n" +
                        "2、恭喜您，肌肉量较上一次有所提升，离易瘦体质越来越近了";
            } else if (data.getBody_fat_rate_type().equals("2")) {
                str = "您的体脂率较上一次有所升高，请减少甜食的摄入，不要随意加餐";
            }else  if (data.getMuscle_mass_type().equals("2")){
                str = "恭喜您，肌肉量较上一次有所提升，离易瘦体质越来越近了";
            }
            if (!TextUtils.isEmpty(str)){
                ChangeWeightPop changeWeightPop = new ChangeWeightPop(mActivity);
                changeWeightPop.setTitle("提示");
                changeWeightPop.setContent(str);
                changeWeightPop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }

        }
    }


    @Override
    public void getWeighingDataError(String msg) {
        // Shows the presenter's error message as a toast.
        ToastUtil.show(mActivity,msg);
    }

    /**
     * Reads the installed package info with flag 0 and takes its versionCode, along with the
     * server's version number.
     */
    @Override
    public void getUpdateApp(UpdateAppBean data) {
        Log.e("app","getUpdateApp");
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int version = info.versionCode;
        data.getVersionNum().intValue();
    }

    /**
     * Shows the update popup after a 3000 ms countdown; the 1000 ms ticks do nothing. On confirm,
     * it opens the app-market route through handleUrl if isAvilible finds that market package.
     * Otherwise it opens the download URL directly with ACTION_VIEW.
     */
    private void showUpdataApp(UpdateAppBean data){
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                UpdateAppPop updateAppPop = new UpdateAppPop(mActivity);
                updateAppPop.setTitle("发现新版本("+data.getVersionName()+")");
                updateAppPop.setContent(data.getVersionContent(),data.getIsForce());
                updateAppPop.setOnUpdateAppListener(new UpdateAppPop.OnUpdateAppListener() {
                    @Override
                    public void onConfirm() {
                        if (isAvilible(mActivity)){
                            handleUrl(data.getAppUrl());
                        }else {
                            Uri uri = Uri.parse(data.getAppUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            MainActivity.this.startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                updateAppPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }.start();
    }

    public void handleUrl(String pw) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        intent.setPackage("com.tencent.android.qqdownloader");
        if (intent.resolveActivity(getPackageManager()) != null) { //可以接收
            startActivity(intent);
        } else { //没有应用市场，通过浏览器跳转到应用市场
            // 设置URI
            intent.setPackage(null);
            intent.setData(Uri.parse(pw));
            // 查看是否有提供这种服务的应用
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Scans each installed package for the same app-market package name. It returns false when the
     * list is null or the name is absent. On newer Android versions, package-visibility rules can
     * shorten this list.
     */
    public boolean isAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if("com.tencent.android.qqdownloader".equals(pn)){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Closes the popup and refreshes home only while the experience-meal popup is still showing. A
     * success that arrives after the popup was dismissed posts nothing.
     */
    @Override
    public void onPackageSuccess() {
        if (experienceMealPopu != null && experienceMealPopu.isShowing()){
            experienceMealPopu.dismiss();
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_HOME));
        }
    }
}
