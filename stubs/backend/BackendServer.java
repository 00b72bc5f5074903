// Stand-in for the app's config/policy backend (ad config by package, policy page by umengid + channelId).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves, under /m/: POST api/queryAdIdByPackage (packageName), POST api/getPolicyInfo (umengid,
 * channelId) and GET pages/*. Data: stubs/backend/backend.json, or system property backend.data;
 * pages come from the pages/ folder next to it.
 */
public class BackendServer {
    private final HttpServer server;
    private final JsonObject adConfig, policy;
    private final Path pages;
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        Path data = Paths.get(System.getProperty("backend.data", "stubs/backend/backend.json")).toAbsolutePath();
        JsonObject root;
        try (Reader r = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            root = new Gson().fromJson(r, JsonObject.class);
        }
        adConfig = root.has("adConfig") ? root.getAsJsonObject("adConfig") : new JsonObject();
        policy = root.has("policy") ? root.getAsJsonObject("policy") : new JsonObject();
        pages = data.getParent().resolve("pages").normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** e.g. http://127.0.0.1:8089/m/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    /** Requests so far to a route, given as "/m/api/getPolicyInfo", "api/getPolicyInfo" or "/api/getPolicyInfo". */
    public int requestCount(String route) {
        AtomicInteger n = counts.get(key(route));
        return n == null ? 0 : n.get();
    }

    public void stop() {
        server.stop(0);
    }

    private static String key(String route) {
        String k = route.startsWith("/") ? route.substring(1) : route;
        return k.startsWith("m/") ? k.substring(2) : k;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (!path.startsWith("/m/")) {
                send(ex, 404, "text/plain", "not found");
                return;
            }
            String route = key(path);
            counts.computeIfAbsent(route, r -> new AtomicInteger()).incrementAndGet();
            if (route.startsWith("api/")) {
                if (!"POST".equals(method)) {
                    send(ex, 405, "text/plain", "POST only");
                    return;
                }
                Map<String, String> f = form(ex);
                JsonElement answer;
                if (route.equals("api/queryAdIdByPackage")) {
                    answer = adConfig.get(String.valueOf(f.get("packageName")));
                    if (answer == null) answer = error("no config", true);
                } else if (route.equals("api/getPolicyInfo")) {
                    answer = policy.get(f.get("umengid") + "|" + f.get("channelId"));
                    if (answer == null) answer = error("no policy", false);
                } else {
                    send(ex, 404, "application/json", error("unknown api", false).toString());
                    return;
                }
                send(ex, 200, "application/json", answer.toString());
                return;
            }
            Path file = pages.getParent().resolve(route).normalize();
            if (route.startsWith("pages/") && file.startsWith(pages) && Files.isRegularFile(file)) {
                if ("GET".equals(method)) send(ex, 200, "text/html", new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                else send(ex, 405, "text/plain", "GET only");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(String msg, boolean withStatus) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        if (withStatus) o.addProperty("status", 0);
        return o;
    }

    /** Form-encoded body plus any query string; body values win. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String s : new String[] { q, body }) {
            if (s == null || s.isEmpty()) continue;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : b.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
    }
}
