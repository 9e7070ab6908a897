// The local replacement of the app's back end: CORE (di/net/core/CoreApis), legacy envelope.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import java.util.List;

public class CoreApis extends Api {
    public CoreApis(Store store) {
        super(store);
        // models.User of the business identity that calls
        on("GET", "api/v1/teamlive/users/info", r -> {
            JsonObject e = r.employee(), a = r.account();
            return obj("id", a.get("userId"), "username", e.get("email"), "first_name", e.get("firstName"),
                "last_name", e.get("lastName"), "email", e.get("email"), "phone", e.get("phone"),
                "team_user_id", a.get("teamUserId"), "default_brand_id", a.get("defaultBrandId"));
        });
        // UserMFAStatus: setup is needed where the business forces MFA and the employee has none
        on("GET", "api/v1/users/mfa/setup/status", r -> {
            boolean forced = !r.isMaster() && store.find("businesses", num(r.account(), "businessId")).get("mfa_setup_forced").getAsBoolean();
            return obj("mfa_setup_required", forced && !r.employee().has("mfaCode"), "mfa_setup_forced", forced);
        });
        // LoginFlowResponse: ENTERPRISE for an email whose domain has a single sign-on channel
        on("GET", "api/v1/public/login/flow", r -> obj("flow", channel(domain(r.q("username"))).isEmpty() ? null : "ENTERPRISE"));
        // DynamicSsoResponse: the channel of the company domain
        on("GET", "api/v1/sso/channels", r -> {
            List<JsonObject> found = channel(r.q("domain_name"));
            if (found.isEmpty()) throw new Fail(404, "No single sign-on for this domain", "EMAIL_IS_NOT_CONNECTED_TO_ANY_SSO_DOMAIN");
            JsonObject c = found.get(0);
            return obj("channel", obj("code", c.get("code"), "name", c.get("name"), "app_client_id", c.get("app_client_id")));
        });
        // ResetPassword: a reset link for the employee of that email or phone, kept to be sent
        on("POST", "api/v1/users/request_reset_password", r -> {
            String name = String.valueOf(Store.text(r.json(), "username"));
            List<JsonObject> found = store.where("employees", e -> name.equalsIgnoreCase(Store.text(e, "email")) || name.equals(Store.text(e, "phone")));
            if (found.isEmpty()) throw new Fail(404, "No user " + name, name.contains("@") ? "EMAIL_DOESNT_EXIST" : "USERNAME_DOESNT_EXIST");
            store.list("passwordResets").add(obj("email", found.get(0).get("email"), "flow", r.json().get("flow")));
            return null;
        });
        // FederatedResponse: the signed-in single sign-on user joined to its employee; new the first time
        on("POST", "api/v2/users/federated_registration", r -> {
            JsonObject e = r.employee();
            boolean isNew = !e.has("federated");
            e.addProperty("federated", true);
            return obj("is_new_user", isNew, "warnings", List.of());
        });
        // LogoutBody: the refresh token given up, kept with the caller's id
        on("POST", "api/v1/logout", r -> {
            store.list("logouts").add(obj("awsUserId", r.sub(),
                "refresh_token", r.json().get("refresh_token")));
            return null;
        });
        // MyDocumentsResponse: the caller's documents at the location, of the categories asked for
        on("GET", "onboarding/v1/brands/{brand_id}/users/documents", r -> {
            long brand = TeamApis.member(r, "brand_id");
            List<String> categories = List.of(String.valueOf(r.q("categories")).split(",\\s*"));
            return obj("documents", array(store.where("documents", d -> mine(r, d) && num(d, "brand_id") == brand && categories.contains(Store.text(d, "category")))));
        });
        // SignedDocumentDetails (and HrActionsDocument): the link of the caller's document
        on("GET", "onboarding/v1/get_signed_doc/{document_id}", r -> obj("link", document(r).get("link")));
        // SigningRequestBody or ConfirmDocumentBody: the document is signed or rejected, and so is what it belongs to
        on("POST", "onboarding/v1/document_action/{document_id}", r -> {
            JsonObject d = document(r), body = r.json();
            String action = Store.text(body, "action");
            d.addProperty("status", "HISTORY");
            d.addProperty("state_changed_on", HRActionsApis.now());
            d.add("action", body);
            for (JsonObject a : store.where("hrActions", a -> a.has("document") && !a.get("document").isJsonNull() && num(a.getAsJsonObject("document"), "id") == num(d, "id"))) {
                a.addProperty("status", action);
                a.addProperty("signed_at", HRActionsApis.now());
                a.add("employee_comment", body.getAsJsonObject("meta_data").get("employee_comment"));
            }
            for (JsonObject g : store.where("goodFaithEstimates", g -> num(g, "document_id") == num(d, "id"))) g.addProperty("state", action);
            return d;
        });
    }

    private JsonObject document(Req r) {
        List<JsonObject> found = store.where("documents", d -> num(d, "id") == r.id("document_id") && mine(r, d));
        if (found.isEmpty()) throw new Fail(404, "No such document");
        return found.get(0);
    }

    /** The caller's own item (its teamUserId is the calling account's). */
    static boolean mine(Req r, JsonObject o) { return num(o, "teamUserId") == num(r.account(), "teamUserId"); }

    private List<JsonObject> channel(String domain) {
        return store.where("ssoChannels", c -> c.get("domain").getAsString().equalsIgnoreCase(String.valueOf(domain)));
    }

    private static String domain(String email) {
        return email == null ? null : email.substring(email.indexOf('@') + 1);
    }
}
