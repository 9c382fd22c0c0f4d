package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stands in for the backend's member endpoint doCalendarMemberInfo: the plans on sale, and never a member. */
public final class VipEndpoints {
    private VipEndpoints() {
    }

    /** The caller's member state (always Accounts.NOT_MEMBER: purchases stay unpaid) and the four plans. */
    public static Object doCalendarMemberInfo(StandInServer.Call call) {
        Accounts.byToken(call);
        List<Map<String, Object>> plans = new ArrayList<>();
        String[][] rows = {
            {"1", "月卡会员", "12", "18", "30天免广告"},
            {"2", "季卡会员", "30", "54", "90天免广告"},
            {"3", "年卡会员", "88", "216", "365天免广告"},
            {"4", "终身会员", "168", "398", "永久免广告"},
        };
        for (String[] row : rows) {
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
}
