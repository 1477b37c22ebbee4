// Stand-in for the Android-RTEditor's RTManager (not served by any registry): registers editors,
// turning rich text editing on or off for each. The stand-in has no toolbars to manage.
package com.onegravity.rteditor;

import android.os.Bundle;

import com.onegravity.rteditor.api.RTApi;

import java.util.ArrayList;
import java.util.List;

public class RTManager {
    private final RTApi api;
    private final List<RTEditText> editors = new ArrayList<>();

    public RTManager(RTApi api, Bundle savedInstanceState) {
        this.api = api;
    }

    public void registerEditor(RTEditText editor, boolean useRichTextEditing) {
        editors.add(editor);
        editor.setRichText(useRichTextEditing);
    }
}
