/*
 * Collects what is needed to bind a withdrawal account: a masked view of the signed-in user's
 * mobile, an SMS code, an uploaded payment QR image, a real name and, for bind type "1", an extra
 * phone number. The "title" intent extra sets the screen title and the step labels, and it also
 * selects bindType. Tapping the QR image opens a picker. The picked image comes back through
 * onActivityResult and is uploaded, and the path the upload returns is kept in imgUrl. Submit
 * checks the inputs in order and passes them to the bind presenter, whose success callback returns
 * bindType to the caller and closes the screen.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.presenter.GetCaptchaPresenters;
import com.ixvera.easyLoseWeight.presenter.UploadImagPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.BindWithDrawAccountPresenter;
import com.ixvera.easyLoseWeight.utils.PhotoSelectUtils;
import com.ixvera.easyLoseWeight.widget.PhotoUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for three presenters (bind, captcha and image upload); each presenter calls
 * back into the matching interface method below.
 */
public class BindWithdrawAccountActivity extends BaseActivity implements BindWithDrawAccountPresenter.BindWithDrawAccountView, GetCaptchaPresenters.GetCaptchaView, UploadImagPresenter.UploadImagView {


    @BindView(R.id.tv_bind_mobile)
    TextView tvBindMobile;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_qr_code)
    ImageView ivQRCode;
    @BindView(R.id.tv_bind_type)
    TextView tvBindType;
    @BindView(R.id.tv_qr_Type)
    TextView tvQRType;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.ll_bind_phone)
    LinearLayout llBindPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    private BindWithDrawAccountPresenter mPresenter;
    private GetCaptchaPresenters getCaptchaPresenter;
    /**
     * Set once in getIntentData, then reused in initViewsAndEvents for the title, the step labels
     * and the bind type.
     */
    private String title;
    private String mobile;
    /**
     * Server path of the uploaded QR image; it stays null until handleImageSuccess runs, and
     * submit is refused while it is empty.
     */
    private String imgUrl;
    /**
     * Either "1" or "2", chosen from the title; it decides whether the extra phone is required and
     * is sent back in the result intent.
     */
    private String bindType;

    @Override
    protected void getIntentData(Intent intent) {
        // Only the "title" extra is read; a null intent leaves title null.
        if (intent != null) {
            title = intent.getStringExtra("title");
        }

    }

    @Override
    protected void initViewsAndEvents() {
        if (title != null && !title.isEmpty()) {
            centerTitle.setText(title);
        }
        if (null != userInfo) {
            mobile = userInfo.getMobile();
            // Masks only an 11-character mobile, e.g. "abcdefghijk" becomes "abc****hijk"
            // (characters 0..3 plus 7..11); any other length leaves the label as laid out.
            if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                tvBindMobile.setText("绑定的用户手机" + mobile.substring(0, 3) + "****" + mobile.substring(7, 11));
            }
        }
        tvQRType.setText("第二步：上传" + title + "收款二维码");
        tvBindType.setText("第三步：填写" + title + "真实姓名");
        // An exact match on the title picks type "1" and shows the phone row; every other title,
        // null included, gives "2" with the row hidden.
        if ("支付宝".equals(title)) {
            bindType = "1";
            llBindPhone.setVisibility(View.VISIBLE);
        } else {
            bindType = "2";
            llBindPhone.setVisibility(View.GONE);
        }

        // onClick and onActivityResult rely on these presenters, so they are created here once the
        // views are filled.
        mPresenter = new BindWithDrawAccountPresenter(this, this);
        getCaptchaPresenter = new GetCaptchaPresenters(this, this);
        uploadImagPresenter = new UploadImagPresenter(mActivity, this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit, R.id.iv_qr_code, R.id.img_back})
    public void onClick(View view) {
        String code;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (null != userInfo) {
                    mobile = userInfo.getMobile();
                    if (!TextUtils.isEmpty(mobile)) {
                        // The code goes to the stored user mobile, not to a typed number, with the
                        // "verifyPhone" tag; without a user or mobile nothing is sent.
                        getCaptchaPresenter.getCode(mobile, "verifyPhone");
                    }
                }
                break;
            case R.id.tv_submit:
                // Checks run in order: code, QR image, name, then the extra phone for type "1";
                // the first missing one shows its toast and stops the submit.
                code = edCode.getText().toString();
                if (code.isEmpty()) {
                    ToastUtil.show(this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(imgUrl)) {
                    ToastUtil.show(this, "请添加二维码");
                    return;
                }
                String name = edName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show(this, "请输入姓名");
                    return;
                }
                // Stays empty for type "2", so the presenter always receives a non-null phone
                // argument.
                String phone = "";
                if (bindType.equals("1")) {
                    phone = etPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show(this, "请输入支付宝手机号");
                        return;
                    }

                }
                // With no signed-in user the bind request is skipped without a message.
                if (null != userInfo) {
                    mPresenter.getBindAccount(code, imgUrl, name, bindType, userInfo.getUser_id(), userInfo.getMobile(), phone);
                }
                break;
            case R.id.iv_qr_code:
                // The chosen image is handled in onActivityResult when the picker replies with
                // PictureConfig.CHOOSE_REQUEST.
                PhotoSelectUtils.selectHeadPhoto(mActivity);
                break;
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_withdraw_account;
    }


    /**
     * 60-second resend lock that ticks once a second: each tick disables the button and shows
     * whole seconds left, e.g. 59000 ms gives "59S"; onFinish restores the label and enables it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views after the activity is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void getBindAccount(BaseResponseBean data) {
        // Only code 1 counts as success; other codes do nothing here. On success the caller gets
        // RESULT_OK with the bindType that was used.
        if (data.getCode() == 1) {
            ToastUtil.show(this, "绑定成功");
            Intent intent = new Intent();
            intent.putExtra("bindType", bindType);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void getCode(int code) {
        // The countdown starts only when the send succeeded, so after a failure the button stays
        // usable.
        if (code == 1) {
            ToastUtil.show(mActivity, "发送成功");
            countDownTimer.start();
        }
    }

    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(resultIntent);
                // Only the first picked item is used; its path is resolved and uploaded, and the
                // view updates later in handleImageSuccess.
                if (null != selectList && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String mImagePath = PhotoUtils.getSinglePhotoUri(mActivity, localMedia);
                    uploadImagPresenter.uploadSingleImage(mImagePath);
                }
            }
        }
    }

    private UploadImagPresenter uploadImagPresenter;

    @Override
    public void handleImageSuccess(String imagePath) {
        // The stored path is what submit sends; the same path is shown in the QR view with the
        // default image as placeholder.
        imgUrl = imagePath;
        ImageLoaderUtils.display(mActivity, ivQRCode, imgUrl, R.mipmap.ic_default_head);
    }


    @Override
    public void onBackPressed() {
        Log.e("ywh","12333");
        // Back also ends with RESULT_OK, but with bindType "none", so the caller can tell that no
        // account was bound.
        Intent intent = new Intent();
        intent.putExtra("bindType", "none");
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }
}
