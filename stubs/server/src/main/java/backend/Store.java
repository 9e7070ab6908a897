// The local replacement of the app's back end: its data, read from data.json into memory and kept
// there while it runs. Each top-level array of the file is a collection of JSON objects.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    final JsonObject root;

    public Store(Path file) throws IOException {
        root = dated(JsonParser.parseString(Files.readString(file))).getAsJsonObject();
    }

    /** Dates in the file may count from the day it is read: "today+1T09:00:00" is tomorrow at nine. */
    private static JsonElement dated(JsonElement e) {
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, dated(e.getAsJsonArray().get(i)));
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(dated(m.getValue()));
        Matcher m = e.isJsonPrimitive() ? TODAY.matcher(e.getAsString()) : null;
        if (m == null || !m.matches()) return e;
        return new JsonPrimitive(LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))) + (m.group(2) == null ? "" : m.group(2)));
    }

    private static final Pattern TODAY = Pattern.compile("today([+-]\\d+)?(T.*)?");

    public synchronized JsonObject object(String name) {
        return root.getAsJsonObject(name);
    }

    /** The collection of that name; an absent one starts empty. */
    public synchronized JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) if (test.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        return found;
    }

    public synchronized JsonObject find(String name, long id) {
        List<JsonObject> found = where(name, o -> o.has("id") && o.get("id").getAsLong() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the object with the next free id of its collection. */
    public synchronized JsonObject add(String name, JsonObject o) {
        long id = 0;
        for (JsonElement e : list(name)) if (e.getAsJsonObject().has("id")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        o.addProperty("id", id + 1);
        list(name).add(o);
        return o;
    }

    /** Copies the changed fields onto the object (PUT and PATCH); null when there is none. */
    public synchronized JsonObject change(String name, long id, JsonObject changes) {
        JsonObject o = find(name, id);
        if (o != null) for (Map.Entry<String, JsonElement> e : changes.entrySet()) if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
        return o;
    }

    public synchronized boolean remove(String name, Predicate<JsonObject> test) {
        List<JsonObject> gone = where(name, test);
        for (JsonObject o : gone) list(name).remove(o);
        return !gone.isEmpty();
    }

    /** The employee and (for a business identity) the account whose awsUserId is the token's sub. */
    public synchronized JsonObject[] caller(String sub) {
        for (JsonElement e : list("employees")) {
            JsonObject employee = e.getAsJsonObject();
            if (sub.equals(text(employee, "awsUserId"))) return new JsonObject[] {employee, null};
            for (JsonElement a : employee.getAsJsonArray("accounts"))
                if (sub.equals(text(a.getAsJsonObject(), "awsUserId"))) return new JsonObject[] {employee, a.getAsJsonObject()};
        }
        return null;
    }

    public static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
