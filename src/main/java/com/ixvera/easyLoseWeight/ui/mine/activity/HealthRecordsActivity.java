/*
 * Shows and edits the user's health record. On start one presenter fetches the stored record and
 * another fetches the country and area lists, and each answer arrives through its own view
 * callback. Each row opens a popup whose choice is written to a TextView; the weight-loss wish and
 * the country also go straight into mHealthRecordsBean. Saving reads the TextViews back in a fixed
 * order, copies them into that same bean and hands it to the presenter. A success code posts a
 * refresh event and closes the screen. Nothing can be saved until the record has loaded, because
 * the save path needs the bean.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.pop.SelectHeightPop;
import com.ixvera.easyLoseWeight.pop.SexPop;
import com.ixvera.easyLoseWeight.pop.SpecialStagePop;
import com.ixvera.easyLoseWeight.popwindow.SelectorWheelPop;
import com.ixvera.easyLoseWeight.ui.mine.bean.HealthRecordsBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.PersonalSelectorBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.GetPersonalSelectorPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.HealthRecordsPresenter;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.ixvera.easyLoseWeight.utils.SelectTimeUtils;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.example.framwork.popup.PopOnClike;
import com.example.framwork.utils.PublicUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view for both presenters. Their callbacks arrive independently, so no code here
 * depends on whether the record or the selector lists come first.
 */
public class HealthRecordsActivity extends BaseActivity implements HealthRecordsPresenter.HealthRecordsView, GetPersonalSelectorPresenter.GetPersonalSelectorView {

    @BindView(R.id.tv_birthday)
    TextView tvBirthDay;

