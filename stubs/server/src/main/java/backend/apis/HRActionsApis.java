// The local replacement of the app's back end: HR_ACTIONS (di/net/hractions/HRActionsApis), legacy
// envelope: the caller's HR actions (commendations, disciplinary and other), their acknowledgment,
// and the location's HR settings.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

public class HRActionsApis extends Api {
    public HRActionsApis(Store store) {
        super(store);
        // HRActionsResponse: the caller's actions at any of its locations
        on("GET", "api/v1/mobile/actions", r -> obj("actions", array(store.where("hrActions", a -> num(a, "teamUserId") == num(r.account(), "teamUserId")))));
        // HRActionDetailsResponse; opening an action marks it seen
        on("GET", "api/v1/mobile/actions/{id}", r -> {
            JsonObject a = mine(r);
            a.addProperty("is_seen", true);
            return obj("action", a);
        });
        on("POST", "api/v1/mobile/actions/{id}/acknowledge", r -> {
            JsonObject a = mine(r);
            a.addProperty("status", "ACKNOWLEDGED");
            a.addProperty("acknowledged_at", now());
            return a;
        });
        // HRActionsSettings of the location
        on("GET", "api/v1/brands/{brand_id}/settings", r -> obj("settings", store.find("brands", TeamApis.member(r, "brand_id")).get("hr_actions_settings")));
    }

    private JsonObject mine(Req r) {
        List<JsonObject> found = store.where("hrActions", a -> num(a, "id") == r.id("id") && num(a, "teamUserId") == num(r.account(), "teamUserId"));
        if (found.isEmpty()) throw new Fail(404, "No such action");
        return found.get(0);
    }

    static String now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(); }
}
