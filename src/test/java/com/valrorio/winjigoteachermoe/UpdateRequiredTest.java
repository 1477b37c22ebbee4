/*
 * Starts the stub server with its seeded data altered so that the configuration's minimum Android
 * version is raised. It then launches the splash screen and checks two things: the splash shows
 * the update message, and it starts no other activity even after the main looper's clock is moved
 * on.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.start;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import stubserver.StubServer;

/**
 * A server that asks for a newer app version than this one stops the start at the update prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateRequiredTest extends AppTest {

    @BeforeClass
    public static void startServerAskingForANewerVersion() throws Exception {
        // Reads the seeded JSON from the test resources and parses it with Gson, so a single value
        // can be changed before the server loads it.
        JsonObject data = JsonParser.parseString(new String(UpdateRequiredTest.class.getClassLoader()
                .getResourceAsStream("stub-server-data.json").readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // The value is stored as a string, as the rest of the configuration entry is read here.
        data.getAsJsonObject("configurations").addProperty("MinVersionAndroid", "2400");
        // The changed copy goes to a temporary file, and this class's server is built on that
        // file, so only this class sees the raised minimum.
        Path file = File.createTempFile("stub-server-data", ".json").toPath();
        Files.writeString(file, data.toString());
        AppTestSupport.startServer(new StubServer(file));
    }

    @Test
    public void splashShowsTheUpdatePromptAndGoesNoFurther() {
        SplashActivity splash = start(SplashActivity.class, null);
        // The message view is checked as well, because the latest dialog might not yet hold it.
        waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textViewMessage) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.dialog_msg_update), ((TextView) dialog.findViewById(R.id.textViewMessage)).getText().toString());
        // Advances the main looper by two seconds, so that delayed work the splash posted gets the
        // chance to run before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // No started activity means the prompt halted the launch instead of moving on to a later
        // screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
