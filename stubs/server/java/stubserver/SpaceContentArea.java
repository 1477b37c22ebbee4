// Stand-in for the school server's space content API (part of StubServer): resource folders and materials.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.message;
import static stubserver.StubServer.string;

/**
 * The resource folders of each space ("spaceFolders": FolderId, FolderName, SpaceId...) and the
 * materials in them ("spaceMaterials": Id, FolderId, Title, MaterialTypeId, SeenBy user ids).
 * A folder's ResourcesCount is counted from its materials, its LastModifiedBy is its owner's name. The events of each space ("spaceEvents").
 */
class SpaceContentArea implements StubServer.Area {

    private final StubServer server;

    SpaceContentArea(StubServer server) {
        this.server = server;
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (call.path.startsWith("/auth/api/office-mix/")) {
            return officeMix(call);
        }
        if (call.is("POST", "/api/spaces/events")) {
            return events(call.json().getAsJsonObject());
        }
        if (!call.path.startsWith("/api/spaces/resources")) {
            return null;
        }
        long me = call.info.getAsJsonObject("BasicProfileInfo").get("Id").getAsLong();
        if (call.is("POST", "/api/spaces/resources/materials/file")) {
            JsonObject request = call.json().getAsJsonObject();
            JsonObject folder = find(server.collection("spaceFolders"), "FolderId", string(request, "FolderId"));
            String name = string(request, "FileName").trim();
            if (folder == null || name.isEmpty()) {
                return json(400, message("A file needs a name and a folder."));
            }
            byte[] content = java.util.Base64.getMimeDecoder().decode(string(request, "FileContent"));
            JsonObject material = new JsonObject();
            material.addProperty("Id", String.valueOf(nextMaterialId()));
            material.addProperty("FolderId", string(request, "FolderId"));
            material.addProperty("Title", name);
            material.addProperty("MaterialTypeId", 4);
            material.addProperty("LastModificationDate", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            JsonObject fileContent = new JsonObject();
            fileContent.addProperty("DownloadUrl", server.storeFile(call.base, name, content));
            material.add("Content", fileContent);
            material.addProperty("OwnerId", me);
            material.add("SeenBy", new JsonArray());
            server.collection("spaceMaterials").add(material);
            return json(200, material);
        }
        if (call.is("GET", "/api/spaces/resources/folder")) {
            JsonObject folder = find(server.collection("spaceFolders"), "FolderId", call.query.getOrDefault("folderId", ""));
            return folder == null ? json(404, message("No such folder.")) : json(200, folder(folder));
        }
        if (call.is("GET", "/api/spaces/resources/folders")) {
            String spaceId = call.query.getOrDefault("spaceId", "");
            JsonArray folders = new JsonArray();
            for (JsonElement e : server.collection("spaceFolders")) {
                if (string(e.getAsJsonObject(), "SpaceId").equals(spaceId)) {
                    folders.add(folder(e.getAsJsonObject()));
                }
            }
            return json(200, folders);
        }
        if (call.is("POST", "/api/spaces/resources/folders")) {
            JsonObject request = call.json().getAsJsonObject();
            if (string(request, "FolderName").trim().isEmpty()) {
                return json(400, message("A folder needs a name."));
            }
            JsonObject folder = new JsonObject();
            long id = server.nextId("spaceFolders");
            folder.addProperty("Id", id);
            folder.addProperty("FolderId", String.valueOf(id));
            folder.addProperty("FolderName", string(request, "FolderName").trim());
            folder.addProperty("SpaceId", string(request, "SpaceId"));
            folder.addProperty("OwnerId", me);
            server.collection("spaceFolders").add(folder);
            return json(200, folder(folder));
        }
        if (call.is("GET", "/api/spaces/resources/materials")) {
            String folderId = call.query.getOrDefault("folderId", "");
            JsonArray materials = new JsonArray();
            for (JsonElement e : server.collection("spaceMaterials")) {
                if (string(e.getAsJsonObject(), "FolderId").equals(folderId)) {
                    materials.add(e);
                }
            }
            return json(200, materials);
        }
        if (call.is("POST", "/api/spaces/resources/materials/seen")) {
            JsonObject material = find(server.collection("spaceMaterials"), "Id", call.query.getOrDefault("materialId", ""));
            if (material == null) {
                return json(404, message("No such material."));
            }
            if (!material.has("SeenBy")) {
                material.add("SeenBy", new JsonArray());
            }
            material.getAsJsonArray("SeenBy").add(me);
            return json(200, message("Seen."));
        }
        return null;
    }

    /** The identity server's LTI launch of a space's Office Mix material: its page, signed for the caller. */
    private StubServer.Reply officeMix(StubServer.Call call) {
        String id = call.path.substring("/auth/api/office-mix/".length());
        JsonObject material = find(server.collection("spaceMaterials"), "Id", id);
        if (material == null) {
            return null;
        }
        JsonObject launch = new JsonObject();
        launch.addProperty("Action", string(material.getAsJsonObject("Content"), "Url"));
        launch.addProperty("Signature", Integer.toHexString((id + call.header("Authorization")).hashCode()));
        launch.add("Fields", new JsonArray());
        return json(200, launch);
    }

    /**
     * A space's events ("spaceEvents", by ContextId): those starting between StartDate and EndDate
     * are today's; those after EndDate are future ones, when GetFutureEvents asks for them.
     */
    private StubServer.Reply events(JsonObject request) {
        String start = string(request, "StartDate");
        String end = string(request, "EndDate");
        boolean future = request.has("GetFutureEvents") && request.get("GetFutureEvents").getAsBoolean();
        JsonArray today = new JsonArray();
        JsonArray later = new JsonArray();
        for (JsonElement e : server.collection("spaceEvents")) {
            JsonObject event = e.getAsJsonObject();
            if (!string(event, "ContextId").equals(string(request, "ContextId"))) {
                continue;
            }
            String begins = string(event, "StartDate");
            if (begins.compareTo(start) >= 0 && begins.compareTo(end) <= 0) {
                today.add(event);
            } else if (future && begins.compareTo(end) > 0) {
                later.add(event);
            }
        }
        JsonObject response = new JsonObject();
        response.add("TodaysEvents", today);
        response.add("FutureEvents", later);
        return json(200, response);
    }

    /** Material ids are strings of numbers: one more than the highest. */
    private long nextMaterialId() {
        long max = 0;
        for (JsonElement e : server.collection("spaceMaterials")) {
            max = Math.max(max, Long.parseLong(string(e.getAsJsonObject(), "Id")));
        }
        return max + 1;
    }

    private JsonObject folder(JsonObject stored) {
        JsonObject folder = stored.deepCopy();
        int count = 0;
        for (JsonElement e : server.collection("spaceMaterials")) {
            if (string(e.getAsJsonObject(), "FolderId").equals(string(stored, "FolderId"))) {
                count++;
            }
        }
        folder.addProperty("ResourcesCount", count);
        folder.addProperty("LastModifiedBy", server.fullName(stored.get("OwnerId").getAsLong()));
        return folder;
    }
}
