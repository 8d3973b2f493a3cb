/*
 * Shows the user's product codes in a paged list with pull-to-refresh and load-more, and copies an
 * unused code to the clipboard when a child view of an item is tapped. initViewsAndEvents sets up
 * the list, adapter and presenter and asks for page 1. onRefresh resets the page and the gathered
 * list, and onLoadMore advances the page. Each response returns through getProductCode, which
 * appends the records to codeBeanList and redraws. The page counter and codeBeanList are state
 * shared between the refresh callbacks and the presenter callback.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.ui.mine.adapter.ProductCodeAdapter;
import com.ixvera.easyLoseWeight.ui.mine.bean.ProductCodeBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.ProductCodePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProductCodeActivity extends BaseActivity implements OnRefreshLoadMoreListener, ProductCodePresenter.ProductCodeView {


    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_message)
    SmartRefreshLayout refreshLayout;
    private ProductCodeAdapter mAdapter;
    private ProductCodePresenter mPresenter;
    /**
     * Page number sent to the presenter, starting at 1; onRefresh sets it back to 1 and onLoadMore
     * raises it before each request.
     */
    private int page = 1;
    /**
     * Gathers records across all loaded pages; the adapter always gets this whole list, so it has
     * to be cleared before page 1 is asked for again or entries would repeat.
     */
    private List<ProductCodeBean.Records> codeBeanList = new ArrayList<>();

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("我的产品码");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProductCodeAdapter();
        rvContent.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The presenter gets this activity as its view and reports back through getProductCode;
        // the first page is requested straight away.
        mPresenter = new ProductCodePresenter(this, this);
        mPresenter.getProductCode(page);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductCodeBean.Records records = (ProductCodeBean.Records) adapter.getData().get(position);
                // Only a code whose is_used value is 0 is copied; for any other value the tap does
                // nothing.
                if (records.getIs_used() == 0) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", records.getInvite_code());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);

                    ToastUtil.show(mActivity, "复制成功！");
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so the first load-more asks for page 2.
        page++;
        mPresenter.getProductCode(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Cleared before the request returns, so the list only refills when getProductCode appends
        // the new page 1.
        codeBeanList.clear();
        mPresenter.getProductCode(page);
    }

    /**
     * 回调函数
     *
     * @param productCodeBean
     */
    @Override
    public void getProductCode(ProductCodeBean productCodeBean) {
        // Both indicators are finished whichever gesture started the request, so the one that is
        // running stops.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        List<ProductCodeBean.Records> records = productCodeBean.getRecords();
        // A null or empty record list appends nothing, but the adapter is still handed the
        // existing list.
        if (records != null && records.size() > 0) {
            codeBeanList.addAll(records);
        }
        mAdapter.setList(codeBeanList);
        // The empty view shows only when no page so far has returned any record, for example when
        // page 1 comes back empty.
        if (codeBeanList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.img_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product_code;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

}
