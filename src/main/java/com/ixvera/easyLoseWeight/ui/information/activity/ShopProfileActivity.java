/*
 * Shop detail page. The shop id from the intent drives a profile request, and onShopSuccess fills
 * the header text, the thumbnail and a horizontal image grid, keeping the image list for the arrow
 * buttons. The left and right arrows move a shared index over that list and scroll the grid to it.
 * The reserve button opens the booking screen for the same id. Until the profile arrives the image
 * list is null and both arrows do nothing.
 */
package com.ixvera.easyLoseWeight.ui.information.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.device.adapter.ShopImagsAdapter;
import com.ixvera.easyLoseWeight.ui.information.bean.ShopProfileBean;
import com.ixvera.easyLoseWeight.ui.information.presenter.ShopProfilePresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class ShopProfileActivity extends BaseTitleActivity implements ShopProfilePresenter.ShopProfileView {


    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.siv_message)
    ShapeableImageView sivMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_reservation_now)
    Button tvReservationNow;
    private int id;
    private ShopImagsAdapter shopImagsAdapter;
    private ShopProfilePresenter shopProfilePresenter;
    /**
     * Position the grid was last scrolled to; both arrow handlers read it and only they change it.
     */
    private int index = 3;
    private List<ShopProfileBean.ShopImagesBean> shop_images;

    @Override
    protected void getIntentData(Intent data) {
        // A null intent leaves id at 0.
        if (null != data) {
            id = data.getIntExtra("id", 0);
        }
    }

    @Override
    protected void initViewsAndEvents() {

        initAdapter();

        shopProfilePresenter = new ShopProfilePresenter(mActivity, this);
        shopProfilePresenter.shopProfile(id);
    }

    private void initAdapter() {
        // Span 3 with horizontal orientation lays items out in columns of three rows that scroll
        // sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvImages.setLayoutManager(gridLayoutManager);
        shopImagsAdapter = new ShopImagsAdapter();
        rvImages.setAdapter(shopImagsAdapter);
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_reservation_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reservation_now:
                Goto.goMakeAnAppointmentActivity(mActivity, id);
                break;
            case R.id.iv_left:
                if (null != shop_images) {
                    // Near the end of the list the left arrow first pulls the index back, before
                    // the common step below. With 8 images, from 7 it drops to 3, scrolls there,
                    // then steps to 2. From 6 it goes to 5, then 4. From 4 it simply goes to 3.
                    if (index == shop_images.size() - 1) {
                        index--;
                        index--;
                        index--;
                        recycleScrool(--index);
                    } else if (index == shop_images.size() - 2) {
                        recycleScrool(--index);
                    }
                    // The common step never goes below 0: at 0 it just scrolls to 0 again.
                    if (index == 0) {
                        recycleScrool(index);
                    } else {
                        index--;
                        recycleScrool(index);
                    }
                }
                break;
            case R.id.iv_right:
                if (null != shop_images) {
                    // From 0 or 1 it jumps to 4. At or past the last index it stays there. Otherwise it
                    // steps forward by one.
                    if (index == 0) {
                        index++;
                        index++;
                        index++;
                        recycleScrool(++index);
                    } else if (index == 1) {
                        index++;
                        index++;
                        recycleScrool(++index);
                    } else if (index >= shop_images.size() - 1) {
                        recycleScrool(index);
                    } else {
                        index++;
                        recycleScrool(index);
                    }
                }
                break;
        }
    }

    private void recycleScrool(int position) {
        // scrollToPosition jumps straight to the position without a smooth-scroll animation.
        rvImages.scrollToPosition(position);
    }

    @Override
    protected String getActionBarTitle() {
        return "预约";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_profile;
    }

    @Override
    public void onShopSuccess(ShopProfileBean data) {
        // Stored so the arrow handlers can compare the index with its size; the adapter receives
        // the same list.
        shop_images = data.getShop_images();
        shopImagsAdapter.addNewData(data.getShop_images());
        ImageLoaderUtils.display(mActivity, sivMessage, data.getThumb(), R.mipmap.ic_default_wide);
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getBusiness_time());
        tvAddress.setText(data.getAddress());
        tvMessage.setText(data.getShop_des());
        // Only a value of 0 hides the reserve button. Nothing here shows it again, so any other
        // value keeps the layout's own visibility.
        if (data.getIs_reserve() == 0) {
            tvReservationNow.setVisibility(View.GONE);
        }
    }

}
