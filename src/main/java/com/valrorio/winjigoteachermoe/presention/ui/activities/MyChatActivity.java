/*
 * Extends the chat SDK's chat screen so messages are typed in a rich-text editor and sent as HTML.
 * onCreate registers the input as an RTEditText, restores the bold, italic and underline toggles,
 * and installs selection and insertion action menus. Every item in those menus goes through
 * handleInputETAction. onResume reloads the thread's draft and schedules a delayed mark-read task.
 * onPause stores the draft and onStop cancels pending work. From onCreate to onDestroy the
 * activity is also registered on the default EventBus, so urgent announcements can open a bottom
 * sheet over the chat.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils.ChatSdkMarkRead;
import com.valrorio.winjigoteachermoe.domain.interactors.events.UrgentAnnouncementsEvent;
import com.valrorio.winjigoteachermoe.domain.interactors.permissions.PermissionsHandler;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigoteachermoe.presention.ui.custom.chat.MyBaseFileMessageHandler;
import com.valrorio.winjigoteachermoe.presention.ui.custom.chat.MyBaseImageMessageHandler;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.UrgentAnnouncementsBottomFragment;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.onegravity.rteditor.api.format.RTFormat;
import com.onegravity.rteditor.effects.Effects;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.StringChecker;
import sdk.chat.ui.activities.ChatActivity;

public class MyChatActivity extends ChatActivity {

    /**
     * These are the current formatting toggles. They are applied to the editor, written out in
     * onSaveInstanceState and applied again by setupRichTextEditor after the activity is
     * recreated.
     */
    private Boolean isBold = false, isUnderLined = false, isItalic = false;
    private RTEditText rtEditText;

    /**
     * Bundle keys for the three toggles. onSaveInstanceState and setupRichTextEditor use the same
     * strings.
     */
    private final String EXTRA_IS_BOLD_STATE = "EXTRA_IS_BOLD_STATE", EXTRA_IS_UNDERLINED_STATE = "EXTRA_IS_UNDERLINED_STATE", EXTRA_IS_ITALIC_STATE = "EXTRA_IS_ITALIC_STATE";
    /**
     * Menu order values passed to menu.add. The menus add bold, underline, italic in that
     * sequence, but with orders 5, 7 and 6 they display as bold, italic, underline.
     */
    private final int BOLD_OPTION_ORDER = 5, ITALIC_OPTION_ORDER = 6, UNDERLINE_OPTION_ORDER = 7;
    /**
     * Created in onCreate on the main thread. It runs only the delayed mark-read, and onStop
     * clears all of its pending callbacks.
     */
    private Handler mHandler;
    /**
     * Holds the most recently started mark-read task so onStop can cancel it.
     */
    private ChatSdkMarkRead chatSdkMarkRead;

    public MyChatActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate and takes its editor from the base activity's input view.
        setupRichTextEditor(savedInstanceState);
        // Paired with unregister in onDestroy. Without it, onUrgentAnnouncementsEvent is never
        // called.
        EventBus.getDefault().register(this);
        mHandler = new Handler();
        // The casts expect the SDK's file and image message handlers to be the custom subclasses.
        // If they are not, the exception is printed and the chat opens without giving them this
        // context.
        try {

            ((MyBaseFileMessageHandler) ChatSDK.a().fileMessage).setContext(this);
            ((MyBaseImageMessageHandler) ChatSDK.a().imageMessage).setContext(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_home);
        searchView.setHint(getString(R.string.search));
        updateOptionsButton();

        // The custom listener is installed only when no audio message handler is configured. It
        // sends Html.toHtml of the editor's styled text rather than the plain CharSequence it
        // receives, so the formatting reaches the message.
        if (ChatSDK.audioMessage() == null)
            input.setInputListener((CharSequence input) -> {
                // Restarts the keyboard's input session on the focused view before the text is
                // read and sent.
                sendCompleteToKeyBoard();
                sendMessage(Html.toHtml(this.input.getInputEditText().getText()));
                return true;
            });
    }

    /**
     * Does nothing if no view has focus or the input method service is not available.
     */
    private void sendCompleteToKeyBoard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.restartInput(view);
        }
    }

    @Override
    public void updateOptionsButton() {
        // Hides the attachment button if either advanced chat mode is off for the user or chat
        // attachments are disabled. Nothing here makes it visible again.
        ImageButton addButton = input.findViewById(R.id.attachmentButton);

        if (!Member.getUserInfo().isEnableAdvancedChatMode || !PermissionsHandler.getInstance().isChatAttachmentsEnabled()) {
            addButton.setVisibility(View.GONE);
        }
        // Start gravity and view-start alignment make the text follow the layout direction,
        // left-to-right or right-to-left.
        EditText editText = (EditText) input.findViewById(R.id.messageInput);
        editText.setGravity(Gravity.START);
        editText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly and does not call the base class's back handling.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        chatView.clearSelection();
        chatActionBar.setSubtitleText(thread, "");
        chatActionBar.hideSearchIcon();

        // The Teams item needs both an Office 365 user and a true isChatTeamsEnabled extra on the
        // launching intent.
        if (Member.getUserInfo().isCurrentUserOffice365) if (getIntent().getExtras().getBoolean("isChatTeamsEnabled"))
            chatActionBar.showTeamsItem();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Marks the thread read 2 * 1000 = 2000 ms after resume. If the activity stops first,
        // onStop removes the runnable and it never runs. Each resume starts a new task and
        // replaces the stored reference.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                chatSdkMarkRead = new ChatSdkMarkRead(thread);
                chatSdkMarkRead.execute();
            }
        }, 2 * 1000);

        // Drafts are stored as HTML (see onPause), so they are loaded back through the rich-text
        // setter to keep their formatting.
        if (!StringChecker.isNullOrEmpty(thread.getDraft()))
            rtEditText.setRichTextEditing(true, thread.getDraft());
        // The notification service runs only while logged in, and onPause stops it under the same
        // check.
        if (Member.getInstance().isLogin())
            BaseActivity.startNotificationsService(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Emptiness is judged on the input's text, but the draft saved is the editor's HTML. An
        // empty input clears the draft.
        if (!StringChecker.isNullOrEmpty(input.getInputEditText().getText()))
            thread.setDraft(rtEditText.getText(RTFormat.HTML));
        else
            thread.setDraft(null);

        if (Member.getInstance().isLogin())
            BaseActivity.stopNotificationsService(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passing null removes every pending runnable on this handler, including a mark-read that
        // has not started yet. A task that has started is then cancelled and its reference
        // released.
        mHandler.removeCallbacksAndMessages(null);
        if (chatSdkMarkRead != null) {
            chatSdkMarkRead.cancel(true);
            chatSdkMarkRead = null;
        }
        thread.setDraft(null);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, which mirrors the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes each toggle under the EXTRA key that setupRichTextEditor reads back.
        savedInstanceState.putBoolean(EXTRA_IS_BOLD_STATE, isBold);
        savedInstanceState.putBoolean(EXTRA_IS_UNDERLINED_STATE, isUnderLined);
        savedInstanceState.putBoolean(EXTRA_IS_ITALIC_STATE, isItalic);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void setupRichTextEditor(Bundle savedInstanceState) {
        // A toggle is restored only if its key is present; otherwise it keeps its default of
        // false. savedInstanceState is null on first launch.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_IS_BOLD_STATE))
                isBold = savedInstanceState.getBoolean(EXTRA_IS_BOLD_STATE);
            if (savedInstanceState.containsKey(EXTRA_IS_UNDERLINED_STATE))
                isUnderLined = savedInstanceState.getBoolean(EXTRA_IS_UNDERLINED_STATE);
            if (savedInstanceState.containsKey(EXTRA_IS_ITALIC_STATE))
                isItalic = savedInstanceState.getBoolean(EXTRA_IS_ITALIC_STATE);
        }

        // The RTManager receives savedInstanceState too, so it is given null on first launch.
        RTApi rtApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
        RTManager rtManager = new RTManager(rtApi, savedInstanceState);
        // The layout must provide an RTEditText for the base input's EditText, or this cast fails
        // during onCreate.
        rtEditText = (RTEditText) this.input.getInputEditText();
        rtManager.registerEditor(rtEditText, true);

        enableInputETOptionsInActionMenu();
        enableInputETInInsertionMenu();

        // Re-applies the restored toggles so typing continues in the same style after recreation.
        rtEditText.applyEffect(Effects.BOLD, isBold);
        rtEditText.applyEffect(Effects.ITALIC, isItalic);
        rtEditText.applyEffect(Effects.UNDERLINE, isUnderLined);
    }

    /**
     * Matches the clicked item's title against localized strings. It returns true when it handles
     * the item and false so the system's default handling runs. Copy and paste match the system's
     * own items in the same action mode.
     */
    private boolean handleInputETAction(String actionTitle) {
        if (actionTitle.equals(getString(R.string.bold)) | actionTitle.equals(getString(R.string.italic))
                | actionTitle.equals(getString(R.string.underline)) | actionTitle.equals(getString
                (android.R.string.copy)) | actionTitle.equals(getString(android.R.string.paste))) {
            if (actionTitle.equals(getString(R.string.bold))) {
                // The toggle is inferred from the selected HTML. For a selection whose HTML is
                // "<b>hi</b>", isBold becomes false and bold is removed; for a plain selection it
                // becomes true.
                isBold = !rtEditText.getSelectedHtmlStr().contains("<b>");
                rtEditText.applyEffect(Effects.BOLD, isBold);

            } else if (actionTitle.equals(getString(R.string.underline))) {
                isUnderLined = !rtEditText.getSelectedHtmlStr().contains("<u>");
                rtEditText.applyEffect(Effects.UNDERLINE, isUnderLined);

            } else if (actionTitle.equals(getString(R.string.italic))) {
                isItalic = !rtEditText.getSelectedHtmlStr().contains("<i>");
                rtEditText.applyEffect(Effects.ITALIC, isItalic);

            } else if (actionTitle.equals(getString(android.R.string.copy))) {
                handleTextCopy();
            } else if (actionTitle.equals(getString(android.R.string.paste))) {
                // Paste reports whatever handleTextPaste returns, so a clip that is not HTML falls
                // through to the default paste.
                return handleTextPaste();
            }
            return true;
        }
        return false;
    }

    private void handleTextCopy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds both the plain selected text and its HTML, so apps that read HTML keep
        // the formatting.
        ClipData clip = ClipData.newHtmlText("HTML Text", rtEditText.getSelectedText(), rtEditText.getSelectedHtmlStr());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    private boolean handleTextPaste() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clipboard, or a clip without an HTML type, returns false.
        if (clipboard.hasPrimaryClip()) {
            ClipDescription description = clipboard.getPrimaryClipDescription();
            if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
                ClipData data = clipboard.getPrimaryClip();
                ClipData.Item primaryClipItem = data.getItemAt(0);
                // Only the first clip item is used. Its HTML is appended after the editor's whole
                // current HTML and the result is reloaded; for example "<p>a</p>" plus "<b>b</b>"
                // becomes "<p>a</p><b>b</b>".
                String pasteData = rtEditText.getText(RTFormat.HTML) + primaryClipItem.getHtmlText();
                rtEditText.setRichTextEditing(true, pasteData);
                return true;
            }
        }
        return false;
    }

    private void enableInputETInInsertionMenu() {
        // The insertion action mode appears for a cursor with no selection. All three items share
        // the editor's id as their item id, so handleInputETAction tells them apart by title only.
        rtEditText.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                int id = rtEditText.getId();
                menu.add(Menu.NONE, id, BOLD_OPTION_ORDER, R.string.bold);
                menu.add(Menu.NONE, id, UNDERLINE_OPTION_ORDER, R.string.underline);
                menu.add(Menu.NONE, id, ITALIC_OPTION_ORDER, R.string.italic);
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return handleInputETAction(item.getTitle().toString());
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returns false because the menu is not changed after it is created.
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    private void enableInputETOptionsInActionMenu() {
        // Same three items as the insertion menu, shown when text is selected.
        rtEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                int id = rtEditText.getId();
                menu.add(Menu.NONE, id, BOLD_OPTION_ORDER, R.string.bold);
                menu.add(Menu.NONE, id, UNDERLINE_OPTION_ORDER, R.string.underline);
                menu.add(Menu.NONE, id, ITALIC_OPTION_ORDER, R.string.italic);
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return handleInputETAction(item.getTitle().toString());
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /**
     * Runs on the main thread because it shows a fragment. If the fragment instance is already
     * added, the event is ignored. The last urgent date is stored only when the sheet is actually
     * shown, so a null or empty list does not update it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUrgentAnnouncementsEvent(UrgentAnnouncementsEvent event) {
        List<AnnouncementItem> announcementItems = event.getAnnouncementItems();
        UrgentAnnouncementsBottomFragment urgentAnnouncementsBottomFragment =
                UrgentAnnouncementsBottomFragment.getInstance(announcementItems);
        if (urgentAnnouncementsBottomFragment.isAdded()) return;
        if (announcementItems != null && !announcementItems.isEmpty() && !urgentAnnouncementsBottomFragment.isVisible()) {
            urgentAnnouncementsBottomFragment.show(getSupportFragmentManager().beginTransaction(),
                    UrgentAnnouncementsBottomFragment.TAG);
            PreferencesManager.getInstance().put("LAST_URGENT_ANNOUNCEMENT_DATE", event.getLastUrgentDate());
        }
    }
}
