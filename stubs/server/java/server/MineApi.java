/* Stand-in backend, mine area: picture uploads, the address book (over the mall area's address
 * store), the user's orders by state with cancelling, deleting, reminding, receiving, logistics,
 * reviews and product codes (over the ONE order store, MallApi.Order), and shop appointments.
 * Cancel reasons, express companies and shops come from the seed's "mine" key.
 * A merchant has no screen in the app, so shipping is done from here: ship() and track() are the
 * merchant's side (for tests, like latestReview() and uploaded()). */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.easyLoseWeight.common.AppConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static server.Backend.fail;
import static server.Backend.findByMobile;
import static server.Backend.isMobile;
import static server.Backend.seedObject;

public final class MineApi {

    private MineApi() {
    }

    static void register() {
        Backend.route(AppConfig.UPLOAD_PHOTO, MineApi::upload);
        Backend.route(AppConfig.UPLOAD_IMAGES_ALI, MineApi::upload);
        Backend.route(AppConfig.URL_QUERY_ADDRESS_DETAIL, MineApi::addressDetail);
        Backend.route(AppConfig.URL_ADD_ADDRESS, MineApi::saveAddress);
        Backend.route(AppConfig.URL_DELETE_ADDRESS, MineApi::deleteAddress);
        Backend.route(AppConfig.URL_SET_DEFAULT_ADDRESS, MineApi::setDefaultAddress);
        Backend.route(AppConfig.URL_ORDER_LIST, MineApi::orderPage);
        Backend.route(AppConfig.URL_ORDER_DETAIL, MineApi::orderDetail);
        Backend.route(AppConfig.URL_CANCEL_REASON, MineApi::cancelReasons);
        Backend.route(AppConfig.URL_CANCEL_ORDER, MineApi::cancelOrder);
        Backend.route(AppConfig.URL_DELETE_ORDER, MineApi::deleteOrder);
        Backend.route(AppConfig.URL_REMIND_DELIVER_GOODS, MineApi::remind);
        Backend.route(AppConfig.URL_CHARGE_GOODS, MineApi::receive);
        Backend.route(AppConfig.URL_QUERY_EXPRESS, MineApi::express);
        Backend.route(AppConfig.URL_ORDER_EVALUATE, MineApi::evaluate);
        Backend.route(AppConfig.URL_PRODUCT_CODE, MineApi::productCodes);
        Backend.route(AppConfig.PLAN_AN_APPOINTMENT, MineApi::makeAppointment);
        Backend.route(AppConfig.URL_APPOINTMENT_LIST, MineApi::appointmentPage);
        Backend.route(AppConfig.URL_APPOINTMENT_DETAIL, MineApi::appointmentDetail);
        Backend.route(AppConfig.URL_APPOINTMENT_CANCEL, MineApi::cancelAppointment);
        Backend.route(AppConfig.URL_APPOINTMENT_DELETE, MineApi::deleteAppointment);
    }

    // ---------------- uploads ----------------

    /** Uploaded files by their path on the stand-in ("upload/images/..."). */
    private static final Map<String, byte[]> UPLOADS = new LinkedHashMap<>();
    private static int nextUpload;

    /**
     * UPLOAD_PHOTO and UPLOAD_IMAGES_ALI (logged in): the multipart files under "files". Each is
     * stored under a new path; the answer is their addresses joined by ",".
     */
    private static Backend.Result upload(Backend.Req req) {
        req.user();
        List<byte[]> files = req.files.get("files");
        if (files == null || files.isEmpty()) {
            throw fail("请选择图片");
        }
        List<String> urls = new ArrayList<>();
        for (byte[] file : files) {
            if (file.length == 0) {
                throw fail("图片内容为空");
            }
            String path = "upload/images/" + System.currentTimeMillis() + "-" + (++nextUpload) + "." + extension(file);
            UPLOADS.put(path, file);
            urls.add(Backend.baseUrl() + path);
        }
        return Backend.Result.ok("上传成功", String.join(",", urls));
    }

    /** The picture's kind from its first bytes. */
    private static String extension(byte[] file) {
        if (file.length > 3 && (file[0] & 0xff) == 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G') {
            return "png";
        }
        if (file.length > 2 && file[0] == 'G' && file[1] == 'I' && file[2] == 'F') {
            return "gif";
        }
        if (file.length > 11 && file[8] == 'W' && file[9] == 'E' && file[10] == 'B' && file[11] == 'P') {
            return "webp";
        }
        return "jpg";
    }

