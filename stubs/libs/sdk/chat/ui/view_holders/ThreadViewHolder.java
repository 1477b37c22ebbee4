// Stand-in for the Chat SDK's ThreadViewHolder (not served by any registry): a thread row of the
// threads list.
package sdk.chat.ui.view_holders;

import android.view.View;

import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import sdk.chat.ui.chat.model.ThreadHolder;

public class ThreadViewHolder extends DialogsListAdapter.DialogViewHolder<ThreadHolder> {
    public ThreadViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(ThreadHolder thread) {
        super.onBind(thread);
    }
}
