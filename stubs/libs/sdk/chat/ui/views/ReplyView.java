// Stand-in for the Chat SDK's ReplyView (not served by any registry): the strip above the input
// that quotes a message being replied to. The stand-in offers no replies, so it stays hidden.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ReplyView extends FrameLayout {
    public ReplyView(Context context) {
        this(context, null);
    }

    public ReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
