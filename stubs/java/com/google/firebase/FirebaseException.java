// Stand-in (stubs/) for Google's Firebase base exception, which no registry here serves.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
