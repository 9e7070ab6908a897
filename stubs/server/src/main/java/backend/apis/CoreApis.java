// The local replacement of the app's back end: CORE (di/net/core/CoreApis), legacy envelope.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.UUID;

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
        // DomainReminderBody: the company domain of an email whose domain has a single sign-on channel, kept to be sent
        on("POST", "api/v1/sso/channels/notify", r -> {
            String email = Store.text(r.json(), "email");
            List<JsonObject> found = channel(domain(email));
            if (found.isEmpty()) throw new Fail(404, "No single sign-on for " + email, "EMAIL_IS_NOT_CONNECTED_TO_ANY_SSO_DOMAIN");
            store.list("domainReminders").add(obj("email", email, "domain", found.get(0).get("domain")));
            return null;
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
        // ---- people area: my profile (personal info, photo, phone verification) and the country lists ----
        on("GET", "api/v1/user/basic_media", r -> obj("user_profile", r.account().has("profileImage") ? r.account().get("profileImage") : obj()));
        on("GET", "api/v1/teamlive/users/{team_user_id}/personal_info", r -> personalInfo(me(r), r.account()));
        // UserProfile: names, phone, email, birth date, words, bio and address; the phone changed is no longer verified
        on("PUT", "api/v1/teamlive/users/{team_user_id}/personal_info", r -> {
            JsonObject e = me(r), p = r.json();
            if (p.has("phone") && !p.get("phone").equals(e.get("phone"))) e.addProperty("phoneStatus", "NOT_VERIFIED");
            for (String[] k : new String[][] {{"first_name", "firstName"}, {"last_name", "lastName"}, {"phone", "phone"}, {"email", "email"},
                {"birth_date", "birthDate"}, {"profile", "profile"}, {"location", "location"}}) if (p.has(k[0])) e.add(k[1], p.get(k[0]));
            return new JsonPrimitive("Changes have been saved successfully");
        });
        // multipart: the crop square (x1, y1, x2, y2) and the picture as "file"; a new profile image
        on("PUT", "api/v1/profile_photo", r -> {
            String raw = new String(r.raw, StandardCharsets.ISO_8859_1);
            JsonObject image = obj("uuid", UUID.randomUUID().toString(), "path", "users/" + r.account().get("userId") + "/user_profile/", "size", raw.length());
            for (String k : new String[] {"x1", "y1", "x2", "y2"}) image.addProperty(k, part(raw, k));
            r.account().add("profileImage", image);
            return new JsonPrimitive("Profile photo updated");
        });
        // LockupsWrapper of the countries, and of a country's states
        on("GET", "api/v2/public/countries", r -> obj("countries", array(store.where("countries", c -> true).stream().map(CoreApis::lockup).toList())));
        on("GET", "api/v1/public/countries/{id}/states", r -> {
            JsonObject c = store.find("countries", r.id("id"));
            if (c == null) throw new Fail(404, "No such country");
            return obj("states", array(store.where("states", s -> num(s, "country_id") == num(c, "id")).stream().map(CoreApis::lockup).toList()));
        });
        // a code for the caller's phone, kept until it is verified (the SMS: the employee's smsCode in the data file, else random)
        on("POST", "api/v1/users/verification/send", r -> {
            JsonObject e = r.employee();
            if (!e.has("phoneStatus") || "VERIFIED".equals(Store.text(e, "phoneStatus"))) throw new Fail(400, "Phone is already verified", "PHONE_IS_ALREADY_VERIFIED");
            String code = e.has("smsCode") ? e.get("smsCode").getAsString() : String.valueOf(100000 + new Random().nextInt(900000));
            store.remove("phoneVerifications", v -> v.get("phone").equals(e.get("phone")));
            store.add("phoneVerifications", obj("phone", e.get("phone"), "code", code));
            e.addProperty("phoneStatus", "PENDING_VERIFICATION");
            return new JsonPrimitive("Verification code sent");
        });
        on("POST", "api/v1/users/verification/verify", r -> {
            JsonObject e = r.employee();
            List<JsonObject> sent = store.where("phoneVerifications", v -> v.get("phone").equals(e.get("phone")));
            if (sent.isEmpty()) throw new Fail(400, "No code was requested", "VERIFICATION_CODE_NOT_REQUESTED");
            if (!sent.get(0).get("code").equals(r.json().get("verification_code"))) throw new Fail(400, "Invalid code", "INVALID_VERIFICATION_CODE");
            store.remove("phoneVerifications", v -> v == sent.get(0));
            e.addProperty("phoneStatus", "VERIFIED");
            return new JsonPrimitive("Phone verified");
        });
    }

    /** The caller, whose own team user id the path must name. */
    private static JsonObject me(Req r) {
        if (r.id("team_user_id") != num(r.account(), "teamUserId")) throw new Fail(403, "UNAUTHORIZED_BRAND");
        return r.employee();
    }

    /** models.Member with the personal info that EditProfileActivity reads. */
    private static JsonObject personalInfo(JsonObject e, JsonObject a) {
        return obj("id", a.get("teamUserId"), "first_name", e.get("firstName"), "last_name", e.get("lastName"), "email", e.get("email"),
            "phone", e.get("phone"), "phone_status", e.has("phoneStatus") ? e.get("phoneStatus") : "VERIFIED", "email_status", "VERIFIED",
            "birth_date", e.get("birthDate"), "profile", e.get("profile"), "location", e.get("location"), "profile_image", a.get("profileImage"),
            "can_edit_first_name_and_last_name", true);
    }

    /** The value of a multipart form's field. */
    static String part(String raw, String name) {
        int at = raw.indexOf("\r\n\r\n", raw.indexOf("name=\"" + name + "\"")) + 4;
        return raw.substring(at, raw.indexOf("\r\n", at));
    }

    private static JsonObject lockup(JsonObject l) {
        return obj("id", l.get("id"), "name", l.get("name"), "code", l.get("code"));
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
