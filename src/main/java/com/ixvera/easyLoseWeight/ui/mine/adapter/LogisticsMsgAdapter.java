/*
 * Binds logistics tracking entries to item_shipment rows, showing the context text and time. It
 * hides the view_spot marker on the row whose adapter position equals mSize - 1 and shows it on
 * every other row. The caller must pass the entry count through setDataSize for that row to be
 * found.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.util.Log;
import android.view.View;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.ViewLogisticsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class LogisticsMsgAdapter extends CommonQuickAdapter<ViewLogisticsBean.DataBean> {
    private static final String TAG = LogisticsMsgAdapter.class.getSimpleName();
    /**
     * Stays 0 until setDataSize is called; mSize - 1 is then -1, no row position matches it, and
     * every row keeps its marker.
     */
    private  int mSize;

    public LogisticsMsgAdapter(){
        super(R.layout.item_shipment);
    }

    //传进来的位数
    public void setDataSize(int size) {
        mSize = size;
        Log.e(TAG, "mSize------------" + mSize);
    }

    @Override
    protected void convert(BaseViewHolder holder, ViewLogisticsBean.DataBean record) {

        int mPosition = holder.getAdapterPosition();//推荐使用
        Log.e(TAG, "mPosition------------" + mPosition);

        // Concatenating with "" turns a null context or time into the text "null" rather than an
        // empty view.
        holder.setText(R.id.tv_msg, "" + record.getContext()).setText(R.id.tv_time, "" + record.getFtime());

        View viewSpot = holder.getView(R.id.view_spot);

        //整体位数为4，从0开始给值，最后一个position个数为3
        if (mSize - 1 == mPosition) {
            Log.i(TAG, "mSize------------" + mSize);
            Log.i(TAG, "mPosition------------" + mPosition);
            viewSpot.setVisibility(View.GONE);
        } else {
            viewSpot.setVisibility(View.VISIBLE);
        }
    }

}