    /** The bytes uploaded to this address (or path), or null. */
    public static byte[] uploaded(String url) {
        synchronized (Backend.class) {
            return UPLOADS.get(pathOf(url));
        }
    }

    /** An address on the stand-in as its path; other text as given. */
    private static String pathOf(String url) {
        String base = Backend.baseUrl();
        return base != null && url.startsWith(base) ? url.substring(base.length()) : url;
    }

    // ---------------- addresses (the mall area's store) ----------------

    /** URL_QUERY_ADDRESS_DETAIL: address_id. */
    private static Backend.Result addressDetail(Backend.Req req) {
        return Backend.Result.ok("获取成功", ownAddress(req.user(), req.text("address_id")).toJson());
    }

    /**
     * URL_ADD_ADDRESS: type 0 adds, type 1 edits address_id; reciver_name, reciver_telephone, sex
     * (1 man, 2 woman), areap, areac, areax, address_detail, address_label, default_flag ("1"
     * makes it the default).
     */
    private static Backend.Result saveAddress(Backend.Req req) {
        Backend.User user = req.user();
        String name = req.required("reciver_name", "请填写收货人姓名");
        String telephone = req.required("reciver_telephone", "请填写联系电话");
        if (!isMobile(telephone)) {
            throw fail("手机号码格式不正确");
        }
        String areap = req.required("areap", "请选择省市区县");
        String detail = req.required("address_detail", "输入详细地址");
        int sex = "2".equals(req.text("sex")) ? 2 : 1;
        boolean isDefault = "1".equals(req.text("default_flag"));
        if (!"1".equals(req.text("type"))) {
            MallApi.addAddress(user, name, telephone, sex, areap, req.text("areac"), req.text("areax"), detail,
                    req.text("address_label"), isDefault);
            return Backend.Result.ok("添加成功", null);
        }
        MallApi.Address address = ownAddress(user, req.text("address_id"));
        address.receiverName = name;
        address.telephone = telephone;
        address.sex = sex;
        address.areap = areap;
        address.areac = req.text("areac");
        address.areax = req.text("areax");
        address.detail = detail;
        address.labelName = req.text("address_label");
        if (isDefault) {
            makeDefault(user, address);
        } else {
            address.isDefault = false;
        }
        return Backend.Result.ok("修改成功", null);
    }

    /** URL_DELETE_ADDRESS: address_id. */
    private static Backend.Result deleteAddress(Backend.Req req) {
        Backend.User user = req.user();
        MallApi.addresses(user).remove(ownAddress(user, req.text("address_id")));
        return Backend.Result.ok("删除成功", null);
    }

    /** URL_SET_DEFAULT_ADDRESS: address_id. */
    private static Backend.Result setDefaultAddress(Backend.Req req) {
        Backend.User user = req.user();
        makeDefault(user, ownAddress(user, req.text("address_id")));
        return Backend.Result.ok("设置成功", null);
    }

    private static void makeDefault(Backend.User user, MallApi.Address address) {
        for (MallApi.Address other : MallApi.addresses(user)) {
            other.isDefault = other == address;
        }
    }

    private static MallApi.Address ownAddress(Backend.User user, String addressId) {
        MallApi.Address address = MallApi.address(user, addressId);
        if (address == null) {
            throw fail("地址不存在");
        }
        return address;
    }

    // ---------------- orders (the mall area's store) ----------------

    /** What this area keeps of an order besides the store's fields. */
    private static final class OrderExtra {
        String cancelReason;
        long cancelTime;
        long remindTime;
        long affirmTime;
        JsonObject express;
        String trackingNo;
        /** Logistics steps, oldest first: {time, text}. */
        final List<String[]> steps = new ArrayList<>();
        /** Product codes issued for the paid order. */
        final List<String> productCodes = new ArrayList<>();
    }

    private static final Map<MallApi.Order, OrderExtra> EXTRAS = new WeakHashMap<>();

    private static OrderExtra extra(MallApi.Order order) {
        return EXTRAS.computeIfAbsent(order, o -> new OrderExtra());
    }

