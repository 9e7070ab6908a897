// The local replacement of the app's back end: CORE_READER (di/net/corereader/CoreReaderApis).
package backend.apis;

import backend.Api;
import backend.Store;

public class CoreReaderApis extends Api {
    public CoreReaderApis(Store store) {
        super(store);
        // WorkspaceInfoResponse: the business of the calling account
        on("GET", "api/v1/users/business_info", r -> obj("business", store.find("businesses", num(r.account(), "businessId"))));
    }
}
