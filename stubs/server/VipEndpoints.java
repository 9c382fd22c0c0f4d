package server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stands in for the backend's member endpoints: doCalendarMemberInfo (the plans on sale, and never a member) and
 * doCalendarPurchaseMember (a WeChat pay order for a plan; no payment ever arrives, so nobody becomes a member).
 */
public final class VipEndpoints {
    private static final String[][] PLANS = {
        {"1", "月卡会员", "12", "18", "30天免广告"},
        {"2", "季卡会员", "30", "54", "90天免广告"},
        {"3", "年卡会员", "88", "216", "365天免广告"},
        {"4", "终身会员", "168", "398", "永久免广告"},
    };
    /** The WeChat app the orders are for (the app's WeChatLoginHelper.APP_ID) and the merchant receiving them. */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String MERCHANT_ID = "1900000109";
    /** The merchant key the pay orders are signed with. */
    private static final String MERCHANT_KEY = UUID.randomUUID().toString().replace("-", "");

    private VipEndpoints() {
    }

    /** The caller's member state (always Accounts.NOT_MEMBER: purchases stay unpaid) and the four plans. */
    public static Object doCalendarMemberInfo(StandInServer.Call call) {
        Accounts.byToken(call);
        List<Map<String, Object>> plans = new ArrayList<>();
        for (String[] row : PLANS) {
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("type", row[0]);
            plan.put("desc", row[1]);
            plan.put("price", row[2]);
            plan.put("fakePrice", row[3]);
            plan.put("notice", row[4]);
            plans.add(plan);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isMember", Integer.parseInt(Accounts.NOT_MEMBER));
        info.put("memberType", 0);
        info.put("memberExceedTime", null);
        info.put("priceList", plans);
        return info;
    }

    /** A signed WeChat pay order for the caller's chosen plan (memberType 1..4); the order is never paid here. */
    public static Object doCalendarPurchaseMember(StandInServer.Call call) {
        Accounts.Account account = Accounts.byToken(call);
        String type = call.params.get("memberType");
        String[] plan = null;
        for (String[] row : PLANS) {
            if (row[0].equals(type)) plan = row;
        }
        if (plan == null) throw new StandInServer.Refusal(400, "套餐不存在");
        Map<String, String> order = new TreeMap<>();
        order.put("appid", APP_ID);
        order.put("partnerid", MERCHANT_ID);
        // WeChat Pay issues a prepayid from its own order API; this one is made up from the time,
        // account id and plan type, so WeChat holds no such order to pay.
        order.put("prepayid", "wx" + System.currentTimeMillis() + account.id + plan[0]);
        order.put("package", "Sign=WXPay");
        order.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        order.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        // The key is random for each server start, so no sign made here matches one made with a
        // real merchant key, nor one from an earlier run.
        text.append("key=").append(MERCHANT_KEY);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("appId", order.get("appid"));
        pay.put("partnerId", order.get("partnerid"));
        pay.put("prepayId", order.get("prepayid"));
        pay.put("packageValue", order.get("package"));
        pay.put("nonceStr", order.get("noncestr"));
        pay.put("timeStamp", order.get("timestamp"));
        pay.put("sign", md5(text.toString()).toUpperCase());
        return pay;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
