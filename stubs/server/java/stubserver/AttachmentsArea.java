// Stand-in for the school's file storage (part of stubserver.StubServer): the attachments that
// the seed data names.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Serves each file of the data's "attachmentFiles" (its "Path" under this server, its "Content")
 * at that path, as the school's storage serves attachment links: to anyone who has the link, since
 * the app's downloader sends no token. Other areas' data name these paths as file URLs.
 */
class AttachmentsArea implements StubServer.Area {

    AttachmentsArea(StubServer server) {
        for (JsonElement e : server.collection("attachmentFiles")) {
            JsonObject file = e.getAsJsonObject();
            server.files.put("/" + StubServer.string(file, "Path"),
                    StubServer.string(file, "Content").getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        return null;
    }
}
