/*
 * Shows the user's plan: avatar and name, a featured product with price and buy button, a list of
 * other recommended products, and a six-axis cobweb chart. MyPlanPresenter fills the product views
 * through onSuccess, SixStarChartPresenter fills the chart, and SubmitOrderPresenter creates an
 * order whose result opens the payment screen. The plan reloads on resume, on a REFRESH_PLAN event
 * and when PayResultObservable notifies the observer. The chart reloads on REFRESH_HOME. The
 * health buttons open a customer service chat, and log into ChatClient first when no earlier login
 * exists.
 */
package com.ixvera.easyLoseWeight.ui.plan;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.observable.PayResultObservable;
import com.ixvera.easyLoseWeight.presenter.SixStarChartPresenter;
import com.ixvera.easyLoseWeight.ui.device.bean.SubmitOrderBean;
import com.ixvera.easyLoseWeight.ui.plan.adapter.ExclusivePlanAdapter;
import com.ixvera.easyLoseWeight.ui.plan.adapter.MyPlanAdapters;
import com.ixvera.easyLoseWeight.ui.plan.bean.MyPlanBean;
import com.ixvera.easyLoseWeight.ui.plan.presenter.MyPlanPresenter;
import com.ixvera.easyLoseWeight.ui.plan.presenter.SubmitOrderPresenter;
import com.ixvera.easyLoseWeight.utils.ConvertUtil;
import com.ixvera.easyLoseWeight.utils.SelectTimeUtils;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.updater.SpUtils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.tamsiree.rxkit.model.ModelSpider;
import com.tamsiree.rxui.view.RxCobwebView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的方案
 */
public class PlanFragment extends BaseFragment implements MyPlanPresenter.MyPlanView, SubmitOrderPresenter.SubmitOrderView, SixStarChartPresenter.SixStarChartView {

