/* Stand-in for the app's backend (which can't be had): one plain HTTP server on the JDK's
 * com.sun.net.httpserver, on a free loopback port, its state in memory, seeded from seed.json.
 * Every answer is computed from the request and the stored state, in the envelope the app parses:
 * {"success":bool,"code":int,"message":String,"data":...} with code 1 for success.
 * Areas register their endpoints in start() (AccountApi, ...), keyed by the AppConfig path. */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    public static final int CODE_OK = 1;
    public static final int CODE_FAIL = 0;
    public static final int CODE_NOT_LOGGED_IN = 401;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_SERVER_ERROR = 500;

    /** How long an SMS code stays valid. */
    static final long CODE_TTL_MS = 5 * 60 * 1000L;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static String baseUrl;

    /** Endpoint handlers keyed by path without the leading slash (the AppConfig constants). */
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

    // ---------------- state ----------------
    /** The seed data file, as read. */
    static JsonObject seed;
    /** Users by id. */
    static final Map<String, User> USERS = new LinkedHashMap<>();
    /** The last code issued per mobile. */
    static final Map<String, SmsCode> CODES = new LinkedHashMap<>();
    /** Third-party accounts ("type:openId") to user id. */
    static final Map<String, String> THIRD_ACCOUNTS = new LinkedHashMap<>();
    private static int nextUserId;

    private Backend() {
    }

    // ---------------- lifecycle ----------------

    /** Starts the stand-in once on a free loopback port and returns its base URL (ending in "/"). */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            HttpServer s = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            s.setExecutor(Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            s.createContext("/", Backend::serve);
            ROUTES.clear();
            AccountApi.register();
            SettingsApi.register();
            PlanPayApi.register();
            MineApi.register();
            MallApi.register();
            WalletApi.register();
            HomeApi.register();
            DeviceApi.register();
            HealthApi.register();
            loadSeed();
            s.start();
            server = s;
            baseUrl = "http://" + loopback.getHostAddress() + ":" + s.getAddress().getPort() + "/";
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
        }
    }

    /** Base URL while running, else null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Drops all state and seeds it afresh. */
    public static synchronized void reset() {
        loadSeed();
    }

    // ---------------- for tests ----------------

    /** The SMS code last issued to this mobile (plain digits), or null. */
    public static synchronized String codeFor(String mobile) {
        SmsCode code = CODES.get(mobile);
        return code == null ? null : code.code;
    }

    // ---------------- routing ----------------

    /** Computes the answer to one request; throws ApiError for an error answer. */
    interface Handler {
        Result handle(Req req);
    }

    static void route(String path, Handler handler) {
        ROUTES.put(trimSlash(path), handler);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Result result;
        int status = 200;
        try {
            Req req = Req.read(exchange);
            Handler handler = ROUTES.get(req.path);
            byte[] file = handler == null ? file(req.path) : null;
            if (file != null) {
                result = Result.file(file);
            } else if (handler == null) {
                status = 404;
                result = Result.fail(CODE_NOT_FOUND, "接口不存在: /" + req.path);
            } else {
                synchronized (Backend.class) {
                    result = handler.handle(req);
                }
            }
        } catch (ApiError e) {
            result = Result.fail(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            result = Result.fail(CODE_SERVER_ERROR, "服务器错误: " + e);
        }
        byte[] body;
        String type;
        if (result.file != null) {
            body = result.file;
            type = "application/octet-stream";
        } else if (result.html != null) {
            body = result.html.getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("success", result.code == CODE_OK);
            envelope.put("code", result.code);
            envelope.put("message", result.message);
            envelope.put("data", result.data);
            body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------- answers ----------------

    static final class Result {
        final int code;
        final String message;
        final Object data;
        final String html;
        final byte[] file;

        private Result(int code, String message, Object data, String html, byte[] file) {
            this.code = code;
            this.message = message;
            this.data = data;
            this.html = html;
            this.file = file;
        }

        static Result ok(String message, Object data) {
            return new Result(CODE_OK, message, data, null, null);
        }

        static Result fail(int code, String message) {
            return new Result(code, message, null, null, null);
        }

        static Result html(String page) {
            return new Result(CODE_OK, null, null, page, null);
        }

        static Result file(byte[] file) {
            return new Result(CODE_OK, null, null, null, file);
        }
    }

    /** An error answer: code (not 1) and message reach the app's requestFailed. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A rule text asked for by config_name, from the given part of the seed. */
    static Result config(JsonObject configs, Req req) {
        String name = req.required("config_name", "缺少配置名称");
        JsonElement value = configs.get(name);
        if (value == null) {
            throw fail("配置不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("config_name", name);
        data.put("config_value", value.getAsString());
        return Result.ok("获取成功", data);
    }

    static ApiError fail(String message) {
        return new ApiError(CODE_FAIL, message);
    }

    // ---------------- requests ----------------

    /** One request: its path and parameters (query, form or multipart fields). */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        /** Multipart files: field name to the files' bytes. */
        final Map<String, List<byte[]>> files = new LinkedHashMap<>();

        private Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        static Req read(HttpExchange exchange) throws IOException {
            Req req = new Req(exchange.getRequestMethod(), trimSlash(exchange.getRequestURI().getPath()));
            parseForm(exchange.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=([^;]+)").matcher(type);
                if (m.find()) {
                    parseMultipart(body, m.group(1).trim(), req);
                }
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            }
            return req;
        }

        /** The parameter, or null when absent. */
        String param(String name) {
            return params.get(name);
        }

        /** The parameter, or "" when absent. */
        String text(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        /** The parameter; an error answer with the message when it is absent or empty. */
        String required(String name, String message) {
            String value = text(name);
            if (value.isEmpty()) {
                throw fail(message);
            }
            return value;
        }

        /** A Base64-encoded parameter, decoded (the app encodes mobile and password this way). */
        String decoded(String name) {
            return decodeBase64(text(name));
        }

        /** The mobile: plain digits as given, otherwise Base64-decoded. */
        String mobile() {
            String value = text("mobile");
            if (value.matches("\\d+")) {
                return value;
            }
            return decodeBase64(value);
        }

        /** The logged-in user named by the token; an error answer (401) without a valid one. */
        User user() {
            String token = text("token");
            if (!token.isEmpty()) {
                for (User user : USERS.values()) {
                    if (token.equals(user.token)) {
                        return user;
                    }
                }
            }
            throw new ApiError(CODE_NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
    }

    static String decodeBase64(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw fail("参数格式错误");
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                req.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(bytes);
            } else {
                req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * A picture at this path: one uploaded, served back at the address its upload answered, or one
     * the seed names (upload/...: plain placeholders in the resources); else null.
     */
    private static byte[] file(String path) throws IOException {
        byte[] uploaded = MineApi.uploaded(path);
        if (uploaded != null || !path.startsWith("upload/")) {
            return uploaded;
        }
        try (InputStream seeded = Backend.class.getResourceAsStream("/" + path)) {
            return seeded == null ? null : readAll(seeded);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String trimSlash(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    // ---------------- users ----------------

    /** A stored user. toJson() gives the fields the app's UserInfo reads. */
    static final class User {
        String id;
        String mobile;
        String password;
        String token;
        String nickname;
        String headImg;
        String avatar;
        String inviteCode;
        String parentInviteCode;
        String productCode;
        String hxPassword;
        /** 1 when the account may be cancelled from settings (the seed's "openCancellation"). */
        int openCancellation;

        Map<String, Object> toJson() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", id);
            json.put("user_id", id);
            json.put("token", token);
            json.put("mobile", mobile);
            json.put("nickname", nickname);
            json.put("head_img", headImg);
            json.put("avatar", avatar != null ? avatar : headImg);
            json.put("invite_code", inviteCode);
            json.put("parent_invite_code", parentInviteCode);
            json.put("product_code", productCode);
            json.put("hxId", "hx" + id);
            json.put("hxPassword", hxPassword);
            json.put("is_open_cancellation", openCancellation);
            json.put("msg_num", SettingsApi.unread(this));
            WalletApi.addUserFields(this, json);
            return json;
        }
    }

    static User findByMobile(String mobile) {
        for (User user : USERS.values()) {
            if (user.mobile != null && user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    static User findByInviteCode(String inviteCode) {
        for (User user : USERS.values()) {
            if (inviteCode.equalsIgnoreCase(user.inviteCode)) {
                return user;
            }
        }
        return null;
    }

    static User newUser(String mobile, String password, String parentInviteCode) {
        User user = new User();
        user.id = String.valueOf(++nextUserId);
        user.mobile = mobile;
        user.password = password;
        user.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        user.inviteCode = newInviteCode();
        user.parentInviteCode = parentInviteCode;
        user.hxPassword = Long.toHexString(RANDOM.nextLong());
        user.openCancellation = seed.get("openCancellation").getAsInt();
        USERS.put(user.id, user);
        return user;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(letters.charAt(RANDOM.nextInt(letters.length())));
            }
            code = sb.toString();
        } while (findByInviteCode(code) != null);
        return code;
    }

    // ---------------- SMS codes ----------------

    static final class SmsCode {
        final String code;
        final String event;
        final long expiresAt;
        /** Set once GET_CHECK_CAPTCHA accepted it (a later step may rely on that). */
        boolean checked;

        SmsCode(String code, String event, long expiresAt) {
            this.code = code;
            this.event = event;
            this.expiresAt = expiresAt;
        }
    }

    /** Issues a fresh random 6-digit code for this mobile and keeps it. */
    static SmsCode issueCode(String mobile, String event) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        SmsCode sms = new SmsCode(code, event, System.currentTimeMillis() + CODE_TTL_MS);
        CODES.put(mobile, sms);
        return sms;
    }

    /** Checks the code given for this mobile; an error answer when wrong or expired. */
    static SmsCode checkCode(String mobile, String given) {
        SmsCode sms = CODES.get(mobile);
        if (given == null || given.trim().isEmpty()) {
            throw fail("请输入验证码");
        }
        if (sms == null || !sms.code.equals(given.trim())) {
            throw fail("验证码错误");
        }
        if (System.currentTimeMillis() > sms.expiresAt) {
            CODES.remove(mobile);
            throw fail("验证码已过期，请重新获取");
        }
        return sms;
    }

    /** Checks the code and uses it up. */
    static void useCode(String mobile, String given) {
        checkCode(mobile, given);
        CODES.remove(mobile);
    }

    static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    // ---------------- seed ----------------

    private static void loadSeed() {
        USERS.clear();
        CODES.clear();
        THIRD_ACCOUNTS.clear();
        nextUserId = 0;
        InputStream in = Backend.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonArray users = seedArray("users");
        for (JsonElement element : users) {
            JsonObject u = element.getAsJsonObject();
            User user = newUser(u.get("mobile").getAsString(), u.get("password").getAsString(), null);
            if (u.has("nickname")) {
                user.nickname = u.get("nickname").getAsString();
            }
        }
    }

    /** A top-level array of the seed ("users", ...), empty when absent. */
    static JsonArray seedArray(String name) {
        JsonElement element = seed.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /** A top-level object of the seed ("configs", ...), empty when absent. */
    static JsonObject seedObject(String name) {
        JsonElement element = seed.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }
}
