package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stands in for the backend endpoints of the My tab and its settings: doFeedBack2, cancelLogin. */
public final class MyEndpoints {
    /** Every feedback received: the account id, then the text. */
    static final List<String[]> FEEDBACK = new ArrayList<>();

    private MyEndpoints() {
    }

    /** Keeps a feedback text with the account that sent it. */
    public static Object doFeedBack2(StandInServer.Call call) {
        Accounts.Account account = Accounts.byToken(call);
        String content = call.params.get("content");
        if (content == null || content.isBlank()) throw new StandInServer.Refusal(400, "反馈内容不能为空");
        synchronized (FEEDBACK) {
            FEEDBACK.add(new String[] {account.id, content});
            return Map.of("id", FEEDBACK.size());
        }
    }

    /** Deletes the caller's account and logs its device in as a new tourist. */
    public static Object cancelLogin(StandInServer.Call call) {
        Accounts.Account account = Accounts.byToken(call);
        Accounts.delete(account);
        return Accounts.tourist(account.deviceId).loginInfo();
    }
}
