/*
 * Drives a three-level mall screen. ShoppingMallPresenter loads the first-level categories,
 * choosing one shows its second-level categories (selecting the first when there are any), and the
 * chosen category's goods load through ShoppingPresenter page by page. typeId and page are shared
 * state: loadGoods resets them, onRefresh and onLoadMore move page, and getShoppingList and
 * getShoppingError apply each answer. initViewsAndEvents must run first, since every other method
 * uses the adapters and presenters it creates.
 */
package com.ixvera.easyLoseWeight.ui.shopping;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.shopping.adapter.FirstTypeAdapter;
import com.ixvera.easyLoseWeight.ui.shopping.adapter.GoodsAdapter;
import com.ixvera.easyLoseWeight.ui.shopping.adapter.SecondTypeAdapter;
import com.ixvera.easyLoseWeight.ui.shopping.bean.GoodsBean;
import com.ixvera.easyLoseWeight.ui.shopping.bean.LevelTypeBean;
import com.ixvera.easyLoseWeight.ui.shopping.presenter.ShoppingMallPresenter;
import com.ixvera.easyLoseWeight.ui.shopping.presenter.ShoppingPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城：一级分类、所选一级分类下的二级分类、所选分类的商品（每页10条）。点商品打开商品详情。
 */
public class ShoppingMallFragment extends BaseFragment implements ShoppingMallPresenter.ShoppingMallView,
        ShoppingPresenter.ShoppingView, OnRefreshLoadMoreListener {

    RecyclerView rvFirstType;
    RecyclerView rvSecondType;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvGoods;
    View emptyView;

    private FirstTypeAdapter firstTypeAdapter;
    private SecondTypeAdapter secondTypeAdapter;
    private GoodsAdapter goodsAdapter;
    private ShoppingMallPresenter shoppingMallPresenter;
    private ShoppingPresenter shoppingPresenter;
    /**
     * The single list behind the goods adapter; pages are appended to it, and its size drives the
     * last-page check in onLoadMore.
     */
    private List<GoodsBean.Records> goodsList = new ArrayList<>();
    /**
     * 当前商品列表按哪个分类请求：选中的二级分类，没有二级分类时为选中的一级分类
     */
    private String typeId;
    /**
     * The page last requested, starting at 1. onLoadMore raises it before the request, and
     * getShoppingError lowers it again when a later page fails.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 10;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_shopping_mall;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // No ViewBinding class is written for this fragment, so the views are looked up here.
        rvFirstType = view.findViewById(R.id.rv_first_type);
        rvSecondType = view.findViewById(R.id.rv_second_type);
        refreshLayout = view.findViewById(R.id.srl_goods);
        rvGoods = view.findViewById(R.id.rv_goods);
        emptyView = view.findViewById(R.id.empty_view);
        LinearLayoutManager firstManager = new LinearLayoutManager(mActivity);
        firstManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFirstType.setLayoutManager(firstManager);
        firstTypeAdapter = new FirstTypeAdapter();
        rvFirstType.setAdapter(firstTypeAdapter);
        // A tap reselects by position even on the already checked category, which reloads its
        // goods from page 1.
        firstTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectFirstType(position);
            }
        });

        LinearLayoutManager secondManager = new LinearLayoutManager(mActivity);
        secondManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSecondType.setLayoutManager(secondManager);
        secondTypeAdapter = new SecondTypeAdapter();
        rvSecondType.setAdapter(secondTypeAdapter);
        secondTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectSecondType(position);
            }
        });

        rvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        goodsAdapter = new GoodsAdapter();
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row tap and the tv_see_detail child tap both open the same detail screen
                // with the goods id.
                Goto.goGroupGoodsDetailActivity(mActivity, goodsAdapter.getItem(position).getId());
            }
        });
        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only tv_see_detail opens the detail; clicks from other child views are ignored.
                if (view.getId() == R.id.tv_see_detail) {
                    Goto.goGroupGoodsDetailActivity(mActivity, goodsAdapter.getItem(position).getId());
                }
            }
        });
        // This fragment handles both pull-to-refresh and pull-up load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        shoppingMallPresenter = new ShoppingMallPresenter(mActivity, this);
        shoppingPresenter = new ShoppingPresenter(mActivity, this);
        // Only the categories are fetched here; goods wait until getShoppingMall selects a
        // category.
        shoppingMallPresenter.getShoppingMall();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void getShoppingMall(List<LevelTypeBean> list) {
        // With no categories, both category lists, typeId and the goods are cleared and the empty
        // view shown, so a later refresh knows to refetch categories.
        if (list == null || list.size() == 0) {
            firstTypeAdapter.setList(new ArrayList<LevelTypeBean>());
            secondTypeAdapter.setList(new ArrayList<LevelTypeBean.GoodsCategoryList>());
            typeId = null;
            goodsList.clear();
            goodsAdapter.setList(goodsList);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        firstTypeAdapter.setList(list);
        // The first category is picked by default, which cascades to its first subcategory and a
        // goods request.
        selectFirstType(0);
    }

    /**
     * 选中一级分类：显示它的二级分类并默认选中第一个，再加载商品
     */
    private void selectFirstType(int position) {
        List<LevelTypeBean> firstTypes = firstTypeAdapter.getData();
        for (int i = 0; i < firstTypes.size(); i++) {
            // Exactly one entry ends up checked; the whole list is redrawn so the previously
            // checked row loses its mark.
            firstTypes.get(i).setChecked(i == position);
        }
        firstTypeAdapter.notifyDataSetChanged();
        // position comes from a click on this list or is 0 after a non-empty setList, so it is
        // within range.
        LevelTypeBean firstType = firstTypes.get(position);
        List<LevelTypeBean.GoodsCategoryList> secondTypes = firstType.getGoodsCategoryList();
        if (secondTypes != null && secondTypes.size() > 0) {
            rvSecondType.setVisibility(View.VISIBLE);
            secondTypeAdapter.setList(secondTypes);
            // Goods then load by the subcategory's id; the parent's own id is used only when it
            // has no subcategories.
            selectSecondType(0);
        } else {
            // GONE also removes the strip's space from the layout.
            rvSecondType.setVisibility(View.GONE);
            secondTypeAdapter.setList(new ArrayList<LevelTypeBean.GoodsCategoryList>());
            loadGoods(firstType.getId());
        }
    }

    private void selectSecondType(int position) {
        List<LevelTypeBean.GoodsCategoryList> secondTypes = secondTypeAdapter.getData();
        for (int i = 0; i < secondTypes.size(); i++) {
            secondTypes.get(i).setChecked(i == position);
        }
        secondTypeAdapter.notifyDataSetChanged();
        loadGoods(secondTypes.get(position).getId());
    }

    /**
     * 换分类时从第1页重新加载，旧的商品先清掉
     */
    private void loadGoods(String id) {
        // Clearing before the request makes the old category's goods vanish at once instead of
        // when the answer arrives.
        typeId = id;
        page = 1;
        goodsList.clear();
        goodsAdapter.setList(goodsList);
        shoppingPresenter.getShoppingList(typeId, page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // typeId is null before any category has been selected or after an empty category answer.
        if (typeId == null) {
            // 还没有分类时重新取分类
            this.refreshLayout.finishRefresh(true);
            shoppingMallPresenter.getShoppingMall();
            return;
        }
        // Only page is reset; the current goods stay on screen until getShoppingList sees page 1
        // and clears them.
        page = 1;
        shoppingPresenter.getShoppingList(typeId, page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上一页不满10条说明已到最后一页
        if (typeId == null || goodsList.size() < page * PAGE_SIZE) {
            // Example: after page 1 returns 10 goods, 10 < 1*10 is false and page 2 is requested;
            // after 7 goods, 7 < 10 ends load-more here.
            this.refreshLayout.finishLoadMore(true);
            return;
        }
        // page is raised before the request, so a failed answer must lower it again.
        page++;
        shoppingPresenter.getShoppingList(typeId, page);
    }

    @Override
    public void getShoppingList(GoodsBean goodsBean) {
        // Both indicators are stopped, whichever gesture started the request.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        // A page 1 answer replaces the list, which covers both a category change and a refresh.
        if (page == 1) {
            goodsList.clear();
        }
        // A null answer or null records adds nothing, so the list keeps what it had.
        if (goodsBean != null && goodsBean.getRecords() != null) {
            goodsList.addAll(goodsBean.getRecords());
        }
        goodsAdapter.setList(goodsList);
        // The empty view follows the merged list, not this page alone.
        emptyView.setVisibility(goodsList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getShoppingError() {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        // 加载更多失败时退回当前页，下次上拉再请求同一页
        if (page > 1) {
            // Example: a failed page 3 leaves 20 goods and puts page back to 2, so 20 < 2*10 is
            // false and the next load-more asks for page 3 again.
            page--;
        }
        // A failed first page leaves the current list in place; the empty view appears only if
        // that list is empty.
        emptyView.setVisibility(goodsList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
