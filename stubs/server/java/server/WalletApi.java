/* Stand-in backend, wallet and team area: per user the balance and its records (income, outgoings),
 * commissions, withdraw requests and the bound withdraw accounts, the pay password, and the partner
 * level; the invite tree is read from the users' invite codes. Rules and texts come from seed.json's
 * "wallet" key. The one wallet store: the order area pays from it and reports paid orders to it
 * through the static accessors (payPasswordMatches, payFromBalance, orderPaid, joinPackage), and the
 * user answers carry its fields (addUserFields). */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixvera.easyLoseWeight.common.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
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
import java.util.WeakHashMap;

import static server.Backend.CODES;
import static server.Backend.USERS;
import static server.Backend.fail;
import static server.Backend.isMobile;
import static server.Backend.seedObject;
import static server.Backend.useCode;

public final class WalletApi {

    /** Wallets by user (a reset drops the users, and with them their wallets). Guarded, like all
     *  the stand-in's state, by the Backend class lock the handlers run under. */
    private static final Map<Backend.User, Wallet> WALLETS = new WeakHashMap<>();

    private WalletApi() {
    }

    /** One user's wallet, pay password and partner level. */
    static final class Wallet {
        /** When the user was first seen (its registration answer carries the wallet fields). */
        final long joinedAt = System.currentTimeMillis();
        BigDecimal balance = BigDecimal.ZERO;
        /** Sum of the user's paid orders. */
        BigDecimal spent = BigDecimal.ZERO;
        String payPassword;
        /** Set by a right old pay password; lets the next set_pay_password through once. */
        boolean payPasswordChecked;
        int agentLevel = seed().get("ordinaryLevel").getAsInt();
        /** Newest first. */
        final List<Bill> bills = new ArrayList<>();
        final List<Reward> rewards = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        /** pay_type ("1" Alipay, "2" WeChat) to the bound account. */
        final Map<String, Account> accounts = new LinkedHashMap<>();
    }

    static final class Bill {
        final String title;
        /** "1" income, "2" outgoing. */
        final String billType;
        final BigDecimal price;
        final long time = System.currentTimeMillis();

        Bill(String title, String billType, BigDecimal price) {
            this.title = title;
            this.billType = billType;
            this.price = price;
        }
    }

    static final class Reward {
        String orderId;
        String orderNo;
        BigDecimal commission;
        BigDecimal orderMoney;
        final long time = System.currentTimeMillis();
    }

    static final class Withdrawal {
        String title;
        BigDecimal money;
        BigDecimal fee;
        String payType;
        /** 0 in review, 1 rejected, 2 paid out. */
        int state;
        final long time = System.currentTimeMillis();
    }

    static final class Account {
        String qrCode;
        String realName;
        String aliPhone;
    }

    static void register() {
        Backend.route(AppConfig.URL_MY_WALLET, WalletApi::myWallet);
        Backend.route(AppConfig.URL_BALANCE_LIST, WalletApi::balanceList);
        Backend.route(AppConfig.URL_AWARD_RECORD, WalletApi::rewardList);
        Backend.route(AppConfig.URL_WITHDRAW_DETAIL, WalletApi::withdrawList);
        Backend.route(AppConfig.GET_WITHDRAW_INFO, WalletApi::withdrawInfo);
        Backend.route(AppConfig.URL_WITHDRAW_ACTION, WalletApi::withdraw);
        Backend.route(AppConfig.URL_QUERY_ACCOUNT_BINDING, WalletApi::bindAccount);
        Backend.route(AppConfig.URL_CHECK_PAY_PASSWORD, WalletApi::checkPayPassword);
        Backend.route(AppConfig.URL_SET_PAY_PASSWORD, WalletApi::setPayPassword);
        Backend.route(AppConfig.URL_MY_TEAM, WalletApi::myTeam);
        Backend.route(AppConfig.URL_PROMOTION_MEMBER, WalletApi::promotionMembers);
        Backend.route(AppConfig.URL_MEMBER_LIST, WalletApi::memberList);
        Backend.route(AppConfig.URL_PROMO_CODE, WalletApi::promoCode);
        Backend.route(AppConfig.URL_PROMOTE_VALUE, WalletApi::config);
        Backend.route(AppConfig.URL_MONEY_THAT, WalletApi::config);
        Backend.route(AppConfig.URL_JOIN_LIST, WalletApi::joinList);
        // the page a promotion code leads to, and its QR code
        Backend.route("page/invite", WalletApi::invitePage);
        Backend.route("qr/invite", WalletApi::inviteQrCode);
    }

