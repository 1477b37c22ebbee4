/*
 * Numbers ordered lists for Android's Html rendering through a custom Html.TagHandler. prepareTags
 * must run on the HTML first. It renames ol tags to OL's name and, inside those lists only, li
 * tags to OLI's name, so they reach handleTag as unknown tags while list items elsewhere are
 * untouched. handleTag then writes "\n\t1. ", "\n\t2. " and so on into the output. A stack of
 * counts lets nested lists number independently, and the outer count resumes after an inner list
 * closes.
 */
package com.valrorio.winjigoteachermoe.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;

public class OlTagHandler implements Html.TagHandler {
    public static final String OL = "OrderedList";//ol
    public static final String OLI = "OrderedListItem";//ol & li
    /**
     * Next number to print in the innermost open list.
     */
    private int index = 1;
    private final ArrayDeque<Integer> outerIndexes = new ArrayDeque<Integer>();

    public void handleTag(boolean opening, String tag, Editable output,
                          XMLReader xmlReader) {
        if (tag.equalsIgnoreCase(OL))
            if (opening) {
                // Each opening list starts its own count; the enclosing list's count is kept
                // and restored when this list closes.
                outerIndexes.push(index);
                index = 1;
            } else {
                // Ends the last item's line; the pop is guarded so a stray closing tag leaves
                // index unchanged.
                output.append("\n");
                if (!outerIndexes.isEmpty()) index = outerIndexes.pop();
            }
        if (tag.equalsIgnoreCase(OLI))
            if (opening) {
                // Example: an OL holding items a and b produces "\n\t1. a\n\t2. b\n".
                output.append("\n" + "\t" + index + ". ");
                index++;
            }
    }

    public static String prepareTags(String s) {
        // Only the exact lowercase, attribute-free forms are renamed; an ol tag written in
        // uppercase or with attributes stays as it is.
        s = s.replaceAll("<ol>", "<" + OL + ">");
        s = s.replaceAll("</ol>", "</" + OL + ">");
        int indexOfStartTag = 0, indexOfEndTag = 0;
        // Each pass renames one list's items. A nested list is covered by its outer list's pass
        // and is visited again later, where the already renamed tags are not matched again.
        while (s.indexOf("<" + OL + ">", indexOfStartTag) != -1) {
            // Moves the search start past the beginning of this opening tag, so the next loop
            // finds a later list.
            indexOfStartTag = s.indexOf("<" + OL + ">", indexOfStartTag) + 4;
            indexOfEndTag = matchingEndTag(s, indexOfStartTag);
            // When the nesting is unbalanced, falls back to the first closing tag after this
            // opening tag.
            if (indexOfEndTag == -1) indexOfEndTag = s.indexOf("</" + OL + ">", indexOfStartTag);
            String list = s.substring(indexOfStartTag, indexOfEndTag);
            list = list.replaceAll("<li>", "<" + OLI + ">");
            list = list.replaceAll("</li>", "</" + OLI + ">");

            // The text before indexOfStartTag is unchanged, so that index stays valid although the
            // renaming made the string longer.
            s = s.substring(0, indexOfStartTag) + list + s.substring(indexOfEndTag, s.length());
        }
        return s;
    }

    /**
     * Returns the closing tag that balances the list opened just before from, or -1 when closing
     * tags run out. Example: for open, open, close, close, depth goes from 1 to 2 at the inner
     * open, back to 1 at the first close, and reaches 0 at the second close, which is returned.
     */
    private static int matchingEndTag(String s, int from) {
        int depth = 1;
        while (true) {
            int open = s.indexOf("<" + OL + ">", from);
            int close = s.indexOf("</" + OL + ">", from);
            if (close == -1) return -1;
            if (open != -1 && open < close) {
                depth++;
                from = open + 1;
            } else if (--depth == 0) {
                return close;
            } else {
                from = close + 1;
            }
        }
    }
}
