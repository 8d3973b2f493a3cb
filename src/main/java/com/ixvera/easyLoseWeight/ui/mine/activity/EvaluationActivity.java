/*
 * Lets a user rate and review the first item of an order passed in the "order" extra. The header
 * shows that item's picture, name, SKU, price and quantity. The rating bar, the anonymous toggle
 * and the comment text feed the submission on confirm. Photos are uploaded as a whole set; after
 * an upload succeeds, handleImageSuccess makes the pending list the shown selection and stores the
 * returned URL string. A successful submission posts a refresh event and closes the screen.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.presenter.UploadImagPresenter;
import com.ixvera.easyLoseWeight.ui.mine.adapter.GridImageAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyOrderBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.EvaluationPresenter;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.ixvera.easyLoseWeight.utils.PhotoSelectUtils;
import com.ixvera.easyLoseWeight.widget.CustomFontTextView;
import com.ixvera.easyLoseWeight.widget.FullyGridLayoutManager;
import com.ixvera.easyLoseWeight.widget.PhotoUtils;
import com.ixvera.easyLoseWeight.widget.RatingBar;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.ricyclerview.GridSpacingItemDecoration;
import com.example.framwork.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tamsiree.rxkit.RxDataTool;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
import java.util.List;

public class EvaluationActivity extends BaseActivity implements UploadImagPresenter.UploadImagView, EvaluationPresenter.EvaluationView {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_order_img)
    ImageView ivOrder;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_function)
    TextView tvFunction;
    @BindView(R.id.tv_price)
    CustomFontTextView tvPrice;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;//图片
    @BindView(R.id.iv_anonymous)
    ImageView ivAnonymous;
    /**
     * isAnonymous and is_cryptonym are flipped together, and is_cryptonym is the 1/0 form that
     * gets submitted. The screen starts as anonymous.
     */
    private boolean isAnonymous = true;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.et_evaluation)
    AppCompatEditText etEvaluation;
    private int is_cryptonym = 1;

    private List<MyOrderBean.Records.Order_goods_list> goodsLists;
    private MyOrderBean.Records.Order_goods_list bean;
    private MyOrderBean.Records order;
    /**
     * mSelectList is what the grid shows and what the picker is opened with. mPendingList holds a
     * set that is waiting for its upload to finish.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();//图片集合
    private List<LocalMedia> mPendingList = new ArrayList<>();
    private GridImageAdapter imgAdapter;
    private EvaluationPresenter mPresenter;
    /**
     * Overwritten by the rating bar listener with its isFull argument.
     */
    private int score = 5;//默认5分
    /**
     * Replaced by each successful upload's response. It stays empty if nothing was uploaded and is
     * sent as-is on confirm.
     */
    private String imageUrls = "";//图片地址
    /**
     * Stays empty if the order has no goods.
     */
    private String goodsId = "";//商品id

    @Override
    protected void getIntentData(Intent intent) {
        // Must yield a non-null order, because initViewsAndEvents and the confirm click use it
        // without a check.
        order = (MyOrderBean.Records) intent.getSerializableExtra("order");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("评价");
        initImages();

        goodsLists = order.getOrder_goods_list();
        // Only the first goods entry is shown and reviewed. A null or empty list leaves the header
        // blank and goodsId empty.
        if (goodsLists != null && goodsLists.size() > 0) {
            bean = goodsLists.get(0);
            if (bean != null) {
                goodsId = bean.getGoods_id();
                ImageLoaderUtils.display(mActivity, ivOrder, bean.getGoods_picture(), R.mipmap.ic_default_wide);
                tvOrderTitle.setText(bean.getGoods_name());
                tvFunction.setText(bean.getSku_name());
                tvPrice.setText(RxDataTool.format2Decimals(bean.getPrice()));
                tvSum.setText("x" + bean.getNum());
            }
        }
        // Matches the default score of 5, so the bar and the field agree before any touch.
        ratingBar.setSelectedNumber(5);
        ratingBar.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float mark, int isFull) {
                // The integer argument, not the float mark, becomes the score.
                score = isFull;
            }
        });
        mPresenter = new EvaluationPresenter(this, this);
    }

    @OnClick({R.id.img_back, R.id.tv_confirm, R.id.iv_anonymous})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_anonymous:
                if (!isAnonymous) {
                    isAnonymous = true;
                    is_cryptonym = 1;
                    ivAnonymous.setImageResource(R.mipmap.icon_checked);
                } else {
                    isAnonymous = false;
                    ivAnonymous.setImageResource(R.mipmap.icon_uncheck);
                    is_cryptonym = 0;
                }
                break;
            case R.id.tv_confirm:
                String info = etEvaluation.getText().toString();
                // Only the text is required, since rating, photos and anonymity have defaults. A
                // string of spaces still passes.
                if (info.isEmpty()) {
                    ToastUtil.show(mActivity, "请输入评价");
                    break;
                }
                // score and is_cryptonym are sent as strings. For example, 4 stars with anonymity
                // off sends "4" and "0".
                mPresenter.getEvaluation(userInfo.getUser_id(), order.getOrder_id(), "" + score, info, imageUrls, is_cryptonym + "", goodsId);
                break;
        }
    }

    /**
     * 添加图片
     */
    private void initImages() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity,
                3, GridLayoutManager.VERTICAL, false);
        rvImages.setLayoutManager(new GridLayoutManager(mActivity, 3));

        rvImages.setAdapter(imgAdapter);
        rvImages.setLayoutManager(manager);
        // With nested scrolling off, the grid moves with its scrolling parent.
        rvImages.setNestedScrollingEnabled(false);

        //单独处理recyclerView间距(也可以通过设置分割线处理，系统方式)
        rvImages.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(mActivity, 8), false));

        // The add tile opens the picker through PhotoSelectUtils, passing the current selection
        // and 9.
        imgAdapter = new GridImageAdapter(mActivity, 2, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PhotoSelectUtils.selectPhoto(mActivity, mSelectList, 9);
            }

            @Override
            public void onPicClick() {

            }
        });

        // A delete updates the grid at once, then uploads the remaining photos again. For example,
        // deleting one of three uploads the other two.
        imgAdapter.setOnIvDelClick((v, position) -> {
            // Ignores stale positions: -1 or an index past the end of the list does nothing.
            if (position != -1 && mSelectList.size() > position) {
                mSelectList.remove(position);
                imgAdapter.notifyItemRemoved(position);
                // 刷新之后，删除后边的图片，选择请求码就会出现大于数据源大小的问题
                imgAdapter.notifyItemRangeChanged(position, mSelectList.size());
                ArrayList<String> pics = new ArrayList<>();
                for (int i = 0; i < mSelectList.size(); i++) {
                    String singlePhotoUri = PhotoUtils.getSinglePhotoUri(mActivity, mSelectList.get(i));
                    pics.add(singlePhotoUri);
                }
                // Points at the same list object, so a successful upload keeps the selection as it
                // now is.
                mPendingList = mSelectList;
                UploadImagPresenter uploadImagPresenter = new UploadImagPresenter(mActivity, EvaluationActivity.this);
                uploadImagPresenter.uploadMultipleImage(pics);
            }
        });

        rvImages.setAdapter(imgAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both lists and imageUrls unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片、视频选择结果回调
                    // The picker result replaces the whole selection once its upload succeeds,
                    // and all of it is uploaded again.
                    mPendingList = PictureSelector.obtainMultipleResult(data);
                    // Each picked item is turned into one URI string through PhotoUtils before the
                    // upload.
                    ArrayList<String> pics = new ArrayList<>();
                    for (int i = 0; i < mPendingList.size(); i++) {
                        String singlePhotoUri = PhotoUtils.getSinglePhotoUri(mActivity, mPendingList.get(i));
                        pics.add(singlePhotoUri);
                    }
                    UploadImagPresenter uploadImagPresenter = new UploadImagPresenter(mActivity, EvaluationActivity.this);
                    uploadImagPresenter.uploadMultipleImage(pics);
                    break;
            }
        }
    }

    @Override
    public void handleImageSuccess(String data) {
        // The response replaces imageUrls whole, so it reflects only the latest uploaded set.
        imageUrls = data;
        // For picker results, the grid changes only here, so a failed upload keeps showing the
        // previous selection.
        mSelectList = mPendingList;
        imgAdapter.setList(mSelectList);
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    public void getEvaluation(int data) {
        // Only 1 counts as success. Other values keep the screen open with the user's input.
        if (data == 1) {
            ToastUtil.show(mActivity,"评价完成");
            // Posted before finish, so subscribers learn of the new evaluation while the screen
            // closes.
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_ORDER_EVALUATION));
            finish();
        }
    }
}
