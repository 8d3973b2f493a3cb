/*
 * Static launchers: each builds an explicit Intent for one screen, adds the extras that screen
 * looks up, and starts it from the given context. Extra keys are plain strings and must match the
 * receiver's lookup exactly, in spelling and in type; a mismatch raises no error and the receiver
 * just gets its default. None of these Intents set FLAG_ACTIVITY_NEW_TASK, which the platform
 * requires when starting from a context that is not an activity, so callers pass an activity. Two
 * launchers start for a result, with request codes 10100 and 10101.
 */
package com.ixvera.easyLoseWeight.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.ui.BaseChatActivity;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.device.AddNewDeviceActivity;
import com.ixvera.easyLoseWeight.ui.device.AllReviewsActivity;
import com.ixvera.easyLoseWeight.ui.device.BluetoothBindActivity;
import com.ixvera.easyLoseWeight.ui.device.DeviceEditActivity;
import com.ixvera.easyLoseWeight.ui.device.GroupGoodsDetailActivity;
import com.ixvera.easyLoseWeight.ui.device.SettlementActivity;
import com.ixvera.easyLoseWeight.ui.device.bean.OrderPayRequestBean;
import com.ixvera.easyLoseWeight.ui.home.activity.DietRecommendationActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.HealthFileActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.PayActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.PaymentResultActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.WeightTrendActivity;
import com.ixvera.easyLoseWeight.ui.information.activity.InformationWebViewActivity;
import com.ixvera.easyLoseWeight.ui.information.activity.MakeAnAppointmentActivity;
import com.ixvera.easyLoseWeight.ui.information.activity.ShopProfileActivity;
import com.ixvera.easyLoseWeight.ui.mine.LoginActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.AboutUsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ApplyResultActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.AppointmentDetailsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.BalanceBreakdownActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.BindWithDrawModeActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.BindWithdrawAccountActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ChangePaymentPasswordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ChooseNationalityActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.CompleteMaterialActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.CompleteMaterialEightActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.CompleteMaterialFiveActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.CompleteMaterialFoureActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.CompleteMaterialSevenActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.CompleteMaterialSixActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.CompleteMaterialThreeActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.CompleteMaterialTwoActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.EditLocationActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.EnterNewPhoneNumberActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.EvaluationActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.FeedbackActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.FeedbackRecordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.HealthRecordsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.JoinActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.LogoutRiskActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ModifyPassWordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ModifyPhoneCodeActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ModifyPhonePasswordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyAppointmentActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyLocationActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyOrderActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyPromotionCodeActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyPromotionMemberActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyTeamActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.MyWalletActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.NewsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.NewsDetailsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.NineCompleteMateralTwoActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.NormalWebViewActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.OldPasswordCodeActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.OrderDetailsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.PayOldPasswordActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.PersonDetailActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.ProductCodeActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.RewardDetailsActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.SearchPromotionMemberActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.SettingActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.UserAgreementActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.WatchCommodityLocationActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.WithdrawActivity;
import com.ixvera.easyLoseWeight.ui.mine.activity.WithdrawBreakdownActivity;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyOrderBean;
import com.ixvera.easyLoseWeight.ui.plan.MyPlanActivity;
import com.ixvera.easyLoseWeight.ui.plan.ProductDetailActivity;

/**
 * Opens the app's screens, with the extras each screen reads in getIntentData.
 */
public class Goto {

    /**
     * No Intent flags are set, so the screens below stay on the back stack unless the caller
     * finishes itself or the target's launch mode clears them.
     */
    public static void goMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * This is the same plain start as goMain, so the caller stays underneath unless it finishes.
     */
    public static void goLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Opens with no extras, as do the other single-argument launchers down to
     * goWeightTrendActivity; any data those screens show must come from somewhere other than the
     * Intent.
     */
    public static void goAddNewDeviceActivity(Context context) {
        context.startActivity(new Intent(context, AddNewDeviceActivity.class));
    }

    public static void goBluetoothBindActivity(Context context) {
        context.startActivity(new Intent(context, BluetoothBindActivity.class));
    }

    public static void goChangePaymentPassword(Context context) {
        context.startActivity(new Intent(context, ChangePaymentPasswordActivity.class));
    }

    /**
     * Unlike steps Two to Seven and ChooseNationality, this step and the Eight step get no
     * jumpOverIndex, so a lookup of that key there returns its default.
     */
    public static void goCompleteMaterialActivity(Context context) {
        context.startActivity(new Intent(context, CompleteMaterialActivity.class));
    }

    public static void goCompleteMaterialEightActivity(Context context) {
        context.startActivity(new Intent(context, CompleteMaterialEightActivity.class));
    }

