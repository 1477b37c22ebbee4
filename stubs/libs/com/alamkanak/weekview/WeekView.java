// Stand-in for Android-Week-View's WeekView (served only as a support-library build). The project
// only places it in a layout and calls none of its methods, so the stand-in is a plain view.
package com.alamkanak.weekview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WeekView extends View {
    public WeekView(Context context) {
        super(context);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
