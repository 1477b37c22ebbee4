// Stand-in for the Chat SDK's DialogUtils (not served by any registry): a question with a yes and
// a no button, each running its action; a resource id of 0 leaves that part out.
package sdk.chat.ui.utils;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Action;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showToastDialog(Context context, int title, int message, int okButton, int cancelButton, Action ok, Action cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != 0) builder.setTitle(title);
        if (message != 0) builder.setMessage(message);
        if (okButton != 0) builder.setPositiveButton(okButton, (d, w) -> run(ok));
        if (cancelButton != 0) builder.setNegativeButton(cancelButton, (d, w) -> run(cancel));
        builder.show();
    }

    private static void run(Action action) {
        if (action == null) return;
        try {
            action.run();
        } catch (Exception e) {
            Log.e("DialogUtils", "Dialog action failed", e);
        }
    }
}
