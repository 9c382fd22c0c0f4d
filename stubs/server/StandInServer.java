package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;

/**
 * Stands in for the app's backend server (the one behind com.jallenia.base.data.net.ApiService), which can't be had
 * here. Compiled only into the tests and the start (StartApp), never into the app. It listens where the app's setting
 * R.string.base_url points (this machine's loopback), takes each call as a form POST to /endpointName and answers in
 * the app's envelope {code: 200 = success, msg, data}.
 *
 * Endpoints are the public static methods taking a {@link Call} of every class named *Endpoints in this package
 * (one file per feature, e.g. StartEndpoints); the method's name is the endpoint's name. A method returns the data
 * or throws {@link Refusal} for another code and msg. Accounts live in memory (Accounts).
 */
public final class StandInServer {
    static final Gson GSON = new Gson();
    private static final Map<String, Method> ENDPOINTS = endpoints();
    private static HttpServer server;

    private StandInServer() {
    }

    /** Starts listening on the port of the app's base_url; does nothing when already started. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        URI url = URI.create(RuntimeEnvironment.getApplication().getString(com.jallenia.base.R.string.base_url));
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", StandInServer::answer);
        server.start();
    }

    /** Stops listening ("server down"); start() starts it again with the accounts it had. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    /** One call: its form and query parameters, the caller's address and the login token it carries (header token). */
    public static final class Call {
        public final Map<String, String> params = new HashMap<>();
        public final String remote;
        public final String token;

        Call(HttpExchange exchange) throws IOException {
            remote = exchange.getRemoteAddress().getAddress().getHostAddress();
            token = exchange.getRequestHeaders().getFirst("token");
            read(exchange.getRequestURI().getRawQuery());
            read(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }

        private void read(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
    }

    /** An answer the server sends as its own JSON, without the envelope (the raw-JSON endpoints, e.g. doAstroEveryDay). */
    public static final class Raw {
        final Object json;

        public Raw(Object json) {
            this.json = json;
        }
    }

    /** An answer with a code other than 200. */
    public static final class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Map<String, Object> envelope = new LinkedHashMap<>();
        Object reply = envelope;
        try {
            Call call = new Call(exchange);
            System.out.println("stand-in server: " + name + " " + call.params);
            Method endpoint = ENDPOINTS.get(name);
            if (endpoint == null) throw new Refusal(404, "no endpoint " + name);
            Object data = invoke(endpoint, call);
            if (data instanceof Raw) reply = ((Raw) data).json;
            envelope.put("code", 200);
            envelope.put("msg", "success");
            envelope.put("data", data);
        } catch (Refusal refusal) {
            envelope.put("code", refusal.code);
            envelope.put("msg", refusal.getMessage());
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Object invoke(Method endpoint, Call call) {
        try {
            return endpoint.invoke(null, call);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Refusal) throw (Refusal) e.getCause();
            e.getCause().printStackTrace();
            throw new Refusal(500, String.valueOf(e.getCause()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Method> endpoints() {
        Map<String, Method> map = new HashMap<>();
        try {
            for (String file : new File(StandInServer.class.getResource("").toURI()).list()) {
                if (!file.endsWith("Endpoints.class")) continue;
                for (Method m : Class.forName("server." + file.replace(".class", "")).getDeclaredMethods()) {
                    if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())
                            && m.getParameterCount() == 1 && m.getParameterTypes()[0] == Call.class) {
                        map.put(m.getName(), m);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("can't list the endpoint classes", e);
        }
        return map;
    }
}
