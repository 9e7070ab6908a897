// The local replacement of the app's back end: ATTENDANCE (di/net/attendance/AttendanceApis): the
// caller's absence requests (time off, sickness, holiday, custom, time-off policies) and their
// types, reasons, plans and balances, availability requests, attachments and available colleagues.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Serves the caller's absence requests, availability requests, absence types and balances, holiday
 * plans, attachments and available colleagues from the in-memory Store's collections. Most
 * handlers limit records to the caller's team user, either at the path's location (at) or at any
 * location of the same business (mine), and throw Fail 404 when a single record asked for is not
 * the caller's. Stored records go back through view (absences) or weeks (availabilities), which
 * work on deep copies and add the fields the app reads. Balances and holiday-plan stats are not
 * stored: they are counted from the live or approved requests each time they are asked for.
 */
public class AttendanceApis extends Api {
    private static final String BRAND = "api/v1/employees/brands/{brand_id}/";
    private static final List<String> LIVE = List.of("PENDING_APPROVAL", "APPROVED", "OPEN");

    public AttendanceApis(Store store) {
        super(store);
        // AbsenceRequestsResponse: requests of the types asked for (absence.type)
        on("GET", "api/v1/employees/business/brands/{brand_id}/absences/requests", r -> {
            List<String> types = List.of(String.valueOf(r.q("types")).split(","));
            List<JsonObject> requests = store.where("absenceRequests", mine(r).and(a -> types.contains(Store.text(a.getAsJsonObject("absence"), "type"))));
            return obj("absence_requests", array(requests.stream().map(this::view).toList()), "total", requests.size());
        });
        // AvailabilityResponse
        on("GET", "api/v1/employees/business/brands/{brand_id}/availabilities/requests", r -> {
            List<JsonObject> availabilities = store.where("availabilities", mine(r));
            return obj("availabilities", array(availabilities.stream().map(AttendanceApis::weeks).toList()), "total", availabilities.size());
        });

        // Requests: absence requests of every kind, one collection; the list calls read "absence_requests" or "requests"
        on("GET", BRAND + "absences/requests", r -> {
            List<String> types = values(r, "types"), statuses = values(r, "statuses");
            List<JsonObject> found = store.where("absenceRequests", at(r).and(a -> (types.isEmpty() || types.contains(type(a)))
                && (statuses.isEmpty() || statuses.contains(listed(a)))));
            found.sort(Comparator.comparing((JsonObject a) -> num(a, "id")).reversed());
            JsonArray page = array(SchedulingApis.page(found, r).stream().map(this::view).toList());
            // The paging fields are fixed here: current_page and last_page are always 1 and
            // per_page is the full count, even when SchedulingApis.page returns only part of the
            // list.
            return obj("absence_requests", page, "requests", page, "total", found.size(), "current_page", 1, "last_page", 1, "per_page", found.size());
        });
        // AbsencesStatsResponse: the caller's requests counted by type and status
        on("GET", BRAND + "absences/requests/stats", r -> {
            List<String> types = values(r, "types");
            List<JsonObject> stats = new ArrayList<>();
            for (JsonObject a : store.where("absenceRequests", at(r).and(a -> types.isEmpty() || types.contains(type(a))))) {
                JsonObject stat = stats.stream().filter(s -> s.get("type").getAsString().equals(type(a))).findFirst().orElse(null);
                if (stat == null) stats.add(stat = obj("type", type(a), "statuses", new JsonArray()));
                JsonObject count = null;
                for (JsonElement s : stat.getAsJsonArray("statuses")) if (Store.text(s.getAsJsonObject(), "status").equals(listed(a))) count = s.getAsJsonObject();
                if (count == null) stat.getAsJsonArray("statuses").add(count = obj("status", listed(a), "count", 0, "total_days", 0));
                count.addProperty("count", num(count, "count") + 1);
                count.addProperty("total_days", num(count, "total_days") + days(a));
            }
            return obj("requests", array(stats));
        });
        on("GET", BRAND + "absences/requests/{request_id}", r -> view(request(r)));
        // a new request: v1 sends a TimeOffForm, v2 an AbsenceRequestBody or a sickness request
        Answer create = r -> {
            JsonObject a = r.json().deepCopy(), absence = a.has("absence") ? a.getAsJsonObject("absence") : new JsonObject();
            List<JsonObject> known = store.where("absenceTypes", t -> num(t, "brand_id") == r.id("brand_id") && Store.text(t, "type").equals(Store.text(absence, "type"))
                && (!absence.has("id") || absence.get("id").isJsonNull() || num(t, "id") == num(absence, "id")));
            if (!known.isEmpty()) a.add("absence", obj("id", known.get(0).get("id"), "type", known.get(0).get("type"), "title", known.get(0).get("title")));
            if (a.has("reason_option_id")) a.add("reason_option", store.find("sicknessReasons", num(a, "reason_option_id")));
            a.addProperty("brand_id", TeamApis.member(r, "brand_id"));
            a.addProperty("teamUserId", num(r.account(), "teamUserId"));
            a.addProperty("status", "SICKNESS".equals(type(a)) ? "OPEN" : "PENDING_APPROVAL");
            if (!a.has("days") || !a.get("days").isJsonArray() || a.getAsJsonArray("days").isEmpty()) {
                a.add("days", new JsonArray());
                for (LocalDate d = LocalDate.parse(Store.text(a, "start_date")); !d.isAfter(LocalDate.parse(Store.text(a, "end_date"))); d = d.plusDays(1))
                    a.getAsJsonArray("days").add(obj("date", d.toString(), "is_all_day", true, "weight", 1));
            }
            a.addProperty("submitted_on", LocalDateTime.now().withNano(0) + ".000Z");
            a.addProperty("seen", true);
            a.remove("id");
            return view(store.add("absenceRequests", a));
        };
        on("POST", BRAND + "absences/requests", create);
        on("POST", "api/v2/employees/brands/{brand_id}/absences/requests", create);
        on("PUT", BRAND + "absences/requests/{request_id}", r -> {
            JsonObject changes = r.json().deepCopy();
            for (String key : List.of("id", "status", "absence", "user", "employee", "employer", "created_by_user", "seen")) changes.remove(key);
            if (changes.has("reason_option_id")) changes.add("reason_option", store.find("sicknessReasons", num(changes, "reason_option_id")));
            store.change("absenceRequests", num(request(r), "id"), changes);
            return new JsonPrimitive("updated");
        });
        on("POST", BRAND + "absences/requests/{request_id}/withdraw", r -> {
            JsonObject a = request(r);
            a.addProperty("status", "SICKNESS".equals(type(a)) ? "DELETED" : "WITHDRAWN");
            return new JsonPrimitive("withdrawn");
        });
        // AwarenessWrapper: the caller's live requests that overlap the dates asked for
        on("POST", "api/v2/employees/brands/{brand_id}/absences/requests/check", r -> {
            JsonObject form = r.json().getAsJsonObject("request");
            List<JsonObject> overlapping = store.where("absenceRequests", at(r).and(a -> LIVE.contains(Store.text(a, "status"))
                && overlaps(a, Store.text(form, "start_date"), Store.text(form, "end_date"))));
            return obj("validation_errors", overlapping.isEmpty() ? List.of() : List.of(obj("type", "OVERLAPPING_REQUEST", "requests", array(overlapping.stream().map(this::view).toList()))));
        });
        on("POST", BRAND + "absences/activities/mark_seen", r -> {
            for (JsonElement id : r.json().getAsJsonArray("absence_request_ids")) {
                JsonObject a = store.find("absenceRequests", id.getAsLong());
                if (a != null && num(a, "teamUserId") == num(r.account(), "teamUserId")) a.addProperty("seen", true);
            }
            return new JsonArray();
        });
        // AbsencesResponse: the location's absence types asked for, with the caller's balance where the type has an allowance
        on("GET", BRAND + "absences", r -> obj("absences", array(absenceTypes(r, values(r, "types")))));
        on("GET", BRAND + "absences/reasons", r -> obj("reasons", array(store.where("sicknessReasons", o -> num(o, "brand_id") == TeamApis.member(r, "brand_id")))));
        // TimeOffSettings / HolidayPlanSetting: the types and the location's blocked days
        on("GET", "api/v3/employees/brands/{brand_id}/absences/days/settings", r -> obj("absences", array(absenceTypes(r, values(r, "types"))),
            "day_settings", array(store.where("blockedDays", o -> num(o, "brand_id") == r.id("brand_id")))));
        on("GET", BRAND + "users/holiday_plans", r -> {
            List<JsonObject> plans = store.where("holidayPlans", p -> num(p, "brand_id") == TeamApis.member(r, "brand_id"));
            return obj("holiday_plans", array(plans), "holiday_plan", plans.isEmpty() ? null : plans.get(0));
        });
        // UserHolidayPlanResponse: the caller's plans, taken (approved) and booked (pending) holiday days counted from the requests
        on("GET", "api/v2/employees/brands/{brand_id}/absences/holiday_plans/stats", r -> {
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject p : store.where("userHolidayPlans", at(r))) {
                JsonObject plan = p.deepCopy();
                double taken = 0, booked = 0;
                for (JsonObject a : store.where("absenceRequests", at(r).and(a -> "HOLIDAY".equals(type(a)) && overlaps(a, Store.text(p, "start_date"), Store.text(p, "end_date"))))) {
                    if ("APPROVED".equals(Store.text(a, "status"))) taken += days(a);
                    if ("PENDING_APPROVAL".equals(Store.text(a, "status"))) booked += days(a);
                }
                double left = p.get("accrual_days").getAsDouble() + p.get("adjustments").getAsDouble() - taken - booked;
                plan.add("taken_days", new JsonPrimitive(taken));
                plan.add("booked_days", new JsonPrimitive(booked));
                for (String key : List.of("available_days", "available_to_date", "remaining")) plan.add(key, new JsonPrimitive(left));
                plans.add(plan);
            }
            return obj("user_holiday_plans", array(plans));
        });
        // an attachment: the URL the app uploads the file to (PUT), here
        on("GET", BRAND + "signed_url", r -> {
            JsonObject file = store.add("files", obj("brand_id", TeamApis.member(r, "brand_id"), "user_id", num(r.account(), "teamUserId"), "name", r.q("name"), "type", "DEFAULT"));
            // The href points at this local server's files route, and nothing signs it.
            file.addProperty("href", "http://localhost:8080/attendance/files/" + num(file, "id"));
            return file;
        });
        // The upload's body is ignored here: only an uploaded flag is set on the stored file
        // record, so no file contents are kept or served.
        on("PUT", "files/{id}", r -> {
            store.find("files", r.id("id")).addProperty("uploaded", true);
            return null;
        });

