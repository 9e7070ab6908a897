// The local replacement of the app's back end: TEAM_LIVE (di/net/teamlive/TeamLiveApis): the push
// notification settings of a business (the data file's pushNotificationSettings, with the values
// each employee chose), each with the link the app updates it through (DynamicApis PUT).
package backend.apis;

import backend.Api;
import backend.Backend;
import backend.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

public class TeamLiveApis extends Api {
    private static final String PATH = "api/v1/employees/brands/{id}/notifications/settings/push_notifications";

    public TeamLiveApis(Store store) {
        super(store);
        // NotificationsSettings; {id} is the business (the app sends its workspace id)
        on("GET", PATH, r -> {
            JsonObject settings = store.object("pushNotificationSettings").deepCopy();
            for (Map.Entry<String, JsonElement> groups : settings.entrySet())
                for (JsonElement g : groups.getValue().getAsJsonArray())
                    for (JsonElement n : g.getAsJsonObject().getAsJsonArray("notifications")) {
                        JsonObject e = n.getAsJsonObject(), field = e.getAsJsonArray("fields").get(0).getAsJsonObject();
                        List<JsonObject> chosen = chosen(r, Store.text(e, "code"));
                        if (!chosen.isEmpty()) field.add("value", chosen.get(0).get("value"));
                        String link = "http://localhost:" + Backend.PORT + "/team-live/" + PATH.replace("{id}", r.path.get("id")) + "/" + Store.text(e, "code");
                        e.add("links", array(List.of(obj("update", obj("link", link)))));
                    }
            return settings;
        });
        // the new value of one setting, as {attribute: value}
        on("PUT", PATH + "/{code}", r -> {
            store.remove("pushNotificationValues", v -> chosen(r, r.path.get("code")).contains(v));
            JsonElement value = r.json().entrySet().iterator().next().getValue();
            return store.add("pushNotificationValues", obj("business_id", r.id("id"), "email", r.employee().get("email"), "code", r.path.get("code"), "value", value));
        });
    }

    private List<JsonObject> chosen(Req r, String code) {
        return store.where("pushNotificationValues", v -> num(v, "business_id") == r.id("id")
            && v.get("email").equals(r.employee().get("email")) && code.equals(Store.text(v, "code")));
    }
}
