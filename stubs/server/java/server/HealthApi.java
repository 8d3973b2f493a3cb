/* Stand-in backend, health area: the questionnaire's choices (from seed.json's "health" key), each
 * user's questionnaire answers and health record (one store: the questionnaire fills it, the health
 * records screen reads and saves it, other areas read it through recordOf). */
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
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import static server.Backend.fail;
import static server.Backend.seedObject;

public final class HealthApi {

    /** Records by user (a reset drops the users, and with them their records). */
    private static final Map<Backend.User, Record> RECORDS = new WeakHashMap<>();

    private HealthApi() {
    }

    /** One user's answers and health record; "" (sex 0) where not answered yet. */
    static final class Record {
        /** 1 male, 2 female. */
        int sex;
        String country = "";
        String national = "";
        String provinceName = "";
        /** yyyy-MM-dd. */
        String birthday = "";
        /** Centimetres. */
        String height = "";
        /** Target weight, kilograms. */
        String weight = "";
        String blood = "";
        /** The special stage. */
        String specialName = "";
        /** The weight-management goals, comma-separated. */
        String goalName = "";
        /** The special body condition. */
        String specialBodyName = "";
        /** "1" wants to lose weight lying down, "0" not. */
        String isKeep = "";

        /** The record as the app's HealthRecordsBean reads it; new_weight is the latest weighing's (DeviceApi). */
        Map<String, Object> toJson(Backend.User user) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("user_id", user.id);
            json.put("sex", sex);
            json.put("country", country);
            json.put("national", national);
            json.put("province_name", provinceName);
            json.put("goal_name", goalName);
            json.put("birthday", birthday);
            json.put("height", height);
            json.put("weight", weight);
            List<DeviceApi.Weighing> weighings = DeviceApi.weighingsOf(user);
            json.put("new_weight", weighings.isEmpty() ? ""
                    : BigDecimal.valueOf(weighings.get(weighings.size() - 1).weight).stripTrailingZeros().toPlainString());
            json.put("special_name", specialName);
            json.put("special_body_name", specialBodyName);
            json.put("isKeep", isKeep);
            json.put("blood_name", blood);
            return json;
        }
    }

    /** The user's record, empty until answered. */
    static Record recordOf(Backend.User user) {
        Record record = RECORDS.get(user);
        if (record == null) {
            record = new Record();
            RECORDS.put(user, record);
        }
        return record;
    }

    static void register() {
        Backend.route(AppConfig.GET_COMPLETE_MATERIAL_SELECTOR, req -> Backend.Result.ok("获取成功", options()));
        Backend.route(AppConfig.COMPLETE_MATERIAL, HealthApi::completeMaterial);
        Backend.route(AppConfig.GET_PERSONAL_RECORDS, HealthApi::records);
        Backend.route(AppConfig.SAVE_PERSONAL_RECORDS, HealthApi::saveRecords);
    }

    /** The questionnaire's choices, as seeded. */
    private static JsonObject options() {
        return seedObject("health");
    }

    /**
     * COMPLETE_MATERIAL (logged in): one questionnaire screen's answers. Absent or empty values
     * leave the stored ones; avatar (as the profile's head image) and nick_name go to
     * the user's profile.
     */
    private static Backend.Result completeMaterial(Backend.Req req) {
        Backend.User user = ownUser(req);
        Record record = recordOf(user);
        // checked first, stored after, so a refused answer changes nothing
        int sex = req.text("sex").isEmpty() ? record.sex : sex(req.text("sex"));
        String height = req.text("height").isEmpty() ? record.height : height(req.text("height"));
        String country = req.text("county_id").isEmpty() ? record.country : oneOf("country_info", "country_name", req.text("county_id"), "请选择国家");
        String birthday = req.text("birthday").isEmpty() ? record.birthday : birthday(req.text("birthday"));
        String blood = req.text("blood_id").isEmpty() ? record.blood : oneOf("blood_info", "blood_name", req.text("blood_id"), "请选择血型");
        String special = req.text("special_id").isEmpty() ? record.specialName : oneOf("special_info", "special_name", req.text("special_id"), "请选择特殊阶段");
        String goals = req.text("goal_id").isEmpty() ? record.goalName : goals(req.text("goal_id"));
        String isKeep = req.text("isKeep").isEmpty() ? record.isKeep : isKeep(req.text("isKeep"));
        record.sex = sex;
        record.height = height;
        record.country = country;
        record.birthday = birthday;
        record.blood = blood;
        record.specialName = special;
        record.goalName = goals;
        record.isKeep = isKeep;
        if (!req.text("national").isEmpty()) {
            record.national = req.text("national");
        }
        if (!req.text("province_name").isEmpty()) {
            record.provinceName = req.text("province_name");
        }
        if (!req.text("body_id").isEmpty()) {
            // a listed condition, or the user's own words ("其他", "无" and typed ones)
            record.specialBodyName = req.text("body_id");
        }
        if (!req.text("avatar").isEmpty()) {
            user.headImg = req.text("avatar");
        }
        if (!req.text("nick_name").isEmpty()) {
            user.nickname = req.text("nick_name");
        }
        return Backend.Result.ok("修改成功", record.toJson(user));
    }

    /** GET_PERSONAL_RECORDS (logged in): user_id; the user's record. */
    private static Backend.Result records(Backend.Req req) {
        Backend.User user = ownUser(req);
        return Backend.Result.ok("获取成功", recordOf(user).toJson(user));
    }

    /** SAVE_PERSONAL_RECORDS (logged in): the whole record, every field required. */
    private static Backend.Result saveRecords(Backend.Req req) {
        Backend.User user = ownUser(req);
        int sex = sex(req.required("sex", "请选择性别"));
        String country = oneOf("country_info", "country_name", req.required("country", "请选择国籍"), "请选择国籍");
        String national = req.required("national", "请输入民族");
        String province = req.required("province_name", "请选择出生地");
        String goals = goals(req.required("goal_name", "请选择体重管理目标"));
        String birthday = birthday(req.required("birthday", "请选择出生日期"));
        String height = height(req.required("height", "请选择身高"));
        String weight = weight(req.required("weight", "请输入目标体重"));
        String special = oneOf("special_info", "special_name", req.required("special_name", "请选择特殊阶段"), "请选择特殊阶段");
        String specialBody = req.required("special_body_name", "请选择特殊情况");
        String isKeep = isKeep(req.required("isKeep", "请选择减肥意愿"));
        Record record = recordOf(user);
        record.sex = sex;
        record.country = country;
        record.national = national;
        record.provinceName = province;
        record.goalName = goals;
        record.birthday = birthday;
        record.height = height;
        record.weight = weight;
        record.specialName = special;
        record.specialBodyName = specialBody;
        record.isKeep = isKeep;
        return Backend.Result.ok("保存成功", record.toJson(user));
    }

    // ---------------- checks ----------------

    /** The token's user; a user_id naming someone else is refused. */
    private static Backend.User ownUser(Backend.Req req) {
        Backend.User user = req.user();
        if (!req.text("user_id").isEmpty() && !req.text("user_id").equals(user.id)) {
            throw fail("无权查看或修改该用户资料");
        }
        return user;
    }

    private static int sex(String value) {
        if (!"1".equals(value) && !"2".equals(value)) {
            throw fail("请选择性别");
        }
        return Integer.parseInt(value);
    }

    /** Whole centimetres within the seeded range (height_info's one entry). */
    private static String height(String value) {
        JsonObject range = options().getAsJsonArray("height_info").get(0).getAsJsonObject();
        try {
            int cm = Integer.parseInt(value);
            if (cm >= range.get("min").getAsInt() && cm <= range.get("max").getAsInt()) {
                return String.valueOf(cm);
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw fail("身高需在" + range.get("min").getAsInt() + "-" + range.get("max").getAsInt() + "cm之间");
    }

    /** Kilograms, more than 0 and at most 300, as given. */
    private static String weight(String value) {
        try {
            double kg = Double.parseDouble(value);
            if (kg > 0 && kg <= 300) {
                return value;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw fail("请输入正确的目标体重");
    }

    /** A real day (yyyy-MM-dd), not after today. */
    private static String birthday(String value) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(value);
            if (value.length() == 10 && !date.after(new Date())) {
                return value;
            }
        } catch (ParseException ignored) {
            // refused below
        }
        throw fail("请选择正确的出生日期");
    }

    private static String isKeep(String value) {
        if (!"0".equals(value) && !"1".equals(value)) {
            throw fail("请选择减肥意愿");
        }
        return value;
    }

    /** Comma-separated goal names, each one of the seeded goals. */
    private static String goals(String value) {
        List<String> names = new ArrayList<>();
        for (String name : value.split(",")) {
            names.add(oneOf("goal_info", "goal_name", name.trim(), "请选择体重管理目标"));
        }
        return String.join(",", names);
    }

    /** The value when it is the name of one of the seeded entries of that list. */
    private static String oneOf(String list, String nameKey, String value, String message) {
        JsonElement entries = options().get(list);
        if (entries != null && entries.isJsonArray()) {
            for (JsonElement entry : entries.getAsJsonArray()) {
                if (value.equals(entry.getAsJsonObject().get(nameKey).getAsString())) {
                    return value;
                }
            }
        }
        throw fail(message);
    }
}
