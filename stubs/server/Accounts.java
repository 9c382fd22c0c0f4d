package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the backend's user accounts: kept in memory for the life of the JVM, found by device or mobile number.
 * Purchases stay unpaid (DESIGN 5): nothing here makes an account a member, so every answer carries {@link #NOT_MEMBER}.
 */
final class Accounts {
    /** isMember of every account, in every answer (login data, doCalendarMemberInfo). */
    static final String NOT_MEMBER = "0";

    private static final Map<String, Account> BY_DEVICE = new HashMap<>();
    private static final Map<String, Account> BY_TOKEN = new HashMap<>();
    private static final Map<String, Account> BY_MOBILE = new HashMap<>();
    private static int lastId = 10000;

    private Accounts() {
    }

    static final class Account {
        final String id;
        final String token = UUID.randomUUID().toString().replace("-", "");
        final String deviceId;
        String nickname;
        String mobile = "";
        String headimgurl = "";
        boolean bindMobile;
        boolean bindWechat;
        /** The login password of a registered mobile account; null until one is set. */
        String password;

        Account(String id, String deviceId) {
            this.id = id;
            this.deviceId = deviceId;
            nickname = "游客" + id;
            synchronized (Accounts.class) {
                BY_TOKEN.put(token, this);
            }
        }

        /** The LoginInfoModel the login endpoints answer with. */
        Map<String, Object> loginInfo() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("token", token);
            m.put("nickname", nickname);
            m.put("headimgurl", headimgurl);
            m.put("mobile", mobile);
            m.put("bindMobile", bindMobile ? "1" : "0");
            m.put("bindWechat", bindWechat ? "1" : "0");
            m.put("isMember", NOT_MEMBER);
            m.put("memberType", "0");
            return m;
        }
    }

    /** The tourist account of a device (made on its first call); without a device id, a new one each time. */
    static synchronized Account tourist(String deviceId) {
        Account account = deviceId == null ? null : BY_DEVICE.get(deviceId);
        if (account == null) {
            account = new Account(String.valueOf(++lastId), deviceId);
            if (deviceId != null) BY_DEVICE.put(deviceId, account);
        }
        return account;
    }

    /** The account a call's token belongs to; a call without a known token is refused (401). */
    static synchronized Account byToken(StandInServer.Call call) {
        Account account = call.token == null ? null : BY_TOKEN.get(call.token);
        if (account == null) throw new StandInServer.Refusal(401, "请先登录");
        return account;
    }

    /** Deletes an account: its token no longer logs in and its device gets a new tourist account. */
    static synchronized void delete(Account account) {
        BY_TOKEN.remove(account.token);
        BY_DEVICE.values().remove(account);
        BY_MOBILE.values().remove(account);
    }
    /** The account of a mobile number (registered, or logged in by SMS code), or null. */
    static synchronized Account byMobile(String mobile) {
        return BY_MOBILE.get(mobile);
    }

    /** A new account bound to a mobile number (no device). */
    static synchronized Account forMobile(String mobile) {
        Account account = new Account(String.valueOf(++lastId), null);
        account.mobile = mobile;
        account.bindMobile = true;
        account.nickname = "";
        BY_MOBILE.put(mobile, account);
        return account;
    }
}
