// The local replacement of the app's back end: GOOD_FAITH_ESTIMATE (di/net/gfe/GFEApis): the
// caller's good faith estimates at a location, and the location's regular schedule setting.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.Predicate;

public class GFEApis extends Api {
    public GFEApis(Store store) {
        super(store);
        // GFESResponse, of one state when asked
        on("GET", "api/v1/brands/{brand_id}/user/good_faith_estimates", r -> obj("good_faith_estimates",
            array(store.where("goodFaithEstimates", mine(r).and(g -> r.q("state") == null || r.q("state").equals(Store.text(g, "state")))))));
        // GFEDetails
        on("GET", "api/v1/brands/{brand_id}/user/good_faith_estimates/{id}", r -> {
            List<JsonObject> found = store.where("goodFaithEstimates", mine(r).and(g -> num(g, "id") == r.id("id")));
            if (found.isEmpty()) throw new Fail(404, "No such estimate");
            return found.get(0);
        });
        on("GET", "api/v1/brands/{brand_id}/regular_scheduling/settings", r ->
            obj("regular_schedule_enabled", Boolean.parseBoolean(Store.text(store.find("brands", TeamApis.member(r, "brand_id")), "regular_schedule_enabled"))));
    }

    private static Predicate<JsonObject> mine(Req r) {
        long brand = TeamApis.member(r, "brand_id");
        return g -> num(g, "brand_id") == brand && CoreApis.mine(r, g);
    }
}
