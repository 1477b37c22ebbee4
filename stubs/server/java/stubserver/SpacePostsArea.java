// Stand-in for the school server's space wall API (part of StubServer): posts, comments, reactions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.message;
import static stubserver.StubServer.string;

/**
 * The posts of each space ("spacePosts": Id, SpaceId, UserId, Body, PostDate, IsPinned, IsEdited,
 * and for an attachment PostFileUri, a path on this server, and PostFileData) and their comments
 * ("spacePostComments": CommentId, PostId, UserId, Body, CommentDate, IsEdited).
 * Reactions share "spacePostReflections" (PostId is the post's or the comment's id). A member posts
 * and comments, edits and deletes their own; the space's owner also edits, deletes and pins any.
 */
class SpacePostsArea implements StubServer.Area {

    private final StubServer server;
    private String base = "";

    SpacePostsArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (!call.path.startsWith("/api/spaces/posts") && !call.path.equals("/api/spaces/reflections")) {
            return null;
        }
        long me = call.info.getAsJsonObject("BasicProfileInfo").get("Id").getAsLong();
        base = call.base;
        if (call.is("GET", "/api/spaces/posts/permissions")) {
            return json(200, permissions(call, space(call.query.getOrDefault("spaceId", "")), me));
        }
        if (call.is("GET", "/api/spaces/posts")) {
            JsonObject space = space(call.query.getOrDefault("spaceId", ""));
            if (space == null || !permissions(call, space, me).has("CanViewPosts")) {
                return json(403, message("You can't see this space's posts."));
            }
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement e : server.collection("spacePosts")) {
                if (string(e.getAsJsonObject(), "SpaceId").equals(string(space, "SpaceId"))) {
                    posts.add(e.getAsJsonObject());
                }
            }
            // Pinned first, then the newest.
            posts.sort((a, b) -> a.get("IsPinned").getAsBoolean() != b.get("IsPinned").getAsBoolean()
                    ? (a.get("IsPinned").getAsBoolean() ? -1 : 1) : string(b, "PostDate").compareTo(string(a, "PostDate")));
            JsonArray list = new JsonArray();
            for (JsonObject post : posts) {
                list.add(post(post, me));
            }
            JsonObject page = new JsonObject();
            page.add("PostsList", list);
            page.addProperty("HasMore", false);
            return json(200, page);
        }
        JsonObject request = call.method.equals("GET") ? new JsonObject() : call.json().getAsJsonObject();
        if (call.is("POST", "/api/spaces/posts")) {
            JsonObject space = space(value(request, "ContextId"));
            if (space == null || !permissions(call, space, me).has("CanAddPost")) {
                return json(403, message("You can't post in this space."));
            }
            if (value(request, "Body").trim().isEmpty()) {
                return json(400, message("A post needs a text."));
            }
            JsonObject post = new JsonObject();
            post.addProperty("Id", nextId("spacePosts", "Id", "post-"));
            post.addProperty("SpaceId", string(space, "SpaceId"));
            post.addProperty("UserId", me);
            post.addProperty("Body", value(request, "Body"));
            post.addProperty("PostDate", LocalDateTime.now().withNano(0).toString());
            post.addProperty("IsPinned", false);
            post.addProperty("IsEdited", false);
            server.collection("spacePosts").add(post);
            return json(200, post(post, me));
        }
        if (call.is("POST", "/api/spaces/reflections")) {
            String id = value(request, "ReflectionContextId");
            JsonArray reflections = server.collection("spacePostReflections");
            for (int i = reflections.size() - 1; i >= 0; i--) {
                JsonObject r = reflections.get(i).getAsJsonObject();
                if (string(r, "PostId").equals(id) && r.get("UserId").getAsLong() == me) {
                    reflections.remove(i);
                }
            }
            String state = value(request, "ReflectionState");
            if (!state.equals("0")) {
                JsonObject r = new JsonObject();
                r.addProperty("PostId", id);
                r.addProperty("ReflectionType", state);
                r.addProperty("UserId", me);
                reflections.add(r);
            }
            return json(200, message("Saved."));
        }
        if (call.path.startsWith("/api/spaces/posts/comments")) {
            return comments(call, request, me);
        }
        if (!call.is("PUT", "/api/spaces/posts") && !call.is("POST", "/api/spaces/posts/delete")
                && !call.is("POST", "/api/spaces/posts/pin")) {
            return null;
        }
        JsonObject post = find(server.collection("spacePosts"), "Id", value(request, call.is("PUT", "/api/spaces/posts") ? "Id"
                : call.path.endsWith("/delete") ? "PostId" : "postId"));
        if (post == null) {
            return json(404, message("No such post."));
        }
        JsonObject rights = permissions(call, space(string(post, "SpaceId")), me);
        boolean mine = post.get("UserId").getAsLong() == me;
        if (call.is("PUT", "/api/spaces/posts")) {
            if (!(rights.has("CanEditAnyPost") || mine && rights.has("CanEditMyPosts"))) {
                return json(403, message("You can't edit this post."));
            }
            post.addProperty("Body", value(request, "Body"));
            post.addProperty("IsEdited", true);
            return json(200, post(post, me));
        }
        if (call.is("POST", "/api/spaces/posts/delete")) {
            if (!(rights.has("CanDeleteAnyPost") || mine && rights.has("CanDeleteMyPosts"))) {
                return json(403, message("You can't delete this post."));
            }
            server.collection("spacePosts").remove(post);
            return json(200, message("Deleted."));
        }
        if (call.is("POST", "/api/spaces/posts/pin")) {
            if (!rights.has("ManagePostPinning")) {
                return json(403, message("You can't pin posts here."));
            }
            boolean pinned = value(request, "isPinned").equals("true");
            if (pinned) {
                for (JsonElement e : server.collection("spacePosts")) {
                    if (string(e.getAsJsonObject(), "SpaceId").equals(string(post, "SpaceId"))) {
                        e.getAsJsonObject().addProperty("IsPinned", false);
                    }
                }
            }
            post.addProperty("IsPinned", pinned);
            JsonObject reply = new JsonObject();
            reply.addProperty("IsPinned", pinned);
            return json(200, reply);
        }
        return null;
    }

    /** A post's comments a page at a time (oldest first), and adding, editing and deleting one. */
    private StubServer.Reply comments(StubServer.Call call, JsonObject request, long me) {
        JsonArray all = server.collection("spacePostComments");
        if (call.is("GET", "/api/spaces/posts/comments")) {
            String postId = call.query.getOrDefault("postId", "");
            int size = Integer.parseInt(call.query.getOrDefault("pageSize", "10"));
            int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("pageNumber", "1")));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : all) {
                if (string(e.getAsJsonObject(), "PostId").equals(postId)) {
                    mine.add(e.getAsJsonObject());
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                list.add(comment(mine.get(i), me));
            }
            JsonObject reply = new JsonObject();
            reply.add("PostComments", list);
            reply.addProperty("CommentsCounts", mine.size());
            return json(200, reply);
        }
        if (call.is("POST", "/api/spaces/posts/comments")) {
            JsonObject post = find(server.collection("spacePosts"), "Id", value(request, "postId"));
            if (post == null || !permissions(call, space(string(post, "SpaceId")), me).has("CanAddComment")) {
                return json(403, message("You can't comment here."));
            }
            if (value(request, "Body").trim().isEmpty()) {
                return json(400, message("A comment needs a text."));
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("CommentId", nextId("spacePostComments", "CommentId", "comment-"));
            comment.addProperty("PostId", string(post, "Id"));
            comment.addProperty("UserId", me);
            comment.addProperty("Body", value(request, "Body"));
            comment.addProperty("CommentDate", LocalDateTime.now().withNano(0).toString());
            comment.addProperty("IsEdited", false);
            all.add(comment);
            return json(200, comment(comment, me));
        }
        if (!call.is("PUT", "/api/spaces/posts/comments") && !call.is("POST", "/api/spaces/posts/comments/delete")) {
            return null;
        }
        JsonObject comment = find(all, "CommentId", value(request, "CommentId"));
        if (comment == null) {
            return json(404, message("No such comment."));
        }
        JsonObject post = find(server.collection("spacePosts"), "Id", string(comment, "PostId"));
        JsonObject rights = permissions(call, space(post == null ? "" : string(post, "SpaceId")), me);
        boolean mine = comment.get("UserId").getAsLong() == me;
        if (call.is("PUT", "/api/spaces/posts/comments")) {
            if (!(rights.has("CanEditAnyComment") || mine && rights.has("CanEditMyComments"))) {
                return json(403, message("You can't edit this comment."));
            }
            comment.addProperty("Body", value(request, "Body"));
            comment.addProperty("IsEdited", true);
            return json(200, comment(comment, me));
        }
        if (call.is("POST", "/api/spaces/posts/comments/delete")) {
            if (!(rights.has("CanDeleteAnyComment") || mine && rights.has("CanDeleteMyComments"))) {
                return json(403, message("You can't delete this comment."));
            }
            all.remove(comment);
            return json(200, message("Deleted."));
        }
        return null;
    }

    /**
     * The role's space flags in the school; a non-member can't post or comment, and the space's
     * owner also edits, deletes and pins any post and comment.
     */
    private JsonObject permissions(StubServer.Call call, JsonObject space, long me) {
        JsonObject flags = new JsonObject();
        if (space == null) {
            return flags;
        }
        for (JsonElement e : server.collection("spacePermissions")) {
            JsonObject entry = e.getAsJsonObject();
            if (string(entry, "SchoolId").equals(call.header("SchoolId")) && string(entry, "RoleId").equals(call.header("RoleId"))) {
                for (JsonElement name : entry.getAsJsonArray("Permissions")) {
                    flags.addProperty(name.getAsString(), true);
                }
            }
        }
        boolean owner = space.get("OwnerId").getAsLong() == me;
        boolean member = owner;
        for (JsonElement id : space.getAsJsonArray("Members")) {
            member |= id.getAsLong() == me;
        }
        if (!member) {
            flags.remove("CanAddPost");
            flags.remove("CanAddComment");
        }
        if (owner) {
            for (String name : new String[]{"CanEditAnyPost", "CanDeleteAnyPost", "ManagePostPinning",
                    "CanEditAnyComment", "CanDeleteAnyComment"}) {
                flags.addProperty(name, true);
            }
        }
        return flags;
    }

    /** The prefix and one more than the highest number after it among the collection's ids. */
    private String nextId(String collection, String key, String prefix) {
        long max = 0;
        for (JsonElement e : server.collection(collection)) {
            max = Math.max(max, Long.parseLong(string(e.getAsJsonObject(), key).substring(prefix.length())));
        }
        return prefix + (max + 1);
    }

    private JsonObject space(String spaceId) {
        return find(server.collection("spaces"), "SpaceId", spaceId);
    }

    /** A request field, whatever the case of its first letter (the app sends both). */
    private static String value(JsonObject request, String key) {
        for (String name : request.keySet()) {
            if (name.equalsIgnoreCase(key)) {
                return request.get(name).isJsonNull() ? "" : request.get(name).getAsString();
            }
        }
        return "";
    }

    private JsonObject post(JsonObject stored, long me) {
        JsonObject post = stored.deepCopy();
        post.addProperty("IsOwner", stored.get("UserId").getAsLong() == me);
        post.addProperty("IsActive", true);
        if (stored.has("PostFileUri")) {
            post.addProperty("PostFileUri", base + string(stored, "PostFileUri"));
        }
        post.addProperty("UserFullName", server.fullName(stored.get("UserId").getAsLong()));
        int comments = 0;
        for (JsonElement e : server.collection("spacePostComments")) {
            comments += string(e.getAsJsonObject(), "PostId").equals(string(stored, "Id")) ? 1 : 0;
        }
        post.addProperty("NumberOfComments", comments);
        post.add("Reflection", reflection(string(stored, "Id"), me));
        return post;
    }

    private JsonObject comment(JsonObject stored, long me) {
        JsonObject comment = stored.deepCopy();
        comment.addProperty("IsOwner", stored.get("UserId").getAsLong() == me);
        comment.addProperty("UserFullName", server.fullName(stored.get("UserId").getAsLong()));
        comment.add("Reflection", reflection(string(stored, "CommentId"), me));
        return comment;
    }

    /** The user's own reaction and the counts of each kind. */
    private JsonObject reflection(String id, long me) {
        int state = 0;
        int useful = 0;
        int extremely = 0;
        for (JsonElement e : server.collection("spacePostReflections")) {
            JsonObject r = e.getAsJsonObject();
            if (string(r, "PostId").equals(id)) {
                boolean isUseful = string(r, "ReflectionType").equals("1");
                useful += isUseful ? 1 : 0;
                extremely += isUseful ? 0 : 1;
                if (r.get("UserId").getAsLong() == me) {
                    state = Integer.parseInt(string(r, "ReflectionType"));
                }
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("Useful", useful);
        counts.addProperty("ExtremelyUseful", extremely);
        JsonObject reflection = new JsonObject();
        reflection.addProperty("reflectionState", state);
        reflection.add("reflectionsCount", counts);
        return reflection;
    }
}
