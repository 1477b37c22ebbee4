/*
 * Starts the server with a changed copy of its seed data and checks that home then hides the
 * add-space toolbar item while still loading the user's spaces. The seed JSON is read from the
 * test classpath, CanSearchOnSpaces is removed from the first entry of spacePermissions, and the
 * result goes to a temp file handed to the server before any test runs.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

/** A role that may not search spaces gets its spaces but no add-space item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SpacesPermissionsTest extends AppTest {

    @BeforeClass
    public static void startServerWithoutSpaceSearch() throws Exception {
        JsonObject data = JsonParser.parseString(new String(SpacesPermissionsTest.class.getClassLoader()
                .getResourceAsStream("stub-server-data.json").readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the first spacePermissions entry is changed, so any other roles in the seed keep
        // their permissions.
        JsonArray permissions = data.getAsJsonArray("spacePermissions").get(0).getAsJsonObject().getAsJsonArray("Permissions");
        // JsonArray.remove(JsonElement) drops the first element equal to the parsed JSON string;
        // if that value is absent the array is left as it was.
        permissions.remove(JsonParser.parseString("\"CanSearchOnSpaces\""));
        Path file = File.createTempFile("stub-server-data", ".json").toPath();
        Files.writeString(file, data.toString());
        AppTestSupport.startServer(new StubServer(file));
    }

    @Test
    public void noAddSpaceItemWithoutTheSearchPermission() {
        HomeActivity home = SpacesTest.openSpacesTab();
        // Waiting for the spaces count first shows the list has loaded, so the hidden item that
        // follows reflects the missing permission rather than a screen still loading.
        waitUntil("the spaces count", () -> visibleTexts(home.findViewById(R.id.numberOfSpacesTextView))
                .contains("4 " + home.getString(R.string.spaces_number_title)));
        assertFalse(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_add_space).isVisible());
    }
}
