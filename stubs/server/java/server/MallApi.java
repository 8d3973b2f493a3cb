/* Stand-in backend, mall area: goods types, goods pages, goods detail with specs and SKUs, reviews
 * and their counts, the freight rule, settling and submitting a goods order. Goods, types, specs,
 * the freight rule and reviews come from the seed's "mall" key; SKU stock lives in that loaded
 * seed, so Backend.reset() restores it.
 * It also keeps the ONE order store (Order, with newOrder/orders/order; PlanPayApi and MineApi
 * use it) and the address store (Address, with addAddress/addresses/address/defaultAddress;
 * MineApi edits it) with the two address reads the goods detail needs. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.easyLoseWeight.common.AppConfig;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static server.Backend.fail;
import static server.Backend.seedObject;

public final class MallApi {

    private MallApi() {
    }

    static void register() {
        Backend.route(AppConfig.GET_GOODS_TYPE, MallApi::types);
        Backend.route(AppConfig.GET_GOODS_LIST, MallApi::goodsPage);
        Backend.route(AppConfig.GOODS_DETAILS, MallApi::detail);
        Backend.route(AppConfig.ALL_REVIEWS, MallApi::reviews);
        Backend.route(AppConfig.EVALUATION_DATA_STATISTICS, MallApi::reviewCounts);
        Backend.route(AppConfig.QUERY_FREIGHT, MallApi::freightRule);
        Backend.route(AppConfig.GET_SURE_ORDER, MallApi::confirm);
        Backend.route(AppConfig.GET_SUBMIT_ORDER, MallApi::submit);
        Backend.route(AppConfig.GET_DEFAULT_ADDRESS, MallApi::defaultAddressOf);
        Backend.route(AppConfig.URL_QUERY_ADDRESS, MallApi::addressPage);
    }

    // ---------------- types and goods ----------------

    /** GET_GOODS_TYPE: maxGrade (1 first level only, 2 with the second level), status. */
    private static Backend.Result types(Backend.Req req) {
        boolean withChildren = !"1".equals(req.text("maxGrade"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : mall().getAsJsonArray("types")) {
            JsonObject type = element.getAsJsonObject();
            Map<String, Object> json = typeJson(type);
            List<Map<String, Object>> children = new ArrayList<>();
            if (withChildren) {
                for (JsonElement child : type.getAsJsonArray("children")) {
                    children.add(typeJson(child.getAsJsonObject()));
                }
            }
            json.put("goodsCategoryList", children);
            list.add(json);
        }
        return Backend.Result.ok("获取成功", list);
    }

    private static Map<String, Object> typeJson(JsonObject type) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", str(type, "id"));
        json.put("categoryName", str(type, "categoryName"));
        return json;
    }

    /** GET_GOODS_LIST: id (a type; a first-level one takes in its second-level ones), pageNo, pageSize. */
    private static Backend.Result goodsPage(Backend.Req req) {
        String typeId = req.required("id", "请选择商品分类");
        List<String> typeIds = new ArrayList<>();
        typeIds.add(typeId);
        for (JsonElement element : mall().getAsJsonArray("types")) {
            JsonObject type = element.getAsJsonObject();
            if (typeId.equals(str(type, "id"))) {
                for (JsonElement child : type.getAsJsonArray("children")) {
                    typeIds.add(str(child.getAsJsonObject(), "id"));
                }
            }
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement element : mall().getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            if (typeIds.contains(str(goods, "typeId"))) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("id", str(goods, "id"));
                json.put("goodsName", str(goods, "goodsName"));
                json.put("goodsPicture", url(goods.getAsJsonArray("images").get(0).getAsString()));
                json.put("introduction", str(goods, "introduction"));
                json.put("originalPrice", str(goods, "originalPrice"));
                json.put("price", money(lowestPrice(goods)));
                all.add(json);
            }
        }
        return Backend.Result.ok("获取成功", page(all, req));
    }

    /** GOODS_DETAILS: goods_id. The detail with its images, specs, SKUs and review summary. */
    private static Backend.Result detail(Backend.Req req) {
        JsonObject goods = goods(req.text("goods_id"));
        if (goods == null) {
            // the app closes the detail on this message
            throw fail("操作失败，商品不存在");
        }
        String goodsId = str(goods, "id");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goods_id", goodsId);
        data.put("title", str(goods, "goodsName"));
        data.put("price", money(lowestPrice(goods)));
        data.put("original_price", str(goods, "originalPrice"));
        data.put("freight_explain", str(mall(), "freeShippingOver"));
        List<JsonObject> reviews = reviewsOf(goodsId, "0");
        data.put("evaluate_num", reviews.size());
        // the share of good reviews as a fraction ("0.50"); the app shows it as a percent
        int good = reviewsOf(goodsId, "1").size();
        data.put("evaluate_rate", reviews.isEmpty() ? "0"
                : money(new BigDecimal(good).divide(new BigDecimal(reviews.size()), 2, BigDecimal.ROUND_HALF_UP)));
        data.put("sales", goods.get("sales").getAsInt());
        int stock = 0;
        for (JsonElement sku : goods.getAsJsonArray("skus")) {
            stock += sku.getAsJsonObject().get("stock").getAsInt();
        }
        data.put("goods_stock", stock);
        data.put("deceive_hint", str(goods, "deceiveHint"));
        data.put("content", str(goods, "content"));
        List<Map<String, Object>> images = new ArrayList<>();
        for (JsonElement image : goods.getAsJsonArray("images")) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("image", image.getAsString());
            images.add(json);
        }
        data.put("goods_images", images);
        List<Map<String, Object>> specs = new ArrayList<>();
        for (JsonElement element : goods.getAsJsonArray("specs")) {
            JsonObject spec = element.getAsJsonObject();
            List<Map<String, Object>> values = new ArrayList<>();
            for (JsonElement v : spec.getAsJsonArray("values")) {
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("spec_id", str(spec, "id"));
                value.put("spec_value_id", str(v.getAsJsonObject(), "id"));
                value.put("spec_name", str(spec, "name"));
                value.put("spec_value_name", str(v.getAsJsonObject(), "name"));
                value.put("spec_show_type", "1");
                values.add(value);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("spec_id", str(spec, "id"));
            json.put("spec_name", str(spec, "name"));
            json.put("value", values);
            specs.add(json);
        }
        data.put("goods_sku_list", specs);
        List<Map<String, Object>> skus = new ArrayList<>();
        int sort = 0;
        for (JsonElement element : goods.getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject();
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("sort", sort++);
            json.put("id", str(sku, "id"));
            json.put("stock", sku.get("stock").getAsInt());
            json.put("sku_name", skuName(goods, sku));
            json.put("price", str(sku, "price"));
            json.put("picture", url(goods.getAsJsonArray("images").get(0).getAsString()));
            json.put("goods_id", goodsId);
            // the value ids in spec order joined by ",", the key the app builds from the checked values
            json.put("attrValueItems", String.join(",", strings(sku.getAsJsonArray("values"))));
            json.put("attrValueItemsFormat", skuName(goods, sku));
            skus.add(json);
        }
        data.put("sku_list", skus);
        return Backend.Result.ok("获取成功", data);
    }

    // ---------------- reviews ----------------

    /** ALL_REVIEWS: goods_id, type (0 all, 1 good, 2 with pictures, 3 bad, 4 medium), pageNo, pageSize. */
    private static Backend.Result reviews(Backend.Req req) {
        String goodsId = req.required("goods_id", "缺少商品");
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject review : reviewsOf(goodsId, req.text("type").isEmpty() ? "0" : req.text("type"))) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("user_avatar", str(review, "avatar"));
            json.put("nickname", str(review, "nickname"));
            json.put("create_time", str(review, "time"));
            json.put("content", str(review, "content"));
            json.put("score", review.get("score").getAsInt());
            List<Map<String, Object>> images = new ArrayList<>();
            for (String image : strings(review.getAsJsonArray("images"))) {
                Map<String, Object> imageJson = new LinkedHashMap<>();
                imageJson.put("imgUrl", image);
                images.add(imageJson);
            }
            json.put("image_url_list", images);
            all.add(json);
        }
        return Backend.Result.ok("获取成功", page(all, req));
    }

    /** EVALUATION_DATA_STATISTICS: goods_id. The number of reviews under each filter. */
    private static Backend.Result reviewCounts(Backend.Req req) {
        String goodsId = req.required("goods_id", "缺少商品");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("all_evaluate", reviewsOf(goodsId, "0").size());
        data.put("good_evaluate", reviewsOf(goodsId, "1").size());
        data.put("pic_evaluate", reviewsOf(goodsId, "2").size());
        data.put("bad_evaluate", reviewsOf(goodsId, "3").size());
        data.put("medium_evaluate", reviewsOf(goodsId, "4").size());
        return Backend.Result.ok("获取成功", data);
    }

    /** The goods' reviews under a filter, newest first: good is 4-5 stars, medium 3, bad 1-2. */
    private static List<JsonObject> reviewsOf(String goodsId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : mall().getAsJsonArray("reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (!goodsId.equals(str(review, "goodsId"))) {
                continue;
            }
            int score = review.get("score").getAsInt();
            boolean in;
            switch (type) {
                case "1":
                    in = score >= 4;
                    break;
                case "2":
                    in = review.getAsJsonArray("images").size() > 0;
                    break;
                case "3":
                    in = score <= 2;
                    break;
                case "4":
                    in = score == 3;
                    break;
                default:
                    in = true;
            }
            if (in) {
                list.add(review);
            }
        }
        list.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        return list;
    }

    /** QUERY_FREIGHT: config_name. The text of that mall rule ("freightExplain"). */
    private static Backend.Result freightRule(Backend.Req req) {
        return Backend.config(mall().getAsJsonObject("configs"), req);
    }

    // ---------------- settle and submit ----------------

    /** One goods line being bought: the goods, its SKU and the count, checked against the stock. */
    private static final class Buy {
        JsonObject goods;
        JsonObject sku;
        int num;
        Address address;

        BigDecimal money() {
            return new BigDecimal(str(sku, "price")).multiply(new BigDecimal(num));
        }
    }

    /** Reads goods_id, sku_id, num and address_id of the logged-in user; an error answer when any is wrong. */
    private static Buy buy(Backend.Req req, Backend.User user) {
        Buy buy = new Buy();
        buy.goods = goods(req.text("goods_id"));
        if (buy.goods == null) {
            throw fail("商品不存在");
        }
        for (JsonElement element : buy.goods.getAsJsonArray("skus")) {
            if (str(element.getAsJsonObject(), "id").equals(req.text("sku_id"))) {
                buy.sku = element.getAsJsonObject();
            }
        }
        if (buy.sku == null) {
            throw fail("请选择商品规格");
        }
        try {
            buy.num = Integer.parseInt(req.text("num"));
        } catch (NumberFormatException e) {
            buy.num = 0;
        }
        if (buy.num < 1) {
            throw fail("购买数量有误");
        }
        if (buy.num > buy.sku.get("stock").getAsInt()) {
            throw fail("库存不足");
        }
        buy.address = address(user, req.text("address_id"));
        if (buy.address == null) {
            throw fail("请选择收货地址");
        }
        return buy;
    }

    /**
     * GET_SURE_ORDER: goods_id, sku_id, num, address_id. The goods money is price times count;
     * shipping is free from the seed's freeShippingOver on (is_support_deliver_goods 0), below it
     * the freight is paid on delivery (1), so it is not part of the money.
     */
    private static Backend.Result confirm(Backend.Req req) {
        Buy buy = buy(req, req.user());
        BigDecimal money = buy.money();
        BigDecimal freeOver = new BigDecimal(str(mall(), "freeShippingOver"));
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("goods_picture", url(buy.goods.getAsJsonArray("images").get(0).getAsString()));
        line.put("goods_name", str(buy.goods, "goodsName"));
        line.put("price", str(buy.sku, "price"));
        line.put("num", buy.num);
        line.put("sku_name", skuName(buy.goods, buy.sku));
        List<Map<String, Object>> lines = new ArrayList<>();
        lines.add(line);
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("addressLabelName", buy.address.labelName);
        address.put("sex", buy.address.sex);
        address.put("reciverName", buy.address.receiverName);
        address.put("areap", buy.address.areap);
        address.put("areac", buy.address.areac);
        address.put("areax", buy.address.areax);
        address.put("addressDetail", buy.address.detail);
        address.put("reciverTelephone", buy.address.telephone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goods_list", lines);
        data.put("address_info", address);
        data.put("goods_money", money.doubleValue());
        data.put("freight_explain", money(freeOver));
        data.put("is_support_deliver_goods", money.compareTo(freeOver) >= 0 ? 0 : 1);
        return Backend.Result.ok("获取成功", data);
    }

    /**
     * GET_SUBMIT_ORDER: goods_id, sku_id, num, address_id, buyer_message. Stores an unpaid goods
     * order for the user (paying money = the settled goods money), takes the count off the SKU's
     * stock and answers the order id, the money and the pay deadline. The same path orders a plan
     * product or a join package (PlanPayApi.submit answers those).
     */
    private static Backend.Result submit(Backend.Req req) {
        Backend.Result planOrJoin = PlanPayApi.submit(req);
        if (planOrJoin != null) {
            return planOrJoin;
        }
        Backend.User user = req.user();
        Buy buy = buy(req, user);
        Order order = newOrder(user, "goods");
        Order.Line line = new Order.Line();
        line.goodsId = str(buy.goods, "id");
        line.goodsName = str(buy.goods, "goodsName");
        line.goodsPicture = url(buy.goods.getAsJsonArray("images").get(0).getAsString());
        line.skuId = str(buy.sku, "id");
        line.skuName = skuName(buy.goods, buy.sku);
        line.price = new BigDecimal(str(buy.sku, "price"));
        line.num = buy.num;
        order.lines.add(line);
        order.goodsMoney = buy.money();
        order.payMoney = buy.money();
        order.address = buy.address;
        order.buyerMessage = req.text("buyer_message");
        buy.sku.addProperty("stock", buy.sku.get("stock").getAsInt() - buy.num);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.id);
        data.put("pay_money", money(order.payMoney));
        data.put("wait_pay_time", time(order.payDeadline));
        data.put("invite_code", order.inviteCode);
        data.put("invite_code_discount_money", order.inviteDiscount == null ? null : money(order.inviteDiscount));
        return Backend.Result.ok("下单成功", data);
    }

    // ---------------- the order store ----------------

    /** Orders by user (weakly, so users dropped by Backend.reset() take their orders along). */
    private static final Map<Backend.User, List<Order>> ORDERS = new WeakHashMap<>();
    private static int nextOrderId;

    /**
     * A submitted order. state: 1 unpaid, 2 to ship, 3 to receive, 4 to evaluate, 5 done,
     * 6 closed, 8 timed out. toJson() gives the fields the app's order beans read.
     */
    static final class Order {
        String id;
        String no;
        Backend.User user;
        /** "goods" (mall) or what the area that makes it names it. */
        String kind;
        int state = 1;
        BigDecimal goodsMoney = BigDecimal.ZERO;
        BigDecimal payMoney = BigDecimal.ZERO;
        String inviteCode;
        BigDecimal inviteDiscount;
        long createTime;
        long payDeadline;
        long payTime;
        String paymentType;
        String buyerMessage;
        Address address;
        final List<Line> lines = new ArrayList<>();

        /** One goods line of an order. */
        static final class Line {
            String goodsId;
            String goodsName;
            String goodsPicture;
            String skuId;
            String skuName;
            BigDecimal price = BigDecimal.ZERO;
            int num;
        }

        int count() {
            int count = 0;
            for (Line line : lines) {
                count += line.num;
            }
            return count;
        }

        Map<String, Object> toJson() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("order_id", id);
            json.put("order_no", no);
            json.put("order_num", String.valueOf(count()));
            json.put("order_state", state);
            json.put("user_id", user.id);
            json.put("goods_money", money(goodsMoney));
            json.put("pay_money", money(payMoney));
            json.put("shipping_money", "0.00");
            json.put("invite_code", inviteCode);
            json.put("invite_code_discount_money", inviteDiscount == null ? null : money(inviteDiscount));
            json.put("create_time", time(createTime));
            json.put("wait_pay_time", time(payDeadline));
            json.put("pay_time", payTime == 0 ? null : time(payTime));
            json.put("payment_type", paymentType);
            json.put("buyer_message", buyerMessage);
            if (address != null) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("address_detail", address.detail);
                a.put("address_label", address.labelName);
                a.put("default_flag", address.isDefault ? 1 : 0);
                a.put("reciver_name", address.receiverName);
                a.put("reciver_telephone", address.telephone);
                a.put("sex", address.sex);
                a.put("areap", address.areap);
                a.put("areac", address.areac);
                a.put("areax", address.areax);
                json.put("address_info", a);
            }
            List<Map<String, Object>> goods = new ArrayList<>();
            int n = 0;
            for (Line line : lines) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("id", id + "-" + (++n));
                g.put("order_id", id);
                g.put("goods_id", line.goodsId);
                g.put("goods_name", line.goodsName);
                g.put("goods_picture", line.goodsPicture);
                g.put("sku_id", line.skuId);
                g.put("sku_name", line.skuName);
                g.put("price", money(line.price));
                g.put("num", line.num);
                goods.add(g);
            }
            json.put("order_goods_list", goods);
            return json;
        }
    }

    /** A new unpaid order of this user, stored, created now, to be paid within the seed's payMinutes. */
    static Order newOrder(Backend.User user, String kind) {
        Order order = new Order();
        order.id = String.valueOf(++nextOrderId);
        order.createTime = System.currentTimeMillis();
        order.no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(order.createTime))
                + String.format("%04d", nextOrderId % 10000);
        order.user = user;
        order.kind = kind;
        order.payDeadline = order.createTime + mall().get("payMinutes").getAsLong() * 60 * 1000L;
        orders(user).add(0, order);
        return order;
    }

    /** The user's orders, newest first (the stored list itself). */
    static List<Order> orders(Backend.User user) {
        return ORDERS.computeIfAbsent(user, u -> new ArrayList<>());
    }

    /** The user's order with this id; an error answer when there is none. */
    static Order order(Backend.User user, String orderId) {
        for (Order order : orders(user)) {
            if (order.id.equals(orderId)) {
                return order;
            }
        }
        throw fail("订单不存在");
    }

    // ---------------- the address store (minimal) ----------------

    private static final Map<Backend.User, List<Address>> ADDRESSES = new WeakHashMap<>();
    private static int nextAddressId;

    /** A delivery address. toJson() gives the fields AddressListBean.Records and AddressDetailBean read. */
    static final class Address {
        String id;
        Backend.User user;
        String receiverName;
        String telephone;
        /** 1 man, 2 woman */
        int sex;
        String areap;
        String areac;
        String areax;
        String detail;
        String labelName;
        boolean isDefault;
        long createTime;

        Map<String, Object> toJson() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", id);
            json.put("address_id", id);
            json.put("user_id", user.id);
            json.put("reciver_name", receiverName);
            json.put("reciver_telephone", telephone);
            json.put("sex", String.valueOf(sex));
            json.put("areap", areap);
            json.put("areac", areac);
            json.put("areax", areax);
            json.put("address_detail", detail);
            json.put("address_label_name", labelName);
            json.put("default_flag", isDefault ? "1" : "0");
            json.put("create_time", createTime);
            json.put("del_flag", 0);
            return json;
        }
    }

    /** Stores a new address for the user; the first one, or one asked to be, becomes the default. */
    static Address addAddress(Backend.User user, String receiverName, String telephone, int sex, String areap,
                              String areac, String areax, String detail, String labelName, boolean isDefault) {
        Address address = new Address();
        address.id = String.valueOf(++nextAddressId);
        address.user = user;
        address.receiverName = receiverName;
        address.telephone = telephone;
        address.sex = sex;
        address.areap = areap;
        address.areac = areac;
        address.areax = areax;
        address.detail = detail;
        address.labelName = labelName;
        address.createTime = System.currentTimeMillis();
        List<Address> list = addresses(user);
        if (isDefault || list.isEmpty()) {
            for (Address other : list) {
                other.isDefault = false;
            }
            address.isDefault = true;
        }
        list.add(address);
        return address;
    }

    /** The user's addresses (the stored list itself). */
    static List<Address> addresses(Backend.User user) {
        return ADDRESSES.computeIfAbsent(user, u -> new ArrayList<>());
    }

    /** The user's address with this id, or null. */
    static Address address(Backend.User user, String addressId) {
        for (Address address : addresses(user)) {
            if (address.id.equals(addressId)) {
                return address;
            }
        }
        return null;
    }

    static Address defaultAddress(Backend.User user) {
        for (Address address : addresses(user)) {
            if (address.isDefault) {
                return address;
            }
        }
        return null;
    }

    /** GET_DEFAULT_ADDRESS: the default address, or {} when the user has none. */
    private static Backend.Result defaultAddressOf(Backend.Req req) {
        Address address = defaultAddress(req.user());
        return Backend.Result.ok("获取成功", address == null ? new LinkedHashMap<String, Object>() : address.toJson());
    }

    /** URL_QUERY_ADDRESS: pageNo, pageSize. The default address first. */
    private static Backend.Result addressPage(Backend.Req req) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Address address : addresses(req.user())) {
            if (address.isDefault) {
                all.add(0, address.toJson());
            } else {
                all.add(address.toJson());
            }
        }
        return Backend.Result.ok("获取成功", page(all, req));
    }

    // ---------------- helpers ----------------

    private static JsonObject mall() {
        return seedObject("mall");
    }

    private static JsonObject goods(String goodsId) {
        for (JsonElement element : mall().getAsJsonArray("goods")) {
            if (str(element.getAsJsonObject(), "id").equals(goodsId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static BigDecimal lowestPrice(JsonObject goods) {
        BigDecimal lowest = null;
        for (JsonElement sku : goods.getAsJsonArray("skus")) {
            BigDecimal price = new BigDecimal(str(sku.getAsJsonObject(), "price"));
            if (lowest == null || price.compareTo(lowest) < 0) {
                lowest = price;
            }
        }
        return lowest;
    }

    /** The SKU's value names in spec order, e.g. "白色 标准版". */
    private static String skuName(JsonObject goods, JsonObject sku) {
        List<String> names = new ArrayList<>();
        List<String> valueIds = strings(sku.getAsJsonArray("values"));
        for (JsonElement spec : goods.getAsJsonArray("specs")) {
            for (JsonElement value : spec.getAsJsonObject().getAsJsonArray("values")) {
                if (valueIds.contains(str(value.getAsJsonObject(), "id"))) {
                    names.add(str(value.getAsJsonObject(), "name"));
                }
            }
        }
        return String.join(" ", names);
    }

    /** One page (pageNo from 1, pageSize, default 10) of the list, with its paging counts. */
    static Map<String, Object> page(List<?> all, Backend.Req req) {
        int pageNo = intParam(req, "pageNo", 1);
        int pageSize = intParam(req, "pageSize", 10);
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", new ArrayList<>(all.subList(from, to)));
        data.put("total", String.valueOf(all.size()));
        data.put("size", String.valueOf(pageSize));
        data.put("current", String.valueOf(pageNo));
        data.put("pages", String.valueOf((all.size() + pageSize - 1) / pageSize));
        return data;
    }

    private static int intParam(Backend.Req req, String name, int fallback) {
        try {
            int value = Integer.parseInt(req.text(name));
            return value < 1 ? fallback : value;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsString());
        }
        return list;
    }

    /** A full address on the stand-in for a stored file path. */
    private static String url(String path) {
        return Backend.baseUrl() + path;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The app's time format (TimeUtils' default). */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
