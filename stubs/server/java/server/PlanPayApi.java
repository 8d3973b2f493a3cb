/* Stand-in backend, plan and pay area: the user's plan (its products and stages, from seed.json's
 * "plan" key: the first product is the plan's own), a product's detail, ordering a plan product or
 * a join package, and paying an order. Orders live in the ONE order store, MallApi's (Order,
 * newOrder/order); only the chosen catering start of a plan order is kept here. A balance payment
 * takes the wallet's money (WalletApi) when the pay password is right and the balance suffices; a
 * WeChat or Alipay payment answers the order string for the payment SDK and leaves the order
 * unpaid, since no payment service reports to this stand-in.
 * GET_SUBMIT_ORDER is one path for three screens: MallApi routes it and first asks submit() here,
 * which answers for plan products and join packages, before it prices the mall's goods. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.easyLoseWeight.common.AppConfig;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static server.Backend.fail;
import static server.Backend.seedObject;

final class PlanPayApi {

    private static final String DAY = "yyyy-MM-dd";

    /** The catering start day (yyyy-MM-dd) of each plan order. */
    private static final Map<MallApi.Order, String> CATERING_STARTS = new WeakHashMap<>();

    private PlanPayApi() {
    }

    static void register() {
        Backend.route(AppConfig.MY_PLAN, PlanPayApi::myPlan);
        Backend.route(AppConfig.MY_PLAN_STAGE, PlanPayApi::stages);
        Backend.route(AppConfig.PRODUCT_DETAIL, PlanPayApi::productDetail);
        Backend.route(AppConfig.URL_PAY_ORDER, PlanPayApi::pay);
    }

    // ---------------- the plan ----------------

    /**
     * MY_PLAN: the plan's own product, the days since the user's plan started (the catering start
     * of its first paid order), whether it is bought, and the plan's products, each type 2 when
     * the user has paid for it, else 1 (can be bought).
     */
    private static Backend.Result myPlan(Backend.Req req) {
        Backend.User user = req.user();
        List<JsonObject> products = products();
        JsonObject own = products.get(0);
        String start = planStart(user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("product_id", str(own, "product_id"));
        data.put("product_name", str(own, "product_name"));
        data.put("commen_product_synopsis", str(own, "synopsis"));
        data.put("start_time", start);
        data.put("use_num_of_day", String.valueOf(start == null ? 0 : Math.max(0, daysBetween(day(start), today()) + 1)));
        data.put("isBuy", start == null ? 0 : 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject product : products) {
            list.add(productJson(user, product));
        }
        data.put("commen_product_list", list);
        return Backend.Result.ok("获取成功", data);
    }

    /** MY_PLAN_STAGE: the plan's stages in order, each with its first and last day of the plan. */
    private static Backend.Result stages(Backend.Req req) {
        req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        int firstDay = 1;
        for (JsonElement element : plan().getAsJsonArray("stages")) {
            JsonObject stage = element.getAsJsonObject();
            int days = stage.get("days").getAsInt();
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("stage_name", str(stage, "stage_name"));
            json.put("start_day", firstDay);
            json.put("end_day", firstDay + days - 1);
            list.add(json);
            firstDay += days;
        }
        return Backend.Result.ok("获取成功", list);
    }

    /** PRODUCT_DETAIL: product_id; the product as the plan lists it, with the user's buy state. */
    private static Backend.Result productDetail(Backend.Req req) {
        JsonObject product = product("product_id", req.required("product_id", "缺少产品编号"));
        if (product == null) {
            throw fail("产品不存在");
        }
        return Backend.Result.ok("获取成功", productJson(req.user(), product));
    }

    private static Map<String, Object> productJson(Backend.User user, JsonObject product) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("product_id", str(product, "product_id"));
        json.put("goods_id", str(product, "goods_id"));
        json.put("product_name", str(product, "product_name"));
        json.put("product_price", new BigDecimal(str(product, "product_price")));
        json.put("type", paidOrderOf(user, str(product, "goods_id")) != null ? 2 : 1);
        return json;
    }

    /** The catering start of the user's earliest-starting paid plan order, or null when none is paid. */
    private static String planStart(Backend.User user) {
        String start = null;
        for (MallApi.Order order : MallApi.orders(user)) {
            String day = CATERING_STARTS.get(order);
            if (day != null && paid(order) && (start == null || day.compareTo(start) < 0)) {
                start = day;
            }
        }
        return start;
    }

    // ---------------- ordering ----------------

    /**
     * GET_SUBMIT_ORDER for a plan product or a join package: goods_id, num, catering_start_time
     * (a plan product's first day, yyyy-MM-dd, not before today). Stores an unpaid order and
     * answers its id, money and pay deadline. Null when goods_id names neither (the mall's goods).
     */
    static Backend.Result submit(Backend.Req req) {
        String goodsId = req.text("goods_id");
        JsonObject product = product("goods_id", goodsId);
        JsonObject pack = WalletApi.joinPackage(goodsId);
        if (product == null && pack == null) {
            return null;
        }
        Backend.User user = req.user();
        MallApi.Order order;
        if (product != null) {
            if (paidOrderOf(user, goodsId) != null) {
                throw fail("您已购买该产品");
            }
            String start = req.required("catering_start_time", "请选择开始日期");
            if (daysBetween(today(), day(start)) < 0) {
                throw fail("开始日期不能早于今天");
            }
            order = MallApi.newOrder(user, "plan");
            CATERING_STARTS.put(order, start);
            order.lines.add(line(goodsId, str(product, "product_name"), str(product, "product_price")));
        } else {
            order = MallApi.newOrder(user, "join");
            order.lines.add(line(goodsId, str(pack, "goodsName"), str(pack, "price")));
        }
        order.goodsMoney = order.lines.get(0).price;
        order.payMoney = order.goodsMoney;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.id);
        data.put("pay_money", MallApi.money(order.payMoney));
        data.put("wait_pay_time", MallApi.time(order.payDeadline));
        data.put("invite_code", order.inviteCode);
        data.put("invite_code_discount_money", null);
        return Backend.Result.ok("下单成功", data);
    }

    private static MallApi.Order.Line line(String goodsId, String name, String price) {
        MallApi.Order.Line line = new MallApi.Order.Line();
        line.goodsId = goodsId;
        line.goodsName = name;
        line.price = new BigDecimal(price);
        line.num = 1;
        return line;
    }

    // ---------------- paying ----------------

    /**
     * URL_PAY_ORDER: order_id, pay_type (1 balance, 2 Alipay, 3 WeChat), password (Base64, for the
     * balance). Only an unpaid order within its pay time is paid; one past it times out (state 8).
     * A balance payment needs the user's pay password and enough balance, then the order is paid
     * (isSuccess 1); Alipay and WeChat answer the order string for the payment SDK (isSuccess 0)
     * and leave the order unpaid.
     */
    private static Backend.Result pay(Backend.Req req) {
        Backend.User user = req.user();
        MallApi.Order order = MallApi.order(user, req.required("order_id", "缺少订单编号"));
        if (order.state == 1 && System.currentTimeMillis() > order.payDeadline) {
            order.state = 8;
        }
        if (order.state == 8) {
            throw fail("订单已超时，请重新下单");
        }
        if (order.state == 6) {
            throw fail("订单已关闭");
        }
        if (order.state != 1) {
            throw fail("订单已支付");
        }
        String money = MallApi.money(order.payMoney);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payType", req.text("pay_type"));
        data.put("orderMoney", money);
        data.put("payMoney", money);
        switch (req.text("pay_type")) {
            case "1":
                if (WalletApi.wallet(user).payPassword == null) {
                    throw fail("请先设置支付密码");
                }
                if (!WalletApi.payPasswordMatches(user, req.decoded("password"))) {
                    throw fail("支付密码错误");
                }
                WalletApi.payFromBalance(user, order.payMoney, "订单支付");
                paid(user, order, "1");
                data.put("isSuccess", 1);
                data.put("accountMoney", MallApi.money(WalletApi.wallet(user).balance));
                return Backend.Result.ok("支付成功", data);
            case "2":
                data.put("isSuccess", 0);
                data.put("aliMoney", money);
                data.put("aliMsg", "out_trade_no=" + order.no + "&total_amount=" + money
                        + "&subject=" + order.lines.get(0).goodsName);
                return Backend.Result.ok("请在支付宝中完成支付", data);
            case "3":
                data.put("isSuccess", 0);
                data.put("wechatMoney", money);
                Map<String, Object> wechat = new LinkedHashMap<>();
                wechat.put("out_trade_no", order.no);
                wechat.put("total_fee", order.payMoney.movePointRight(2).intValue());
                wechat.put("body", order.lines.get(0).goodsName);
                data.put("wechatMsg", Backend.GSON.toJson(wechat));
                return Backend.Result.ok("请在微信中完成支付", data);
            default:
                throw fail("请选择支付方式");
        }
    }

    /**
     * Marks the order paid: a join package is done at once, other orders wait for delivery. The
     * wallet counts it (spending, commissions, partner level) and a plan order starts the plan.
     */
    private static void paid(Backend.User user, MallApi.Order order, String paymentType) {
        order.state = "join".equals(order.kind) ? 5 : 2;
        order.payTime = System.currentTimeMillis();
        order.paymentType = paymentType;
        MallApi.Order.Line line = order.lines.get(0);
        WalletApi.orderPaid(user, order.id, order.no, order.payMoney, line.goodsId);
        String start = CATERING_STARTS.get(order);
        if (start != null) {
            HomeApi.planBought(user, line.goodsName, day(start));
        }
    }

    private static boolean paid(MallApi.Order order) {
        return order.state >= 2 && order.state <= 5;
    }

    /** The user's paid order of these goods, or null. */
    private static MallApi.Order paidOrderOf(Backend.User user, String goodsId) {
        for (MallApi.Order order : MallApi.orders(user)) {
            if (paid(order)) {
                for (MallApi.Order.Line line : order.lines) {
                    if (goodsId.equals(line.goodsId)) {
                        return order;
                    }
                }
            }
        }
        return null;
    }

    // ---------------- helpers ----------------

    private static JsonObject plan() {
        return seedObject("plan");
    }

    private static List<JsonObject> products() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : plan().getAsJsonArray("products")) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** The plan's product whose field has this value, or null. */
    private static JsonObject product(String field, String value) {
        for (JsonObject product : products()) {
            if (str(product, field).equals(value)) {
                return product;
            }
        }
        return null;
    }

    private static String str(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /** A day (yyyy-MM-dd) as the millis of its start; an error answer when it is not one. */
    private static long day(String text) {
        SimpleDateFormat format = new SimpleDateFormat(DAY);
        format.setLenient(false);
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            throw fail("日期格式错误");
        }
    }

    private static long today() {
        return day(new SimpleDateFormat(DAY).format(new Date()));
    }

    /** Whole days from one day start to another (negative when to is earlier). */
    private static int daysBetween(long from, long to) {
        return (int) Math.round((to - from) / 86400000.0);
    }
}