    /** An unpaid order past its pay deadline is timed out (8). */
    private static MallApi.Order current(MallApi.Order order) {
        if (order.state == 1 && System.currentTimeMillis() > order.payDeadline) {
            order.state = 8;
        }
        return order;
    }

    private static MallApi.Order ownOrder(Backend.User user, String orderId) {
        return current(MallApi.order(user, orderId));
    }

    /** The order as the order beans read it: the store's fields with this area's. */
    private static Map<String, Object> orderJson(MallApi.Order order) {
        Map<String, Object> json = order.toJson();
        OrderExtra extra = extra(order);
        // the detail shows the address and the buyer's message of goods orders (type 3)
        if ("goods".equals(order.kind)) {
            json.put("order_type", 3);
        }
        json.put("affirm_time", extra.affirmTime == 0 ? null : MallApi.time(extra.affirmTime));
        return json;
    }

    /** URL_ORDER_LIST: order_state ("0" all, else that state), pageNo, pageSize; newest first. */
    private static Backend.Result orderPage(Backend.Req req) {
        String state = req.text("order_state");
        List<Map<String, Object>> all = new ArrayList<>();
        for (MallApi.Order order : MallApi.orders(req.user())) {
            current(order);
            if (state.isEmpty() || "0".equals(state) || state.equals(String.valueOf(order.state))) {
                all.add(orderJson(order));
            }
        }
        return Backend.Result.ok("获取成功", MallApi.page(all, req));
    }

    /** URL_ORDER_DETAIL: order_id. */
    private static Backend.Result orderDetail(Backend.Req req) {
        return Backend.Result.ok("获取成功", orderJson(ownOrder(req.user(), req.text("order_id"))));
    }