    public static void goDietRecommendationActivity(Context context) {
        context.startActivity(new Intent(context, DietRecommendationActivity.class));
    }

    public static void goEnterNewPhoneNumberActivity(Context context) {
        context.startActivity(new Intent(context, EnterNewPhoneNumberActivity.class));
    }

    public static void goFeedbackActivity(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    public static void goFeedbackRecordActivity(Context context) {
        context.startActivity(new Intent(context, FeedbackRecordActivity.class));
    }

    public static void goHealthFileActivity(Context context) {
        context.startActivity(new Intent(context, HealthFileActivity.class));
    }

    public static void goHealthRecordsActivity(Context context) {
        context.startActivity(new Intent(context, HealthRecordsActivity.class));
    }

    public static void goJoinActivity(Context context) {
        context.startActivity(new Intent(context, JoinActivity.class));
    }

    public static void goLogoutRiskActivity(Context context) {
        context.startActivity(new Intent(context, LogoutRiskActivity.class));
    }

    public static void goModifyPassWordActivity(Context context) {
        context.startActivity(new Intent(context, ModifyPassWordActivity.class));
    }

    public static void goModifyPhonePasswordActivity(Context context) {
        context.startActivity(new Intent(context, ModifyPhonePasswordActivity.class));
    }

    public static void goMyAppointmentActivity(Context context) {
        context.startActivity(new Intent(context, MyAppointmentActivity.class));
    }

    public static void goMyOrderActivity(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    public static void goMyPromotionCodeActivity(Context context) {
        context.startActivity(new Intent(context, MyPromotionCodeActivity.class));
    }

    public static void goMyPromotionMemberActivity(Context context) {
        context.startActivity(new Intent(context, MyPromotionMemberActivity.class));
    }

    public static void goMyTeamActivity(Context context) {
        context.startActivity(new Intent(context, MyTeamActivity.class));
    }

    public static void goMyWalletActivity(Context context) {
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }

    public static void goNewsActivity(Context context) {
        context.startActivity(new Intent(context, NewsActivity.class));
    }

    /**
     * Carries no extras, including no jumpOverIndex.
     */
    public static void goNineCompleteMateralTwoActivity(Context context) {
        context.startActivity(new Intent(context, NineCompleteMateralTwoActivity.class));
    }

    public static void goPersonDetailActivity(Context context) {
        context.startActivity(new Intent(context, PersonDetailActivity.class));
    }

    public static void goProductCodeActivity(Context context) {
        context.startActivity(new Intent(context, ProductCodeActivity.class));
    }

    public static void goRewardDetailsActivity(Context context) {
        context.startActivity(new Intent(context, RewardDetailsActivity.class));
    }

    public static void goSearchPromotionMemberActivity(Context context) {
        context.startActivity(new Intent(context, SearchPromotionMemberActivity.class));
    }

    public static void goSetting(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void goWeightTrendActivity(Context context) {
        context.startActivity(new Intent(context, WeightTrendActivity.class));
    }

    /**
     * The caller's jumpOverIndex goes through unchanged under the key "jumpOverIndex", with the
     * same key and int type used by every step from Two to Seven, so each step reads it the same
     * way.
     */
    public static void goCompleteMaterialTwoActivity(Context context, int jumpOverIndex) {
        context.startActivity(new Intent(context, CompleteMaterialTwoActivity.class).putExtra("jumpOverIndex", jumpOverIndex));
    }

    public static void goCompleteMaterialThreeActivity(Context context, int jumpOverIndex) {
        context.startActivity(new Intent(context, CompleteMaterialThreeActivity.class).putExtra("jumpOverIndex", jumpOverIndex));
    }

    public static void goCompleteMaterialFoureActivity(Context context, int jumpOverIndex) {
        context.startActivity(new Intent(context, CompleteMaterialFoureActivity.class).putExtra("jumpOverIndex", jumpOverIndex));
    }

    public static void goCompleteMaterialFiveActivity(Context context, int jumpOverIndex) {
        context.startActivity(new Intent(context, CompleteMaterialFiveActivity.class).putExtra("jumpOverIndex", jumpOverIndex));
    }

    public static void goCompleteMaterialSixActivity(Context context, int jumpOverIndex) {
        context.startActivity(new Intent(context, CompleteMaterialSixActivity.class).putExtra("jumpOverIndex", jumpOverIndex));
    }

    public static void goCompleteMaterialSevenActivity(Context context, int jumpOverIndex) {
        context.startActivity(new Intent(context, CompleteMaterialSevenActivity.class).putExtra("jumpOverIndex", jumpOverIndex));
    }

    /**
     * Uses the CompleteMaterial steps' "jumpOverIndex" key and int type.
     */
    public static void goChooseNationalityActivity(Context context, int jumpOverIndex) {
        context.startActivity(new Intent(context, ChooseNationalityActivity.class).putExtra("jumpOverIndex", jumpOverIndex));
    }

    /**
     * The key is "goodsID" with a capital ID, as in goGroupGoodsDetailActivity; a receiver asking
     * for "goodsId" would get null.
     */
    public static void goAllReviewsActivity(Context context, String goodsID) {
        context.startActivity(new Intent(context, AllReviewsActivity.class).putExtra("goodsID", goodsID));
    }

    /**
     * The account bound comes back to the withdraw screen as request 10100.
     */
    public static void goBindWithdrawAccountActivity(Activity activity, String title) {
        // This takes an Activity, not a Context, because startActivityForResult is an Activity
        // method; the title extra is a String.
        activity.startActivityForResult(new Intent(activity, BindWithdrawAccountActivity.class).putExtra("title", title), 10100);
    }

    /**
     * Two String extras are put; a null name or code is put as it is and reads back as null.
     */
    public static void goDeviceEditActivity(Context context, String deviceName, String deviceCode) {
        context.startActivity(new Intent(context, DeviceEditActivity.class).putExtra("deviceName", deviceName).putExtra("deviceCode", deviceCode));
    }

    /**
     * From an activity it is started for a result: the address list reloads on RESULT_OK.
     */
    public static void goEditLocationActivity(Context context, String id) {
        Intent intent = new Intent(context, EditLocationActivity.class).putExtra("id", id);
        // Only an activity can get the outcome back, in onActivityResult with request code 10101;
        // from any other context the screen opens with no way to report to the caller.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 10101);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The order bean is marshalled into the Intent, so the screen receives its own instance, and
     * changes it makes don't reach the caller's object.
     */
    public static void goEvaluationActivity(Context context, MyOrderBean.Records order) {
        context.startActivity(new Intent(context, EvaluationActivity.class).putExtra("order", order));
    }

    /**
     * Uses the same "goodsID" key as goAllReviewsActivity, so a goods id can be handed from one
     * screen to the other unchanged.
     */
    public static void goGroupGoodsDetailActivity(Context context, String goodsID) {
        context.startActivity(new Intent(context, GroupGoodsDetailActivity.class).putExtra("goodsID", goodsID));
    }

    /**
     * The parameter infoId is sent under the snake-case key "info_id".
     */
    public static void goInformationWebViewActivity(Context context, String infoId) {
        context.startActivity(new Intent(context, InformationWebViewActivity.class).putExtra("info_id", infoId));
    }

    /**
     * id is an int here, while goEditLocationActivity and goNewsDetailsActivity put "id" as a
     * String; each receiver must read it with the matching getter, since getIntExtra on a String
     * value returns the default.
     */
    public static void goMakeAnAppointmentActivity(Context context, int id) {
        context.startActivity(new Intent(context, MakeAnAppointmentActivity.class).putExtra("id", id));
    }

    /**
     * type is an int extra; the only value this class names for it is 1, in
     * goOldPasswordCodeActivity's note.
     */
    public static void goModifyPhoneCodeActivity(Context context, int type) {
        context.startActivity(new Intent(context, ModifyPhoneCodeActivity.class).putExtra("type", type));
    }

    /**
     * Without a type, the screen gets the default of its "type" lookup; the overload below sets it
     * explicitly.
     */
    public static void goMyLocationActivity(Context context) {
        context.startActivity(new Intent(context, MyLocationActivity.class));
    }

    public static void goMyLocationActivity(Context context, int type) {
        context.startActivity(new Intent(context, MyLocationActivity.class).putExtra("type", type));
    }

    /**
     * Shares the "product_id" key with goProductDetailActivity.
     */
    public static void goMyPlanActivity(Context context, String productId) {
        context.startActivity(new Intent(context, MyPlanActivity.class).putExtra("product_id", productId));
    }

    /**
     * url and title are Strings and isHtmlText is a boolean; all three are always put, so the
     * receiver never falls back to its defaults for them.
     */
    public static void goNormalWebView(Context context, String url, String title, boolean isHtmlText) {
        context.startActivity(new Intent(context, NormalWebViewActivity.class).putExtra("url", url).putExtra("title", title).putExtra("isHtmlText", isHtmlText));
    }

    /**
     * orderId is a String and type an int, each under its own key.
     */
    public static void goOrderDetailsActivity(Context context, String orderId, int type) {
        context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("orderId", orderId).putExtra("type", type));
    }

    /**
     * Without newPassword, the screen's String lookup for that key returns null; the
     * three-argument overload adds it alongside currentStep.
     */
    public static void goPayOldPasswordActivity(Context context, int currentStep) {
        context.startActivity(new Intent(context, PayOldPasswordActivity.class).putExtra("currentStep", currentStep));
    }

    public static void goPayOldPasswordActivity(Context context, int currentStep, String newPassword) {
        // Adds the String newPassword beside the same currentStep int.
        context.startActivity(new Intent(context, PayOldPasswordActivity.class).putExtra("currentStep", currentStep).putExtra("newPassword", newPassword));
    }

    /**
     * Two int extras are put, type and payType.
     */
    public static void goPaymentResultActivity(Context context, int type, int payType) {
        context.startActivity(new Intent(context, PaymentResultActivity.class).putExtra("type", type).putExtra("payType", payType));
    }

    /**
     * The request bean is marshalled into the Intent together with an int type, so the settlement
     * screen works on a copy.
     */
    public static void goSettlementActivity(Context context, OrderPayRequestBean orderPayRequestBean, int type) {
        context.startActivity(new Intent(context, SettlementActivity.class).putExtra("orderPayRequestBean", orderPayRequestBean).putExtra("type", type));
    }

    /**
     * id is an int, as in goMakeAnAppointmentActivity.
     */
    public static void goShopProfileActivity(Context context, int id) {
        context.startActivity(new Intent(context, ShopProfileActivity.class).putExtra("id", id));
    }

    /**
     * orderId is sent as a String, with the same key and type as goOrderDetailsActivity.
     */
    public static void goWatchCommodityLocationActivity(Context context, String orderId) {
        context.startActivity(new Intent(context, WatchCommodityLocationActivity.class).putExtra("orderId", orderId));
    }

    /**
     * The amount is sent as a String under "accountMoney", so any arithmetic on it needs parsing
     * in the receiver.
     */
    public static void goWithdrawActivity(Context context, String accountMoney) {
        context.startActivity(new Intent(context, WithdrawActivity.class).putExtra("accountMoney", accountMoney));
    }

    /**
     * money is a double while the invite discount and wait time are Strings; the keys mix camel
     * case (orderId) with snake case (invite_code), so each must be copied exactly.
     */
    public static void goPayActivity(Context context, String orderId, int type, double money, String inviteCode, String inviteCodeDiscountMoney, String waitPayTime) {
        context.startActivity(new Intent(context, PayActivity.class).putExtra("orderId", orderId).putExtra("type", type).putExtra("money", money)
                .putExtra("invite_code", inviteCode).putExtra("invite_code_discount_money", inviteCodeDiscountMoney).putExtra("wait_pay_time", waitPayTime));
    }

    /**
     * The plan product's detail (ProductDetailActivity reads only product_id; isBuy is read by no
     * screen).
     */
    public static void goProductDetailActivity(Context context, String productId, int isBuy) {
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("product_id", productId));
    }

    /**
     * The customer-service chat of the chat-service stand-in, on the conversation imNumber.
     */
    public static void goBaseChatActivity(Context context, String imNumber, String avatar) {
        // imNumber and avatar are put as Strings for the library's chat screen.
        context.startActivity(new Intent(context, BaseChatActivity.class).putExtra("imNumber", imNumber).putExtra("avatar", avatar));
    }

    public static void goAppointmentDetailsActivity(Context context, String shopId) {
        // shopId is sent under the snake-case key "shop_id".
        context.startActivity(new Intent(context, AppointmentDetailsActivity.class).putExtra("shop_id", shopId));
    }

    public static void goBalanceBreakdownActivity(Context context) {
        context.startActivity(new Intent(context, BalanceBreakdownActivity.class));
    }

    public static void goWithdrawBreakdownActivity(Context context) {
        context.startActivity(new Intent(context, WithdrawBreakdownActivity.class));
    }

    /**
     * money is a String here, unlike goPayActivity's double under the same key name, so each
     * receiver reads it with a different getter.
     */
    public static void goApplyResultActivity(Context context, int type, String money) {
        context.startActivity(new Intent(context, ApplyResultActivity.class).putExtra("type", type).putExtra("money", money));
    }

    /**
     * Unlike goBindWithdrawAccountActivity, this plain start passes no title and expects no
     * result.
     */
    public static void goBindWithDrawModeActivity(Context context) {
        context.startActivity(new Intent(context, BindWithDrawModeActivity.class));
    }

    public static void goNewsDetailsActivity(Context context, String id) {
        // id is a String here, unlike the int id of goShopProfileActivity.
        context.startActivity(new Intent(context, NewsDetailsActivity.class).putExtra("id", id));
    }

    public static void goAboutUsActivity(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    /**
     * configName "userRegister" or "userPrivacy": the agreement text is fetched by that name.
     */
    public static void goUserAgreementActivity(Context context, String configName) {
        context.startActivity(new Intent(context, UserAgreementActivity.class).putExtra("config_name", configName));
    }

    /**
     * Changing the login password with the old password (the code-checked way is
     * goModifyPhoneCodeActivity with type 1).
     */
    public static void goOldPasswordCodeActivity(Context context) {
        context.startActivity(new Intent(context, OldPasswordCodeActivity.class));
    }
}
