package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the backend endpoints of login, registration and password reset (LoginViewModel, RegisterViewModel,
 * ForgetPasswordViewModel): sendMobileCode, doMobileLogin, doMobileCodeLogin, doLoginPasswordLogin, doLoginRegister,
 * doLoginResetPassword, doBindWechat. A code sent to a number is printed, as an SMS gateway would deliver it, and
 * serves for one login, registration or reset.
 */
public final class LoginEndpoints {
    private static final Map<String, String> CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    /** The last code sent to a number and not used yet (what its owner reads on the phone), or null. */
    public static synchronized String sentCode(String mobile) {
        return CODES.get(mobile);
    }

    /** Sends a new six-digit code to an eleven-digit mobile number. */
    public static Object sendMobileCode(StandInServer.Call call) {
        String mobile = mobile(call);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        synchronized (LoginEndpoints.class) {
            CODES.put(mobile, code);
        }
        System.out.println("stand-in SMS to " + mobile + ": 验证码 " + code);
        return Map.of();
    }

    /** Logs in by SMS code; a number not seen before gets a new account. */
    public static Object doMobileLogin(StandInServer.Call call) {
        String mobile = mobile(call);
        useCode(call, mobile);
        Accounts.Account account = Accounts.byMobile(mobile);
        return (account != null ? account : Accounts.forMobile(mobile)).loginInfo();
    }

    /** One-click login: the accessToken is issued by a carrier's number check, which nothing here has. */
    public static Object doMobileCodeLogin(StandInServer.Call call) {
        throw new StandInServer.Refusal(400, "accessToken无效");
    }

    public static Object doLoginPasswordLogin(StandInServer.Call call) {
        String mobile = mobile(call);
        Accounts.Account account = Accounts.byMobile(mobile);
        if (account == null) throw new StandInServer.Refusal(400, "该手机号未注册");
        if (account.password == null || !account.password.equals(call.params.get("password"))) {
            throw new StandInServer.Refusal(400, "账号或密码错误");
        }
        return account.loginInfo();
    }

    public static Object doLoginRegister(StandInServer.Call call) {
        String mobile = mobile(call);
        String password = password(call);
        if (Accounts.byMobile(mobile) != null) throw new StandInServer.Refusal(400, "该手机号已注册");
        useCode(call, mobile);
        Accounts.Account account = Accounts.forMobile(mobile);
        account.password = password;
        return account.loginInfo();
    }

    public static Object doLoginResetPassword(StandInServer.Call call) {
        String mobile = mobile(call);
        String password = password(call);
        Accounts.Account account = Accounts.byMobile(mobile);
        if (account == null) throw new StandInServer.Refusal(400, "该手机号未注册");
        useCode(call, mobile);
        account.password = password;
        return Map.of();
    }

    /** WeChat login: binds WeChat to the device's account for the code the WeChat app returned. */
    public static Object doBindWechat(StandInServer.Call call) {
        String code = call.params.get("code");
        if (code == null || code.isBlank()) throw new StandInServer.Refusal(400, "code不能为空");
        String deviceId = call.params.get("deviceId");
        if (deviceId == null || deviceId.isBlank()) throw new StandInServer.Refusal(400, "deviceId不能为空");
        Accounts.Account account = Accounts.tourist(deviceId);
        account.bindWechat = true;
        return account.loginInfo();
    }

    private static String mobile(StandInServer.Call call) {
        String mobile = call.params.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new StandInServer.Refusal(400, "手机号格式不正确");
        return mobile;
    }

    private static String password(StandInServer.Call call) {
        String password = call.params.get("password");
        if (password == null || password.isEmpty()) throw new StandInServer.Refusal(400, "密码不能为空");
        return password;
    }

    /** Takes the code sent to the number: refused when none was sent or it differs. */
    private static synchronized void useCode(StandInServer.Call call, String mobile) {
        String sent = CODES.get(mobile);
        if (sent == null) throw new StandInServer.Refusal(400, "请先获取验证码");
        if (!sent.equals(call.params.get("verifyCode"))) throw new StandInServer.Refusal(400, "验证码错误");
        CODES.remove(mobile);
    }
}