    // ---------------- for the other areas and tests ----------------

    /** The wallet fields of the user answers (UserInfo): balance, pay password set, partner level. */
    static void addUserFields(Backend.User user, Map<String, Object> json) {
        Wallet wallet = wallet(user);
        json.put("balance", money(wallet.balance));
        json.put("withdrawable_balance", money(wallet.balance));
        json.put("is_set_pay_password", wallet.payPassword == null ? 0 : 1);
        json.put("agent_level", wallet.agentLevel);
        json.put("is_can_buy_league", joinPackagesFor(wallet).isEmpty() ? 0 : 1);
    }

    /** Whether this is the user's pay password (false when none is set). */
    static boolean payPasswordMatches(Backend.User user, String payPassword) {
        String stored = wallet(user).payPassword;
        return stored != null && stored.equals(payPassword);
    }

    /** Pays from the balance, recorded as an outgoing; an error answer when the balance is short. */
    static void payFromBalance(Backend.User user, BigDecimal amount, String title) {
        Wallet wallet = wallet(user);
        if (wallet.balance.compareTo(amount) < 0) {
            throw fail("余额不足");
        }
        wallet.balance = wallet.balance.subtract(amount);
        wallet.bills.add(0, new Bill(title, "2", amount));
    }

    /**
     * An order of this user was paid: it counts as the user's spending, the inviter and the
     * inviter's inviter earn their commission on it, and a join package raises the user's level.
     */
    static void orderPaid(Backend.User payer, String orderId, String orderNo, BigDecimal amount, String goodsId) {
        Wallet wallet = wallet(payer);
        wallet.spent = wallet.spent.add(amount);
        JsonObject pack = joinPackage(goodsId);
        if (pack != null) {
            wallet.agentLevel = Math.min(wallet.agentLevel, pack.get("level").getAsInt());
        }
        Backend.User parent = inviter(payer);
        String[] rates = {"directRate", "indirectRate"};
        for (int i = 0; i < rates.length && parent != null; i++, parent = inviter(parent)) {
            BigDecimal commission = amount.multiply(seed().get(rates[i]).getAsBigDecimal())
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            if (commission.signum() <= 0) {
                continue;
            }
            Wallet earner = wallet(parent);
            Reward reward = new Reward();
            reward.orderId = orderId;
            reward.orderNo = orderNo;
            reward.commission = commission;
            reward.orderMoney = amount;
            earner.rewards.add(0, reward);
            earner.balance = earner.balance.add(commission);
            earner.bills.add(0, new Bill(i == 0 ? "直推奖励" : "间推奖励", "1", commission));
        }
    }

    /** The join package (goodsId, goodsName, price, level) with this goods id, or null. */
    static JsonObject joinPackage(String goodsId) {
        for (JsonElement element : seed().getAsJsonArray("joinPackages")) {
            JsonObject pack = element.getAsJsonObject();
            if (pack.get("goodsId").getAsString().equals(goodsId)) {
                return pack;
            }
        }
        return null;
    }

    // ---------------- wallet ----------------

    /** URL_MY_WALLET: the balance and what of it can be withdrawn. */
    private static Backend.Result myWallet(Backend.Req req) {
        Wallet wallet = wallet(req.user());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", money(wallet.balance));
        data.put("withdrawable_balance", money(wallet.balance));
        return Backend.Result.ok("获取成功", data);
    }

