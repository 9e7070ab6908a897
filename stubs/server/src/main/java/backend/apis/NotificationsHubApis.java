// The local replacement of the app's back end: IN_APP_NOTIFICATION (di/net/notificationhub/
// NotificationsHubApis): the caller's in-app notifications at a location, newest first, and their
// UNREAD, READ or CLICKED status.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class NotificationsHubApis extends Api {
    public NotificationsHubApis(Store store) {
        super(store);
        // UserNotificationsResponse: a page of those older than notification_id (0: the newest)
        on("GET", "api/v1/users/notifications", r -> {
            long brand = Long.parseLong(r.q("brand_id")), before = Long.parseLong(r.q("notification_id"));
            List<JsonObject> mine = store.where("notifications", n -> mine(r, n) && num(n, "brand_id") == brand && (before == 0 || num(n, "id") < before));
            mine.sort(Comparator.comparingLong(n -> -num(n, "id")));
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject n : mine.subList(0, Math.min(mine.size(), Integer.parseInt(r.q("limit"))))) {
                JsonObject out = n.deepCopy();
                out.remove("teamUserId");
                page.add(out);
            }
            return obj("notifications", array(page));
        });
        on("PUT", "api/v1/users/notifications/mark_read", r -> mark(r, "READ"));
        on("PUT", "api/v1/users/notifications/mark_clicked", r -> mark(r, "CLICKED"));
        // no body: every notification of the caller
        on("PUT", "api/v1/users/notifications/dismiss_all", r -> {
            for (JsonObject n : store.where("notifications", n -> mine(r, n))) n.addProperty("status", "CLICKED");
            return null;
        });
    }

    private static boolean mine(Req r, JsonObject n) {
        return n.get("teamUserId").equals(r.account().get("teamUserId"));
    }

    /** NotificationsIdsBody: the caller's notifications of those ids get the status (read never undoes clicked). */
    private JsonElement mark(Req r, String status) {
        for (JsonElement id : r.json().getAsJsonArray("notifications_ids")) {
            JsonObject n = store.find("notifications", id.getAsLong());
            if (n != null && mine(r, n) && !("READ".equals(status) && "CLICKED".equals(Store.text(n, "status")))) n.addProperty("status", status);
        }
        return null;
    }
}
