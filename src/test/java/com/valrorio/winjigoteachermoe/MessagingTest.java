/*
 * Drives the messaging tab end to end under Robolectric. Each test signs in through the login and
 * privacy-policy screens, selects the messaging tab and waits for the chat sign-in. It then fakes
 * incoming traffic by adding messages to chat threads and posting chat events directly. Rows are
 * found by their visible text with rowWithText and withText, and the unread total is read from the
 * tab's badge. Robolectric does not launch started activities by itself, so tests build them from
 * the started intents or follow them, and they hand activity results back with receiveResult.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.effects.Effects;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ChatSearchActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ForwardActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.MyChatActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;

/**
 * The messaging tab: threads and the unread total, a new chat found by member search, the chat
 * screen, forwarding.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest extends AppTest {

    /**
     * Runs once for the class, so every test here shares one stub server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void signedOut() {
        // Clears the stored user before each test, so each openMessaging call goes through a real
        // sign-in rather than reusing a session left by an earlier test.
        Member.getInstance().removeUserData();
    }

    /** Signs in, opens the messaging tab and waits until the app has signed in to the chat. */
    private static HomeActivity openMessaging() {
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        // The login is followed by the privacy-policy screen and only then by the home screen, so
        // the two follow calls must nest in this order.
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tab_messaging_id);
        // All three conditions are needed. The chat user must exist and carry the teacher's email,
        // so a chat session for another account does not end the wait. The threads list must also
        // be inflated before the caller looks it up.
        waitUntil("the chat sign-in", () -> ChatSDK.currentUser() != null
                && "teacher@cedarvalley.test".equals(ChatSDK.currentUser().getEmail())
                && home.findViewById(R.id.dialogsList) != null);
        return home;
    }

    /** Another user's message reaching the signed-in user, as the chat's back end delivers it. */
    private static Thread incoming(String fromEmail, String name, String text) {
        // A fresh entity ID makes fetchOrCreateUser create a new sender on each call, so two calls
        // with the same email still give two distinct users.
        User other = ChatSDK.db().fetchOrCreateUser(ChatSDK.newEntityID());
        other.setEmail(fromEmail);
        other.setName(name);
        // blockingGet holds the test until the thread exists, so the message below always has a
        // thread to go into.
        Thread thread = ChatSDK.thread().createThread(null, other).blockingGet();
        Message message = new Message(ChatSDK.newEntityID(), MessageType.Text, other);
        message.setText(text);
        thread.addMessage(message);
        // Nothing here goes through the server. The list and badge can only learn of the message
        // from these two events, so both are posted after the message is already in the thread.
        ChatSDK.events().post(new NetworkEvent(EventType.MessageAdded, thread, message));
        ChatSDK.events().post(new NetworkEvent(EventType.ThreadAdded, thread, null));
        return thread;
    }

    /**
     * Only looks at the list's current children, so a row that has not been laid out or has
     * scrolled off is not found. Returns the first matching row, or null when there is none.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static int badge(HomeActivity home) {
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        // Treats a tab without a badge as zero unread, so a test can compare against a count
        // before any badge has been created.
        return tabs.getBadge(R.id.tab_messaging_id) == null ? 0 : tabs.getBadge(R.id.tab_messaging_id).getNumber();
    }

    @Test
    public void messagingTabSignsInToTheChatAndListsThreadsWithTheUnreadTotal() {
        HomeActivity home = openMessaging();
        RecyclerView threads = home.findViewById(R.id.dialogsList);
        // The lambdas below need an effectively final value, and before changes in the loop.
        // unread is a final copy of the starting total, taken from all private threads, so unread
        // already present does not break the plus-one and plus-two checks.
        int before = 0;
        for (Thread t : ChatSDK.thread().getThreads(ThreadType.Private)) before += t.getUnreadMessagesCount();
        int unread = before;

        Thread thread = incoming("layla.khalil@cedarvalley.test", "Layla Khalil", "Is the trip on Monday?");
        waitUntil("the thread in the list", () -> rowWithText(threads, "Is the trip on Monday?") != null);
        assertTrue(visibleTexts(threads).contains("Layla Khalil"));
        // With at least one thread listed, the empty-state container must be gone.
        assertEquals(View.GONE, home.findViewById(R.id.containerEmpty).getVisibility());
        // The badge must show exactly one more than the starting total. For example, a start of 3
        // must become 4.
        waitUntil("the unread badge", () -> badge(home) == unread + 1);

        // A second message in the listed thread counts too.
        Message second = new Message(ChatSDK.newEntityID(), MessageType.Text, thread.getUsers().get(1));
        // The sender is the user at index 1 of the thread's users, taken as the other member of
        // the thread created by incoming.
        second.setText("And what time?");
        thread.addMessage(second);
        ChatSDK.events().post(new NetworkEvent(EventType.MessageAdded, thread, second));
        // A second unread message in the same thread raises the total again, so the badge must
        // reach the start plus two rather than stay at one per thread.
        waitUntil("two unread", () -> badge(home) == unread + 2);
    }

    @Test
    public void newChatFindsAMemberByNameAndRoleAndOpensTheChat() {
        HomeActivity home = openMessaging();
        shadowOf(home).clickMenuItem(R.id.action_new_chat);
        ChatSearchActivity search = follow(home, ChatSearchActivity.class);
        RecyclerView members = search.findViewById(R.id.recyclerView1);
        Spinner roles = search.findViewById(R.id.spinner1);
        // The list must show members and the role spinner must hold four entries before the filter
        // can be used. The wait covers the loading of both.
        waitUntil("members and roles", () -> rowWithText(members, "Adam Khalil") != null && roles.getCount() == 4);

        roles.setSelection(2); // Student
        // Checks the filter in both directions: a known student row appears and a known
        // non-student row disappears.
        waitUntil("the students", () -> rowWithText(members, "Yousef Rahman") != null && rowWithText(members, "Karim Hamdan") == null);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("khalil", true);
        // setQuery with submit true runs the search. A single child confirms that both the role
        // filter and the text filter apply together.
        waitUntil("the students named Khalil", () -> rowWithText(members, "Adam Khalil") != null && members.getChildCount() == 1);
        // A member who matches the text but not the selected role must stay out of the list.
        assertFalse(visibleTexts(members).contains("Layla Khalil"));

        rowWithText(members, "Adam Khalil").performClick();
        // The search screen closes itself on the click. Robolectric does not return its result, so
        // the next line hands the result intent to home by hand, with the search screen's own
        // intent as the request.
        assertTrue(search.isFinishing());
        shadowOf(home).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());

        // Adam has no chat account yet: the app makes one, signs back in as the teacher and opens the chat.
        MyChatActivity chat = follow(home, MyChatActivity.class);
        // The chat screen finds its thread through the thread-entity-id extra, so the test reads
        // the same extra to reach it.
        Thread thread = ChatSDK.db().fetchThreadWithEntityID(chat.getIntent().getStringExtra("thread-entity-id"));
        // Creating the other member's chat account must leave the teacher as the signed-in chat
        // user.
        assertEquals("teacher@cedarvalley.test", ChatSDK.currentUser().getEmail());
        assertTrue(thread.getUsers().contains(ChatSDK.db().fetchUserWithEmail("adam.khalil@cedarvalley.test")));
        // The default here is true, so the assertion only passes if the intent explicitly sets
        // this flag to false.
        assertFalse(chat.getIntent().getBooleanExtra("isChatTeamsEnabled", true));
    }

    @Test
    public void chatSendsFormattedTextAndFilesKeepsADraftAndMarksRead() throws Exception {
        HomeActivity home = openMessaging();
        RecyclerView threads = home.findViewById(R.id.dialogsList);
        Thread thread = incoming("new.teacher@cedarvalley.test", "Omar Nasser", "Can you send the worksheet?");
        waitUntil("the thread", () -> rowWithText(threads, "Can you send the worksheet?") != null);
        // The thread starts with just the one incoming message unread.
        assertEquals(1, thread.getUnreadMessagesCount());

        // Opening the thread reads it; Omar can be reached in Teams.
        rowWithText(threads, "Can you send the worksheet?").performClick();
        // The count is checked right after the click, so marking as read happens before the chat
        // screen starts.
        assertEquals(0, thread.getUnreadMessagesCount());
        // A one-element array lets the lambda keep the intent it fetched. A lambda cannot assign
        // to a local variable.
        Intent[] opened = new Intent[1];
        waitUntil("the chat to open", () -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(MyChatActivity.class.getName(), opened[0].getComponent().getClassName());
        // The default is false, so this passes only when the flag is set to true explicitly.
        assertTrue(opened[0].getBooleanExtra("isChatTeamsEnabled", false));
        // setup takes the activity through create, start and resume with the intent the app
        // started, because Robolectric does not launch it by itself.
        ActivityController<MyChatActivity> controller = Robolectric.buildActivity(MyChatActivity.class, opened[0]).setup();
        MyChatActivity chat = controller.get();
        RTEditText input = chat.findViewById(R.id.messageInput);
        View send = chat.findViewById(R.id.messageSendButton);

        // Bold typing, sent as HTML, shows in the thread.
        input.applyEffect(Effects.BOLD, true);
        // The bold effect is switched on before typing, so the typed text carries it.
        input.setText("Here it is");
        send.performClick();
        // Two messages means the incoming one plus the one just sent.
        waitUntil("the sent message", () -> thread.getMessages().size() == 2);
        // The stored text is HTML, while the screen below must show the plain words.
        assertTrue(thread.getLastMessage().getText().contains("<b>Here it is</b>"));
        waitUntil("the message on screen", () -> visibleTexts(chat.findViewById(R.id.chatView)).contains("Here it is"));

        // A message read while the chat is open is marked read after a moment.
        Message more = new Message(ChatSDK.newEntityID(), MessageType.Text, thread.getUsers().get(1));
        more.setText("Thanks!");
        thread.addMessage(more);
        ChatSDK.events().post(new NetworkEvent(EventType.MessageAdded, thread, more));
        // Takes the open chat through pause and resume after the new message is in place. The
        // unread count then has to come back to zero.
        controller.pause().resume();
        waitUntil("the read receipt", () -> thread.getUnreadMessagesCount() == 0);

        // A file goes up to the school server and is sent as a file message.
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        File file = new File(chat.getCacheDir(), "worksheet.pdf");
        Files.write(file.toPath(), "worksheet".getBytes());
        chat.findViewById(R.id.attachmentButton).performClick();
        // Takes the picker intent the attachment button started, so that the result below answers
        // that exact request.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Four messages: the incoming one, the sent text, the second incoming one and the file
        // message.
        waitUntil("the file message", () -> thread.getMessages().size() == 4);
        // valueForKey may return null, and String.valueOf turns that into the text "null", so a
        // missing URL fails the assertion instead of throwing.
        assertTrue(String.valueOf(thread.getLastMessage().valueForKey("file-url")).contains("worksheet.pdf"));
    }

    @Test
    public void draftIsKeptAndRestoredAndABlankMessageIsNotSent() {
        HomeActivity home = openMessaging();
        Thread thread = incoming("nour.hamdan@cedarvalley.test", "Nour Hamdan", "Hello");
        Intent intent = new Intent(home, MyChatActivity.class).putExtra("thread-entity-id", thread.getEntityID());
        ActivityController<MyChatActivity> controller = Robolectric.buildActivity(MyChatActivity.class, intent).setup();
        MyChatActivity chat = controller.get();
        EditText input = chat.findViewById(R.id.messageInput);

        // Leading blanks are dropped, so a blank message can't be sent.
        input.setText("   ");
        // Three spaces leave an empty field, which shows that blanks are removed as they are
        // typed.
        assertEquals("", input.getText().toString());
        assertFalse(chat.findViewById(R.id.messageSendButton).isEnabled());
        chat.findViewById(R.id.messageSendButton).performClick();
        // Clicking the disabled button must add nothing, so only the incoming message remains.
        assertEquals(1, thread.getMessages().size());

        input.setText("Half written");
        // Pausing the screen saves the field into the thread as a draft. The draft is HTML, so it
        // is read back through fromHtml and trimmed before comparing.
        controller.pause();
        assertEquals("Half written", android.text.Html.fromHtml(thread.getDraft(), 0).toString().trim());
        // The field is cleared before resuming, so the text that comes back must come from the
        // stored draft and not from leftover input.
        input.setText("");
        controller.resume();
        assertEquals("Half written", input.getText().toString());

        // Left with an empty field, the draft is dropped.
        input.setText("");
        // Pausing with an empty field must remove the draft, not store an empty one.
        controller.pause();
        assertNull(thread.getDraft());
    }

    /** The view under root that shows the text, as its label or its description. */
    private static View withText(View root, String text) {
        // The content description is checked before the text. String.valueOf turns a missing
        // description into "null", so that only matches the text "null".
        if (text.equals(String.valueOf(root.getContentDescription()))
                || root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        // Searches depth first and returns the first match in child order. The instanceof check in
        // the loop condition means a plain view ends the search at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void chatForwardsSelectedMessagesToThePickedMembersChat() {
        HomeActivity home = openMessaging();
        RecyclerView threads = home.findViewById(R.id.dialogsList);
        Thread from = incoming("layla.khalil@cedarvalley.test", "Layla Khalil", "Please share with Mr Omar");
        Message second = new Message(ChatSDK.newEntityID(), MessageType.Text, from.getUsers().get(1));
        second.setText("The trip is on Monday");
        from.addMessage(second);
        // Two messages in the same thread give the test two separate rows to select.
        ChatSDK.events().post(new NetworkEvent(EventType.MessageAdded, from, second));
        // Omar has a chat account.
        if (ChatSDK.db().fetchUserWithEmail("new.teacher@cedarvalley.test") == null)
            ChatSDK.db().fetchOrCreateUser(ChatSDK.newEntityID()).setEmail("new.teacher@cedarvalley.test");
        User omar = ChatSDK.db().fetchUserWithEmail("new.teacher@cedarvalley.test");

        // In Layla's chat, a long press selects each message and the action bar offers forwarding.
        waitUntil("the thread", () -> rowWithText(threads, "The trip is on Monday") != null);
        rowWithText(threads, "The trip is on Monday").performClick();
        MyChatActivity chat = follow(home, MyChatActivity.class);
        RecyclerView messages = chat.findViewById(R.id.messagesList);
        waitUntil("the messages", () -> rowWithText(messages, "Please share with Mr Omar") != null);
        rowWithText(messages, "Please share with Mr Omar").performLongClick();
        rowWithText(messages, "The trip is on Monday").performLongClick();
        View decor = chat.getWindow().getDecorView();
        // The selection count must read 2 somewhere in the window before the forward action is
        // used.
        waitUntil("two selected", () -> withText(decor, "2") != null);
        withText(decor, "Forward").performClick();

        ForwardActivity forward = follow(chat, ForwardActivity.class);
        RecyclerView members = forward.findViewById(R.id.recyclerView1);
        waitUntil("the members", () -> rowWithText(members, "Adam Khalil") != null);
        ((SearchView) forward.findViewById(R.id.search_view)).setQuery("omar", true);
        // A single row shows the search narrowed the list to the one member.
        waitUntil("the member", () -> rowWithText(members, "Omar Nasser") != null && members.getChildCount() == 1);

        rowWithText(members, "Omar Nasser").performClick();
        // The forward screen closes itself once forwarding is done, so waiting for that is waiting
        // for the messages to be sent.
        waitUntil("the forward to finish", forward::isFinishing);
        // The recipient's thread is reached through createThread with the same member. Its last
        // two messages must be the forwarded ones, in the order they were selected.
        List<Message> all = ChatSDK.thread().createThread(null, omar).blockingGet().getMessages();
        List<Message> sent = all.subList(all.size() - 2, all.size());
        assertEquals("Please share with Mr Omar", sent.get(0).getText());
        assertEquals("The trip is on Monday", sent.get(1).getText());
        // A forwarded message is sent as the signed-in user, not as the sender of the original
        // message.
        assertEquals(ChatSDK.currentUser(), sent.get(1).getSender());
    }
}
