// The local replacement of the app's back end: COMMUNICATION's chat (di/net/commshub/CommsHubApis):
// conversations (DIRECT, GROUP, THREAD) of a business with their messages, reactions, polls, media
// and groups, kept in the store as the app sends them. Users are the accounts' teamUserIds; the
// path's {brand_id} is the workspace (the business).
package backend.apis;

import backend.Api;
import backend.Backend;
import backend.Pusher;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Registers each chat route in the constructor as a handler that reads and changes JSON records in
 * the store's commsConversations, commsMessages, commsPolls, commsMedia and commsGroups lists.
 * Access checks come first. business answers 403 when the path's workspace is not the caller's,
 * and mine, msg, poll and myGroup answer 404 unless the caller is among the users of the
 * conversation involved. Responses are built per caller by user, conversation, group and message,
 * which count unread messages from each conversation's seen map of last seen message ids. Message,
 * group and membership changes are pushed to each member through Pusher.toUser, and a new group
 * takes its conversation's id.
 */
public class CommsHubApis extends Api {
    public CommsHubApis(Store store) {
        super(store);
        // users/settings: the caller's chat preferences
        on("GET", "api/v1/users/settings", r -> r.account().has("commsPreferences") ? r.account().get("commsPreferences")
            : obj("communication_view", "RECENT_FIRST", "notifications_enabled", true));
        on("PUT", "api/v1/users/settings", r -> { r.account().add("commsPreferences", r.json()); return new JsonPrimitive("OK"); });
        on("GET", "api/v1/reactions/lookups", r -> obj("reactions_lookups", store.list("commsReactionLookups")));
        on("GET", "api/v1/employees/brands/{brand_id}/users/me/communication_restrictions",
            r -> store.find("businesses", business(r)).get("communication_restrictions"));
        on("GET", "api/v1/employees/brands/{brand_id}/sections", r -> {
            long me = me(r), b = business(r);
            List<JsonObject> sections = new ArrayList<>();
            for (JsonObject s : store.where("commsSections", s -> num(s, "business_id") == b)) {
                JsonObject section = s.deepCopy();
                section.addProperty("unread_messages_count", conversations(r, c -> c.has("section_id") && !c.get("section_id").isJsonNull()
                    && num(c, "section_id") == num(s, "id")).stream().mapToLong(c -> unread(c, me)).sum());
                sections.add(section);
            }
            return obj("sections", array(sections));
        });
        // the caller's conversations
        on("GET", "api/v1/employees/brands/{brand_id}/conversations/direct",
            r -> array(conversations(r, c -> "DIRECT".equals(Store.text(c, "type"))).stream().map(c -> conversation(c, me(r))).toList()));
        on("GET", "api/v1/employees/brands/{brand_id}/conversations/groups", r -> {
            String status = r.q("status");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject c : conversations(r, c -> "GROUP".equals(Store.text(c, "type")))) {
                JsonObject g = groupOf(c);
                if (status == null || status.equals(Store.text(g, "status"))) groups.add(group(g, c, me(r)));
            }
            return array(groups);
        });
        // UsersConversationResponse: the direct conversation of the caller with exactly these users
        on("GET", "api/v1/employees/brands/{brand_id}/conversations", r -> {
            List<Long> users = users(r, r.query.getOrDefault("user_ids", List.of()));
            JsonObject found = direct(r, users);
            return obj("id", found == null ? null : found.get("id"), "users", array(users.stream().map(this::user).toList()));
        });
        // a direct conversation with the users and its first message (an existing one gets the message)
        on("POST", "api/v1/employees/brands/{brand_id}/conversations", r -> {
            List<Long> users = new ArrayList<>();
            for (JsonElement u : r.json().getAsJsonArray("users")) users.add(num(u.getAsJsonObject(), "id"));
            users = users(r, users.stream().map(String::valueOf).toList());
            JsonObject c = direct(r, users);
            if (c == null) c = store.add("commsConversations", obj("business_id", business(r), "type", "DIRECT", "users", users, "created", now(),
                "muted", List.of(), "hidden", List.of(), "seen", new JsonObject(), "filtered_brand_id", r.json().get("filtered_brand_id")));
            JsonObject m = message(c, me(r), r.json().getAsJsonObject("message"));
            return obj("id", c.get("id"), "messages", List.of(obj("id", m.get("id"), "is_profane", false)));
        });
        // MessageInfo of the caller's messages (the app asks after drafts it still sends); before {conversation_id}
        on("GET", "api/v1/conversations/messages", r -> {
            List<JsonObject> infos = new ArrayList<>();
            for (String id : r.query.getOrDefault("message_ids", List.of())) {
                JsonObject m = store.find("commsMessages", Long.parseLong(id));
                if (m == null) continue;
                List<JsonObject> media = new ArrayList<>();
                for (JsonObject f : mediaOf(m)) media.add(obj("id", f.get("id"), "file_name", f.get("file_name"), "href", href(f), "message_id", m.get("id"),
                    "mp4_href", href(f), "path", f.get("path"), "status", f.get("status"), "thumbnail_href", href(f), "transcoded_uuid", f.get("uuid"),
                    "uuid", f.get("uuid"), "client_identifier", f.get("client_identifier")));
                infos.add(obj("id", m.get("id"), "media", media, "status", m.get("status"), "message_actions_allowed", true, "can_be_threaded", true, "is_profane", false));
            }
            return array(infos);
        });
        on("GET", "api/v1/conversations/{conversation_id}", r -> {
            JsonObject c = mine(r, "conversation_id");
            return obj("id", c.get("id"), "highest_brand_id", c.get("filtered_brand_id"), "filtered_brand_id", c.get("filtered_brand_id"));
        });
        on("GET", "api/v1/conversations/{conversation_id}/messages/access_type", r -> { mine(r, "conversation_id"); return obj("access_type", "ALL"); });
        on("POST", "api/v1/conversations/{id}/hide", r -> mark(mine(r, "id"), "hidden", me(r), true));
        on("POST", "api/v1/conversations/{conversation_id}/mute", r -> muted(r, true));
        on("POST", "api/v1/conversations/{conversation_id}/unmute", r -> muted(r, false));
        on("POST", "api/v1/conversations/{conversation_id}/seen", r -> {
            JsonObject c = mine(r, "conversation_id");
            JsonElement last = r.json().get("last_seen_message_id"); // none: all that the conversation holds
            if (last == null || last.isJsonNull()) last = new JsonPrimitive(store.where("commsMessages", m -> num(m, "conversation_id") == num(c, "id"))
                .stream().mapToLong(m -> num(m, "id")).max().orElse(0));
            c.getAsJsonObject("seen").add(String.valueOf(me(r)), last);
            return null;
        });
        // PaginatedEmployeesResponse: the members, by name, a page of limit from the cursor (an index)
        on("GET", "api/v1/conversations/{id}/users", r -> {
            JsonObject c = mine(r, "id"), g = groupOf(c);
            String term = r.q("search_term") == null ? "" : r.q("search_term").toLowerCase();
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement u : c.getAsJsonArray("users")) {
                JsonObject e = employee(u.getAsLong(), g);
                if ((name(e).toLowerCase().contains(term)) && !("1".equals(r.q("exclude_self")) && u.getAsLong() == me(r))) users.add(e);
            }
            users.sort(Comparator.comparing(CommsHubApis::name));
            int from = r.q("cursor") == null ? 0 : Integer.parseInt(r.q("cursor"));
            int to = r.q("limit") == null ? users.size() : Math.min(users.size(), from + Integer.parseInt(r.q("limit")));
            return obj("users", array(users.subList(Math.min(from, to), to)), "has_more", to < users.size(), "next_cursor", to < users.size() ? String.valueOf(to) : null);
        });
        // messages: a page before (older, newest first) or after (newer, oldest first) message_id
        on("GET", "api/v1/conversations/{conversation_id}/messages", r -> {
            JsonObject c = mine(r, "conversation_id");
            boolean after = "after".equals(r.q("fetch")), pointer = "true".equals(r.q("include_pointer_message"));
            Long key = r.q("message_id") == null ? null : Long.valueOf(r.q("message_id"));
            List<JsonObject> page = store.where("commsMessages", m -> num(m, "conversation_id") == num(c, "id") && active(m) && (key == null
                || (after ? num(m, "id") > key : num(m, "id") < key) || pointer && num(m, "id") == key));
            page.sort(Comparator.comparingLong((JsonObject m) -> num(m, "id")));
            if (!after) java.util.Collections.reverse(page);
            return obj("messages", array(page.subList(0, Math.min(page.size(), Integer.parseInt(r.q("limit")))).stream().map(m -> message(m, me(r))).toList()));
        });
        on("POST", "api/v1/conversations/{conversation_id}/messages", r -> sent(told(message(mine(r, "conversation_id"), me(r), r.json()), "message_created")));
        on("POST", "api/v1/conversations/{conversation_id}/messages/create_draft", r -> {
            JsonObject body = r.json();
            body.addProperty("create_draft", true);
            return sent(message(mine(r, "conversation_id"), me(r), body));
        });
        on("PUT", "api/v1/conversations/{conversation_id}/messages/{message_id}", r -> {
            JsonObject m = msg(r);
            if (r.json().has("content")) m.add("content", r.json().get("content"));
            m.addProperty("is_edited", true);
            return sent(told(m, "message_updated"));
        });
        on("DELETE", "api/v1/conversations/{conversation_id}/messages/{message_id}", r -> {
            JsonObject deleted = msg(r);
            store.remove("commsMessages", m -> num(m, "id") == num(deleted, "id"));
            told(deleted, "message_deleted");
            return new JsonPrimitive("OK");
        });
        on("GET", "api/v1/conversations/{conversation_id}/messages/{message_id}/views", r -> {
            JsonObject c = mine(r, "conversation_id");
            long id = num(msg(r), "id");
            List<JsonObject> views = new ArrayList<>();
            for (JsonElement u : c.getAsJsonArray("users")) {
                JsonElement seen = c.getAsJsonObject("seen").get(u.getAsString());
                if (u.getAsLong() != me(r) && seen != null && !seen.isJsonNull() && seen.getAsLong() >= id) views.add(user(u.getAsLong()));
            }
            return obj("views", array(views));
        });
        // a thread on a message: its own conversation, made with the first reply
        on("POST", "api/v1/conversations/{conversation_id}/messages/{message_id}/start_thread", r -> {
            JsonObject c = mine(r, "conversation_id"), parent = msg(r);
            JsonObject t = parent.has("thread_id") ? store.find("commsConversations", num(parent, "thread_id")) : null;
            if (t == null) {
                t = store.add("commsConversations", obj("business_id", c.get("business_id"), "type", "THREAD", "users", c.get("users"), "created", now(),
                    "muted", List.of(), "hidden", List.of(), "seen", new JsonObject(), "parent_message_id", parent.get("id"), "filtered_brand_id", c.get("filtered_brand_id")));
                parent.add("thread_id", t.get("id"));
            }
            JsonObject m = message(t, me(r), r.json().getAsJsonObject("message"));
            return obj("conversation", obj("id", t.get("id"), "messages", List.of(obj("id", m.get("id"), "is_profane", false))));
        });
        on("POST", "api/v1/conversations/{conversation_id}/messages/{message_id}/save", r -> mark(msg(r), "saved_by", me(r), true));
        on("POST", "api/v1/conversations/{conversation_id}/messages/{message_id}/unsave", r -> {
            JsonObject m = msg(r), event = message(m, me(r));
            event.getAsJsonObject("conversation").add("highest_brand_id", mine(r, "conversation_id").get("business_id"));
            Pusher.toUser(me(r), "message_unsaved", event);
            return mark(m, "saved_by", me(r), false);
        });
        on("GET", "api/v1/employees/brands/{brand_id}/users/conversations/messages/saved", r -> {
            long me = me(r);
            List<JsonObject> saved = new ArrayList<>();
            for (JsonObject c : conversations(r, c -> true))
                for (JsonObject m : store.where("commsMessages", m -> num(m, "conversation_id") == num(c, "id") && has(m, "saved_by", me))) saved.add(message(m, me));
            return obj("messages", array(saved));
        });
        // reactions
        on("POST", "api/v1/conversations/{conversation_id}/messages/{message_id}/reactions", r -> {
            JsonObject m = msg(r);
            long id = 1 + store.where("commsMessages", x -> true).stream().flatMap(x -> list(x, "reactions").stream()).mapToLong(x -> num(x, "id")).max().orElse(0);
            m.getAsJsonArray("reactions").add(obj("id", id, "reaction_lookup_id", r.json().get("reaction_lookup_id"), "user", me(r)));
            return obj("id", id);
        });
        on("DELETE", "api/v1/conversations/{conversation_id}/messages/{message_id}/reactions/{reaction_id}", r -> {
            JsonObject m = msg(r);
            long id = r.id("reaction_id"), me = me(r);
            m.getAsJsonArray("reactions").remove(list(m, "reactions").stream().filter(x -> num(x, "id") == id && num(x, "user") == me)
                .findFirst().orElseThrow(() -> new Fail(404, "No reaction " + id)));
            return null;
        });
        on("GET", "api/v1/conversations/{conversation_id}/messages/{message_id}/reactions",
            r -> obj("reactions", array(list(msg(r), "reactions").stream().map(this::reaction).toList())));
        // polls
        on("GET", "api/v1/polls/{poll_id}", r -> poll(poll(r), me(r)));
        on("POST", "api/v1/polls/{poll_id}/vote", r -> {
            JsonObject p = poll(r);
            long me = me(r);
            List<Long> chosen = new ArrayList<>();
            for (JsonElement o : r.json().getAsJsonArray("options")) chosen.add(num(o.getAsJsonObject(), "id"));
            for (JsonObject o : list(p, "options")) {
                mark(o, "voters", me, chosen.contains(num(o, "id")));
                if (!o.has("voted_on")) o.add("voted_on", new JsonObject());
                if (chosen.contains(num(o, "id"))) o.getAsJsonObject("voted_on").addProperty(String.valueOf(me), now());
            }
            return null;
        });
        on("GET", "api/v1/polls/{poll_id}/options/{option_id}/votes", r -> {
            JsonObject o = list(poll(r), "options").stream().filter(x -> num(x, "id") == r.id("option_id")).findFirst().orElseThrow(() -> new Fail(404, "No option"));
            List<JsonObject> votes = new ArrayList<>();
            for (JsonElement v : o.getAsJsonArray("voters"))
                votes.add(obj("id", v, "user", user(v.getAsLong()), "voted_on", o.getAsJsonObject("voted_on").get(v.getAsString())));
            return obj("count", votes.size(), "poll_votes", votes);
        });
        // media: an upload address for each file (FilesApisService keeps what is put there)
        on("GET", "api/v1/conversations/{conversation_id}/messages/{message_id}/presigned_url", r -> {
            JsonObject m = msg(r);
            for (JsonObject f : mediaOf(m)) if (r.q("client_identifier").equals(Store.text(f, "client_identifier"))) return upload(f);
            String uuid = UUID.randomUUID().toString();
            return upload(store.add("commsMedia", obj("message_id", m.get("id"), "file_name", r.q("file_name"), "type", r.q("media_type"), "uuid", uuid,
                "path", "communication/" + uuid + "/", "status", "DRAFT", "client_identifier", r.q("client_identifier"), "created", now())));
        });
        on("GET", "api/v1/conversations/{conversation_id}/messages/{message_id}/media/{media_id}/presigned_url", r -> {
            msg(r);
            JsonObject f = store.find("commsMedia", r.id("media_id"));
            if (f == null) throw new Fail(404, "No media");
            if ("ACTIVE".equals(Store.text(f, "status"))) throw new Fail(400, "Media already uploaded", "MEDIA_ALREADY_UPLOADED");
            return upload(f);
        });
        on("GET", "api/v1/conversations/{conversation_id}/messages/media", r -> {
            JsonObject c = mine(r, "conversation_id");
            return obj("media", array(files(r, m -> num(m, "conversation_id") == num(c, "id"))));
        });
        on("GET", "api/v1/employees/brands/{brand_id}/users/conversations/messages/media", r -> {
            List<Long> ids = conversations(r, c -> true).stream().map(c -> num(c, "id")).toList();
            String term = r.q("search_term") == null ? "" : r.q("search_term").toLowerCase();
            List<JsonObject> files = files(r, m -> ids.contains(num(m, "conversation_id")));
            files.removeIf(f -> !Store.text(f, "file_name").toLowerCase().contains(term));
            files.sort(Comparator.comparing(f -> Store.text(f, "FILE_NAME".equals(r.q("sort_by")) ? "file_name" : "created")));
            if ("DESC".equals(r.q("sort_type"))) java.util.Collections.reverse(files);
            int limit = Integer.parseInt(r.q("limit"));
            return obj("media", array(SchedulingApis.page(files, r)), "current_page", Integer.parseInt(r.q("offset")) / limit + 1,
                "per_page", limit, "total", files.size(), "total_pages", (files.size() + limit - 1) / limit);
        });
        // groups
        on("POST", "api/v2/employees/brands/{brand_id}/conversations/groups", r -> {
            JsonObject body = r.json();
            List<Long> users = new ArrayList<>(List.of(me(r)));
            if (body.has("users") && body.get("users").isJsonArray()) for (JsonElement u : body.getAsJsonArray("users")) users.add(num(u.getAsJsonObject(), "id"));
            List<Long> owners = new ArrayList<>();
            if (body.has("co_owners") && body.get("co_owners").isJsonArray()) for (JsonElement u : body.getAsJsonArray("co_owners")) owners.add(num(u.getAsJsonObject(), "user_id"));
            JsonObject c = store.add("commsConversations", obj("business_id", business(r), "type", "GROUP", "users", users(r, users.stream().map(String::valueOf).toList()),
                "created", now(), "muted", List.of(), "hidden", List.of(), "seen", new JsonObject(), "filtered_brand_id", body.get("filtered_brand_id")));
            // a group takes its conversation's id (the members screen asks for a group's users by its id)
            JsonObject g = obj("id", c.get("id"), "conversation_id", c.get("id"), "name", body.get("name"), "description", body.get("description"),
                "owner_id", me(r), "co_owners", owners, "status", "ACTIVE", "created", now(), "created_by", me(r), "media", List.of());
            store.list("commsGroups").add(g);
            told(g, "ACTIVE", "added_to_group");
            return obj("id", g.get("id"), "conversation", obj("id", c.get("id")));
        });
        on("GET", "api/v1/conversations/groups/{group_id}", r -> {
            JsonObject g = myGroup(r), c = store.find("commsConversations", num(g, "conversation_id"));
            List<JsonObject> coOwners = new ArrayList<>();
            for (JsonElement u : g.getAsJsonArray("co_owners")) coOwners.add(obj("id", u, "user_id", u, "user", employee(u.getAsLong(), g)));
            return obj("id", g.get("id"), "status", g.get("status"), "name", g.get("name"), "created", g.get("created"), "description", g.get("description"),
                "filtered_brand", filtered(c), "owner", employee(num(g, "owner_id"), g), "created_by", employee(num(g, "created_by"), g),
                "users_count", c.getAsJsonArray("users").size(), "media", g.get("media"), "co_owners", coOwners,
                "conversation", obj("id", c.get("id"), "conversation_user_status", "ACTIVE", "section", null));
        });
        on("PUT", "api/v1/conversations/groups/{group_id}", r -> {
            JsonObject g = myGroup(r);
            for (String key : List.of("name", "description"))
                for (JsonElement w : store.list("profaneWords"))
                    if (String.valueOf(Store.text(r.json(), key)).toLowerCase().matches("(?s).*\\b" + w.getAsString() + "\\b.*"))
                        throw new Fail(400, "The text holds a profane word", "PROFANITY_CHECK_FAILED");
            for (String key : List.of("name", "description")) if (r.json().has(key) && !r.json().get(key).isJsonNull()) g.add(key, r.json().get(key));
            return told(g, Store.text(g, "status"), "group_updated");
        });
        on("GET", "api/v1/conversations/groups/{group_id}/media/presigned_url", r -> {
            myGroup(r);
            String uuid = UUID.randomUUID().toString();
            return upload(store.add("commsMedia", obj("file_name", r.q("file_name"), "type", r.q("media_type"), "uuid", uuid,
                "path", "communication/groups/" + uuid + "/", "status", "DRAFT", "created", now())));
        });
        on("PUT", "api/v1/conversations/groups/{group_id}/media", r -> {
            JsonObject g = myGroup(r);
            g.add("media", array(List.of(obj("href", r.json().get("path"), "type", r.json().get("type")))));
            told(g, Store.text(g, "status"), "group_updated");
            return obj("id", g.get("id"), "presigned_url", r.json().get("path"));
        });
        on("DELETE", "api/v1/conversations/groups/{group_id}", r -> told(myGroup(r), "INACTIVE", "group_archived"));
        on("POST", "api/v1/conversations/groups/{group_id}/unarchive", r -> told(myGroup(r), "ACTIVE", "group_unarchived"));
        on("POST", "api/v1/conversations/groups/{group_id}/leave", r -> {
            JsonObject g = myGroup(r), c = store.find("commsConversations", num(g, "conversation_id"));
            mark(c, "users", me(r), false);
            if (num(g, "owner_id") == me(r) && r.json().has("owner_id") && !r.json().get("owner_id").isJsonNull()) g.add("owner_id", r.json().get("owner_id"));
            return new JsonPrimitive("OK");
        });
        on("POST", "api/v1/conversations/groups/{id}/users", r -> {
            JsonObject c = store.find("commsConversations", num(myGroup(r, "id"), "conversation_id"));
            List<JsonObject> added = new ArrayList<>();
            for (JsonElement u : r.json().getAsJsonArray("users")) {
                long id = colleague(r, num(u.getAsJsonObject(), "id"));
                mark(c, "users", id, true);
                added.add(user(id));
            }
            members(c, "members_joined_group", "added_users_sub_list", added);
            return new JsonPrimitive("OK");
        });
        on("DELETE", "api/v1/conversations/groups/{group_id}/users/{id}", r -> {
            JsonObject g = myGroup(r), c = store.find("commsConversations", num(g, "conversation_id"));
            mark(c, "users", r.id("id"), false);
            mark(g, "co_owners", r.id("id"), false);
            members(c, "members_left_group", "left_users", List.of(obj("id", r.id("id"))));
            return new JsonPrimitive(name(user(r.id("id"))) + " is removed from the group");
        });
        // colleagues: by search term and location, outside a group, or the caller's frequent contacts
        on("GET", "api/v1/employees/brands/{brand_id}/users", r -> {
            business(r);
            String term = r.q("search_term") == null ? "" : r.q("search_term").toLowerCase();
            JsonObject g = r.q("exclude_users_in_group_id") == null ? null : myGroup(r, Long.parseLong(r.q("exclude_users_in_group_id")));
            JsonObject c = g == null ? null : store.find("commsConversations", num(g, "conversation_id"));
            List<JsonObject> found = new ArrayList<>();
            for (long id : colleagues(r, r.q("filtered_brand_id")))
                if (name(user(id)).toLowerCase().contains(term) && (c == null || !has(c, "users", id))) found.add(employee(id, null));
            return obj("users", array(found));
        });
        on("GET", "api/v1/employees/brands/{brand_id}/frequently_contacted_users", r -> {
            List<Long> all = colleagues(r, r.q("filtered_brand_id"));
            List<JsonObject> found = new ArrayList<>();
            for (long id : all)
                if (id != me(r) && !conversations(r, c -> has(c, "users", id) && !"THREAD".equals(Store.text(c, "type"))).isEmpty()) found.add(employee(id, null));
            return obj("users", array(found));
        });
        on("GET", "api/v1/employees/brands/{brand_id}/users/{user_id}", r -> {
            business(r);
            JsonObject[] who = account(r.id("user_id"));
            List<JsonObject> brands = new ArrayList<>();
            for (JsonElement b : who[1].getAsJsonArray("brandIds")) brands.add(brand(b.getAsLong(), num(who[1], "defaultBrandId")));
            JsonObject u = user(r.id("user_id"));
            u.add("phone", who[0].get("phone"));
            u.add("email", who[0].get("email"));
            u.add("brands", array(brands));
            return u;
        });
    }

    // the caller, the workspace of the path and the caller's conversations

    private static long me(Req r) { return num(r.account(), "teamUserId"); }

    private static long business(Req r) {
        long b = r.id("brand_id");
        if (b != num(r.account(), "businessId")) throw new Fail(403, "UNAUTHORIZED_BRAND");
        return b;
    }

    private List<JsonObject> conversations(Req r, Predicate<JsonObject> test) {
        long b = business(r), me = me(r);
        return store.where("commsConversations", c -> num(c, "business_id") == b && has(c, "users", me) && test.test(c));
    }

    private JsonObject mine(Req r, String name) {
        JsonObject c = store.find("commsConversations", r.id(name));
        if (c == null || !has(c, "users", me(r))) throw new Fail(404, "No conversation " + r.path.get(name));
        return c;
    }

    private JsonObject msg(Req r) {
        JsonObject c = mine(r, "conversation_id"), m = store.find("commsMessages", r.id("message_id"));
        if (m == null || num(m, "conversation_id") != num(c, "id")) throw new Fail(404, "No message " + r.path.get("message_id"));
        return m;
    }

    private JsonObject poll(Req r) {
        JsonObject p = store.find("commsPolls", r.id("poll_id"));
        List<JsonObject> in = store.where("commsMessages", m -> m.has("poll_id") && !m.get("poll_id").isJsonNull() && num(m, "poll_id") == r.id("poll_id"));
        if (p == null || in.isEmpty() || !has(store.find("commsConversations", num(in.get(0), "conversation_id")), "users", me(r))) throw new Fail(404, "No poll");
        return p;
    }

    private JsonObject myGroup(Req r) { return myGroup(r, r.id("group_id")); }

    private JsonObject myGroup(Req r, String name) { return myGroup(r, r.id(name)); }

    private JsonObject myGroup(Req r, long id) {
        JsonObject g = store.find("commsGroups", id);
        if (g == null || !has(store.find("commsConversations", num(g, "conversation_id")), "users", me(r))) throw new Fail(404, "No group " + id);
        return g;
    }

    private JsonObject groupOf(JsonObject c) {
        List<JsonObject> g = store.where("commsGroups", x -> num(x, "conversation_id") == num(c, "id"));
        return g.isEmpty() ? null : g.get(0);
    }

    /** The caller's direct conversation with exactly these users (the caller among them). */
    private JsonObject direct(Req r, List<Long> users) {
        for (JsonObject c : conversations(r, c -> "DIRECT".equals(Store.text(c, "type")) && c.getAsJsonArray("users").size() == users.size()))
            if (users.stream().allMatch(u -> has(c, "users", u))) return c;
        return null;
    }

    /** The caller and the given teamUserIds, each a colleague. */
    private List<Long> users(Req r, List<String> ids) {
        List<Long> users = new ArrayList<>(List.of(me(r)));
        for (String id : ids) if (!users.contains(colleague(r, Long.parseLong(id)))) users.add(Long.parseLong(id));
        return users;
    }

    /** The teamUserId of an employee of the caller's business. */
    private long colleague(Req r, long id) {
        if (num(account(id)[1], "businessId") != num(r.account(), "businessId")) throw new Fail(400, "Not a colleague: " + id);
        return id;
    }

    /** The teamUserIds at the caller's business (or at the location asked for). */
    private List<Long> colleagues(Req r, String brand) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject e : store.where("employees", e -> true))
            for (JsonObject a : list(e, "accounts"))
                if (num(a, "businessId") == business(r) && (brand == null || has(a, "brandIds", Long.parseLong(brand)))) ids.add(num(a, "teamUserId"));
        return ids;
    }

    // the JSON the app reads

    private JsonObject[] account(long teamUserId) {
        for (JsonObject e : store.where("employees", e -> true))
            for (JsonObject a : list(e, "accounts")) if (num(a, "teamUserId") == teamUserId) return new JsonObject[] {e, a};
        throw new Fail(404, "No user " + teamUserId);
    }

    /** CommsHubUser */
    private JsonObject user(long teamUserId) {
        JsonObject[] who = account(teamUserId);
        JsonElement position = who[1].getAsJsonArray("positions").isEmpty() ? null : who[1].getAsJsonArray("positions").get(0);
        return obj("id", teamUserId, "first_name", who[0].get("firstName"), "last_name", who[0].get("lastName"), "known_as", who[1].get("knownAs"),
            "profile_image", null, "primary_location", location(num(who[1], "defaultBrandId"), true),
            "primary_position", position == null ? null : obj("id", position.getAsJsonObject().get("id"), "name", position.getAsJsonObject().get("name")),
            "type", "EMPLOYEE", "is_reachable", true, "status", "ACTIVE");
    }

    /** Employee: a user, with co_owner when the user co-owns the group. */
    private JsonObject employee(long teamUserId, JsonObject group) {
        JsonObject e = user(teamUserId);
        e.add("co_owner", group != null && has(group, "co_owners", teamUserId) ? obj("user_id", teamUserId) : JsonNull.INSTANCE);
        return e;
    }

    private JsonObject location(long brandId, boolean primary) {
        JsonObject b = store.find("brands", brandId);
        JsonObject place = b.getAsJsonArray("locations").get(0).getAsJsonObject();
        return obj("id", brandId, "is_employer", false, "is_primary", primary, "name", b.get("name"), "formatted_address", place.get("city"));
    }

    /** commshub Brand */
    private JsonObject brand(long brandId, long primary) {
        return obj("id", brandId, "name", store.find("brands", brandId).get("name"), "location", location(brandId, brandId == primary),
            "media", List.of(), "is_primary_location", brandId == primary);
    }

    /** The location the conversation was started at, if any. */
    private JsonObject filtered(JsonObject c) {
        return c.has("filtered_brand_id") && !c.get("filtered_brand_id").isJsonNull() ? brand(num(c, "filtered_brand_id"), num(c, "filtered_brand_id")) : null;
    }

    private long unread(JsonObject c, long me) {
        JsonElement seen = c.getAsJsonObject("seen").get(String.valueOf(me));
        long last = seen == null || seen.isJsonNull() ? 0 : seen.getAsLong();
        return store.where("commsMessages", m -> num(m, "conversation_id") == num(c, "id") && active(m) && num(m, "id") > last && num(m, "from_user") != me).size();
    }

    /** CommsHubConversation */
    private JsonObject conversation(JsonObject c, long me) {
        List<JsonObject> messages = store.where("commsMessages", m -> num(m, "conversation_id") == num(c, "id") && active(m));
        JsonObject last = messages.stream().max(Comparator.comparingLong(m -> num(m, "id"))).orElse(null);
        JsonObject g = groupOf(c);
        return obj("id", c.get("id"), "is_muted", has(c, "muted", me), "users", array(c.getAsJsonArray("users").asList().stream().map(u -> user(u.getAsLong())).toList()),
            "created", c.get("created"), "last_message", last == null ? null : message(last, me), "unread_messages_count", unread(c, me),
            "last_seen_message_id", c.getAsJsonObject("seen").get(String.valueOf(me)), "highest_brand_id", c.get("filtered_brand_id"),
            "filtered_brand", filtered(c), "is_hidden", has(c, "hidden", me), "group", g == null ? null : obj("id", g.get("id")),
            "section", c.has("section_id") && !c.get("section_id").isJsonNull() ? obj("id", c.get("section_id")) : null,
            "conversation_user_status", "ACTIVE");
    }

    /** CommsHubGroup */
    private JsonObject group(JsonObject g, JsonObject c, long me) {
        JsonObject conversation = conversation(c, me);
        List<JsonObject> coOwners = new ArrayList<>();
        for (JsonElement u : g.getAsJsonArray("co_owners")) coOwners.add(obj("user_id", u));
        return obj("id", g.get("id"), "name", g.get("name"), "owner_id", g.get("owner_id"), "conversation", conversation, "media", g.get("media"),
            "is_muted", has(c, "muted", me), "status", g.get("status"), "unread_messages_count", conversation.get("unread_messages_count"),
            "last_seen_message_id", conversation.get("last_seen_message_id"), "co_owners", coOwners, "filtered_brand", filtered(c),
            "can_add_members", true, "can_users_join", false, "messages_with_attachments_allowed", true, "created_by_type", "USER");
    }

    /** CommsHubMessage: as the caller sees it */
    private JsonObject message(JsonObject m, long me) {
        JsonObject c = store.find("commsConversations", num(m, "conversation_id")), g = groupOf(c);
        JsonObject text = m.getAsJsonObject("content");
        if (text != null && !text.has("components")) text.add("components", array(List.of(obj("type", "text", "text", text.get("text")))));
        JsonObject parent = c.has("parent_message_id") ? store.find("commsMessages", num(c, "parent_message_id")) : null;
        JsonObject thread = m.has("thread_id") ? store.find("commsConversations", num(m, "thread_id")) : null;
        JsonObject out = obj("id", m.get("id"), "uuid", m.get("uuid"), "type", m.get("type"), "is_red_flagged", false, "is_saved", has(m, "saved_by", me),
            "is_edited", m.has("is_edited") && m.get("is_edited").getAsBoolean(), "is_profane", false, "from_user", user(num(m, "from_user")),
            "content", text, "created", m.get("created"), "media", array(mediaOf(m).stream().map(this::media).toList()),
            "conversation", obj("id", c.get("id"), "type", c.get("type"), "group", g == null ? null : obj("id", g.get("id"), "name", g.get("name")),
                "threaded_message", parent == null ? null : message(parent, me)),
            "thread", thread == null ? null : obj("conversation", obj("id", thread.get("id"), "messages_count",
                store.where("commsMessages", x -> num(x, "conversation_id") == num(thread, "id") && active(x)).size(),
                "last_seen_message_id", thread.getAsJsonObject("seen").get(String.valueOf(me)), "unread_messages_count", unread(thread, me))),
            "reactions", array(list(m, "reactions").stream().map(this::reaction).toList()), "message_actions_allowed", true,
            "can_be_threaded", !"THREAD".equals(Store.text(c, "type")), "from_user_type", "USER",
            "poll", m.has("poll_id") && !m.get("poll_id").isJsonNull() ? poll(store.find("commsPolls", num(m, "poll_id")), me) : null);
        return out;
    }

    private JsonObject reaction(JsonObject x) {
        JsonObject lookup = store.find("commsReactionLookups", num(x, "reaction_lookup_id"));
        return obj("id", x.get("id"), "reaction_lookup", lookup, "user", user(num(x, "user")));
    }

    /** Poll: each option's votes hold the caller's own vote only */
    private JsonObject poll(JsonObject p, long me) {
        JsonObject out = p.deepCopy();
        for (JsonElement o : out.getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject();
            JsonArray voters = option.getAsJsonArray("voters");
            option.addProperty("votes_count", voters.size());
            option.add("votes", array(has(option, "voters", me) ? List.of(obj("id", me, "user", user(me))) : List.of()));
            option.remove("voters");
            option.remove("voted_on");
        }
        return out;
    }

    /** A message the app sends into the conversation (a draft when create_draft is set), with its poll. */
    private JsonObject message(JsonObject c, long me, JsonObject body) {
        JsonObject m = obj("conversation_id", c.get("id"), "from_user", me, "type", "NORMAL", "uuid", body.get("uuid"),
            "content", body.has("content") && !body.get("content").isJsonNull() ? body.get("content") : obj("text", ""),
            "created", now(), "status", body.has("create_draft") && !body.get("create_draft").isJsonNull() && body.get("create_draft").getAsBoolean() ? "DRAFT" : "ACTIVE",
            "reactions", List.of(), "saved_by", List.of());
        if (body.has("poll") && body.get("poll").isJsonObject()) {
            JsonObject p = body.getAsJsonObject("poll").deepCopy();
            long option = 1 + store.where("commsPolls", x -> true).stream().flatMap(x -> list(x, "options").stream()).mapToLong(x -> num(x, "id")).max().orElse(0);
            for (JsonObject o : list(p, "options")) {
                o.addProperty("id", option++);
                o.add("voters", new JsonArray());
                o.add("voted_on", new JsonObject());
            }
            m.add("poll_id", store.add("commsPolls", p).get("id"));
            m.addProperty("type", "POLL");
        }
        store.add("commsMessages", m);
        mark(c, "hidden", me, false);
        c.getAsJsonObject("seen").add(String.valueOf(me), m.get("id"));
        return m;
    }

    /** Tells each member of the message's conversation (the sender's other devices too) of the message's change through Pusher. */
    private JsonObject told(JsonObject m, String change) {
        JsonObject c = store.find("commsConversations", num(m, "conversation_id"));
        for (JsonElement u : c.getAsJsonArray("users")) {
            JsonObject event = message(m, u.getAsLong());
            event.getAsJsonObject("conversation").add("highest_brand_id", c.get("business_id"));
            Pusher.toUser(u.getAsLong(), change, event);
        }
        return m;
    }

    /** The caller mutes or unmutes the conversation; the caller's devices are told through Pusher. */
    private JsonElement muted(Req r, boolean muted) {
        JsonObject c = mine(r, "conversation_id");
        Pusher.toUser(me(r), muted ? "conversation_muted" : "conversation_unmuted", obj("id", c.get("id"), "highest_brand_id", c.get("business_id")));
        return mark(c, "muted", me(r), muted);
    }

    /** The group takes the status; each member (the caller's other devices too) is told through Pusher. */
    private JsonObject told(JsonObject g, String status, String event) {
        g.addProperty("status", status);
        JsonObject c = store.find("commsConversations", num(g, "conversation_id"));
        for (JsonElement u : c.getAsJsonArray("users")) {
            JsonObject group = group(g, c, u.getAsLong());
            group.getAsJsonObject("conversation").add("highest_brand_id", c.get("business_id"));
            Pusher.toUser(u.getAsLong(), event, group);
        }
        return null;
    }

    /** The group's members are told through Pusher who joined or left, and how many it holds now. */
    private void members(JsonObject c, String event, String key, List<JsonObject> users) {
        for (JsonElement u : c.getAsJsonArray("users")) {
            JsonObject conversation = conversation(c, u.getAsLong());
            conversation.add("highest_brand_id", c.get("business_id"));
            Pusher.toUser(u.getAsLong(), event, obj("total_users_count", c.getAsJsonArray("users").size(), key, users, "conversation", conversation));
        }
    }

    private JsonObject sent(JsonObject m) {
        return obj("id", m.get("id"), "is_profane", false, "poll", m.has("poll_id") && !m.get("poll_id").isJsonNull() ? poll(store.find("commsPolls", num(m, "poll_id")), num(m, "from_user")) : null);
    }

    private List<JsonObject> mediaOf(JsonObject m) {
        return store.where("commsMedia", f -> f.has("message_id") && num(f, "message_id") == num(m, "id"));
    }

    /** CommsHubMessageMedia */
    private JsonObject media(JsonObject f) {
        return obj("id", f.get("id"), "path", f.get("path"), "uuid", f.get("uuid"), "status", f.get("status"), "file_name", f.get("file_name"),
            "href", href(f), "mp4_href", href(f), "type", f.get("type"), "duration", f.get("duration"), "thumbnail_href", href(f));
    }

    /** CommsHubFile of the uploaded media of the messages that pass the test and of the types asked for */
    private List<JsonObject> files(Req r, Predicate<JsonObject> messages) {
        List<String> types = r.query.getOrDefault("types", List.of());
        List<JsonObject> files = new ArrayList<>();
        for (JsonObject m : store.where("commsMessages", m -> messages.test(m) && active(m)))
            for (JsonObject f : mediaOf(m))
                if ("ACTIVE".equals(Store.text(f, "status")) && (types.isEmpty() || types.contains(Store.text(f, "type")))) {
                    JsonObject file = media(f);
                    file.addProperty("created", Store.text(f, "created").substring(0, 19));
                    file.add("message", message(m, me(r)));
                    file.add("transcoded_uuid", f.get("uuid"));
                    files.add(file);
                }
        return files;
    }

    private static String href(JsonObject f) {
        return "http://localhost:" + Backend.PORT + "/" + FilesApisService.PREFIX + Store.text(f, "path") + Store.text(f, "file_name");
    }

    private static JsonObject upload(JsonObject f) { return obj("id", f.get("id"), "presigned_url", href(f)); }

    private static boolean active(JsonObject m) { return "ACTIVE".equals(Store.text(m, "status")); }

    private static List<JsonObject> list(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key).asList().stream().map(JsonElement::getAsJsonObject).toList() : List.of();
    }

    /** Adds or removes the id in the object's array of that name. */
    private static JsonElement mark(JsonObject o, String key, long id, boolean in) {
        if (!o.has(key)) o.add(key, new JsonArray());
        o.getAsJsonArray(key).remove(new JsonPrimitive(id));
        if (in) o.getAsJsonArray(key).add(id);
        return null;
    }

    private static String name(JsonObject user) { return Store.text(user, "first_name") + " " + Store.text(user, "last_name"); }

    static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
    }
}
