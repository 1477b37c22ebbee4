// Stand-in for the Chat SDK's FirebasePaths (not served by any registry): where the chat's data
// sits in its app's database.
package sdk.chat.firebase.adapter;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import sdk.chat.firebase.adapter.module.FirebaseModule;

public final class FirebasePaths {
    private FirebasePaths() {
    }

    public static DatabaseReference firebaseRef() {
        FirebaseModule.Config c = FirebaseModule.config();
        FirebaseApp app = c.firebaseApp != null ? FirebaseApp.getInstance(c.firebaseApp) : FirebaseApp.getInstance();
        return FirebaseDatabase.getInstance(app).getReference(c.firebaseRootPath);
    }

    public static DatabaseReference usersRef() {
        return firebaseRef().child("users");
    }
}
