// Stand-in for the school server's wall API (part of StubServer): a context's posts, their
// comments and reactions, uploaded post files and voice notes, and each user's storage quota.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.message;
import static stubserver.StubServer.string;
import static stubserver.StubServer.text;

/**
 * "wallPosts" (Id, ContextId, ContextTypeId, UserId, Body, PostDate, IsPinned, IsEdited, FileId,
 * VoiceNoteFileId), "wallComments" (Id, PostId, UserId, Body, CommentDate, IsEdited,
 * VoiceNoteFileId), "wallReflections" (ContextId: a post's or comment's id, ContextTypeId 1 for a
 * post and 2 for a comment, UserId, State 1 useful or 2 extremely useful), "wallFiles" (Id, UserId,
 * FileName, ContentType, Size in bytes, Url) and "wallStorage" (UserId, QuotaBytes, UsedBytes
 * before the stored files). Only the writer of a post or comment edits or deletes it.
 */
class WallArea implements StubServer.Area {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final StubServer server;
    /** This server's URL, for the seeded files' paths. */
    private String base = "";

    WallArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (!call.path.startsWith("/api/wall/") && !call.path.equals("/api/storage/check")) {
            return null;
        }
        long me = call.info.getAsJsonObject("BasicProfileInfo").get("Id").getAsLong();
        base = call.base;
        if (call.is("GET", "/api/storage/check")) {
            long newSize = Long.parseLong(call.query.getOrDefault("newFileSize", "0"));
            long oldSize = Long.parseLong(call.query.getOrDefault("oldFileSize", "0"));
            JsonObject reply = new JsonObject();
            long used = usedStorage(me);
            long quota = quota(me);
            reply.addProperty("IsAllowed", used - oldSize + newSize <= quota);
            reply.addProperty("UsedStorage", used);
            reply.addProperty("StorageQuota", quota);
            return json(200, reply);
        }
        if (call.is("GET", "/api/wall/posts")) {
            String contextId = call.query.getOrDefault("contextId", "");
            int count = Integer.parseInt(call.query.getOrDefault("count", "10"));
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement e : server.collection("wallPosts")) {
                if (string(e.getAsJsonObject(), "ContextId").equals(contextId)) {
                    posts.add(e.getAsJsonObject());
                }
            }
            // Pinned posts first, then the newest.
            posts.sort((a, b) -> a.get("IsPinned").getAsBoolean() != b.get("IsPinned").getAsBoolean()
                    ? (a.get("IsPinned").getAsBoolean() ? -1 : 1)
                    : string(b, "PostDate").compareTo(string(a, "PostDate")));
            JsonArray page = new JsonArray();
            for (int i = 0; i < posts.size() && i < count; i++) {
                page.add(postView(posts.get(i), me));
            }
            JsonObject reply = new JsonObject();
            reply.add("Posts", page);
            reply.addProperty("HasMore", posts.size() > count);
            return json(200, reply);
        }
        JsonObject request = call.method.equals("GET") ? new JsonObject() : call.json().getAsJsonObject();
        if (call.is("POST", "/api/wall/posts") || call.is("PUT", "/api/wall/posts")) {
            JsonObject details = request.getAsJsonObject("PostDetails");
            JsonObject post;
            if (call.method.equals("POST")) {
                post = new JsonObject();
                post.addProperty("Id", server.nextId("wallPosts"));
                post.addProperty("ContextId", string(details, "ContextId"));
                post.addProperty("ContextTypeId", details.has("ContextTypeId") ? details.get("ContextTypeId").getAsInt() : 2);
                post.addProperty("UserId", me);
                post.addProperty("PostDate", now());
                post.addProperty("IsPinned", false);
                post.addProperty("IsEdited", false);
            } else {
                post = find(server.collection("wallPosts"), "Id", string(details, "PostId"));
                if (post == null) {
                    return json(404, message("No such post."));
                }
                if (post.get("UserId").getAsLong() != me) {
                    return json(403, message("Only the writer of a post can edit it."));
                }
            }
            String fileId = string(details, "FileId");
            if (request.has("FileDetails") && request.get("FileDetails").isJsonObject()) {
                fileId = storeFile(call, request.getAsJsonObject("FileDetails"), me);
            }
            String body = string(details, "Body").trim();
            String voiceNoteId = string(details, "VoiceNoteFileId");
            if (body.isEmpty() && fileId.isEmpty() && voiceNoteId.isEmpty()) {
                return text(400, "A post needs text, an attachment or a voice note.");
            }
            post.addProperty("Body", body);
            post.addProperty("FileId", fileId);
            post.addProperty("VoiceNoteFileId", voiceNoteId);
            if (call.method.equals("POST")) {
                server.collection("wallPosts").add(post);
            } else {
                post.addProperty("IsEdited", true);
            }
            return json(200, postView(post, me));
        }
        if (call.is("POST", "/api/wall/posts/pin")) {
            JsonObject post = find(server.collection("wallPosts"), "Id", string(request, "PostId"));
            if (post == null) {
                return json(404, message("No such post."));
            }
            post.addProperty("IsPinned", request.get("IsPinned").getAsBoolean());
            JsonObject reply = new JsonObject();
            reply.add("IsPinned", post.get("IsPinned"));
            return json(200, reply);
        }
        if (call.is("POST", "/api/wall/posts/delete")) {
            JsonObject post = find(server.collection("wallPosts"), "Id", string(request, "postId"));
            if (post == null) {
                return json(404, message("No such post."));
            }
            if (post.get("UserId").getAsLong() != me) {
                return json(403, message("Only the writer of a post can delete it."));
            }
            server.collection("wallPosts").remove(post);
            server.collection("wallComments").asList().removeIf(c -> string(c.getAsJsonObject(), "PostId").equals(string(post, "Id")));
            return text(200, "");
        }
        if (call.is("POST", "/api/wall/reflections")) {
            String contextId = string(request, "ReflectionContextId");
            int type = request.get("ReflectionContextTypeId").getAsInt();
            int state = request.get("ReflectionState").getAsInt();
            JsonArray reflections = server.collection("wallReflections");
            reflections.asList().removeIf(r -> isReflection(r.getAsJsonObject(), contextId, type, me));
            if (state > 0) {
                JsonObject reflection = new JsonObject();
                reflection.addProperty("ContextId", contextId);
                reflection.addProperty("ContextTypeId", type);
                reflection.addProperty("UserId", me);
                reflection.addProperty("State", state);
                reflections.add(reflection);
            }
            return text(200, "");
        }
        if (call.is("GET", "/api/wall/comments")) {
            JsonArray comments = new JsonArray();
            for (JsonElement e : server.collection("wallComments")) {
                if (string(e.getAsJsonObject(), "PostId").equals(call.query.get("postId"))) {
                    comments.add(commentView(e.getAsJsonObject(), me));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("Comments", comments);
            return json(200, reply);
        }
        if (call.is("POST", "/api/wall/comments") || call.is("PUT", "/api/wall/comments")) {
            if (find(server.collection("wallPosts"), "Id", string(request, "PostId")) == null) {
                return json(404, message("No such post."));
            }
            String body = string(request, "Body").trim();
            String voiceNoteId = string(request, "VoiceNoteFileId");
            if (body.isEmpty() && voiceNoteId.isEmpty()) {
                return text(400, "A comment needs text or a voice note.");
            }
            JsonObject comment;
            if (call.method.equals("POST")) {
                comment = new JsonObject();
                comment.addProperty("Id", server.nextId("wallComments"));
                comment.addProperty("PostId", string(request, "PostId"));
                comment.addProperty("UserId", me);
                comment.addProperty("CommentDate", now());
                comment.addProperty("IsEdited", false);
                server.collection("wallComments").add(comment);
            } else {
                comment = find(server.collection("wallComments"), "Id", string(request, "CommentId"));
                if (comment == null) {
                    return json(404, message("No such comment."));
                }
                if (comment.get("UserId").getAsLong() != me) {
                    return json(403, message("Only the writer of a comment can edit it."));
                }
                comment.addProperty("IsEdited", true);
            }
            comment.addProperty("Body", body);
            comment.addProperty("VoiceNoteFileId", voiceNoteId);
            return json(200, commentView(comment, me));
        }
        if (call.is("POST", "/api/wall/comments/delete")) {
            JsonObject comment = find(server.collection("wallComments"), "Id", string(request, "CommentId"));
            if (comment == null) {
                return json(404, message("No such comment."));
            }
            if (comment.get("UserId").getAsLong() != me) {
                return json(403, message("Only the writer of a comment can delete it."));
            }
            server.collection("wallComments").remove(comment);
            return text(200, "");
        }
        if (call.is("POST", "/api/wall/voice-notes")) {
            JsonObject note = voiceNote(find(server.collection("wallFiles"), "Id", storeFile(call, request, me)));
            note.addProperty("ContextId", string(request, "ContextId"));
            return json(200, note);
        }
        return null;
    }

    /** Keeps an uploaded file (base64 content) as the user's and returns its id. */
    private String storeFile(StubServer.Call call, JsonObject details, long me) {
        byte[] content = Base64.getMimeDecoder().decode(string(details, "Base64Content"));
        String name = string(details, "FileName").replace("/", "_");
        JsonObject file = new JsonObject();
        file.addProperty("Id", server.nextId("wallFiles"));
        file.addProperty("UserId", me);
        file.addProperty("FileName", name);
        file.addProperty("ContentType", string(details, "ContentType"));
        file.addProperty("Size", content.length);
        file.addProperty("Url", server.storeFile(call.base, name.isEmpty() ? "file" : name, content));
        server.collection("wallFiles").add(file);
        return string(file, "Id");
    }

    private long usedStorage(long user) {
        JsonObject storage = find(server.collection("wallStorage"), "UserId", String.valueOf(user));
        long used = storage != null ? storage.get("UsedBytes").getAsLong() : 0;
        for (JsonElement e : server.collection("wallFiles")) {
            if (e.getAsJsonObject().get("UserId").getAsLong() == user) {
                used += e.getAsJsonObject().get("Size").getAsLong();
            }
        }
        return used;
    }

    private long quota(long user) {
        JsonObject storage = find(server.collection("wallStorage"), "UserId", String.valueOf(user));
        return storage != null ? storage.get("QuotaBytes").getAsLong() : 0;
    }

    private JsonObject postView(JsonObject post, long me) {
        JsonObject view = writtenView(post, me, 1);
        view.addProperty("PostDate", string(post, "PostDate"));
        view.add("IsPinned", post.get("IsPinned"));
        view.addProperty("ContextId", string(post, "ContextId"));
        view.add("ContextTypeId", post.get("ContextTypeId"));
        view.addProperty("DisplayName", string(view, "UserFullName"));
        int comments = 0;
        for (JsonElement e : server.collection("wallComments")) {
            if (string(e.getAsJsonObject(), "PostId").equals(string(post, "Id"))) {
                comments++;
            }
        }
        view.addProperty("NumberOfComments", comments);
        JsonObject file = find(server.collection("wallFiles"), "Id", string(post, "FileId"));
        if (file != null) {
            view.addProperty("PostFileId", string(file, "Id"));
            view.addProperty("PostFileUri", url(file));
            JsonObject data = new JsonObject();
            data.add("FileName", file.get("FileName"));
            data.add("FileContentType", file.get("ContentType"));
            data.add("Size", file.get("Size"));
            view.add("PostFileData", data);
        }
        return view;
    }

    private JsonObject commentView(JsonObject comment, long me) {
        JsonObject view = writtenView(comment, me, 2);
        view.addProperty("CommentDate", string(comment, "CommentDate"));
        return view;
    }

    /** What posts and comments share: writer, text, voice note and reactions. */
    private JsonObject writtenView(JsonObject item, long me, int type) {
        JsonObject view = new JsonObject();
        String id = string(item, "Id");
        long writer = item.get("UserId").getAsLong();
        view.addProperty("Id", id);
        view.addProperty("UserId", writer);
        view.addProperty("UserFullName", fullName(writer));
        view.addProperty("Body", string(item, "Body"));
        view.add("IsEdited", item.get("IsEdited"));
        view.addProperty("IsOwner", writer == me);
        JsonObject note = find(server.collection("wallFiles"), "Id", string(item, "VoiceNoteFileId"));
        view.add("VoiceNote", note != null ? voiceNote(note) : JsonNull.INSTANCE);
        int useful = 0;
        int extremelyUseful = 0;
        int mine = 0;
        for (JsonElement e : server.collection("wallReflections")) {
            JsonObject r = e.getAsJsonObject();
            if (string(r, "ContextId").equals(id) && r.get("ContextTypeId").getAsInt() == type) {
                int state = r.get("State").getAsInt();
                useful += state == 1 ? 1 : 0;
                extremelyUseful += state == 2 ? 1 : 0;
                mine = r.get("UserId").getAsLong() == me ? state : mine;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("Useful", useful);
        counts.addProperty("ExtremelyUseful", extremelyUseful);
        JsonObject reflection = new JsonObject();
        reflection.addProperty("ReflectionState", mine);
        reflection.addProperty("ReflectionContextId", id);
        reflection.addProperty("ReflectionContextTypeId", type);
        reflection.add("reflectionsCount", counts);
        view.add("Reflection", reflection);
        return view;
    }

    private String url(JsonObject file) {
        String url = string(file, "Url");
        return url.startsWith("http") ? url : base + url;
    }

    private JsonObject voiceNote(JsonObject file) {
        JsonObject note = new JsonObject();
        note.addProperty("FileId", string(file, "Id"));
        note.addProperty("VoiceNoteUrl", url(file));
        note.add("FileName", file.get("FileName"));
        note.add("VoiceSize", file.get("Size"));
        return note;
    }

    private static boolean isReflection(JsonObject r, String contextId, int type, long user) {
        return string(r, "ContextId").equals(contextId) && r.get("ContextTypeId").getAsInt() == type
                && r.get("UserId").getAsLong() == user;
    }

    private String fullName(long id) {
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("Info").getAsJsonObject("BasicProfileInfo");
            if (profile.get("Id").getAsLong() == id) {
                return string(profile, "FullName");
            }
        }
        JsonObject student = find(server.collection("students"), "Id", String.valueOf(id));
        return student != null ? string(student, "FirstName") + " " + string(student, "LastName") : "";
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DATE);
    }
}
