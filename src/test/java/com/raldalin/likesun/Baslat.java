/*
 * Starts the app in Robolectric the way a launcher would and records each screen it reaches. otur
 * advances the main looper until the visible texts stop changing. metinler collects those texts,
 * and goster prints them along with any toasts and saves a PNG of the window. baslat runs these
 * steps for the first screen and, when a name is given, for the screen reached after logging in.
 */
package com.raldalin.likesun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the manifest's launcher activity on the host, runs it until
 * the screen settles, prints the visible texts and saves target/ekran-1.png. With
 * -Dkullanici=NAME it then logs in with that name and shows the next screen the same way.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Baslat extends UygulamaTesti {

    /**
     * The first activity is taken from the package's launch intent, so it follows the manifest's
     * launcher entry and not a fixed class.
     */
    @Test
    public void baslat() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Intent acilis = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        Class<? extends Activity> tur = Class.forName(acilis.getComponent().getClassName()).asSubclass(Activity.class);
        Activity ekran = Robolectric.buildActivity(tur, acilis).setup().get();
        goster(ekran, 1);

        String kuladi = System.getProperty("kullanici", "");
        // The login step runs only when a name was passed and the login field is shown. If
        // start-up already moved past the form, for example on a remembered login, only the first
        // screen is recorded.
        if (!kuladi.isEmpty() && ekran.findViewById(R.id.editText).isShown()) {
            yaz(ekran, R.id.editText, kuladi);
            dokun(ekran.findViewById(R.id.imageButton));
            otur(ekran);
            Intent sonraki = shadowOf(ekran).getNextStartedActivity();
            // When the login starts no activity, as with an error toast, screen 2 is the login
            // screen again in its new state.
            if (sonraki == null) {
                goster(ekran, 2);
            } else {
                tur = Class.forName(sonraki.getComponent().getClassName()).asSubclass(Activity.class);
                goster(Robolectric.buildActivity(tur, sonraki).setup().get(), 2);
            }
        }
    }

    /** Runs the looper until the screen's texts have not changed for two seconds. */
    static void otur(Activity ekran) throws InterruptedException {
        // Each round moves the main looper 20 ms of virtual time forward and also sleeps 20 ms of
        // real time, so work on other threads can finish. once starts as null, so the first
        // snapshot counts as a change. The loop ends after 20 seconds even if texts keep changing;
        // texts that settle after 1.5 s end the loop at about 3.5 s.
        String once = null;
        long degisti = System.currentTimeMillis(), son = degisti + 20000;
        while (System.currentTimeMillis() < son && System.currentTimeMillis() - degisti < 2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            StringBuilder simdi = new StringBuilder();
            metinler(ekran.getWindow().getDecorView(), simdi);
            if (!simdi.toString().equals(once)) {
                once = simdi.toString();
                degisti = System.currentTimeMillis();
            }
        }
    }

    /**
     * Depth-first walk of the view tree. isShown is false when the view or any ancestor is hidden,
     * so a hidden branch is skipped as a whole.
     */
    static void metinler(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // An empty EditText is listed by its hint in brackets, so empty input fields still
            // appear in the output.
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) {
                t = "[" + ((EditText) v).getHint() + "]";
            }
            if (t.length() > 0) {
                // Each text is indented and put on one line, with line breaks turned into " / ".
                sb.append("  ").append(t.toString().replace("\n", " / ")).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                metinler(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    static void goster(Activity ekran, int sira) throws Exception {
        otur(ekran);
        StringBuilder sb = new StringBuilder();
        metinler(ekran.getWindow().getDecorView(), sb);
        // Lists every toast shown since the last reset.
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            sb.append("  (toast) ").append(((TextView) t.getView().findViewById(android.R.id.message)).getText().toString().replace("\n", " / ")).append('\n');
        }
        // The reset makes screen 2 list only its own toasts.
        org.robolectric.shadows.ShadowToast.reset();
        View kok = ekran.getWindow().getDecorView();
        // NATIVE graphics mode, set on the class, is what makes this draw real pixels.
        // createBitmap throws if the decor view has a zero size.
        Bitmap resim = Bitmap.createBitmap(kok.getWidth(), kok.getHeight(), Bitmap.Config.ARGB_8888);
        kok.draw(new Canvas(resim));
        // The path is relative to the working directory, and the target folder must exist or
        // FileOutputStream throws.
        File dosya = new File("target/ekran-" + sira + ".png");
        try (FileOutputStream out = new FileOutputStream(dosya)) {
            resim.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("\n== " + ekran.getClass().getSimpleName() + " (" + dosya.getPath() + ")\n" + sb);
    }
}
