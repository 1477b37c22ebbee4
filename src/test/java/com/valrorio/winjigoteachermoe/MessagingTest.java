package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.start;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils.ChatSdkManager;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearch;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ChatSearchActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ForwardActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.core.types.MessageType;

/**
 * Messaging: the member search a new chat starts from, and forwarding. The messaging tab itself
 * (ChatThreadsFragment) and the chat screen (MyChatActivity) are left out of the build until the
 * urgent announcements sheet they open is in it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Before
    public void signedOut() {
        Member.getInstance().removeUserData();
    }

    private static HomeActivity signInHome() {
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        return follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void memberSearchFindsMembersByNameAndRoleAndReturnsThePick() {
        HomeActivity home = signInHome();
        ChatSearchActivity search = start(ChatSearchActivity.class, new Intent(home, ChatSearchActivity.class));
        RecyclerView members = search.findViewById(R.id.recyclerView1);
        Spinner roles = search.findViewById(R.id.spinner1);
        waitUntil("members and roles", () -> rowWithText(members, "Adam Khalil") != null && roles.getCount() == 4);

        roles.setSelection(2); // Student
        waitUntil("the students", () -> rowWithText(members, "Yousef Rahman") != null && rowWithText(members, "Karim Hamdan") == null);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("khalil", true);
        waitUntil("the students named Khalil", () -> rowWithText(members, "Adam Khalil") != null && members.getChildCount() == 1);
        assertFalse(visibleTexts(members).contains("Layla Khalil"));

        rowWithText(members, "Adam Khalil").performClick();
        assertTrue(search.isFinishing());
        MemberSearch picked = shadowOf(search).getResultIntent().getParcelableExtra("student");
        assertEquals("adam.khalil@cedarvalley.test", picked.email);
    }

    @Test
    public void forwardSendsTheMessagesToThePickedMembersChat() throws Exception {
        HomeActivity home = signInHome();
        // Signed in to the chat as the messaging tab does, with Omar and Layla on it too.
        AccountDetails me = ChatSdkManager.getCurrentInstance().getMyAccountDetails();
        me.username = me.username.toLowerCase();
        me.type = AccountDetails.Type.Register;
        if (ChatSDK.db().fetchUserWithEmail(me.username) != null) me.type = AccountDetails.Type.Username;
        ChatSDK.auth().authenticate(me).blockingAwait();
        User layla = ChatSDK.db().fetchOrCreateUser(ChatSDK.newEntityID());
        layla.setEmail("layla.khalil@cedarvalley.test");
        if (ChatSDK.db().fetchUserWithEmail("new.teacher@cedarvalley.test") == null)
            ChatSDK.db().fetchOrCreateUser(ChatSDK.newEntityID()).setEmail("new.teacher@cedarvalley.test");
        User omar = ChatSDK.db().fetchUserWithEmail("new.teacher@cedarvalley.test");
        Thread from = ChatSDK.thread().createThread(null, layla).blockingGet();
        Message message = new Message(ChatSDK.newEntityID(), MessageType.Text, layla);
        message.setText("Please share with Mr Omar");
        from.addMessage(message);

        ArrayList<String> ids = new ArrayList<>();
        ids.add(message.getEntityID());
        ForwardActivity forward = start(ForwardActivity.class, new Intent(home, ForwardActivity.class).putStringArrayListExtra("text-entity-ids", ids));
        RecyclerView members = forward.findViewById(R.id.recyclerView1);
        waitUntil("the members", () -> rowWithText(members, "Adam Khalil") != null);
        ((SearchView) forward.findViewById(R.id.search_view)).setQuery("omar", true);
        waitUntil("the member", () -> rowWithText(members, "Omar Nasser") != null && members.getChildCount() == 1);

        rowWithText(members, "Omar Nasser").performClick();
        waitUntil("the forward to finish", forward::isFinishing);
        Thread to = ChatSDK.thread().createThread(null, omar).blockingGet();
        assertEquals("Please share with Mr Omar", to.getLastMessage().getText());
        assertEquals(ChatSDK.currentUser(), to.getLastMessage().getSender());
    }
}
