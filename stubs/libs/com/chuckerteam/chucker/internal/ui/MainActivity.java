// Stand-in for Chucker's MainActivity, named only by a compiler-made helper class in the project
// (src/main/java/androidx/tracing/Trace$$ExternalSyntheticApiModelOutline0.java) that nothing calls.
package com.chuckerteam.chucker.internal.ui;

import android.app.Activity;

public class MainActivity extends Activity {
}
