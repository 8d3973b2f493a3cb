/* Stand-in backend, account area: SMS codes, register, log in (password, code, third party),
 * reset password, bind mobile, profile, agreements and the app version. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.easyLoseWeight.common.AppConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import static server.Backend.THIRD_ACCOUNTS;
import static server.Backend.USERS;
import static server.Backend.checkCode;
import static server.Backend.fail;
import static server.Backend.findByInviteCode;
import static server.Backend.findByMobile;
import static server.Backend.isMobile;
import static server.Backend.issueCode;
import static server.Backend.mask;
import static server.Backend.newToken;
import static server.Backend.newUser;
import static server.Backend.seedArray;
import static server.Backend.seedObject;
import static server.Backend.useCode;

final class AccountApi {

    private AccountApi() {
    }

    static void register() {
        Backend.route(AppConfig.GET_CAPTCHA, AccountApi::sendCode);
        Backend.route(AppConfig.GET_MODIFY_PHONE_CODE, AccountApi::sendVerifyCode);
        Backend.route(AppConfig.GET_CHECK_CAPTCHA, AccountApi::checkCaptcha);
        Backend.route(AppConfig.REGISTER, AccountApi::register);
        Backend.route(AppConfig.URL_LOGIN, AccountApi::login);
        Backend.route(AppConfig.VERIFI_LOGIN, AccountApi::codeLogin);
        Backend.route(AppConfig.FORGET_PASSWORD, AccountApi::resetPassword);
        Backend.route(AppConfig.THREE_LOGIN, AccountApi::bindThird);
        Backend.route(AppConfig.THREE_LOGIN_STATUS, AccountApi::thirdStatus);
        Backend.route(AppConfig.URL_BIND_MOBILE, AccountApi::bindMobile);
        Backend.route(AppConfig.GET_USER_INFORMATION, req -> Backend.Result.ok("获取成功", req.user().toJson()));
        Backend.route(AppConfig.GET_MODIFY_USER_INFORMATION, AccountApi::modifyProfile);
        Backend.route(AppConfig.GET_PROTOCOL, AccountApi::protocol);
        Backend.route(AppConfig.URL_UPDATE_APP, AccountApi::latestVersion);
        Backend.route(AppConfig.URL_LOGOUT_RISK, AccountApi::cancelAccount);
        Backend.route(AppConfig.URL_CANCEL_ACCOUNT, AccountApi::cancelAccount);
        // the two web pages AppConfig.URL_AGREE_REGISTER and URL_PUBLICITY point at
        Backend.route("page/agreement", req -> page("userRegister"));
        Backend.route("page/privacy", req -> page("userPrivacy"));
    }

    /** GET_CAPTCHA: mobile (Base64), event, invite_code. */
    private static Backend.Result sendCode(Backend.Req req) {
        String mobile = mobileOf(req);
        String event = req.text("event");
        Backend.User user = findByMobile(mobile);
        if ("register".equals(event)) {
            if (user != null) {
                throw fail("该手机号已注册");
            }
            checkInviteCode(req.text("invite_code"), null);
        } else if (("forget".equals(event) || "mobilelogin".equals(event)) && user == null) {
            throw fail("该手机号未注册");
        }
        return codeSent(mobile, event);
    }

    /** GET_MODIFY_PHONE_CODE: mobile (Base64), event (changePwd, verifyPhone, changePhone); token if logged in. */
    private static Backend.Result sendVerifyCode(Backend.Req req) {
        String mobile = mobileOf(req);
        String event = req.text("event");
        Backend.User owner = findByMobile(mobile);
        if ("changePhone".equals(event)) {
            if (owner != null) {
                throw fail("该手机号已被绑定");
            }
        } else {
            if (owner == null) {
                throw fail("该手机号未注册");
            }
            if (!req.text("token").isEmpty() && req.user() != owner) {
                throw fail("请使用当前账号绑定的手机号");
            }
        }
        return codeSent(mobile, event);
    }

    private static Backend.Result codeSent(String mobile, String event) {
        issueCode(mobile, event);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msgTips", "验证码已发送至" + mask(mobile) + "，5分钟内有效");
        return Backend.Result.ok("验证码已发送", data);
    }

    /** GET_CHECK_CAPTCHA: mobile (plain or Base64), captcha, event. Leaves the code valid. */
    private static Backend.Result checkCaptcha(Backend.Req req) {
        String mobile = mobileOf(req);
        checkCode(mobile, req.text("captcha")).checked = true;
        return Backend.Result.ok("验证成功", null);
    }

    /** REGISTER: mobile and password (Base64), captcha, event, invite_code. */
    private static Backend.Result register(Backend.Req req) {
        String mobile = mobileOf(req);
        if (findByMobile(mobile) != null) {
            throw fail("该手机号已注册");
        }
        String password = checkPassword(req.decoded("password"));
        String parent = checkInviteCode(req.text("invite_code"), null);
        useCode(mobile, req.text("captcha"));
        Backend.User user = newUser(mobile, password, parent);
        user.token = newToken();
        return Backend.Result.ok("注册成功", user.toJson());
    }

    /** URL_LOGIN: mobile and password (Base64). */
    private static Backend.Result login(Backend.Req req) {
        String mobile = mobileOf(req);
        String password = req.decoded("password");
        Backend.User user = findByMobile(mobile);
        if (user == null) {
            throw fail("该手机号未注册");
        }
        if (password.isEmpty() || !password.equals(user.password)) {
            throw fail("密码错误");
        }
        user.token = newToken();
        return Backend.Result.ok("登录成功", user.toJson());
    }

    /** VERIFI_LOGIN: mobile (Base64), captcha, event. */
    private static Backend.Result codeLogin(Backend.Req req) {
        String mobile = mobileOf(req);
        Backend.User user = findByMobile(mobile);
        if (user == null) {
            throw fail("该手机号未注册");
        }
        useCode(mobile, req.text("captcha"));
        user.token = newToken();
        return Backend.Result.ok("登录成功", user.toJson());
    }

    /** FORGET_PASSWORD: mobile (Base64), captcha, password (sent as typed), event. */
    private static Backend.Result resetPassword(Backend.Req req) {
        String mobile = mobileOf(req);
        Backend.User user = findByMobile(mobile);
        if (user == null) {
            throw fail("该手机号未注册");
        }
        String password = checkPassword(req.text("password"));
        useCode(mobile, req.text("captcha"));
        user.password = password;
        return Backend.Result.ok("密码重置成功", null);
    }

    /**
     * THREE_LOGIN: open_id, open_type, nick_name, avatar, mobile and password (Base64), captcha,
     * invite_code. Binds the third-party account to the mobile's user, creating it when new. An
     * account already bound, sent without a mobile (after THREE_LOGIN_STATUS 1), logs its user in.
     */
    private static Backend.Result bindThird(Backend.Req req) {
        String openId = req.required("open_id", "缺少三方账号信息");
        String key = req.text("open_type") + ":" + openId;
        Backend.User bound = USERS.get(THIRD_ACCOUNTS.get(key));
        if (bound != null && req.decoded("mobile").isEmpty()) {
            bound.token = newToken();
            return Backend.Result.ok("登录成功", bound.toJson());
        }
        String mobile = mobileOf(req);
        Backend.User user = findByMobile(mobile);
        if (user != null) {
            for (Map.Entry<String, String> entry : THIRD_ACCOUNTS.entrySet()) {
                if (entry.getValue().equals(user.id) && entry.getKey().startsWith(req.text("open_type") + ":")
                        && !entry.getKey().equals(key)) {
                    throw fail("该手机号已绑定其他账号");
                }
            }
            useCode(mobile, req.text("captcha"));
        } else {
            String password = checkPassword(req.decoded("password"));
            String parent = checkInviteCode(req.text("invite_code"), null);
            useCode(mobile, req.text("captcha"));
            user = newUser(mobile, password, parent);
            if (!req.text("nick_name").isEmpty()) {
                user.nickname = req.text("nick_name");
            }
            if (!req.text("avatar").isEmpty()) {
                user.avatar = req.text("avatar");
            }
        }
        THIRD_ACCOUNTS.put(key, user.id);
        user.token = newToken();
        return Backend.Result.ok("绑定成功", user.toJson());
    }

    /**
     * THREE_LOGIN_STATUS: open_id, open_type. third_login_status 1 with the bound user (logged in,
     * fresh token), or 0 when no mobile is bound yet.
     */
    private static Backend.Result thirdStatus(Backend.Req req) {
        String openId = req.required("open_id", "缺少三方账号信息");
        String userId = THIRD_ACCOUNTS.get(req.text("open_type") + ":" + openId);
        Backend.User user = userId == null ? null : USERS.get(userId);
        Map<String, Object> data = new LinkedHashMap<>();
        if (user == null) {
            data.put("third_login_status", 0);
            return Backend.Result.ok("未绑定手机号", data);
        }
        user.token = newToken();
        data.putAll(user.toJson());
        data.put("third_login_status", 1);
        return Backend.Result.ok("登录成功", data);
    }

    /**
     * URL_LOGOUT_RISK (userId) and URL_CANCEL_ACCOUNT, logged in: cancels the account for good;
     * its mobile, password, token and third-party logins stop working.
     */
    private static Backend.Result cancelAccount(Backend.Req req) {
        Backend.User user = req.user();
        if (!req.text("userId").isEmpty() && !req.text("userId").equals(user.id)) {
            throw fail("无权注销该账号");
        }
        USERS.remove(user.id);
        THIRD_ACCOUNTS.values().removeIf(user.id::equals);
        Backend.CODES.remove(user.mobile);
        return Backend.Result.ok("注销成功", null);
    }

    /**
     * URL_BIND_MOBILE (logged in): step 1 verifies the current mobile with its code (as
     * GET_CHECK_CAPTCHA does), step 2 binds the new mobile with its code once the current one is
     * verified.
     */
    private static Backend.Result bindMobile(Backend.Req req) {
        Backend.User user = req.user();
        String mobile = mobileOf(req);
        String step = req.text("step");
        Map<String, Object> data = new LinkedHashMap<>();
        if ("1".equals(step)) {
            if (!mobile.equals(user.mobile)) {
                throw fail("请使用当前账号绑定的手机号");
            }
            checkCode(mobile, req.text("captcha")).checked = true;
            data.put("mobile", mobile);
            return Backend.Result.ok("验证成功", data);
        }
        if ("2".equals(step)) {
            Backend.User owner = findByMobile(mobile);
            if (owner != null) {
                throw fail(owner == user ? "新手机号与当前手机号相同" : "该手机号已被绑定");
            }
            // the current phone must have been proved first (its code accepted by GET_CHECK_CAPTCHA)
            Backend.SmsCode proof = Backend.CODES.get(user.mobile);
            if (proof == null || !proof.checked || System.currentTimeMillis() > proof.expiresAt) {
                throw fail("请先验证当前手机号");
            }
            useCode(mobile, req.text("captcha"));
            Backend.CODES.remove(user.mobile);
            user.mobile = mobile;
            data.put("mobile", mobile);
            return Backend.Result.ok("绑定成功", data);
        }
        throw fail("参数错误");
    }

    /**
     * GET_MODIFY_USER_INFORMATION (logged in): user_id, path (head image), nickName, invite_code,
     * product_code. Empty values leave the stored ones.
     */
    private static Backend.Result modifyProfile(Backend.Req req) {
        Backend.User user = req.user();
        if (!req.text("user_id").isEmpty() && !req.text("user_id").equals(user.id)) {
            throw fail("无权修改该用户资料");
        }
        String inviteCode = req.text("invite_code");
        if (!inviteCode.isEmpty()) {
            if (user.parentInviteCode != null && !user.parentInviteCode.equalsIgnoreCase(inviteCode)) {
                throw fail("已绑定邀请人，不能修改");
            }
            user.parentInviteCode = checkInviteCode(inviteCode, user);
        }
        if (!req.text("path").isEmpty()) {
            user.headImg = req.text("path");
        }
        if (!req.text("nickName").isEmpty()) {
            user.nickname = req.text("nickName");
        }
        if (!req.text("product_code").isEmpty()) {
            user.productCode = req.text("product_code");
        }
        return Backend.Result.ok("修改成功", user.toJson());
    }

    /** GET_PROTOCOL: config_name; the text of that agreement from the seed. */
    private static Backend.Result protocol(Backend.Req req) {
        String name = req.required("config_name", "缺少协议名称");
        JsonObject config = config(name);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("config_name", name);
        data.put("title", config.get("title").getAsString());
        data.put("config_value", config.get("content").getAsString());
        return Backend.Result.ok("获取成功", data);
    }

    private static Backend.Result page(String name) {
        JsonObject config = config(name);
        String title = config.get("title").getAsString();
        return Backend.Result.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + config.get("content").getAsString()
                + "</body></html>");
    }

    private static JsonObject config(String name) {
        JsonElement config = seedObject("configs").get(name);
        if (config == null) {
            throw fail("协议不存在");
        }
        return config.getAsJsonObject();
    }

    /** URL_UPDATE_APP: versionType; the newest version of that type in the seed. */
    private static Backend.Result latestVersion(Backend.Req req) {
        String type = req.required("versionType", "缺少版本类型");
        JsonObject newest = null;
        for (JsonElement element : seedArray("versions")) {
            JsonObject version = element.getAsJsonObject();
            if (type.equals(version.get("versionType").getAsString())
                    && (newest == null || version.get("versionNum").getAsInt() > newest.get("versionNum").getAsInt())) {
                newest = version;
            }
        }
        if (newest == null) {
            throw fail("暂无版本信息");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("versionNum", newest.get("versionNum").getAsInt());
        data.put("versionName", newest.get("versionName").getAsString());
        data.put("versionContent", newest.get("versionContent").getAsString());
        data.put("isForce", newest.get("isForce").getAsInt());
        data.put("appUrl", Backend.baseUrl() + "download/" + newest.get("file").getAsString());
        return Backend.Result.ok("获取成功", data);
    }

    // ---------------- checks ----------------

    private static String mobileOf(Backend.Req req) {
        String mobile = req.mobile();
        if (!isMobile(mobile)) {
            throw fail("请输入正确的手机号");
        }
        return mobile;
    }

    private static String checkPassword(String password) {
        if (password.length() < 6 || password.length() > 20) {
            throw fail("密码长度为6-20位");
        }
        return password;
    }

    /** An empty code gives null; otherwise it must name another user. Returns the code as stored. */
    private static String checkInviteCode(String inviteCode, Backend.User self) {
        if (inviteCode == null || inviteCode.isEmpty()) {
            return null;
        }
        Backend.User parent = findByInviteCode(inviteCode);
        if (parent == null) {
            throw fail("邀请码不存在");
        }
        if (parent == self) {
            throw fail("不能填写自己的邀请码");
        }
        return parent.inviteCode;
    }
}
