// Stand-in for the Chat SDK's ChatActivity (not served by any registry): the chat screen for the
// thread named by the "thread-entity-id" extra. It shows the app's activity_chat layout (views
// with the ids chatActionBar, chatView, input, searchView), sends typed text, and sends a picked
// picture or file through the image or file message handler. Messages selected by a long press
// get an action bar with "Forward", which opens the interface adapter's forward screen with their
// ids ("text-entity-ids").
package sdk.chat.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import com.stfalcon.chatkit.messages.MessageInput;

import io.reactivex.Completable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import materialsearchview.MaterialSearchView;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.rigs.MessageSendRig;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;
import sdk.chat.ui.appbar.ChatActionBar;
import sdk.chat.ui.module.UIModule;
import sdk.chat.ui.utils.ToastHelper;
import sdk.chat.ui.utils.Views;
import sdk.chat.ui.views.ChatView;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;

/**
 * Loads the thread once in onCreate and finishes at once if it is missing; typed text, picked
 * attachments and forwards go out through the message rig or the handlers, and each send's
 * subscription is kept in dm and disposed in onDestroy.
 */
public class ChatActivity extends AppCompatActivity implements ChatView.Delegate {
    public static final String THREAD_ENTITY_ID = "thread-entity-id";
    private static final int PICK_ATTACHMENT = 7301;

    protected MaterialSearchView searchView;
    protected MessageInput input;
    protected ChatView chatView;
    protected ChatActionBar chatActionBar;
    protected Thread thread;
    protected final DisposableMap dm = new DisposableMap();
    private List<Message> selectedMessages = new ArrayList<>();
    private ActionMode selectionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (UIModule.config().theme != 0) setTheme(UIModule.config().theme);
        super.onCreate(savedInstanceState);
        int layout = getResources().getIdentifier("activity_chat", "layout", getPackageName());
        if (layout != 0) setContentView(layout);
        else setContentView(defaultLayout());
        View root = findViewById(android.R.id.content);
        chatActionBar = Views.find(root, "chatActionBar", ChatActionBar.class);
        chatView = Views.find(root, "chatView", ChatView.class);
        input = Views.find(root, "input", MessageInput.class);
        searchView = Views.find(root, "searchView", MaterialSearchView.class);
        String id = getIntent().getStringExtra(THREAD_ENTITY_ID);
        thread = id == null ? null : ChatSDK.db().fetchThreadWithEntityID(id);
        if (thread == null) {
            finish();
            return;
        }
        initViews();
    }

    private View defaultLayout() {
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(new ChatActionBar(this));
        column.addView(new MaterialSearchView(this));
        column.addView(new ChatView(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        column.addView(new MessageInput(this));
        return column;
    }

    protected void initViews() {
        if (getSupportActionBar() == null) setSupportActionBar(chatActionBar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        chatActionBar.reload(thread);
        chatView.setDelegate(this);
        chatView.initViews();
        chatView.enableSelectionMode();
        input.setInputListener(text -> {
            sendMessage(text.toString());
            return true;
        });
        input.setAttachmentsListener(this::pickAttachment);
        updateOptionsButton();
    }

    /** Shows the attachment button only when there is a handler to send pictures or files. */
    public void updateOptionsButton() {
        int id = getResources().getIdentifier("attachmentButton", "id", getPackageName());
        View button = id == 0 ? null : input.findViewById(id);
        if (button != null) button.setVisibility(ChatSDK.a().imageMessage != null || ChatSDK.a().fileMessage != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public Thread getThread() {
        return thread;
    }

    /** Opens the picture or file a message carries. */
    @Override
    public void onClick(Message message) {
        Object url = message.valueForKey("file-url");
        if (url == null) url = message.valueForKey("image-url");
        if (url == null) return;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
        } catch (ActivityNotFoundException | SecurityException e) {
            ToastHelper.show(this, e.getLocalizedMessage());
        }
    }

    @Override
    public void onSelectionChanged(List<Message> selected) {
        selectedMessages = selected;
        if (selected.isEmpty()) {
            if (selectionMode != null) selectionMode.finish();
            return;
        }
        if (selectionMode == null) selectionMode = startSupportActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Forward is the only action offered for selected messages, unlike the Chat SDK's
                // chat screen, which also offers copy, delete and reply.
                menu.add("Forward").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                forwardMessages(selectedMessages);
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                selectionMode = null;
                chatView.clearSelection();
            }
        });
        selectionMode.setTitle(String.valueOf(selected.size()));
    }

    private void forwardMessages(List<Message> messages) {
        ArrayList<String> ids = new ArrayList<>();
        for (Message m : messages) ids.add(m.getEntityID());
        startActivity(new Intent(this, ChatSDK.ui().getForwardMessageActivity()).putStringArrayListExtra("text-entity-ids", ids));
    }

    protected void sendMessage(String text) {
        if (text == null || text.trim().isEmpty()) return;
        send(new MessageSendRig(new MessageType(MessageType.Text), thread, m -> m.setText(text)).run());
    }

    private void send(Completable sending) {
        dm.add(sending.observeOn(RX.main()).subscribe(() -> {
        }, e -> ToastHelper.show(this, e.getLocalizedMessage())));
    }

    protected void pickAttachment() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(ChatSDK.a().fileMessage != null ? "*/*" : "image/*");
        try {
            startActivityForResult(intent, PICK_ATTACHMENT);
        } catch (ActivityNotFoundException e) {
            ToastHelper.show(this, e.getLocalizedMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_ATTACHMENT || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        String mime = getContentResolver().getType(uri);
        if (mime == null) mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        try {
            File file = copyToCache(uri);
            if (mime != null && mime.startsWith("image/") && ChatSDK.a().imageMessage != null)
                send(ChatSDK.a().imageMessage.sendMessageWithImage(file, thread));
            else if (ChatSDK.a().fileMessage != null)
                send(ChatSDK.a().fileMessage.sendMessageWithFile(file.getName(), mime != null ? mime : "application/octet-stream", file, thread));
        } catch (Exception e) {
            ToastHelper.show(this, e.getLocalizedMessage());
        }
    }

    private File copyToCache(Uri uri) throws java.io.IOException {
        String name = uri.getLastPathSegment();
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
        }
        File dir = new File(getCacheDir(), "chat-attachments");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("Can't create " + dir);
        File file = new File(dir, new File(name != null ? name : "attachment").getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new java.io.IOException("Can't read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        dm.dispose();
        super.onDestroy();
    }
}
