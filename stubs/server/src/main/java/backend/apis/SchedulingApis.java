// The local replacement of the app's back end: SCHEDULING (di/net/schedule/SchedulingApis), legacy
// envelope: the caller's shifts and shift trade offers, the schedules made from the shifts, the
// schedule settings, lateness reasons, shift consents and calendar sync settings.
package backend.apis;

import backend.Api;
import backend.Pusher;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import com.google.gson.JsonPrimitive;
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
            return obj("offers", array(page(offers, r).stream().map(this::offer).toList()), "total", offers.size(), "current_page", 1, "last_page", 1, "per_page", Integer.valueOf(r.q("limit")));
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

        // ---- requests area (shift trade, scheduled consents); the trade settings and the shift pool are above ----
        // OffersResponse: the caller's offers of one tab: awaiting (actions=WITHDRAW), offered to the caller (APPROVED,REJECTED) or a status's history
        on("GET", "api/v1/employees/brands/{business_id}/offers", r -> {
            List<JsonObject> offers = offers(r, tab(r));
            return obj("offers", array(page(offers, r).stream().map(this::offer).toList()), "total", offers.size(), "current_page", 1, "last_page", 1, "per_page", offers.size());
        });
        on("GET", "api/v2/employees/brands/{business_id}/shift_trade/counts", r -> obj("counts", obj("awaiting", offers(r, "WITHDRAW").size(),
            "offers", offers(r, "APPROVED,REJECTED").size(), "shift_pools", pool(r).size())));
        // OffersCountsResponse: the caller's unseen offers by status
        on("GET", "api/v1/employees/brands/{business_id}/offers/counts", r -> {
            List<JsonObject> counts = new ArrayList<>();
            for (String status : AttendanceApis.values(r, "statuses")) counts.add(obj("status", status, "activity_count",
                offers(r, null).stream().filter(o -> status.equals(Store.text(o, "status")) && !o.get("seen").getAsBoolean()).count()));
            return obj("counts", array(counts));
        });
        // OfferedShiftsWrapper: upcoming shifts at a location of the caller (LOGGED_IN), of a colleague (COLLEAGUE_ID) or of all colleagues
        on("GET", "api/v3/employees/shifts", r -> {
            long brand = Long.parseLong(r.q("brand_id")), me = num(r.account(), "teamUserId");
            if (!has(r.account(), "brandIds", brand)) throw new Fail(403, "UNAUTHORIZED_BRAND");
            String who = String.valueOf(r.q("assignee_user")), now = LocalDateTime.now().toString();
            List<String> codes = AttendanceApis.values(r, "position_codes");
            List<JsonObject> shifts = store.where("shifts", s -> num(s, "brand_id") == brand && assignee(s) != 0 && Store.text(s, "start_time").compareTo(now) > 0
                && (who.equals("LOGGED_IN") ? assignee(s) == me && offered(s, 0).isEmpty() : who.equals("COLLEAGUE_ID") ? String.valueOf(assignee(s)).equals(r.q("user_id")) : assignee(s) != me)
                && (codes.isEmpty() || codes.contains(Store.text(s.getAsJsonObject("position"), "code"))));
            shifts.sort(Comparator.comparing(s -> Store.text(s, "start_time")));
            return obj("shifts", array(shifts.stream().map(SchedulingApis::position).toList()), "warnings", List.of());
        });
        // a new offer of the caller's shift (ALL, DIRECT, SWAP, DROP) or a request for an open shift (UNASSIGNED); ShiftOfferResponse
        on("POST", "api/v1/employees/shifts/{shiftId}/offers", r -> {
            JsonObject b = r.json();
            long me = num(r.account(), "teamUserId");
            String type = Store.text(b, "type");
            boolean open = "UNASSIGNED".equals(type);
            JsonObject shift = store.find(open ? "openShifts" : "shifts", r.id("shiftId"));
            if (shift == null || assignee(shift) != (open ? 0 : me) || !has(r.account(), "brandIds", num(shift, "brand_id"))) throw new Fail(404, "No such shift");
            if (!offered(shift, open ? me : 0).isEmpty()) throw new Fail(422, "This shift is already in a trade");
            JsonObject other = b.has("colleague_shift_id") && !b.get("colleague_shift_id").isJsonNull() ? store.find("shifts", num(b, "colleague_shift_id")) : null;
            JsonObject o = obj("brand_id", num(shift, "brand_id"), "shift_id", num(shift, "id"), "colleague_shift_id", other == null ? null : num(other, "id"),
                "message", Store.text(b, "message"), "from_user_id", me, "to_user_id", other != null ? Long.valueOf(assignee(other)) : b.has("colleague_id") && !b.get("colleague_id").isJsonNull() ? num(b, "colleague_id") : null,
                "status", open || "DROP".equals(type) ? "PENDING_APPROVAL" : "NEW", "type", type, "seen", true, "updated", LocalDateTime.now().toString(),
                "portions", b.has("portions") && b.get("portions").isJsonArray() ? b.get("portions") : new JsonArray());
            store.add("offers", o);
            if (!o.get("to_user_id").isJsonNull()) Pusher.badges(store, num(o, "to_user_id"), num(o, "brand_id"), "NEW_SHIFT_OFFER_ADDED");
            return obj("message", open ? "Shift requested" : "Shift offered", "errors", List.of());
        });
        // the caller's answer to an offer made to them: APPROVED (it then waits for the manager) or REJECTED
        on("PUT", "api/v2/employees/offers/{offerId}", r -> {
            JsonObject o = store.find("offers", r.id("offerId"));
            long me = num(r.account(), "teamUserId");
            if (o == null || !offers(r, "APPROVED,REJECTED", me).contains(o)) throw new Fail(404, "No such offer");
            boolean yes = "APPROVED".equals(Store.text(r.json(), "status"));
            o.addProperty("status", yes ? "PENDING_APPROVAL" : "REJECTED");
            if (yes) o.addProperty("to_user_id", me);
            // the colleague's answer is the offer's request (OfferRequest), which the trade rows read
            o.add("requests", array(List.of(obj("id", num(o, "id"), "status", yes ? "APPROVED" : "REJECTED", "user_id", me, "employer_id", 0,
                "request_time", LocalDateTime.now().format(TasksApis.LOCAL), "final_status_date", yes ? null : LocalDateTime.now().format(TasksApis.LOCAL), "portions", List.of(), "scope", "FULL"))));
            o.addProperty("updated", LocalDateTime.now().toString());
            return obj("message", yes ? "Offer accepted" : "Offer rejected", "errors", List.of());
        });
        on("DELETE", "api/v1/employees/offers/{offer_id}", r -> {
            long me = num(r.account(), "teamUserId");
            if (!store.remove("offers", o -> num(o, "id") == r.id("offer_id") && num(o, "from_user_id") == me)) throw new Fail(404, "No such offer");
            return new JsonPrimitive("deleted");
        });
        on("POST", "api/v1/offers/activities/markSeen", r -> {
            for (JsonElement id : r.json().getAsJsonArray("ids")) {
                JsonObject o = store.find("offers", id.getAsLong());
                if (o != null) o.addProperty("seen", true);
            }
            return new JsonPrimitive("seen");
        });
        // ConsentsRequestsListResponse: the caller's consents to changes of the published schedule (the others at LPM_AGGREGATOR)
        on("GET", "api/v2/employees/brands/{business_id}/shifts/consents", r -> consents(store, r, true));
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
            if (!"PENDING_EMPLOYEE_APPROVAL".equals(Store.text(c, "status"))) throw new Fail(400, "The consent has already been answered", "ACTION_ALREADY_PERFORMED");
            c.add("status", sent.get("status"));
            if (sent.has("message") && !sent.get("message").isJsonNull()) c.add("message", sent.get("message")); // the answer's own words, if any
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

    // ---- requests area helpers ----

    /** The locations of the path's business that the caller belongs to, narrowed to brand_ids when given. */
    private List<Long> brandIds(Req r) {
        List<String> asked = AttendanceApis.values(r, "brand_ids");
        List<Long> ids = new ArrayList<>();
        for (JsonElement b : r.account().getAsJsonArray("brandIds"))
            if (num(store.find("brands", b.getAsLong()), "business_id") == r.id(r.path.containsKey("business_id") ? "business_id" : "businessId")
                && (asked.isEmpty() || asked.contains(b.getAsString()))) ids.add(b.getAsLong());
        return ids;
    }

    private static String tab(Req r) {
        return "true".equals(r.q("pending_action")) ? String.valueOf(r.q("actions")) : r.q("status");
    }

    private List<JsonObject> offers(Req r, String tab) {
        return offers(r, tab, num(r.account(), "teamUserId"));
    }

    /** The caller's offers at the business's locations of one tab (any tab when null), from from_date to to_date. */
    private List<JsonObject> offers(Req r, String tab, long me) {
        List<Long> brands = r.path.containsKey("offerId") ? List.of() : brandIds(r);
        String from = r.q("from_date"), to = r.q("to_date");
        List<JsonObject> found = store.where("offers", o -> (brands.isEmpty() || brands.contains(num(o, "brand_id")))
            && within(shiftOf(o), from, to)
            && (tab == null ? num(o, "from_user_id") == me || to(o) == me || to(o) == 0 && "NEW".equals(Store.text(o, "status")) && offeredTo(o, me)
                : tab.equals("WITHDRAW") ? num(o, "from_user_id") == me && List.of("NEW", "PENDING_APPROVAL").contains(Store.text(o, "status"))
                : tab.equals("APPROVED,REJECTED") ? num(o, "from_user_id") != me && "NEW".equals(Store.text(o, "status")) && (to(o) == me || to(o) == 0 && offeredTo(o, me))
                : (num(o, "from_user_id") == me || to(o) == me) && tab.equals(Store.text(o, "status"))));
        found.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "updated")).reversed());
        return found;
    }

    /** Whether an offer to everyone (ALL, DROP) reaches the member: one of its location with the shift's position. */
    private boolean offeredTo(JsonObject o, long me) {
        String code = Store.text(shiftOf(o).getAsJsonObject("position"), "code");
        for (JsonObject a : AttendanceApis.people(store, a -> num(a, "teamUserId") == me && has(a, "brandIds", num(o, "brand_id"))))
            if (a.getAsJsonArray("positions").asList().stream().anyMatch(p -> code == null || code.equals(Store.text(p.getAsJsonObject(), "code")))) return true;
        return false;
    }

    /** The shift an offer is about: a shift of someone's, or an open shift for a pickup. */
    private JsonObject shiftOf(JsonObject o) {
        return store.find("UNASSIGNED".equals(Store.text(o, "type")) ? "openShifts" : "shifts", num(o, "shift_id"));
    }

    private static long to(JsonObject o) {
        return o.has("to_user_id") && !o.get("to_user_id").isJsonNull() ? num(o, "to_user_id") : 0;
    }

    private static long assignee(JsonObject s) {
        return s.has("teamUserId") && !s.get("teamUserId").isJsonNull() ? num(s, "teamUserId") : 0;
    }

    /** The live offers of a shift, or the caller's (me) pickup requests of an open shift. */
    private List<JsonObject> offered(JsonObject s, long me) {
        return store.where("offers", o -> o.has("shift_id") && num(o, "shift_id") == num(s, "id") && "UNASSIGNED".equals(Store.text(o, "type")) == (me != 0)
            && (me == 0 ? List.of("NEW", "PENDING_APPROVAL").contains(Store.text(o, "status")) : num(o, "from_user_id") == me));
    }

    /** The open shifts to come at the caller's locations of the business, from from_date to to_date, that the caller has not asked for. */
    private List<JsonObject> pool(Req r) {
        List<Long> brands = brandIds(r);
        long me = num(r.account(), "teamUserId");
        String from = r.q("from_date") == null ? LocalDateTime.now().toString() : r.q("from_date"), to = r.q("to_date");
        return store.where("openShifts", s -> brands.contains(num(s, "brand_id")) && within(s, from, to) && offered(s, me).isEmpty());
    }

    /** Whether a shift starts from the date-time from (or later) to the day to (or earlier); null ends are open. */
    private static boolean within(JsonObject s, String from, String to) {
        String start = s == null ? "0000-00-00T00:00" : Store.text(s, "start_time");
        return (from == null || start.compareTo(from) >= 0) && (to == null || start.substring(0, 10).compareTo(to) <= 0);
    }

    private static final DateTimeFormatter TRADE_TIME = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm", Locale.ENGLISH);

    private static String time(JsonObject s, String key) {
        return LocalDateTime.parse(Store.text(s, key)).format(TRADE_TIME);
    }

    /** OfferShiftPosition of a shift, with times as the trade screens read them. */
    static JsonObject position(JsonObject s) {
        return obj("id", num(s, "id"), "user_id", assignee(s), "brand_id", num(s, "brand_id"), "start_time", time(s, "start_time"), "end_time", time(s, "end_time"),
            "position", s.get("position"), "job_titles", List.of());
    }

    /** Offer: the stored offer with its shifts (and their times) as the trade screens read them. */
    private JsonObject offer(JsonObject o) {
        JsonObject v = o.deepCopy(), shift = shiftOf(o);
        JsonObject other = o.has("colleague_shift_id") && !o.get("colleague_shift_id").isJsonNull() ? store.find("shifts", num(o, "colleague_shift_id")) : null;
        v.add("position", shift.get("position"));
        v.add("source_shift", position(shift));
        v.addProperty("source_start_time", time(shift, "start_time"));
        v.addProperty("source_end_time", time(shift, "end_time"));
        if (other != null) {
            v.add("destination_shift", position(other));
            v.addProperty("destination_start_time", time(other, "start_time"));
            v.addProperty("destination_end_time", time(other, "end_time"));
        }
        for (String key : List.of("warnings", "requests", "portions")) if (!v.has(key)) v.add(key, new JsonArray());
        v.addProperty("scope", "FULL");
        if (!v.has("employer_id")) v.addProperty("employer_id", 0);
        return v;
    }

    /** Whether a shift meets the time from..to (ISO date-times, compared to the minute). */
    static boolean overlaps(JsonObject s, String from, String to) {
        return Store.text(s, "start_time").compareTo(to.substring(0, 16)) < 0 && Store.text(s, "end_time").compareTo(from.substring(0, 16)) > 0;
    }

    /** ConsentsRequestsListResponse: the caller's scheduled (or other) consents in the status asked for at the locations asked for. */
    static JsonObject consents(Store store, Req r, boolean scheduled) {
        long me = num(r.account(), "teamUserId");
        List<String> brands = AttendanceApis.values(r, "brand_ids");
        List<JsonObject> found = store.where("shiftConsents", c -> num(c, "teamUserId") == me && (!c.has("scheduled") || c.get("scheduled").getAsBoolean()) == scheduled
            && has(r.account(), "brandIds", num(c, "brand_id")) && (brands.isEmpty() || brands.contains(c.get("brand_id").getAsString()))
            && (r.q("status") == null || r.q("status").equals(Store.text(c, "status"))));
        return obj("consents", array(page(found, r)), "total", found.size());
    }

}
