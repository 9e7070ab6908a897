// The local replacement of the app's back end: COMMUNICATION's news feed (di/net/communication/
// CommunicationApis), legacy envelope: a location's posts, newest first, with their comments.
package backend.apis;

import backend.Api;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Serves a location's news feed from the in-memory Store: posts are paged by id, newest first, and
 * each one goes back with its author as a member and its first three comments. Posting parses the
 * multipart body by hand, and only the author can delete a post, which also removes its comments.
 */
public class CommunicationApis extends Api {
    public CommunicationApis(Store store) {
        super(store);
        // PostsResponse.posts: a page of the location's posts, or those before or after post_id
        on("GET", "api/v2/mobile/brands/{brandId}/posts", r -> {
            long brand = TeamApis.member(r, "brandId"), pivot = r.q("post_id") == null ? 0 : Long.parseLong(r.q("post_id"));
            List<JsonObject> posts = store.where("posts", p -> num(p, "brand_id") == brand
                && ("before".equals(r.q("fetch")) ? num(p, "id") < pivot : num(p, "id") > pivot));
            posts.sort(Comparator.comparingLong(p -> -num(p, "id")));
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject p : posts.subList(0, Math.min(posts.size(), Integer.parseInt(r.q("limit"))))) page.add(post(p));
            return obj("posts", array(page));
        });
        // multipart: the text as "content", each photo as an "images[]" file; PostsResponse.post
        on("POST", "api/v2/brands/{brandId}/posts", r -> {
            JsonObject p = obj("brand_id", TeamApis.member(r, "brandId"), "teamUserId", r.account().get("teamUserId"),
                "created", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString(), "media", new JsonArray());
            String raw = new String(r.raw, StandardCharsets.ISO_8859_1), boundary = raw.substring(0, raw.indexOf("\r\n"));
            for (String part : raw.split(boundary)) {
                int at = part.indexOf("\r\n\r\n");
                if (at < 0) continue;
                String head = part.substring(0, at), value = part.substring(at + 4, part.length() - 2);
                if (head.contains("name=\"content\"")) p.addProperty("content", new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                else if (head.contains("filename=")) p.getAsJsonArray("media").add(obj("type", "IMAGE", "uuid", UUID.randomUUID().toString(),
                    "path", head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), "size", value.length()));
            }
            return obj("post", post(store.add("posts", p)));
        });
        // only the author deletes a post, with its comments
        on("DELETE", "api/v1/brands/{brandId}/posts/{postId}", r -> {
            JsonObject p = own(r);
            store.remove("postComments", c -> num(c, "post_id") == num(p, "id"));
            store.remove("posts", x -> x == p);
            return null;
        });
        // CommentResponse: a page of the post's comments, newest first
        on("GET", "api/v1/mobile/brands/{brandId}/posts/{postId}/comments", r -> {
            int offset = Integer.parseInt(r.q("offset")), limit = Integer.parseInt(r.q("limit"));
            return obj("comments", comments(find(r), offset, limit));
        });
        // CommentRequest: the comment, as the app's Comment
        on("POST", "api/v1/brands/{brandId}/posts/{postId}/comments", r -> comment(store.add("postComments", obj("post_id", num(find(r), "id"),
            "brand_id", r.id("brandId"), "teamUserId", r.account().get("teamUserId"), "content", r.json().get("content"),
            "created", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString()))));
    }

    private JsonObject find(Req r) {
        JsonObject p = store.find("posts", r.id("postId"));
        if (p == null || num(p, "brand_id") != TeamApis.member(r, "brandId")) throw new Fail(404, "No such post");
        return p;
    }

    private JsonObject own(Req r) {
        JsonObject p = find(r);
        if (!p.get("teamUserId").equals(r.account().get("teamUserId"))) throw new Fail(403, "Not the author");
        return p;
    }

    /** The app's Post: its author as a member, its media and the first page of its comments. */
    private JsonObject post(JsonObject p) {
        return obj("id", p.get("id"), "brand_id", p.get("brand_id"), "content", p.get("content"), "created", gmt(p), "updated", gmt(p),
            "user", person(store, num(p, "teamUserId")), "media", p.get("media"), "comments", comments(p, 0, 3));
    }

    private JsonObject comments(JsonObject p, int offset, int limit) {
        List<JsonObject> all = store.where("postComments", c -> num(c, "post_id") == num(p, "id"));
        all.sort(Comparator.comparingLong(c -> -num(c, "id")));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject c : all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))) page.add(comment(c));
        return obj("list", array(page), "has_more", offset + limit < all.size());
    }

    private JsonObject comment(JsonObject c) {
        return obj("id", c.get("id"), "brand_id", c.get("brand_id"), "content", c.get("content"), "created", gmt(c), "updated", gmt(c),
            "user", person(store, num(c, "teamUserId")));
    }

    /** A stored date as the feed's GMT text ("Mon, 2 Jan 2023 10:00:00 GMT"). */
    private static String gmt(JsonObject o) {
        return DateTimeFormatter.RFC_1123_DATE_TIME.format(LocalDateTime.parse(o.get("created").getAsString()).atOffset(ZoneOffset.UTC));
    }

    /** The models.Member of a team user: id, names and positions. */
    static JsonObject person(Store store, long teamUserId) {
        for (JsonObject e : store.where("employees", e -> true))
            for (JsonElement x : e.getAsJsonArray("accounts")) {
                JsonObject a = x.getAsJsonObject();
                if (num(a, "teamUserId") == teamUserId)
                    return obj("id", teamUserId, "sylelor_user_id", a.get("userId"), "first_name", e.get("firstName"), "last_name", e.get("lastName"),
                        "known_as", a.get("knownAs"), "positions", a.get("positions"), "types", List.of("EMPLOYEE"));
            }
        return obj("id", teamUserId);
    }
}
