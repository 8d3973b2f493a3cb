/* Stand-in backend, home area: what the home tab, the weight trend, the diet and the health file
 * read from each user's weighings (DeviceApi keeps them: the app saves them through
 * SAVE_USER_ARCHIVES), health record (HealthApi) and checkup results (kept here); the experience
 * meal (PACKAGE_MESSAGE) and the weighing result popup (GET_USER_POP_INFO). Ranges, foods, diets
 * and the recommended product come from seed.json's "home" key. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.easyLoseWeight.common.AppConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import static server.Backend.fail;
import static server.Backend.seedObject;

public final class HomeApi {

    /** Per-user state (the weighings themselves are DeviceApi's, the health record HealthApi's). */
    static final class State {
        /** Checkup result per seed checkup key (bloodPressure, ...). */
        final Map<String, Double> checkups = new LinkedHashMap<>();
        /** The experience meal's start day (yyyy-MM-dd) once chosen. */
        String experienceStart;
        /** The bought plan's product name and start time, when a plan is bought. */
        String boughtProduct;
        long boughtAt;
    }

    /** By user (a reset drops the users, and with them this state). */
    private static final Map<Backend.User, State> STATES = new WeakHashMap<>();

    private HomeApi() {
    }

    static void register() {
        Backend.route(AppConfig.QUERY_THE_WEIGHT_FIVE_DAYS, HomeApi::weights);
        Backend.route(AppConfig.MY_HEALTH_FILE, HomeApi::myHealthFile);
        Backend.route(AppConfig.HEALTH_FILE, HomeApi::healthFile);
        Backend.route(AppConfig.GET_SIX_STAR_CHART, HomeApi::sixStar);
        Backend.route(AppConfig.GET_USER_RECOMMENDED_DIET, HomeApi::recommendedDiet);
        Backend.route(AppConfig.INGREDIENTS, HomeApi::ingredients);
        Backend.route(AppConfig.PACKAGE_MESSAGE, HomeApi::experienceMeal);
        Backend.route(AppConfig.GET_USER_POP_INFO, HomeApi::popInfo);
    }

    // ---------------- for the other areas ----------------

    /** Records that the user bought a plan (its product's name), starting at time. */
    static void planBought(Backend.User user, String productName, long time) {
        State state = state(user);
        state.boughtProduct = productName;
        state.boughtAt = time;
    }

    // ---------------- endpoints ----------------

    /**
     * QUERY_THE_WEIGHT_FIVE_DAYS: start_time, end_time ("yyyy-MM-dd" or with a time of day; the
     * end counts whole). The last weighing of each day in the period, oldest first, and
     * whether the user weighed today.
     */
    private static Backend.Result weights(Backend.Req req) {
        List<DeviceApi.Weighing> weighings = DeviceApi.weighingsOf(req.user());
        long start = parseTime(req.required("start_time", "请选择开始时间"), false);
        long end = parseTime(req.required("end_time", "请选择结束时间"), true);
        if (start > end) {
            throw fail("开始时间不能晚于结束时间");
        }
        TreeMap<String, DeviceApi.Weighing> byDay = new TreeMap<>();
        for (DeviceApi.Weighing weighing : weighings) {
            if (weighing.time >= start && weighing.time <= end) {
                byDay.put(day(weighing.time), weighing);
            }
        }
        List<Map<String, Object>> weightList = new ArrayList<>();
        List<Map<String, Object>> bmiList = new ArrayList<>();
        for (Map.Entry<String, DeviceApi.Weighing> entry : byDay.entrySet()) {
            Map<String, Object> weight = new LinkedHashMap<>();
            weight.put("weight", number(entry.getValue().weight));
            weight.put("time", entry.getKey());
            weightList.add(weight);
            if (entry.getValue().bmi > 0) {
                Map<String, Object> bmi = new LinkedHashMap<>();
                bmi.put("bmi", number(entry.getValue().bmi));
                bmi.put("time", entry.getKey());
                bmiList.add(bmi);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("todayIsScale", weighedToday(weighings) ? 1 : 0);
        data.put("weightList", weightList);
        data.put("bmiList", bmiList);
        return Backend.Result.ok("获取成功", data);
    }

    /**
     * MY_HEALTH_FILE: the home summary. Current weight and body fat from the latest weighing,
     * weight lost since the first one.
     */
    private static Backend.Result myHealthFile(Backend.Req req) {
        Backend.User user = req.user();
        List<DeviceApi.Weighing> weighings = DeviceApi.weighingsOf(user);
        DeviceApi.Weighing latest = latest(weighings, Long.MAX_VALUE);
        State state = state(user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("todayIsScale", weighedToday(weighings) ? 1 : 0);
        data.put("isBuy", state.boughtProduct != null ? 1 : 0);
        data.put("is_experience_catering", experienceCatering(user) ? 1 : 0);
        data.put("avatar", user.avatar != null ? user.avatar : user.headImg);
        data.put("nickname", user.nickname);
        data.put("body_fat", latest == null ? 0 : round(latest.bodyFatRate));
        data.put("current_weight", latest == null ? 0 : round(latest.weight));
        data.put("lose_weight", lost(weighings, latest));
        data.put("lose_weight_all", lost(weighings, latest));
        data.put("start_time", weighings.isEmpty() ? "" : day(weighings.get(0).time));
        return Backend.Result.ok("获取成功", data);
    }

    /**
     * HEALTH_FILE: start_time ("yyyy-MM-dd", or empty for the latest). The report of the last
     * weighing of that day: each seed metric measured, with its state (1 below, 2 within, 3 above the
     * range), and a risk for each one out of range.
     */
    private static Backend.Result healthFile(Backend.Req req) {
        List<DeviceApi.Weighing> weighings = DeviceApi.weighingsOf(req.user());
        String day = req.text("start_time");
        DeviceApi.Weighing weighing;
        if (day.isEmpty()) {
            weighing = latest(weighings, Long.MAX_VALUE);
        } else {
            weighing = latest(weighings, parseTime(day, true));
            if (weighing != null && weighing.time < parseTime(day, false)) {
                weighing = null;
            }
        }
        if (weighing == null) {
            throw fail("用户还未上秤！");
        }
        List<Map<String, Object>> metrics = new ArrayList<>();
        List<Map<String, Object>> risks = new ArrayList<>();
        for (JsonElement element : home("metrics")) {
            JsonObject metric = element.getAsJsonObject();
            double value = value(weighing, metric.get("field").getAsString());
            if (value == 0) {
                continue; // not measured
            }
            int level = level(value, metric.get("lower").getAsDouble(), metric.get("ceiling").getAsDouble());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", metric.get("name").getAsString());
            item.put("value", number(value));
            item.put("danWei", metric.get("unit").getAsString());
            item.put("state", level);
            metrics.add(item);
            if (level != 2) {
                Map<String, Object> risk = new LinkedHashMap<>();
                risk.put("risk_grade", metric.get("name").getAsString() + (level == 1 ? "偏低" : "偏高"));
                risks.add(risk);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("startTime", new SimpleDateFormat("MM-dd", Locale.CHINA).format(weighing.time));
        data.put("weight", number(weighing.weight));
        data.put("body_fat", number(weighing.bodyFatRate));
        data.put("lose_weight", lost(weighings, weighing));
        data.put("risk_info", risks);
        data.put("user_archives_info", metrics);
        return Backend.Result.ok("获取成功", data);
    }

    /**
     * GET_SIX_STAR_CHART: each checkup the user has a result for, with its seed range and its
     * type (1 below, 2 within, 3 above the range).
     */
    private static Backend.Result sixStar(Backend.Req req) {
        State state = state(req.user());
        Map<String, Object> data = new LinkedHashMap<>();
        for (JsonElement element : home("checkups")) {
            JsonObject checkup = element.getAsJsonObject();
            String key = checkup.get("key").getAsString();
            Double value = state.checkups.get(key);
            if (value == null) {
                continue;
            }
            String prefix = checkup.get("prefix").getAsString();
            double lower = checkup.get("lower").getAsDouble();
            double ceiling = checkup.get("ceiling").getAsDouble();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(prefix + "_name", checkup.get("name").getAsString());
            item.put(prefix + "_value", number(value));
            item.put(prefix + "_lower", number(lower));
            item.put(prefix + "_ceiling", number(ceiling));
            item.put(prefix + "_type", level(value, lower, ceiling));
            data.put(key, item);
        }
        return Backend.Result.ok("获取成功", data);
    }

    /**
     * GET_USER_RECOMMENDED_DIET: the meals of today, tomorrow and the day after from the seed
     * diet for the user's latest BMI (none before the first weighing), and tomorrow's foods for
     * the home card.
     */
    private static Backend.Result recommendedDiet(Backend.Req req) {
        DeviceApi.Weighing latest = latest(DeviceApi.weighingsOf(req.user()), Long.MAX_VALUE);
        JsonObject diet = latest == null ? null : dietFor(latest);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("todayDiet", meals(diet, 0));
        data.put("tomorrowDiet", meals(diet, 1));
        data.put("afterDate", meals(diet, 2));
        Map<String, Object> home = new LinkedHashMap<>();
        List<String> names = new ArrayList<>();
        List<String> images = new ArrayList<>();
        if (diet != null) {
            for (JsonElement meal : dayOf(diet, 1)) {
                for (JsonElement id : meal.getAsJsonArray()) {
                    JsonObject food = food(id.getAsString());
                    names.add(food.get("name").getAsString());
                    images.add(food.has("img") ? food.get("img").getAsString() : "");
                }
            }
            home.put("describe", diet.get("describe").getAsString());
        }
        Map<String, Object> foods = new LinkedHashMap<>();
        foods.put("foodName", String.join(",", names));
        foods.put("foodImgUrl", String.join(",", images));
        home.put("diet", foods);
        data.put("homeRecommendDiet", home);
        return Backend.Result.ok("获取成功", data);
    }

    /** INGREDIENTS: food_id. How the food is made. */
    private static Backend.Result ingredients(Backend.Req req) {
        req.user();
        JsonObject food = food(req.required("food_id", "缺少食物"));
        if (food == null) {
            throw fail("暂无推荐做法");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("practice", food.get("practice").getAsString());
        return Backend.Result.ok("获取成功", data);
    }

    /**
     * PACKAGE_MESSAGE: experience_catering_start_time ("yyyy-MM-dd", today up to two days
     * ahead). Starts the experience meal a user is offered after weighing; it starts once.
     */
    private static Backend.Result experienceMeal(Backend.Req req) {
        Backend.User user = req.user();
        if (!experienceCatering(user)) {
            throw fail(DeviceApi.weighingsOf(user).isEmpty() ? "请先上秤称重" : "您已使用过体验餐");
        }
        long start = parseTime(req.required("experience_catering_start_time", "请选择开始时间"), false);
        long today = parseTime(day(System.currentTimeMillis()), false);
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(today);
        last.add(Calendar.DAY_OF_MONTH, 2);
        if (start < today || start > last.getTimeInMillis()) {
            throw fail("请选择今天起三天内的日期");
        }
        state(user).experienceStart = day(start);
        return Backend.Result.ok("体验餐已开启", null);
    }

    /**
     * GET_USER_POP_INFO: for the weighing result. Without a bought plan: the weight to lose down
     * to the health record's target weight (without one, to the seed's target BMI) and the
     * recommended product; with one: the product, the days used and tomorrow's meals.
     */
    private static Backend.Result popInfo(Backend.Req req) {
        Backend.User user = req.user();
        State state = state(user);
        DeviceApi.Weighing latest = latest(DeviceApi.weighingsOf(user), Long.MAX_VALUE);
        Map<String, Object> data = new LinkedHashMap<>();
        if (state.boughtProduct == null) {
            double toLose = 0;
            if (latest != null) {
                double target = parse(HealthApi.recordOf(user).weight);
                if (target <= 0 && latest.bmi > 0) {
                    target = seedHome().get("targetBmi").getAsDouble() * latest.weight / latest.bmi;
                }
                toLose = target > 0 ? Math.max(0, latest.weight - target) : 0;
            }
            data.put("isBuy", 0);
            data.put("lossWeight", number(new BigDecimal(toLose).setScale(1, RoundingMode.HALF_UP).doubleValue()));
            data.put("recommendGoods", Backend.GSON.fromJson(seedHome().get("recommendGoods"), Map.class));
        } else {
            data.put("isBuy", 1);
            data.put("product_name", state.boughtProduct);
            long days = (parseTime(day(System.currentTimeMillis()), false) - parseTime(day(state.boughtAt), false)) / 86400000L;
            data.put("use_num_of_day", Math.max(0, days + 1)); // 0 until the plan starts
            List<Map<String, Object>> tomorrow = new ArrayList<>();
            int type = 0;
            for (Map<String, Object> meal : meals(latest == null ? null : dietFor(latest), 1)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", ++type);
                item.put("foodName", meal.get("foodName"));
                tomorrow.add(item);
            }
            data.put("tomorrowDiet", tomorrow);
        }
        return Backend.Result.ok("获取成功", data);
    }

    // ---------------- helpers ----------------

    static Backend.User userByMobile(String mobile) {
        Backend.User user = Backend.findByMobile(mobile);
        if (user == null) {
            throw new IllegalArgumentException("no such user: " + mobile);
        }
        return user;
    }

    static State state(Backend.User user) {
        State state = STATES.get(user);
        if (state == null) {
            state = new State();
            STATES.put(user, state);
        }
        return state;
    }

    /** The last weighing taken at or before time, or null. */
    private static DeviceApi.Weighing latest(List<DeviceApi.Weighing> weighings, long time) {
        DeviceApi.Weighing found = null;
        for (DeviceApi.Weighing weighing : weighings) {
            if (weighing.time <= time && (found == null || weighing.time >= found.time)) {
                found = weighing;
            }
        }
        return found;
    }

    private static boolean weighedToday(List<DeviceApi.Weighing> weighings) {
        String today = day(System.currentTimeMillis());
        for (DeviceApi.Weighing weighing : weighings) {
            if (day(weighing.time).equals(today)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the user may start the experience meal: weighed, not started it, no plan bought.
     * DeviceApi answers a saved weighing with it too.
     */
    static boolean experienceCatering(Backend.User user) {
        State state = state(user);
        return !DeviceApi.weighingsOf(user).isEmpty() && state.experienceStart == null && state.boughtProduct == null;
    }

    /** Weight lost from the first weighing to this one (two decimals). */
    private static double lost(List<DeviceApi.Weighing> weighings, DeviceApi.Weighing now) {
        DeviceApi.Weighing first = null;
        for (DeviceApi.Weighing weighing : weighings) {
            if (first == null || weighing.time < first.time) {
                first = weighing;
            }
        }
        return now == null ? 0 : round(first.weight - now.weight);
    }

    /** A weighing's value by its SAVE_USER_ARCHIVES field name. */
    private static double value(DeviceApi.Weighing w, String field) {
        switch (field) {
            case "weight": return w.weight;
            case "bmi": return w.bmi;
            case "body_fat_rate": return w.bodyFatRate;
            case "visceral_fat": return w.visceralFat;
            case "subcutaneous_fat": return w.subcutaneousFat;
            case "basal_metabolism": return w.basalMetabolism;
            case "moisture": return w.moisture;
            case "skeletal_muscle_rate": return w.skeletalMuscleRate;
            case "bone_mass": return w.boneMass;
            case "protein": return w.protein;
            case "body_age": return w.bodyAge;
            case "muscle_mass": return w.muscleMass;
            case "lean_body_mass": return w.leanBodyMass;
            case "impedance": return w.impedance;
            default: throw new IllegalStateException("seed metric with an unknown field: " + field);
        }
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int level(double value, double lower, double ceiling) {
        return value < lower ? 1 : value > ceiling ? 3 : 2;
    }

    private static JsonObject seedHome() {
        return seedObject("home");
    }

    private static JsonArray home(String name) {
        JsonElement element = seedHome().get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static JsonObject checkup(String key) {
        for (JsonElement element : home("checkups")) {
            if (key.equals(element.getAsJsonObject().get("key").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject food(String id) {
        for (JsonElement element : home("foods")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first seed diet whose maxBmi is above this weighing's BMI. */
    private static JsonObject dietFor(DeviceApi.Weighing weighing) {
        JsonObject found = null;
        for (JsonElement element : home("diets")) {
            JsonObject diet = element.getAsJsonObject();
            if (weighing.bmi < diet.get("maxBmi").getAsDouble()) {
                return diet;
            }
            found = diet;
        }
        return found;
    }

    /** The meals (lists of food ids) of the day offset days from today: the diet's days repeat. */
    private static JsonArray dayOf(JsonObject diet, int offset) {
        JsonArray days = diet.getAsJsonArray("days");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        long epochDay = (day.getTimeInMillis() + day.get(Calendar.ZONE_OFFSET) + day.get(Calendar.DST_OFFSET)) / 86400000L;
        return days.get((int) (epochDay % days.size())).getAsJsonArray();
    }

    /** The day's meals as the app's TomorrowDietBean reads them: foodId and foodName, comma-joined. */
    private static List<Map<String, Object>> meals(JsonObject diet, int offset) {
        List<Map<String, Object>> meals = new ArrayList<>();
        if (diet == null) {
            return meals;
        }
        for (JsonElement meal : dayOf(diet, offset)) {
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (JsonElement id : meal.getAsJsonArray()) {
                ids.add(id.getAsString());
                names.add(food(id.getAsString()).get("name").getAsString());
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("foodId", String.join(",", ids));
            item.put("foodName", String.join(",", names));
            meals.add(item);
        }
        return meals;
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
    }

    /** "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd": its start, or its end when end. */
    private static long parseTime(String text, boolean end) {
        String value = text.trim();
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                long time = format.parse(value).getTime();
                if (value.length() == pattern.length()) {
                    // an end covers the whole of its last unit (day, minute or second)
                    long unit = pattern.length() == 10 ? 86400000L : pattern.endsWith("mm") ? 60000L : 1000L;
                    return end ? time + unit - 1 : time;
                }
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw fail("时间格式错误");
    }

    private static double round(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A number as text without trailing zeros ("65.5", "70"). */
    private static String number(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
