// Stand-in for play-services-tasks' OnSuccessListener (the project builds without Google Play services).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
