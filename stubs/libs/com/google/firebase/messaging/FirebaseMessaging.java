// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (push is not rebuilt here): the
// registration token is tied to this install's instance id, so it changes once that id is deleted.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult("fcm:" + FirebaseInstanceId.getInstance().getId());
    }
}
