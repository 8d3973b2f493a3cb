/*
 * Shows a paged two-column grid of news items under an image carousel, with pull-to-refresh and
 * load-more. On view setup it creates one presenter for the carousel entries and another for the
 * list, then requests the carousel and page 1. The page field is shared by the refresh callbacks,
 * onError and onNewsSuccess. Load-more increments it before requesting, refresh resets it to 1 and
 * clears the grid, and an error rolls it back. Carousel taps open either a zoomable picture
 * preview or a web page for the entry.
 */
package com.ixvera.easyLoseWeight.ui.information;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.information.adapter.InformationAdapter;
import com.ixvera.easyLoseWeight.ui.information.bean.NewsHeaderBean;
import com.ixvera.easyLoseWeight.ui.information.bean.NewsListBean;
import com.ixvera.easyLoseWeight.ui.information.presenter.NewsListPresenter;
import com.ixvera.easyLoseWeight.ui.information.presenter.ShopListPresenter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.previewlibrary.utile.PictureZoomBuilder;
import com.previewlibrary.utile.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseFragment implements NewsListPresenter.NewsListView, NewsListPresenter.NewsHeaderListView, OnBannerListener {

    @BindView(R.id.sib_banner)
    Banner mBanner;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Last page requested, starting at 1; onNewsSuccess treats each result as the answer for this
     * page.
     */
    private int page = 1;
    private NewsListPresenter newsListPresenter;
    /**
     * Separate presenter whose view callback is the header interface, so carousel results arrive
     * at onNewsSuccess(List).
     */
    private NewsListPresenter headerPresenter;
    private ShopListPresenter shopListPresenter;
    private InformationAdapter informationAdapter;

    public static InformationFragment getInstance() {
        InformationFragment informationFragment = new InformationFragment();
        return informationFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initRefresh();
        initAdapter();
        // The casts pick which view interface each presenter receives, since this fragment
        // implements both.
        headerPresenter = new NewsListPresenter(mActivity, (NewsListPresenter.NewsHeaderListView) this);
        headerPresenter.getInformationHeaderData();
        newsListPresenter = new NewsListPresenter(mActivity, (NewsListPresenter.NewsListView) this);
        newsListPresenter.getNewsList(page);


    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    private void initAdapter() {
        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 2));
        informationAdapter = new InformationAdapter();
        rvContent.setAdapter(informationAdapter);
        informationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsListBean.Records item = informationAdapter.getItem(position);
                // The browse count is bumped locally and the row redrawn, so the grid shows the
                // visit without reloading the page.
                item.setBrowse_num(item.getBrowse_num() + 1);
                informationAdapter.notifyItemChanged(position);
                Goto.goInformationWebViewActivity(mActivity, String.valueOf(item.getId()));
            }
        });
    }

    private void initRefresh() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: at page 2 this sets page to 3 and requests page 3; onError undoes
                // it if the request fails.
                newsListPresenter.getNewsList(++page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing first makes the new page 1 replace the list instead of being appended
                // after the old items.
                informationAdapter.clear();
                newsListPresenter.getNewsList(page);
                if (headerPresenter != null) {
                    headerPresenter.getInformationHeaderData();
                    headerPresenter.getNewsList(1);
                }
            }
        });
    }

    @Override
    public void loginRefreshView() {

    }


    /**
     * Example: a failed load-more at page 3 sets page back to 2, so the next pull retries page 3;
     * page 1 is never decremented. Both finish calls run because the error may come from either a
     * refresh or a load-more.
     */
    @Override
    public void onError(int code, String msg) {
        toast(msg);
        if (page > 1) {
            page--;
        }
        srlRefresh.finishLoadMore();
        srlRefresh.finishRefresh();
    }

    /**
     * Stops both indicators, then decides by page. A null or empty result on page 1 shows the
     * empty view, and on a later page it marks the end of data. Otherwise the empty view is hidden
     * and the records are appended.
     */
    @Override
    public void onNewsSuccess(NewsListBean s) {
        srlRefresh.finishLoadMore();
        srlRefresh.finishRefresh();
        if (s == null || s.getRecords() == null || s.getRecords().size() == 0) {
            if (page == 1) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                srlRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            llEmpty.setVisibility(View.GONE);
            informationAdapter.addData(s.getRecords());
        }
    }

    @Override
    public void onNewsSuccess(List<NewsHeaderBean> list) {
        bannerSetting(list);
    }

    /**
     * Target of the root-view click set up by the binding class; no view id is handled.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Collects each entry's image URL in order, so banner position i matches newsLists index i,
     * which the click handler relies on. A null list gives an empty carousel.
     */
    private void bannerSetting(List<NewsHeaderBean> newsLists) {
        List<String> list = new ArrayList<>();
        if (newsLists != null) {
            for (int i = 0; i < newsLists.size(); i++) {
                list.add(newsLists.get(i).getInfo_img());
            }
        }
        MyImageLoader myImageLoader = new MyImageLoader();
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(myImageLoader);
        //设置轮播样式（可以理解为时一种拉动效果）
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播间隔时间
        mBanner.setDelayTime(2000);
        //设置是否自动轮播
        mBanner.isAutoPlay(true);
        //设置指示器的位置（小点点，左中右）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        //以上内容都可写成链式布局，这是轮播图的监听。比较重要。
        mBanner.setImages(list)
                .setOnBannerListener(this)
                //必须最后调用的方法，启动轮播图。
                .start();
        mBanner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
                NewsHeaderBean newsHeaderBean = newsLists.get(position);
                // Entries with link type "2", or with no info id, open the image list in a zoom
                // preview at the tapped position. All other entries open the web view for their
                // info id.
                if ("2".equals(newsHeaderBean.getLink_type()) || StringUtils.isEmpty(newsHeaderBean.getInfo_id())) {
                    PictureZoomBuilder
                            .getInstance(mActivity)
                            .isShowOictureZoom(list,
                                    mBanner,
                                    position);
                } else {
                    Goto.goInformationWebViewActivity(mActivity, String.valueOf(newsHeaderBean.getInfo_id()));
                }
            }
        });
    }

    /**
     * Required by OnBannerListener; the carousel's click handling is the anonymous listener set in
     * bannerSetting.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void onFinish() {

    }

    private class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide loads with the application context, so the load is not bound to this
            // fragment's lifecycle. It shows the default picture when loading fails.
            Glide.with(context.getApplicationContext()).load(path).error(R.mipmap.ic_defalt_pic).into(imageView);
        }
    }
}
