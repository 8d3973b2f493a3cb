/*
 * A picture source chooser. The take-picture and photo-album options each send their own TextView
 * and an empty string to onCLikes, cancel only closes, and every click dismisses the pop
 * afterwards. initViewsAndEvents styles the container with white colours and rounded top corners.
 * setTitle reveals an optional title and its divider.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.example.framwork.utils.ShapeUtils;
import com.example.framwork.popup.BasPop;

public class SelectPicturePop extends BasPop<SelectPicturePop, Object> {
    @BindView(R.id.tv_take_pictures)
    TextView tvTakePictures;
    @BindView(R.id.tv_photo_album)
    TextView tvPhotoAlbum;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_line)
    View viewLine;

    public SelectPicturePop(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViewsAndEvents() {
        ShapeUtils.setBorderTopRounde(mActivity, llParent, R.color.white, R.color.white, 8, 0.0F);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_selecter_pictur_pop;
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }


    /**
     * Returns this so that calls can be chained. It writes to tvTitle and viewLine directly, so
     * those views must already be bound when it is called.
     */
    public SelectPicturePop setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
        return this;
    }

    @OnClick({R.id.tv_take_pictures, R.id.tv_photo_album, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both options send an empty string, so the listener tells them apart by the view it
            // receives: tvTakePictures or tvPhotoAlbum.
            case R.id.tv_take_pictures:
                if (onCLikes != null) {
                    onCLikes.onClike(tvTakePictures, "");
                }
                break;
            case R.id.tv_photo_album:
                if (onCLikes != null) {
                    onCLikes.onClike(tvPhotoAlbum, "");
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
        // Reached on every path, so any listener call happens before the pop closes.
        dismiss();
    }
}
