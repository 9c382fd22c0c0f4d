package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the backend's point endpoints of the 15-day weather page: receiveDailyTaskPoint (the points of a daily
 * task, with a secret that doubles them once) and receiveDoublePoint (that doubling). Points live in memory per
 * account; 10000 points are worth 1 yuan.
 */
public final class PointEndpoints {
    private static final int TASK_POINT = 100;
    private static final Map<String, Integer> POINTS = new HashMap<>();
    private static final Map<String, String> SECRETS = new HashMap<>();

    private PointEndpoints() {
    }

    public static synchronized Object receiveDailyTaskPoint(StandInServer.Call call) {
        Accounts.Account account = Accounts.byToken(call);
        String secret = UUID.randomUUID().toString();
        SECRETS.put(secret, account.id);
        return receive(account, TASK_POINT, secret);
    }

    public static synchronized Object receiveDoublePoint(StandInServer.Call call) {
        Accounts.Account account = Accounts.byToken(call);
        String owner = SECRETS.remove(call.params.get("doublePointSecret"));
        if (!account.id.equals(owner)) throw new StandInServer.Refusal(400, "奖励已领取");
        return receive(account, TASK_POINT, "");
    }

    private static Map<String, Object> receive(Accounts.Account account, int points, String secret) {
        int total = POINTS.merge(account.id, points, Integer::sum);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("point", total);
        m.put("money", String.format("%.2f", total / 10000.0));
        m.put("receivePoint", points);
        m.put("accessDoublePoint", secret.isEmpty() ? 0 : 1);
        m.put("doublePointSecret", secret);
        return m;
    }
}
