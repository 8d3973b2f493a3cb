/*
 * A popup that embeds a year-month-day wheel picker, limited to today through two days ahead, and
 * reports the chosen date text to an ExperienceMealListener when the right button is tapped.
 * initView must run before initData, because the picker is placed into fragmentContainerView,
 * which binding sets. The picker is built and shown in the constructor, and its change callback
 * keeps startTime current for the right button to read. The left button only dismisses.
 */
package com.ixvera.easyLoseWeight.pop;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.framwork.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ExperienceMealPopu extends PopupWindow {

    private Context mContext;
    @BindView(R.id.fragment_container_view)
    LinearLayout fragmentContainerView;
    /**
     * Holds the chosen date as text. It starts as today's date from initData and is replaced on
     * each wheel change.
     */
    String startTime="";

    public ExperienceMealPopu(Context activity) {
        this.mContext = activity;
        initView();
        initData();
    }

    private void initData() {
        Date mData = new Date(System.currentTimeMillis());
        // Each pattern ends with a space, which Double.parseDouble trims before parsing, so a
        // formatted month "07 " becomes 7.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(mData));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(mData));

        int date = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(mData));
        //设置日期

        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1. Only year, month and day are set, so
        // the time of day stays at the current time.
        startDate.set(year, month - 1, date);

        // Calendar is lenient by default, so date + 2 past the month's end rolls into the next
        // month; for example, day 30 of a 30-day month becomes day 2 of the next month.
        endDate.set(year, month - 1, date + 2);
        // The initial value means that confirming without moving the wheel still sends today.
        startTime = DateUtil.getInstance().long2Str(startDate.getTime().getTime(), DateUtil.FORMAT_YMD);
        Log.e("ywh", "startTime---" + startTime);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Each wheel movement rewrites startTime, so the confirm button sees the
                    // latest position without a separate select event.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");

                        startTime = format.format(date);
                    }
                })
                .setLayoutRes(R.layout.layout_pickview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.c_efefef))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setContentTextSize(14)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setItemVisibleCount(3)
                .setTextColorOut(Color.parseColor("#999999"))
                .setLineSpacingMultiplier(2.5f)
                .isDialog(false)
                .setDecorView(fragmentContainerView)
                .build();
        // Only the year, month and day wheels are enabled. Because isDialog is false and the decor
        // view is set to the popup's container, the picker is drawn inside the popup rather than
        // in its own dialog, and showing it here makes it visible as soon as the popup appears.
        pvTime.show();
        pvTime.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
    }

    public void initView() {
        //加载布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_experience_meal, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        //设置可以获得焦点
        setFocusable(true);
        //设置宽度和高度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                dismiss();
                break;
            case R.id.btn_right:
                // The listener is optional. The popup stays open after confirming, so the caller
                // decides whether to dismiss it.
                if (experienceMealListener!=null){
                    experienceMealListener.onConfirm(startTime);
                }

                break;
        }
    }

    public interface ExperienceMealListener {
        void onConfirm(String time);
    }

    private ExperienceMealListener experienceMealListener;

    public void setExperienceMealListener(ExperienceMealListener experienceMealListener) {
        this.experienceMealListener = experienceMealListener;
    }
}
