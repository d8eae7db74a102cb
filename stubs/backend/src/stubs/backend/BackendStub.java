/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here). It keeps everything in memory and listens on loopback only. It answers the REST paths
 * of the app's ApiServices from what the app sent before; what child devices would have produced comes
 * from the seed file (system property "parentcontrol.seed", default stubs/backend/seed.json).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendStub {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<Integer, BackendStub> RUNNING = new ConcurrentHashMap<>();

    private final HttpServer server;
    private final StompBroker front;
    private final Store store;
    private final Routes routes = new Routes();

    private BackendStub(int port) throws IOException {
        store = Store.fromSeed(System.getProperty("parentcontrol.seed", "stubs/backend/seed.json"));
        // One line per area: each area's routes file registers its endpoints here
        AuthRoutes.register(routes);
        HomeRoutes.register(routes);
        MonitorRoutes.register(routes);
        LocationRoutes.register(routes);
        AntiTheftRoutes.register(routes);
        ProfileRoutes.register(routes);
        ChildAppsRoutes.register(routes);
        DowntimeRoutes.register(routes);
        RestrictionsRoutes.register(routes);
        BillingRoutes.register(routes);
        // REST on an inner loopback port; the public port is StompBroker's, which also serves ws://.../ws
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/rest/", this::handle);
        server.start();
        front = StompBroker.front(port, server.getAddress().getPort(), store);
        ChildStreamSocket.attach(front.port(), store);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port); a second call for a running port does nothing. Returns the port. */
    public static synchronized int start(int port) {
        if (port != 0 && RUNNING.containsKey(port)) return port;
        try {
            BackendStub stub = new BackendStub(port);
            int bound = stub.front.port();
            RUNNING.put(bound, stub);
            log("listening on http://127.0.0.1:" + bound + "/rest/");
            return bound;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    /** Stops every running stand-in. */
    public static synchronized void stop() {
        for (BackendStub stub : RUNNING.values()) {
            stub.front.stop();
            stub.server.stop(0);
        }
        RUNNING.clear();
    }

    /** Tests only: the last OTP the stand-in generated for a mobile number, or null. */
    public static String lastOtp(String mobile) {
        for (BackendStub stub : RUNNING.values()) {
            String otp = stub.store.lastOtp(mobile);
            if (otp != null) return otp;
        }
        return null;
    }

    /** Tests only: marks an order paid, as a completed checkout would; false when no running stand-in has it. */
    public static boolean payOrder(String orderId) {
        for (BackendStub stub : RUNNING.values()) {
            synchronized (stub.store) {
                if (BillingRoutes.markPaid(stub.store, orderId)) return true;
            }
        }
        return false;
    }

    /** Tests only: the next order created is found paid when the app verifies it (a completed checkout). */
    public static void payNextOrder() {
        BillingRoutes.payNextOrder();
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    static void log(String message) {
        System.out.println("[backend-stub] " + message);
    }

    // ---------- Request dispatch ----------

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring("/rest/".length());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (store) {
                reply = dispatch(exchange, path, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "Internal error: " + e);
        }
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        // A byte[] body (an uploaded image) is sent as it is
        boolean raw = reply.body instanceof byte[];
        byte[] bytes = raw ? (byte[]) reply.body : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange, String path, String body) throws Exception {
        Routes.Match match = routes.find(exchange.getRequestMethod(), path);
        if (match == null) return Reply.error(404, "No route for " + exchange.getRequestMethod() + " /rest/" + path);
        String token = bearer(exchange.getRequestHeaders().getFirst("Authorization"));
        Integer parentId = token == null ? null : store.tokens.get(token);
        if (!match.route.open && parentId == null) return Reply.error(401, "Unauthorized");
        JsonElement json = body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        Request request = new Request(store, match.params, query(exchange.getRequestURI().getRawQuery()),
                json, token, parentId, exchange.getRequestHeaders().getFirst("Host"));
        return match.route.handler.handle(request);
    }

    private static String bearer(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        return header.substring("Bearer ".length()).trim();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    // ---------- Route table ----------

    /** Handles one request; returns status + JSON. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** Method + path pattern under /rest/ with {name} parameters, e.g. "child/devices/{parentId}". */
    public static final class Routes {
        private final List<Route> list = new ArrayList<>();

        /** A route that needs a Bearer token the stand-in issued. */
        public void add(String method, String pattern, Handler handler) {
            list.add(new Route(method, pattern, false, handler));
        }

        /** A route that answers without a token. */
        public void open(String method, String pattern, Handler handler) {
            list.add(new Route(method, pattern, true, handler));
        }

        Match find(String method, String path) {
            String[] parts = path.split("/");
            for (Route route : list) {
                if (!route.method.equals(method) || route.segments.length != parts.length) continue;
                Map<String, String> params = new HashMap<>();
                boolean ok = true;
                for (int i = 0; i < parts.length && ok; i++) {
                    String seg = route.segments[i];
                    if (seg.startsWith("{") && seg.endsWith("}")) {
                        params.put(seg.substring(1, seg.length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
                    } else {
                        ok = seg.equals(parts[i]);
                    }
                }
                if (ok) return new Match(route, params);
            }
            return null;
        }

        static final class Route {
            final String method;
            final String[] segments;
            final boolean open;
            final Handler handler;

            Route(String method, String pattern, boolean open, Handler handler) {
                this.method = method;
                this.segments = pattern.split("/");
                this.open = open;
                this.handler = handler;
            }
        }

        static final class Match {
            final Route route;
            final Map<String, String> params;

            Match(Route route, Map<String, String> params) {
                this.route = route;
                this.params = params;
            }
        }
    }

    /** What a handler sees: the store, path and query parameters, the JSON body and the caller. */
    public static final class Request {
        public final Store store;
        public final Map<String, String> path;
        public final Map<String, String> query;
        public final JsonElement body;
        /** The Bearer token sent, and the parent it was issued to (null on open routes without one). */
        public final String token;
        public final Integer parentId;
        public final String host;

        Request(Store store, Map<String, String> path, Map<String, String> query, JsonElement body,
                String token, Integer parentId, String host) {
            this.store = store;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.parentId = parentId;
            this.host = host;
        }

        public JsonObject json() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        public String str(String field) {
            JsonElement e = json().get(field);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int integer(String field) {
            JsonElement e = json().get(field);
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        }

        public int pathInt(String name) {
            return Integer.parseInt(path.get(name));
        }

        /** Rows of a table that belong to the calling parent (by "parentId" or "parentPhoneNumber"). */
        public List<JsonObject> owned(String table) {
            String phone = Store.text(store.find("parents", "parentId", parentId), "phoneNumber");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.table(table)) {
                JsonElement owner = row.get("parentId");
                boolean byId = owner != null && !owner.isJsonNull() && owner.getAsInt() == parentId;
                if (byId || Store.samePhone(Store.text(row, "parentPhoneNumber"), phone)) rows.add(row);
            }
            return rows;
        }
    }

    /** Status + JSON answer. */
    public static final class Reply {
        public final int status;
        public final Object body;

        private Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public static Reply ok(Object body) {
            return new Reply(200, body);
        }

        public static Reply of(int status, Object body) {
            return new Reply(status, body);
        }

        /** The {status, message, childId} body that most child endpoints answer with. */
        public static JsonObject result(boolean status, String message, int childId) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            o.addProperty("status", status);
            o.addProperty("childId", childId);
            return o;
        }

        public static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", false);
            o.addProperty("message", message);
            return new Reply(status, o);
        }
    }
}
