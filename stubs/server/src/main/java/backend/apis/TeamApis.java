// The local replacement of the app's back end: TEAM (di/net/team/TeamApis), legacy envelope:
// the locations (brands) of the calling account and their members.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
                            "positions", a.get("positions"), "is_scheduling_member", a.has("schedulingOnly"), "types", List.of("EMPLOYEE"),
                            "profile", e.get("profile"), "profile_image", a.has("profileImage") ? a.get("profileImage") : obj("path", null, "uuid", null)));
                }
            return array(members);
        });
        // DefaultBrandSelectionRequest: the location the app opens with
        on("PUT", "api/v1/brands/{brandId}/users", r -> {
            long brand = member(r, "brandId");
            if (r.json().has("is_default") && r.json().get("is_default").getAsBoolean()) r.account().addProperty("defaultBrandId", brand);
            return null;
        });
        // ---- requests area: the shift trade lists' names (employees_ids, employers_ids) of the caller's business ----
        on("GET", "api/v1/businesses/{business_id}/users", r -> {
            List<String> ids = new ArrayList<>(AttendanceApis.values(r, "employees_ids"));
            ids.addAll(AttendanceApis.values(r, "employers_ids"));
            if (num(r.account(), "businessId") != r.id("business_id")) throw new Fail(403, "UNAUTHORIZED_BRAND");
            return array(AttendanceApis.people(store, a -> num(a, "businessId") == r.id("business_id") && ids.contains(a.get("teamUserId").getAsString())));
        });
        // BrandsWrapper: the businesses of the employee's accounts, each as a brand (the business's id and name)
        on("GET", "api/v1/employees/businesses", r -> {
            List<JsonObject> businesses = new ArrayList<>();
            for (JsonElement a : r.employee().getAsJsonArray("accounts")) {
                JsonObject b = store.find("businesses", num(a.getAsJsonObject(), "businessId"));
                businesses.add(obj("id", b.get("id"), "name", b.get("name"), "business_id", b.get("id"), "services", array(List.of())));
            }
            return obj("brands", array(businesses));
        });
        // BrandPinWrapper: the caller's team hub PIN at each location ({brandId} is the business)
        on("GET", "api/v1/employees/brands/{brandId}/users/{userId}/pins", r ->
            obj("brands", array(store.where("pins", p -> CoreApis.mine(r, p)))));
        // VoluntaryWrapper: the caller's standby list status at the locations asked for
        on("GET", "api/v1/employees/brands/{brandId}/users/{userId}/vsls", r -> {
            List<String> ids = List.of(String.valueOf(r.q("brand_ids")).split(","));
            return obj("brands", array(store.where("vsls", v -> CoreApis.mine(r, v) && ids.contains(v.get("id").getAsString()))));
        });
        // VoluntaryWrapper: the new statuses, kept with their history
        on("PUT", "api/v1/brands/users/{userId}/vsls", r -> {
            for (JsonElement e : r.json().getAsJsonArray("brands")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.addProperty("teamUserId", num(r.account(), "teamUserId"));
                store.remove("vsls", o -> CoreApis.mine(r, o) && num(o, "id") == num(v, "id"));
                store.list("vsls").add(v);
                store.list("vslHistory").add(v.deepCopy());
            }
            return new JsonPrimitive("");
        });
        // VoluntaryHistoryWrapper: the caller's past statuses at each location asked for
        on("GET", "api/v1/employees/brands/users/{userId}/vsls/history", r -> {
            List<JsonObject> brands = new ArrayList<>();
            for (String id : String.valueOf(r.q("brand_ids")).split(","))
                brands.add(obj("id", Long.parseLong(id), "vsls", array(store.where("vslHistory", v -> CoreApis.mine(r, v) && v.get("id").getAsString().equals(id)))));
            return obj("brands", array(brands));
        });
    }

    /** The location of the path, which must be one of the caller's (else the app's UNAUTHORIZED_BRAND). */
    static long member(Req r, String name) {
        long brand = r.id(name);
        if (!has(r.account(), "brandIds", brand)) throw new Fail(403, "UNAUTHORIZED_BRAND");
        return brand;
    }
}
