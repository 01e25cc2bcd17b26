// Stand-in (stubs/) for Google's Firebase quota exception, which no registry here serves.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
