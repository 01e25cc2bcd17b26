/*
 * When Firebase issues a new instance token, it is copied into the AppController singleton and
 * saved under "regId" in the "ah_firebase" preferences. It is then passed to
 * sendRegistrationToServer.
 */
package com.raldalin.likesun;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    /**
     * Public constant naming the preferences file; any code reading "regId" must open this same
     * name.
     */
    public static final String SHARED_PREF = "ah_firebase";
    private static final String TAG = "MyFirebaseIIDService";

    String token;
    @Override
    public void onTokenRefresh() {
        token =  FirebaseInstanceId.getInstance().getToken();

        Log.d(TAG, "Token refreshed");
        // The in-memory copy is set before the preference write, so AppController holds the new
        // token even if the later steps fail.
        AppController.getInstance().token = token;
        storeRegIdInPref(token);
        sendRegistrationToServer(token);
    }
    private void storeRegIdInPref(String token) {//regIde degeri tanimlaniyor
        // MODE_PRIVATE keeps it to this app. commit writes synchronously, so "regId" is stored before
        // the method returns.
        SharedPreferences pref = getApplicationContext().getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        editor.commit();
    }
    private void sendRegistrationToServer(String token) {
    }
}
