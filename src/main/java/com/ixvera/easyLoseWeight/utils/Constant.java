/*
 * Shared integer codes and two customer-service strings, grouped by the comments above them into
 * page refresh signals, permission, GPS and Bluetooth request codes, and publish or evaluation
 * signals. The class has no methods, so other code reads these fields directly.
 */
package com.ixvera.easyLoseWeight.utils;

public class Constant {

    //退款审核页面刷新
    public static int REFRESH_WITH_DRAW = 256;
    //公司预约查询刷新数据
    public static int REFRESH_APPOINTMENT_DATA = 257;
    //广场订单评论
    public static final int REFRESH_MINE_DATA = 263;
    //选择地址
    public static int GET_SELECT_LOCATION = 277;
    //我的的页面刷新
    public static int REFRESH_MINE = 276;
    //确认到店选择地址
    public static final int FINISH_COMPANY = 278;

    //刷新设备页面
    public static final int REFRESH_DEVICE = 279;
    //刷新地址弹框
    public static final int REFRESH_LOCATION_POP = 512;
    //刷新体脂秤数据
    public static final int REFRESH_DEVICE_DATA = 273;
    //刷新体脂秤页面
    public static final int REFRESH_BODY_FAT_SCALE = 274;
    //刷新暂无数据页面
    public static final int REFRESH_NO_DATA = 275;
    //刷新订单列表
    public static final int REFRESH_ORDER = 282;
    //刷新首页
    public static final int REFRESH_HOME = 280;

    //权限配置
    public final static int PERMISSION_REQUEST_CODE_HOME = 0X202;
    /**
     * 0X206 is 518. The hex codes here run from 513 to 518, just above REFRESH_LOCATION_POP's 512,
     * and REFRESH_WEIGHT's 0X119 is 281, which falls between REFRESH_HOME and REFRESH_ORDER, so no
     * two codes in this class share a value.
     */
    public final static int GPS_REQUEST_CODE = 0X206;
    public final static int REQUEST_START_BLUETOOTH_DEVICE = 0X203;
    //点击发布计划
    public final static int REFRESH_PLAN = 0X201;
    //点击底部评论
    public final static int REFRESH_ORDER_EVALUATION = 0X204;
    //  点击底部评论地址返回
    public final static int SC_REFRESH_ORDER_EVALUATION = 0X205;

    //客服参数
    public static final String KEFU_ACCOUNT = "YOUR_KEFU_ACCOUNT";
    public static final String KEFU_APKEY = "YOUR_KEFU_APPKEY";

    //刷新体脂秤
    public static final int REFRESH_WEIGHT = 0X119;
}
