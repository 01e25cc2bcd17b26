// Stand-in (stubs/) for Firebase Authentication's phone sign-in, which no registry here serves: sign-in succeeds only with the code that was sent for the verification id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        // The task is complete before it returns; the library's task finishes later.
        TaskCompletionSource<AuthResult> sonuc = new TaskCompletionSource<>();
        String[] gonderilen = PhoneAuthProvider.sent(credential.verificationId);
        if (gonderilen != null && gonderilen[1].equals(credential.smsCode)) {
            sonuc.setResult(new AuthResult(gonderilen[0]));
        } else {
            sonuc.setException(new FirebaseAuthInvalidCredentialsException("The verification code is invalid."));
        }
        return sonuc.getTask();
    }
}
