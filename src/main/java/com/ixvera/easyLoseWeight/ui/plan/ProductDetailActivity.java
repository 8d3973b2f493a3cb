/*
 * Takes the product id from the launching intent, finds the three text views and asks a new
 * ProductDetailPresenter to query that id. The presenter answers through onProductDetailSuccess,
 * which fills in the name, the price with two decimals and a state text chosen from type.
 */
package com.ixvera.easyLoseWeight.ui.plan;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.ui.plan.bean.ProductDetailBean;
import com.ixvera.easyLoseWeight.ui.plan.presenter.ProductDetailPresenter;

import java.text.DecimalFormat;

/**
 * 产品详情：按 product_id 查询方案产品，显示名称、价格和购买状态
 */
public class ProductDetailActivity extends BaseTitleActivity implements ProductDetailPresenter.ProductDetailView {

    TextView tvProductName;
    TextView tvProductPrice;
    TextView tvProductState;

    private String productId;
    /**
     * Pattern 0.00 always prints two decimals and no grouping: 12.5 becomes 12.50 and 1234 becomes
     * 1234.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected String getActionBarTitle() {
        return "产品详情";
    }

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when the extra is absent, and that null goes to the query
        // unchanged.
        productId = intent.getStringExtra("product_id");
    }

    @Override
    protected void initViewsAndEvents() {
        tvProductName = findViewById(R.id.tv_product_name);
        tvProductPrice = findViewById(R.id.tv_product_price);
        tvProductState = findViewById(R.id.tv_product_state);
        // The presenter is not kept in a field. The query starts only after the three views are
        // found, so the callback can write to them.
        new ProductDetailPresenter(mActivity, this).queryProductDetail(productId);
    }

    @Override
    public void onProductDetailSuccess(ProductDetailBean productDetailBean) {
        tvProductName.setText(productDetailBean.getProduct_name());
        // The price is a double; with ￥ in front, 19.9 shows as ￥19.90.
        tvProductPrice.setText("￥" + decimalFormat.format(productDetailBean.getProduct_price()));
        // type 1 can be bought, type 2 is bought (as in the plan tab).
        if (productDetailBean.getType() == 2) {
            tvProductState.setText("已购买");
        } else if (productDetailBean.getType() == 1) {
            tvProductState.setText("未购买");
        } else {
            // Any type other than 1 or 2 sets empty text, replacing whatever the view showed
            // before.
            tvProductState.setText("");
        }
    }
}
