// The local replacement of the app's back end: LOGBOOK tasks (di/net/logbook/tasks/TasksApis): the
// tasks of a location with their lists of items (answers, comments, replies, attachments), and the
// caller's tasks and checklists of a day. The item routes serve ChecklistApis too.
package backend.apis;

import backend.Api;
import backend.Backend;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class TasksApis extends Api {
    /** "tasks" or "checklists": the path segment and the store's collection. */
    protected final String kind;

    public TasksApis(Store store) {
        this(store, "tasks");
        // MyTaskCheckList list: the caller's tasks and the location's checklists of the day
        on("GET", "api/v1/business/{business_id}/my_tasks", r -> {
            List<JsonObject> items = myTasks(store, TeamApis.member(r, "business_id"), me(r), r.q("date"));
            String order = r.q("order_by") == null ? "id" : r.q("order_by");
            items.sort(Comparator.comparing(t -> String.valueOf(Store.text(t, order))));
            return array(SchedulingApis.page(items, r));
        });
        // TasksResponse: the tasks of a day (mode=light) or of a date range, assigned to assignee_id
        on("GET", "api/v1/brands/{brand_id}/tasks", r -> obj("tasks", array(list(r, r.q("date"), r.q("date")))));
        on("GET", "api/v1/calendars/brands/{brand_id}/tasks", r -> obj("tasks", array(list(r, r.q("start_date"), r.q("end_date")))));
        // TaskBodyRequest: a new task reported by the caller
        on("POST", "api/v3/brands/{brand_id}/tasks", r -> {
            JsonObject t = store.add("tasks", obj("brand_id", TeamApis.member(r, "brand_id"), "reporter", obj("id", me(r), "created", now(UTC)),
                "created", now(UTC), "is_manageable", true));
            t.addProperty("order", num(t, "id"));
            return fill(t, r, new JsonObject());
        });
        // TaskBodyRequest: the task as the form left it; items keep their answers, comments and attachments
        on("PUT", "api/v4/brands/{brand_id}/tasks/{id}", r -> fill(owned(r), r, owned(r).deepCopy()));
        on("DELETE", "api/v1/brands/{brand_id}/tasks/{id}", r -> {
            JsonObject t = owned(r);
            store.remove("tasks", o -> o == t);
            return null;
        });
        // AttachmentPath: where a file for a new task goes
        on("GET", "api/v1/brands/{brand_id}/tasks/attachments/presigned_url", r -> presigned(r));
    }

    /** The routes of one task or checklist and of its items. */
    protected TasksApis(Store store, String kind) {
        super(store);
        this.kind = kind;
        String one = "api/v1/brands/{brand_id}/" + kind + "/{id}", item = one + "/items/{item}";
        // TaskDetailsResponse or CheckListDetailsResponse
        on("GET", "api/v3/brands/{brand_id}/" + kind + "/{id}", r -> obj(kind.substring(0, kind.length() - 1), counted(owned(r))));
        // BoolAnswer, NumericAnswer or StringAnswer: the item's answer, by the caller, now
        on("POST", item + "/answer", r -> answer(r));
        on("PUT", item + "/answer/{answer}", r -> answer(r));
        on("DELETE", item + "/answer/{answer}", r -> {
            item(r).add("answer", JsonNull.INSTANCE);
            return null;
        });
        // CommentsResponse, CommentResponse; CommentBody adds, changes; CommentStatusResponse names the new one
        on("GET", item + "/comments", r -> obj("comments", item(r).get("comments")));
        on("GET", item + "/comments/{comment}", r -> obj("comment", find(item(r), "comments", r.id("comment"))));
        on("POST", item + "/comments", r -> add(item(r), "comments", r, obj("replies", List.of())));
        on("PUT", item + "/comments/{comment}", r -> edit(find(item(r), "comments", r.id("comment")), r));
        on("DELETE", item + "/comments/{comment}", r -> remove(item(r), "comments", r.id("comment")));
        on("POST", item + "/comments/{comment}/replies", r -> add(find(item(r), "comments", r.id("comment")), "replies", r, new JsonObject()));
        on("PUT", item + "/comments/{comment}/replies/{reply}", r -> edit(find(find(item(r), "comments", r.id("comment")), "replies", r.id("reply")), r));
        on("DELETE", item + "/comments/{comment}/replies/{reply}", r -> remove(find(item(r), "comments", r.id("comment")), "replies", r.id("reply")));
        // AttachmentPath to upload to; AttachmentBodyRequest adds the uploaded files; DeletedAttachmentResponse
        on("GET", item + "/attachments/presigned_url", r -> {
            item(r);
            return presigned(r);
        });
        on("POST", item + "/attachments", r -> {
            JsonObject i = item(r);
            for (JsonElement p : r.json().getAsJsonArray("attachments")) i.getAsJsonArray("attachments").add(attachment(r, p.getAsJsonObject()));
            return null;
        });
        on("DELETE", item + "/attachments/{attachment}", r -> {
            JsonObject a = find(item(r), "attachments", r.id("attachment")), by = logbookUser(r);
            a.addProperty("deleted", true);
            a.add("deleted_by", by);
            a.addProperty("deleted_at", now(UTC));
            JsonObject d = a.deepCopy();
            d.add("deleted_by", by.get("id"));
            d.add("added_by", a.getAsJsonObject("creator").get("id"));
            d.add("created", a.get("created_at"));
            d.add("updated", a.get("deleted_at"));
            d.add("transcoded_path", a.get("path"));
            return obj("attachment", d);
        });
    }

    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static String now(DateTimeFormatter f) {
        return f == UTC ? LocalDateTime.now(ZoneOffset.UTC).format(f) : LocalDateTime.now().format(f);
    }

    static long me(Req r) { return num(r.account(), "teamUserId"); }

    /** MyTaskCheckList of the caller's tasks and the location's checklists, of the day asked for (else of any day). */
    static List<JsonObject> myTasks(Store store, long brand, long me, String date) {
        List<JsonObject> items = new ArrayList<>();
        for (String kind : List.of("tasks", "checklists"))
            for (JsonObject t : store.where(kind, t -> num(t, "brand_id") == brand && (kind.equals("checklists") || assigned(t, me))
                    && (date == null || date.equals(Store.text(t, "date"))))) {
                JsonObject c = counted(t);
                items.add(obj("id", c.get("id"), "title", c.get("title"), "type", kind.equals("tasks") ? "STANDARD" : "CHECKLIST", "brand_id", brand,
                    "num_of_created_items", c.get("num_of_created_items"), "num_of_completed_items", c.get("num_of_completed_items"), "date", c.get("date")));
            }
        return items;
    }

    private static boolean assigned(JsonObject t, long me) {
        for (JsonElement a : t.getAsJsonArray("assignees")) if (num(a.getAsJsonObject(), "id") == me) return true;
        return false;
    }

    /** A copy with the counts of its items and of the answered ones. */
    static JsonObject counted(JsonObject t) {
        JsonObject c = t.deepCopy();
        int created = 0, completed = 0;
        for (JsonElement l : t.getAsJsonArray("items_lists"))
            for (JsonElement i : l.getAsJsonObject().getAsJsonArray("items")) {
                created++;
                if (i.getAsJsonObject().has("answer") && !i.getAsJsonObject().get("answer").isJsonNull()) completed++;
            }
        c.addProperty("num_of_created_items", created);
        c.addProperty("num_of_completed_items", completed);
        return c;
    }

    /** The location's items of this kind dated from..to (yyyy-MM-dd), assigned to assignee_id if given, in their order. */
    protected List<JsonElement> list(Req r, String from, String to) {
        long brand = TeamApis.member(r, "brand_id");
        String assignee = r.q("assignee_id");
        List<JsonObject> found = store.where(kind, t -> num(t, "brand_id") == brand && (assignee == null || assigned(t, Long.parseLong(assignee)))
            && Store.text(t, "date").compareTo(from) >= 0 && Store.text(t, "date").compareTo(to) <= 0);
        found.sort(Comparator.comparing(t -> num(t, "order")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : found) out.add(counted(t));
        return out;
    }

    /** The task or checklist of the path at the caller's location; 404 when there is none. */
    protected JsonObject owned(Req r) {
        long brand = TeamApis.member(r, "brand_id");
        JsonObject t = store.find(kind, r.id("id"));
        if (t == null || num(t, "brand_id") != brand) throw new Fail(404, "Not found");
        return t;
    }

    private JsonObject item(Req r) {
        for (JsonElement l : owned(r).getAsJsonArray("items_lists")) {
            JsonObject i = find(l.getAsJsonObject(), "items", r.id("item"), false);
            if (i != null) return i;
        }
        throw new Fail(404, "No such item");
    }

    private static JsonObject find(JsonObject parent, String key, long id, boolean needed) {
        for (JsonElement e : parent.getAsJsonArray(key)) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        if (needed) throw new Fail(404, "Not found");
        return null;
    }

    private static JsonObject find(JsonObject parent, String key, long id) { return find(parent, key, id, true); }

    private long seq;

    /** An id above any in the collection, nested or not, and above any handed out before. */
    private long next() { return seq = Math.max(seq, maxId(store.list(kind))) + 1; }

    private static long maxId(JsonElement e) {
        long max = 0;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) max = Math.max(max, maxId(x));
        if (e.isJsonObject()) for (var m : e.getAsJsonObject().entrySet())
            max = Math.max(max, m.getKey().equals("id") && m.getValue().isJsonPrimitive() ? m.getValue().getAsLong() : maxId(m.getValue()));
        return max;
    }

    private JsonElement answer(Req r) {
        JsonPrimitive p = r.json().getAsJsonPrimitive("answer");
        JsonObject i = item(r);
        long id = r.path.containsKey("answer") ? r.id("answer") : next();
        i.add("answer", obj("id", id, "value", p.isBoolean() ? (p.getAsBoolean() ? "1" : "0") : p.getAsString(),
            "completed_at", now(LOCAL), "reporter", obj("id", me(r), "created", now(LOCAL))));
        return null;
    }

    private JsonElement add(JsonObject parent, String key, Req r, JsonObject o) {
        o.addProperty("id", next());
        o.add("content", r.json().get("content"));
        o.addProperty("created", now(LOCAL));
        o.add("reporter", obj("id", me(r), "created", now(LOCAL)));
        parent.getAsJsonArray(key).add(o);
        return obj("resource_id", o.get("id"));
    }

    private static JsonElement edit(JsonObject o, Req r) {
        o.add("content", r.json().get("content"));
        return null;
    }

    private static JsonElement remove(JsonObject parent, String key, long id) {
        parent.getAsJsonArray(key).remove(find(parent, key, id));
        return null;
    }

    private static JsonObject logbookUser(Req r) {
        return obj("id", me(r), "first_name", r.employee().get("firstName"), "last_name", r.employee().get("lastName"));
    }

    /** AttachmentInfo of an uploaded file (AttachmentPath: path, type). */
    private JsonObject attachment(Req r, JsonObject p) {
        String path = Store.text(p, "path"), name = path.substring(path.lastIndexOf('/') + 1);
        return obj("id", next(), "path", path, "name", name, "extension", name.substring(name.lastIndexOf('.') + 1).toLowerCase(),
            "type", p.get("type"), "status", "ACTIVE", "creator", logbookUser(r), "created_at", now(UTC), "deleted", false);
    }

    /** AttachmentPath: a new place for the file in the upload replacement (FilesApisService). */
    private static JsonElement presigned(Req r) {
        String name = URLEncoder.encode(r.q("filename"), StandardCharsets.UTF_8).replace("+", "%20");
        return obj("path", "http://localhost:" + Backend.PORT + "/amazaon-s3-media-upload-api/uploads/" + UUID.randomUUID() + "/" + name, "type", r.q("type"));
    }

    /** Copies the TaskBody onto the task: its day, assignees, lists of items, attachments and links. */
    private JsonElement fill(JsonObject t, Req r, JsonObject old) {
        next(); // counts the ids of the old lists before they are replaced
        JsonObject body = r.json().getAsJsonObject("task");
        for (String k : List.of("title", "description", "assignees", "start_time", "end_time", "recurrence_info")) t.add(k, body.get(k));
        JsonElement due = body.get("due_date"), recurrence = body.get("recurrence_info");
        t.add("date", due != null && !due.isJsonNull() ? due : recurrence != null && !recurrence.isJsonNull()
            ? recurrence.getAsJsonObject().get("start_date") : new JsonPrimitive(LocalDate.now().toString()));
        JsonArray lists = new JsonArray(), attachments = new JsonArray(), links = new JsonArray();
        t.add("items_lists", lists);
        for (JsonElement l : body.getAsJsonArray("items_lists")) {
            JsonObject list = l.getAsJsonObject().deepCopy(), was = known(old, "items_lists", list.remove("id"));
            JsonArray items = list.remove("items").getAsJsonArray();
            list.add("items", new JsonArray());
            list.addProperty("id", was != null ? num(was, "id") : next());
            lists.add(list);
            for (JsonElement i : items) {
                JsonObject item = i.getAsJsonObject().deepCopy(), w = known(was, "items", item.remove("id"));
                item.addProperty("id", w != null ? num(w, "id") : next());
                for (String k : List.of("answer", "comments", "attachments")) item.add(k, w != null ? w.get(k) : k.equals("answer") ? JsonNull.INSTANCE : new JsonArray());
                list.getAsJsonArray("items").add(item);
            }
        }
        t.add("attachments", attachments);
        for (JsonElement a : body.has("attachments") && !body.get("attachments").isJsonNull() ? body.getAsJsonArray("attachments") : new JsonArray()) {
            JsonObject was = known(old, "attachments", a.getAsJsonObject().get("id"));
            attachments.add(was != null ? was : attachment(r, a.getAsJsonObject()));
        }
        t.add("weblinks", links);
        for (JsonElement w : body.has("weblinks") && !body.get("weblinks").isJsonNull() ? body.getAsJsonArray("weblinks") : new JsonArray()) {
            JsonObject link = w.getAsJsonObject().deepCopy();
            link.addProperty("id", next());
            links.add(link);
        }
        return null;
    }

    /** The element of parent's array key whose id is id (the app's own ids for new things match none). */
    private static JsonObject known(JsonObject parent, String key, JsonElement id) {
        if (parent == null || id == null || id.isJsonNull() || !parent.has(key)) return null;
        return find(parent, key, id.getAsLong(), false);
    }
}
