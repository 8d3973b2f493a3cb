/* Stand-in backend, settings area: the login password (changed with the old one, or after a code
 * check), the messages of seed.json's "settings" key with each user's read state, the feedback
 * types, the users' feedback with its pictures and the platform's replies, and the requests the
 * app sends to the bare server address (GetCodePresenter, MinePresenter, which name no path). The
 * platform has no screen in the app, so replying is done from here: reply() is its side, for tests
 * and the start command. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.easyLoseWeight.common.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static server.Backend.CODES;
import static server.Backend.checkCode;
import static server.Backend.fail;
import static server.Backend.findByMobile;
import static server.Backend.isMobile;
import static server.Backend.issueCode;
import static server.Backend.seedObject;

public final class SettingsApi {

    /** The message ids each user has opened (a reset drops the users, and with them this). */
    private static final Map<Backend.User, Set<String>> READ = new WeakHashMap<>();
    /** Each user's feedback, newest first. */
    private static final Map<Backend.User, List<Feedback>> FEEDBACK = new WeakHashMap<>();

    /** The message the app looks for when a code is asked for again too soon. */
    private static final String CODE_STILL_VALID = "验证码五分钟有效，请勿重复发送！";

    private SettingsApi() {
    }

    static void register() {
        Backend.route(AppConfig.URL_UPDATE_PWD, SettingsApi::updatePassword);
        Backend.route(AppConfig.GET_PHONE_MODIFY_PASSWORD, SettingsApi::changePassword);
        Backend.route(AppConfig.URL_NEWS_LIST, SettingsApi::messages);
        Backend.route(AppConfig.URL_NEWS_DETAIL, SettingsApi::message);
        Backend.route(AppConfig.FEEDBACK_TYPE, SettingsApi::feedbackTypes);
        Backend.route(AppConfig.SUBMIT_FEEDBACK, SettingsApi::submitFeedback);
        Backend.route(AppConfig.FEEDBACK_RECORD, SettingsApi::feedbackRecords);
        Backend.route("", SettingsApi::bareAddress);
    }

    static final class Feedback {
        final String typeName;
        final String content;
        final String contactWay;
        final String imgUrl;
        final long createTime = System.currentTimeMillis();
        String reply;

        Feedback(String typeName, String content, String contactWay, String imgUrl) {
            this.typeName = typeName;
            this.content = content;
            this.contactWay = contactWay;
            this.imgUrl = imgUrl;
        }

        Map<String, Object> toJson() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("feedback_type_name", typeName);
            json.put("content", content);
            json.put("contact_way", contactWay);
            json.put("img_url", imgUrl);
            json.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createTime)));
            json.put("handle_content", reply);
            return json;
        }
    }

    // ---------------- the login password ----------------

    /** URL_UPDATE_PWD (logged in): password_old, password, password_sure, as typed. */
    private static Backend.Result updatePassword(Backend.Req req) {
        Backend.User user = req.user();
        if (!req.text("password_old").equals(user.password)) {
            throw fail("旧密码错误");
        }
        user.password = newPassword(req);
        return Backend.Result.ok("修改成功", null);
    }

    /**
     * GET_PHONE_MODIFY_PASSWORD (logged in): password, password_sure, as typed. Only after the code
     * sent to the user's mobile for "changePwd" passed GET_CHECK_CAPTCHA; that code is used up.
     */
    private static Backend.Result changePassword(Backend.Req req) {
        Backend.User user = req.user();
        Backend.SmsCode sms = CODES.get(user.mobile);
        if (sms == null || !sms.checked || !"changePwd".equals(sms.event)
                || System.currentTimeMillis() > sms.expiresAt) {
            throw fail("请先验证手机号");
        }
        user.password = newPassword(req);
        CODES.remove(user.mobile);
        return Backend.Result.ok("修改成功", null);
    }

    private static String newPassword(Backend.Req req) {
        String password = req.required("password", "请输入新密码");
        if (!password.equals(req.text("password_sure"))) {
            throw fail("两次输入的密码不一致");
        }
        if (!password.matches("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}")) {
            throw fail("密码为6-16位数字和字母");
        }
        return password;
    }

    // ---------------- messages ----------------

    /** URL_NEWS_LIST (logged in): pageNo, pageSize; the seed's messages, newest first, with is_read. */
    private static Backend.Result messages(Backend.Req req) {
        Set<String> read = read(req.user());
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement element : seedArray("settings", "messages")) {
            Map<String, Object> record = messageJson(element.getAsJsonObject());
            record.put("is_read", read.contains(record.get("id")) ? 1 : 0);
            all.add(record);
        }
        all.sort((a, b) -> ((String) b.get("create_time")).compareTo((String) a.get("create_time")));
        return Backend.Result.ok("获取成功", MallApi.page(all, req));
    }

    /** URL_NEWS_DETAIL (logged in): message_id; marks it read for the user. */
    private static Backend.Result message(Backend.Req req) {
        Backend.User user = req.user();
        String id = req.required("message_id", "缺少消息编号");
        for (JsonElement element : seedArray("settings", "messages")) {
            JsonObject message = element.getAsJsonObject();
            if (id.equals(message.get("id").getAsString())) {
                read(user).add(id);
                return Backend.Result.ok("获取成功", messageJson(message));
            }
        }
        throw fail("消息不存在");
    }

    private static Map<String, Object> messageJson(JsonObject message) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", message.get("id").getAsString());
        json.put("title", message.get("title").getAsString());
        json.put("content", message.get("content").getAsString());
        json.put("create_time", message.get("create_time").getAsString());
        return json;
    }

    /** How many of the messages this user has not opened yet. */
    static int unread(Backend.User user) {
        int count = 0;
        for (JsonElement element : seedArray("settings", "messages")) {
            count += read(user).contains(element.getAsJsonObject().get("id").getAsString()) ? 0 : 1;
        }
        return count;
    }

    private static Set<String> read(Backend.User user) {
        return READ.computeIfAbsent(user, u -> new HashSet<>());
    }

    // ---------------- feedback ----------------

    /** FEEDBACK_TYPE: the seed's feedback types (id, name). */
    private static Backend.Result feedbackTypes(Backend.Req req) {
        List<Map<String, Object>> types = new ArrayList<>();
        for (JsonElement element : seedArray("settings", "feedbackTypes")) {
            JsonObject type = element.getAsJsonObject();
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", type.get("id").getAsString());
            json.put("name", type.get("name").getAsString());
            types.add(json);
        }
        return Backend.Result.ok("获取成功", types);
    }

    /**
     * SUBMIT_FEEDBACK (logged in): feedback_type (a type's id), content, contact_way, img_url (the
     * addresses of pictures uploaded to the stand-in, joined by ","; may be absent).
     */
    private static Backend.Result submitFeedback(Backend.Req req) {
        Backend.User user = req.user();
        String typeId = req.required("feedback_type", "请选择反馈类型");
        String typeName = null;
        for (JsonElement element : seedArray("settings", "feedbackTypes")) {
            JsonObject type = element.getAsJsonObject();
            if (typeId.equals(type.get("id").getAsString())) {
                typeName = type.get("name").getAsString();
            }
        }
        if (typeName == null) {
            throw fail("反馈类型不存在");
        }
        String content = req.required("content", "请输入反馈内容");
        String contactWay = req.required("contact_way", "请留下您的联系方式");
        String imgUrl = req.text("img_url");
        if (!imgUrl.isEmpty()) {
            for (String url : imgUrl.split(",")) {
                if (MineApi.uploaded(url) == null) {
                    throw fail("图片不存在，请重新上传");
                }
            }
        }
        FEEDBACK.computeIfAbsent(user, u -> new ArrayList<>())
                .add(0, new Feedback(typeName, content, contactWay, imgUrl.isEmpty() ? null : imgUrl));
        return Backend.Result.ok("提交成功", null);
    }

    /** FEEDBACK_RECORD (logged in): pageNo, pageSize; the user's feedback, newest first. */
    private static Backend.Result feedbackRecords(Backend.Req req) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Feedback feedback : FEEDBACK.getOrDefault(req.user(), new ArrayList<>())) {
            all.add(feedback.toJson());
        }
        return Backend.Result.ok("获取成功", MallApi.page(all, req));
    }

    /**
     * The platform's side: replies to the newest feedback of the user with this mobile that has no
     * reply yet. False when there is none.
     */
    public static boolean reply(String mobile, String text) {
        synchronized (Backend.class) {
            Backend.User user = findByMobile(mobile);
            for (Feedback feedback : user == null ? new ArrayList<Feedback>() : FEEDBACK.getOrDefault(user, new ArrayList<>())) {
                if (feedback.reply == null) {
                    feedback.reply = text;
                    return true;
                }
            }
            return false;
        }
    }

    // ---------------- the bare server address ----------------

    /**
     * The requests that name no path, told apart by their parameters: GetCodePresenter's
     * verificationCode (mobile, type, code) and getCode (mobile, type, user_id, is_test), and
     * MinePresenter's setUserData (head_img, user_nickname) and getUserData (user_id). All logged in.
     */
    private static Backend.Result bareAddress(Backend.Req req) {
        Backend.User user = req.user();
        if (req.param("code") != null) {
            String mobile = ownMobile(req, user);
            checkCode(mobile, req.text("code")).checked = true;
            return Backend.Result.ok("验证成功", null);
        }
        if (req.param("type") != null) {
            String mobile = ownMobile(req, user);
            Backend.SmsCode last = CODES.get(mobile);
            if (last != null && last.event.startsWith("type") && System.currentTimeMillis() <= last.expiresAt) {
                throw fail(CODE_STILL_VALID);
            }
            issueCode(mobile, "type" + req.text("type"));
            return Backend.Result.ok("验证码已发送", new LinkedHashMap<String, Object>());
        }
        if (req.param("head_img") != null || req.param("user_nickname") != null) {
            if (!req.text("head_img").isEmpty()) {
                user.headImg = req.text("head_img");
            }
            if (!req.text("user_nickname").isEmpty()) {
                user.nickname = req.text("user_nickname");
            }
            return Backend.Result.ok("修改成功", user.toJson());
        }
        Map<String, Object> data = user.toJson();
        data.put("_mobile", user.mobile);
        return Backend.Result.ok("获取成功", data);
    }

    private static String ownMobile(Backend.Req req, Backend.User user) {
        String mobile = req.text("mobile");
        if (!isMobile(mobile)) {
            throw fail("请输入正确的手机号");
        }
        if (!mobile.equals(user.mobile)) {
            throw fail("请使用当前账号绑定的手机号");
        }
        return mobile;
    }

    private static Iterable<JsonElement> seedArray(String key, String name) {
        JsonElement element = seedObject(key).get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }
}
