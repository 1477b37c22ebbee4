// Stand-in for Firebase's FirebaseInstanceId (push is not rebuilt here): an id for this install,
// made on first use; deleting it makes the next use start a new one.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String id;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getId() {
        if (id == null) id = UUID.randomUUID().toString().replace("-", "");
        return id;
    }

    public synchronized void deleteInstanceId() throws IOException {
        id = null;
    }
}
