// The local replacement of the app's back end: LPM_AGGREGATOR (di/net/lpmaggregator/LpmAggregatorApis),
// standard envelope: remote clock settings and the caller's remote clocks (clock in and out, breaks),
// time sheets, pay runs and payslips, shift consents.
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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LpmAggregatorApis extends Api {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    public LpmAggregatorApis(Store store) {
        super(store);
        // BrandsSettings: the remote clock settings of the caller's locations in the business (or of the location)
        on("GET", "api/v1/employees/brands/{brandId}/settings", r -> {
            List<Long> brands = SchedulingApis.places(r, "brandId");
            return obj("settings", store.where("remoteClockSettings", s -> brands.contains(num(s, "brand_id"))));
        });
        // AvailableRemoteClocksResponse: the caller's running clocks, and today's shifts not clocked yet
        on("GET", "api/v1/employee/brands/{id}/remote_clock/status", r -> {
            List<Long> brands = SchedulingApis.places(r, "id");
            long me = num(r.account(), "teamUserId");
            List<JsonObject> forecast = new ArrayList<>();
            for (JsonObject s : store.where("shifts", s -> brands.contains(num(s, "brand_id")) && num(s, "teamUserId") == me
                    && LocalDateTime.parse(Store.text(s, "start_time")).toLocalDate().equals(LocalDate.now())))
                if (store.where("remoteClocks", c -> c.has("shift_id") && !c.get("shift_id").isJsonNull() && num(c, "shift_id") == num(s, "id")).isEmpty())
                    forecast.add(obj("id", s.get("id"), "brand_id", s.get("brand_id")));
            return obj("forecast_clocks", forecast, "remote_clocks", store.where("remoteClocks",
                c -> brands.contains(num(c, "brand_id")) && num(c, "teamUserId") == me && "RUNNING".equals(Store.text(c, "status"))));
        });
        // ClockInBody: a running clock for the shift (or unscheduled, in the position given), its scheduled breaks still to take
        on("POST", "api/v1/employee/brands/{id}/remote_clock/clock_in", r -> {
            long brand = TeamApis.member(r, "id"), me = num(r.account(), "teamUserId");
            JsonObject body = r.json();
            rule(brand, body);
            if (!store.where("remoteClocks", c -> num(c, "teamUserId") == me && "RUNNING".equals(Store.text(c, "status"))).isEmpty())
                throw new Fail(400, "You are already clocked in");
            JsonArray breaks = new JsonArray();
            JsonElement shiftId = body.get("shift_id");
            if (shiftId != null && !shiftId.isJsonNull()) {
                JsonObject shift = store.find("shifts", shiftId.getAsLong());
                if (shift == null || num(shift, "brand_id") != brand || num(shift, "teamUserId") != me) throw new Fail(404, "No such shift");
                if (shift.has("breaks")) for (JsonElement b : shift.getAsJsonArray("breaks")) {
                    JsonObject planned = b.getAsJsonObject();
                    breaks.add(obj("id", "s" + shiftId + "-" + (breaks.size() + 1), "duration", planned.get("duration"),
                        "category", planned.get("category"), "type", planned.get("type")));
                }
            }
            JsonObject clock = store.add("remoteClocks", obj("brand_id", brand, "teamUserId", me, "shift_id", shiftId,
                "position_code", body.get("position_code"), "clock_in", now(), "status", "RUNNING", "remaining_breaks", breaks, "taken_breaks", new JsonArray()));
            return obj("remote_clock", clock);
        });
        // ClockOutBody: the clock stops and waits for the manager's approval
        on("POST", "api/v1/employee/brands/{brandId}/remote_clock/{remoteClockId}/clock_out", r -> {
            JsonObject clock = running(r);
            if (clock.has("running_break") && !clock.get("running_break").isJsonNull()) throw new Fail(400, "End the break before clocking out");
            clock.addProperty("clock_out", now());
            clock.addProperty("status", "PENDING");
            return obj("remote_clock", clock);
        });
        // StartBreakBody: one of the remaining breaks (break_id), or an unscheduled one of the category and type sent
        on("POST", "api/v1/employee/brands/{brandId}/remote_clock/{remoteClockId}/start_break", r -> {
            JsonObject clock = running(r), body = r.json(), started = null;
            if (clock.has("running_break") && !clock.get("running_break").isJsonNull()) throw new Fail(400, "A break is already running");
            JsonArray remaining = clock.getAsJsonArray("remaining_breaks");
            String id = Store.text(body, "break_id");
            if (id == null) started = obj("id", "u" + clock.get("id") + "-" + (clock.getAsJsonArray("taken_breaks").size() + 1),
                "category", body.get("category"), "type", body.get("type"));
            else for (JsonElement b : remaining) if (id.equals(Store.text(b.getAsJsonObject(), "id"))) started = b.getAsJsonObject();
            if (started == null) throw new Fail(404, "No such break");
            remaining.remove(started);
            started.addProperty("start_time", now());
            clock.add("running_break", started);
            return obj("remote_clock", clock);
        });
        // EndBreakBody: the running break (id) ends
        on("POST", "api/v1/employee/brands/{brandId}/remote_clock/{remoteClockId}/end_break", r -> {
            JsonObject clock = running(r);
            JsonElement brk = clock.get("running_break");
            if (brk == null || brk.isJsonNull() || !Store.text(brk.getAsJsonObject(), "id").equals(Store.text(r.json(), "id"))) throw new Fail(400, "This break is not running");
            brk.getAsJsonObject().addProperty("end_time", now());
            clock.getAsJsonArray("taken_breaks").add(brk);
            clock.add("running_break", null);
            return obj("remote_clock", clock);
        });
        // TimeSheetSettings of the location
        on("GET", "api/v1/employees/brands/{brand_id}/timesheets/settings", r -> {
            long brand = TeamApis.member(r, "brand_id");
            List<JsonObject> found = store.where("timesheetSettings", s -> num(s, "brand_id") == brand);
            if (found.isEmpty()) throw new Fail(404, "No time sheet settings");
            return found.get(0);
        });
        // TimeSheetResponse: the caller's clocks at the location in the week from day, by date
        on("GET", "api/v1/employees/brands/{brand_id}/timesheets", r -> {
            long brand = TeamApis.member(r, "brand_id"), me = num(r.account(), "teamUserId");
            LocalDate from = LocalDate.parse(r.q("day"));
            Map<String, List<JsonObject>> byDay = new TreeMap<>();
            for (JsonObject c : store.where("timesheetClocks", c -> num(c, "brand_id") == brand && num(c, "teamUserId") == me
                    && !LocalDate.parse(Store.text(c, "date")).isBefore(from) && LocalDate.parse(Store.text(c, "date")).isBefore(from.plusDays(7))))
                byDay.computeIfAbsent(Store.text(c, "date"), k -> new ArrayList<>()).add(c);
            List<JsonObject> days = new ArrayList<>();
            byDay.forEach((day, clocks) -> days.add(obj("date", day + "T00:00:00.000Z", "clocks", clocks)));
            return obj("employee", days);
        });
        // PayRunsResponse: the pay runs of the caller's payslips at the location, the latest first
        on("GET", "api/v1/employees/brands/{brand_id}/payruns_types/payruns", r -> {
            List<JsonObject> runs = new ArrayList<>();
            for (JsonObject p : payslips(r)) runs.add(obj("id", p.get("id"), "start_date", p.get("start_date"), "end_date", p.get("end_date")));
            runs.sort((a, b) -> Store.text(b, "start_date").compareTo(Store.text(a, "start_date")));
            return obj("payruns", runs);
        });
        // PayslipResponse of the pay run
        on("GET", "api/v4/employees/brands/{brand_id}/payruns_types/payruns/{payrun_id}/payslip", r -> {
            JsonObject p = payslip(r);
            return obj("payment_date", p.getAsJsonObject("payslip").getAsJsonObject("payrun_info").get("payment_date"), "payslip", p.get("payslip"));
        });
        // PayslipExportResponse: where the payslip's document is; the export asked for is kept
        on("POST", "api/v1/employees/brands/{brand_id}/payruns_types/payruns/{payrun_id}/payslip/export", r -> {
            JsonObject p = payslip(r);
            String href = "http://localhost:8080/lpm-aggregator/payslips/" + r.sub() + "/" + p.get("id") + ".pdf";
            store.list("payslipExports").add(obj("awsUserId", r.sub(), "payrun_id", p.get("id"), "href", href));
            return obj("payslip", obj("href", href));
        });
        // EmployeeConsentStatusBody: the caller's answers to consents at the location
        on("PUT", "api/v1/employees/brands/{brandId}/shifts/consents", r -> SchedulingApis.answer(store, r, SchedulingApis.places(r, "brandId")));
        // the caller's consents to changes outside the published schedule (unscheduled consents)
        on("GET", "api/v2/employees/brands/{business_id}/shifts/consents", r -> SchedulingApis.consents(store, r, false));
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /** The remote clock rule (rule_id) must be one of the location's settings. */
    private void rule(long brand, JsonObject body) {
        for (JsonObject s : store.where("remoteClockSettings", s -> num(s, "brand_id") == brand))
            for (JsonElement rule : s.getAsJsonArray("remote_clock_settings"))
                if (num(rule.getAsJsonObject(), "id") == num(body, "rule_id")) return;
        throw new Fail(400, "No such remote clock rule");
    }

    /** The caller's running clock of the path, after the rule check. */
    private JsonObject running(Req r) {
        long brand = TeamApis.member(r, "brandId");
        JsonObject clock = store.find("remoteClocks", r.id("remoteClockId"));
        if (clock == null || num(clock, "brand_id") != brand || num(clock, "teamUserId") != num(r.account(), "teamUserId")) throw new Fail(404, "No such remote clock");
        rule(brand, r.json());
        if (!"RUNNING".equals(Store.text(clock, "status"))) throw new Fail(400, "You are not clocked in");
        return clock;
    }

    private List<JsonObject> payslips(Req r) {
        long brand = TeamApis.member(r, "brand_id"), me = num(r.account(), "teamUserId");
        return store.where("payslips", p -> num(p, "brand_id") == brand && num(p, "teamUserId") == me);
    }

    private JsonObject payslip(Req r) {
        for (JsonObject p : payslips(r)) if (num(p, "id") == r.id("payrun_id")) return p;
        throw new Fail(404, "No such payslip");
    }
}
