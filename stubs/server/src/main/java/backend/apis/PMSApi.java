// The local replacement of the app's back end: PMS (di/net/pms/PMSApi): the caller's performance
// reviews and check-ins at a location, their templates, and the signing of a review.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.List;

public class PMSApi extends Api {
    private static final String BRAND = "api/v1/mobile/brands/{brand_id}/";

    public PMSApi(Store store) {
        super(store);
        on("GET", BRAND + "settings", r -> obj("settings", store.find("brands", TeamApis.member(r, "brand_id")).get("pms_settings")));
        on("GET", "api/v2/mobile/brands/{brand_id}/reviews", r -> obj("reviews", array(mine(r, "reviews", null))));
        on("GET", "api/v2/mobile/brands/{brand_id}/reviews/{id}", r -> obj("review", one(r, "reviews")));
        on("GET", BRAND + "check_ins/reviews", r -> obj("check_in_reviews", array(mine(r, "checkIns", null))));
        on("GET", BRAND + "check_ins/reviews/{id}", r -> obj("check_in_review", one(r, "checkIns")));
        on("GET", BRAND + "templates/{id}", r -> {
            JsonObject template = store.find("pmsTemplates", r.id("id"));
            if (template == null) throw new Fail(404, "No such template");
            return obj("template", template);
        });
        // EmployeeCommentsBody: the review is signed with the employee's comments
        on("POST", BRAND + "reviews/{id}/sign", r -> {
            JsonObject review = one(r, "reviews");
            review.addProperty("signed", true);
            review.addProperty("acknowledged", true);
            review.addProperty("signed_at", LocalDate.now().toString());
            review.add("employee_comments", r.json().get("employee_comments"));
            return review.get("signed_at");
        });
    }

    private List<JsonObject> mine(Req r, String name, Long id) {
        long brand = TeamApis.member(r, "brand_id");
        return store.where(name, o -> num(o, "brand_id") == brand && CoreApis.mine(r, o) && (id == null || num(o, "id") == id));
    }

    private JsonObject one(Req r, String name) {
        List<JsonObject> found = mine(r, name, r.id("id"));
        if (found.isEmpty()) throw new Fail(404, "Not found");
        return found.get(0);
    }
}