    @BindView(R.id.siv_head)
    CircleImageView sivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_twp)
    TextView tvTwp;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_underlined_price)
    TextView tvUnderlinedPrice;
    @BindView(R.id.rlv_exclusive_plan)
    RecyclerView rlvExclusivePlan;
    /**
     * Set in initViewsAndEvents; until then it is null, which onResume checks for.
     */
    private MyPlanPresenter myPlanPresenter;
    private SubmitOrderPresenter submitOrderPresenter;
    private SixStarChartPresenter sixStarChartPresenter;

    private MyPlanAdapters myPlanAdapters;
    private ExclusivePlanAdapter exclusivePlanAdapter;
    /**
     * Two fixed decimals, so a price of 12.5 shows as "12.50" and 3 as "3.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.rcv_cobweb)
    RxCobwebView rcvCobweb;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_health_file)
    TextView tvHealthFile;
    @BindView(R.id.rlv_plan)
    RecyclerView rlvPlan;
    @BindView(R.id.tv_buy_all)
    TextView tvBuyAll;
    @BindView(R.id.cl_two)
    ConstraintLayout clTwo;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;

    /**
     * Latest plan from onSuccess; it stays null until the first load, so the click handlers check
     * it before use.
     */
    private MyPlanBean myPlanBean;
    /**
     * First product of the plan's list, shown in the middle card; tv_buy_all acts on it.
     */
    private MyPlanBean.CommenProductListBean commenProductListBean;

    public static PlanFragment newInstance(String param1, String param2) {
        PlanFragment fragment = new PlanFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override

    protected int getContentViewLayoutID() {
        return R.layout.fragment_plan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent messageEvent) {
        // REFRESH_HOME reloads only the chart, and REFRESH_PLAN reloads only the plan.
        if (messageEvent.getType() == Constant.REFRESH_HOME) {
            if (sixStarChartPresenter != null) {
                sixStarChartPresenter.querySixStarChart();
            }
        }else if(messageEvent.getType()== Constant.REFRESH_PLAN){
            myPlanPresenter.getPlan(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The views may not be bound and the user may be missing; the avatar falls back to
        // ic_default_head.
        if(sivHead!=null&&userInfo != null) {
            ImageLoaderUtils.display(mActivity,sivHead, userInfo.getAvatar(), R.mipmap.ic_default_head);
            tvName.setText(userInfo.getNickname());
        }
        if (myPlanPresenter != null) {
            // Reloads the plan on every resume, so changes made on other screens show up on
            // return.
            myPlanPresenter.getPlan(false);
        }
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        //防止蛛网图滑动冲突
        rcvCobweb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                /*禁止父节点拦截除Down以外的事件*/
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false lets the chart still receive and handle the touch itself; the
                // call above only keeps parents from stealing the gesture.
                return false;
            }
        });
        //旋转角度事件
        rcvCobweb.handleRotate(11);


        initAdapter();

        myPlanPresenter = new MyPlanPresenter(mActivity, this);
        // First load; later reloads pass false.
        myPlanPresenter.getPlan(true);
        submitOrderPresenter = new SubmitOrderPresenter(mActivity, this);

        if(userInfo != null) {
            ImageLoaderUtils.display(mActivity,sivHead, userInfo.getAvatar(), R.mipmap.ic_default_head);
            tvName.setText(userInfo.getNickname());
        }

        //六星图
        sixStarChartPresenter = new SixStarChartPresenter(mActivity, this);
        sixStarChartPresenter.querySixStarChart();
        // Registered here and removed in onDestroy, so payment results reload the plan only while
        // the fragment exists.
        PayResultObservable.getInstance().addObserver(observer);
    }

    private void initAdapter() {
        // 1. 额外服务
        rlvPlan.setLayoutManager(new LinearLayoutManager(mActivity));
        myPlanAdapters = new MyPlanAdapters();
        rlvPlan.setAdapter(myPlanAdapters);

        // 2. 推荐服务
        rlvExclusivePlan.setLayoutManager(new LinearLayoutManager(mActivity));
        exclusivePlanAdapter = new ExclusivePlanAdapter();
        rlvExclusivePlan.setAdapter(exclusivePlanAdapter);
        //item点击事件
        exclusivePlanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The list only gets items in onSuccess, after myPlanBean is set, so myPlanBean is
                // present by the time an item can be tapped.
                MyPlanBean.CommenProductListBean commenProductListBean = exclusivePlanAdapter.getItem(position);
                Goto.goProductDetailActivity(mActivity, commenProductListBean.getProduct_id(), myPlanBean.getIsBuy());
            }
        });
    }

    @OnClick({2131363270, 2131363175, 2131363176, 2131363269, 2131362450})
    public void onClick(View view) {
        switch (view.getId()) {
            //更多健康
            case R.id.iv_health:
            // Both the health icon and its text fall through to the same chat entry.
            case R.id.tv_health:
                startChart();
                break;
            //查看档案
            case R.id.tv_health_file:
                if (myPlanBean != null) {
                    Goto.goProductDetailActivity(mActivity, myPlanBean.getProduct_id(),myPlanBean.getIsBuy());
                }
                break;
            case R.id.tv_buy_all:
                if(myPlanBean!=null){
                    // Type 1 is the buyable case (the button reads "购买"), and it needs a logged-in
                    // user. Any other type with a product opens the product detail instead.
                    if (userInfo != null&&commenProductListBean!=null&& commenProductListBean.getType() == 1) {
                        Long strToLong = DateUtil.getInstance().getStrToLong(myPlanBean.getStart_time());
                        // The picker runs from the plan's start time to now plus 6 days (86400000
                        // × 6 = 518,400,000 ms, which fits in an int). The picked date is sent
                        // with the user ID and goods ID to create the order.
                        SelectTimeUtils.initFutureTimePicker(mActivity, strToLong, System.currentTimeMillis() + 86400000 * 6, date -> submitOrderPresenter.getSureOrder(userInfo.id, commenProductListBean.getGoods_id(), date));
                    } else if (commenProductListBean != null) {
                        Goto.goProductDetailActivity(mActivity, commenProductListBean.getProduct_id(),myPlanBean.getIsBuy());
                    }
                }
                break;
        }
    }

    private void startChart() {
        if (ChatClient.getInstance() == null) {
            //还没有初始化, 需要初始化
            return;
        }

        //判断账号是否已登录过
        if (ChatClient.getInstance().isLoggedInBefore()) {
            //允许跳转到会话界面
            initChart();

        } else {
            //未登录，需要登录后，再进入会话界面
            Log.e("ywh", "未登录，需要登录后，再进入会话界面");
            // Without a user there are no credentials to log in with, so the tap does nothing.
            if (userInfo == null) {
                return;
            }

            rigestkefu(userInfo.getHxId(), userInfo.getHxPassword());
        }
    }

    private void rigestkefu(String hxId, String hxPsw) {
        // If the user's chat credentials are empty, the ones saved in SpUtils are tried; if those
        // are empty too, a toast is shown and no login is attempted.
        if (TextUtils.isEmpty(hxId) || TextUtils.isEmpty(hxPsw)) {
            hxId = SpUtils.getInstance(mActivity).getString("hxId", "");
            hxPsw = SpUtils.getInstance(mActivity).getString("hxPsw", "");
            if (TextUtils.isEmpty(hxId) || TextUtils.isEmpty(hxPsw)) {
                ToastUtil.show(mActivity, "没有注册环信账号");
                return;
            }
        }
        login(hxId, hxPsw);
    }

    private void login(String hxID, String hxPsw) {
        // Chat opens only on success. onError shows the error, and the user stays on this screen.
        ChatClient.getInstance().login(hxID, hxPsw, new Callback() {
            @Override
            public void onSuccess() {
                Log.e("ywh", "登录");
                initChart();
            }

            @Override
            public void onError(int code, String error) {
                if (mActivity != null) {
                    // The error is posted to the UI thread for the toast and skipped once the
                    // fragment has lost its activity.
                    mActivity.runOnUiThread(() -> ToastUtil.show(mActivity, error));
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Non-null only while registered with the chat manager; initChart sets it and onDestroy clears
     * it.
     */
    private ChatManager.MessageListener messageListener;

    /**
     * The message listener is added once and removed in onDestroy; it only logs.
     */
    private void initChart() {
        // The chat screen opens on every call, even when the listener below is already registered.
        Goto.goBaseChatActivity(mActivity, "kefuchannelimid_464082", userInfo != null ? userInfo.getAvatar() : null);
        //1.消息状态变化监听
        if (messageListener != null) {
            return;
        }
        messageListener = new ChatManager.MessageListener() {
            @Override
            public void onMessage(List<Message> list) {
                for (int i = 0; i < list.size(); i++) {
                    Log.e("ywh", "接收到的信息---" + list.get(i));
                }
            }

            @Override
            public void onCmdMessage(List<Message> list) {
                Log.e("ywh", "会话被客服接入，被转接，被关闭提醒");
            }

            @Override
            public void onMessageStatusUpdate() {
                Log.e("ywh", "消息的状态修改，一般可以用来刷新列表，显示最新的状态");
            }

            @Override
            public void onMessageSent() {
                Log.e("ywh", "发送消息后，会调用，可以在此刷新列表，显示最新的消息");
            }
        };
        ChatClient.getInstance().getChat().addMessageListener(messageListener);

    }

    @Override
    public void onSuccess(MyPlanBean myPlanBean) {
        // Stored first so the click handlers and item taps see the new plan.
        this.myPlanBean = myPlanBean;
        //初始化推荐商品
        List<MyPlanBean.CommenProductListBean> commen_product_list = myPlanBean.getCommen_product_list();
        // The first product goes to the middle card and the rest go to the list; for example,
        // three products give one card and two list rows. With an empty list, the card keeps its
        // previous content.
        if (commen_product_list != null && commen_product_list.size() > 0) {
            commenProductListBean = commen_product_list.get(0);
            //中间的商品
            tvTwp.setText(commenProductListBean.getProduct_name());
            tvPrice.setText(decimalFormat.format(commenProductListBean.getProduct_price()));
            tvUnderlinedPrice.getPaint().setAntiAlias(true);//抗锯齿
            // Strike-through plus anti-aliasing; setting the flags this way replaces any earlier
            // paint flags.
            tvUnderlinedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvUnderlinedPrice.setText(decimalFormat.format(commenProductListBean.getProduct_price()));

            // The button label follows the product type: 1 reads "购买", 2 reads "已购买", and any
            // other value reads "查看详情".
            if(commenProductListBean.getType()==1){
                tvBuyAll.setText("购买");
            }else if(commenProductListBean.getType()==2){
                tvBuyAll.setText("已购买");
            }else{
                tvBuyAll.setText("查看详情");
            }

            //剩下的商品
            commen_product_list.remove(0);
            exclusivePlanAdapter.addNewData(commen_product_list);
        }

        // For example, a use count of 5 shows "已使用5天".
        tvDay.setText(String.format("已使用%s天",myPlanBean.getUse_num_of_day()));

        // An empty product name keeps whatever title is already shown.
        if (!StringUtils.isEmpty(myPlanBean.getProduct_name())) {
            tvTitle.setText(myPlanBean.getProduct_name());
        }
        tvIntroduce.setText(myPlanBean.getCommen_product_synopsis());

    }

    @Override
    public void onSubmitOrderSuccess(SubmitOrderBean result) {
        // A created order goes straight to the payment screen with its ID, amount, invite code,
        // discount and payment wait time.
        Goto.goPayActivity(mActivity, result.getOrderId(), 3, ConvertUtil.convertToDouble(result.getPay_money(), 0.00), result.getInvite_code(), result.getInvite_code_discount_money(), result.getWait_pay_time());
    }

    /**
     * 支付成功后的回调
     */
    Observer observer = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            // A payment result reloads the plan, so the buy button and product states update after
            // paying.
            myPlanPresenter.getPlan(false);
        }
    };

    @Override
    public void onDestroy() {
        PayResultObservable.getInstance().deleteObserver(observer);
        // Unregisters the chat listener only if initChart added it, and nulls the field so it is
        // not removed twice.
        if (messageListener != null && ChatClient.getInstance() != null) {
            ChatClient.getInstance().getChat().removeMessageListener(messageListener);
            messageListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSixStarSuccess(ArrayList<ModelSpider> modelSpiderList) {
        // Replaces the chart's data with the fetched list.
        rcvCobweb.setSpiderList(modelSpiderList);
    }

    @Override
    public void onSixStarError(int code, String msg) {

    }
}
