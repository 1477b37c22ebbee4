// Stand-in for the school server's profile and settings calls (the more tab), part of StubServer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

/**
 * The signed-in user's password, language, profile picture, push subscription and devices, Zoom
 * link and account activation. At its start it adds its seeded schools and users
 * ("profileSchools", "profileUsers") to the server's, and names each role entry's school and role.
 */
class ProfileArea implements StubServer.Area {

    private static final String[] LANGUAGES = {"en", "ar", "es"};
    private final StubServer server;

    ProfileArea(StubServer server) {
        this.server = server;
        JsonObject data = server.data();
        if (data.has("profileSchools")) {
            server.collection("schools").addAll(data.getAsJsonArray("profileSchools"));
        }
        if (data.has("profileUsers")) {
            server.collection("users").addAll(data.getAsJsonArray("profileUsers"));
        }
        for (JsonElement user : server.collection("users")) {
            JsonArray roles = user.getAsJsonObject().getAsJsonObject("Info").getAsJsonArray("UserRolesSchools");
            for (int i = 0; roles != null && i < roles.size(); i++) {
                JsonObject role = roles.get(i).getAsJsonObject();
                JsonObject school = StubServer.find(server.collection("schools"), "Id", StubServer.string(role, "SchoolId"));
                JsonObject roleData = StubServer.find(server.collection("roles"), "Id", StubServer.string(role, "RoleId"));
                role.addProperty("SchoolName", school == null ? "" : StubServer.string(school, "Name"));
                role.addProperty("RoleName", roleData == null ? "" : StubServer.string(roleData, "Name"));
            }
        }
    }

    @Override
    public StubServer.Reply route(StubServer.Call call) {
        JsonObject user = call.user;
        JsonObject info = call.info;
        JsonObject settings = info.getAsJsonObject("Settings");
        if (call.is("POST", "/api/account/change-password") || call.is("POST", "/api/account/set-password")) {
            return password(call, user, settings);
        }
        if (call.is("PUT", "/api/users/me/language")) {
            String language = call.query.getOrDefault("language", "");
            if (!java.util.Arrays.asList(LANGUAGES).contains(language)) {
                return StubServer.text(400, "Unsupported language: " + language);
            }
            settings.addProperty("PreferredLanguage", language);
            return StubServer.text(200, "");
        }
        if (call.is("PUT", "/api/users/me/profile-picture")) {
            JsonObject request = call.json().getAsJsonObject();
            String content = StubServer.string(request, "ImageBase64Representation");
            JsonObject profile = info.getAsJsonObject("BasicProfileInfo");
            if (content.isEmpty()) {
                profile.remove("ProfilePictureUrl");
            } else {
                String name = StubServer.string(request, "ImageName");
                byte[] image = Base64.getMimeDecoder().decode(content);
                profile.addProperty("ProfilePictureUrl", server.storeFile(call.base, name.isEmpty() ? "profile.jpg" : name, image));
            }
            return StubServer.json(200, info.deepCopy());
        }
        if (call.is("POST", "/api/notifications/subscribe") || call.is("POST", "/api/notifications/unsubscribe")) {
            user.addProperty("PushSubscribed", call.path.endsWith("/subscribe"));
            return StubServer.text(200, "");
        }
        if (call.is("POST", "/api/notifications/unregister")) {
            // Unregistering a device that is not registered changes nothing.
            if (user.has("PushDevices")) {
                user.getAsJsonObject("PushDevices").remove(call.query.getOrDefault("deviceId", ""));
            }
            return StubServer.text(200, "");
        }
        if (call.is("POST", "/api/zoom/disconnect")) {
            user.addProperty("ZoomConnected", false);
            return StubServer.text(200, "");
        }
        if (call.is("POST", "/api/users/me/deactivate")) {
            // A deactivated account keeps no role in any school, which sign-in reports.
            user.add("DeactivatedRolesSchools", info.get("UserRolesSchools"));
            info.add("UserRolesSchools", new JsonArray());
            JsonObject status = new JsonObject();
            status.addProperty("IsDeleted", true);
            status.addProperty("Message", "The account was deactivated.");
            JsonObject result = new JsonObject();
            result.addProperty("statusCode", 200);
            result.add("value", status);
            return StubServer.json(200, result);
        }
        if (call.is("POST", "/api/users/reactivate") && user.has("DeactivatedRolesSchools")
                && call.query.getOrDefault("email", "").equalsIgnoreCase(
                StubServer.string(info.getAsJsonObject("BasicProfileInfo"), "Email"))) {
            // The account gets its roles back; the server's own handling of the call follows.
            info.add("UserRolesSchools", user.remove("DeactivatedRolesSchools"));
        }
        return null;
    }

    /** Change (the current password must match) or set (accounts with no local password). */
    private StubServer.Reply password(StubServer.Call call, JsonObject user, JsonObject settings) {
        Map<String, String> form = StubServer.params(call.body);
        boolean change = call.path.endsWith("/change-password");
        String newPassword = form.getOrDefault("NewPassword", "");
        JsonArray errors = new JsonArray();
        if (change && !settings.get("IsLocalAccount").getAsBoolean()) {
            errors.add("This account has no password to change.");
        } else if (!change && settings.get("IsLocalAccount").getAsBoolean()) {
            errors.add("This account already has a password.");
        } else if (change && !StubServer.string(user, "Password").equals(form.get("OldPassword"))) {
            errors.add("The current password is incorrect.");
        } else if (!newPassword.equals(form.get("ConfirmPassword"))) {
            errors.add("The new password and its confirmation do not match.");
        } else if (newPassword.length() < 6) {
            errors.add("The password must have at least 6 characters.");
        }
        if (errors.size() == 0) {
            user.addProperty("Password", newPassword);
            settings.addProperty("IsLocalAccount", true);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Succeeded", errors.size() == 0);
        result.add("Errors", errors);
        return StubServer.json(200, result);
    }
}
