// Stand-in for the school server's space photos API (part of StubServer): albums and photos of a space.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.message;
import static stubserver.StubServer.string;

/**
 * The albums of each space ("spaceAlbums": Id, SpaceId, Title) and its photos ("spacePhotos": Id,
 * SpaceId, AlbumId or none, Title, Path, Content in base64). Each photo's file is served at its
 * Path to whoever has the link, as the storage serves attachments; its Size is its file's length.
 */
class SpacePhotosArea implements StubServer.Area {

    private final StubServer server;

    SpacePhotosArea(StubServer server) {
        this.server = server;
        for (JsonElement e : server.collection("spacePhotos")) {
            JsonObject photo = e.getAsJsonObject();
            server.files.put("/" + string(photo, "Path"), Base64.getDecoder().decode(string(photo, "Content")));
        }
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        if (!call.path.startsWith("/api/spaces/photos")) {
            return null;
        }
        String spaceId = call.query.getOrDefault("spaceId", "");
        if (find(server.collection("spaces"), "SpaceId", spaceId) == null) {
            return json(404, message("No such space."));
        }
        if (call.is("GET", "/api/spaces/photos")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : server.collection("spaceAlbums")) {
                JsonObject album = e.getAsJsonObject();
                if (string(album, "SpaceId").equals(spaceId)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Id", string(album, "Id"));
                    item.addProperty("Title", string(album, "Title"));
                    item.addProperty("IsAlbum", true);
                    JsonArray paths = new JsonArray();
                    for (JsonObject photo : photos(spaceId, string(album, "Id"))) {
                        if (paths.size() < 4) {
                            paths.add(call.base + string(photo, "Path"));
                        }
                    }
                    item.add("Paths", paths);
                    items.add(item);
                }
            }
            for (JsonObject photo : photos(spaceId, "")) {
                JsonObject item = details(call.base, photo);
                item.add("Paths", new JsonArray());
                item.getAsJsonArray("Paths").add(item.remove("Path"));
                items.add(item);
            }
            return json(200, items);
        }
        if (call.is("GET", "/api/spaces/photos/album")) {
            JsonObject album = find(server.collection("spaceAlbums"), "Id", call.query.getOrDefault("albumId", ""));
            if (album == null || !string(album, "SpaceId").equals(spaceId)) {
                return json(404, message("No such album."));
            }
            JsonObject result = new JsonObject();
            result.addProperty("Title", string(album, "Title"));
            JsonArray images = new JsonArray();
            for (JsonObject photo : photos(spaceId, string(album, "Id"))) {
                images.add(details(call.base, photo));
            }
            result.add("AlbumImages", images);
            return json(200, result);
        }
        return null;
    }

    /** The space's photos in the album ("" for those in none). */
    private java.util.List<JsonObject> photos(String spaceId, String albumId) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : server.collection("spacePhotos")) {
            JsonObject photo = e.getAsJsonObject();
            if (string(photo, "SpaceId").equals(spaceId) && string(photo, "AlbumId").equals(albumId)) {
                found.add(photo);
            }
        }
        return found;
    }

    private JsonObject details(String base, JsonObject photo) {
        JsonObject item = new JsonObject();
        item.addProperty("Id", string(photo, "Id"));
        item.addProperty("Title", string(photo, "Title"));
        item.addProperty("Size", server.files.get("/" + string(photo, "Path")).length);
        item.addProperty("Path", base + string(photo, "Path"));
        return item;
    }
}
