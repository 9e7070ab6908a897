// The local replacement of the app's back end: VERSION (di/net/version/VersionApis).
package backend.apis;

import backend.Api;
import backend.Store;

public class VersionApis extends Api {
    public VersionApis(Store store) {
        super(store);
        // the app's AppConfig: update, maintenance and pulling settings, as the data file holds them
        on("GET", "api/v1/mobile_versions", r -> store.object("mobileVersions"));
    }
}
