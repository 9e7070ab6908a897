// The local replacement of the app's back end: ATTENDANCE (di/net/attendance/AttendanceApis): the
// caller's absence and availability requests in the business of a location.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.Predicate;

public class AttendanceApis extends Api {
    public AttendanceApis(Store store) {
        super(store);
        // AbsenceRequestsResponse: requests of the types asked for (absence.type)
        on("GET", "api/v1/employees/business/brands/{brand_id}/absences/requests", r -> {
            List<String> types = List.of(String.valueOf(r.q("types")).split(","));
            List<JsonObject> requests = store.where("absenceRequests", mine(r).and(a -> types.contains(Store.text(a.getAsJsonObject("absence"), "type"))));
            return obj("absence_requests", array(requests), "total", requests.size());
        });
        // AvailabilityResponse
        on("GET", "api/v1/employees/business/brands/{brand_id}/availabilities/requests", r -> {
            List<JsonObject> availabilities = store.where("availabilities", mine(r));
            return obj("availabilities", array(availabilities), "total", availabilities.size());
        });
    }

    /** The caller's items at any location of the business that the path's location belongs to. */
    private Predicate<JsonObject> mine(Req r) {
        long business = num(store.find("brands", TeamApis.member(r, "brand_id")), "business_id"), me = num(r.account(), "teamUserId");
        return o -> num(o, "teamUserId") == me && num(store.find("brands", num(o, "brand_id")), "business_id") == business;
    }
}
