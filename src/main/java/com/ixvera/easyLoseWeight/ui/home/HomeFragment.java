/*
 * Drives the home tab. On creation it requests the recommended diet, a weight-history window and
 * the radar chart data, then fills the views from each presenter callback. First comes either a
 * first-run guide or an app update check. While isUpApp is set, the weight prompt and the
 * trial-meal offer stay hidden; it is set while an update popup shows and when the guide closes.
 * The health file is not requested directly at start: that request follows the update check, the
 * weight query, a REFRESH_HOME event or a payment result.
 */
package com.ixvera.easyLoseWeight.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.observable.HomeSelectTabObservable;
import com.ixvera.easyLoseWeight.observable.PayResultObservable;
import com.ixvera.easyLoseWeight.pop.UpdateAppPop;
import com.ixvera.easyLoseWeight.presenter.SixStarChartPresenter;
import com.ixvera.easyLoseWeight.ui.home.adapter.ImagsTitleAdapter;
import com.ixvera.easyLoseWeight.ui.home.bean.FoodInfoBean;
import com.ixvera.easyLoseWeight.ui.home.bean.MyHeakthFileBean;
import com.ixvera.easyLoseWeight.ui.home.bean.QueryWeightBean;
import com.ixvera.easyLoseWeight.ui.home.bean.RecommendedDietBean;
import com.ixvera.easyLoseWeight.ui.home.bean.UpdateAppBean;
import com.ixvera.easyLoseWeight.ui.home.presenter.MyHealthFilePresenter;
import com.ixvera.easyLoseWeight.ui.home.presenter.QueryWeightFiveDaysPresenter;
import com.ixvera.easyLoseWeight.ui.home.presenter.UpdateAppPresenter;
import com.ixvera.easyLoseWeight.ui.home.presenter.UserRecommendedDietPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.QueryPackagePresenter;
import com.ixvera.easyLoseWeight.utils.ConvertUtil;
import com.ixvera.easyLoseWeight.utils.DynamicLineChartManager;
import com.ixvera.easyLoseWeight.utils.LineCardUtils;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.blankj.utilcode.util.SPUtils;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.popup.HomePromptPop;
import com.example.framwork.popup.PopOnClike;
import com.example.framwork.updater.SpUtils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.customtoolbar.CommonTitle;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.previewlibrary.utile.PictureZoomBuilder;
import com.tamsiree.rxkit.model.ModelSpider;
import com.tamsiree.rxui.view.RxCobwebView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class HomeFragment extends BaseFragment implements MyHealthFilePresenter.MyHealthFileView, QueryWeightFiveDaysPresenter.QueryWeightFiveDaysView, UserRecommendedDietPresenter.RecommendedDietView, SixStarChartPresenter.SixStarChartView, QueryPackagePresenter.QueryPackageView, UpdateAppPresenter.UpdateAppView {
    @BindView(R.id.ct)
    CommonTitle ct;
    @BindView(R.id.siv_head)
    CircleImageView sivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_body_fat)
    TextView tvBodyFat;
    @BindView(R.id.tv_current_weight)
    TextView tvCurrentWeight;
    @BindView(R.id.tv_subtracted)
    TextView tvSubtracted;
    @BindView(R.id.tv_tomorrow_diet)
    DrawableTextView tvTomorrowDiet;
    @BindView(R.id.chart1)
    LineChart mLineChart;
    @BindView(R.id.rcv_cobweb)
    RxCobwebView rcvCobweb;
    @BindView(R.id.tv_food_introduction)
    TextView tvFoodIntroduction;
    @BindView(R.id.tv_health_file)
    TextView tvHealthFile;
    @BindView(R.id.tv_weight_trend)
    DrawableTextView tvWeightTrend;
    @BindView(R.id.tv_title)
    DrawableTextView tvTitle;
    @BindView(R.id.rv_vegetable)
    RecyclerView rvVegetable;
    @BindView(R.id.cl_tomorrow_diet)
    ConstraintLayout clTomorrowDiet;
    @BindView(R.id.cl_customized_for_you)
    ConstraintLayout clCustomizedForYou;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    /**
     * Scratch list for initLineChart: each weight is added and removed again in the same loop
     * turn, so the list is empty between calls.
     */
    private List<Integer> list = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private List<Integer> colour = new ArrayList<>();
    private SimpleDateFormat df;
    private long startTime;
    private long endTime;
    private QueryWeightFiveDaysPresenter queryWeightFiveDaysPresenter;
    private UserRecommendedDietPresenter userRecommendedDietPresenter;
    private ImagsTitleAdapter imagsTitleAdapter;
    private SixStarChartPresenter sixStarChartPresenter;
    private QueryPackagePresenter queryPackagePresenter;
    /**
     * Start of the weight query window. It is fixed once in initViewsAndEvents and reused by every
     * REFRESH_HOME reload.
     */
    private DateTime dateTime;
    private LineDataSet set1;
    private boolean is_new_user;
    private int day;
    private int day1;
    private int dayOfYear;
    private MyHealthFilePresenter myHealthFilePresenter;
    /**
     * Count of weight prompts currently open: showWightPop increments it when it shows one, and
     * that prompt's dismiss listener decrements it. A positive count makes a new prompt use a dim
     * value of 0.7 instead of 1.
     */
    private int isHavePop;
    //小数点后两位
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Copied from the health file in onHealthFileSuccess. GuidePagesTask reads it to choose the
     * guide's dismiss alpha: 1 when it is 0, and 0.7 otherwise.
     */
    int is_experience_catering;
    /**
     * Package-visible because GuidePagesTask calls getUpdateApp on it when the guide closes, so it
     * must exist before the guide timer fires.
     */
    UpdateAppPresenter updateAppPresenter;
    /**
     * While true, showWightPop is not called from onQueryWightSuccess and the trial-meal dialog in
     * onHealthFileSuccess is skipped.
     */
    boolean isUpApp;
    /**
     * Starts true. A REFRESH_HOME event clears it and nothing sets it back, so showWightPop
     * afterwards still records the day but no longer shows the prompt.
     */
    private boolean isShow = true;
    @Override

    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // A missing key reads as false, so only a stored true starts the guide;
        // GuidePagesDismissListener writes false back.
        is_new_user = SPUtils.getInstance().getBoolean("is_new_user", false);
        // Created before the branch because the guide's dismiss handler also calls it once the
        // guide closes.
        updateAppPresenter = new UpdateAppPresenter(mActivity, this);
        if (is_new_user) {
            showGuidePages();
        } else {
            // Returning users get the update check at once. Its callback, or its popup's cancel,
            // then requests the health file.
            updateAppPresenter.getUpdateApp();
        }
        LineCardUtils.initCurveChart(mLineChart);
        rcvCobweb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Stops the parent from intercepting this gesture, so drags on the radar chart
                // stay with it. Returning false still lets the view handle the event itself.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        rcvCobweb.handleRotate(11d);
        initAdapter();
        myHealthFilePresenter = new MyHealthFilePresenter(mActivity, this);
        userRecommendedDietPresenter = new UserRecommendedDietPresenter(mActivity, this);
        // onResume repeats this request each time the fragment resumes.
        userRecommendedDietPresenter.queryRecommendedDiet();
        queryWeightFiveDaysPresenter = new QueryWeightFiveDaysPresenter(mActivity, this);
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        endTime = System.currentTimeMillis();
        // 259200000 ms is 3 × 24 × 60 × 60 × 1000, so startTime is three days before endTime.
        startTime = endTime - 259200000;
        dateTime = DateUtil.getInstance().beforeDay(5);
        day = dateTime.getDayOfMonth();
        // The window runs from the instant given by beforeDay(5) to endTime, both formatted as
        // yyyy-MM-dd HH:mm:ss.
        queryWeightFiveDaysPresenter.queryWeight(false, df.format(new Date(dateTime.getMillis())), df.format(new Date(endTime)));
        queryPackagePresenter = new QueryPackagePresenter(mActivity, this);
        sixStarChartPresenter = new SixStarChartPresenter(mActivity, this);
        sixStarChartPresenter.querySixStarChart();
        // From here until onDestroy removes it, every payment result reaches observer and reloads
        // the health file.
        PayResultObservable.getInstance().addObserver(observer);
    }

    private void showGuidePages() {
        // Stays false while the guide waits and shows; the guide's dismiss handler sets it to true
        // just before the update check.
        isUpApp = false;
        final Timer timer = new Timer();
        final TimerTask guideTask = new GuidePagesTask(this);
        // A one-shot Timer runs the guide task after 1500 ms on the timer thread. cancel() then
        // stops the timer, since nothing else is scheduled on it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                guideTask.run();
                timer.cancel();
            }
        }, 1500);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVegetable.setLayoutManager(linearLayoutManager);
        imagsTitleAdapter = new ImagsTitleAdapter();
        rvVegetable.setAdapter(imagsTitleAdapter);
        // Tapping a food image opens a zoom preview over the adapter's whole list. It passes the
        // first visible position, the layout manager, the tapped position and the siv_message view
        // id.
        imagsTitleAdapter.setOnItemClickListener((adapter, view, position) -> PictureZoomBuilder.getInstance(mActivity)
                .setDataList(imagsTitleAdapter.getData())
                .showListOictureZoom(linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager, position, R.id.siv_message));
    }

    @OnClick({R.id.tv_exclusive_plan, R.id.cl_health_file, R.id.cl_weight_trend, R.id.tv_health_file, R.id.cl_tomorrow_diet, R.id.tv_tomorrow_diet})
    public void onClick(View view) {
        switch (view.getId()) {
            // The exclusive-plan button and onPackageSuccess post 1 to HomeSelectTabObservable,
            // while the weight prompt and the trial-meal dialog post 3.
            case R.id.tv_exclusive_plan:
                //定制计划
                HomeSelectTabObservable.getInstance().upLoade(1);
                break;
            case R.id.tv_health_file:
                //健康档案
                Goto.goHealthRecordsActivity(mActivity);
                break;
            case R.id.cl_weight_trend:
                //体重趋势
                Goto.goWeightTrendActivity(mActivity);
                break;
            case R.id.cl_tomorrow_diet:
            case R.id.tv_tomorrow_diet:
                //明日饮食
                Goto.goDietRecommendationActivity(mActivity);
                break;
            // The two health-file targets differ: tv_health_file opens the health records
            // activity, while this card opens the health file activity.
            case R.id.cl_health_file:
                //健康档案
                Goto.goHealthFileActivity(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHealthFileSuccess(MyHeakthFileBean data) {
        // Numbers are shown with two decimals through decimalFormat, so a body fat of 23.456 shows
        // as "23.46" and a weight of 60 as "60.00".
        ImageLoaderUtils.display(mActivity, sivHead, data.getAvatar(), R.mipmap.ic_default_head);
        tvName.setText(data.getNickname());
        tvBodyFat.setText(decimalFormat.format(data.getBody_fat()));
        tvCurrentWeight.setText(decimalFormat.format(data.getCurrent_weight()));
        tvSubtracted.setText(decimalFormat.format(data.getLose_weight()));
        is_experience_catering = data.getIs_experience_catering();
        SpUtils spUtils = SpUtils.getInstance(mActivity);
        // Shadows the day field. It holds the id-plus-day-of-year string written by showWightPop,
        // or "" if that never ran.
        String day = spUtils.getString("day", "");
        long currentTimeMillis = System.currentTimeMillis();
        dayOfYear = new DateTime(currentTimeMillis).getDayOfYear();
        // Read through the framework SPUtils, not the blankj one used for is_new_user; it is true
        // when the key is absent.
        boolean is_show = (boolean) com.example.framwork.utils.SPUtils.getInstance().get(mActivity, "home_show", true);
        // The offer dialog needs all four: the experience flag is 1, a user is cached, home_show
        // is still true, and the stored "day" equals the user id plus today's day of year.
        // Clearing home_show here makes later calls skip it.
        if (data.getIs_experience_catering() == 1 && userInfo != null && is_show && day.equals(userInfo.getId() + dayOfYear)) {
            // The flag is cleared even when isUpApp suppresses the dialog below, so an offer
            // missed during an update popup is not shown again. With user id "42" on day of year
            // 37, the stored value must be "4237".
            com.example.framwork.utils.SPUtils.getInstance().put(mActivity,"home_show",false);
            SpUtils.getInstance(mActivity).putString("day", userInfo.getId() + dayOfYear);
            if (!isUpApp)
                showTwoDialog("提示", "已获得三天体验餐资格，是否使用？", "暂不使用", "立即使用", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // The confirm button switches the home tabs to index 3; the left button's
                        // callback is empty.
                        HomeSelectTabObservable.getInstance().upLoade(3);
                    }

                    @Override
                    public void leftClick() {

                    }
                });
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * EventBus接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        switch (event.getType()) {
            case Constant.REFRESH_HOME:
                isShow = false;
                // The presenters are created only in initViewsAndEvents, so each reload is skipped
                // until that has run.
                if (myHealthFilePresenter != null) {
                    myHealthFilePresenter.getMyHealthFile(false);
                }
                if (queryWeightFiveDaysPresenter != null) {
                    // endTime is the instant captured in initViewsAndEvents, so this reload
                    // queries the same window rather than one ending at the current time.
                    queryWeightFiveDaysPresenter.queryWeight(false, df.format(new Date(dateTime.getMillis())), df.format(new Date(endTime)));
                }
                if (sixStarChartPresenter != null) {
                    sixStarChartPresenter.querySixStarChart();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onQueryWightSuccess(QueryWeightBean data) {
        List<QueryWeightBean.WeightListBean> weightList = data.getWeightList();
        // The prompt is due when today's weight is not recorded (todayIsScale other than 1) and
        // the stored day key is not this user's id plus today's day of year. In that branch the
        // health file is not requested. With id "42" on day 37, a stored "4236" leads to the
        // prompt, while "4237" leads to a health-file load.
        if (data.getTodayIsScale() != 1) {
            SpUtils spUtils = SpUtils.getInstance(mActivity);
            String day = spUtils.getString("day", "");
            long currentTimeMillis = System.currentTimeMillis();
            int dayOfYear = new DateTime(currentTimeMillis).getDayOfYear();
            // If userInfo is null the else branch runs and loads the health file instead. When
            // isUpApp is set, nothing shows and the day key is not written, so the prompt is still
            // due on the next query.
            if (userInfo != null && !(userInfo.getId() + dayOfYear).equals(day)) {
                if (!isUpApp)
                    showWightPop();
            } else {
                myHealthFilePresenter.getMyHealthFile(true);
            }

        } else {
            myHealthFilePresenter.getMyHealthFile(true);
        }
        // A missing or empty list leaves the chart as it was, since only initLineChart clears it.
        if (weightList != null && weightList.size() != 0) {
            initLineChart(weightList);
        }
    }

    private void showWightPop() {
        // The dim value drops to 0.7 only when another prompt is already counted as open.
        HomePromptPop promptPop = new HomePromptPop(mActivity)
                .setDismissDimValue(isHavePop > 0 ? 0.7f : 1f)
                .setOnCLikes(new PopOnClike.OnCLikes<Object>() {
                    @Override
                    public void onClike(View view, Object item) {
                        HomeSelectTabObservable.getInstance().upLoade(3);
                    }

                    @Override
                    public void onLoongClike(View view, Object item) {

                    }
                });
        // isHavePop is incremented only when the popup is actually shown below, which this
        // decrement assumes.
        promptPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isHavePop--;
            }
        });
        if (isShow && !isUpApp) {
            isHavePop++;
            promptPop.show(Gravity.CENTER);
        }
        // The day key is written whether or not the prompt was shown, so a prompt hidden by isShow
        // still counts as handled for today. This write needs a cached userInfo.
        long currentTimeMillis = System.currentTimeMillis();
        int dayOfYear = new DateTime(currentTimeMillis).getDayOfYear();
        if (userInfo != null)
            SpUtils.getInstance(mActivity).putString("day", userInfo.getId() + dayOfYear);
    }

    private void initLineChart(List<QueryWeightBean.WeightListBean> weightList) {
        // Chart and scratch list are cleared first, so a repeated load, such as one after
        // REFRESH_HOME, redraws from the new list alone.
        mLineChart.clear();
        mLineChart.invalidate();
        mLineChart.setDrawGridBackground(true);
        list.clear();
        DynamicLineChartManager dynamicLineChartManager = new DynamicLineChartManager(mLineChart, "", getResources().getColor(R.color.color_1CB96D));
        for (int i = 0; i < weightList.size(); i++) {
            // The float from convertToFloat is cast to int, which drops the fraction, so 62.8 is
            // plotted as 62.
            int value = (int) ConvertUtil.convertToFloat(weightList.get(i).getWeight(), 0F);
            list.add(value);
            dynamicLineChartManager.addEntry(value, weightList.get(i).getTime());
            list.clear();
        }
        // The caller passes a non-empty list, so addEntry has run at least once before the first
        // data set is read and set to draw point circles.
        set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
        set1.setDrawCircles(true);
    }

    @Override
    public void onRecommendedSuccess(RecommendedDietBean data) {
        // Each null step returns silently, leaving the previous image list and text unchanged.
        if (data == null) {
            return;
        }
        if (data.getHomeRecommendDiet() == null) {
            return;
        }
        RecommendedDietBean.HomeRecommendDietBean homeRecommendDiet = data.getHomeRecommendDiet();
        RecommendedDietBean.HomeRecommendDietBean.DietBean diet = homeRecommendDiet.getDiet();
        if (diet == null) {
            return;
        }
        String foodName = diet.getFoodName();
        String foodImgUrl = diet.getFoodImgUrl();
        // With no food names, the introduction shows a placeholder text and the image list is not
        // updated.
        if (StringUtils.isEmpty(foodName)) {
            tvFoodIntroduction.setText("暂无配餐");
            return;
        }
        if (!StringUtils.isEmpty(foodName)) {
            // Names and image URLs are parallel comma lists matched by index: with "egg,rice,fish"
            // and "a.png,b.png", fish gets no thumb. A null URL string becomes "".split(""), a
            // one-element array holding "", so the first food gets an empty thumb.
            String[] names = foodName.split(",");
            String[] iconUrl = foodImgUrl == null ? "".split("") : foodImgUrl.split(",");
            ArrayList<FoodInfoBean> foodInfoBeans = new ArrayList<>();
            for (int j = 0; j < names.length; j++) {
                FoodInfoBean foodInfoBean = new FoodInfoBean();
                foodInfoBean.setFood_title(names[j]);
                if (j < iconUrl.length) {
                    foodInfoBean.setThumb(iconUrl[j]);
                }
                foodInfoBeans.add(foodInfoBean);
            }
            imagsTitleAdapter.addNewData(foodInfoBeans);
        }
        // The description is set only when at least one name exists, because the early returns
        // above skip it.
        tvFoodIntroduction.setText(homeRecommendDiet.getDescribe());
    }

    @Override
    public void onSixStarSuccess(ArrayList<ModelSpider> sixStarList) {
        rcvCobweb.setSpiderList(sixStarList);
    }

    @Override
    public void onSixStarError(int code, String res) {

    }

    @Override
    public void onResume() {
        // sivHead is null until the views are bound, so the cached user's avatar and name are
        // applied only once the view exists. onHealthFileSuccess also sets them from the server
        // data.
        if (sivHead != null && userInfo != null) {
            ImageLoaderUtils.display(mActivity, sivHead, userInfo.getAvatar(), R.mipmap.ic_default_head);
            tvName.setText(userInfo.getNickname());
        }
        // Null until initViewsAndEvents creates it; after that, every resume reloads the
        // recommended diet.
        if (userRecommendedDietPresenter != null) {
            userRecommendedDietPresenter.queryRecommendedDiet();
        }
        super.onResume();
    }

    @Override
    public void onPackageSuccess() {
        // A package query success switches the home tabs to index 1, the same target as the
        // exclusive-plan button.
        HomeSelectTabObservable.getInstance().upLoade(1);
    }

    @Override
    public void getUpdateApp(UpdateAppBean data) {
        Log.e("ywh", "getUpdateApp");
        PackageManager pm = mActivity.getPackageManager();
        PackageInfo appInfo = null;
        try {
            appInfo = pm.getPackageInfo(mActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An update is offered only when the installed versionCode is below the server's
        // versionNum, for example 12 below 13. Equal or higher skips the popup and loads the
        // health file instead.
        if (appInfo.versionCode < data.getVersionNum()) {
            // Set before showing, so the weight prompt and the trial-meal dialog stay hidden until
            // the popup's dismiss listener clears it.
            isUpApp = true;
            UpdateAppPop updateAppPop = new UpdateAppPop(mActivity);
            updateAppPop.setTitle("发现新版本(" + data.getVersionName() + ")");
            updateAppPop.setContent(data.getVersionContent(), data.getIsForce());
            updateAppPop.setOnUpdateAppListener(new UpdateAppPop.OnUpdateAppListener() {
                @Override
                public void onConfirm() {
                    // With no download URL a toast appears. The popup is dismissed only when the
                    // update is not forced (isForce 0), so a forced update stays on screen.
                    if (StringUtils.isEmpty(data.getAppUrl())) {
                        toast("数据好像出了点问题，请稍后重试");
                        if (data.getIsForce() == 0) {
                            updateAppPop.dismiss();
                        }
                    } else {
                        if (isAvilible(mActivity))//判断手机上是否安装了应用宝
                        {
                            handleUrl(data.getAppUrl());//handleUrl（）方法里面放着具体的执行跳转应用市场代码
                        } else {
                            //如果这个应用还没安装，咱们就跳到浏览器进行下载。
                            Intent intent = new Intent();
                            // Without the store app, a plain VIEW intent opens the download URL in
                            // whatever app handles it.
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(data.getAppUrl());
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onCancel() {
                    // Cancelling continues the start-up flow by loading the health file, as the
                    // no-update branch does.
                    myHealthFilePresenter.getMyHealthFile(false);
                }
            });
            updateAppPop.setOnDismissListener(() -> {
                isUpApp = false;
            });
            updateAppPop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            myHealthFilePresenter.getMyHealthFile(false);

        }
    }

    public void handleUrl(String url) {
        // The store's market link for this app's own package is tried first; the url argument is
        // used only when the store cannot handle it.
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setData(Uri.parse("market://details?id=" + mActivity.getPackageName()));//跳转到应用市场
        it.setPackage("com.tencent.android.qqdownloader");//腾讯应用宝市场
        if (it.resolveActivity(mActivity.getPackageManager()) != null)//判断是否可以启动
            startActivity(it);
        else {//如果没有就用浏览器打开
            // Clearing the package lets any app resolve the plain URL; if none does, nothing is
            // started.
            it.setPackage(null);
            it.setData(Uri.parse(url));
            if (it.resolveActivity(mActivity.getPackageManager()) != null)//判断是否可以启动
                startActivity(it);
        }
    }

    public boolean isAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans every installed package for the store's package name. It returns true on the first
        // match, and false on a null or empty list.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                //从pinfo中将包名字逐一取出
                String pn = pinfo.get(i).packageName;
                if ("com.tencent.android.qqdownloader".equals(pn))//判断手机是否有应用宝
                    return true;
            }
        }
        return false;
    }

    Observer observer = new Observer() {
        @Override
        public void update(Observable observable, Object o) {
            // Each notification from PayResultObservable reloads the health file; the arguments
            // are ignored.
            myHealthFilePresenter.getMyHealthFile(false);
        }
    };

    @Override
    public void onDestroy() {
        // Removed as PlanFragment does, so payment results no longer reach a destroyed home tab
        // (its views are unbound by then).
        PayResultObservable.getInstance().deleteObserver(observer);
        super.onDestroy();
    }
}
