// Stand-in for the Chat SDK's ButterKnife binding of ChatView (not served by any registry): finds
// the messages list in the app's view_chat layout, by the id messagesList or else as its first
// RecyclerView, and gives it a bottom-up layout manager if it has none.
package sdk.chat.ui.views;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import sdk.chat.ui.utils.Views;

public class ChatView_ViewBinding implements Unbinder {
    private ChatView target;

    public ChatView_ViewBinding(ChatView target, View source) {
        this.target = target;
        RecyclerView list = Views.find(source, "messagesList", RecyclerView.class);
        if (list == null) throw new IllegalStateException("view_chat has no RecyclerView for the messages");
        if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(source.getContext(), RecyclerView.VERTICAL, true));
        target.messagesList = list;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.messagesList = null;
        target = null;
    }
}
