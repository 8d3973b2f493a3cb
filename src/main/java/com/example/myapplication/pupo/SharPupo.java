/*
 * Shows a popup for sharing through the Umeng SDK to QQ, WeChat, WeChat Moments, QZone or Weibo.
 * The constructor stores the type and URL, and initViewsAndEvents builds a UMWeb link from the
 * stored title and description. Each button click shares to its platform and then closes the
 * popup. When the type is 5, an image is shared instead of the link: the URL from setImageUrl, or
 * else the bitmap from setImageBitmap or setmSharView, so those setters must run before a button
 * is tapped.
 */
package com.example.myapplication.pupo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.utils.ShareUtils;
import com.example.myapplication.utils.StringUtils;
import com.example.myapplication.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享的弹窗
 */
public class SharPupo extends BasPops<SharPupo, Object> {

    /**
     * Kept in fields so that text set before mWeb exists still reaches it when initViewsAndEvents
     * builds the link.
     */
    private String mTitle = "";
    private String mDescription = "";
    private String mUrl;
    private int mType;
    private UMWeb mWeb;
    private Bitmap decodedByte;
    private String imageUrl;
    private View mSharView;

    public SharPupo(Activity activity, int type, String url) {
        super(activity);
        mUrl = url;
        mType = type;
        apply();
        if (isInputManeger()) {
            getPopupWindow().setSoftInputMode(1);
            getPopupWindow().setSoftInputMode(16);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.item_popu_share;
    }

    @Override
    protected void initViewsAndEvents() {

        TextView tv_cansel = mContentView.findViewById(R.id.tv_cansel);
        TextView tv_share_qq = mContentView.findViewById(R.id.tv_share_qq);
        TextView tv_wechat = mContentView.findViewById(R.id.tv_wechat);
        TextView tv_wechat_circle = mContentView.findViewById(R.id.tv_wechat_circle);
        TextView tv_share_qq_space = mContentView.findViewById(R.id.tv_share_qq_space);
        TextView tv_share_weibo = mContentView.findViewById(R.id.tv_share_weibo);

        setOutsideTouchable(true);
        onViewClicked(tv_share_qq, tv_wechat, tv_wechat_circle, tv_share_qq_space, tv_share_weibo, tv_cansel);
        mWeb = new UMWeb(mUrl);
        mWeb.setTitle(mTitle);//标题
        mWeb.setThumb(new UMImage(mActivity, R.mipmap.ic_launcher));  //缩略图
        mWeb.setDescription(mDescription);
    }


    /**
     * Updates both the field and an already-built mWeb, so the call works before or after the link
     * is created.
     */
    public void setTitle(String title) {
        mTitle = title;
        if (mWeb != null) {
            mWeb.setTitle(title);
        }
    }

    public void setDescription(String description) {
        mDescription = description;
        if (mWeb != null) {
            mWeb.setDescription(description);
        }
    }


    /**
     * Every view gets the same listener, which branches on the clicked id; the cancel view matches
     * no branch, so it only dismisses.
     */
    public void onViewClicked(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_share_qq) {
                        share(SHARE_MEDIA.QQ);
                    } else if (v.getId() == R.id.tv_wechat) {
                        share(SHARE_MEDIA.WEIXIN);
                    } else if (v.getId() == R.id.tv_wechat_circle) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if (v.getId() == R.id.tv_share_qq_space) {
                        share(SHARE_MEDIA.QZONE);
                    } else if (v.getId() == R.id.tv_share_weibo) {
                        share(SHARE_MEDIA.SINA);
                    }
                    // Runs after every click, so the popup closes as soon as sharing starts,
                    // whatever the outcome.
                    dismiss();
                }
            });
        }
    }


    /**
     * 友盟第三方分享方法
     */
    private void share(SHARE_MEDIA share) {
        // The type-5 path does not attach listenerShare, so no result toast is shown for image
        // shares.
        if (mType == 5) {
            // A non-empty URL wins over the bitmap; if neither was set, the bitmap passed on is
            // null.
            if (StringUtils.isEmpty(imageUrl)) {
                ShareUtils.getInstance(mActivity).sharePhoto(share, decodedByte);
            } else {
                ShareUtils.getInstance(mActivity).sharePhoto(share, imageUrl);
            }
        } else {
            new ShareAction(mActivity).setPlatform(share)
                    .withMedia(mWeb)
                    .setCallback(listenerShare)
                    .share();

        }


    }


    /**
     * Reports the link-share outcome only as a toast; onStart does nothing.
     */
    UMShareListener listenerShare = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show(mActivity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show(mActivity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(mActivity, "分享取消");
        }
    };

    /**
     * Returns null for a null view; createBitmap throws on a zero width or height, so the view
     * must already be laid out.
     */
    public static Bitmap loadBitmapFromView(View scrollView) {
        if (scrollView == null) {
            return null;
        }
        Bitmap bmp = Bitmap.createBitmap(scrollView.getWidth(), scrollView.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmp);
        // Shifts drawing by the view's scroll offset, e.g. with scrollY 300, content at y 300 is
        // drawn at row 0 of the bitmap.
        canvas.translate(-scrollView.getScrollX(), -scrollView.getScrollY());
        scrollView.draw(canvas);
        return bmp;
    }

    public SharPupo setImageBitmap(Bitmap bitmap) {
        decodedByte = bitmap;
        return this;
    }

    public SharPupo setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Captures the bitmap immediately, so later changes to the view are not reflected in what gets
     * shared.
     */
    public SharPupo setmSharView(View mSharView) {
        decodedByte = loadBitmapFromView(mSharView);
        this.mSharView = mSharView;
        return self();
    }

    /**
     * 不分享的点击触发事件
     */
    private void setNonShareClicke() {
    }

    @Override
    protected boolean isContentViewMatch() {
        return true;
    }

}