        // AvailabilityResponse: the caller's availability requests in the statuses and type asked for
        on("GET", "api/v2/employees/brands/{brand_id}/users/{user_id}/availabilities", r -> {
            List<String> statuses = values(r, "status");
            List<JsonObject> found = store.where("availabilities", at(r).and(o -> (statuses.isEmpty() || statuses.contains(Store.text(o, "status")))
                && (r.q("type") == null || r.q("type").equals(Store.text(o, "type")))));
            found.sort(Comparator.comparing((JsonObject o) -> num(o, "id")).reversed());
            return obj("availabilities", array(SchedulingApis.page(found, r).stream().map(AttendanceApis::weeks).toList()), "total", found.size());
        });
        // IntervalsWrapper: the caller's approved weekly intervals on each day of the week from start_date (times as the calendar reads them)
        on("GET", "api/v1/employees/availabilities/intervals", r -> {
            long brand = Long.parseLong(r.q("brand_id")), me = num(r.account(), "teamUserId");
            LocalDate from = r.q("start_date") == null ? LocalDate.now() : LocalDate.parse(r.q("start_date"));
            DateTimeFormatter at = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH);
            List<JsonObject> intervals = new ArrayList<>();
            for (LocalDate d = from; d.isBefore(from.plusDays(7)); d = d.plusDays(1)) {
                String day = d.getDayOfWeek().toString().substring(0, 3), date = d.toString();
                for (JsonObject o : store.where("availabilities", o -> num(o, "brand_id") == brand && num(o, "teamUserId") == me
                        && "APPROVED".equals(Store.text(o, "status")) && overlaps(o, date, date)))
                    for (JsonElement w : o.getAsJsonArray("weeks"))
                        for (JsonElement i : w.getAsJsonObject().getAsJsonArray("intervals")) {
                            JsonObject interval = i.getAsJsonObject();
                            if (!day.equals(Store.text(interval, "day"))) continue;
                            boolean allDay = interval.has("is_all_day") && interval.get("is_all_day").getAsBoolean();
                            LocalDateTime start = d.atTime(allDay ? LocalTime.MIN : LocalTime.parse(Store.text(interval, "from_time")));
                            LocalDateTime end = allDay ? d.atTime(23, 59, 59) : d.atTime(LocalTime.parse(Store.text(interval, "to_time")));
                            intervals.add(obj("id", intervals.size() + 1, "day", day, "state", interval.get("state"), "is_all_day", allDay,
                                "start_time", start.format(at), "end_time", end.format(at)));
                        }
            }
            return obj("intervals", array(intervals));
        });
        on("GET", BRAND + "availabilities/settings", r -> store.where("availabilitySettings", o -> num(o, "brand_id") == TeamApis.member(r, "brand_id")).get(0));
        // AvailabilityWarningsResponse: the caller's live requests of the same type whose dates overlap
        on("POST", BRAND + "users/{user_id}/availabilities/check_warnings", r -> {
            JsonObject b = r.json();
            List<JsonObject> overlapping = store.where("availabilities", at(r).and(o -> LIVE.contains(Store.text(o, "status")) && Store.text(b, "type").equals(Store.text(o, "type"))
                && !(b.has("id") && num(b, "id") == num(o, "id")) && overlaps(o, Store.text(b, "start_date"), Store.text(b, "end_date"))));
            return obj("warnings", overlapping.isEmpty() ? List.of() : List.of(obj("type", "OVERLAPPING_REQUEST", "availability_requests", array(overlapping))));
        });
        on("POST", BRAND + "users/{user_id}/availabilities", r -> {
            JsonObject o = r.json().deepCopy();
            o.remove("id");
            o.addProperty("brand_id", TeamApis.member(r, "brand_id"));
            o.addProperty("teamUserId", num(r.account(), "teamUserId"));
            o.addProperty("status", "PENDING_APPROVAL");
            o.addProperty("seen", true);
            o.addProperty("is_running", false);
            o.addProperty("submitted_on", LocalDate.now().toString());
            o.addProperty("last_updated", LocalDate.now().toString());
            return new JsonPrimitive("created " + num(store.add("availabilities", o), "id"));
        });
        on("PUT", BRAND + "users/{user_id}/availabilities/{request_id}", r -> {
            JsonObject changes = r.json().deepCopy();
            changes.addProperty("last_updated", LocalDate.now().toString());
            changes.addProperty("status", "PENDING_APPROVAL");
            store.change("availabilities", num(availability(r, r.id("request_id")), "id"), changes);
            return new JsonPrimitive("updated");
        });
        on("DELETE", "api/v1/employees/availabilities/{availability_id}", r -> {
            long id = num(availability(r, r.id("availability_id")), "id");
            store.remove("availabilities", o -> num(o, "id") == id);
            return new JsonPrimitive("deleted");
        });
        on("POST", BRAND + "availabilities/activities/mark_seen", r -> {
            for (JsonElement id : r.json().getAsJsonArray("availability_request_ids")) availability(r, id.getAsLong()).addProperty("seen", true);
            return new JsonPrimitive("seen");
        });
        // ColleaguesResponse: the location's other members in the positions asked for without a shift in the time asked for
        on("GET", BRAND + "available_colleagues", r -> {
            long brand = TeamApis.member(r, "brand_id"), me = num(r.account(), "teamUserId");
            List<String> codes = values(r, "position_codes");
            List<JsonObject> colleagues = new ArrayList<>();
            for (JsonObject m : people(store, a -> has(a, "brandIds", brand))) {
                boolean fits = codes.isEmpty() || m.getAsJsonArray("positions").asList().stream().anyMatch(p -> codes.contains(Store.text(p.getAsJsonObject(), "code")));
                boolean busy = r.q("start_time") != null && !store.where("shifts", s -> s.has("teamUserId") && !s.get("teamUserId").isJsonNull() && num(s, "teamUserId") == num(m, "id")
                    && SchedulingApis.overlaps(s, r.q("start_time"), r.q("end_time"))).isEmpty();
                if (num(m, "id") != me && fits && !busy) colleagues.add(m);
            }
            return obj("colleagues", array(colleagues));
        });
    }

    /** The caller's items at any location of the business that the path's location belongs to. */
    private Predicate<JsonObject> mine(Req r) {
        long business = num(store.find("brands", TeamApis.member(r, "brand_id")), "business_id"), me = num(r.account(), "teamUserId");
        return o -> num(o, "teamUserId") == me && num(store.find("brands", num(o, "brand_id")), "business_id") == business;
    }

    /** The caller's items at the path's location. */
    private Predicate<JsonObject> at(Req r) {
        long brand = TeamApis.member(r, "brand_id"), me = num(r.account(), "teamUserId");
        return o -> num(o, "brand_id") == brand && num(o, "teamUserId") == me;
    }

    private JsonObject request(Req r) {
        List<JsonObject> found = store.where("absenceRequests", at(r).and(a -> num(a, "id") == r.id("request_id")));
        if (found.isEmpty()) throw new Fail(404, "No such request");
        return found.get(0);
    }

    private JsonObject availability(Req r, long id) {
        long me = num(r.account(), "teamUserId");
        JsonObject o = store.find("availabilities", id);
        if (o == null || num(o, "teamUserId") != me) throw new Fail(404, "No such availability");
        return o;
    }

    /** A request as the app reads it: with its employee and the count of its attachments. */
    private JsonObject view(JsonObject a) {
        JsonObject v = a.deepCopy();
        for (JsonObject e : store.where("employees", e -> true))
            for (JsonElement x : e.getAsJsonArray("accounts"))
                if (num(x.getAsJsonObject(), "teamUserId") == num(a, "teamUserId")) {
                    JsonObject user = obj("id", num(a, "teamUserId"), "first_name", e.get("firstName"), "last_name", e.get("lastName"), "known_as", x.getAsJsonObject().get("knownAs"));
                    for (String key : List.of("user", "employee", "created_by_user")) v.add(key, user);
                }
        v.addProperty("attachments_count", a.has("attachments") && a.get("attachments").isJsonArray() ? a.getAsJsonArray("attachments").size() : 0);
        if (!v.has("attachments") || !v.get("attachments").isJsonArray()) v.add("attachments", new JsonArray());
        if (!v.has("days") || !v.get("days").isJsonArray()) v.add("days", new JsonArray());
        v.add("paid_amount", obj("amount", days(a), "unit", "DAY"));
        return v;
    }

    /** An availability as the lists read it: the times the app sends (from_time, to_time) read as start_time and end_time, each interval with an id. */
    private static JsonObject weeks(JsonObject o) {
        JsonObject v = o.deepCopy();
        long n = num(o, "id") * 100;
        for (JsonElement w : v.getAsJsonArray("weeks"))
            for (JsonElement i : w.getAsJsonObject().getAsJsonArray("intervals")) {
                JsonObject interval = i.getAsJsonObject();
                n++;
                if (!interval.has("id") || interval.get("id").isJsonNull()) interval.addProperty("id", n);
                if (interval.has("from_time")) interval.add("start_time", interval.get("from_time"));
                if (interval.has("to_time")) interval.add("end_time", interval.get("to_time"));
            }
        return v;
    }

    /** The location's absence types of those asked for (all without a filter); a type with an allowance carries the caller's balance. */
    private List<JsonObject> absenceTypes(Req r, List<String> types) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : store.where("absenceTypes", t -> num(t, "brand_id") == TeamApis.member(r, "brand_id") && (types.isEmpty() || types.contains(Store.text(t, "type"))))) {
            JsonObject type = t.deepCopy();
            if (t.has("allowance")) {
                double used = store.where("absenceRequests", at(r).and(a -> LIVE.contains(Store.text(a, "status")) && a.getAsJsonObject("absence").has("id")
                    && num(a.getAsJsonObject("absence"), "id") == num(t, "id"))).stream().mapToLong(this::days).sum();
                type.add("user", obj("balance", t.get("allowance").getAsDouble() - used));
            }
            found.add(type);
        }
        return found;
    }

    /** The status a request is listed and counted under: an open sickness (one the employee reported) counts as approved. */
    private static String listed(JsonObject a) {
        return "OPEN".equals(Store.text(a, "status")) ? "APPROVED" : Store.text(a, "status");
    }

    private static String type(JsonObject a) {
        return a.has("absence") && a.get("absence").isJsonObject() ? Store.text(a.getAsJsonObject("absence"), "type") : null;
    }

    /** The days a request takes: its days, else its dates. */
    private long days(JsonObject a) {
        if (a.has("days") && a.get("days").isJsonArray() && a.getAsJsonArray("days").size() > 0) return a.getAsJsonArray("days").size();
        return LocalDate.parse(Store.text(a, "start_date")).until(LocalDate.parse(Store.text(a, "end_date"))).getDays() + 1;
    }

    /** Whether the dates of o (an open end runs on) meet the days from..to (to may be null). */
    private static boolean overlaps(JsonObject o, String from, String to) {
        String end = Store.text(o, "end_date");
        return (to == null || Store.text(o, "start_date").compareTo(to.substring(0, 10)) <= 0) && (end == null || end.compareTo(from.substring(0, 10)) >= 0);
    }

    /** models.Member (and the trade screens' User) of each account that passes the test. */
    static List<JsonObject> people(Store store, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : store.where("employees", e -> true))
            for (JsonElement x : e.getAsJsonArray("accounts")) {
                JsonObject a = x.getAsJsonObject();
                if (test.test(a)) found.add(obj("id", a.get("teamUserId"), "sylelor_user_id", a.get("userId"), "first_name", e.get("firstName"),
                    "last_name", e.get("lastName"), "known_as", a.get("knownAs"), "email", e.get("email"), "positions", a.get("positions"), "is_scheduling_member", true));
            }
        return found;
    }

    /** Every value of a query parameter, repeated or comma-separated. */
    static List<String> values(Req r, String name) {
        List<String> found = new ArrayList<>();
        for (String v : r.query.getOrDefault(name, List.of())) for (String s : v.split(",")) if (!s.isBlank()) found.add(s);
        return found;
    }
}
