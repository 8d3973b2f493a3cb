/*
 * Fetches the six-star chart data from the server and scores each of six health indicators on a
 * 0–6 scale for a radar chart. querySixStarChart posts the request. On success it parses the
 * response and runs each indicator that is present through valueCalculation. It then hands the
 * ordered list of ModelSpider points to SixStarChartView, and on failure it passes the error code
 * and message on. When the view is null, results are dropped.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.home.bean.SixStartChartBean;
import com.ixvera.easyLoseWeight.utils.ConvertUtil;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.DLog;
import com.tamsiree.rxkit.model.ModelSpider;

import java.util.ArrayList;

public class SixStarChartPresenter extends BasePresenter {

    /**
     * May be null; both the success and failure paths check it before calling back.
     */
    private SixStarChartView sixStarChartView;
    //每个象限分数
    private final float maxQuadrant = 2f;
    //分级分数
    private final float maxLevel = 3f;

    public SixStarChartPresenter(Context context, SixStarChartView sixStarChartView) {
        super(context);
        this.sixStarChartView = sixStarChartView;
    }

    /**
     * 查询六星图数据
     */
    public void querySixStarChart() {
        // Replaces the inherited requestInfo with the chart endpoint; this must happen before
        // post, which is given no endpoint of its own.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_SIX_STAR_CHART, true);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                SixStartChartBean bean = result.parseObject(SixStartChartBean.class);
                // If the body does not parse into a bean, the view gets neither the success nor
                // the error callback.
                if (sixStarChartView != null && bean != null) {
                    // Points are added in a fixed order: fatty liver, potassium, blood pressure,
                    // thyroid, heart rate, anemia. An indicator missing from the response is
                    // skipped, so the list can hold fewer than six points or none.
                    ArrayList<ModelSpider> list = new ArrayList<>();
                    //脂肪肝
                    SixStartChartBean.FattyLiverBean fattyLiverBean = bean.getFattyLiver();
                    if (fattyLiverBean != null) {
                        // Value, lower and ceiling are converted with ConvertUtil.convertToFloat
                        // before scoring, and the indicator's type picks the score band.
                        float value = valueCalculation(fattyLiverBean.getFatty_liver_type(),
                                ConvertUtil.convertToFloat(fattyLiverBean.getFatty_liver_value(), 0),
                                ConvertUtil.convertToFloat(fattyLiverBean.getFatty_liver_lower(), 0),
                                ConvertUtil.convertToFloat(fattyLiverBean.getFatty_liver_ceiling(), 0));
                        DLog.e("脂肪肝", String.valueOf(value));
                        // valueCalculation returns NaN when a converted value or ceiling is NaN;
                        // such a score is plotted as 0.
                        list.add(new ModelSpider("脂肪肝", Float.isNaN(value) ? 0 : value));
                    }
                    //血钾
                    SixStartChartBean.PotassiumBean potassiumBean = bean.getPotassium();
                    if (potassiumBean != null) {
                        float value = valueCalculation(potassiumBean.getSerum_potassium_type(),
                                ConvertUtil.convertToFloat(potassiumBean.getSerum_potassium_value(), 0),
                                ConvertUtil.convertToFloat(potassiumBean.getSerum_potassium_lower(), 0),
                                ConvertUtil.convertToFloat(potassiumBean.getSerum_potassium_ceiling(), 0));
                        DLog.e("血钾", String.valueOf(value));
                        list.add(new ModelSpider("血钾", Float.isNaN(value) ? 0 : value));
                    }
                    //血压
                    SixStartChartBean.BloodPressureBean bloodPressureBean = bean.getBloodPressure();
                    if (bloodPressureBean != null) {
                        float value = valueCalculation(bloodPressureBean.getBlood_pressure_type(),
                                ConvertUtil.convertToFloat(bloodPressureBean.getBlood_pressure_value(), 0),
                                ConvertUtil.convertToFloat(bloodPressureBean.getBlood_pressure_lower(), 0),
                                ConvertUtil.convertToFloat(bloodPressureBean.getBlood_pressure_ceiling(), 0));
                        DLog.e("血压", String.valueOf(value));
                        list.add(new ModelSpider("血压", Float.isNaN(value) ? 0 : value));
                    }
                    //甲状腺
                    SixStartChartBean.ThyroidBean thyroidBean = bean.getThyroid();
                    if (thyroidBean != null) {
                        float value = valueCalculation(thyroidBean.getThyroid_type(),
                                ConvertUtil.convertToFloat(thyroidBean.getThyroid_value(), 0),
                                ConvertUtil.convertToFloat(thyroidBean.getThyroid_lower(), 0),
                                ConvertUtil.convertToFloat(thyroidBean.getThyroid_ceiling(), 0));
                        DLog.e("甲状腺", String.valueOf(value));
                        list.add(new ModelSpider("甲状腺", Float.isNaN(value) ? 0 : value));
                    }
                    //心率异常
                    SixStartChartBean.SinusArrhythmiaBean sinusArrhythmiaBean = bean.getSinusArrhythmia();
                    if (sinusArrhythmiaBean != null) {
                        float value = valueCalculation(sinusArrhythmiaBean.getSinus_arrhythmia_type(),
                                ConvertUtil.convertToFloat(sinusArrhythmiaBean.getSinus_arrhythmia_value(), 0),
                                ConvertUtil.convertToFloat(sinusArrhythmiaBean.getSinus_arrhythmia_lower(), 0),
                                ConvertUtil.convertToFloat(sinusArrhythmiaBean.getSinus_arrhythmia_ceiling(), 0));
                        DLog.e("心率异常", String.valueOf(value));
                        list.add(new ModelSpider("心率异常", Float.isNaN(value) ? 0 : value));
                    }
                    //贫血
                    SixStartChartBean.AnemiaBean anemiaBean = bean.getAnemia();
                    if (anemiaBean != null) {
                        float value = valueCalculation(anemiaBean.getAnemia_type(),
                                ConvertUtil.convertToFloat(anemiaBean.getAnemia_value(), 0),
                                ConvertUtil.convertToFloat(anemiaBean.getAnemia_lower(), 0),
                                ConvertUtil.convertToFloat(anemiaBean.getAnemia_ceiling(), 0));
                        DLog.e("贫血", String.valueOf(value));
                        list.add(new ModelSpider("贫血", Float.isNaN(value) ? 0 : value));
                    }
                    // Called even when no indicator was present, so the view can receive an empty
                    // list.
                    sixStarChartView.onSixStarSuccess(list);
                }
            }

            @Override
            public void requestFailed(int i, BaseResponseBean result, Exception e, String msg) {
                if (sixStarChartView != null) {
                    // Only the code and message are forwarded; the failed response and the
                    // exception are not.
                    sixStarChartView.onSixStarError(i, msg);
                }
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * 计算六星图对应的分级与分数
     */
    public float valueCalculation(int type, float value, float lower, float ceiling) {
        // A zero ceiling would make the divisions below divide by zero, so such an indicator
        // scores 0.
        if (ceiling == 0f) {
            return 0f;
        }
        // Capping at the ceiling keeps a score from passing its band's far edge. Negative values
        // are not raised, so they can land outside the band.
        if (value > ceiling) {
            value = ceiling;
        }
        if (type == 1) {
            // Type 1 scores in 0–2 and falls as the value rises. With ceiling 10 and value 4 it
            // gives 2 × 6 / 10 = 1.2; value 0 gives 2 and value 10 gives 0.
            return maxQuadrant * (ceiling - value) / ceiling;
        } else if (type == 2) {
            // Type 2 rises through 2–4: ceiling 10 and value 4 give 2 × 4 / 10 + 2 = 2.8.
            return maxQuadrant * value / ceiling + 2.0f;
        } else if (type == 3) {
            // Type 3 rises through 4–6: the same numbers give 4.8. For values from 0 to the
            // ceiling, the three bands meet only at their edges.
            return maxQuadrant * value / ceiling + 4.0f;
        } else {
            // Any other type number scores 0.
            return 0f;
        }
    }

    public interface SixStarChartView {
        void onSixStarSuccess(ArrayList<ModelSpider> data);

        void onSixStarError(int code, String msg);
    }
}
