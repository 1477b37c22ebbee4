package com.valrorio.winjigoteachermoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valrorio.winjigoteachermoe.presention.ui.activities.HowItWorksActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app against an in-process stub server: a test class starts it on a free port in
 * @BeforeClass, so the app's API setting points at it before each test's application is created.
 */
public final class AppTestSupport {

    private static StubServer server;

    private AppTestSupport() {
    }

    public static synchronized void startServer() throws Exception {
        startServer(new StubServer());
    }

    public static synchronized void startServer(StubServer stub) throws Exception {
        stopServer();
        started.clear();
        // Screens of an earlier test class left resumed stay subscribed to the app-wide EventBus.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = stub;
        int port = server.start(0);
        System.setProperty("winjigo.api.url", "http://127.0.0.1:" + port + "/");
        System.clearProperty("winjigo.auth.url");
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper, time included, until the condition holds or 15 seconds pass. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        clicksEnabled();
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** Waits for the activity to start a screen of the given type, then starts it as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitUntil(type.getSimpleName() + " to be started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return start(type, next[0]);
    }

    /** The way a signed-out user reaches the sign-in screen: splash, then onboarding. */
    public static LoginActivity openLogin() {
        SplashActivity splash = start(SplashActivity.class, null);
        HowItWorksActivity howItWorks = follow(splash, HowItWorksActivity.class);
        howItWorks.findViewById(R.id.buttonSignIn).performClick();
        return follow(howItWorks, LoginActivity.class);
    }

    public static void signIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.emailView)).setText(email);
        ((EditText) login.findViewById(R.id.passwordView)).setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
    }

    /** Every shown text under the view, in order, for finding messages on screen. */
    public static String visibleTexts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * ButterKnife ignores clicks until the main thread has run its "enable again" message; a test
     * that ends right after a click drops that message with its looper, and every later click
     * would be ignored.
     */
    private static void clicksEnabled() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh stub server, in its seeded state, on the port the app already uses. */
    public static synchronized void restartServer() throws Exception {
        int port = java.net.URI.create(System.getProperty("winjigo.api.url")).getPort();
        stopServer();
        server = new StubServer();
        server.start(port);
    }

    /** Runs a Kotlin suspend call to its end on this thread, e.g. {@code await(c -> dao.insert(row, c))}. */
    @SuppressWarnings("unchecked")
    public static Object await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call)
            throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation<Object>) continuation));
    }

    private static final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    /**
     * Ends the test's work: the calls still open are answered and handled while the test's user is
     * signed in, then the screens started since the last call end, newest first. A screen left
     * resumed still takes the app's events and the answers of its calls, and one that arrives in
     * the next test acts there, after that test has signed the user out.
     */
    public static void closeScreens() {
        settle();
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
        started.clear();
        settle();
    }

    /** Runs the main looper until no call to the server is open and nothing more is posted. */
    public static void settle() {
        okhttp3.Dispatcher calls;
        try {
            java.lang.reflect.Field client = com.valrorio.winjigoteachermoe.domain.controllers.RestClient.class.getDeclaredField("httpClient");
            client.setAccessible(true);
            calls = ((okhttp3.OkHttpClient) client.get(com.valrorio.winjigoteachermoe.domain.controllers.RestClient.getInstance())).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The activity's first fragment of the type, or null (pager tabs hold views under the same ids). */
    public static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The list's row that shows the text; fails when none does. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + visibleTexts(list));
    }

    /** The showing dialog with the text (a progress dialog may have come after it). */
    public static android.app.Dialog dialogShowing(String text) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        waitUntil(text, () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
