/*
 * Collects a country, an area and a typed text value as one step of a profile-completion flow,
 * then submits them through CompleteMaterialPresenter. During setup GetPersonalSelectorPresenter
 * fetches the country and area lists; they arrive in onPersonalSelectorSuccess and feed two bottom
 * wheel pop-ups, and a pick there updates the matching text views and county_id. The next-step
 * button checks county_id and the typed text, copies them and the location text into the
 * presenter's public fields and calls completeMaterial; success moves on with index 0. The
 * header's skip action instead advances jumpOverIndex and chooses the next screen from it.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.popwindow.SelectorWheelPop;
import com.ixvera.easyLoseWeight.ui.mine.bean.PersonalSelectorBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CompleteMaterialPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.GetPersonalSelectorPresenter;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.popup.PopOnClike;
import com.example.framwork.utils.ShapeUtils;
import com.example.framwork.utils.StringUtils;

import java.util.List;

/**
 * 选择国籍
 */
public class ChooseNationalityActivity extends BaseTitleActivity implements GetPersonalSelectorPresenter.GetPersonalSelectorView, CompleteMaterialPresenter.CompleteMaterialView {

    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.csrtv_selection_period)
    DrawableTextView cstvSelectionPeriod;
    @BindView(R.id.csrtv_location)
    DrawableTextView csrtvLocation;
    @BindView(R.id.iv_constellation)
    ImageView ivConstellation;
    @BindView(R.id.et_nationality)
    EditText etNationality;
    private GetPersonalSelectorPresenter getPersonalSelectorPresenter;
    private List<PersonalSelectorBean.CountryInfoBean> country_info;
    private List<PersonalSelectorBean.AreaInfoBean> area_info;
    private SelectorWheelPop selectorWheelPop;
    private SelectorWheelPop locationWheelPop;
    //跳过的次数
    private int jumpOverIndex;
    private CompleteMaterialPresenter completeMaterialPresenter;
    private String county_id;
    private String nationality;


    @Override
    protected void getIntentData(Intent intent) {
        // With no intent the counter keeps the int default of 0.
        if (intent == null) {
            return;
        }
        // A missing extra gives 1.
        jumpOverIndex = intent.getIntExtra("jumpOverIndex", 1);
    }

    @Override
    protected String getActionBarTitle() {
        // Configures the header's right text as the skip action as a side effect of supplying the
        // title; actionBar comes from the base class.
        TextView textView = actionBar.getRight_txt();
        textView.setText("跳过");
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setVisibility(View.VISIBLE);
        // Example: arriving with 2, one tap makes it 3 and opens goCompleteMaterialEightActivity;
        // arriving with 1, one tap makes it 2 and opens goCompleteMaterialThreeActivity with 2.
        textView.setOnClickListener(view -> {
            jumpOverIndex++;
            if (jumpOverIndex == 3) {
                Goto.goCompleteMaterialEightActivity(mActivity);
            } else {
                Goto.goCompleteMaterialThreeActivity(mActivity, jumpOverIndex);
            }
        });
        return "完善资料";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_nationality;
    }

    @Override
    protected void initViewsAndEvents() {
        //圆角
        ShapeUtils.setBorderLeftmRounde(mActivity, clItem, R.color.white, R.color.white, 12, 0);
        getPersonalSelectorPresenter = new GetPersonalSelectorPresenter(mActivity, this);
        //国籍，地区接口
        getPersonalSelectorPresenter.getPersonalSelector();
        //完成资料
        completeMaterialPresenter = new CompleteMaterialPresenter(mActivity, this);
        // Built once and reused for every country pick; the callback acts only on CountryInfoBean
        // items.
        selectorWheelPop = (SelectorWheelPop) new SelectorWheelPop(mActivity).setOnCLikes(new PopOnClike.OnCLikes() {
            @Override
            public void onClike(View view, Object object) {
                if (object instanceof PersonalSelectorBean.CountryInfoBean) {
                    PersonalSelectorBean.CountryInfoBean countryInfoBean = (PersonalSelectorBean.CountryInfoBean) object;
                    // county_id receives the country name, and that value is what isUpload checks
                    // and what is sent to the presenter.
                    county_id = countryInfoBean.getCountry_name();
                    cstvSelectionPeriod.setText(countryInfoBean.getCountry_name());
                    ImageLoaderUtils.display(mActivity, ivConstellation, countryInfoBean.getCountry_img());
                }
            }

            @Override
            public void onLoongClike(View view, Object object) {

            }
        });
    }


    @OnClick({R.id.csrtv_selection_period, R.id.csrtv_location, R.id.tv_next_step, R.id.tv_previous})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.csrtv_selection_period:
                //国籍
                selectorWheelPop.initData(country_info).show(Gravity.BOTTOM);
                break;
            case R.id.csrtv_location:
                //地区
                if (area_info != null) {
                    showSelectorLocationPop();
                }
                break;
            case R.id.tv_next_step:
                if (isUpload()) {
                    // The presenter's public fields must be filled before completeMaterial is
                    // called, since that call takes no arguments.
                    completeMaterialPresenter.county_id = county_id;
                    // province_name is read from the text shown in csrtvLocation rather than from
                    // a stored selection.
                    completeMaterialPresenter.province_name = csrtvLocation.getText().toString();
                    completeMaterialPresenter.national = nationality;
                    completeMaterialPresenter.completeMaterial();
                }
                break;
            case R.id.tv_previous:
                finish();
                break;
        }
    }

    /**
     * Creates the area pop-up lazily on first use and reuses it afterwards; each call reloads it
     * with the current area_info.
     */
    private void showSelectorLocationPop() {
        if (locationWheelPop == null) {
            locationWheelPop = (SelectorWheelPop) new SelectorWheelPop(mActivity).setOnCLikes(new PopOnClike.OnCLikes() {
                @Override
                public void onClike(View view, Object object) {
                    if (object instanceof PersonalSelectorBean.AreaInfoBean) {
                        PersonalSelectorBean.AreaInfoBean AreaInfoBean = (PersonalSelectorBean.AreaInfoBean) object;
                        csrtvLocation.setText(AreaInfoBean.getwheelViewText());
                    }
                }

                @Override
                public void onLoongClike(View view, Object object) {

                }
            });
        }
        locationWheelPop.initData(area_info).show(Gravity.BOTTOM);
    }

    /**
     * Also caches the typed text in nationality as a side effect, which onClick then sends.
     * county_id is checked first, so when both are empty only the country toast is shown; returns
     * true only when neither value is empty by StringUtils.isEmpty.
     */
    private boolean isUpload() {
        nationality = etNationality.getText().toString();
        if (StringUtils.isEmpty(county_id)) {
            toast("请选择国家");
            return false;
        } else if (StringUtils.isEmpty(nationality)) {
            toast("请输入民族");
            return false;
        }
        return true;
    }

    @Override
    public void onPersonalSelectorSuccess(PersonalSelectorBean personalSelectorBean) {
        country_info = personalSelectorBean.getCountry_info();
        area_info = personalSelectorBean.getArea_info();
    }

    private void showWhellPop(List<PersonalSelectorBean.CountryInfoBean> data) {
        selectorWheelPop.initData(data).show(Gravity.BOTTOM);
    }

    @Override
    public void onCompleteMaterialSuccess() {
        Goto.goCompleteMaterialThreeActivity(mActivity, 0);
    }
}
