// Stand-in for the Chat SDK's StringChecker (not served by any registry).
package sdk.chat.core.utils;

public final class StringChecker {
    private StringChecker() {
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }
}
