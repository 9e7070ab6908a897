// The local replacement of the app's back end: NOTIFICATION_CENTER
// (di/net/notificationcenter/NotificationCenterApis): the devices that get push notifications.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;

public class NotificationCenterApis extends Api {
    public NotificationCenterApis(Store store) {
        super(store);
        // DeviceInfo, kept for the caller; the same device registered again replaces the older entry
        on("POST", "api/v1/users/devices", r -> {
            String user = r.sub();
            JsonObject device = r.json();
            store.remove("devices", d -> user.equals(Store.text(d, "awsUserId")) && device.get("device_udid").equals(d.get("device_udid")));
            device.addProperty("awsUserId", user);
            store.add("devices", device);
            return null;
        });
        // a SESSION logout drops the caller's device, a GLOBAL one the device for every account
        on("DELETE", "api/v1/users/devices/{udid}", r -> {
            String user = r.sub(), udid = r.path.get("udid");
            boolean global = "GLOBAL".equals(r.q("logout_mode"));
            store.remove("devices", d -> udid.equals(Store.text(d, "device_udid")) && (global || user.equals(Store.text(d, "awsUserId"))));
            return null;
        });
    }
}
