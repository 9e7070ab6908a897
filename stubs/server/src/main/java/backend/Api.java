// The local replacement of the app's back end: what every handler shares. Routes a request to the
// handler's answer by method and path ({name} marks a path parameter), knows the caller from the
// Bearer JWT's sub, and writes the envelope {data, status, status_code} that the app's ApiResponse,
// LegacyApiResponse and StandardApiResponse read, or the error shape that ApiError.parseError reads.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Api {
    public interface Answer { JsonElement of(Req r); }

    /** An answer other than 200: the status and, optionally, one of ApiError.Code's names. */
    public static class Fail extends RuntimeException {
        final int status;
        final String code;
        public Fail(int status, String message, String code) { super(message); this.status = status; this.code = code; }
        public Fail(int status, String message) { this(status, message, null); }
    }

    /** One request: path parameters, query, JSON body and the caller. */
    public static class Req {
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, List<String>> query = new HashMap<>();
        public JsonElement body;
        /** Set by an answer that the app reads as it is, with no envelope. */
        public boolean bare;
        /** The body's bytes as sent. */
        public byte[] raw;
        JsonObject[] caller;

        public String q(String name) { return query.containsKey(name) ? query.get(name).get(0) : null; }
        public long id(String name) { return Long.parseLong(path.get(name)); }
        public JsonObject json() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        /** The signed-in employee (master or business identity). */
        public JsonObject employee() {
            if (caller == null) throw new Fail(401, "Unauthorized");
            return caller[0];
        }
        /** The business account the caller signed in as; a master identity has none. */
        public JsonObject account() {
            if (isMaster()) throw new Fail(403, "No business account");
            return caller[1];
        }
        public boolean isMaster() { return employee() != null && caller[1] == null; }
        /** The awsUserId (the token's sub) of the caller. */
        public String sub() { return (isMaster() ? employee() : account()).get("awsUserId").getAsString(); }
    }

    private static final Gson GSON = new Gson();
    protected final Store store;
    private final List<Route> routes = new ArrayList<>();

    private record Route(String method, String[] path, Answer answer) { }

    protected Api(Store store) { this.store = store; }

    protected void on(String method, String path, Answer answer) { routes.add(new Route(method, path.split("/"), answer)); }

    /** Answers the request whose path, after the first segment, is rest, by the first of apis that has its route. */
    static void serve(HttpExchange ex, List<Api> apis, String rest) throws IOException {
        Req r = new Req();
        int status = 200;
        JsonObject out = new JsonObject();
        try {
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                r.query.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
            }
            r.raw = ex.getRequestBody().readAllBytes();
            String text = new String(r.raw, StandardCharsets.UTF_8);
            if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).contains("json") && !text.isBlank()) r.body = JsonParser.parseString(text);
            Answer answer = null;
            for (Api api : apis) {
                answer = api.route(ex.getRequestMethod(), rest.split("/"), r);
                if (answer == null) continue;
                r.caller = api.caller(ex.getRequestHeaders().getFirst("Authorization"));
                synchronized (api.store) { out.add("data", answer.of(r)); }
                if (r.bare) out = out.getAsJsonObject("data");
                break;
            }
            if (answer == null) throw new Fail(404, "No route for " + ex.getRequestMethod() + " " + rest);
            out.addProperty("status", "success");
        } catch (Fail f) {
            status = f.status;
            out = error(f.getMessage(), f.code);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error(String.valueOf(e), null);
        }
        out.addProperty("status_code", status);
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + status);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static JsonObject error(String message, String code) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        if (code != null) data.addProperty("code", code);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("status", "error");
        out.addProperty("message", message); // BrandAccessCheckInterceptor reads it here
        return out;
    }

    private Answer route(String method, String[] segments, Req r) {
        for (Route route : routes) {
            String[] pattern = route.path;
            if (!route.method.equals(method) || pattern.length != segments.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), decode(segments[i]));
                else match = pattern[i].equals(segments[i]);
            }
            if (match) {
                r.path.putAll(params);
                return route.answer;
            }
        }
        return null;
    }

    /** The unsigned JWT's payload names the caller by its sub; an unknown sub is no caller. */
    private JsonObject[] caller(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring(7).trim().split("\\.");
        try {
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return store.caller(payload.get("sub").getAsString());
        } catch (RuntimeException notAJwt) {
            return null;
        }
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // JSON helpers for the handlers

    protected static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    protected static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    protected static boolean has(JsonObject o, String arrayKey, long value) {
        if (!o.has(arrayKey)) return false;
        for (JsonElement e : o.getAsJsonArray(arrayKey)) if (e.getAsLong() == value) return true;
        return false;
    }

    protected static long num(JsonObject o, String key) { return o.get(key).getAsLong(); }
}
