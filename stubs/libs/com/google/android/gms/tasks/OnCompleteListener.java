// Stand-in for play-services-tasks' OnCompleteListener (the project builds without Google Play services).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
