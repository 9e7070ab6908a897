// The local replacement of the app's back end: CORE_HR_EVENTS (di/net/corehrevents/CoreHrEventsApis):
// the events the app reports (EventRequest), kept with the caller.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;

public class CoreHrEventsApis extends Api {
    public CoreHrEventsApis(Store store) {
        super(store);
        on("POST", "api/v1/events", r -> {
            JsonObject event = r.json().deepCopy();
            event.addProperty("awsUserId", r.sub());
            store.add("hrEvents", event);
            return null;
        });
    }
}
