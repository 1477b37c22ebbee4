// Part of the Chat SDK stand-in (the SDK is not served by any registry): finds a view of the app's
// layouts by id name, or else the first view of the wanted class.
package sdk.chat.ui.utils;

import android.view.View;
import android.view.ViewGroup;

public final class Views {
    private Views() {
    }

    public static <T extends View> T find(View root, String idName, Class<T> type) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        return type.isInstance(v) ? type.cast(v) : first(root, type);
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
