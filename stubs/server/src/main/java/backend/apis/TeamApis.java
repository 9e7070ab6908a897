// The local replacement of the app's back end: TEAM (di/net/team/TeamApis), legacy envelope:
// the locations (brands) of the calling account and their members.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeamApis extends Api {
    public TeamApis(Store store) {
        super(store);
        // models.Brand of each of the account's locations; its first one is its primary location
        on("GET", "api/v1/brands", r -> {
            JsonObject a = r.account();
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject b : store.where("brands", b -> has(a, "brandIds", num(b, "id")))) {
                JsonObject brand = b.deepCopy();
                brand.addProperty("is_default", num(b, "id") == num(a, "defaultBrandId"));
                brand.addProperty("is_primary", num(b, "id") == a.getAsJsonArray("brandIds").get(0).getAsLong());
                brands.add(brand);
            }
            return array(brands);
        });
        on("GET", "api/v1/employees/brands/{businessId}/brands", r -> obj("brands", array(store.where("brands", b -> has(r.account(), "brandIds", num(b, "id"))).stream().map(b -> { JsonObject c = b.deepCopy(); c.addProperty("is_primary", num(b, "id") == r.account().getAsJsonArray("brandIds").get(0).getAsLong()); return c; }).toList())));
        // models.Member of everyone at the location, or of the user_ids asked for
        on("GET", "api/v3/brands/{brandId}/users", r -> {
            long brand = member(r, "brandId");
            List<String> ids = r.q("user_ids") == null ? null : Arrays.asList(r.q("user_ids").split(","));
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject e : store.where("employees", e -> true))
                for (JsonElement x : e.getAsJsonArray("accounts")) {
                    JsonObject a = x.getAsJsonObject();
                    if (has(a, "brandIds", brand) && (ids == null || ids.contains(a.get("teamUserId").getAsString())))
                        members.add(obj("id", a.get("teamUserId"), "sylelor_user_id", a.get("userId"), "first_name", e.get("firstName"),
                            "last_name", e.get("lastName"), "known_as", a.get("knownAs"), "email", e.get("email"), "phone", e.get("phone"),
                            "positions", a.get("positions"), "is_scheduling_member", true, "profile_image", obj("path", null, "uuid", null), "types", List.of("EMPLOYEE")));
                }
            return array(members);
        });
        // DefaultBrandSelectionRequest: the location the app opens with
        on("PUT", "api/v1/brands/{brandId}/users", r -> {
            long brand = member(r, "brandId");
            if (r.json().has("is_default") && r.json().get("is_default").getAsBoolean()) r.account().addProperty("defaultBrandId", brand);
            return null;
        });
    }

    /** The location of the path, which must be one of the caller's (else the app's UNAUTHORIZED_BRAND). */
    static long member(Req r, String name) {
        long brand = r.id(name);
        if (!has(r.account(), "brandIds", brand)) throw new Fail(403, "UNAUTHORIZED_BRAND");
        return brand;
    }
}
