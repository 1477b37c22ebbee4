// Stand-in for the Chat SDK's ChatActionBar (not served by any registry): the chat screen's
// toolbar, with the other user's picture, the thread name, a subtitle, a search icon and a Teams
// icon that is shown on request.
package sdk.chat.ui.appbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.utils.Strings;

public class ChatActionBar extends Toolbar {
    public TextView titleTextView;
    public TextView subtitleTextView;
    public ImageView imageView;
    public ImageView searchImageView;
    public ImageView teamsImageView;

    public ChatActionBar(Context context) {
        super(context);
        init(context);
    }

    public ChatActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int size = Math.round(36 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(imageView, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(size / 3, 0, size / 3, 0);
        titleTextView = new TextView(context);
        titleTextView.setTextSize(17);
        titleTextView.setSingleLine();
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleTextView = new TextView(context);
        subtitleTextView.setVisibility(GONE);
        texts.addView(titleTextView);
        texts.addView(subtitleTextView);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        searchImageView = new ImageView(context);
        searchImageView.setImageResource(android.R.drawable.ic_menu_search);
        row.addView(searchImageView, new LinearLayout.LayoutParams(size, size));
        teamsImageView = new ImageView(context);
        teamsImageView.setImageResource(android.R.drawable.sym_action_chat);
        teamsImageView.setVisibility(GONE);
        row.addView(teamsImageView, new LinearLayout.LayoutParams(size, size));
        addView(row, new Toolbar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void reload(Thread thread) {
        titleTextView.setText(Strings.nameForThread(thread));
    }

    public void setSubtitleText(Thread thread, String text) {
        subtitleTextView.setText(text);
        subtitleTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void hideSearchIcon() {
        searchImageView.setVisibility(GONE);
    }

    public void showTeamsItem() {
        teamsImageView.setVisibility(VISIBLE);
    }
}
