/* Stand-in backend, device area: each user's bound scales (list, add, unbind) and the weighings the
 * app saves from the scale (one store: other areas read them through weighingsOf). A bound scale is
 * listed with its user's data (sex, birthday, height, birthplace) from the health record; with no
 * scale bound the list carries the recommended goods (seed.json's "devices" key names their type among
 * the mall's). */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.easyLoseWeight.common.AppConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static server.Backend.fail;
import static server.Backend.seedObject;

final class DeviceApi {

    /** Bound scales by user (a reset drops the users, and with them their scales). */
    private static final Map<Backend.User, List<Device>> DEVICES = new WeakHashMap<>();
    /** Saved weighings by user, oldest first. */
    private static final Map<Backend.User, List<Weighing>> WEIGHINGS = new WeakHashMap<>();
    private static int nextDeviceId;

    private DeviceApi() {
    }

    /** One bound scale. */
    static final class Device {
        String id;
        String title;
        /** The scale's Bluetooth address. */
        String code;
        String type;
        /** When it was bound, ms. */
        long time;
    }

    /** One weighing as the app saves it (SAVE_USER_ARCHIVES), with the time it was saved. */
    static final class Weighing {
        /** When it was saved, ms. */
        long time;
        /** kg */
        double weight;
        double bmi;
        /** percent */
        double bodyFatRate;
        /** level */
        double visceralFat;
        /** percent */
        double subcutaneousFat;
        /** kcal */
        double basalMetabolism;
        /** percent */
        double moisture;
        /** percent */
        double skeletalMuscleRate;
        /** kg */
        double boneMass;
        /** percent */
        double protein;
        /** years */
        double bodyAge;
        /** kg */
        double muscleMass;
        /** kg */
        double leanBodyMass;
        /** ohm */
        double impedance;
    }

    /** The user's saved weighings, oldest first (the live list). */
    static List<Weighing> weighingsOf(Backend.User user) {
        List<Weighing> list = WEIGHINGS.get(user);
        if (list == null) {
            list = new ArrayList<>();
            WEIGHINGS.put(user, list);
        }
        return list;
    }

    private static List<Device> devicesOf(Backend.User user) {
        List<Device> list = DEVICES.get(user);
        if (list == null) {
            list = new ArrayList<>();
            DEVICES.put(user, list);
        }
        return list;
    }

    static void register() {
        Backend.route(AppConfig.GET_BIND_DEVICE, DeviceApi::list);
        Backend.route(AppConfig.URL_ADD_DEVICE, DeviceApi::add);
        Backend.route(AppConfig.URL_UNBIND_DEVICE, DeviceApi::unbind);
        Backend.route(AppConfig.SAVE_USER_ARCHIVES, DeviceApi::saveWeighing);
    }

    /**
     * GET_BIND_DEVICE (logged in): user_id. is_bind_device 1 with the scales (newest first), or 0
     * with the recommended goods.
     */
    private static Backend.Result list(Backend.Req req) {
        Backend.User user = ownUser(req);
        List<Device> devices = devicesOf(user);
        HealthApi.Record record = HealthApi.recordOf(user);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = devices.size() - 1; i >= 0; i--) {
            Device device = devices.get(i);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("device_id", device.id);
            json.put("device_title", device.title);
            json.put("device_code", device.code);
            json.put("device_type", device.type);
            json.put("device_time", device.time);
            json.put("device_sex", record.sex == 0 ? "" : String.valueOf(record.sex));
            json.put("birthday", record.birthday);
            json.put("device_height", record.height);
            json.put("province_name", record.provinceName);
            data.add(json);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("is_bind_device", devices.isEmpty() ? 0 : 1);
        result.put("data", data);
        result.put("goods_info", devices.isEmpty() ? recommendedGoods() : new ArrayList<>());
        return Backend.Result.ok("获取成功", result);
    }

    /** URL_ADD_DEVICE (logged in): user_id, device_type, device_title, device_code (the mac). */
    private static Backend.Result add(Backend.Req req) {
        Backend.User user = ownUser(req);
        String title = req.required("device_title", "缺少设备名称");
        String code = req.required("device_code", "缺少设备编码");
        List<Device> devices = devicesOf(user);
        for (Device device : devices) {
            if (device.code.equalsIgnoreCase(code)) {
                throw fail("该设备已绑定");
            }
        }
        Device device = new Device();
        device.id = String.valueOf(++nextDeviceId);
        device.title = title;
        device.code = code;
        device.type = req.text("device_type");
        device.time = System.currentTimeMillis();
        devices.add(device);
        return Backend.Result.ok("绑定成功", null);
    }

