// Stand-in (stubs/) for Firebase Authentication's phone sign-in, which no registry here serves. verifyPhoneNumber refuses a number that is not + and
// digits; else it makes a verification id and a 6-digit code, keeps the code as the SMS it would
// send (getSentCode, for tests) and calls onCodeSent.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom random = new SecureRandom();
    // verification id -> {phone number, code}
    private static final Map<String, String[]> sentCodes = new HashMap<>();
    // phone number -> the last code sent to it
    private static final Map<String, String> inbox = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** For tests: the SMS that the last verification sent to this number. */
    public static synchronized String getSentCode(String phoneNumber) {
        return inbox.get(phoneNumber);
    }

    static synchronized String[] sent(String verificationId) {
        return verificationId == null ? null : sentCodes.get(verificationId);
    }

    /**
     * timeout, unit and activity are ignored, and onVerificationCompleted is never called, unlike
     * the library, which can verify a number without the user typing the code.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        if (!phoneNumber.matches("\\+[0-9]+")) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("The format of the phone number is incorrect."));
                }
            });
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (PhoneAuthProvider.class) {
            sentCodes.put(verificationId, new String[]{phoneNumber, code});
            inbox.put(phoneNumber, code);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
