/*
 * Boots the app in Robolectric against the server and walks through the screens it opens by
 * itself. settle drives the main looper, and whenever the current screen starts another activity
 * it builds that one and keeps going until nothing new starts. Given a start.email property, it
 * types the credentials, signs in and accepts a policy dialog if one shows. report then prints the
 * final screen's texts and saves a picture of it.
 */
package com.valrorio.winjigoteachermoe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.valrorio.winjigoteachermoe.presention.ui.activities.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (not part of the test run): starts the stub server, boots the app
 * from its launcher, SplashActivity, follows the screens it opens, then prints the screen reached
 * with its visible texts and writes target/start-screen.png. With -Dstart.email and
 * -Dstart.password it then signs in as a user would, accepting the privacy policy if asked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void start() throws Exception {
        Activity screen = settle(Robolectric.buildActivity(SplashActivity.class).setup().get());
        String email = System.getProperty("start.email");
        // Sign-in is tried only when an email is given and the settled screen has the sign-in
        // button; otherwise the first settled screen is reported.
        if (email != null && screen.findViewById(R.id.buttonSignIn) != null) {
            screen.findViewById(R.id.buttonSignIn).performClick();
            screen = settle(screen);
            ((EditText) screen.findViewById(R.id.emailView)).setText(email);
            ((EditText) screen.findViewById(R.id.passwordView)).setText(System.getProperty("start.password", ""));
            screen.findViewById(R.id.buttonLogin).performClick();
            screen = settle(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_accept_policy) != null) {
                // The policy's web view is scrolled by a pixel before the accept click, as a user
                // reading it would do.
                dialog.findViewById(R.id.web_view).scrollTo(0, 1);
                dialog.findViewById(R.id.btn_accept_policy).performClick();
                screen = settle(screen);
            }
        }
        report(screen);
        // The server is stopped here because this class does not extend AppTest and so has no
        // @AfterClass of its own.
        AppTestSupport.stopServer();
    }

    /** Runs the app for a while and follows each screen it starts, until none is started. */
    private static Activity settle(Activity screen) throws InterruptedException {
        while (true) {
            Intent next = null;
            // Up to 60 rounds, each advancing the looper 100 ms and sleeping 25 ms so background
            // threads can answer; a screen counts as settled after 6 s of looper time with no new
            // activity.
            for (int i = 0; i < 60 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) {
                return screen;
            }
            // The next screen is built from the started intent so its extras reach it, and it
            // becomes the screen that is watched.
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The intent's component names the activity class; an unknown name stops the run with
            // an exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void report(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Visible texts:\n" + AppTestSupport.visibleTexts(root));
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog texts:\n" + AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()));
        }
        // The picture takes the decor view's laid-out size, so it matches the configured 360 by
        // 640 dp screen at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
