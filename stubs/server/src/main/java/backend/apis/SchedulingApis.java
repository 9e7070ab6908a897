// The local replacement of the app's back end: SCHEDULING (di/net/schedule/SchedulingApis), legacy
// envelope: the caller's shifts and shift trade offers.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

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
        // BrandsShiftOfferSettingsResponse: the trade settings of the caller's locations in the business
        on("GET", "api/v2/employees/brands/{business_id}/settings/shift_offer", r -> {
            JsonObject a = business(r);
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject b : store.where("brands", b -> has(a, "brandIds", num(b, "id")) && b.has("shift_offer_settings"))) {
                JsonObject settings = b.getAsJsonObject("shift_offer_settings").deepCopy();
                settings.add("id", b.get("id"));
                brands.add(settings);
            }
            return obj("brands", array(brands));
        });
        // ShiftsPoolOffersResponse: open shifts to come at the caller's locations that the caller has not asked for
        on("GET", "api/v2/employees/brands/{business_id}/shifts", r -> {
            JsonObject a = business(r);
            List<String> brands = r.query.getOrDefault("brand_ids", List.of());
            List<JsonObject> shifts = new ArrayList<>();
            for (JsonObject s : store.where("openShifts", s -> has(a, "brandIds", num(s, "brand_id"))
                    && (brands.isEmpty() || brands.contains(s.get("brand_id").getAsString()))
                    && LocalDateTime.parse(Store.text(s, "start_time")).isAfter(LocalDateTime.now()) && asked(a, s).isEmpty()))
                shifts.add(pooled(s));
            return obj("shifts", array(page(shifts, r)), "warnings", List.of(), "total", shifts.size(),
                "current_page", 1, "last_page", 1, "per_page", shifts.size());
        });
        // ShiftOffer: the caller offers its shift, or (UNASSIGNED) asks for an open shift; pending approval
        on("POST", "api/v1/employees/shifts/{offerId}/offers", r -> {
            JsonObject a = r.account(), body = r.json();
            boolean pickup = "UNASSIGNED".equals(Store.text(body, "type"));
            JsonObject shift = store.find(pickup ? "openShifts" : "shifts", r.id("offerId"));
            if (shift == null || !has(a, "brandIds", num(shift, "brand_id")) || !pickup && num(shift, "teamUserId") != num(a, "teamUserId"))
                throw new Fail(404, "No such shift");
            if (pickup && !asked(a, shift).isEmpty()) throw new Fail(400, "Already asked for");
            JsonObject pooled = pooled(shift);
            store.add("offers", obj("brand_id", shift.get("brand_id"), "shift_id", shift.get("id"), "from_user_id", a.get("teamUserId"),
                "to_user_id", body.get("colleague_id"), "message", body.get("message"), "type", body.get("type"), "status", "PENDING_APPROVAL",
                "seen", true, "position", shift.get("position"), "source_shift", pooled, "source_start_time", pooled.get("start_time"),
                "source_end_time", pooled.get("end_time"), "portions", body.has("portions") ? body.get("portions") : new JsonArray(),
                "scope", body.has("portions") ? "PARTIAL" : "FULL", "updated", LocalDateTime.now().toString()));
            return obj("message", pickup ? "Shift pickup requested" : "Shift offered", "errors", List.of());
        });
    }

    /** The calling account, when the path's business is its own. */
    private static JsonObject business(Req r) {
        if (r.id("business_id") != num(r.account(), "businessId")) throw new Fail(403, "UNAUTHORIZED_BRAND");
        return r.account();
    }

    /** The caller's pickup requests of that open shift. */
    private List<JsonObject> asked(JsonObject account, JsonObject shift) {
        return store.where("offers", o -> "UNASSIGNED".equals(Store.text(o, "type")) && o.has("shift_id") && num(o, "shift_id") == num(shift, "id")
            && num(o, "from_user_id") == num(account, "teamUserId"));
    }

    /** OfferShiftPosition: the shift with its times as the trade screens read them. */
    private static JsonObject pooled(JsonObject shift) {
        JsonObject s = shift.deepCopy();
        for (String key : List.of("start_time", "end_time"))
            s.addProperty(key, LocalDateTime.parse(Store.text(shift, key)).format(DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm", Locale.ENGLISH)));
        s.addProperty("has_incentive_payments", shift.has("incentive_amount_cents"));
        return s;
    }

    /** The items from offset, at most limit of them. */
    static List<JsonObject> page(List<JsonObject> items, Req r) {
        int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
        int limit = r.q("limit") == null ? items.size() : Integer.parseInt(r.q("limit"));
        return items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()));
    }
}