    @BindView(R.id.center_title)
    TextView centerTitle;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.et_clan)
    EditText etClan;//民族

    @BindView(R.id.tv_target)
    TextView tvTarget;

    @BindView(R.id.tv_new_weight)
    TextView tvNewWight;
    @BindView(R.id.tv_height)
    TextView tvHeight;

    @BindView(R.id.et_target_weight)
    EditText etTargetWeight;
    @BindView(R.id.tv_special_stage)
    TextView tvSpecialStage;

    @BindView(R.id.tv_special_cases)
    TextView tvSpecialCases;

    @BindView(R.id.tv_lose_weight)
    TextView tvLoseWeight;


    @BindView(R.id.tv_country)
    TextView tvCountry;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    private HealthRecordsPresenter mPresenter;
    /**
     * Record received from the presenter. It stays null until getHealthRecords is called back;
     * after that the popups and checkData edit it in place, and the same object is passed back to
     * saveHealthRecords.
     */
    private HealthRecordsBean mHealthRecordsBean;
    /**
     * Code written to the bean on save. It defaults to 1 and is overwritten by the loaded record
     * (only when that holds 1 or 2) and by the sex popup.
     */
    private int sexType = 1;//1男，2女
    private GetPersonalSelectorPresenter getPersonalSelectorPresenter;

    /**
     * Pattern passed to the date picker; the picked text is saved as the birthday string without
     * further parsing.
     */
    private String timeFormat = "yyyy-MM-dd";
    /**
     * Null until onPersonalSelectorSuccess runs. onClickView checks this list and area_info, so
     * taps on country or birthplace do nothing before the lists arrive.
     */
    private List<PersonalSelectorBean.CountryInfoBean> country_info;

    private List<PersonalSelectorBean.AreaInfoBean> area_info;

    /**
     * Created on first use and then reused for later opens.
     */
    private SelectorWheelPop selectorWheelPop;

    private SelectorWheelPop locationPop;

    private String county_id;


    private PersonalSelectorBean personalSelectorBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_health_records;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("健康档案");
        // The record request needs a logged-in user. Without userInfo the bean stays null, and
        // checkData then returns without saving or showing a message.
        mPresenter = new HealthRecordsPresenter(this, this);
        if (userInfo != null) {
            mPresenter.getHealthRecords(userInfo.getUser_id());
        }
        getPersonalSelectorPresenter = new GetPersonalSelectorPresenter(mActivity, this);
        getPersonalSelectorPresenter.getPersonalSelector();
    }

    /**
     * Every id in the annotation reaches this switch, and each tap first calls
     * PublicUtils.hideShowKeyboard before its branch runs.
     */
    @OnClick({R.id.img_back,R.id.tv_birthday, R.id.tv_special_stage, R.id.tv_country, R.id.tv_save, R.id.ll_location,
            R.id.ll_sex, R.id.ll_target, R.id.ll_height, R.id.ll_target_weight, R.id.ll_special_cases,
            R.id.ll_lose_weight})
    public void onClickView(View view) {
        PublicUtils.hideShowKeyboard(mActivity);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.ll_sex://选择性别
                selectSex();
                break;
            case R.id.ll_lose_weight://是否想减重
                showLoseWeight();
                break;

            case R.id.ll_target://选择体重目标
                showTargetWeight();
                break;
            case R.id.ll_height://选择身高
                showSelectHeight();
                break;

            case R.id.ll_special_cases://特殊情况

                showSpecialCases();
                break;
            case R.id.ll_location://出生地
                if (area_info != null) {
                    showLocation();
                }

                break;
            case R.id.tv_special_stage:

                showSpecialStage();

                break;

            case R.id.tv_birthday:

                // The picked date comes back as text in timeFormat and only replaces the label;
                // checkData copies it into the bean as a string.
                SelectTimeUtils.initTimePicker(mActivity, timeFormat, new SelectTimeUtils.DataTime() {
                    @Override
                    public void time(String mTime) {
                        //设置选择时间之后的逻辑
                        tvBirthDay.setText(mTime);
                    }
                });
                break;


            case R.id.tv_country:
                if (country_info != null) {
                    showWhellPop(country_info);
                }
                break;
            case R.id.tv_save:

                checkData();
                break;

        }
    }

    /**
     * Checks the fields top to bottom and stops at the first empty one with a toast. Each field
     * that passes is written into mHealthRecordsBean before the next check, so a stopped save
     * still leaves the earlier fields changed in the bean. Returns at once if the record has not
     * loaded.
     */
    private void checkData() {

        if (mHealthRecordsBean == null) {
            return;
        }
        String sex = tvSex.getText().toString();
        if (TextUtils.isEmpty(sex)) {
            ToastUtil.show(mActivity, "请选择性别");
            return;
        }
        Log.e("ywh", "sexType---" + sexType);
        // The stored code is saved rather than the label text, so the value set by the popup or
        // the loaded record is what counts.
        mHealthRecordsBean.setSex(sexType);
        String country = tvCountry.getText().toString();
        if (TextUtils.isEmpty(country)) {
            ToastUtil.show(mActivity, "请选择国籍");
            return;
        }
        mHealthRecordsBean.setCountry(country);
        String clan = etClan.getText().toString();
        if (TextUtils.isEmpty(clan)) {
            ToastUtil.show(mActivity, "请输入民族");
            return;
        }

        mHealthRecordsBean.setNational(clan);


        String province = tvLocation.getText().toString();
        if (TextUtils.isEmpty(province)) {
            ToastUtil.show(mActivity, "请选择出生地");
            return;
        }
        mHealthRecordsBean.setProvince_name(province);
        String target = tvTarget.getText().toString();
        if (TextUtils.isEmpty(target)) {
            ToastUtil.show(mActivity, "请选择体重管理目标");
            return;
        }
        mHealthRecordsBean.setGoal_name(target);
        String birthDay = tvBirthDay.getText().toString();
        if (TextUtils.isEmpty(birthDay)) {
            ToastUtil.show(mActivity, "请选择出生日期");
            return;
        }
        mHealthRecordsBean.setBirthday(birthDay);
        String height = tvHeight.getText().toString();
        if (TextUtils.isEmpty(height)) {
            ToastUtil.show(mActivity, "请选择身高");
            return;
        }
        // Removes the display unit added by the height popup and by getHealthRecords: "175cm"
        // becomes "175".
        if ((height.contains("cm"))) {
            height = height.replace("cm", "");
        }
        mHealthRecordsBean.setHeight(height);

        String targetWeight = etTargetWeight.getText().toString();
        if (TextUtils.isEmpty(targetWeight)) {
            ToastUtil.show(mActivity, "请输入目标体重");
            return;
        }
        // Only the upper-case suffix is removed: "60KG" gives "60", while "60kg" is saved
        // unchanged.
        if ((targetWeight.contains("KG"))) {
            targetWeight = targetWeight.replace("KG", "");
        }
        mHealthRecordsBean.setWeight(targetWeight);
        String specialStage = tvSpecialStage.getText().toString();
        if (TextUtils.isEmpty(specialStage)) {
            ToastUtil.show(mActivity, "请选择特殊阶段");
            return;
        }
        mHealthRecordsBean.setSpecial_name(specialStage);
        String specialCases = tvSpecialCases.getText().toString();
        if (TextUtils.isEmpty(specialCases)) {
            ToastUtil.show(mActivity, "请选择特殊情况");
            return;
        }
        mHealthRecordsBean.setSpecial_body_name(specialCases);

        // The wish itself is not copied here, because isKeep was already set when the option was
        // picked or came with the loaded record. This check only requires the row to be filled.
        String loseWeight = tvLoseWeight.getText().toString();
        if (TextUtils.isEmpty(loseWeight)) {
            ToastUtil.show(mActivity, "请选择减肥意愿");
            return;
        }
        // The outcome comes back through saveHealthRecords(int).
        mPresenter.saveHealthRecords(mHealthRecordsBean);

    }


    // 是否对减肥意愿
    private void showLoseWeight() {
        // Picking the first entry of the lose_weight array stores isKeep "0", and any other entry
        // stores "1". If the record has not loaded, only the label changes.
        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.lose_weight));
        SpecialStagePop pop = new SpecialStagePop(mActivity, list);
        pop.setOnSpecialStageListener(new SpecialStagePop.OnSpecialStageListener() {
            @Override
            public void onSelect(String beanList) {
                tvLoseWeight.setText(beanList);
                if (mHealthRecordsBean != null && list.get(0).equals(beanList)) {
                    mHealthRecordsBean.setIsKeep("0");
                } else if (mHealthRecordsBean != null) {
                    mHealthRecordsBean.setIsKeep("1");
                }
            }
        });
        pop.setTitle("减肥意愿");
        pop.showPopupWindow();

    }

    /***
     *
     选择身高
     */

    private void showSelectHeight() {
        SelectHeightPop pop = new SelectHeightPop(this);
        pop.setOnTargetWeightListener(new SelectHeightPop.OnSelectHeightListener() {
            @Override
            public void onConfirm(int mStart) {

                // Shown with a cm suffix; checkData strips it again before saving.
                tvHeight.setText(mStart + "cm");

            }
        });
        pop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }


    // 目标体重
    private void showTargetWeight() {
        // Target goal, special cases and special stage only set their label here; checkData later
        // copies each label into the bean.
        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.target_weight));
        SpecialStagePop pop = new SpecialStagePop(mActivity, list);
        pop.setOnSpecialStageListener(new SpecialStagePop.OnSpecialStageListener() {
            @Override
            public void onSelect(String beanList) {
                tvTarget.setText(beanList);
            }
        });
        pop.setTitle("体重管理目标");
        pop.showPopupWindow();

    }

    // 特殊情况
    private void showSpecialCases() {
        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.special_cases));
        SpecialStagePop pop = new SpecialStagePop(mActivity, list);
        pop.setOnSpecialStageListener(new SpecialStagePop.OnSpecialStageListener() {
            @Override
            public void onSelect(String beanList) {
                tvSpecialCases.setText(beanList);

            }
        });
        pop.setTitle("特殊情况");
        pop.showPopupWindow();
    }


    /**
     * Unlike the country picker, a new listener is set on every open, and the choice only changes
     * tvLocation. checkData copies that text into province_name.
     */
    private void showLocation() {
        if (locationPop == null) {
            locationPop = new SelectorWheelPop<PersonalSelectorBean.AreaInfoBean>(mActivity);
        }
        locationPop.setOnCLikes(new PopOnClike.OnCLikes<PersonalSelectorBean.AreaInfoBean>() {
            @Override
            public void onClike(View view, PersonalSelectorBean.AreaInfoBean areaInfoBean) {
                tvLocation.setText(areaInfoBean.getwheelViewText());

            }

            @Override
            public void onLoongClike(View view, PersonalSelectorBean.AreaInfoBean bean) {

            }
        });
        locationPop.initData(area_info).show(Gravity.BOTTOM);
    }

    // 特殊阶段
    private void showSpecialStage() {
        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.special_stage));
        SpecialStagePop pop = new SpecialStagePop(mActivity, list);
        pop.setOnSpecialStageListener(new SpecialStagePop.OnSpecialStageListener() {
            @Override
            public void onSelect(String beanList) {
                tvSpecialStage.setText(beanList);

            }
        });
        pop.setTitle("特殊阶段");
        pop.showPopupWindow();
    }

    //选择性别
    private void selectSex() {
        // The listener is attached after the popup is shown. A reported 1 is labelled male and any
        // other value female, and sexType keeps the raw code.
        SexPop pop = new SexPop(mActivity);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        pop.setOnSelectSexListener(new SexPop.OnSelectSexListener() {
            @Override
            public void onConfirm(int sex) {
                sexType = sex;
                if (sexType == 1) {
                    tvSex.setText("男");
                } else {
                    tvSex.setText("女");
                }

            }
        });
    }

    @Override
    public void getHealthRecords(HealthRecordsBean healthRecordsBean) {
        // Keeps the received object itself, so later edits and the save act on it.
        mHealthRecordsBean = healthRecordsBean;
        //性别（1=男；2=女）
        if (healthRecordsBean.getSex() == 1) {
            sexType = 1;
            tvSex.setText("男");
        } else if (healthRecordsBean.getSex() == 2) {
            sexType = 2;
            tvSex.setText("女");
        }
        tvLocation.setText(healthRecordsBean.getProvince_name());
        tvCountry.setText(healthRecordsBean.getCountry());
        etClan.setText(healthRecordsBean.getNational());
        tvTarget.setText(healthRecordsBean.getGoal_name());
        tvBirthDay.setText(healthRecordsBean.getBirthday());
        // The suffix is added only for a non-empty height; an empty one leaves the row unchanged.
        if (!healthRecordsBean.getHeight().isEmpty())
        tvHeight.setText(healthRecordsBean.getHeight() + "cm");
        // An empty latest weight shows a placeholder; otherwise the value gets a KG suffix, for
        // example "58" shows as "58KG".
        if (TextUtils.isEmpty(healthRecordsBean.getNew_weight())) {
            tvNewWight.setText("暂无最新体重");
        } else {
            tvNewWight.setText(healthRecordsBean.getNew_weight() + "KG");
        }
        // Strips KG so the editable field holds only the number, for example "60KG" becomes "60".
        String weight = healthRecordsBean.getWeight();
        if (weight.contains("KG")) {
            weight = weight.replace("KG", "");
        }

            etTargetWeight.setText(weight);
        tvSpecialStage.setText(healthRecordsBean.getSpecial_name());
        tvSpecialCases.setText(healthRecordsBean.getSpecial_body_name());
        // Only "0" and "1" map to fixed labels; any other isKeep leaves the row unchanged, and an
        // empty row then stops checkData.
        if ("0".equals(healthRecordsBean.getIsKeep())) {
            tvLoseWeight.setText("否，肥肉才不想离开我");
        } else if ("1".equals(healthRecordsBean.getIsKeep())) {
            tvLoseWeight.setText("是，我就是要躺着减肥");
        }

    }

    @Override
    public void saveHealthRecords(int errCode) {
        // Only code 1 is handled; any other code leaves the screen open with no message from this
        // method.
        if (errCode == 1) {
            ToastUtil.show(mActivity, "保存成功");
            // Posted before finish so that subscribers to REFRESH_DEVICE receive it.
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_DEVICE));
            finish();
        }
    }

    //获取个人选择器
    @Override
    public void onPersonalSelectorSuccess(PersonalSelectorBean personalSelectorBean) {
        // Stores both lists for the pickers. They are read only when a picker opens, so a later
        // response changes what the next open shows.
        country_info = personalSelectorBean.getCountry_info();
        area_info = personalSelectorBean.getArea_info();

    }

    /**
     * The picker and its listener are created once, while the data is reloaded on each open.
     * Unlike the location picker, a selection here also writes the country straight into
     * mHealthRecordsBean once it has loaded.
     */
    private void showWhellPop(List<PersonalSelectorBean.CountryInfoBean> liveTimeBeanList) {
        if (selectorWheelPop == null) {
            selectorWheelPop = new SelectorWheelPop<PersonalSelectorBean.CountryInfoBean>(mActivity);
            selectorWheelPop.setOnCLikes(new PopOnClike.OnCLikes<PersonalSelectorBean.CountryInfoBean>() {
                @Override
                public void onClike(View view, PersonalSelectorBean.CountryInfoBean countryInfoBean) {
                    Log.e("ywh", "countryInfoBean.getCountry_name()---" + countryInfoBean.getCountry_name());
                    tvCountry.setText(countryInfoBean.getCountry_name());
                    // A pick made before the record loads only changes the label; checkData copies
                    // that label into the bean at save time.
                    if (mHealthRecordsBean != null) {
                        mHealthRecordsBean.setCountry(countryInfoBean.getCountry_name());
                    }

                }

                @Override
                public void onLoongClike(View view, PersonalSelectorBean.CountryInfoBean bean) {

                }
            });
        }
        selectorWheelPop.initData(liveTimeBeanList).show(Gravity.BOTTOM);
    }

}
