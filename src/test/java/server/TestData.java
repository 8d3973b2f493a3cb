package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What only the tests do to the backend stand-in: add users, give a user a past the app can't make
 * here (weighings of past days, checkups, paid orders, addresses) and read its stored state back.
 */
public final class TestData {

    private TestData() {
    }

    /** Adds a registered user with this mobile and password; returns it as the app reads it (JSON). */
    public static String addUser(String mobile, String password) {
        synchronized (Backend.class) {
            if (Backend.findByMobile(mobile) != null) {
                throw new IllegalArgumentException("mobile already registered: " + mobile);
            }
            Backend.User user = Backend.newUser(mobile, password, null);
            user.token = Backend.newToken();
            return Backend.GSON.toJson(user.toJson());
        }
    }

    /** The stored user with this mobile as the app reads it (JSON, with its current token), or null. */
    public static String userJson(String mobile) {
        synchronized (Backend.class) {
            Backend.User user = Backend.findByMobile(mobile);
            return user == null ? null : Backend.GSON.toJson(user.toJson());
        }
    }

    /**
     * Adds a weighing of the user with this mobile taken at time (a past day's), kept with the ones
     * the app saves (DeviceApi); the other body values are 0.
     */
    public static void addWeighing(String mobile, long time, double weight, double bmi, double bodyFatRate, double muscleMass) {
        synchronized (Backend.class) {
            DeviceApi.Weighing weighing = new DeviceApi.Weighing();
            weighing.time = time;
            weighing.weight = weight;
            weighing.bmi = bmi;
            weighing.bodyFatRate = bodyFatRate;
            weighing.muscleMass = muscleMass;
            List<DeviceApi.Weighing> weighings = DeviceApi.weighingsOf(HomeApi.userByMobile(mobile));
            int at = 0;
            while (at < weighings.size() && weighings.get(at).time <= time) {
                at++;
            }
            weighings.add(at, weighing);
        }
    }

    /** Records a checkup result (a seed "home.checkups" key such as bloodPressure) of the user with this mobile. */
    public static void recordCheckup(String mobile, String key, double value) {
        synchronized (Backend.class) {
            if (HomeApi.checkup(key) == null) {
                throw new IllegalArgumentException("no such checkup: " + key);
            }
            HomeApi.state(HomeApi.userByMobile(mobile)).checkups.put(key, value);
        }
    }

    /** An order of the user with this mobile was paid (WalletApi.orderPaid): commissions and level follow. */
    public static void orderPaid(String mobile, String orderId, String orderNo, String amount, String goodsId) {
        synchronized (Backend.class) {
            WalletApi.orderPaid(HomeApi.userByMobile(mobile), orderId, orderNo, new BigDecimal(amount), goodsId);
        }
    }

    /** Adds a delivery address for the user with this mobile (as if saved in the app); returns its id. */
    public static String addAddress(String mobile, String receiverName, String telephone, String areap, String areac,
                                    String areax, String detail, boolean isDefault) {
        synchronized (Backend.class) {
            Backend.User user = Backend.findByMobile(mobile);
            return MallApi.addAddress(user, receiverName, telephone, 1, areap, areac, areax, detail, null, isDefault).id;
        }
    }

    /** The stored orders of the user with this mobile, newest first, as the app reads them (JSON). */
    public static String ordersJson(String mobile) {
        synchronized (Backend.class) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (MallApi.Order order : MallApi.orders(Backend.findByMobile(mobile))) {
                list.add(order.toJson());
            }
            return Backend.GSON.toJson(list);
        }
    }

    /** The health record of the user with this mobile as the app reads it (JSON), or null. */
    public static String recordJson(String mobile) {
        synchronized (Backend.class) {
            Backend.User user = Backend.findByMobile(mobile);
            return user == null ? null : Backend.GSON.toJson(HealthApi.recordOf(user).toJson(user));
        }
    }

    /** The newest review of the goods as stored (JSON: score, content, images...), or null. */
    public static String latestReview(String goodsId) {
        synchronized (Backend.class) {
            JsonObject latest = null;
            for (JsonElement element : Backend.seedObject("mall").getAsJsonArray("reviews")) {
                JsonObject review = element.getAsJsonObject();
                if (goodsId.equals(review.get("goodsId").getAsString())
                        && (latest == null || review.get("time").getAsString().compareTo(latest.get("time").getAsString()) >= 0)) {
                    latest = review;
                }
            }
            return latest == null ? null : latest.toString();
        }
    }
}
