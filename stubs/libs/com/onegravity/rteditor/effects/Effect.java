// Stand-in for the Android-RTEditor's character effects (not served by any registry): sets or
// clears one kind of span over a range, splitting spans that reach outside it.
package com.onegravity.rteditor.effects;

import android.text.Spannable;
import android.text.Spanned;

public abstract class Effect {
    protected abstract Object newSpan();

    protected abstract boolean isMine(Object span);

    public void apply(Spannable text, int start, int end, boolean on) {
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (!isMine(span)) continue;
            int s = text.getSpanStart(span), e = text.getSpanEnd(span);
            text.removeSpan(span);
            if (s < start) text.setSpan(newSpan(), s, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            if (e > end) text.setSpan(newSpan(), end, e, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (on) text.setSpan(newSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }
}