    /** URL_CANCEL_REASON: the reasons from the seed, {title, value}. */
    private static Backend.Result cancelReasons(Backend.Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : mine().getAsJsonArray("cancelReasons")) {
            JsonObject reason = element.getAsJsonObject();
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("title", reason.get("title").getAsString());
            json.put("value", reason.get("value").getAsInt());
            list.add(json);
        }
        return Backend.Result.ok("获取成功", list);
    }

    /** URL_CANCEL_ORDER: order_id, order_reason, value. Only an unpaid order; it is closed (6). */
    private static Backend.Result cancelOrder(Backend.Req req) {
        MallApi.Order order = ownOrder(req.user(), req.text("order_id"));
        if (order.state != 1) {
            throw fail("该订单不能取消");
        }
        String reason = req.required("order_reason", "请选择取消订单原因");
        order.state = 6;
        extra(order).cancelReason = reason;
        extra(order).cancelTime = System.currentTimeMillis();
        return Backend.Result.ok("订单已取消", null);
    }

    /** URL_DELETE_ORDER: order_id. Only a done (5), closed (6) or timed-out (8) order. */
    private static Backend.Result deleteOrder(Backend.Req req) {
        Backend.User user = req.user();
        MallApi.Order order = ownOrder(user, req.text("order_id"));
        if (order.state != 5 && order.state != 6 && order.state != 8) {
            throw fail("该订单不能删除");
        }
        MallApi.orders(user).remove(order);
        EXTRAS.remove(order);
        return Backend.Result.ok("删除成功", null);
    }

    /** URL_REMIND_DELIVER_GOODS: order_id. Only a paid order not shipped yet (2). */
    private static Backend.Result remind(Backend.Req req) {
        MallApi.Order order = ownOrder(req.user(), req.text("order_id"));
        if (order.state != 2) {
            throw fail("该订单不在待发货状态");
        }
        extra(order).remindTime = System.currentTimeMillis();
        return Backend.Result.ok("已提醒商家发货", null);
    }

    /** URL_CHARGE_GOODS: order_id. Only a shipped order (3); it is received, to be evaluated (4). */
    private static Backend.Result receive(Backend.Req req) {
        MallApi.Order order = ownOrder(req.user(), req.text("order_id"));
        if (order.state != 3) {
            throw fail("该订单不在待收货状态");
        }
        order.state = 4;
        extra(order).affirmTime = System.currentTimeMillis();
        return Backend.Result.ok("已确认收货", null);
    }

    /** URL_QUERY_EXPRESS: order_id. The carrier, the tracking number and the steps, newest first. */
    private static Backend.Result express(Backend.Req req) {
        MallApi.Order order = ownOrder(req.user(), req.text("order_id"));
        OrderExtra extra = extra(order);
        if (extra.express == null) {
            throw fail("该订单暂无物流信息");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", order.no);
        data.put("nu", extra.trackingNo);
        data.put("expressName", extra.express.get("name").getAsString());
        data.put("expressImg", Backend.baseUrl() + extra.express.get("logo").getAsString());
        List<Map<String, Object>> steps = new ArrayList<>();
        for (String[] step : extra.steps) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("context", step[1]);
            json.put("ftime", step[0]);
            steps.add(0, json);
        }
        data.put("data", steps);
        return Backend.Result.ok("获取成功", data);
    }

    /**
     * URL_ORDER_EVALUATE: order_id, goods_id, score (1-5), content, image_url (addresses joined by
     * ","), is_cryptonym (1 anonymous). Only a received order (4); it is done (5) and the review
     * joins the goods' reviews in the mall.
     */
    private static Backend.Result evaluate(Backend.Req req) {
        Backend.User user = req.user();
        MallApi.Order order = ownOrder(user, req.text("order_id"));
        if (order.state != 4) {
            throw fail("该订单不在待评价状态");
        }
        String goodsId = req.text("goods_id");
        boolean inOrder = false;
        for (MallApi.Order.Line line : order.lines) {
            inOrder |= line.goodsId.equals(goodsId);
        }
        if (!inOrder) {
            throw fail("订单中没有该商品");
        }
        int score;
        try {
            score = Integer.parseInt(req.text("score"));
        } catch (NumberFormatException e) {
            score = 0;
        }
        if (score < 1 || score > 5) {
            throw fail("请选择评分");
        }
        String content = req.required("content", "请输入评价");
        boolean anonymous = "1".equals(req.text("is_cryptonym"));
        JsonObject review = new JsonObject();
        review.addProperty("goodsId", goodsId);
        review.addProperty("nickname", anonymous ? "匿名用户" : user.nickname);
        Object avatar = user.toJson().get("avatar");
        review.addProperty("avatar", anonymous || avatar == null ? "" : pathOf(avatar.toString()));
        review.addProperty("time", MallApi.time(System.currentTimeMillis()));
        review.addProperty("score", score);
        review.addProperty("content", content);
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        for (String url : req.text("image_url").split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(pathOf(url.trim()));
            }
        }
        review.add("images", images);
        seedObject("mall").getAsJsonArray("reviews").add(review);
        order.state = 5;
        return Backend.Result.ok("评价成功", null);
    }

    /**
     * URL_PRODUCT_CODE: pageNo, pageSize. One code for each piece of goods in the user's paid
     * orders (issued when first listed); a code is used once a user has entered it as their
     * product code.
     */
    private static Backend.Result productCodes(Backend.Req req) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (MallApi.Order order : MallApi.orders(req.user())) {
            current(order);
            // a partner package ("join") is no goods
            if (order.state < 2 || order.state > 5 || "join".equals(order.kind)) {
                continue;
            }
            List<String> codes = extra(order).productCodes;
            while (codes.size() < order.count()) {
                codes.add(newProductCode());
            }
            for (String code : codes) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("invite_code", code);
                json.put("is_used", usedBy(code) ? 1 : 0);
                all.add(json);
            }
        }
        return Backend.Result.ok("获取成功", MallApi.page(all, req));
    }

    private static String newProductCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder("P");
        for (int i = 0; i < 9; i++) {
            sb.append(letters.charAt(Backend.RANDOM.nextInt(letters.length())));
        }
        return sb.toString();
    }

    private static boolean usedBy(String code) {
        for (Backend.User user : Backend.USERS.values()) {
            if (code.equalsIgnoreCase(user.productCode)) {
                return true;
            }
        }
        return false;
    }

    // ---------------- the merchant's side ----------------

    /**
     * Ships the paid order of the user with this mobile with the seed's express company (its
     * code) under the tracking number: the order is to be received (3) and its first logistics
     * step is the pick-up.
     */
    public static void ship(String mobile, String orderId, String expressCode, String trackingNo) {
        synchronized (Backend.class) {
            shipOrder(mobile, orderId, expressCode, trackingNo);
        }
    }

    private static void shipOrder(String mobile, String orderId, String expressCode, String trackingNo) {
        MallApi.Order order = ownOrder(userOf(mobile), orderId);
        if (order.state != 2) {
            throw new IllegalStateException("order " + orderId + " is not waiting for shipping (state " + order.state + ")");
        }
        JsonObject express = null;
        for (JsonElement element : mine().getAsJsonArray("expressCompanies")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(expressCode)) {
                express = element.getAsJsonObject();
            }
        }
        if (express == null) {
            throw new IllegalArgumentException("no express company " + expressCode);
        }
        OrderExtra extra = extra(order);
        extra.express = express;
        extra.trackingNo = trackingNo;
        order.state = 3;
        extra.steps.add(new String[]{MallApi.time(System.currentTimeMillis()),
                "商家已发货，" + express.get("name").getAsString() + "已揽收，运单号" + trackingNo});
    }

    /** Adds a logistics step, now, to the shipped order of the user with this mobile. */
    public static void track(String mobile, String orderId, String text) {
        synchronized (Backend.class) {
            OrderExtra extra = extra(ownOrder(userOf(mobile), orderId));
            if (extra.express == null) {
                throw new IllegalStateException("order " + orderId + " is not shipped");
            }
            extra.steps.add(new String[]{MallApi.time(System.currentTimeMillis()), text});
        }
    }

    private static Backend.User userOf(String mobile) {
        Backend.User user = findByMobile(mobile);
        if (user == null) {
            throw new IllegalArgumentException("no user " + mobile);
        }
        return user;
    }

    // ---------------- appointments ----------------

    /** A booking at a shop. state: 1 booked, 3 cancelled; a booked one whose time has passed is done (2). */
    private static final class Appointment {
        String id;
        String sign;
        JsonObject shop;
        long startTime;
        String name;
        String phone;
        String remark;
        String project;
        long createTime;
        long cancelTime;
        int state = 1;

        int state() {
            return state == 1 && System.currentTimeMillis() > startTime ? 2 : state;
        }

        String shopId() {
            return shop.get("id").getAsString();
        }
    }

    private static final Map<Backend.User, List<Appointment>> APPOINTMENTS = new WeakHashMap<>();
    private static int nextAppointmentId;
    private static final String APPOINTMENT_TIME = "yyyy-MM-dd HH:mm";

    private static List<Appointment> appointments(Backend.User user) {
        return APPOINTMENTS.computeIfAbsent(user, u -> new ArrayList<>());
    }

    /**
     * PLAN_AN_APPOINTMENT: plan_id (the shop), stare_time ("yyyy-MM-dd HH:mm", later than now),
     * nickName, phone, remark, plan_project. One booked appointment per shop at a time.
     */
    private static Backend.Result makeAppointment(Backend.Req req) {
        Backend.User user = req.user();
        JsonObject shop = shop(req.text("plan_id"));
        if (shop == null) {
            throw fail("请选择预约店铺");
        }
        String time = req.required("stare_time", "请选择预约时间");
        long startTime;
        try {
            startTime = new SimpleDateFormat(APPOINTMENT_TIME).parse(time).getTime();
        } catch (ParseException e) {
            throw fail("预约时间格式不正确");
        }
        if (startTime <= System.currentTimeMillis()) {
            throw fail("请选择之后的时间");
        }
        String name = req.required("nickName", "请输入联系人");
        String phone = req.required("phone", "请输入联系方式");
        for (Appointment other : appointments(user)) {
            if (other.shopId().equals(shop.get("id").getAsString()) && other.state() == 1) {
                throw fail("您已预约该店铺");
            }
        }
        Appointment appointment = new Appointment();
        appointment.id = String.valueOf(++nextAppointmentId);
        appointment.createTime = System.currentTimeMillis();
        appointment.sign = "YY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(appointment.createTime))
                + String.format("%04d", nextAppointmentId % 10000);
        appointment.shop = shop;
        appointment.startTime = startTime;
        appointment.name = name;
        appointment.phone = phone;
        appointment.remark = req.text("remark");
        appointment.project = req.text("plan_project");
        appointments(user).add(0, appointment);
        return Backend.Result.ok("预约成功", appointmentJson(appointment));
    }

    private static Map<String, Object> appointmentJson(Appointment appointment) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("shop_id", appointment.shopId());
        json.put("sign", appointment.sign);
        json.put("title", appointment.shop.get("title").getAsString());
        json.put("start_time", new SimpleDateFormat(APPOINTMENT_TIME).format(new Date(appointment.startTime)));
        json.put("address", appointment.shop.get("address").getAsString());
        json.put("price", appointment.shop.get("price").getAsString());
        json.put("thumb", Backend.baseUrl() + appointment.shop.get("thumb").getAsString());
        json.put("state", appointment.state());
        return json;
    }

    /** URL_APPOINTMENT_LIST: state ("0" all, else that state), pageNo, pageSize; newest first. */
    private static Backend.Result appointmentPage(Backend.Req req) {
        String state = req.text("state");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Appointment appointment : appointments(req.user())) {
            if (state.isEmpty() || "0".equals(state) || state.equals(String.valueOf(appointment.state()))) {
                all.add(appointmentJson(appointment));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", MallApi.page(all, req).get("records"));
        return Backend.Result.ok("获取成功", data);
    }

    /**
     * The user's appointment at the shop the app names it by: the booked one if there is one,
     * else the newest; an error answer when there is none.
     */
    private static Appointment appointmentAt(Backend.User user, String shopId) {
        Appointment found = null;
        for (Appointment appointment : appointments(user)) {
            if (appointment.shopId().equals(shopId) && (found == null || appointment.state() == 1)) {
                found = appointment;
            }
        }
        if (found == null) {
            throw fail("预约不存在");
        }
        return found;
    }

    /** URL_APPOINTMENT_DETAIL: order_sn (the shop id the list gives). */
    private static Backend.Result appointmentDetail(Backend.Req req) {
        Appointment appointment = appointmentAt(req.user(), req.text("order_sn"));
        String created = MallApi.time(appointment.createTime);
        Map<String, Object> business = new LinkedHashMap<>();
        business.put("sign", appointment.sign);
        business.put("order_id", appointment.id);
        business.put("title", appointment.shop.get("title").getAsString());
        business.put("thumb", Backend.baseUrl() + appointment.shop.get("thumb").getAsString());
        business.put("address_detail", appointment.shop.get("address").getAsString());
        business.put("special", appointment.shop.get("special").getAsString());
        business.put("price", appointment.shop.get("price").getAsString());
        business.put("all_price", appointment.shop.get("price").getAsString());
        business.put("user_name", appointment.name);
        business.put("phone", appointment.phone);
        business.put("remark", appointment.remark);
        business.put("business_project", appointment.project);
        business.put("business_time", new SimpleDateFormat(APPOINTMENT_TIME).format(new Date(appointment.startTime)));
        business.put("create_time", created);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", appointment.id);
        order.put("order_no", appointment.sign);
        order.put("create_time", created);
        order.put("order_cancel_time", appointment.cancelTime == 0 ? null : MallApi.time(appointment.cancelTime));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shop_id", appointment.shop.get("id").getAsInt());
        data.put("state", appointment.state());
        data.put("business_info", business);
        data.put("order_info", order);
        return Backend.Result.ok("获取成功", data);
    }

    /** URL_APPOINTMENT_CANCEL: shop_id (the list) or order_sn (the detail). Only a booked one. */
    private static Backend.Result cancelAppointment(Backend.Req req) {
        String shopId = req.text("shop_id").isEmpty() ? req.text("order_sn") : req.text("shop_id");
        Appointment appointment = appointmentAt(req.user(), shopId);
        if (appointment.state() != 1) {
            throw fail("该预约不能取消");
        }
        appointment.state = 3;
        appointment.cancelTime = System.currentTimeMillis();
        return Backend.Result.ok("预约已取消", null);
    }

    /** URL_APPOINTMENT_DELETE: shop_id. The newest done or cancelled appointment at that shop. */
    private static Backend.Result deleteAppointment(Backend.Req req) {
        String shopId = req.text("shop_id");
        for (Iterator<Appointment> it = appointments(req.user()).iterator(); it.hasNext(); ) {
            Appointment appointment = it.next();
            if (appointment.shopId().equals(shopId) && appointment.state() != 1) {
                it.remove();
                return Backend.Result.ok("删除成功", null);
            }
        }
        throw fail("没有可删除的预约");
    }

    private static JsonObject shop(String shopId) {
        for (JsonElement element : mine().getAsJsonArray("shops")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(shopId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject mine() {
        return seedObject("mine");
    }
}
