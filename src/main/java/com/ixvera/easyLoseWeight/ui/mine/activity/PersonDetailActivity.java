/*
 * Shows and edits the user's profile. On start it asks PersonalCenterPresenter for the profile and
 * fills in the avatar, id, nickname, invite code and, when the profile flags it, the product code
 * row. Tapping the avatar opens a camera or album pop-up; the chosen image returns through
 * onActivityResult, UploadImagPresenter uploads it, and the returned URL replaces imageUrl. Save
 * checks the loaded profile, avatar URL and nickname, then sends all fields to the presenter. On
 * success the cached user info is updated, a refresh event is posted and the screen closes.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.popwindow.SelectPicturePop;
import com.ixvera.easyLoseWeight.presenter.UploadImagPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.PersonalCenterPresenter;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.ixvera.easyLoseWeight.utils.PhotoSelectUtils;
import com.ixvera.easyLoseWeight.widget.PhotoUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.popup.PopOnClike;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.List;

public class PersonDetailActivity extends BaseActivity implements UploadImagPresenter.UploadImagView, PersonalCenterPresenter.PersonalCenterView {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tv_invite_code)
    EditText tvInviteCode;
    @BindView(R.id.llyt_product_code)
    LinearLayout llytProductCode;
    @BindView(R.id.tv_product_code)
    EditText etProductCode;

    private UploadImagPresenter uploadImagPresenter;
    private PersonalCenterPresenter mPresenter;
    /**
     * Profile from the last getPersonalData callback. It is null until that arrives, and checkData
     * treats null as not loaded.
     */
    private UserInfo mInfo;
    /**
     * Avatar URL to save. It starts as the loaded avatar and is replaced by the URL of each
     * successful upload.
     */
    private String imageUrl;
    /**
     * Nickname sent with the last save, kept so the success callback can copy it into userInfo.
     */
    private String nickName;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_person_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("我的资料");
        uploadImagPresenter = new UploadImagPresenter(mActivity, this);
        mPresenter = new PersonalCenterPresenter(this, this);
        mPresenter.getPersonalData();
    }

    @OnClick({R.id.img_back, R.id.tv_save, R.id.iv_header})
    public void onClick(View view) {
        // Drops a tap that follows the previous one too closely, on top of the debounce in the
        // view binding.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                checkData();
                break;
            case R.id.iv_header:
                showSelectPicturePop();
                break;
        }
    }

    private void checkData() {
        // The checks run in order and stop at the first failure with a toast: profile loaded, then
        // avatar present, then nickname not empty.
        if (mInfo == null || mInfo.getUser_id().isEmpty()) {
            ToastUtil.show(mActivity, "请重新刷新");
            return;
        }
        if (imageUrl == null || imageUrl.isEmpty()) {
            ToastUtil.show(mActivity, "请选择头像");
            return;
        }
        nickName = etNickName.getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(mActivity, "请输入昵称");
            return;
        }
        // Invite and product codes are sent exactly as typed and may be empty.
        String inviteCode = tvInviteCode.getText().toString();
        String productCode = etProductCode.getText().toString();
        mPresenter.modifyPersonalData(mInfo.getUser_id(), imageUrl, nickName, inviteCode, productCode);
    }

    /**
     * 选择图片的弹框
     */
    private void showSelectPicturePop() {
        new SelectPicturePop(mActivity)
                .setTitle("修改头像")
                .setOnCLikes(new PopOnClike.OnCLikes<Object>() {
                    @Override
                    public void onClike(View v, Object data) {
                        // Only the camera and album entries act; any other view in the pop-up does
                        // nothing here.
                        switch (v.getId()) {
                            case R.id.tv_take_pictures:
                                PhotoSelectUtils.cameraPhoto(mActivity);
                                break;
                            case R.id.tv_photo_album:
                                PhotoSelectUtils.selectHeadPhoto(mActivity);
                                break;
                        }
                    }

                    @Override
                    public void onLoongClike(View v, Object data) {

                    }
                }).show(Gravity.BOTTOM);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored. Album and camera results are both read through
        // PictureSelector, and only the first selected item is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String photoUri = PhotoUtils.getSinglePhotoUri(mActivity, selectList.get(0));
                    uploadImagPresenter.uploadSingleImage(photoUri);
                    break;
            }
        }
    }

    @Override
    public void handleImageSuccess(String url) {
        // The uploaded URL becomes the avatar to save and is shown at once, but it is stored only
        // when the user taps save.
        imageUrl = url;
        ImageLoaderUtils.display(mActivity, ivHeader, imageUrl, R.mipmap.ic_default_head);
    }

    @Override
    public void onImageSuccess(String imageUrl) {

    }

    @Override
    public void getPersonalData(UserInfo info) {
        // A null profile leaves the screen unchanged, so save keeps asking for a refresh.
        if (info != null) {
            mInfo = info;
            imageUrl = mInfo.getAvatar();
            ImageLoaderUtils.display(mActivity, ivHeader, info.getAvatar(), R.mipmap.ic_default_head);
            tvUserId.setText(info.getUser_id());
            etNickName.setText(info.getNickname());
            // An invite code already on the profile is shown and locked; otherwise the field stays
            // editable.
            if (!TextUtils.isEmpty(info.getParent_invite_code())) {
                tvInviteCode.setText(info.getParent_invite_code());
                tvInviteCode.setEnabled(false);
            }
            // The product code row is made visible only when the flag is 1.
            if (info.getIs_display_product_code() == 1) {
                llytProductCode.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void modifyPersonalData(int status) {
        if (status == 1) {
            // Updates the inherited userInfo only after the server reports status 1, using the
            // values that checkData sent.
            userInfo.avatar = imageUrl;
            userInfo.nickname = nickName;
            SPUtils.getInstance().saveObject(mActivity, "user_info", userInfo);
            AccountManger.getInstance(mActivity).setUserInfo(userInfo);
            ToastUtil.show(mActivity, "保存成功");
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_MINE));
            finish();
        }
    }
}
