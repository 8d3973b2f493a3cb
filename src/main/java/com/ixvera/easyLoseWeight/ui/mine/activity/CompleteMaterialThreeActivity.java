/*
 * Runs one step of a profile-completion flow in which the user picks a birth date, sees the zodiac
 * sign derived from it with a matching icon, and submits it. The date picker callback stores the
 * chosen date in dataTime and then calls setZodiac. The next-step button submits only once
 * dataTime holds a date, and the presenter's success callback then moves to the following step. A
 * skip button in the action bar advances using jumpOverIndex, which the caller passes in and which
 * decides the next screen.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CompleteMaterialPresenter;
import com.ixvera.easyLoseWeight.utils.SelectTimeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.framwork.utils.ShapeUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.CustomSelectTextView;

public class CompleteMaterialThreeActivity extends BaseTitleActivity implements CompleteMaterialPresenter.CompleteMaterialView {


    @BindView(R.id.csrtv_selection_period)
    CustomSelectTextView csrtvSelectionPeriod;
    @BindView(R.id.iv_constellation)
    ImageView ivConstellation;
    @BindView(R.id.tv_previous)
    TextView tvPrevious;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_zodiac)
    TextView tvZodiac;
    @BindView(R.id.textView3)
    TextView textView3;
    private CompleteMaterialPresenter completeMaterialPresenter;
    /**
     * Skip counter read from the launching intent, defaulting to 1 when the extra is absent; each
     * skip tap adds one before the next screen is chosen.
     */
    private int jumpOverIndex;
    /**
     * Date-only pattern for the picker; because the picked string has no time part, the zodiac
     * lookup pads it with one.
     */
    private String timeFormat = "yyyy-MM-dd";
    private String zodiac;
    private String dataTime;
    //水瓶座 双鱼座 白羊座 金牛座 双子座  巨蟹座 狮子座 处女座 天秤座 天蝎座 射手座 摩羯座
    private final String[] ZODIAC = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座"};


    @Override
    protected void getIntentData(Intent intent) {
        jumpOverIndex = intent.getIntExtra("jumpOverIndex", 1);
    }

    @Override
    protected void initViewsAndEvents() {
        ShapeUtils.setBorderLeftmRounde(mActivity,clItem, R.color.white, R.color.white, 12, 0);
        completeMaterialPresenter = new CompleteMaterialPresenter(mActivity, this);
    }

    @Override
    protected String getActionBarTitle() {
        TextView rightTxt = actionBar.getRightTxt();
        rightTxt.setText(R.string.jump_over);
        rightTxt.setVisibility(View.VISIBLE);
        // Worked example: arriving with jumpOverIndex 1, a tap makes it 2 and opens the fourth
        // step with 2; arriving with 2, a tap makes it 3 and jumps to the eighth step instead.
        // Repeated taps on the same screen keep incrementing the field.
        rightTxt.setOnClickListener(v -> {
            jumpOverIndex += 1;
            if (jumpOverIndex == 3) {
                Goto.goCompleteMaterialEightActivity(mActivity);
            } else {
                Goto.goCompleteMaterialFoureActivity(mActivity, jumpOverIndex);
            }
        });
        return getString(R.string.complete_material);
    }

    @OnClick({R.id.csrtv_selection_period, R.id.tv_previous, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csrtv_selection_period:
                SelectTimeUtils.initTimePicker(mActivity, timeFormat, new SelectTimeUtils.DataTime() {
                    @Override
                    public void time(String time) {
                        dataTime = time;
                        // TimeUtils parses with its default pattern "yyyy-MM-dd HH:mm:ss", so a
                        // midnight time is appended, e.g. "1990-03-25" becomes "1990-03-25
                        // 00:00:00".
                        zodiac = TimeUtils.getZodiac(time + " 00" + ":00" + ":00");
                        setZodiac(zodiac);
                        csrtvSelectionPeriod.setLeftContent(time);
                    }
                });
                break;
            case R.id.tv_previous:
                finish();
                break;
            case R.id.tv_next_step:
                // Without a picked date the handler returns early, so the presenter never receives
                // an empty birthday and completeMaterial is not called.
                if (StringUtils.isEmpty(dataTime)) {
                    toast("请选择生日");
                    return;
                }
                completeMaterialPresenter.birthday = dataTime;
                completeMaterialPresenter.completeMaterial();
                break;
            default:
                break;
        }
    }

    //设置星座
    private void setZodiac(String zodiac) {
        // The text is always set, but the icon changes only when the name equals one of the twelve
        // entries; an unmatched name leaves the previous icon in place.
        tvZodiac.setText(zodiac);
        if (ZODIAC[0].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_aquarius);
        } else if (ZODIAC[1].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_pisces);
        } else if (ZODIAC[2].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_aries);
        } else if (ZODIAC[3].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_taurus);
        } else if (ZODIAC[4].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_gemini);
        } else if (ZODIAC[5].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_cancer);
        } else if (ZODIAC[6].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_leo);
        } else if (ZODIAC[7].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_virgo);
        } else if (ZODIAC[8].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_libra);
        } else if (ZODIAC[9].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_scorpio);
        } else if (ZODIAC[10].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_sagittarius);
        } else if (ZODIAC[11].equals(zodiac)) {
            ivConstellation.setImageResource(R.mipmap.ic_capricorn);
        }
    }

    @Override
    public void onCompleteMaterialSuccess() {
        // After a successful submit the fourth step opens with index 0, unlike the skip path,
        // which passes the incremented counter.
        Goto.goCompleteMaterialFoureActivity(mActivity, 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_complete_material_three;
    }
}
