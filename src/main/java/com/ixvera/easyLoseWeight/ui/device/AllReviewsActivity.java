/*
 * Paged list of reviews for one goods item, whose id arrives in the "goodsID" extra, with a row of
 * filter tags above it. The activity is the view for AllReviewsPresenter: it requests a page of
 * reviews with the current page, user id, goods id and filter index, and the presenter reports
 * back through onReviewsSuccess, while a separate statistics query fills the count on each tag
 * through onEvaluationDataSuccess. Refresh, load-more and tag clicks all change page or type and
 * query again. Refresh and tag clicks clear the list first, so pages accumulate only from page 1.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.ui.device.adapter.ShopGoodsEvaAdapter;
import com.ixvera.easyLoseWeight.ui.device.adapter.SquareTextAdapter;
import com.ixvera.easyLoseWeight.ui.device.bean.AllReviewsBean;
import com.ixvera.easyLoseWeight.ui.device.bean.EvaluateStatisBean;
import com.ixvera.easyLoseWeight.ui.device.bean.EvaluationDataBean;
import com.ixvera.easyLoseWeight.ui.device.presenter.AllReviewsPresenter;
import com.ixvera.easyLoseWeight.widget.FlowLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class AllReviewsActivity extends BaseTitleActivity implements AllReviewsPresenter.AllReviewsView {

    @BindView(R.id.rec_list)
    RecyclerView recList;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_evaluate_type)
    RecyclerView recEvaluateType;
    private ShopGoodsEvaAdapter evaAdapter;
    /**
     * One-based page number sent with each query; load-more raises it, while refresh and tag
     * clicks reset it to 1.
     */
    private int page = 1;
    private AllReviewsPresenter allReviewsPresenter;
    private String goodsID;
    private SquareTextAdapter evalateTypeAdapter;
    private ArrayList<EvaluateStatisBean> evaluateStatisBeans = new ArrayList<>();
    /**
     * Holds the tapped tag's position as text; "0" matches the tag preselected in initAdapter.
     */
    private String type = "0";//所选评价筛选项的下标


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_all_reviews;
    }

    @Override
    protected void getIntentData(Intent intent) {
        goodsID = intent.getStringExtra("goodsID");
    }

    @Override
    protected String getActionBarTitle() {
        return "全部评价";
    }

    @Override
    protected void initViewsAndEvents() {
        // Both adapters must exist before the queries below, since their callbacks write into
        // them.
        initRefreshe();
        initAdapter();
        allReviewsPresenter = new AllReviewsPresenter(mActivity, this);
        allReviewsPresenter.queryReviews(page, userInfo.getUser_id(), goodsID, type);
        allReviewsPresenter.queryEvaluationDataStatistics(goodsID);
    }

    private void initRefreshe() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so the query asks for the next page.
                page++;
                allReviewsPresenter.queryReviews(page, userInfo.getUser_id(), goodsID, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing before the page-1 query stops fresh results being appended after the
                // old ones.
                evaAdapter.clear();
                allReviewsPresenter.queryReviews(page, userInfo.getUser_id(), goodsID, type);
            }
        });
    }

    private void initAdapter() {
        recList.setLayoutManager(new LinearLayoutManager(mActivity));
        evaAdapter = new ShopGoodsEvaAdapter();
        recList.setAdapter(evaAdapter);
        String evaluationTitle[] = getResources().getStringArray(R.array.evaluate_statis);
        evaluateStatisBeans = new ArrayList<>();
        for (int i = 0; i < evaluationTitle.length; i++) {
            EvaluateStatisBean evaluateStatisBean = new EvaluateStatisBean();
            // Each tag's id equals its index in the string array; onEvaluationDataSuccess relies
            // on this, e.g. id 2 receives the picture-review count.
            evaluateStatisBean.id = i;
            evaluateStatisBean.title = evaluationTitle[i];
            evaluateStatisBeans.add(evaluateStatisBean);
        }
        // Preselects the first tag to match type "0"; this throws if the array is empty.
        evaluateStatisBeans.get(0).isChose = true;
        recEvaluateType.setLayoutManager(new FlowLayoutManager());
        evalateTypeAdapter = new SquareTextAdapter();
        recEvaluateType.setAdapter(evalateTypeAdapter);
        recEvaluateType.setNestedScrollingEnabled(false);
        evalateTypeAdapter.addNewData(evaluateStatisBeans);
        evalateTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArrayList<EvaluateStatisBean> list = (ArrayList<EvaluateStatisBean>) adapter.getData();
                // Single selection: every tag is cleared before the tapped one is marked.
                resetData(list);
                list.get(position).isChose = true;
                evalateTypeAdapter.notifyDataSetChanged();
                // Tapping the third tag, for example, sets type to "2" and reloads from page 1.
                type = position + "";
                page = 1;
                evaAdapter.clear();
                allReviewsPresenter.queryReviews(page, userInfo.getUser_id(), goodsID, type);
            }
        });
    }

    private void resetData(ArrayList<EvaluateStatisBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = false;
        }
    }

    @Override
    public void onReviewsSuccess(AllReviewsBean bean) {
        // Both are finished because either a refresh or a load-more may be the request that just
        // returned.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean == null || bean.getRecords() == null || bean.getRecords().size() == 0) {
            // An empty page 1 means no reviews at all, so the empty view shows; an empty later
            // page, say page 3, only marks the end of data and stops further load-more.
            if (page == 1) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // Hides an empty view left from an earlier empty result before appending this page's
        // records.
        emptyLayout.setVisibility(View.GONE);
        evaAdapter.addData(bean.getRecords());
    }

    @Override
    public void onEvaluationDataSuccess(EvaluationDataBean bean) {
        // Fills counts by tag id 0 to 4; a tag with any other id keeps its current count.
        for (EvaluateStatisBean statisBean : evaluateStatisBeans) {
            switch (statisBean.id) {
                case 0:
                    statisBean.num = bean.getAll_evaluate();
                    break;
                case 1:
                    statisBean.num = bean.getGood_evaluate();
                    break;
                case 2:
                    statisBean.num = bean.getPic_evaluate();
                    break;
                case 3:
                    statisBean.num = bean.getBad_evaluate();
                    break;
                case 4:
                    statisBean.num = bean.getMedium_evaluate();
                    break;
                default:
            }
        }
        // Redraws the tags so the new counts appear.
        evalateTypeAdapter.notifyDataSetChanged();
    }
}
