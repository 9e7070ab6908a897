// The local replacement of the app's back end: LPM_AGGREGATOR (di/net/lpmaggregator/LpmAggregatorApis):
// the caller's consents to changes outside the published schedule.
package backend.apis;

import backend.Api;
import backend.Store;

public class LpmAggregatorApis extends Api {
    public LpmAggregatorApis(Store store) {
        super(store);
        // ---- requests area (unscheduled consents) ----
        on("GET", "api/v2/employees/brands/{business_id}/shifts/consents", r -> SchedulingApis.consents(store, r, false));
    }
}
