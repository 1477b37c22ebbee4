// Stand-in for play-services-tasks' Tasks (the project builds without Google Play services): tasks
// that are finished when they are made, for the Firebase stand-ins whose work is done in memory.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.finish(result, null);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.finish(null, e);
        return task;
    }
}
