// Stand-in for the Android-RTEditor's RTEditText (not served by any registry): an EditText whose
// bold, italic and underline effects are spans. With a selection an effect is set or cleared on
// it; with only a cursor it applies to what is typed next. Text goes in and out as HTML.
package com.onegravity.rteditor;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.onegravity.rteditor.api.format.RTFormat;
import com.onegravity.rteditor.effects.Effect;

import java.util.HashSet;
import java.util.Set;

public class RTEditText extends EditText {
    private boolean richText;
    private final Set<Effect> typingEffects = new HashSet<>();

    public RTEditText(Context context) {
        super(context);
        init();
    }

    public RTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!richText || count == 0 || !(s instanceof Spannable)) return;
                for (Effect e : typingEffects) e.apply((Spannable) s, start, start + count, true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    void setRichText(boolean richText) {
        this.richText = richText;
    }

    public void applyEffect(Effect effect, Boolean value) {
        if (!richText) return;
        boolean on = value != null && value;
        int start = Math.min(getSelectionStart(), getSelectionEnd()), end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start >= 0 && start < end) effect.apply(getText(), start, end, on);
        if (on) typingEffects.add(effect);
        else typingEffects.remove(effect);
    }

    public void setRichTextEditing(boolean useRichText, String content) {
        richText = useRichText;
        if (content == null) setText(null);
        else if (useRichText) setText(trim(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)));
        else setText(content);
        setSelection(length());
    }

    public String getText(RTFormat format) {
        return format == RTFormat.HTML ? html(getText()) : getText().toString();
    }

    public String getSelectedHtmlStr() {
        return html((Spanned) getText().subSequence(selStart(), selEnd()));
    }

    public String getSelectedText() {
        return getText().subSequence(selStart(), selEnd()).toString();
    }

    private int selStart() {
        return Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
    }

    private int selEnd() {
        return Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
    }

    /**
     * This uses Android's Html.toHtml, not the library's own span-to-HTML converter, so the tags
     * and paragraph markup follow Android's output.
     */
    private static String html(Spanned text) {
        return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim();
    }

    private static CharSequence trim(CharSequence s) {
        int end = s.length();
        while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) end--;
        return s.subSequence(0, end);
    }
}
