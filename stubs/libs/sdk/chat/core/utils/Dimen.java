// Stand-in for the Chat SDK's Dimen helper (not served by any registry).
package sdk.chat.core.utils;

import android.content.Context;

public final class Dimen {
    private Dimen() {
    }

    public static int from(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
