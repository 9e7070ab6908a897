// The local replacement of the app's back end: EARNED_WAGE_ACCESS (di/net/earnedwageaccess/EWAApis).
package backend.apis;

import backend.Api;
import backend.Store;

public class EWAApis extends Api {
    public EWAApis(Store store) {
        super(store);
        // EarnedWageAccessSettings: the wage stream channel of the location, if it has one
        on("GET", "api/v1/employees/brands/{brand_id}/settings", r ->
            obj("channel", store.find("brands", TeamApis.member(r, "brand_id")).get("ewa_channel")));
    }
}