    /** URL_UNBIND_DEVICE (logged in): user_id, device_id (one of the user's scales). */
    private static Backend.Result unbind(Backend.Req req) {
        Backend.User user = ownUser(req);
        String id = req.required("device_id", "缺少设备ID");
        List<Device> devices = devicesOf(user);
        for (Device device : devices) {
            if (device.id.equals(id)) {
                devices.remove(device);
                return Backend.Result.ok("解绑成功", null);
            }
        }
        throw fail("设备不存在");
    }

    /**
     * SAVE_USER_ARCHIVES (logged in): the scale's reading (weight and the body values the app
     * computed). Answers whether body fat and muscle mass went up since the last weighing ("2"
     * up, "1" not, "0" no earlier weighing) and is_experience_catering ("1" while the user may
     * start the experience meal, by HomeApi's rule).
     */
    private static Backend.Result saveWeighing(Backend.Req req) {
        Backend.User user = req.user();
        Weighing w = new Weighing();
        w.weight = number(req, "weight");
        if (w.weight <= 0) {
            throw fail("体重数据错误");
        }
        w.bmi = number(req, "bmi");
        w.bodyFatRate = number(req, "body_fat_rate");
        w.visceralFat = number(req, "visceral_fat");
        w.subcutaneousFat = number(req, "subcutaneous_fat");
        w.basalMetabolism = number(req, "basal_metabolism");
        w.moisture = number(req, "moisture");
        w.skeletalMuscleRate = number(req, "skeletal_muscle_rate");
        w.boneMass = number(req, "bone_mass");
        w.protein = number(req, "protein");
        w.bodyAge = number(req, "body_age");
        w.muscleMass = number(req, "muscle_mass");
        w.leanBodyMass = number(req, "lean_body_mass");
        w.impedance = number(req, "impedance");
        w.time = System.currentTimeMillis();
        List<Weighing> weighings = weighingsOf(user);
        Weighing last = weighings.isEmpty() ? null : weighings.get(weighings.size() - 1);
        weighings.add(w);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_experience_catering", HomeApi.experienceCatering(user) ? "1" : "0");
        data.put("body_fat_rate_type", last == null ? "0" : w.bodyFatRate > last.bodyFatRate ? "2" : "1");
        data.put("muscle_mass_type", last == null ? "0" : w.muscleMass > last.muscleMass ? "2" : "1");
        return Backend.Result.ok("保存成功", data);
    }

    /**
     * The mall's goods of the type seed.json's "devices"."recommendTypeId" names (and of its
     * sub-types), as the goods list gives them: the scales on sale.
     */
    private static List<Map<String, Object>> recommendedGoods() {
        List<Map<String, Object>> goods = new ArrayList<>();
        JsonElement typeId = seedObject("devices").get("recommendTypeId");
        if (typeId == null) {
            return goods;
        }
        JsonObject mall = seedObject("mall");
        List<String> typeIds = new ArrayList<>();
        typeIds.add(typeId.getAsString());
        for (JsonElement type : mall.getAsJsonArray("types")) {
            if (typeId.getAsString().equals(type.getAsJsonObject().get("id").getAsString())) {
                for (JsonElement child : type.getAsJsonObject().getAsJsonArray("children")) {
                    typeIds.add(child.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        for (JsonElement element : mall.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            if (!typeIds.contains(item.get("typeId").getAsString())) {
                continue;
            }
            BigDecimal price = null;
            for (JsonElement sku : item.getAsJsonArray("skus")) {
                BigDecimal skuPrice = new BigDecimal(sku.getAsJsonObject().get("price").getAsString());
                if (price == null || skuPrice.compareTo(price) < 0) {
                    price = skuPrice;
                }
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", item.get("id").getAsString());
            json.put("goodsName", item.get("goodsName").getAsString());
            json.put("goodsPicture", Backend.baseUrl() + item.getAsJsonArray("images").get(0).getAsString());
            json.put("introduction", item.get("introduction").getAsString());
            json.put("originalPrice", item.get("originalPrice").getAsString());
            json.put("price", price == null ? "" : MallApi.money(price));
            goods.add(json);
        }
        return goods;
    }

    /** A number parameter; 0 when absent, an error answer when not a number. */
    private static double number(Backend.Req req, String name) {
        String value = req.text(name);
        if (value.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw fail("称重数据错误");
        }
    }

    /** The token's user; a user_id naming someone else is refused. */
    private static Backend.User ownUser(Backend.Req req) {
        Backend.User user = req.user();
        if (!req.text("user_id").isEmpty() && !req.text("user_id").equals(user.id)) {
            throw fail("无权查看或修改该用户的设备");
        }
        return user;
    }
}
