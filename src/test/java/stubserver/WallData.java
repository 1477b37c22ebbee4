package stubserver;

import com.google.gson.JsonObject;

/** Reads and sets the stub server's wall state for the wall tests. */
public final class WallData {

    private WallData() {
    }

    /** The stored post with this body, or null. */
    public static JsonObject post(StubServer server, String body) {
        return StubServer.find(server.collection("wallPosts"), "Body", body);
    }

    /** The stored comment with this body, or null. */
    public static JsonObject comment(StubServer server, String body) {
        return StubServer.find(server.collection("wallComments"), "Body", body);
    }

    /** The stored file that the post holds, or null. */
    public static JsonObject file(StubServer server, JsonObject post) {
        return StubServer.find(server.collection("wallFiles"), "Id", post.get("FileId").getAsString());
    }

    /** Sets how much of the quota the user's stored files take (the quota itself when null); returns what they took. */
    public static long useStorage(StubServer server, long userId, Long bytes) {
        JsonObject storage = StubServer.find(server.collection("wallStorage"), "UserId", String.valueOf(userId));
        long used = storage.get("UsedBytes").getAsLong();
        storage.addProperty("UsedBytes", bytes != null ? bytes : storage.get("QuotaBytes").getAsLong());
        return used;
    }
}
