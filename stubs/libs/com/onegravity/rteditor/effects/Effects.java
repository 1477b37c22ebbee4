// Stand-in for the Android-RTEditor's Effects (not served by any registry): bold, italic and
// underline, written to HTML as <b>, <i> and <u>.
package com.onegravity.rteditor.effects;

import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public final class Effects {
    public static final Effect BOLD = style(Typeface.BOLD);
    public static final Effect ITALIC = style(Typeface.ITALIC);
    public static final Effect UNDERLINE = new Effect() {
        @Override
        protected Object newSpan() {
            return new UnderlineSpan();
        }

        @Override
        protected boolean isMine(Object span) {
            return span instanceof UnderlineSpan;
        }
    };

    private Effects() {
    }

    private static Effect style(int style) {
        return new Effect() {
            @Override
            protected Object newSpan() {
                return new StyleSpan(style);
            }

            @Override
            protected boolean isMine(Object span) {
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == style;
            }
        };
    }
}
