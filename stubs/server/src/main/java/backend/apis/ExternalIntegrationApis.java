// The local replacement of the app's back end: EXTERNAL_TOKEN_GENERATOR
// (di/net/external/ExternalIntegrationApis): the link, with a fresh token for the caller, that opens
// an outside service (the wage stream channel) for a location.
package backend.apis;

import backend.Api;
import backend.Store;
import java.util.UUID;

public class ExternalIntegrationApis extends Api {
    public ExternalIntegrationApis(Store store) {
        super(store);
        // RedirectionLinkWrapper; {code} is the IdentifierType (WAGE_STREAM_US)
        on("GET", "token/{code}", r -> {
            String url = Store.text(store.find("brands", Long.parseLong(r.q("brand_id"))), "ewa_link");
            if (url == null || !has(r.account(), "brandIds", Long.parseLong(r.q("brand_id")))) throw new Fail(404, "No " + r.path.get("code") + " link");
            String token = UUID.randomUUID().toString();
            store.list("externalTokens").add(obj("code", r.path.get("code"), "email", r.employee().get("email"), "token", token));
            return obj("redirection_link", obj("url", url + "?token=" + token));
        });
    }
}
