/*
 * Final step of the profile flow: the user picks an avatar through a camera-or-album popup, and
 * the picked image is shown at once and uploaded. The URL returned by the upload becomes headUrl.
 * Tapping confirm needs both headUrl and a non-empty name; it copies them into
 * CompleteMaterialPresenter and submits. On success the cached user info gets the new avatar and
 * nickname, is saved and handed to AccountManger, and the flow moves on to the next page. The
 * title bar's skip text also opens that page directly.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.popwindow.SelectPicturePop;
import com.ixvera.easyLoseWeight.presenter.UploadImagPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.CompleteMaterialPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.GetPersonalSelectorPresenter;
import com.ixvera.easyLoseWeight.utils.PhotoSelectUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.popup.PopOnClike;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.ShapeUtils;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;

import java.util.List;

/**
 * 完善资料   选择头像，设置昵称
 */
public class CompleteMaterialEightActivity extends BaseTitleActivity implements UploadImagPresenter.UploadImagView, CompleteMaterialPresenter.CompleteMaterialView {


    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_boy)
    ImageView ivBoy;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Sends the picked photos and reports the resulting URL through onImageSuccess.
     */
    private UploadImagPresenter uploadImagPresenter;
    private CompleteMaterialPresenter completeMaterialPresenter;
    private GetPersonalSelectorPresenter getPersonalSelectorPresenter;
    /**
     * Copied from the name field only when a submit passes both checks, so
     * onCompleteMaterialSuccess writes the name that was actually sent.
     */
    private String nickName;
    /**
     * Stays null until an upload succeeds. A picked image that is not yet uploaded does not count,
     * so confirming too early shows the avatar prompt.
     */
    private String headUrl;


    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        uploadImagPresenter = new UploadImagPresenter(mActivity, this);
        // Gives the content card a white fill and a white border with a radius of 12.
        ShapeUtils.setBorderLeftmRounde(mActivity, clItem, R.color.white, R.color.white, 12, 0);
        completeMaterialPresenter = new CompleteMaterialPresenter(mActivity, this);
    }


    @Override
    protected String getActionBarTitle() {
        // The skip text opens the same page as a successful submit, but leaves the presenter and
        // the stored user info untouched.
        TextView tvRightTxt = actionBar.getRightTxt();
        tvRightTxt.setText(R.string.jump_over);
        tvRightTxt.setVisibility(View.VISIBLE);
        tvRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goto.goNineCompleteMateralTwoActivity(mActivity);
            }
        });
        return getString(R.string.complete_material);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_complete_material_eight;
    }


    @OnClick({R.id.iv_boy, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_boy:
                showSelectPicturePop();
                break;
            case R.id.tv_determine:
                // Checked first, so with neither avatar nor name the user sees only the avatar
                // prompt.
                if (StringUtils.isEmpty(headUrl)) {
                    toast("请选择头像");
                    return;
                }
                // The field text is read here for the check and again below to keep it; both reads
                // come from the same field.
                if (StringUtils.isEmpty(etName.getText().toString())) {
                    toast("请输入名字");
                    return;
                }
                nickName = etName.getText().toString();
                // The presenter fields are set right before completeMaterial so the request
                // carries this name and URL.
                completeMaterialPresenter.nickName = nickName;
                completeMaterialPresenter.head_img = headUrl;
                completeMaterialPresenter.completeMaterial();
                break;
        }
    }

    /**
     * 头像选择弹框
     */
    private void showSelectPicturePop() {
        // A new popup is built on every tap of the avatar.
        SelectPicturePop selectPicturePop = new SelectPicturePop(mActivity);
        selectPicturePop.setOnCLikes(new PopOnClike.OnCLikes<Object>() {
            @Override
            public void onClike(View view, Object itemData) {
                switch (view.getId()) {
                    //相机
                    case R.id.tv_take_pictures:
                        // Both choices start a picker whose result comes back through
                        // onActivityResult.
                        PhotoSelectUtils.cameraPhoto(mActivity);
                        break;
                    //选照片
                    case R.id.tv_photo_album:
                        PhotoSelectUtils.selectHeadPhoto(mActivity);
                        break;
                }
            }

            @Override
            public void onLoongClike(View view, Object itemData) {

            }
        });
        selectPicturePop.show(Gravity.BOTTOM);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the shown avatar and headUrl as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    // Only the first picked item is shown, while the whole list is passed to the
                    // upload.
                    List<LocalMedia> photoList = PictureSelector.obtainMultipleResult(data);
                    Log.e("ywh", "mSelectList.get(0).getCutPath()--" + photoList.get(0).getCompressPath());
                    //图片路徑顯示在圖片上
                    ImageLoaderUtils.display(mActivity, ivBoy,
                            AppApplication.selectPhotoShow(mActivity, photoList.get(0)),
                            R.mipmap.ic_default_head);
                    uploadImagPresenter.uploadImage(photoList);
                    break;
                // Handled like the 909 result: the first item is shown with the default head image
                // as placeholder, then the list is uploaded.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> photoList2 = PictureSelector.obtainMultipleResult(data);
                    Log.e("ywh", "mSelectList.get(0).getCutPath()--" + photoList2.get(0).getCutPath());
                    ImageLoaderUtils.display(mActivity, ivBoy,
                            AppApplication.selectPhotoShow(mActivity, photoList2.get(0)),
                            R.mipmap.ic_default_head);
                    uploadImagPresenter.uploadImage(photoList2);
                    break;
            }
        }
    }


    @Override
    public void onImageSuccess(String data) {
        // Any later successful upload overwrites this, so the last upload to finish is what a
        // submit sends.
        headUrl = data;
    }

    @Override
    public void onCompleteMaterialSuccess() {
        // Uses the values kept at submit time, not the current field text or a newer upload.
        userInfo.avatar = headUrl;
        userInfo.nickname = nickName;
        // Saved under the "user_info" key and set on the account manager before leaving, so the
        // next page sees the new avatar and nickname.
        SPUtils.getInstance().saveObject(mActivity, "user_info", userInfo);
        AccountManger.getInstance(mActivity).setUserInfo(userInfo);
        Goto.goNineCompleteMateralTwoActivity(mActivity);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
