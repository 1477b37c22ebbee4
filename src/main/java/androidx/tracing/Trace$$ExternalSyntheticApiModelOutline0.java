/*
 * Static helpers that each make one Android platform call or field write on the object passed in,
 * covering surface transactions, sync groups, bitmap decode options, gesture exclusion on a time
 * bar and permission rationale; they keep no state, so calls need no order.
 */
package androidx.tracing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.SurfaceControl;
import android.window.SurfaceSyncGroup;

import androidx.media3.ui.DefaultTimeBar;

import com.chuckerteam.chucker.internal.ui.MainActivity;

import java.util.List;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static SurfaceControl.Transaction m() {
        return new SurfaceControl.Transaction();
    }

    public static SurfaceSyncGroup m(String str) {
        return new SurfaceSyncGroup(str);
    }

    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * This sets the color space requested for decoding, while m$1 writes the output field instead.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m(DefaultTimeBar defaultTimeBar, List list) {
        defaultTimeBar.setSystemGestureExclusionRects(list);
    }

    public static boolean m(MainActivity activity, String str) {
        return activity.shouldShowRequestPermissionRationale(str);
    }

    /**
     * This has the same parameter types as the inPreferredColorSpace setter, so it needs a
     * distinct name.
     */
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
