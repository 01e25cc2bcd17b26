package com.raldalin.likesun;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's text toast has no view; on a phone an app that targets SDK 25 gets the platform's
 * text toast view (a LinearLayout holding the message), which the app restyles. This gives it back.
 */
@Implements(Toast.class)
public class MetinliToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // Set on top of the host's toast, so the app's restyling finds a view holding the message
        // rather than none.
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
