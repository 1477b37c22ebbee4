// Stand-in for the Chat SDK's ButterKnife binding of ThreadsFragment (not served by any registry):
// finds the threads list in the fragment's layout, by the id dialogsList or else as its first
// RecyclerView, and gives it a vertical layout manager if it has none.
package sdk.chat.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import sdk.chat.ui.utils.Views;

public class ThreadsFragment_ViewBinding implements Unbinder {
    private ThreadsFragment target;

    public ThreadsFragment_ViewBinding(ThreadsFragment target, View source) {
        this.target = target;
        RecyclerView list = Views.find(source, "dialogsList", RecyclerView.class);
        if (list == null) throw new IllegalStateException("The threads layout has no RecyclerView for the threads");
        if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(source.getContext()));
        target.dialogsList = list;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.dialogsList = null;
        target = null;
    }
}
