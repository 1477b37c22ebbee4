package stubserver;

import com.google.gson.JsonElement;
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

    /** Makes the user's stored files fill the quota. */
    public static void fillStorage(StubServer server, long userId) {
        for (JsonElement e : server.collection("wallStorage")) {
            JsonObject storage = e.getAsJsonObject();
            if (storage.get("UserId").getAsLong() == userId) {
                storage.add("UsedBytes", storage.get("QuotaBytes"));
            }
        }
    }
}
