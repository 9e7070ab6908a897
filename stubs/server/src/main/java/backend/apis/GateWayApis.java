// The local replacement of the app's back end: GATEWAY (di/gateway/GateWayApis): the services
// settings of a location and the badge counts, counted from what the store holds.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class GateWayApis extends Api {
    public GateWayApis(Store store) {
        super(store);
        // ServicesSettingsResponse: the settings of the services asked for that the location has
        on("GET", "teamlive/employees/brands/{brand_id}/services/settings", r -> {
            JsonObject brand = store.find("brands", TeamApis.member(r, "brand_id"));
            List<String> codes = r.query.getOrDefault("service_codes", List.of());
            List<JsonObject> settings = new ArrayList<>();
            for (JsonElement s : brand.getAsJsonArray("services_settings")) {
                String code = s.getAsJsonObject().get("service_code").getAsString();
                if (codes.contains(code) && brand.getAsJsonArray("services").contains(new JsonPrimitive(code))) settings.add(s.getAsJsonObject());
            }
            return obj("services_settings", array(settings));
        });
        // NotificationStatistics of the caller at the location
        on("GET", "team-live-statistics/api/v1/brands/{brand_id}/statistics", r -> {
            long brand = TeamApis.member(r, "brand_id"), me = num(r.account(), "teamUserId");
            Predicate<JsonObject> mine = o -> num(o, "brand_id") == brand && num(o, "teamUserId") == me;
            Predicate<JsonObject> unseen = o -> o.has("seen") && !o.get("seen").getAsBoolean();
            long offers = store.where("offers", o -> num(o, "brand_id") == brand && unseen.test(o)
                && (num(o, "from_user_id") == me || o.has("to_user_id") && !o.get("to_user_id").isJsonNull() && num(o, "to_user_id") == me)).size();
            List<JsonObject> absences = store.where("absenceRequests", mine.and(unseen));
            List<JsonObject> logbook = TasksApis.myTasks(store, brand, me, r.q("logbook_date"));
            return obj("logbook", obj("my_tasks", logbook(logbook, "STANDARD"), "checklists", logbook(logbook, "CHECKLIST")),
                "schedule", List.of(obj("type", "SHIFT_OFFER", "activity_count", offers, "request_count", 0)),
                "availabilities", obj("type", "AVAILABILITY", "activity_count", store.where("availabilities", mine.and(unseen)).size()),
                "time_offs", absences(absences, List.of("TIME_OFF"), true), "sickness", absences(absences, List.of("SICKNESS"), true),
                "time_off_policy", absences(absences, List.of("CUSTOM_PTO"), true),
                "absences", List.of(absences(absences, List.of("TIME_OFF", "SICKNESS", "CUSTOM_PTO"), false)),
                "in_app_notifications_center", obj("unread_notifications_count",
                    store.where("notifications", mine.and(o -> "UNREAD".equals(Store.text(o, "status")))).size()));
        });
    }

    /** AttendanceCount: the unseen requests whose absence type is (or, for absences, is not) one of types. */
    private static JsonObject absences(List<JsonObject> unseen, List<String> types, boolean of) {
        long n = unseen.stream().filter(a -> types.contains(Store.text(a.getAsJsonObject("absence"), "type")) == of).count();
        return obj("type", of ? types.get(0) : "ABSENCE", "activity_count", n, "statuses", List.of());
    }

    /** LogbookCount: the caller's logbook items of one type, and those with every item done. */
    private static JsonObject logbook(List<JsonObject> logbook, String type) {
        List<JsonObject> items = logbook.stream().filter(o -> type.equals(Store.text(o, "type"))).toList();
        long done = items.stream().filter(o -> num(o, "num_of_completed_items") >= num(o, "num_of_created_items")).count();
        return obj("count", items.size(), "completed_count", done);
    }
}
