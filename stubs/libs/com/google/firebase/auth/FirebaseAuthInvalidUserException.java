// Stand-in for Firebase Auth's FirebaseAuthInvalidUserException (Firebase Auth is not served): the
// sign-in error for an account that does not exist, with Firebase's error code.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends Exception {
    private final String errorCode;

    public FirebaseAuthInvalidUserException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
