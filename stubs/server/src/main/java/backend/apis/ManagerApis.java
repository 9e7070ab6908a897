// The local replacement of the app's back end: what a manager's side changes for an employee. Not a
// call of the app: the input a run gives while the app runs, e.g. a manager approves a time off:
//   curl -X PUT -H 'Content-Type: application/json' -d '{"status":"APPROVED","seen":false}' localhost:8080/manager/absenceRequests/1
// It changes the stored object and tells the employee's app through Pusher with the event its badges follow.
// PUT manager/mobileVersions changes the app config (maintenance, pulling frequency) that the app polls;
// POST manager/notifications adds a notification for an employee and alerts their app in the moment.
package backend.apis;

import backend.Api;
import backend.Pusher;
import backend.Store;
import com.google.gson.JsonObject;
import java.util.Map;

public class ManagerApis extends Api {
    /** The badges event of each collection that a manager changes for an employee. */
    private static final Map<String, String> EVENTS = Map.of("absenceRequests", "TIME_OFF_UPSERT", "availabilities", "AVAILABILITY_UPSERT");

    public ManagerApis(Store store) {
        super(store);
        on("PUT", "mobileVersions", r -> {
            r.json().entrySet().forEach(e -> store.object("mobileVersions").add(e.getKey(), e.getValue()));
            return store.object("mobileVersions");
        });
        on("POST", "notifications", r -> {
            JsonObject n = store.add("notifications", r.json());
            Pusher.toUser(num(n, "teamUserId"), "in_app_alert", obj("text", n.getAsJsonObject("content").get("text"),
                "highest_brand_id", store.find("brands", num(n, "brand_id")).get("business_id")));
            return n;
        });
        on("PUT", "{collection}/{id}", r -> {
            String event = EVENTS.get(r.path.get("collection"));
            JsonObject o = event == null ? null : store.change(r.path.get("collection"), r.id("id"), r.json());
            if (o == null) throw new Fail(404, "Nothing to change at " + r.path.get("collection") + "/" + r.path.get("id"));
            Pusher.badges(store, num(o, "teamUserId"), num(o, "brand_id"), event);
            return o;
        });
    }
}
