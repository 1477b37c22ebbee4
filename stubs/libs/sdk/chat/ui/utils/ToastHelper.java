// Stand-in for the Chat SDK's ToastHelper (not served by any registry).
package sdk.chat.ui.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String text) {
        if (context != null && text != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
