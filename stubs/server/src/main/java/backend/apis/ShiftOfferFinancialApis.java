// The local replacement of the app's back end: TEAM_LIVE_SHIFT_OFFER_FINANCIALS
// (di/net/financial/ShiftOfferFinancialApis): the incentive a shift of the pool pays on top.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;

public class ShiftOfferFinancialApis extends Api {
    public ShiftOfferFinancialApis(Store store) {
        super(store);
        // FinancialOffersResponse: the open shift's incentive in cents as the new financials
        on("GET", "api/v1/employees/brands/{brand_id}/shifts/{shift_id}/financials", r -> {
            TeamApis.member(r, "brand_id");
            JsonObject shift = store.find("openShifts", r.id("shift_id"));
            if (shift == null) throw new Fail(404, "No such shift");
            return obj("user", obj("new_financials", obj("incentive_payments", obj("amount", shift.get("incentive_amount_cents")))));
        });
    }
}
