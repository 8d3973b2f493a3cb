/*
 * Shows one goods item for group or activity buying. It reads type and goodsID from the launching
 * intent, then asks for the goods detail, the first review and the default address. The results
 * arrive through the view interfaces this class implements and fill the banner, price texts,
 * review list and an HTML description. A spec chosen in GoodsTypePop is turned into skuID by
 * matching the checked spec value ids against the SKU list. Once an address id is set, the shared
 * orderPayRequestBean is filled and passed to the settlement screen.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Constants;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.GoodsDetailBean;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.popwindow.GoodsTypePop;
import com.ixvera.easyLoseWeight.popwindow.SelectorAddressPop;
import com.ixvera.easyLoseWeight.popwindow.ShippingInstructionsPop;
import com.ixvera.easyLoseWeight.ui.device.adapter.ShopGoodsEvaAdapter;
import com.ixvera.easyLoseWeight.ui.device.bean.AllReviewsBean;
import com.ixvera.easyLoseWeight.ui.device.bean.BannerBean;
import com.ixvera.easyLoseWeight.ui.device.bean.EvaluationDataBean;
import com.ixvera.easyLoseWeight.ui.device.bean.OrderPayRequestBean;
import com.ixvera.easyLoseWeight.ui.device.presenter.AllReviewsPresenter;
import com.ixvera.easyLoseWeight.ui.device.presenter.GoodsDetailPresenter;
import com.ixvera.easyLoseWeight.ui.mine.bean.AddressDetailBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.AddressListBean;
import com.ixvera.easyLoseWeight.ui.mine.presenter.MyLocationPresenter;
import com.ixvera.easyLoseWeight.utils.BigDecimalUtils;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.example.framwork.banner.ADDataProvider;
import com.example.framwork.banner.SimpleImageBanner;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.luck.picture.lib.tools.DoubleUtils;
import com.previewlibrary.utile.PictureZoomBuilder;
import com.tamsiree.rxkit.RxDataTool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupGoodsDetailActivity extends BaseActivity implements GoodsDetailPresenter.IGoodsDetailView,
        AllReviewsPresenter.AllReviewsView, MyLocationPresenter.MyLocationView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.banner)
    SimpleImageBanner banner;
    @BindView(R.id.tv_change_page)
    TextView tvChangePage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_activity_line)
    TextView tvPriceActivityLine;
    @BindView(R.id.tv_give_away)
    TextView tvGiveAway;
    @BindView(R.id.tv_time_new_delive)
    TextView tvTimeNewDelive;

    @BindView(R.id.ll_specs)
    LinearLayout llSpecs;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.tv_freight)
    TextView tvFreight;

    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_favorable_rate)
    TextView tvFavorableRate;
    @BindView(R.id.rec_eva)
    RecyclerView recEva;
    @BindView(R.id.ll_address)
    ConstraintLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_eva_all)
    LinearLayout llEvaAll;
    @BindView(R.id.view_line_eva)
    View viewLineEva;
    @BindView(R.id.view_line_detail)
    View viewLineDetail;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.cl_three)
    ConstraintLayout clThree;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.view_line_goods)
    View viewLineGoods;
    /**
     * Two-decimal pattern, so for example 3.5 would format as 3.50.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Read from the intent extra "type"; the values "1" and "3" mark the spec popup as activity
     * goods.
     */
    private String type;
    private GoodsDetailPresenter presenter;
    private String goodsID;
    /**
     * Stays empty until a checked spec combination matches a Sku_list entry; tv_group uses its
     * emptiness to choose between opening the spec popup and going straight to settlement.
     */
    private String skuID;
    /**
     * Set from the popup callback's prices argument and sent as the order quantity through setNum.
     */
    private String skuNum;
    private GoodsDetailBean goodsDetailBean;
    /**
     * One request object reused for every purchase attempt, so an address id chosen once stays set
     * for later attempts.
     */
    private OrderPayRequestBean orderPayRequestBean = new OrderPayRequestBean();
    private boolean isBuyNow = false;
    private boolean isAddCar = false;
    List<String> listTime;
    private GoodsTypePop goodsTypePop;
    private AllReviewsPresenter allReviewsPresenter;
    private ShopGoodsEvaAdapter evaAdapter;
    private SelectorAddressPop selectorAddressPop;
    private MyLocationPresenter myLocationPresenter;
    private ShippingInstructionsPop shippingInstructionsPop;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_group_goods_detail;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        type = getIntent().getStringExtra("type");
        goodsID = getIntent().getStringExtra("goodsID");

        evaAdapter = new ShopGoodsEvaAdapter();
        recEva.setAdapter(evaAdapter);

        goodsTypePop = new GoodsTypePop(mActivity);
        // Equality is tested on the literals, so a missing type extra gives false instead of an
        // exception.
        goodsTypePop.setActivityGoods("1".equals(type) || "3".equals(type));
        goodsTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isBuyNow = false;
            }
        });
        goodsTypePop.setOnClickListener(new GoodsTypePop.onClickListener() {

            @Override
            public void onClick(String specName, String shopNum, String prices) {
                // Checked spec value ids are joined with commas in spec-group order: checked ids
                // 12 in the first group and 40 in the second give "12,40". The joined string must
                // equal getAttrValueItems exactly, order included, for a SKU to match.
                String idsS = "";
                skuID = "";
                List<GoodsDetailBean.Goods_sku_list> goods_sku_lists = goodsDetailBean.getGoods_sku_list();
                if (goods_sku_lists != null && goods_sku_lists.size() > 0) {
                    for (int i = 0; i < goods_sku_lists.size(); i++) {
                        GoodsDetailBean.Goods_sku_list goods_sku_list = goods_sku_lists.get(i);
                        for (int j = 0; j < goods_sku_list.getValue().size(); j++) {
                            GoodsDetailBean.Goods_sku_list.Value goods_sku_list_value = goods_sku_list.getValue().get(j);
                            if (goods_sku_list_value.isChecked()) {
                                if (idsS.isEmpty()) {
                                    idsS = goods_sku_list_value.getSpec_value_id();
                                } else {
                                    idsS = idsS + "," + goods_sku_list_value.getSpec_value_id();
                                }
                            }
                        }
                    }
                }
                // With nothing checked the user gets a toast. skuID stays empty because it was
                // reset above.
                if (idsS.isEmpty()) {
                    ToastUtil.show(mActivity, "请选择商品规格");
                    return;
                }
                Log.e("ywh", "goodsSkuId--" + idsS);
                List<GoodsDetailBean.Sku_list> sku_lists = goodsDetailBean.getSku_list();
                // Every entry is compared. If several match, the last one wins; if none match,
                // skuID stays empty and the flow still goes on.
                for (int i = 0; i < sku_lists.size(); i++) {
                    GoodsDetailBean.Sku_list sku_list = sku_lists.get(i);
                    if (idsS.equals(sku_list.getAttrValueItems())) {
                        Log.e("ywh", "sku_list.getAttrValueItems()---" + sku_list.getAttrValueItems());
                        skuID = sku_list.getId();
                    }
                }
                Log.e("ywh", "skuID---" + skuID + "---skuN--" + shopNum);
                skuNum = prices;
                // The spec text and request fields are updated before the address check. If that
                // check fails, a later tv_group tap can skip the popup because skuID is already
                // set.
                tvSpecs.setText(specName);
                orderPayRequestBean.setOrderFrom("1");
                orderPayRequestBean.setNum(skuNum);
                orderPayRequestBean.setSkuId(skuID);
                orderPayRequestBean.setOrderFrom("1");
                Log.e("ywh", "skuNum---" + skuNum + "skuID--" + skuID);
                // Settlement is only opened once an address id exists; otherwise a toast asks for
                // an address.
                if (TextUtils.isEmpty(orderPayRequestBean.getAddressId())) {
                    ToastUtil.show(mActivity, "请选择地址");
                    return;
                }
                orderPayRequestBean.setSepll("0");
                orderPayRequestBean.setCartIds(goodsID);

                Goto.goSettlementActivity(mActivity, orderPayRequestBean, 2);
            }
        });

        // Stores the review block's Y position as the scroll target for the reviews tab. It stays
        // 0 until the first layout pass and is refreshed on every later one.
        llEvaAll.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        evaHeight = (int) llEvaAll.getY();
                    }
                });

        // Same idea for the description WebView, giving the scroll target for the detail tab.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        detailHeight = (int) webView.getY();
                    }
                });

        presenter = new GoodsDetailPresenter(this, this);
        presenter.getGoodsDetail(goodsID);

        allReviewsPresenter = new AllReviewsPresenter(mActivity, this);
        // Queries review page 1 for the current user and goods, with a trailing "0" argument.
        allReviewsPresenter.queryReviews(1, userInfo.getUser_id(), goodsID, "0");

        myLocationPresenter = new MyLocationPresenter(mActivity, this);
        // The reply arrives in getDefaultLocation, which fills the address line and the request's
        // address id.
        myLocationPresenter.getDefaultAddress();

        banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The page index is zero-based, so the second image shows "2/n", where n is the
                // goods image count.
                tvChangePage.setText((i + 1) + "/" + goodsDetailBean.getGoods_images().size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_group, R.id.ll_specs, R.id.cl_three,
            R.id.tv_top_goods, R.id.tv_top_detail, R.id.tv_top_eva, R.id.ll_eva_all, R.id.ll_address})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before any case runs.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_address:
                showSelectorAddressPop();
                break;
            case R.id.tv_top_goods:
                // Each top tab scrolls to its section and shows only its own underline. The Y
                // values come from the layout listeners above.
                scrollView.smoothScrollTo(0, 0);
                viewLineGoods.setVisibility(View.VISIBLE);
                viewLineDetail.setVisibility(View.GONE);
                viewLineEva.setVisibility(View.GONE);
                break;
            case R.id.tv_top_eva:
                scrollView.smoothScrollTo(0, evaHeight);
                viewLineGoods.setVisibility(View.GONE);
                viewLineDetail.setVisibility(View.GONE);
                viewLineEva.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_top_detail:
                scrollView.smoothScrollTo(0, detailHeight);
                viewLineGoods.setVisibility(View.GONE);
                viewLineDetail.setVisibility(View.VISIBLE);
                viewLineEva.setVisibility(View.GONE);
                break;
            case R.id.cl_three:
                showThree();
                break;
            case R.id.ll_eva_all:
                // The spec, group-buy and all-reviews cases return early until the goods detail
                // has arrived.
                if (goodsDetailBean == null) {
                    return;
                }
                Goto.goAllReviewsActivity(mActivity, goodsID);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_specs:
                if (goodsDetailBean == null) {
                    return;
                }
                // The popup receives the SKU list, title, stock and spec groups afresh on each
                // opening.
                goodsTypePop.setList(goodsDetailBean.getSku_list(), goodsDetailBean.getTitle(), goodsDetailBean.getGoods_stock(), goodsDetailBean.getGoods_sku_list());
                goodsTypePop.show(Gravity.BOTTOM);
                break;
            case R.id.tv_group:
                if (goodsDetailBean == null) {
                    return;
                }
                // Without a chosen SKU, the popup opens and its callback completes the order.
                // Otherwise the same request fields are filled here and settlement opens directly.
                if (StringUtils.isEmpty(skuID)) {
                    goodsTypePop.setList(goodsDetailBean.getSku_list(), goodsDetailBean.getTitle(), goodsDetailBean.getGoods_stock(), goodsDetailBean.getGoods_sku_list());
                    goodsTypePop.show(Gravity.BOTTOM);
                } else {
                    if (TextUtils.isEmpty(orderPayRequestBean.getAddressId())) {
                        ToastUtil.show(mActivity, "请选择地址");
                        return;
                    }
                    orderPayRequestBean.setOrderFrom("1");
                    orderPayRequestBean.setNum(skuNum);
                    orderPayRequestBean.setSkuId(skuID);
                    orderPayRequestBean.setSepll("0");
                    orderPayRequestBean.setCartIds(goodsID);
                    Goto.goSettlementActivity(mActivity, orderPayRequestBean, 2);
                }
                break;
        }
    }

    /**
     * Scroll offsets for the reviews and detail tabs, written by the global layout listeners.
     */
    private int evaHeight = 0;
    private int detailHeight = 0;

    /**
     * Created lazily once and then reused; the title is set again on every show.
     */
    private void showThree() {
        if (shippingInstructionsPop == null) {
            shippingInstructionsPop = new ShippingInstructionsPop(mActivity).getData("freightExplain");
        }
        shippingInstructionsPop.setTitle("运费规则").show(Gravity.BOTTOM);
    }

    /**
     * A new popup is built on each tap. Submit writes the chosen address to the screen and the
     * request. Cancel opens the address activity with argument 1 and closes the popup.
     */
    private void showSelectorAddressPop() {
        selectorAddressPop = new SelectorAddressPop(mActivity, userInfo.getUser_id());
        selectorAddressPop.setOnSelectorAddressCallback(new SelectorAddressPop.OnSelectorAddressCallback() {
            @Override
            public void submit(AddressListBean.Records records) {
                // The area parts and the detail are joined with no separators.
                tvAddress.setText(records.getAreap() + records.getAreac() + records.getAreax() + records.getAddress_detail());
                orderPayRequestBean.setAddressId(records.getAddress_id());
            }

            @Override
            public void cancel() {
                Goto.goMyLocationActivity(mActivity, 1);
                selectorAddressPop.dismiss();
            }
        });
        selectorAddressPop.show(Gravity.BOTTOM);
    }

    @Override
    public void markShop() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The result is stored even when null, so a null reply leaves the guarded click handlers
     * returning early.
     */
    @Override
    public void getGroupGoodsDetail(GoodsDetailBean data) {
        goodsDetailBean = data;
        if (data == null) {
            return;
        }
        if (data.getGoods_images() != null) {
            List<GoodsDetailBean.Goods_images> goods_images = data.getGoods_images();
            List<BannerBean> list = new ArrayList<>();
            List<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < goods_images.size(); i++) {
                // Each image URL is built twice. One copy goes to imageUrls for the zoom preview,
                // the other into a BannerBean with an empty link.
                imageUrls.add(Constants.createPhotoUrl(goods_images.get(i).getImage()));
                list.add(new BannerBean(Constants.createPhotoUrl(goods_images.get(i).getImage()), ""));
            }
            // The page counter starts at the first image, because onPageScrolled only updates it
            // once paging begins.
            tvChangePage.setText("1/" + list.size());
            ADDataProvider.initAdvertisement(banner, list, false);
            banner.setOnItemClickL(new BaseBanner.OnItemClickL() {
                @Override
                public void onItemClick(int position) {
                    // Items built above carry an empty link, so this "1" check does not stop their
                    // preview.
                    if ("1".equals(list.get(position).getLink()))
                        return;
                    PictureZoomBuilder.getInstance(mActivity).isShowOictureZoom(imageUrls, banner, position);
                }
            });
        }
        tvGoodsName.setText(data.getTitle());
        tvGiveAway.setText(data.getDeceive_hint());
        tvPrice.setText(BigDecimalUtils.to2DecimalSmart("" + data.getPrice(), 16));
        //中划线
        tvPriceActivityLine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceActivityLine.setText("¥" + RxDataTool.format2Decimals("" + data.getOriginal_price()));
        tvTimeNewDelive.setText(String.format("月销量%s件", data.getSales()));
        tvSpecs.setText("请选择规格");
        tvFreight.setText("满" + data.getFreight_explain() + "包邮");
        tvCommentNum.setText((String.format("商品评价(%s)", data.getEvaluate_num())));
        // The rate is formatted to two decimals, parsed back, then scaled. A formatted value of
        // 0.96 gives Math.round(9600)/100.0 = 96.0, shown as 96.0%.
        double evaluateRate = Double.parseDouble(RxDataTool.format2Decimals((data.getEvaluate_rate())));
        tvFavorableRate.setText("好评率(" + (Math.round(evaluateRate * 10000) / 100.0) + "%)");

        // JavaScript is enabled and all zoom controls are off. The content then loads with a null
        // base URL as UTF-8 HTML.
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(false);
        ws.setDisplayZoomControls(false);
        webView.loadDataWithBaseURL(null, setWebVIewImage(data.getContent()), "text/html", "UTF-8", null);
    }

    /**
     * Wraps an HTML fragment in a page whose viewport matches the device width and disables user
     * scaling. CSS caps img and table widths at 100%, so wide content fits the screen. The text is
     * inserted verbatim, and a null argument would appear as the word null through string
     * concatenation.
     */
    public static String setWebVIewImage(String text) {
        String sb = "<html><head>" +
                "<meta name=\"viewport\" " +
                "content=\"width=device-width, " +
                "initial-scale=1.0, " +
                "user-scalable=no\">" +
                " <style>" +
                "img{max-width: 100%; width:auto; height:auto;}" +
                "</style>" +
                "<style>" +
                "table{max-width: 100%; width:auto; height:auto;}" +
                "</style>" +
                "</head><body>" +
                text +
                "</body></html>";
        return sb;
    }

    /**
     * Posts a what=1 message to timeHandler every 1000 ms, starting at once. The Timer is created
     * only once and reused for later schedules.
     */
    private void startRun() {
        TimerTask task = new TimerTask() {
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(task, 0, 1000);
    }

    /**
     * Expects at least three comma-separated numeric fields: hours, minutes and seconds. It
     * decrements seconds and borrows from minutes and then hours. Any empty field makes it return
     * without change.
     */
    private void computeTime(String times, int position) {
        String[] split = times.split(",");
        if (StringUtils.isEmpty(split[0]) || StringUtils.isEmpty(split[1]) || StringUtils.isEmpty(split[2])) {
            return;
        }
        // Trace for "0,1,0": seconds become -1, so minutes drop to 0 and seconds reset to 59,
        // giving "0,0,59". For "0,0,1" the result is "0,0,0".
        split[2] = "" + (Long.parseLong(split[2]) - 1);
        if (Long.parseLong(split[2]) < 0) {
            split[1] = "" + (Long.parseLong(split[1]) - 1);
            split[2] = "59";
            if (Long.parseLong(split[1]) < 0) {
                split[1] = "59";
                split[0] = "" + (Long.parseLong(split[0]) - 1);
                if (Long.parseLong(split[2]) < 0) {
                    split[0] = "23";
                    split[0] = "0";
                    split[1] = "0";
                    split[2] = "0";
                }
            }
        }
        // When all three fields read exactly "0", the goods detail is requested again.
        if ("0".equals(split[0]) && "0".equals(split[1]) && "0".equals(split[2])) {
            presenter.getGoodsDetail(goodsID);
        }
    }

    private Timer mTimer;
    /**
     * Built as an activity field, so it uses the looper of the thread creating the activity.
     * Messages with what=1 reach the empty case here.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed and the timer is cancelled, so no messages arrive after the
        // activity is destroyed.
        timeHandler.removeMessages(1);
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void addShopCar() {

    }

    @Override
    public void addNotice() {
        // After a notice is added, the goods detail is fetched again to refresh the page.
        presenter.getGoodsDetail(goodsID);
    }

    @Override
    public void onReviewsSuccess(AllReviewsBean data) {
        // Only the first review record is shown; null or empty records add nothing to the adapter.
        ArrayList<AllReviewsBean.Records> list = new ArrayList<>();
        if (data.getRecords() != null && data.getRecords().size() > 0) {
            list.add(data.getRecords().get(0));
            evaAdapter.addNewData(list);
        }

    }

    @Override
    public void onEvaluationDataSuccess(EvaluationDataBean data) {

    }

    @Override
    public void getDefaultLocation(AddressDetailBean addressListBean) {
        // The default address shows only its detail part, while the popup and event paths also
        // prepend the area parts.
        tvAddress.setText(addressListBean.getAddress_detail());
        orderPayRequestBean.setAddressId(addressListBean.getAddress_id());
    }
    //获取选择的地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // GET_SELECT_LOCATION carries an AddressListBean.Records as its data, which is cast
        // directly. REFRESH_LOCATION_POP closes the address popup only if it exists and is
        // showing.
        if (event.getType() == Constant.GET_SELECT_LOCATION) {
            AddressListBean.Records address = (AddressListBean.Records) event.getData();
            tvAddress.setText(address.getAreap() + address.getAreac() +
                    address.getAreax() + address.getAddress_detail());
            orderPayRequestBean.setAddressId(address.getAddress_id());
        }else if(event.getType() == Constant.REFRESH_LOCATION_POP){
            if(selectorAddressPop != null && selectorAddressPop.isShowing()){
                selectorAddressPop.dismiss();
            }
        }
    }

}
