// Stand-in for media3-ui's DefaultTimeBar, named only by a compiler-made helper class in the
// project (src/main/java/androidx/tracing/Trace$$ExternalSyntheticApiModelOutline0.java) that
// nothing calls.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public DefaultTimeBar(Context context) {
        super(context);
    }
}
