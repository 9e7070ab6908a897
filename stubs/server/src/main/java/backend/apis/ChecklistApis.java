// The local replacement of the app's back end: LOGBOOK checklists (di/net/logbook/checklists/ChecklistApis):
// the checklists of a location by day, and (as TasksApis does for tasks) each one with its items.
package backend.apis;

import backend.Store;

public class ChecklistApis extends TasksApis {
    public ChecklistApis(Store store) {
        super(store, "checklists");
        // CheckListsResponse (mode=light, one day) and ChecklistsResponse (a date range)
        on("GET", "api/v1/brands/{brand_id}/checklists", r -> obj("checklists", array(list(r, r.q("date"), r.q("date")))));
        on("GET", "api/v1/calendars/brands/{brand_id}/checklists", r -> obj("checklists", array(list(r, r.q("start_date"), r.q("end_date")))));
    }
}
