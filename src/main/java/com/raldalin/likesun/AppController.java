package com.raldalin.likesun;

import android.app.Application;

import com.firebase.client.Firebase;

public class AppController extends Application {

    private static AppController mInstance;

    // the device id (ANDROID_ID) that MainActivity sets, and the push token
    public String userid;
    public String token;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity runs; getInstance returns null only until this onCreate has run.
        mInstance = this;
        Firebase.setAndroidContext(this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }
}
