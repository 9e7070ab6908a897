// The local replacement of the app's back end: the media upload address (AMAZAON_S3_MEDIA_UPLOAD_API,
// di/net/amazon/FilesApisService). A PUT to a chat media's presigned URL keeps the file's bytes and
// makes the media ACTIVE (and its draft message, once all its media are), and tells the conversation's
// members (media_uploaded); a GET gives the bytes back.
// A PUT to a place that TasksApis hands out (uploads/{key}/{name}) keeps a logbook attachment.
package backend.apis;

import backend.Backend;
import backend.Pusher;
import backend.Store;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilesApisService {
    public static final String PREFIX = "amazaon-s3-media-upload-api/";
    private final Store store;
    private final Map<String, byte[]> files = new HashMap<>();

    public FilesApisService(Store store) { this.store = store; }

    public void serve(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(PREFIX.length() + 1);
        byte[] body = ex.getRequestBody().readAllBytes(), out = new byte[0];
        int status = 200;
        synchronized (store) {
            List<JsonObject> media = store.where("commsMedia", f -> key.equals(Store.text(f, "path") + Store.text(f, "file_name")));
            if (key.startsWith("uploads/") && "PUT".equals(ex.getRequestMethod())) {
                files.put(key, body);
                store.remove("uploads", u -> key.equals(Store.text(u, "path")));
                JsonObject upload = new JsonObject();
                upload.addProperty("path", key);
                upload.addProperty("size", body.length);
                upload.addProperty("content", Base64.getEncoder().encodeToString(body));
                store.list("uploads").add(upload);
            } else if (media.isEmpty() && !files.containsKey(key)) status = 404;
            else if ("PUT".equals(ex.getRequestMethod())) {
                files.put(key, body);
                JsonObject f = media.get(0);
                f.addProperty("status", "ACTIVE");
                JsonObject m = f.has("message_id") ? store.find("commsMessages", f.get("message_id").getAsLong()) : null;
                if (m != null && store.where("commsMedia", x -> x.has("message_id") && x.get("message_id").equals(m.get("id"))
                    && !"ACTIVE".equals(Store.text(x, "status"))).isEmpty()) m.addProperty("status", "ACTIVE");
                if (m != null) uploaded(f, m);
            } else if (files.containsKey(key)) out = files.get(key);
            else status = 404;
        }
        System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + status);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Tells each member of the message's conversation (the sender's devices too) through Pusher that the media is ready. */
    private void uploaded(JsonObject f, JsonObject m) {
        JsonObject c = store.find("commsConversations", m.get("conversation_id").getAsLong());
        JsonObject conversation = new JsonObject(), message = new JsonObject(), event = f.deepCopy();
        conversation.add("id", c.get("id"));
        conversation.add("highest_brand_id", c.get("business_id"));
        message.add("id", m.get("id"));
        message.add("conversation", conversation);
        event.addProperty("href", "http://localhost:" + Backend.PORT + "/" + PREFIX + Store.text(f, "path") + Store.text(f, "file_name"));
        event.add("message", message);
        for (var u : c.getAsJsonArray("users")) Pusher.toUser(u.getAsLong(), "media_uploaded", event);
    }
}
