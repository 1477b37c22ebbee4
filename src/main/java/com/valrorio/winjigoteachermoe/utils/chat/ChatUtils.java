/*
 * Lets a TextView's text-selection and cursor-insertion menus copy text to the clipboard as both
 * plain text and HTML, then show a toast. Both menu callbacks send item clicks to
 * handleInputTVAction, which acts only on an item titled with the localized copy string and then
 * calls handleTextCopy, which copies the range returned by getSelectedText. Creating the mode
 * returns true so the menu opens, and preparing it returns false because the menu is not changed.
 */
package com.valrorio.winjigoteachermoe.utils.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.valrorio.winjigoteachermoe.R;

public class ChatUtils {

    public static void enableTextOptionsInActionMenu(Context context, final TextView tv) {
        tv.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Returning false for any other title leaves that item unhandled here, so the
                // TextView processes it itself.
                return handleInputTVAction(context, tv, item.getTitle().toString());
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    public static void enableTextOptionsInsertionMenu(Context context, final TextView tv) {
        tv.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Same routing as the selection menu, so copy behaves identically from the
                // cursor-insertion menu.
                return handleInputTVAction(context, tv, item.getTitle().toString());
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    private static void handleTextCopy(Context context, TextView tv) {
        CharSequence selectedText = getSelectedText(tv);
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The cast needs the TextView's text to be a Spanned, since the HTML form is built from
        // its spans.
        clipboard.setPrimaryClip(ClipData.newHtmlText("label", selectedText, Html.toHtml((Spanned) selectedText)));
        Toast.makeText(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    private static boolean handleInputTVAction(Context context, TextView textView, String text) {
        // Items are matched by their visible title, so only an item titled exactly with
        // R.string.copy triggers the copy.
        if (!text.equals(context.getString(R.string.copy)))
            return false;
        handleTextCopy(context, textView);
        return true;
    }

    /**
     * An unfocused view copies its whole text, while a focused one copies only the selected range.
     */
    private static CharSequence getSelectedText(TextView tv) {
        int selStart = 0;
        int selEnd = tv.getText().length();

        if (tv.isFocused()) {
            // Taking min and max handles a backwards selection, so start 7 and end 3 give
            // subSequence(3, 7); clamping at 0 turns a -1 "no selection" into the empty range (0,
            // 0).
            selStart = Math.max(0, Math.min(tv.getSelectionStart(), tv.getSelectionEnd()));
            selEnd = Math.max(0, Math.max(tv.getSelectionStart(), tv.getSelectionEnd()));
        }
        return tv.getText().subSequence(selStart, selEnd);
    }
}
