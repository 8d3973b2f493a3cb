/*
 * Uploads one body-fat scale reading to the user archive endpoint and reports the server's reply
 * to WeighingView. getWeighingData copies each measurement from PPBodyFatModel into the inherited
 * requestInfo as a string field and posts it. On success it parses the response into
 * WeighingDataBean and passes it along with the response code; on failure it passes only the
 * message.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.home.bean.WeighingDataBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.peng.ppscale.vo.PPBodyFatModel;

/**
 * 获取体脂称数据
 */
public class WeighingPresenter extends BasePresenter {
    private Context mContext;
    private WeighingView mWeighingView;

    public WeighingPresenter(Context context, WeighingView weighingView) {
        super(context);
        this.mContext = context;
        this.mWeighingView = weighingView;
    }

    /**
     * 上传体脂称称重数据
     */
    public void getWeighingData(PPBodyFatModel model) {
        // Must come first: it replaces requestInfo, and every put below adds to that new request.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.SAVE_USER_ARCHIVES, true);
        // Each measurement is sent as the String form of the model's number, produced by
        // concatenation.
        requestInfo.put("weight", model.getPpWeightKg() + "");//当前体重（公斤）
        requestInfo.put("bmi", model.getPpBMI() + "");//体质指数(BMI)
        requestInfo.put("body_fat_rate", model.getPpBodyfatPercentage() + "");//体脂率
        requestInfo.put("visceral_fat", model.getPpVFAL() + "");//内脏脂肪等级
        requestInfo.put("subcutaneous_fat", model.getPpVFPercentage() + "");//皮下脂肪百分比
        requestInfo.put("basal_metabolism", model.getPpBMR() + "");//基础代谢(Kcal)
        requestInfo.put("moisture", model.getPpWaterPercentage() + "");//水分
        requestInfo.put("skeletal_muscle_rate", model.getPpBonePercentage() + "");//骨骼肌率
        requestInfo.put("bone_mass", model.getPpBoneKg() + "");//骨量(千克)
        requestInfo.put("protein", model.getPpProteinPercentage() + "");//蛋白质百分比
        requestInfo.put("body_age", model.getPpBodyAge() + "");//体年龄
        requestInfo.put("muscle_mass", model.getPpMuscleKg() + "");//肌肉质量(公斤)
        requestInfo.put("lean_body_mass", model.getPpLoseFatWeightKg() + "");//瘦质量(公斤)
        requestInfo.put("impedance", model.getImpedance() + "");//电阻抗

        // Unlike SixStarChartPresenter, the view is called here without a null check.
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                WeighingDataBean weighingDataBean = result.parseObject(WeighingDataBean.class);
                // The response code is passed alongside the bean so the view can branch on it; the
                // result of parseObject is not checked for null.
                mWeighingView.getWeighingData(result.getCode(), weighingDataBean);
            }

            @Override
            public void requestFailed(int errorcode, BaseResponseBean result, Exception e, String msg) {
                // Only the message is forwarded; the error code, response and exception are
                // dropped.
                mWeighingView.getWeighingDataError(msg);
            }
        });
    }

    /**
     * 体脂称称重数据回调
     */
    public interface WeighingView {
        void getWeighingData(int code, WeighingDataBean weighingDataBean);

        void getWeighingDataError(String msg);
    }
}