    /** URL_BALANCE_LIST: startTime, endTime, bill_type (0 all, 1 income, 2 outgoing), pageNo, pageSize. */
    private static Backend.Result balanceList(Backend.Req req) {
        Wallet wallet = wallet(self(req));
        String billType = req.text("bill_type");
        long[] range = range(req.text("startTime"), req.text("endTime"));
        List<Object> records = new ArrayList<>();
        for (Bill bill : wallet.bills) {
            if ((billType.isEmpty() || "0".equals(billType) || billType.equals(bill.billType)) && in(range, bill.time)) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("title", bill.title);
                record.put("create_time", time(bill.time));
                record.put("bill_type", bill.billType);
                record.put("price", money(bill.price));
                records.add(record);
            }
        }
        int pageSize = number(req.text("pageSize"), 10);
        Map<String, Object> data = new LinkedHashMap<>();
        // total is the number of pages (AllIncomeFragment loads more while it exceeds the page)
        data.put("total", String.valueOf((records.size() + pageSize - 1) / pageSize));
        data.put("records", page(records, req, pageSize));
        return Backend.Result.ok("获取成功", data);
    }

    /** URL_AWARD_RECORD: the commissions earned, pageNo, pageSize, startTime, endTime. */
    private static Backend.Result rewardList(Backend.Req req) {
        Wallet wallet = wallet(self(req));
        long[] range = range(req.text("startTime"), req.text("endTime"));
        List<Object> records = new ArrayList<>();
        for (Reward reward : wallet.rewards) {
            if (in(range, reward.time)) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("order_no", reward.orderNo);
                record.put("order_id", reward.orderId);
                record.put("commission_money", money(reward.commission));
                record.put("order_money", money(reward.orderMoney));
                record.put("status", 1);
                records.add(record);
            }
        }
        return list(records, req);
    }

    /** URL_WITHDRAW_DETAIL: the withdraw requests, stare_time, end_time, pageNo, pageSize. */
    private static Backend.Result withdrawList(Backend.Req req) {
        Wallet wallet = wallet(self(req));
        long[] range = range(req.text("stare_time"), req.text("end_time"));
        List<Object> records = new ArrayList<>();
        for (Withdrawal withdrawal : wallet.withdrawals) {
            if (in(range, withdrawal.time)) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("withdraw_title", withdrawal.title);
                record.put("price", money(withdrawal.money));
                record.put("fee", money(withdrawal.fee));
                record.put("create_time", time(withdrawal.time));
                record.put("withdraw_state", withdrawal.state);
                records.add(record);
            }
        }
        return list(records, req);
    }

    /** GET_WITHDRAW_INFO: balance, the fee rate and which accounts are bound. */
    private static Backend.Result withdrawInfo(Backend.Req req) {
        Wallet wallet = wallet(req.user());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", money(wallet.balance));
        data.put("withdraw_rate", seed().get("withdrawRate").getAsString());
        data.put("ali_is_bind", wallet.accounts.containsKey("1") ? "1" : "0");
        data.put("wx_is_bind", wallet.accounts.containsKey("2") ? "1" : "0");
        return Backend.Result.ok("获取成功", data);
    }

    /** URL_WITHDRAW_ACTION: money, pay_type. Takes the money off the balance; the request waits for review. */
    private static Backend.Result withdraw(Backend.Req req) {
        Wallet wallet = wallet(self(req));
        String payType = req.text("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw fail("请选择提现方式");
        }
        if (!wallet.accounts.containsKey(payType)) {
            throw fail(("1".equals(payType) ? "支付宝" : "微信") + "账户还未绑定，请先绑定");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(req.required("money", "请输入提现金额")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw fail("请输入正确的提现金额");
        }
        BigDecimal min = seed().get("minWithdraw").getAsBigDecimal();
        if (money.compareTo(min) < 0) {
            throw fail("最小提现金额为" + min.toPlainString() + "元");
        }
        if (money.compareTo(wallet.balance) > 0) {
            throw fail("可提现金额不足");
        }
        Withdrawal withdrawal = new Withdrawal();
        withdrawal.title = "1".equals(payType) ? "提现到支付宝" : "提现到微信";
        withdrawal.money = money;
        withdrawal.fee = money.multiply(seed().get("withdrawRate").getAsBigDecimal())
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        withdrawal.payType = payType;
        wallet.withdrawals.add(0, withdrawal);
        wallet.balance = wallet.balance.subtract(money);
        wallet.bills.add(0, new Bill("余额提现", "2", money));
        return Backend.Result.ok("提现申请已提交", null);
    }

    /**
     * URL_QUERY_ACCOUNT_BINDING: captcha (sent to the user's own mobile), qr_code (uploaded image),
     * real_name, pay_type, mobile, ali_phone for Alipay.
     */
    private static Backend.Result bindAccount(Backend.Req req) {
        Backend.User user = self(req);
        String payType = req.text("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw fail("请选择账户类型");
        }
        if (!user.mobile.equals(req.mobile())) {
            throw fail("请使用当前账号绑定的手机号");
        }
        Account account = new Account();
        account.qrCode = req.required("qr_code", "请添加二维码");
        account.realName = req.required("real_name", "请输入姓名");
        if ("1".equals(payType)) {
            account.aliPhone = req.text("ali_phone");
            if (!isMobile(account.aliPhone)) {
                throw fail("请输入正确的支付宝手机号");
            }
        }
        useCode(user.mobile, req.text("captcha"));
        wallet(user).accounts.put(payType, account);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pay_type", payType);
        return Backend.Result.ok("绑定成功", data);
    }

    // ---------------- pay password ----------------

    /** URL_CHECK_PAY_PASSWORD: pay_password as typed. A right one lets the next set through. */
    private static Backend.Result checkPayPassword(Backend.Req req) {
        Wallet wallet = wallet(req.user());
        if (wallet.payPassword == null) {
            throw fail("还未设置支付密码");
        }
        if (!wallet.payPassword.equals(req.text("pay_password"))) {
            wallet.payPasswordChecked = false;
            throw fail("支付密码错误");
        }
        wallet.payPasswordChecked = true;
        return Backend.Result.ok("验证成功", null);
    }

    /**
     * URL_SET_PAY_PASSWORD: pay_password (Base64), six digits. Only after the old pay password
     * was checked or a code sent to the user's mobile was checked; either is used up.
     */
    private static Backend.Result setPayPassword(Backend.Req req) {
        Backend.User user = req.user();
        Wallet wallet = wallet(user);
        String password = req.decoded("pay_password");
        if (!password.matches("\\d{6}")) {
            throw fail("支付密码为6位数字");
        }
        Backend.SmsCode code = CODES.get(user.mobile);
        boolean codeChecked = code != null && code.checked && "verifyPhone".equals(code.event)
                && System.currentTimeMillis() <= code.expiresAt;
        if (!wallet.payPasswordChecked && !codeChecked) {
            throw fail("请先验证身份");
        }
        if (codeChecked) {
            CODES.remove(user.mobile);
        }
        wallet.payPasswordChecked = false;
        wallet.payPassword = password;
        return Backend.Result.ok("设置成功", null);
    }

    // ---------------- team and promotion ----------------

    /** URL_MY_TEAM: total and today's commission, and how many the user promoted (direct and indirect). */
    private static Backend.Result myTeam(Backend.Req req) {
        Backend.User user = self(req);
        Wallet wallet = wallet(user);
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal today = BigDecimal.ZERO;
        long dayStart = dayStart(System.currentTimeMillis());
        for (Reward reward : wallet.rewards) {
            total = total.add(reward.commission);
            if (reward.time >= dayStart) {
                today = today.add(reward.commission);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("commission_money", money(total));
        data.put("today_money", money(today));
        data.put("promote_num", String.valueOf(members(user, 0).size() + members(user, 1).size()));
        return Backend.Result.ok("获取成功", data);
    }

    /** URL_PROMOTION_MEMBER: direct and indirect members, each split into who has spent and who not. */
    private static Backend.Result promotionMembers(Backend.Req req) {
        Backend.User user = self(req);
        Map<String, Object> data = new LinkedHashMap<>();
        String[] prefixes = {"", "space_"};
        for (int state = 0; state < 2; state++) {
            List<Backend.User> members = members(user, state);
            int valid = 0;
            for (Backend.User member : members) {
                if (wallet(member).spent.signum() > 0) {
                    valid++;
                }
            }
            data.put(prefixes[state] + "promotion_member", String.valueOf(members.size()));
            data.put(prefixes[state] + "valid_member", String.valueOf(valid));
            data.put(prefixes[state] + "invalid_member", String.valueOf(members.size() - valid));
        }
        return Backend.Result.ok("获取成功", data);
    }

    /** URL_MEMBER_LIST: state (0 direct, 1 indirect, absent both), search_key (mobile or nickname), pageNo, pageSize. */
    private static Backend.Result memberList(Backend.Req req) {
        Backend.User user = self(req);
        String state = req.text("state");
        String key = req.text("search_key");
        List<Object> records = new ArrayList<>();
        for (int s = 0; s < 2; s++) {
            if (!state.isEmpty() && !state.equals(String.valueOf(s))) {
                continue;
            }
            for (Backend.User member : members(user, s)) {
                if (!key.isEmpty() && !member.mobile.contains(key)
                        && (member.nickname == null || !member.nickname.contains(key))) {
                    continue;
                }
                Wallet wallet = wallet(member);
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("avatar", member.avatar != null ? member.avatar : member.headImg);
                record.put("nickname", member.nickname);
                record.put("price", money(wallet.spent));
                record.put("grade", String.valueOf(wallet.agentLevel));
                record.put("state", s);
                record.put("create_time", time(wallet.joinedAt));
                records.add(record);
            }
        }
        return list(records, req);
    }

    /** URL_PROMO_CODE: the user's invite code and the picture of its QR code. */
    private static Backend.Result promoCode(Backend.Req req) {
        Backend.User user = self(req);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invite_code", user.inviteCode);
        data.put("qr_code", Backend.baseUrl() + "qr/invite?invite_code=" + user.inviteCode);
        return Backend.Result.ok("获取成功", data);
    }

    /** The QR code (PNG) of the invite page's address. */
    private static Backend.Result inviteQrCode(Backend.Req req) {
        String link = Backend.baseUrl() + "page/invite?invite_code=" + codeOwner(req).inviteCode;
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300), "PNG", png);
            return Backend.Result.file(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user whose invite code the request names; an error answer when there is none. */
    private static Backend.User codeOwner(Backend.Req req) {
        Backend.User owner = Backend.findByInviteCode(req.text("invite_code"));
        if (owner == null) {
            throw fail("邀请码不存在");
        }
        return owner;
    }

    private static Backend.Result invitePage(Backend.Req req) {
        Backend.User inviter = codeOwner(req);
        return Backend.Result.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请注册</title></head><body>"
                + "<h3>" + inviter.nickname + "邀请您注册</h3><p>注册时填写邀请码：" + inviter.inviteCode + "</p></body></html>");
    }

    /** URL_PROMOTE_VALUE and URL_MONEY_THAT: config_name; that rule text from the seed. */
    private static Backend.Result config(Backend.Req req) {
        return Backend.config(seed().getAsJsonObject("configs"), req);
    }

    /** URL_JOIN_LIST: the join packages above the user's present level, pageNo, pageSize. */
    private static Backend.Result joinList(Backend.Req req) {
        List<Object> records = new ArrayList<>();
        for (JsonObject pack : joinPackagesFor(wallet(req.user()))) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("goodsId", pack.get("goodsId").getAsString());
            record.put("goodsName", pack.get("goodsName").getAsString());
            record.put("price", pack.get("price").getAsString());
            records.add(record);
        }
        return list(records, req);
    }

    // ---------------- helpers ----------------

    private static JsonObject seed() {
        return seedObject("wallet");
    }

    static Wallet wallet(Backend.User user) {
        return WALLETS.computeIfAbsent(user, u -> new Wallet());
    }

    /** The logged-in user; an error answer when user_id names someone else. */
    private static Backend.User self(Backend.Req req) {
        Backend.User user = req.user();
        String userId = req.text("user_id");
        if (!userId.isEmpty() && !userId.equals(user.id)) {
            throw fail("无权查看其他用户的数据");
        }
        return user;
    }

    private static Backend.User inviter(Backend.User user) {
        return user.parentInviteCode == null ? null : Backend.findByInviteCode(user.parentInviteCode);
    }

    /** state 0: who registered with the user's invite code; 1: who registered with theirs. Newest first. */
    private static List<Backend.User> members(Backend.User user, int state) {
        List<Backend.User> direct = new ArrayList<>();
        for (Backend.User other : USERS.values()) {
            if (user.inviteCode.equalsIgnoreCase(other.parentInviteCode)) {
                direct.add(0, other);
            }
        }
        if (state == 0) {
            return direct;
        }
        List<Backend.User> indirect = new ArrayList<>();
        for (Backend.User member : direct) {
            indirect.addAll(members(member, 0));
        }
        return indirect;
    }

    private static List<JsonObject> joinPackagesFor(Wallet wallet) {
        List<JsonObject> packs = new ArrayList<>();
        for (JsonElement element : seed().getAsJsonArray("joinPackages")) {
            if (element.getAsJsonObject().get("level").getAsInt() < wallet.agentLevel) {
                packs.add(element.getAsJsonObject());
            }
        }
        return packs;
    }

    private static Backend.Result list(List<Object> records, Backend.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", page(records, req, number(req.text("pageSize"), 10)));
        return Backend.Result.ok("获取成功", data);
    }

    private static List<Object> page(List<Object> records, Backend.Req req, int pageSize) {
        int from = (Math.max(1, number(req.text("pageNo"), 1)) - 1) * pageSize;
        return from >= records.size() ? new ArrayList<>() : new ArrayList<>(records.subList(from, Math.min(records.size(), from + pageSize)));
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(millis);
    }

    /**
     * A date range from two days (epoch milliseconds, or yyyy-MM-dd[ HH:mm:ss]); the end day is
     * taken whole. An empty end leaves that side open.
     */
    private static long[] range(String start, String end) {
        long from = start.isEmpty() ? Long.MIN_VALUE : dayStart(instant(start));
        long to = end.isEmpty() ? Long.MAX_VALUE : dayStart(instant(end)) + 24L * 60 * 60 * 1000;
        return new long[]{from, to};
    }

    private static boolean in(long[] range, long time) {
        return time >= range[0] && time < range[1];
    }

    private static long instant(String text) {
        if (text.matches("\\d+")) {
            return Long.parseLong(text);
        }
        for (String format : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(format, Locale.getDefault()).parse(text).getTime();
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        throw fail("时间格式错误");
    }

    private static long dayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
