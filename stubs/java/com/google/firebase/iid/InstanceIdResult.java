// Stand-in (stubs/) for Firebase Cloud Messaging, which no registry here serves: an instance id with its token.
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
