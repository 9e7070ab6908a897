// The local replacement of the app's back end: EMPLOYEE_COMPLIANCE_CONSENTS
// (di/net/compensable/EmployeeComplianceConsentApis): consents waiting for the employee's approval.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import java.util.List;

public class EmployeeComplianceConsentApis extends Api {
    public EmployeeComplianceConsentApis(Store store) {
        super(store);
        // EmployeeComplianceConsentsResponse: the first consent the caller has not approved yet
        on("GET", "api/v1/mobile/brands/{brand_id}/user", r -> {
            List<JsonObject> waiting = waiting(r, null);
            return obj("compliance_consent", waiting.isEmpty() ? null : waiting.get(0));
        });
        // ApproveEmployeeComplianceBody: approves the caller's consents of that type
        on("PUT", "api/v1/mobile/brands/{brand_id}/user/actions/approve", r -> {
            for (JsonObject c : waiting(r, Store.text(r.json(), "type"))) {
                c.addProperty("approved", true);
                c.add("is_permanent", r.json().get("is_permanent"));
            }
            return null;
        });
    }

    private List<JsonObject> waiting(Req r, String type) {
        long brand = TeamApis.member(r, "brand_id"), me = num(r.account(), "teamUserId");
        return store.where("consents", c -> num(c, "brand_id") == brand && num(c, "teamUserId") == me
            && !(c.has("approved") && c.get("approved").getAsBoolean()) && (type == null || type.equals(Store.text(c, "type"))));
    }
}
