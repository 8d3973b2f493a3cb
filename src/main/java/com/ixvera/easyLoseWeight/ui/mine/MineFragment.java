package com.ixvera.easyLoseWeight.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.mine.presenter.PersonalCenterPresenter;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.ToastUtil;
import com.luck.picture.lib.tools.DoubleUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Personal center tab. It reloads the profile on resume and on refresh events, and caches the
 * result as the current user.
 */
public class MineFragment extends BaseFragment implements PersonalCenterPresenter.PersonalCenterView {


    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_grade_agent)
    TextView tvGradeAgent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_join)
    RelativeLayout rlJoin;
    @BindView(R.id.view_unread)
    TextView unRead;

    private PersonalCenterPresenter mPresenter;

    /**
     * No-argument factory; the fragment needs no arguments.
     */
    public static MineFragment getInstance() {
        MineFragment mineFragment = new MineFragment();
        return mineFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void loginRefreshView() {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        mPresenter = new PersonalCenterPresenter(mActivity, this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter is set only in initViewsAndEvents. Until that has run, the fetch is skipped.
        if (mPresenter != null) {
            mPresenter.getPersonalData();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @OnClick({R.id.tv_withdraw_cash, R.id.rl_personal_data, R.id.rl_wallet, R.id.rl_product_code, R.id.rl_my_team, R.id.rl_join, R.id.rl_address, R.id.rl_my_order, R.id.rl_appointment, R.id.rl_health_file, R.id.iv_message, R.id.iv_setting})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped, so a double tap opens only one screen.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_personal_data:
                Goto.goPersonDetailActivity(mActivity);
                break;
            case R.id.tv_withdraw_cash:
                // The withdraw screen needs the withdrawable balance from the current user.
                // Without a user, a toast is shown instead.
                if (userInfo != null) {
                    Goto.goWithdrawActivity(mActivity, userInfo.getWithdrawable_balance());
                } else {
                    ToastUtil.show(mActivity, "网络有问题，请重新刷新数据");
                }
                break;
            case R.id.rl_wallet:
                Goto.goMyWalletActivity(mActivity);
                break;
            case R.id.rl_product_code:
                Goto.goProductCodeActivity(mActivity);
                break;
            case R.id.rl_my_team:
                Goto.goMyTeamActivity(mActivity);
                break;
            case R.id.rl_my_order:
                Goto.goMyOrderActivity(mActivity);
                break;
            case R.id.rl_appointment:
                Goto.goMyAppointmentActivity(mActivity);
                break;
            case R.id.rl_health_file:
                Goto.goHealthRecordsActivity(mActivity);
                break;
            case R.id.rl_join:
                Goto.goJoinActivity(mActivity);
                break;
            case R.id.rl_address:
                Goto.goMyLocationActivity(mActivity);
                break;
            case R.id.iv_message:
                Goto.goNewsActivity(mActivity);
                break;
            case R.id.iv_setting:
                Goto.goSetting(mActivity);
                break;
        }
    }

    @Override
    public void getPersonalData(UserInfo personalCenterDataBean) {
        // A null response changes nothing, and the views keep their previous values.
        if (personalCenterDataBean != null) {
            ImageLoaderUtils.display(mActivity, civHeader, personalCenterDataBean.getAvatar(), R.mipmap.ic_default_head);
            tvName.setText(personalCenterDataBean.getNickname());
            String agentLevel = getAgentLevel(personalCenterDataBean.getAgent_level());
            tvGradeAgent.setText(agentLevel);
            tvMoney.setText(personalCenterDataBean.getBalance());
            // The join row is hidden only for 0; any other value shows it.
            if (personalCenterDataBean.getIs_can_buy_league() == 0) {
                rlJoin.setVisibility(View.GONE);
            } else {
                rlJoin.setVisibility(View.VISIBLE);
            }
            // The fetched profile replaces the stored user. Copying the current token first keeps
            // the saved copy and AccountManger logged in. The preferences, AccountManger and the
            // userInfo field are all updated with the same object.
            personalCenterDataBean.setToken(userInfo.getToken());
            SPUtils.getInstance().saveObject(mActivity, "user_info", personalCenterDataBean);
            AccountManger.getInstance(mActivity).setUserInfo(personalCenterDataBean);
            userInfo = personalCenterDataBean;
            // The unread badge is hidden at 0. Otherwise it shows the raw count.
            if (personalCenterDataBean.getMsg_num() == 0) {
                unRead.setVisibility(View.GONE);
            } else {
                unRead.setVisibility(View.VISIBLE);
                unRead.setText(String.valueOf(personalCenterDataBean.getMsg_num()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent tag) {
        // Both matching event types reload the profile; every other type is ignored.
        if (tag.getType() == Constant.REFRESH_MINE) {
            mPresenter.getPersonalData();
        } else if (tag.getType() == Constant.REFRESH_PLAN) {
            mPresenter.getPersonalData();
        }
    }


    /**
     * Levels 1 to 6 map to fixed labels. Levels 1 to 3 use the same title with a suffix repeated
     * three, two and one times. Any other value, including 0 or negatives, gets the default label.
     */
    private String getAgentLevel(int agent_level) {
        String value = "普通用户";
        switch (agent_level) {
            case 1:
                value = "资深推荐官\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F";
                break;
            case 2:
                value = "资深推荐官\uD83C\uDF1F\uD83C\uDF1F";
                break;
            case 3:
                value = "资深推荐官\uD83C\uDF1F";
                break;
            case 4:
                value = "资深推荐官";
                break;
            case 5:
                value = "高级推荐官";
                break;
            case 6:
                value = "注册推荐官";
                break;
        }
        return value;
    }

}
