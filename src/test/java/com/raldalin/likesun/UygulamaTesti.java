package com.raldalin.likesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.channguyen.rsv.RangeSliderView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests share: a stock phone with its own device id for each test, the looper pumped
 * until the app has done what is awaited, touches, and the database stand-in's REST API.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UygulamaTesti {

    static final String VERITABANI = "https://app-database.example/";

    String cihaz;

    @Before
    public void telefonHazirla() {
        // A new id for each test keeps each test's users/ and userswithphone/ records apart in the
        // database.
        cihaz = "cihaz-" + UUID.randomUUID();
        // The app reads ANDROID_ID as this device's key.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, cihaz);
    }

    /** Runs the main looper, its clock going with the real one, until the condition holds. */
    static void bekle(String ne, BooleanSupplier kosul) {
        long son = System.currentTimeMillis() + 30000;
        while (true) {
            // Moves the looper clock 10 ms and runs what falls due; the sleep below gives network
            // threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (kosul.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > son) {
                // fail throws an AssertionError, so the RuntimeException catch in durur does not
                // swallow a timeout.
                fail("Beklenen olmadı: " + ne);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits, the app's looper left still, until the stand-in servers show what the app sent. */
    static void sunucuda(String ne, BooleanSupplier kosul) throws InterruptedException {
        long son = System.currentTimeMillis() + 30000;
        // Only polls; the looper is not run, so the app's callbacks stay queued until the test
        // runs them.
        while (!kosul.getAsBoolean()) {
            if (System.currentTimeMillis() > son) {
                fail("Sunucuda olmadı: " + ne);
            }
            Thread.sleep(10);
        }
    }

    /** Runs the action, then the looper until the app stops through the crash stand-in. */
    static void durur(Runnable eylem) {
        try {
            eylem.run();
            // Never true, so only the crash's exception coming out of the looper, or the 30 s
            // limit, ends this.
            bekle("çökme", () -> false);
            fail("uygulama durmadı");
        } catch (RuntimeException e) {
            // Only this message counts; any other RuntimeException fails here.
            assertEquals("Crashlytics.crash()", e.getMessage());
        }
    }

    /** A finger down and up on the view. */
    static void dokun(View v) {
        long t = SystemClock.uptimeMillis();
        // At (1,1), inside the view; the up 50 ms later makes a tap.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        // Runs the work the tap posted to the looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String metin(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void yaz(Activity a, int id, String metin) {
        ((EditText) a.findViewById(id)).setText(metin);
    }

    static boolean toastVar(String metin) {
        return ShadowToast.showedToast(metin);
    }

    /** The activity that a started next, awaited. */
    static Intent baslatilan(Activity a) {
        final Intent[] sonraki = new Intent[1];
        // The app may start the next screen from a callback, so this polls; the array carries the
        // intent out of the lambda.
        bekle("yeni ekran", () -> (sonraki[0] = shadowOf(a).getNextStartedActivity()) != null);
        return sonraki[0];
    }

    /** The screen that a started for a result, taken off both of the host's lists. */
    static IntentForResult sonucIcin(Activity a) {
        IntentForResult istek = shadowOf(a).getNextStartedActivityForResult();
        // A start for a result is on both lists; taking it off the plain one too keeps baslatilan
        // from returning it later.
        shadowOf(a).getNextStartedActivity();
        return istek;
    }

    /** Hands the result a child screen finished with back to the screen that started it. */
    static void sonucuVer(Activity ust, Intent istek, Activity alt) {
        shadowOf(ust).receiveResult(istek, shadowOf(alt).getResultCode(), shadowOf(alt).getResultIntent());
    }

    /** One HTTP request to a stand-in server; the body it answers with. */
    static String istek(String yontem, String adres, String govde) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(adres).openConnection();
            c.setRequestMethod(yontem);
            // Only requests given a body write one; GET and DELETE pass null.
            if (govde != null) {
                c.setDoOutput(true);
                try (OutputStream o = c.getOutputStream()) {
                    o.write(govde.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                byte[] tampon = new byte[4096];
                // Reads until read returns -1 and stops.
                for (int n; (n = in.read(tampon)) > 0; ) {
                    b.write(tampon, 0, n);
                }
                return b.toString("UTF-8");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The database's REST API (GET, PUT, DELETE on path.json). */
    static String db(String yontem, String yol, String json) {
        return istek(yontem, VERITABANI + yol + ".json", json);
    }

    static JSONObject dbOku(String yol) {
        try {
            String s = db("GET", yol, null);
            // The database answers "null" for a path that holds nothing.
            return "null".equals(s) ? null : new JSONObject(s);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static SharedPreferences paylas() {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("paylas", 0);
    }

    /** The orders that the order panel stand-in took, oldest first. */
    static JSONArray siparisler() {
        try {
            return new JSONArray(istek("GET", "http://panel.example/orders", null));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Drags the slider's knob from one slot to another, as a finger would. */
    static void kaydir(RangeSliderView kaydirici, int nereden, int nereye) {
        // The width is 0 until the slider is laid out, which would divide slots of 0.
        bekle("kaydırıcı çizildi", () -> kaydirici.getWidth() > 0);
        // The finger goes to slot centres: 500 px and 5 slots make 100 px slots, and slot 2's
        // centre is 50 + 2 * 100 = 250.
        int aralik = kaydirici.getWidth() / kaydirici.getRangeCount();
        float y = kaydirici.getHeight() / 2f, ilk = aralik / 2 + nereden * aralik, son = aralik / 2 + nereye * aralik;
        long t = SystemClock.uptimeMillis();
        kaydirici.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, ilk, y, 0));
        kaydirici.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, son, y, 0));
        kaydirici.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, son, y, 0));
    }

    /** This device's record under users/. */
    JSONObject kullanici() {
        return dbOku("users/" + cihaz);
    }

    /** The login screen, once the device check has passed. */
    static MainActivity girisEkrani() {
        MainActivity giris = Robolectric.buildActivity(MainActivity.class).setup().get();
        // prefs is set only once the device check passes.
        bekle("giriş formu", () -> giris.prefs != null);
        return giris;
    }

    /** Logs in with this device and opens the main menu with the intent that MainActivity builds. */
    static anamenu menuAc(String kuladi) {
        Intent niyet = girisYap(girisEkrani(), kuladi);
        anamenu menu = Robolectric.buildActivity(anamenu.class, niyet).setup().get();
        // The menu counts as ready once the ad view has children.
        bekle("duyurular", () -> ((ViewGroup) menu.findViewById(R.id.adMobView)).getChildCount() > 0);
        return menu;
    }

    /** The main menu of a user who accepted the agreement earlier. */
    static anamenu menuAcSozlesmeli(String kuladi) {
        // commit writes at once, before the menu reads the setting.
        paylas().edit().putString("sharedsozlesmedurum", "evet").commit();
        return menuAc(kuladi);
    }

    /** Logs in from the login form and returns the intent that opens the main menu. */
    static Intent girisYap(MainActivity giris, String kuladi) {
        yaz(giris, R.id.editText, kuladi);
        dokun(giris.findViewById(R.id.imageButton));
        return baslatilan(giris);
    }
}
