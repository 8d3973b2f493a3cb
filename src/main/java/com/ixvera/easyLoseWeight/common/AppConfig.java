/*
 * Holds the server base address and the relative API paths, and joins them into request URLs. At
 * class load the base comes from the system property; setBaseUrl can replace it later.
 * applyBaseUrl makes the base end with a slash and recomputes the two page addresses from it.
 * getUrl reads the base through the synchronized getter and appends a path with its leading
 * slashes removed. Paths that are already absolute http or https addresses are returned unchanged.
 */
package com.ixvera.easyLoseWeight.common;

/**
 * 服务器地址与接口路径。
 * 服务器地址是一个设置：setBaseUrl 设置的值优先，其次是系统属性 easyLoseWeight.baseUrl，默认本机。
 * 接口常量是相对路径，由 getUrl 拼上服务器地址；两个网页地址（URL_PUBLICITY、URL_AGREE_REGISTER）
 * 是完整地址，随服务器地址一起更新。
 */
public class AppConfig {

    /**
     * 系统属性名：服务器地址
     */
    public static final String BASE_URL_PROPERTY = "easyLoseWeight.baseUrl";
    /**
     * Used only when the system property is not set.
     */
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8090/";

    /**
     * Relative to baseUrl; applyBaseUrl appends them to build the two page addresses.
     */
    private static final String PAGE_PUBLICITY = "page/privacy";
    private static final String PAGE_AGREE_REGISTER = "page/agreement";

    /**
     * Set only by applyBaseUrl, so it always ends with a slash, which lets getUrl append a path
     * without adding a separator.
     */
    private static String baseUrl;

    /**
     * 隐私政策网页
     */
    public static String URL_PUBLICITY;
    /**
     * 用户协议网页
     */
    public static String URL_AGREE_REGISTER;

    static {
        // Runs once when the class loads, so baseUrl and both page addresses are set before any
        // static method runs or URL_PUBLICITY is read. Later changes to the system property have
        // no effect unless setBaseUrl is called.
        applyBaseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }

    // ---------------- 账号 ----------------
    public static final String GET_CAPTCHA = "api/sms/send";
    /**
     * Every path in this class has no leading slash; getUrl strips one anyway, so either form
     * works.
     */
    public static final String GET_MODIFY_PHONE_CODE = "api/sms/send_verify";
    public static final String GET_CHECK_CAPTCHA = "api/sms/check";
    public static final String REGISTER = "api/user/register";
    public static final String URL_LOGIN = "api/user/login";
    public static final String VERIFI_LOGIN = "api/user/mobilelogin";
    public static final String FORGET_PASSWORD = "api/user/resetpwd";
    public static final String THREE_LOGIN = "api/user/third_bind";
    public static final String THREE_LOGIN_STATUS = "api/user/third_status";
    public static final String URL_BIND_MOBILE = "api/user/bind_mobile";
    public static final String GET_USER_INFORMATION = "api/user/info";
    public static final String GET_MODIFY_USER_INFORMATION = "api/user/profile";
    public static final String GET_PHONE_MODIFY_PASSWORD = "api/user/change_password";
    public static final String URL_UPDATE_PWD = "api/user/update_password";
    public static final String URL_LOGOUT_RISK = "api/user/cancel_risk";
    public static final String URL_CANCEL_ACCOUNT = "api/user/cancel";
    public static final String URL_SET_PAY_PASSWORD = "api/user/set_pay_password";
    public static final String URL_CHECK_PAY_PASSWORD = "api/user/check_pay_password";
    public static final String GET_USER_POP_INFO = "api/user/pop_info";

    // ---------------- 公共 ----------------
    public static final String GET_PROTOCOL = "api/common/config";
    public static final String URL_UPDATE_APP = "api/common/version";
    public static final String UPLOAD_PHOTO = "api/upload/photo";
    public static final String UPLOAD_IMAGES_ALI = "api/upload/images";

    // ---------------- 健康档案、体重 ----------------
    public static final String COMPLETE_MATERIAL = "api/health/material";
    public static final String GET_COMPLETE_MATERIAL_SELECTOR = "api/health/material_options";
    public static final String GET_PERSONAL_RECORDS = "api/health/records";
    public static final String SAVE_PERSONAL_RECORDS = "api/health/records_save";
    public static final String EVALUATION_DATA_STATISTICS = "api/health/evaluation_statistics";
    public static final String GET_SIX_STAR_CHART = "api/health/six_star";
    public static final String HEALTH_FILE = "api/health/file";
    public static final String MY_HEALTH_FILE = "api/health/my_file";
    public static final String SAVE_USER_ARCHIVES = "api/weight/save";
    public static final String QUERY_THE_WEIGHT_FIVE_DAYS = "api/weight/five_days";
    public static final String GET_USER_RECOMMENDED_DIET = "api/diet/recommended";
    public static final String INGREDIENTS = "api/diet/ingredients";

    // ---------------- 方案 ----------------
    public static final String MY_PLAN = "api/plan/my";
    public static final String MY_PLAN_STAGE = "api/plan/stages";
    public static final String PACKAGE_MESSAGE = "api/plan/package";
    public static final String PRODUCT_DETAIL = "api/plan/product_detail";

