// Stand-in for the Android-RTEditor's RTFormat (not served by any registry).
package com.onegravity.rteditor.api.format;

public final class RTFormat {
    public static final RTFormat HTML = new RTFormat();
    public static final RTFormat PLAIN_TEXT = new RTFormat();

    private RTFormat() {
    }
}
