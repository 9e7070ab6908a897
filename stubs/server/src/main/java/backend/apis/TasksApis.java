// The local replacement of the app's back end: LOGBOOK tasks (di/net/logbook/tasks/TasksApis).
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

public class TasksApis extends Api {
    public TasksApis(Store store) {
        super(store);
        // MyTaskCheckList list: the caller's tasks and checklists of the day at the location
        on("GET", "api/v1/business/{business_id}/my_tasks", r -> {
            long brand = TeamApis.member(r, "business_id"), me = num(r.account(), "teamUserId");
            List<JsonObject> tasks = store.where("myTasks", t -> num(t, "brand_id") == brand && num(t, "teamUserId") == me
                && (r.q("date") == null || r.q("date").equals(Store.text(t, "date"))));
            String order = r.q("order_by") == null ? "id" : r.q("order_by");
            tasks.sort(Comparator.comparing(t -> String.valueOf(Store.text(t, order))));
            return array(SchedulingApis.page(tasks, r));
        });
    }
}
