// The local replacement of the app's back end: SCHEDULING (di/net/schedule/SchedulingApis), legacy
// envelope: the caller's shifts and shift trade offers.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;

public class SchedulingApis extends Api {
    public SchedulingApis(Store store) {
        super(store);
        // ScheduleUpcomingShift list: the caller's shifts from start_time on, within duration days
        on("GET", "api/v1/employees/brands/{businessId}/schedule/shifts", r -> {
            long brand = TeamApis.member(r, "businessId"), me = num(r.account(), "teamUserId");
            LocalDateTime from = LocalDateTime.parse(r.q("start_time")), to = from.plusDays(Long.parseLong(r.q("duration")));
            List<JsonObject> shifts = store.where("shifts", s -> num(s, "brand_id") == brand && num(s, "teamUserId") == me
                && !LocalDateTime.parse(Store.text(s, "end_time")).isBefore(from) && LocalDateTime.parse(Store.text(s, "start_time")).isBefore(to));
            shifts.sort(Comparator.comparing(s -> Store.text(s, "start_time")));
            return array(page(shifts, r));
        });
        // OffersResponse: the caller's offers at the location in the statuses asked for
        on("GET", "api/v1/employees/brands/{brand_id}/offers/summary", r -> {
            long brand = TeamApis.member(r, "brand_id"), me = num(r.account(), "teamUserId");
            List<String> statuses = List.of(String.valueOf(r.q("statuses")).split(","));
            List<JsonObject> offers = store.where("offers", o -> num(o, "brand_id") == brand && statuses.contains(Store.text(o, "status"))
                && (num(o, "from_user_id") == me || o.has("to_user_id") && !o.get("to_user_id").isJsonNull() && num(o, "to_user_id") == me));
            offers.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.text(o, "updated"))).reversed());
            return obj("offers", array(page(offers, r)), "total", offers.size(), "current_page", 1, "last_page", 1, "per_page", Integer.valueOf(r.q("limit")));
        });
    }

    /** The items from offset, at most limit of them. */
    static List<JsonObject> page(List<JsonObject> items, Req r) {
        int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
        int limit = r.q("limit") == null ? items.size() : Integer.parseInt(r.q("limit"));
        return items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()));
    }
}
