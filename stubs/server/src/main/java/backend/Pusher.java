// The local replacement of Pusher's service (the app's real-time channels, di/pusher/AbstractPusherManager):
// a WebSocket server on 127.0.0.1:6001 (BuildConfig's PUSHER_DOMAIN) speaking the part of the Pusher
// protocol that the served client uses: the connection with its socket id, subscribing to a private
// channel with the auth that the back end's authenticate calls signed (ThothApis), the events that
// the back end publishes, client events and ping/pong. The back end's own client-event hook (what
// Pusher's webhook tells it) passes a colleague's typing on to the others in the conversation.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class Pusher extends WebSocketServer {
    public static final int PORT = 6001;
    /** The app key the client connects with (BuildConfig's PUSHER_API_KEY and NOTIFICATIONS_PUSHER_API_KEY). */
    static final String KEY = "local";
    /** The app secret that the back end signs channel subscriptions with. */
    private static final byte[] SECRET = "local-secret".getBytes(StandardCharsets.UTF_8);
    private static final AtomicLong IDS = new AtomicLong(1000);
    private static Pusher running;

    private final Store store;
    /** The subscribers of each channel. */
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();

    private Pusher(Store store) {
        super(new InetSocketAddress("127.0.0.1", PORT));
        this.store = store;
        setReuseAddr(true);
    }

    /** Starts the server (its threads are daemons when the caller is one). */
    static void start(Store store) {
        running = new Pusher(store);
        running.start();
        System.err.println("backend: Pusher on ws://localhost:" + PORT + "/");
    }

    /** The "auth" of a private channel subscription: the key and the HMAC-SHA256 of "socket_id:channel". */
    public static String auth(String socketId, String channel) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            StringBuilder hex = new StringBuilder(KEY + ":");
            for (byte b : mac.doFinal((socketId + ":" + channel).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The publishing hook: sends the event to the channel's subscribers now (nothing is kept for later). */
    public static void publish(String channel, String event, JsonElement data) {
        Pusher p = running;
        if (p == null) return;
        Set<WebSocket> to = p.channels.getOrDefault(channel, Set.of());
        System.err.println("PUSHER " + event + " on " + channel + " to " + to.size());
        for (WebSocket s : to) s.send(message(event, channel, data.toString()));
    }

    /** To the badges channel of an employee (their account's teamUserId), as THOTH publishes. */
    public static void toEmployee(long teamUserId, String event, JsonElement data) { publish("private-employee-" + teamUserId, event, data); }

    /** A badges event of a location for an employee: its brand_id and top_brand_id (the business, the app's workspace). */
    public static void badges(Store store, long teamUserId, long brandId, String event) {
        JsonObject data = new JsonObject();
        data.addProperty("brand_id", brandId);
        data.add("top_brand_id", store.find("brands", brandId).get("business_id"));
        toEmployee(teamUserId, event, data);
    }

    /** To the chat channel of an employee (their account's teamUserId), as COMMUNICATION publishes. */
    public static void toUser(long teamUserId, String event, JsonElement data) { publish("private-user-" + teamUserId, event, data); }

    private static String message(String event, String channel, String data) {
        JsonObject m = new JsonObject();
        m.addProperty("event", event);
        if (channel != null) m.addProperty("channel", channel);
        m.addProperty("data", data);
        return m.toString();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        if (!socket.getResourceDescriptor().startsWith("/app/" + KEY + "?")) {
            socket.send(message("pusher:error", null, "{\"code\":4001,\"message\":\"App key not in this app\"}"));
            socket.close(4001, "App key not in this app");
            return;
        }
        String id = IDS.incrementAndGet() + "." + IDS.incrementAndGet();
        socket.setAttachment(id);
        socket.send(message("pusher:connection_established", null, "{\"socket_id\":\"" + id + "\",\"activity_timeout\":120}"));
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        String event = Store.text(m, "event"), channel = Store.text(m, "channel");
        JsonObject data = m.get("data") != null && m.get("data").isJsonObject() ? m.getAsJsonObject("data") : new JsonObject();
        if ("pusher:ping".equals(event)) socket.send(message("pusher:pong", null, "{}"));
        else if ("pusher:subscribe".equals(event)) subscribe(socket, Store.text(data, "channel"), Store.text(data, "auth"));
        else if ("pusher:unsubscribe".equals(event) && channels.getOrDefault(Store.text(data, "channel"), new HashSet<>()).remove(socket))
            System.err.println("PUSHER left " + Store.text(data, "channel"));
        else if (event != null && event.startsWith("client-") && channels.getOrDefault(channel, Set.of()).contains(socket)) {
            // to the channel's other subscribers, as Pusher does, and to the back end
            for (WebSocket s : channels.get(channel)) if (s != socket) s.send(text);
            clientEvent(channel, event, JsonParser.parseString(Store.text(m, "data")).getAsJsonObject());
        }
    }

    private void subscribe(WebSocket socket, String channel, String auth) {
        if (channel.startsWith("private-") && !auth(socket.getAttachment(), channel).equals(auth)) {
            System.err.println("PUSHER refused " + channel);
            socket.send(message("pusher:error", null, "{\"code\":null,\"message\":\"Invalid signature for " + channel + "\"}"));
            return;
        }
        channels.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet()).add(socket);
        System.err.println("PUSHER subscribe " + channel);
        socket.send(message("pusher_internal:subscription_succeeded", channel, "{}"));
    }

    /** The back end's client-event hook: a colleague typing in a conversation is told to its other members. */
    private void clientEvent(String channel, String event, JsonObject data) {
        if (!"client-user_typing".equals(event)) return;
        long conversation = data.getAsJsonObject("conversation").get("id").getAsLong(), user = data.getAsJsonObject("user").get("id").getAsLong();
        JsonObject c = store.find("commsConversations", conversation);
        JsonObject typing = new JsonObject(), from = new JsonObject(), in = new JsonObject();
        for (JsonObject e : store.where("employees", e -> true))
            for (JsonElement a : e.getAsJsonArray("accounts"))
                if (a.getAsJsonObject().get("teamUserId").getAsLong() == user) {
                    from.add("first_name", e.get("firstName"));
                    from.add("last_name", e.get("lastName"));
                    from.add("known_as", a.getAsJsonObject().get("knownAs"));
                }
        if (c == null || !from.has("first_name") || !channel.equals("private-user-" + user) || !Api.has(c, "users", user)) return;
        in.addProperty("id", conversation);
        in.add("type", c.get("type"));
        in.add("highest_brand_id", c.get("business_id"));
        from.addProperty("id", user);
        typing.add("conversation", in);
        typing.add("user", from);
        for (JsonElement u : c.getAsJsonArray("users")) if (u.getAsLong() != user) toUser(u.getAsLong(), "user_typing", typing);
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        channels.forEach((channel, s) -> { if (s.remove(socket)) System.err.println("PUSHER left " + channel); });
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onStart() { }
}
