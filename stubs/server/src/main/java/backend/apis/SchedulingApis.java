// The local replacement of the app's back end: SCHEDULING (di/net/schedule/SchedulingApis), legacy
// envelope: the caller's shifts and shift trade offers, the schedules made from the shifts, the
// schedule settings, lateness reasons, shift consents and calendar sync settings.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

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
        // ScheduleWrapper of the days (days=d1,d2 or the 7 days from week=d): the location's shifts (level LOCATION), or
        // those of employee_id (else the caller) at the business's locations (level BUSINESS), by location, position and day
        on("GET", "api/v2/employees/brands/{brandId}/schedule", r -> {
            boolean business = "BUSINESS".equals(r.q("level"));
            List<Long> brands = business ? places(r, "brandId") : List.of(TeamApis.member(r, "brandId"));
            Long who = r.q("employee_id") != null ? Long.valueOf(r.q("employee_id")) : business ? num(r.account(), "teamUserId") : null;
            List<LocalDate> days = new ArrayList<>();
            if (r.q("week") != null) for (int i = 0; i < 7; i++) days.add(LocalDate.parse(r.q("week")).plusDays(i));
            else for (String d : r.q("days").split(",")) days.add(LocalDate.parse(d));
            List<JsonObject> schedules = new ArrayList<>();
            for (long brand : brands) {
                // position id -> day -> shifts
                Map<Long, Map<LocalDate, List<JsonObject>>> roles = new TreeMap<>();
                for (JsonObject s : store.where("shifts", s -> num(s, "brand_id") == brand && (who == null || num(s, "teamUserId") == who)
                        && days.contains(LocalDateTime.parse(Store.text(s, "start_time")).toLocalDate())))
                    roles.computeIfAbsent(num(s.getAsJsonObject("position"), "id"), k -> new TreeMap<>())
                        .computeIfAbsent(LocalDateTime.parse(Store.text(s, "start_time")).toLocalDate(), k -> new ArrayList<>()).add(s);
                List<JsonObject> roleList = new ArrayList<>();
                roles.forEach((position, byDay) -> {
                    List<JsonObject> roleDays = new ArrayList<>();
                    byDay.forEach((day, shifts) -> {
                        shifts.sort(Comparator.comparing(s -> Store.text(s, "start_time")));
                        List<JsonObject> assignees = new ArrayList<>();
                        for (JsonObject s : shifts) assignees.add(obj("id", s.get("id"), "added_by", 0, "user_id", s.get("teamUserId"), "status", "PUBLISHED",
                            "type", "USER", "show_shift_end_time", true, "assignee_shifts", List.of(assigneeShift(s))));
                        roleDays.add(obj("role_id", position, "date", day.format(DAY), "status", "PUBLISHED", "assignees", assignees));
                    });
                    roleList.add(obj("id", position, "position", byDay.values().iterator().next().get(0).get("position"), "role_days", roleDays));
                });
                schedules.add(obj("id", brand, "brand_id", brand, "status", "PUBLISHED", "start_date", days.get(0).toString(), "roles", roleList));
            }
            return obj("schedule", schedules);
        });
        // ScheduleSettings of the location; WorkspaceScheduleSettingsResponse of the caller's locations in the business
        on("GET", "api/v1/employees/brands/{brandId}/schedules/settings", r -> settings(TeamApis.member(r, "brandId")));
        on("GET", "api/v2/employees/brands/{businessId}/schedules/settings", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (long brand : places(r, "businessId")) if (settings(brand) != null) all.add(settings(brand));
            return obj("brands", all);
        });
        // LatenessReasonResponse: the business's reasons
        on("GET", "api/v2/employees/brands/{businessId}/lateness_reasons", r -> {
            places(r, "businessId");
            return obj("lateness_reasons", store.where("latenessReasons", l -> num(l, "business_id") == num(r.account(), "businessId")));
        });
        // LatenessReasonPayload: the reason the caller gives for being late to the shift
        on("PUT", "api/v1/employees/brands/{brandId}/schedules/{scheduleId}/shifts/{shiftId}", r -> {
            JsonObject shift = myShift(r, TeamApis.member(r, "brandId"));
            JsonObject reason = r.json().getAsJsonObject("employee_lateness_reason");
            if (!reason.get("id").isJsonNull() && store.where("latenessReasons", l -> num(l, "id") == num(reason, "id")
                && num(l, "business_id") == num(r.account(), "businessId")).isEmpty()) throw new Fail(404, "No such lateness reason");
            shift.add("employee_lateness_reason", reason);
            return null;
        });
        // ConsentResponse: one of the caller's shift consents
        on("GET", "api/v1/employees/brands/{brandId}/shifts/consents/{consent_id}", r -> {
            TeamApis.member(r, "brandId");
            return obj("consent", consent(store, r, r.id("consent_id")));
        });
        // EmployeeConsentStatusBody: the caller's answers to consents at the business's locations
        on("PUT", "api/v1/employees/brands/{businessId}/shifts/consents", r -> answer(store, r, places(r, "businessId")));
        // CalendarSettingsWrapper: the caller's calendar links and the locations they show
        on("GET", "api/v1/employees/brands/{business_id}/calendar_sync_settings", r -> calendars(r));
        on("PUT", "api/v1/employees/brands/{business_id}/calendar_sync_settings", r -> {
            JsonObject mine = calendars(r), body = r.json();
            if (body.has("brands") && !body.get("brands").isJsonNull()) mine.add("brands", body.get("brands"));
            if (body.has("settings") && !body.get("settings").isJsonNull()) for (JsonElement e : body.getAsJsonArray("settings")) {
                JsonObject sent = e.getAsJsonObject();
                for (JsonElement c : mine.getAsJsonArray("settings")) {
                    JsonObject kept = c.getAsJsonObject();
                    if (!Store.text(kept, "provider").equals(Store.text(sent, "provider"))) continue;
                    // a link is made the first time a calendar is asked for, and stays; the sync is on or off as sent
                    if (!kept.has("calendar_link")) kept.addProperty("calendar_link", "webcal://localhost:8080/scheduling/calendars/"
                        + r.sub() + "/" + Store.text(sent, "provider").toLowerCase(Locale.ROOT) + ".ics");
                    kept.add("web_deep_link", kept.get("calendar_link"));
                    kept.add("enabled", sent.get("enabled"));
                    kept.addProperty("subscribed", true);
                    kept.addProperty("last_sync_time", LocalDateTime.now().withNano(0).toString());
                }
            }
            return mine;
        });
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm", Locale.ENGLISH);

    /** AssigneeShift of a stored shift, with the consent it waits for or was given. */
    private JsonObject assigneeShift(JsonObject s) {
        List<JsonObject> consents = store.where("shiftConsents", c -> num(c, "shift_id") == num(s, "id"));
        JsonObject consent = consents.isEmpty() ? null : consents.get(consents.size() - 1);
        return obj("id", s.get("id"), "status", "PUBLISHED", "is_edited", false, "is_requested_by_assignee", false,
            "start_time", LocalDateTime.parse(Store.text(s, "start_time")).format(TIME), "end_time", LocalDateTime.parse(Store.text(s, "end_time")).format(TIME),
            "breaks", s.has("breaks") ? s.get("breaks") : new JsonArray(), "note", s.get("note"), "employee_lateness_reason", s.get("employee_lateness_reason"),
            "employee_consent", consent == null ? null : obj("id", consent.get("id"), "status", consent.get("status"), "message", consent.get("message")));
    }

    private JsonObject settings(long brand) {
        List<JsonObject> found = store.where("scheduleSettings", s -> num(s, "id") == brand);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject myShift(Req r, long brand) {
        JsonObject shift = store.find("shifts", r.id("shiftId"));
        if (shift == null || num(shift, "brand_id") != brand || num(shift, "teamUserId") != num(r.account(), "teamUserId")) throw new Fail(404, "No such shift");
        return shift;
    }

    private static JsonObject consent(Store store, Req r, long id) {
        JsonObject c = store.find("shiftConsents", id);
        if (c == null || num(c, "teamUserId") != num(r.account(), "teamUserId")) throw new Fail(404, "No such consent");
        return c;
    }

    /** Answers consents still pending at the locations; an approved change moves the shift to its new times (or removes it). */
    static JsonElement answer(Store store, Req r, List<Long> brands) {
        for (JsonElement e : r.json().getAsJsonArray("consents")) {
            JsonObject sent = e.getAsJsonObject(), c = consent(store, r, num(sent, "id"));
            if (!brands.contains(num(c, "brand_id"))) throw new Fail(404, "No such consent");
            if (!"PENDING_EMPLOYEE_APPROVAL".equals(Store.text(c, "status"))) throw new Fail(400, "The consent has already been answered");
            c.add("status", sent.get("status"));
            c.add("message", sent.get("message"));
            c.addProperty("final_status_date", LocalDateTime.now().withNano(0).toString());
            JsonObject change = c.getAsJsonObject("assignee_shift"), shift = store.find("shifts", num(c, "shift_id"));
            if ("APPROVED".equals(Store.text(c, "status")) && change != null && shift != null) {
                if ("DELETED".equals(Store.text(change, "status"))) store.remove("shifts", s -> s == shift);
                else for (String k : List.of("start_time", "end_time")) shift.add(k, change.get(k));
            }
        }
        return null;
    }

    /** The caller's calendar settings, made on the first call: every provider off, all the caller's locations. */
    private JsonObject calendars(Req r) {
        places(r, "business_id");
        String me = r.sub();
        List<JsonObject> found = store.where("calendarSyncSettings", c -> me.equals(Store.text(c, "awsUserId")));
        if (!found.isEmpty()) return found.get(0);
        List<JsonObject> settings = new ArrayList<>();
        for (String p : List.of("GOOGLE", "OUTLOOK", "APPLE")) settings.add(obj("provider", p, "enabled", false, "subscribed", false));
        List<JsonObject> brands = new ArrayList<>();
        for (JsonElement b : r.account().getAsJsonArray("brandIds")) brands.add(obj("id", b));
        JsonObject mine = obj("awsUserId", me, "brands", brands, "settings", settings);
        store.list("calendarSyncSettings").add(mine);
        return mine;
    }

    /** The caller's locations in the business that the path names, or the one location it names. */
    static List<Long> places(Req r, String name) {
        List<Long> brands = new ArrayList<>();
        if (r.id(name) != num(r.account(), "businessId")) brands.add(TeamApis.member(r, name));
        else for (JsonElement b : r.account().getAsJsonArray("brandIds")) brands.add(b.getAsLong());
        return brands;
    }

    /** The items from offset, at most limit of them. */
    static List<JsonObject> page(List<JsonObject> items, Req r) {
        int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
        int limit = r.q("limit") == null ? items.size() : Integer.parseInt(r.q("limit"));
        return items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()));
    }
}
