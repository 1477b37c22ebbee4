/*
 * Keeps a weak reference to the most recently registered activity, so static code can start
 * screens from it without keeping that activity alive.
 */
package com.valrorio.winjigoteachermoe.presention.ui;

import android.content.Intent;
import android.util.Log;

import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SurveysListActivity;

import java.lang.ref.WeakReference;

public class BaseNavigationManager {

    private static final String                TAG            = "BaseNavigationManager";
    /**
     * Holds null until setCurrentActivity first runs.
     */
    static               WeakReference<BaseActivity> currentActivity = new WeakReference<>(null);

    public static void setCurrentActivity(BaseActivity activity) {
        currentActivity = new WeakReference<>(activity);

        Log.d(TAG, "setCurrentActivity: " + currentActivity.get().getClass().getSimpleName());
    }




    public static void navigateToSurveyListing() {
        // The same current activity is both the Intent's context and the one that starts it.
        Intent intent = new Intent(currentActivity.get(), SurveysListActivity.class);
        currentActivity.get().startActivity(intent);
    }
}
