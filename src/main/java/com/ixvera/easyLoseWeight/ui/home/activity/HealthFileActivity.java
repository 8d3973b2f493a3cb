/*
 * Shows the user's health record for one day and a radar chart. On start it puts today's date in
 * the header and asks HealthFilePresenter for the current user's record with an empty date. It
 * also asks SixStarChartPresenter for the chart data. Replies come back through the view
 * callbacks, which fill the risk list, the three-column grid, the weight, body-fat and weight-loss
 * figures, and the empty image. Picking a date clears both lists and queries that day again. A
 * missing user is always queried as id "0".
 */
package com.ixvera.easyLoseWeight.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.observable.HomeSelectTabObservable;
import com.ixvera.easyLoseWeight.presenter.SixStarChartPresenter;
import com.ixvera.easyLoseWeight.ui.home.adapter.HealthFileAdapter;
import com.ixvera.easyLoseWeight.ui.home.adapter.RiskAdapter;
import com.ixvera.easyLoseWeight.ui.home.bean.HealthFileBeans;
import com.ixvera.easyLoseWeight.ui.home.bean.HealthFilePresenter;
import com.ixvera.easyLoseWeight.utils.ConvertUtil;
import com.ixvera.easyLoseWeight.utils.SelectTimeUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.DateUtil;
import com.tamsiree.rxkit.model.ModelSpider;
import com.tamsiree.rxui.view.RxCobwebView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HealthFileActivity extends BaseTitleActivity implements HealthFilePresenter.HealthFileView, SixStarChartPresenter.SixStarChartView {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rcv_cobweb)
    RxCobwebView rcvCobweb;
    @BindView(R.id.rv_risk)
    RecyclerView rvRisk;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_body_fat)
    TextView tvBodyFat;
    @BindView(R.id.tv_lose_weight)
    TextView tvLoseWeight;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private HealthFileAdapter healthFileAdapter;
    private HealthFilePresenter healthFilePresenter;
    private SixStarChartPresenter sixStarChartPresenter;
    private RiskAdapter riskAdapter;
    /**
     * The header, the date picker and the query conversion in onClick all rely on this pattern, so
     * the 年/月/日 markers must stay in step with the replace calls there.
     */
    private String timeFormat = "yyyy年MM月dd日";
    /**
     * Always two decimals with a leading zero, so 0.5f shows as 0.50 and 12f as 12.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        rcvCobweb.handleRotate(11);
        initAdapter();
        long time = System.currentTimeMillis();
        healthFilePresenter = new HealthFilePresenter(mActivity, this);
        tvTime.setText(String.format("%s测量报告", DateUtil.getInstance().long2Str(time, timeFormat)));
        // The first load sends an empty date, while the picker path sends a dash-separated day.
        healthFilePresenter.queryHealthFile(userInfo == null ? "0" : userInfo.id, "");
    }

    private void initAdapter() {
        riskAdapter = new RiskAdapter();
        rvRisk.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRisk.setAdapter(riskAdapter);

        // Record items are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        rvContent.setLayoutManager(layoutManager);
        healthFileAdapter = new HealthFileAdapter();
        rvContent.setAdapter(healthFileAdapter);

        // The chart is fetched once here, separately from the health-file query, and a date change
        // does not fetch it again.
        sixStarChartPresenter = new SixStarChartPresenter(mActivity, this);
        sixStarChartPresenter.querySixStarChart();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_health_file;
    }

    @Override
    protected String getActionBarTitle() {
        return "健康档案";
    }


    @OnClick({R.id.tv_time, R.id.tv_view_health_advice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:

                SelectTimeUtils.initMothOrDayTimePicker(mActivity, timeFormat, time -> {
                    tvTime.setText(String.format("%s测量报告", time));
                    // Turns the picker's text into a dash-separated day: YYYY年MM月DD日 becomes
                    // YYYY-MM-DD.
                    String queryDate = time.replace("年", "-")
                            .replace("月", "-")
                            .replace("日", "");
                    // Both lists are emptied before the new query because onHealthFileError leaves
                    // them as they are, so a failed query for the new day would otherwise still
                    // show the old day's items.
                    healthFileAdapter.clear();
                    riskAdapter.setList(null);
                    healthFilePresenter.queryHealthFile(userInfo == null ? "0" : userInfo.id, queryDate);
                }, "选择日期");
                break;
            case R.id.tv_view_health_advice:
                // Publishes the value 2 to HomeSelectTabObservable's subscribers before closing
                // this screen.
                HomeSelectTabObservable.getInstance().upLoade(2);
                finish();
                break;
        }
    }

    @Override
    public void onHealthFileSuccess(HealthFileBeans healthFileBeans) {
        List<HealthFileBeans.RiskInfoBean> riskInfoBeans = healthFileBeans.getRisk_info();
        if (riskInfoBeans != null)
            riskAdapter.addNewData(riskInfoBeans);
        // Splits startTime on "-" and uses the first two pieces as month and day, so "05-07" gives
        // "05月07日". Any further pieces are dropped, and a value with no dash gets only 月 appended.
        // This replaces the text set by the picker.
        String[] times = healthFileBeans.getStartTime().split("-");
        StringBuilder sb = new StringBuilder();
        if (times.length > 0)
            sb.append(times[0] + "月");
        if (times.length > 1)
            sb.append(times[1] + "日");
        tvTime.setText(String.format("%s测量报告", sb.toString()));
        // Values that do not convert fall back to 0 and therefore show as 0.00.
        tvWeight.setText(decimalFormat.format(ConvertUtil.convertToFloat(healthFileBeans.getWeight(), 0)));
        tvBodyFat.setText(decimalFormat.format(ConvertUtil.convertToFloat(healthFileBeans.getBody_fat(), 0)));
        tvLoseWeight.setText(decimalFormat.format(healthFileBeans.getLose_weight()));
        // When the record list is null or empty, the weight and body-fat values just set are
        // overwritten with 0.00 and the empty image is shown. The weight-loss figure keeps its
        // value.
        if (healthFileBeans.getUser_archives_info() == null || healthFileBeans.getUser_archives_info().size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            tvWeight.setText("0.00");
            tvBodyFat.setText("0.00");
        } else
            ivEmpty.setVisibility(View.GONE);
        // The list is handed to the adapter even when it is null or empty.
        healthFileAdapter.addNewData(healthFileBeans.getUser_archives_info());
    }

    @Override
    public void onHealthFileError(int code, BaseResponseBean response, Exception e, String msg) {
        if ("用户还未上秤！".equals(msg)) {
            toast("您这天没有上秤");
        }
        ivEmpty.setVisibility(View.VISIBLE);
        tvWeight.setText("0.00");
        tvBodyFat.setText("0.00");
    }

    @Override
    public void onSixStarSuccess(ArrayList<ModelSpider> list) {
        rcvCobweb.setSpiderList(list);
    }

    @Override
    public void onSixStarError(int code, String msg) {

    }
}
