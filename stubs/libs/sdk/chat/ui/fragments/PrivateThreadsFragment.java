// Stand-in for the Chat SDK's PrivateThreadsFragment (not served by any registry): the threads list
// of the current user's private threads.
package sdk.chat.ui.fragments;

import io.reactivex.Single;

import java.util.List;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.RX;

public class PrivateThreadsFragment extends ThreadsFragment {
    @Override
    protected Single<List<Thread>> getThreads() {
        return Single.fromCallable(() -> ChatSDK.thread().getThreads(ThreadType.Private)).subscribeOn(RX.single());
    }
}
