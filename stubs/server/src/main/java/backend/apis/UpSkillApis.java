// The local replacement of the app's back end: SYLELOR_UPSKILL_INTEGRATION (di/net/upskill/UpSkillApis):
// the caller's locations in a business that offer training, and the link that opens a location's courses.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

public class UpSkillApis extends Api {
    public UpSkillApis(Store store) {
        super(store);
        // UpSkillBrandOptionsResponse; {brand_id} is the business
        on("GET", "api/v1/upskill/brands/{brand_id}/options", r -> {
            List<JsonObject> options = new ArrayList<>();
            for (JsonObject b : store.where("brands", b -> num(b, "business_id") == r.id("brand_id") && has(r.account(), "brandIds", num(b, "id"))
                    && b.getAsJsonArray("services").contains(new JsonPrimitive("UPSKILL"))))
                options.add(obj("brand", obj("id", b.get("id"), "name", b.get("name"))));
            return obj("options", array(options));
        });
        // UpSkillRedirectionLink of the location's courses
        on("GET", "api/v1/upskill/brands/{brand_id}/launch", r ->
            obj("redirection_link", store.find("brands", TeamApis.member(r, "brand_id")).get("upskill_link")));
    }
}
