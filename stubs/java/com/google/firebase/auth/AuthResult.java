// Stand-in (stubs/) for Firebase Authentication's phone sign-in, which no registry here serves: the result of a sign-in.
package com.google.firebase.auth;

public class AuthResult {
    private final String phoneNumber;

    AuthResult(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /** The signed-in user, known here by the phone number. */
    public String getUser() {
        return phoneNumber;
    }
}
