/*
 * Shows the user's avatar and asks MyTeamPresenter for the promotion code. The getPromoCode
 * callback stores the result, loads its QR image into ivCode and shows the invite code. A long
 * press on the QR image draws that image view into a bitmap and saves it to the album, but only
 * after a result has arrived. The "how to make money" text opens MakeMoneyPop at the bottom of the
 * screen, and the back button closes the screen.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.popwindow.MakeMoneyPop;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyPromotionCodeBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyTeamPresenter;
import com.blankj.utilcode.util.ImageUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ToastUtil;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;

//我的 -> 我的推广码
public class MyPromotionCodeActivity extends BaseActivity implements MyTeamPresenter.MyTeamView {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_how_to_make_money)
    TextView tvHowToMakeMoney;
    @BindView(R.id.dtv_invitation_code)
    TextView dtvInvitationCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_header)
    ShapeableImageView ivHeader;
    private MyTeamPresenter myTeamPresenter;
    /**
     * Set only when a non-null result arrives; while it is null, a long press reports failure
     * instead of saving.
     */
    private MyPromotionCodeBean myPromotionCodeBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_promotion_code;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("我的推广码");
        myTeamPresenter = new MyTeamPresenter(this, this);
        // Without a user, neither the avatar nor the code request is loaded.
        if (null != userInfo) {
            ImageLoaderUtils.display(mActivity, ivHeader, userInfo.getAvatar(), R.mipmap.ic_default_head);
            myTeamPresenter.getPromoCode(userInfo.getUser_id());
        }

        //长按保存
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != myPromotionCodeBean) {
                    // Saves the image as currently drawn on screen rather than fetching the QR
                    // image again.
                    Bitmap bitmap = loadBitmapFromView(ivCode);
                    // save2Album returns null when saving fails, which selects the failure
                    // message.
                    File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                    if (file != null) {
                        ToastUtil.show(mActivity, "保存成功");
                    } else {
                        ToastUtil.show(mActivity, "保存失败");
                    }
                } else {
                    ToastUtil.show(mActivity, "保存失败");
                }

                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
    }

    /**
     * 获得 View 的 Bitmap，view 为 null 时返回 null
     */
    public static  Bitmap loadBitmapFromView(View view) {
        // A null view returns null before any size is read.
        if(view == null){
            return null;
        }
        Bitmap screenshot;
        // The bitmap takes the view's current size at 2 bytes per pixel, so a 300×300 view needs
        // 180,000 bytes. A view that has not been laid out has width 0, and createBitmap throws
        // for that size.
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444 );
        Canvas c = new Canvas(screenshot);
        // Shifting by the negative scroll offset puts the visible scrolled content at the bitmap's
        // origin.
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);
        return screenshot;
    }

    @OnClick({R.id.tv_how_to_make_money, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_how_to_make_money:
                MakeMoneyPop makeMoneyPop = new MakeMoneyPop(this);
                makeMoneyPop.show(Gravity.BOTTOM);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void getPromoCode(MyPromotionCodeBean bean) {
        // A null result is ignored, leaving earlier content and the save gate unchanged.
        if (null != bean) {
            myPromotionCodeBean = bean;
            ImageLoaderUtils.display(mActivity, ivCode, bean.getQr_code());
            dtvInvitationCode.setText(bean.getInvite_code());
        }
    }
}
