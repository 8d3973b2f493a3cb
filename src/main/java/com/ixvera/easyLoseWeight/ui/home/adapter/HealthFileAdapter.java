/*
 * Shows one body measurement per row: its name, its value rounded to one decimal place, its unit,
 * and a coloured status badge. The badge comes from the row's numeric state, and for states 1 and
 * 3 also from the measurement name. clear() empties the rows.
 */
package com.ixvera.easyLoseWeight.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.home.bean.HealthFileBeans;
import com.ixvera.easyLoseWeight.utils.ConvertUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.ShapeUtils;

import java.text.DecimalFormat;

public class HealthFileAdapter extends CommonQuickAdapter<HealthFileBeans.UserArchivesInfoBean> {
     /**
      * Pattern "0.0" keeps exactly one decimal: 23.46 shows as 23.5, and 7 shows as 7.0.
      */
     private DecimalFormat decimalFormat = new DecimalFormat("0.0");

    public HealthFileAdapter(){
        super(R.layout.layout_headl_file_item);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HealthFileBeans.UserArchivesInfoBean healthFileBean) {
        baseViewHolder.setText(R.id.tv_title,healthFileBean.getName()).
                setText(R.id.tv_num,decimalFormat.format(ConvertUtil.convertToFloat(healthFileBean.getValue(),0)));
        TextView tv_status=baseViewHolder.getView(R.id.tv_status);
        TextView tv_unit=baseViewHolder.getView(R.id.tv_unit);
        tv_unit.setText(healthFileBean.getDanWei());
        // Set to visible on every bind because rows are recycled; the else branch below hides the
        // badge again where no state matches.
        tv_status.setVisibility(View.VISIBLE);
        // State 3 is shown as "excellent" in the 1CB96D colour only for skeletal muscle rate;
        // every other name gets "high" in the F23648 colour.
        if (healthFileBean.getState()==3){
            if ("骨骼肌率".equals(healthFileBean.getName())){
                ShapeUtils.setBorderRounde((Activity) getContext(), tv_status,
                        R.color.color_1CB96D, R.color.color_1CB96D, 8, 0f);
                tv_status.setText("优秀");
            }else {
                ShapeUtils.setBorderRounde((Activity) getContext(), tv_status,
                        R.color.color_F23648, R.color.color_F23648, 8, 0f);
                tv_status.setText("偏高");
            }
        } else if (healthFileBean.getState()==1){
            // State 1 reads as "excellent" for BMI, fat rate, visceral fat and subcutaneous fat;
            // any other name gets "low" in the F23648 colour.
            if ("BMI".equals(healthFileBean.getName())||"脂肪率".equals(healthFileBean.getName())||
                    "内脏脂肪".equals(healthFileBean.getName())||"皮下脂肪".equals(healthFileBean.getName())){
                ShapeUtils.setBorderRounde((Activity) getContext(), tv_status,
                        R.color.color_1CB96D, R.color.color_1CB96D, 8, 0f);
                tv_status.setText("优秀");
            }else {
                ShapeUtils.setBorderRounde((Activity) getContext(), tv_status,
                        R.color.color_F23648, R.color.color_F23648, 8, 0f);
                tv_status.setText("偏低");
            }
        }else if (healthFileBean.getState()==2){
            ShapeUtils.setBorderRounde((Activity) getContext(), tv_status,
                    R.color.color_1CB96D, R.color.color_1CB96D, 8, 0f);
            tv_status.setText("标准");
        }else {
            // INVISIBLE rather than GONE, so the badge keeps its space and the row layout does not
            // shift.
            tv_status.setVisibility(View.INVISIBLE);
        }





    }

    /**
     * Empties the adapter's own list, then redraws every row.
     */
    public void clear(){
        getData().clear();
        notifyDataSetChanged();
    }
}
