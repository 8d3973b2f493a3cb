/*
 * Popup where the user picks one value for each product spec and a quantity, then reports the
 * choice to a listener. setList fills it once. It checks the first value of every spec, joins
 * their value ids with commas, and looks that key up among the SKUs to show a price, stock and
 * picture. Each tap in the spec list makes the adapter call getPrice, which rebuilds the key from
 * the checked values and refreshes the same views and mGoodsStock. onClick keeps the count within
 * mGoodsStock and mlimitNum, and on confirm matches the key again before passing the names, the
 * label and the count to the listener.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.adapter.GoodsTypeAdapter;
import com.ixvera.easyLoseWeight.model.GoodsDetailBean;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.popup.BasPop;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tamsiree.rxkit.RxDataTool;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsTypePop extends BasPop<GoodsTypePop, Object> {

    @BindView(R.id.iv_goods)
    RoundedImageView ivGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rlv_types)
    RecyclerView rlvTypes;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cut)
    TextView ivCut;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    TextView ivAdd;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Quantity shown in tvCount. It starts at 1, and the minus button never takes it below 1.
     */
    private int count = 1;
    private GoodsTypeAdapter adapter;
    /**
     * SKUs kept from the first setList call that had a non-empty list. Once this is set, later
     * setList calls only reset the two caps and change nothing on screen.
     */
    private List<GoodsDetailBean.Sku_list> listBeans;
    /**
     * Cap for the add button and for the confirm check. It starts as the total passed to setList,
     * then follows the stock of each matched SKU.
     */
    private int mGoodsStock;
    /**
     * Purchase cap, also set from setList's total. When it is positive, the add button stops once
     * the count reaches it.
     */
    private int mlimitNum;
    @BindView(R.id.tv_selected_types)
    TextView tvSelectedTypes;
    private boolean isActivityGoods = false;
    public GoodsTypePop(Activity activity) {
        super(activity);

    }

    public boolean isActivityGoods() {
        return isActivityGoods;
    }

    public void setActivityGoods(boolean activityGoods) {
        isActivityGoods = activityGoods;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_goods_type;
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(View contentView) {
        // The adapter's click callback runs getPrice, and that is what keeps price, stock, label
        // and picture in step with the checked spec values.
        rlvTypes.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new GoodsTypeAdapter();
        adapter.setOnClickListener(new GoodsTypeAdapter.onClickListener() {
            @Override
            public void onClick() {
                getPrice();
            }
        });
        rlvTypes.setAdapter(adapter);
    }

    public void isActivityGoods(boolean activityGoods) {
        isActivityGoods = activityGoods;
    }

    /**
     * Returns early on a null or empty SKU list. When skuLists is null or empty, it skips all spec
     * preselection and the adapter gets no data.
     */
    public void setList(List<GoodsDetailBean.Sku_list> list, String price, int sum, List<GoodsDetailBean.Goods_sku_list> skuLists) {
        if (null == list || list.size() == 0) {
            return;
        }
        // Both caps start at the total. getDefultStrok may then replace mGoodsStock with one SKU's
        // stock.
        mGoodsStock = sum;
        mlimitNum = sum;
        if (listBeans != null && listBeans.size() > 0) {
            return;
        }
        listBeans = list;
        tvStock.setText("库存: " + sum + "件");
        String valuename="";
        String text = "";
        String format = "";
        if(skuLists!=null&&skuLists.size()!=0){
            // Preselect the first value of every spec
            for (int i = 0; i < skuLists.size(); i++) {
                if(skuLists.get(i)!=null&&skuLists.get(i).getValue()!=null&&skuLists.get(i).getValue().size()>0) {
                    skuLists.get(i).getValue().get(0).setChecked(true);
                    // Example: specs Color [Red, ...] and Size [M, ...] give text
                    // "Color:Red/Size:M" and valuename "Red,M".
                    if (StringUtils.isEmpty(valuename)) {
                        text = skuLists.get(i).getSpec_name()+":"+skuLists.get(i).getValue().get(0).getSpec_value_name();
                        valuename=skuLists.get(i).getValue().get(0).getSpec_value_name();
                        // Ids are joined with ",", e.g. "3" then "7" gives "3,7", as getPrice does.
                        // A SKU is selected only if its getAttrValueItems() equals this exactly.
                        format= skuLists.get(i).getValue().get(0).getSpec_value_id();
                    } else {
                        valuename+=","+skuLists.get(i).getValue().get(0).getSpec_value_name();
                        text += "/" + skuLists.get(i).getSpec_name() + ":" + skuLists.get(i).getValue().get(0).getSpec_value_name();
                        format+=","+skuLists.get(i).getValue().get(0).getSpec_value_id();
                    }

                }
            }
            tvSelectedTypes.setText(text);
            // This runs before getDefultStrok, so the matched SKU's picture and price replace
            // the first SKU's.
            if(skuLists.get(0)!=null&&skuLists.get(0).getValue()!=null&&skuLists.get(0).getValue().size()>0) {
                String picture=list.get(0).getPicture();
                ImageLoaderUtils.display(mActivity, ivGoods, picture, R.mipmap.ic_default_wide);
                tvPrice.setText(RxDataTool.format2Decimals(listBeans.get(0).getPrice() + ""));
            }
            // If no SKU's key equals format, the first SKU's price and picture stay on screen and
            // the stock text keeps the total.
            getDefultStrok(format);
            // The adapter receives the groups with their first values already checked, and
            // getPrice and confirm later read those checked flags from its data.
            adapter.addNewData(skuLists);
        }
    }

    /**
     * Shows the price, stock and picture of every SKU whose attribute-value key equals names, and
     * sets mGoodsStock from it. With duplicate keys the last match wins. With no match nothing
     * changes.
     */
    private void getDefultStrok(String names) {
        if (listBeans != null && listBeans.size() > 0) {
            for (int i = 0; i < listBeans.size(); i++) {
                if (names.equals(listBeans.get(i).getAttrValueItems())) {
                    tvPrice.setText(RxDataTool.format2Decimals(listBeans.get(i).getPrice() + ""));
                    mGoodsStock = listBeans.get(i).getStock();
                    tvStock.setText(String.format("库存: %s件", listBeans.get(i).getStock()));
                    ImageLoaderUtils.display(mActivity,ivGoods,listBeans.get(i).getPicture(), R.mipmap.ic_default_wide);
                }
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_cut, R.id.tv_add, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cut:
                // From 1 the count stays 1, but the text is still rewritten.
                if (count > 1) {
                    count--;
                }
                tvCount.setText(count + "");
                break;
            case R.id.tv_add:
                // Example: with mGoodsStock 3 and count 3, add shows the stock toast and count
                // stays 3. With mGoodsStock 0 the count never goes above 1.
                if (count >= mGoodsStock) {
                    ToastUtil.show(mActivity, "没有更多库存");
                    return;
                }
                // This runs after the stock check and blocks a further add once count equals a
                // positive mlimitNum. For example, mlimitNum 5 stops the count at 5.
                if (mlimitNum > 0 && mlimitNum == count) {
                    ToastUtil.show(mActivity, String.format("该商品限购%s件", mlimitNum));
                    return;
                }
                count++;
                tvCount.setText(count + "");
                break;
            case R.id.tv_sure:
                // Confirm rebuilds the id key and both labels from the adapter's checked values,
                // in the same way as setList and getPrice.
                List<GoodsDetailBean.Goods_sku_list> data =adapter.getData();
                if (data==null||data.size()<1){
                    // With no spec groups, the popup closes without calling the listener.
                    dismiss();
                    return;
                }
                String text="";
                String strname = "";
                String ids = "";
                if(data!=null&&data.size()>0){
                    for (int i = 0; i <data.size() ; i++) {
                        for (int j = 0; j <data.get(i).getValue().size() ; j++) {
                            if(data.get(i).getValue().get(j).isChecked()){
                                // A comma is added only before the second and later ids, so the
                                // key becomes e.g. "3,7".
                                ids+=(StringUtils.isEmpty(ids)?"":",")+data.get(i).getValue().get(j).getSpec_value_id();
                                if (StringUtils.isEmpty(strname)){
                                    text=data.get(i).getSpec_name()+":"+data.get(i).getValue().get(j).getSpec_value_name();
                                    strname=data.get(i).getValue().get(j).getSpec_value_name();
                                }else{
                                    strname+=","+data.get(i).getValue().get(j).getSpec_value_name();
                                    text+="/"+data.get(i).getSpec_name()+":"+data.get(i).getValue().get(j).getSpec_value_name();
                                }
                            }
                        }
                    }
                }
                boolean isRight = false;
                if (listBeans != null && listBeans.size() > 0) {
                    // Only the selected SKU's stock (mGoodsStock) stops confirmation; the price
                    // ends up as the matching SKU's.
                    for (int i = 0; i < listBeans.size(); i++) {
                        Log.e("ywh","listBeans.get(i).getSku_name()=="+listBeans.get(i).getSku_name());
                        Log.e("ywh","skuNameValue=="+text);
                        if (!ids.equals(listBeans.get(i).getAttrValueItems())) {
                            continue;
                        }
                        // mGoodsStock holds the stock of the last matched selection. For example,
                        // it is 0 after a sold-out SKU is chosen, which blocks confirmation here.
                        if(mGoodsStock<1){
                            ToastUtil.show(mActivity,"库存不足！");
                            return;
                        }
                        isRight=true;
                        tvPrice.setText(RxDataTool.format2Decimals(listBeans.get(i).getPrice() + ""));
                    }
                }
                // False when listBeans is null or empty, or no SKU matches the selection.
                if (!isRight) {
                    ToastUtil.show(mActivity,"请选择规格");
                    return;
                }
                if (onClickListener != null) {
                    Log.e("ywh","skuName--"+strname+"     skuNameValue---"+text);
                    // The listener receives the value names ("Red,M"), the labelled text
                    // ("Color:Red/Size:M") and the trimmed count text, in that order.
                    onClickListener.onClick(strname,text,tvCount.getText().toString().trim());
                    dismiss();
                }
                dismiss();
                break;
        }
    }
    
    /**
     * Called from the adapter's click. Here text is the comma-joined id key and strname the
     * slash-joined label. For the SKU whose key matches, it updates price, stock, label, picture
     * and mGoodsStock. Without a match, the views keep the previous selection's values.
     */
    private void getPrice(){
        List<GoodsDetailBean.Goods_sku_list> data =adapter.getData();
        if (data==null||data.size()<1)
            return;
        String text="";
        String strname="";
        if(data!=null&&data.size()>0){
            for (int i = 0; i <data.size() ; i++) {
                for (int j = 0; j <data.get(i).getValue().size() ; j++) {
                    if(data.get(i).getValue().get(j).isChecked()){
                        if (StringUtils.isEmpty(text)){
                            strname=data.get(i).getSpec_name()+":"+data.get(i).getValue().get(j).getSpec_value_name();
                            text=data.get(i).getValue().get(j).getSpec_value_id();

                        }else{
                            text+=","+data.get(i).getValue().get(j).getSpec_value_id();
                            strname+="/"+data.get(i).getSpec_name()+":"+data.get(i).getValue().get(j).getSpec_value_name();
                        }
                    }
                }
            }
        }else{
            return;
        }
        if (listBeans != null && listBeans.size() > 0) {
            for (int i = 0; i < listBeans.size(); i++) {
                if(listBeans.get(i).getAttrValueItems().equals(text)){
                    Log.e("ywh","uuuu---"+RxDataTool.format2Decimals(listBeans.get(i).getPrice() + ""));
                    tvPrice.setText(RxDataTool.format2Decimals(listBeans.get(i).getPrice() + ""));
                    mGoodsStock = listBeans.get(i).getStock();
                    tvStock.setText(String.format("库存: %s件", listBeans.get(i).getStock()));
                    tvSelectedTypes.setText(strname);
                    ImageLoaderUtils.display(mActivity,ivGoods,listBeans.get(i).getPicture(), R.mipmap.ic_default_wide);
                }
            }

        }
    }

    /**
     * Set through setOnClickListener. If it is null, confirm only dismisses the popup.
     */
    private onClickListener onClickListener;

    public void setOnClickListener(GoodsTypePop.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the confirmed choice: value names joined by commas, spec:value pairs joined by
     * slashes, and the quantity as text.
     */
    public interface onClickListener {
        void onClick(String skuId, String skuName, String count);
    }

}
