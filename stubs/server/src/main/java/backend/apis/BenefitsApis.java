// The local replacement of the app's back end: EMPLOYEE_BENEFITS (di/net/benefits/BenefitsApis):
// the benefits of each of the caller's locations that offers some.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class BenefitsApis extends Api {
    public BenefitsApis(Store store) {
        super(store);
        on("GET", "api/v1/employee_benefits", r -> {
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject b : store.where("brands", b -> has(r.account(), "brandIds", num(b, "id")))) {
                List<JsonObject> benefits = store.where("benefits", x -> num(x, "brand_id") == num(b, "id"));
                if (!benefits.isEmpty()) brands.add(obj("id", b.get("id"), "name", b.get("name"),
                    "media", obj("type", "PROFILE", "uuid", "", "path", ""), "benefits", array(benefits)));
            }
            return obj("brands", array(brands));
        });
    }
}
