// The local replacement of the app's back end: COGNITO_USER_MANAGER
// (di/net/cognitousermanager/CognitoUserManagerApis).
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class CognitoUserManagerApis extends Api {
    public CognitoUserManagerApis(Store store) {
        super(store);
        // LocalizationPasswordMigrationStatus: the custom flow only for an employee marked so
        on("GET", "api/v1/public/auth/status", r -> obj("use_custom_auth_flow",
            store.where("employees", e -> e.get("email").getAsString().equalsIgnoreCase(r.q("username")))
                .stream().anyMatch(e -> e.has("useCustomAuthFlow") && e.get("useCustomAuthFlow").getAsBoolean())));
        // ChangePasswordBody: the old password must be the employee's; the new one is kept
        on("POST", "api/v1/users/change_password", r -> {
            JsonObject e = r.employee();
            if (!String.valueOf(Store.text(r.json(), "old_password")).equals(Store.text(e, "password")))
                throw new Fail(400, "The current password is wrong", "INVALID_USER_PASSWORD");
            e.add("password", r.json().get("new_password"));
            return null;
        });
        // AccountsResponse: the caller's business accounts; MASTER for the master identity.
        // A sign-in that no user is mapped to gets 403 USER_NOT_MAPPED.
        on("GET", "api/v1/accounts", r -> {
            JsonObject employee = r.employee();
            if (employee.has("notMapped")) throw new Fail(403, "This account is not linked to a user", "USER_NOT_MAPPED");
            List<JsonObject> accounts = new ArrayList<>();
            for (JsonElement a : employee.getAsJsonArray("accounts")) accounts.add(account(a.getAsJsonObject(), employee));
            return obj("account_type", r.isMaster() ? "MASTER" : "MASTER_BUSINESS", "accounts", array(accounts),
                "master_login_identifier", employee.get("email"), "has_employer_accounts", false,
                "has_employee_accounts", !accounts.isEmpty(), "has_marketplace_account", false, "launchable", true);
        });
    }

    /** NetworkBusinessAccount: the business (NetworkWorkspace) and the user in it. */
    private JsonObject account(JsonObject account, JsonObject employee) {
        JsonObject business = store.find("businesses", num(account, "businessId"));
        return obj("business", obj("id", business.get("id"), "name", business.get("name"),
                "external_business_name", business.get("external_business_name")),
            "user", obj("id", account.get("userId"), "first_name", employee.get("firstName"), "known_as", account.get("knownAs"),
                "last_name", employee.get("lastName"), "cognito_external_id", account.get("cognitoExternalId")));
    }
}
