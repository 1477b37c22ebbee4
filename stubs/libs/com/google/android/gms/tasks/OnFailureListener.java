// Stand-in for play-services-tasks' OnFailureListener (the project builds without Google Play services).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
