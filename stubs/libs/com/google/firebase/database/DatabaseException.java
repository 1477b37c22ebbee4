// Stand-in for the Firebase Realtime Database's DatabaseException (not served): a value or path
// the database does not accept.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