    // ---------------- 商城、订单 ----------------
    public static final String GET_GOODS_TYPE = "api/goods/types";
    public static final String GET_GOODS_LIST = "api/goods/list";
    public static final String GOODS_DETAILS = "api/goods/detail";
    public static final String ALL_REVIEWS = "api/goods/reviews";
    public static final String QUERY_FREIGHT = "api/order/freight";
    public static final String GET_SURE_ORDER = "api/order/confirm";
    public static final String GET_SUBMIT_ORDER = "api/order/submit";
    public static final String URL_PAY_ORDER = "api/order/pay";
    public static final String URL_ORDER_LIST = "api/order/list";
    public static final String URL_ORDER_DETAIL = "api/order/detail";
    public static final String URL_CANCEL_REASON = "api/order/cancel_reasons";
    public static final String URL_CANCEL_ORDER = "api/order/cancel";
    public static final String URL_DELETE_ORDER = "api/order/delete";
    public static final String URL_REMIND_DELIVER_GOODS = "api/order/remind";
    public static final String URL_CHARGE_GOODS = "api/order/receive";
    public static final String URL_QUERY_EXPRESS = "api/order/express";
    public static final String URL_ORDER_EVALUATE = "api/order/evaluate";
    public static final String URL_PRODUCT_CODE = "api/order/product_codes";

    // ---------------- 收货地址 ----------------
    public static final String URL_QUERY_ADDRESS = "api/address/list";
    public static final String URL_QUERY_ADDRESS_DETAIL = "api/address/detail";
    public static final String URL_ADD_ADDRESS = "api/address/save";
    public static final String URL_DELETE_ADDRESS = "api/address/delete";
    public static final String URL_SET_DEFAULT_ADDRESS = "api/address/set_default";
    public static final String GET_DEFAULT_ADDRESS = "api/address/default";

    // ---------------- 设备 ----------------
    public static final String GET_BIND_DEVICE = "api/device/list";
    public static final String URL_ADD_DEVICE = "api/device/add";
    public static final String URL_UNBIND_DEVICE = "api/device/unbind";

    // ---------------- 预约、门店 ----------------
    public static final String URL_APPOINTMENT_LIST = "api/appointment/list";
    public static final String URL_APPOINTMENT_DETAIL = "api/appointment/detail";
    public static final String URL_APPOINTMENT_CANCEL = "api/appointment/cancel";
    public static final String URL_APPOINTMENT_DELETE = "api/appointment/delete";
    public static final String PLAN_AN_APPOINTMENT = "api/appointment/make";
    public static final String RECOMMENDED_SHOPS = "api/shop/recommended";
    public static final String SHOP_PROFILE = "api/shop/profile";

    // ---------------- 钱包 ----------------
    public static final String URL_MY_WALLET = "api/wallet/my";
    public static final String URL_BALANCE_LIST = "api/wallet/balance_list";
    public static final String URL_AWARD_RECORD = "api/wallet/award_records";
    public static final String URL_WITHDRAW_DETAIL = "api/wallet/withdraw_list";
    public static final String GET_WITHDRAW_INFO = "api/wallet/withdraw_info";
    public static final String URL_WITHDRAW_ACTION = "api/wallet/withdraw";
    public static final String URL_MONEY_THAT = "api/wallet/withdraw_rules";
    public static final String URL_QUERY_ACCOUNT_BINDING = "api/wallet/account_binding";

    // ---------------- 团队、推广 ----------------
    public static final String URL_MY_TEAM = "api/team/my";
    public static final String URL_PROMOTION_MEMBER = "api/team/promotion_members";
    public static final String URL_MEMBER_LIST = "api/team/member_search";
    public static final String URL_PROMO_CODE = "api/team/promo_code";
    public static final String URL_PROMOTE_VALUE = "api/team/promote_value";
    public static final String URL_JOIN_LIST = "api/join/list";

    // ---------------- 资讯、消息、反馈 ----------------
    public static final String NEWS_LIST = "api/information/list";
    public static final String INFORMATION_HEADER_DATA = "api/information/header";
    public static final String INFORMATION_DETAILS = "api/information/detail";
    public static final String URL_NEWS_LIST = "api/message/list";
    public static final String URL_NEWS_DETAIL = "api/message/detail";
    public static final String FEEDBACK_TYPE = "api/feedback/types";
    public static final String FEEDBACK_RECORD = "api/feedback/records";
    public static final String SUBMIT_FEEDBACK = "api/feedback/submit";

    /**
     * 设置服务器地址（测试和启动命令指向本机的后台）
     */
    public static synchronized void setBaseUrl(String url) {
        // Takes effect for all later getUrl calls and resets both page addresses; url must not be
        // null, because applyBaseUrl calls endsWith on it.
        applyBaseUrl(url);
    }

    /**
     * Synchronized with setBaseUrl, so a reader sees the value from a completed write.
     */
    public static synchronized String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 接口路径拼上服务器地址；已是完整地址（http 开头）的原样返回。
     */
    public static String getUrl(String path) {
        // A null path is treated as empty, so the result is the base address alone.
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Strips every leading slash, since baseUrl already ends with one: //api/user/login
        // becomes api/user/login, giving the base plus that path with a single slash between them.
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        // Joined at call time, so a URL built before a setBaseUrl call still points at the old
        // server.
        return getBaseUrl() + path;
    }

    /**
     * Called only from the static block and from setBaseUrl; the class-initialization lock and
     * setBaseUrl's lock keep two writers from interleaving.
     */
    private static void applyBaseUrl(String url) {
        // Adds a trailing slash only when one is missing; an address already ending in two slashes
        // is kept as is.
        baseUrl = url.endsWith("/") ? url : url + "/";
        // The page fields are plain public statics reassigned here, so a copy taken earlier still
        // points at the old server.
        URL_PUBLICITY = baseUrl + PAGE_PUBLICITY;
        URL_AGREE_REGISTER = baseUrl + PAGE_AGREE_REGISTER;
    }
}
