package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stands in for the backend endpoints of the app's start (SplashViewModel): getReportIp, getAppConfig, doRegisterTourist. */
public final class StartEndpoints {
    private static final Map<String, String> BUSINESS_IDS = new HashMap<>();

    private StartEndpoints() {
    }

    /** The id of the caller's address: a new one for each address the server has not seen. */
    public static synchronized Object getReportIp(StandInServer.Call call) {
        String id = BUSINESS_IDS.computeIfAbsent(call.remote, a -> String.valueOf(100001 + BUSINESS_IDS.size()));
        return Map.of("businessId", id);
    }

    public static Object getAppConfig(StandInServer.Call call) {
        List<Map<String, Object>> tiers = new ArrayList<>();
        for (String money : new String[] {"0.3", "100", "200", "300"}) {
            BigDecimal yuan = new BigDecimal(money);
            Map<String, Object> tier = new LinkedHashMap<>();
            tier.put("access", tiers.isEmpty() ? 1 : 0);
            tier.put("money", money);
            tier.put("point", yuan.multiply(BigDecimal.valueOf(10000)).intValue());
            tier.put("uniqueCode", "withdraw_" + yuan.multiply(BigDecimal.valueOf(100)).intValue());
            tiers.add(tier);
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("advertising", 1);
        config.put("withdrawParams", tiers);
        config.put("earnCustomerSeconds", 60);
        config.put("idiomExtraRewardParams", List.of());
        config.put("idiomDailyLimit", 20);
        config.put("nextInsertDelaySeconds", 1800);
        config.put("nextInfoDelaySeconds", 60);
        config.put("newGiftMoney", "5.88");
        return config;
    }

    /** Logs a device in as a tourist: its account, made on the first call; no deviceId (logout) gives a fresh one. */
    public static Object doRegisterTourist(StandInServer.Call call) {
        String deviceId = call.params.get("deviceId");
        if (deviceId != null && deviceId.isBlank()) throw new StandInServer.Refusal(400, "deviceId不能为空");
        return Accounts.tourist(deviceId).loginInfo();
    }
}
