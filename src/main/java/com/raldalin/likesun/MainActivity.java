/*
 * Gates the app's start-up and log-in for a username-based account. A background check runs first:
 * rooted devices, or any installed package whose description matches a list of app-cloning and
 * patching names, raise threatCount, and any threat closes the activity. Devices that pass load
 * saved session flags from shared preferences and take the device ID as the account key. Log-in
 * checks the installed version against a Firebase config node, then fetches the profile as JSON
 * from a web endpoint. It then creates or updates the user record in Firebase before opening the
 * main menu. The order is firstlogin, then ilkislemler, then versioncontrol, then JsonTask, and
 * each step relies on fields set by the one before it.
 */
package com.raldalin.likesun;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.scottyab.rootbeer.RootBeer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the log-in screen; plain string and int fields carry state between the background tasks,
 * the Firebase callbacks and the touch handlers, all of which run their result code on the UI
 * thread.
 */
public class MainActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Progress dialog shared by firstlogin and JsonTask; each task's onPreExecute replaces it and
     * its onPostExecute dismisses it.
     */
    ProgressDialog pd;
    EditText et_username;
    JSONObject user;
    /**
     * Assigned only in ilkislemler, so JsonTask's result handler relies on ilkislemler having
     * already run.
     */
    SharedPreferences prefs;
    ImageView loginresim, ortalogo;
    ImageButton btn_giris, btn_guncelle;
    TextView tv_uyarıyazı;
    Typeface tf2;
    /**
     * Follower and following counts are kept as the strings read from the JSON response and stay
     * "0" until a profile has been parsed.
     */
    String takipcisayisi = "0";
    String takipedilensayisi = "0";
    /**
     * Display name and picture URL from the fetched profile, forwarded unchanged to the main menu.
     */
    String username = "";
    String userprofilurl = "";
    /**
     * Username used for the profile request; set from the text field when the log-in button is
     * released, or from saved preferences by ilkislemler.
     */
    String aranacak = "";
    /**
     * Session flags stored as the strings "evet" or "hayır"; any value other than "hayır" is
     * treated as logged in.
     */
    String logindurum = "hayır";
    String ilkacilis = "hayır";
    /**
     * Number of threats found by firstlogin; any non-zero value blocks entry.
     */
    int threatCount = 0;
    /**
     * Tap countdown shared by both logo images; a toast shows the remaining taps at 3, 2 and 1,
     * and the device ID is copied at 0.
     */
    int clipboardsayac = 7;
    /**
     * Both are filled from the Firebase "api" node in versioncontrol; kelime becomes a path
     * segment of the profile URL and lockforconumber is passed on to the main menu.
     */
    String lockforconumber, kelime = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btn_guncelle = (ImageButton) findViewById(R.id.imageButton12);
        // The update button stays hidden until versioncontrol finds the installed build older than
        // the required one.
        btn_guncelle.setVisibility(View.INVISIBLE);
        btn_giris = (ImageButton) findViewById(R.id.imageButton);
        et_username = (EditText) findViewById(R.id.editText);
        loginresim = (ImageView) findViewById(R.id.imageView7);
        ortalogo = (ImageView) findViewById(R.id.imageView);
        tv_uyarıyazı = (TextView) findViewById(R.id.textView12);
        // Custom font loaded from assets and applied only to the warning text view.
        tf2 = Typeface.createFromAsset(getAssets(), "fonts/hlight.otf");
        tv_uyarıyazı.setTypeface(tf2);

        user = null;
        // Starts the device check at once; entry widgets are set up later by ilkislemler, after
        // the check passes.
        new firstlogin().execute();

        loginresim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements before testing, so starting from 7 the first three taps (6, 5, 4) are
                // silent and the fourth shows "3".
                clipboardsayac--;
                // Only values 1 to 3 show a countdown; once the counter goes below zero neither
                // branch matches, so later taps do nothing.
                if (clipboardsayac > 0 && clipboardsayac < 4) {
                    // The toast's default view is cast to a LinearLayout whose first child is the
                    // message TextView, so its text can be centered and turned white before the
                    // rounded background and padding are applied.
                    Toast t = Toast.makeText(MainActivity.this, "Referans kodunu kopyalamaya son " + clipboardsayac + " adım kaldı.",
                            Toast.LENGTH_SHORT);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).
                            setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    View view = t.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);
                    t.show();

                }
                // The seventh tap in total, on either image, reaches zero and puts the
                // device-based user ID on the clipboard.
                if (clipboardsayac == 0) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    // The ID comes from AppController, which ilkislemler fills with ANDROID_ID.
                    ClipData clip = ClipData.newPlainText("RefKodu:", AppController.getInstance().userid);
                    clipboard.setPrimaryClip(clip);

                    Toast t = Toast.makeText(MainActivity.this, "Referans kodunuz kopyalandı!",
                            Toast.LENGTH_LONG);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).
                            setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    View view = t.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);
                    t.show();
                }

            }
        });


        // Same countdown as the other image; both decrement the one shared field, so taps on the
        // two images add up.
        ortalogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipboardsayac--;
                if (clipboardsayac > 0 && clipboardsayac < 4) {
                    Toast t = Toast.makeText(MainActivity.this, "Referans kodunuzu kopyalamaya son " + clipboardsayac + " adım kaldı",
                            Toast.LENGTH_SHORT);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).
                            setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    View view = t.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);
                    t.show();


                }

                if (clipboardsayac == 0) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("RefKodu:", AppController.getInstance().userid);
                    clipboard.setPrimaryClip(clip);

                    Toast t = Toast.makeText(MainActivity.this, "Referans kodu kopyalandı!",
                            Toast.LENGTH_LONG);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).
                            setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    View view = t.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);
                    t.show();
                }
            }
        });

        // A touch listener is used instead of a click listener so the button image can be swapped
        // between pressed and released states.
        btn_giris.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Pressed state: shows the second button image until the finger lifts.
                        btn_giris.setImageResource(R.drawable.btn_giris2);
                        break;
                    case MotionEvent.ACTION_UP:
                        btn_giris.setImageResource(R.drawable.btn_giris1);
                        // Reads the username only on release; surrounding spaces are trimmed, so
                        // an input made only of spaces counts as empty.
                        aranacak = et_username.getText().toString().trim();
                        if (aranacak.equals("")) {
                            Toast t = Toast.makeText(MainActivity.this, "Kullanıcı adı giriniz!",
                                    Toast.LENGTH_LONG);
                            ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).
                                    setGravity(Gravity.CENTER_HORIZONTAL);
                            ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                            View view = t.getView();
                            view.setBackgroundResource(R.drawable.dialog_bg);
                            view.setPadding(20, 20, 20, 20);
                            t.show();
                        } else {
                            // A non-empty username starts the version check, which then runs the
                            // profile request if the build is current.
                            versioncontrol();
                        }

                        break;
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs after the image swap.
                return false;
            }
        });

        btn_guncelle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_guncelle.setImageResource(R.drawable.btn_guncelle2);
                        break;
                    case MotionEvent.ACTION_UP:
                        btn_guncelle.setImageResource(R.drawable.btn_guncelle1);
                        // Built from this app's package name so the store page opened is this
                        // app's own listing.
                        final Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        // NO_HISTORY keeps the store screen out of the back stack, and
                        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
                        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(marketIntent);
                        } catch (ActivityNotFoundException e) {
                            // When no app can handle the market scheme, ActivityNotFoundException
                            // is caught and the same listing is opened as an http URL in a
                            // browser.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        break;
                }
                return false;
            }
        });


    }

    /**
     * Runs the root and installed-app scan off the UI thread, then decides between closing the
     * activity and continuing with ilkislemler.
     */
    private class firstlogin extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // A toast plus a progress dialog that cannot be cancelled keep the screen blocked
            // while the scan runs.
            super.onPreExecute();
            Toast t = Toast.makeText(MainActivity.this, "Uygunluk Kontrol Ediliyor!",
                    Toast.LENGTH_LONG);
            ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).
                    setGravity(Gravity.CENTER_HORIZONTAL);
            ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
            View view = t.getView();
            view.setBackgroundResource(R.drawable.dialog_bg);
            view.setPadding(20, 20, 20, 20);
            t.show();

            pd = new ProgressDialog(MainActivity.this);
            pd.setMessage("Please wait");
            pd.setCancelable(false);
            pd.show();
        }

        protected String doInBackground(String... arg0) {

            // RootBeer performs the root detection; a positive result adds one threat and skips
            // the package scan entirely.
            RootBeer rootBeer = new RootBeer(MainActivity.this);
            String durum = null;

            if (rootBeer.isRooted() == true) {
                durum = "ROOTLU";
                Log.d("ROOT DURUM:", durum);
                threatCount += 1;
            } else {
                durum = "ROOTSUZ";
                Log.d("ROOT DURUM:", durum);


                // GET_META_DATA asks for application entries including their metadata; each entry
                // is checked in turn.
                PackageManager pm = getPackageManager();
                List<ApplicationInfo> packs = pm.getInstalledApplications(PackageManager.GET_META_DATA);


                // w counts in step with the for-each loop, so packs.get(w) is always the same
                // entry as packageInfo.
                int w = 0;
                for (ApplicationInfo packageInfo : packs) {
                    String appName = pm.getApplicationLabel(packageInfo).toString();
                    // Each package's description, label and source directory are logged.
                    Log.d("Uygulamalar : ", packs.get(w).toString());
                    Log.d("Kurulu Uygulamalar : ", appName);
                    String s = packageInfo.sourceDir;
                    Log.d("Directory", "Source dir : " + s);

                    // ApplicationInfo.toString() includes the package name, so each contains() is
                    // a substring test on it; broad entries such as "multiple" or "parallel" match
                    // any package whose name contains those words. One successful test is enough
                    // per package, and the last test compares the visible label against a literal
                    // string.
                    if (packs.get(w).toString().contains("com.lbe.parallel.intl") ||
                            packs.get(w).toString().contains("io.va.vxposed") ||
                            packs.get(w).toString().contains("com.excelliance.multiaccounts") ||
                            packs.get(w).toString().contains("appoquinn.multiple.account.multispace.dualapp.parellelapp") ||
                            packs.get(w).toString().contains("com.Multiple.space") ||
                            packs.get(w).toString().contains("com.xiangyou.multispace") ||
                            packs.get(w).toString().contains("com.app.hider.master.pro") ||
                            packs.get(w).toString().contains("com.ppn.appclone") ||
                            packs.get(w).toString().contains("app.cloner.clone.parallel.multiple.account") ||
                            packs.get(w).toString().contains("com.polestar.superclone") ||
                            packs.get(w).toString().contains("cloner.parallel.space.multiple.accounts.twoface") ||
                            packs.get(w).toString().contains("cloner.parallel.space.multiple.accounts.twoface") ||
                            packs.get(w).toString().contains("romantic.love.multiaccount.parallelapp.parrallelspace.mochat.dualspace") ||
                            packs.get(w).toString().contains("com.towspace.dualsmart") ||
                            packs.get(w).toString().contains("com.karaminfo.multiaccount.dualspace.parrallelspace.mochat.parallelapp") ||
                            packs.get(w).toString().contains("com.fotolable.multiaccount.dualspace.parrallelspace.mochat.parallelapp") ||
                            packs.get(w).toString().contains("com.ludashi.superboost") ||
                            packs.get(w).toString().contains("facenger.parallelspace.cloneapp.multipleaccounts") ||
                            packs.get(w).toString().contains("com.parallelspace.multipleaccounts.appclone") ||
                            packs.get(w).toString().contains("com.in.parallel.accounts") ||
                            packs.get(w).toString().contains("com.lenovo.anyshare.cloneit") ||
                            packs.get(w).toString().contains("com.nox.mopen.app") ||
                            packs.get(w).toString().contains("com.yy.multi") ||
                            packs.get(w).toString().contains("com.trendmicro.tmas") ||
                            packs.get(w).toString().contains("com.towspace.dualsmart") ||
                            packs.get(w).toString().contains("app.cloner.clone.parallel.multiple.account") ||
                            packs.get(w).toString().contains("com.polestar.superclone") ||
                            packs.get(w).toString().contains("lbe.parallel.intl.excelliance.multiaccount") ||
                            packs.get(w).toString().contains("com.excelliance.multiaccounts.b64") ||
                            packs.get(w).toString().contains("com.excelliance.multiaccounts") ||
                            packs.get(w).toString().contains("com.cb.cloner.multiple.parallel") ||
                            packs.get(w).toString().contains("com.lenovo.anyshare.cloneit") ||
                            packs.get(w).toString().contains("com.jumobile.multiapp") ||
                            packs.get(w).toString().contains("com.excean.parallelspace") ||
                            packs.get(w).toString().contains("com.jumobile.smartapp") ||
                            packs.get(w).toString().contains("com.polestar.domultiple") ||
                            packs.get(w).toString().contains("com.excelliance.multiaccount") ||
                            packs.get(w).toString().contains("multiple.multiple.parallel.accounts.cloner.mochat") ||
                            packs.get(w).toString().contains("jp.clonespace.plum") ||
                            packs.get(w).toString().contains("com.ludashi.dualspace") ||
                            packs.get(w).toString().contains("adv.qwertyuiop.asdfghjkl") ||
                            packs.get(w).toString().contains("catch_.me_.if_.you_.can_") ||
                            packs.get(w).toString().contains("com.parallel.space.lite") ||
                            packs.get(w).toString().contains("multiaccount") ||
                            packs.get(w).toString().contains("multiple.account") ||
                            packs.get(w).toString().contains("account.multiple") ||
                            packs.get(w).toString().contains("multispace") ||
                            packs.get(w).toString().contains("spacemultiple") ||
                            packs.get(w).toString().contains("app.hider") ||
                            packs.get(w).toString().contains("hider.app") ||
                            packs.get(w).toString().contains("appclone") ||
                            packs.get(w).toString().contains("cloneapp") ||
                            packs.get(w).toString().contains("app.clone") ||
                            packs.get(w).toString().contains("clone.app") ||
                            packs.get(w).toString().contains("twoface") ||
                            packs.get(w).toString().contains("2face") ||
                            packs.get(w).toString().contains("parallel") ||
                            packs.get(w).toString().contains("parallel.space") ||
                            packs.get(w).toString().contains("space.parallel") ||
                            packs.get(w).toString().contains("mopen") ||
                            packs.get(w).toString().contains("cloneit") ||
                            packs.get(w).toString().contains("cloner") ||
                            packs.get(w).toString().contains("multiple.parallel") ||
                            packs.get(w).toString().contains("parallel.multiple") ||
                            packs.get(w).toString().contains("multiple") ||
                            packs.get(w).toString().contains("dualspace") ||
                            packs.get(w).toString().contains("2space") ||
                            packs.get(w).toString().contains("dual.space") ||
                            packs.get(w).toString().contains("space.dual") ||
                            packs.get(w).toString().contains("multispace") ||
                            packs.get(w).toString().contains("spacemulti") ||
                            packs.get(w).toString().contains("parallelspace") ||
                            packs.get(w).toString().contains("spaceparallel") ||
                            packs.get(w).toString().contains("towspace") ||
                            packs.get(w).toString().contains("excelliance") ||
                            packs.get(w).toString().contains("ludashi") ||
                            packs.get(w).toString().contains("io.va") ||
                            packs.get(w).toString().contains("vxposed") ||
                            packs.get(w).toString().contains("net.sweetapps.pacth") ||
                            packs.get(w).toString().contains("sweetapps") ||
                            packs.get(w).toString().contains("luckypatcher") ||
                            packs.get(w).toString().contains("sbtools") ||
                            appName.contains("${appName}")) {



                        Log.d("Bulunannnn:", packs.get(w).toString());
                        // Every matching package adds one, so threatCount counts flagged packages
                        // rather than being a yes/no flag.
                        threatCount += 1;
                    }
                    w++;
                }


            }

            // The result value is unused; the outcome travels through threatCount, which AsyncTask
            // makes visible to onPostExecute.
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The dialog is only touched while the activity is not finishing, which avoids
            // dismissing a window whose activity is going away.
            if (!MainActivity.this.isFinishing() && pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            // Example: a device that is not rooted but has one package containing "cloner" reaches
            // 1 here and is shown the warning before the activity closes.
            if (threatCount >= 1) {
                Toast t = Toast.makeText(MainActivity.this, "Telefonunuz rootlu olması veya 3.parti güvenliksiz uygulamalar kurulu olması sebebiyle uygulamaya giriş yapamazsınız!",
                        Toast.LENGTH_LONG);
                ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).
                        setGravity(Gravity.CENTER_HORIZONTAL);
                ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                View view = t.getView();
                view.setBackgroundResource(R.drawable.dialog_bg);
                view.setPadding(20, 20, 20, 20);
                t.show();

                finish();
            } else {
                // With no threats found, setup continues with the preferences, the device ID and
                // the choice of log-in view.
                ilkislemler();
            }
        }

    }

    /**
     * Reads the "api" node once, keeps its word and lock values in fields, and either shows the
     * update button or starts the profile request.
     */
    public void versioncontrol() {

        Firebase myFirebaseRef = new Firebase("https://app-database.example/");
        // A single-value listener reads the node once and does not keep listening for later
        // changes.
        myFirebaseRef.child("api").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.d("firebaseloggg", "geldi");
                // The node is mapped onto Api2, so its keys must match Api2's bean properties.
                Api2 app = dataSnapshot.getValue(Api2.class);
                // Set before JsonTask starts, because the request URL is built from kelime.
                kelime = app.getKelime();
                lockforconumber = app.getLockforconumber();

                PackageInfo pinfo = null;
                try {
                    pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // versionCode is the integer build number of the installed package.
                int versionNumber = pinfo.versionCode;

                // app_version must be a decimal integer string; for example, with installed build
                // 12 a stored "13" blocks entry, while "12" or lower continues.
                if (versionNumber < Integer.parseInt(app.getApp_version())) {

                    Toast t = Toast.makeText(MainActivity.this, "Son versiyonu yüklemeden uygulamaya giriş yapamazsınız!",
                            Toast.LENGTH_LONG);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).
                            setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    View view = t.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);
                    t.show();

                    // The visible update button opens the store listing wired up in onCreate.
                    btn_guncelle.setVisibility(View.VISIBLE);
                } else {
                    // Only a build that meets the required version goes on to fetch the profile.
                    new JsonTask().execute();
                }
            }

            // A cancelled or failed read is ignored, so the screen stays as it is with no message.
            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });


    }

    /**
     * Fetches the profile JSON for aranacak with an HTTP GET, then creates or updates the Firebase
     * user record and opens the main menu.
     */
    private class JsonTask extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            super.onPreExecute();

            // Replaces the shared dialog field; the same field is dismissed in onPostExecute.
            pd = new ProgressDialog(MainActivity.this);
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.show();

        }

        protected String doInBackground(String... params) {


            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                // The username is URL-encoded as UTF-8 so spaces and other reserved characters
                // survive in the query string.
                URL url = new URL("https://www.appserver.example/" + kelime + "/testxxxxxxxxxx.php?username="
                        + URLEncoder.encode(aranacak, "UTF-8"));

                connection = (HttpURLConnection) url.openConnection();


                // HttpURLConnection's getInputStream throws IOException for error status codes, so
                // those end up in the catch block and produce null.
                InputStream stream = connection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(stream));

                StringBuilder buffer = new StringBuilder();
                String line = "";

                // readLine strips line breaks, so the joined body has no newlines; JSON still
                // parses without them.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);

                }
                stream.close();
                String finalJson = buffer.toString();

                Log.d("html", finalJson);

                // The reader is still closed in the finally block after this return.
                return finalJson;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the reader on success as well as on failure; an exception while closing
                // is only logged.
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached only after an exception, so the result handler treats null as a failed
            // lookup.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Same guarded dismissal as in firstlogin; it runs before the result is examined, so
            // the dialog closes whatever the outcome.
            if (!MainActivity.this.isFinishing() && pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            try {
                Log.d("resulttal", String.valueOf(result));
                // A null body or one shorter than five characters is treated as an unknown user or
                // unavailable service, and the saved log-in state is reset.
                if (result == null || result.length() < 5) {
                    //ALINAN BERİ YANIT İNTERNETTEN GELEN BOŞ YANITTIR

                    SharedPreferences.Editor editor = prefs.edit();
                    // Marks the device as logged out, so the next start shows the username field
                    // again.
                    editor.putString("sharedlogindurum", "hayır");
                    editor.commit();

                    Toast t = Toast.makeText(MainActivity.this, "Kulanıcı adınız hatalı!\nYa da sistem bakımda!",
                            Toast.LENGTH_LONG);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).
                            setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView) ((LinearLayout) t.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    View view = t.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);
                    t.show();
                } else {
                    // The body must contain graphql.user with full_name, profile_pic_url and the
                    // counts; any missing key throws JSONException, which is only logged, so no
                    // toast or navigation follows.
                    JSONObject object = new JSONObject(result);
                    username = object.getJSONObject("graphql").getJSONObject("user").getString("full_name");
                    userprofilurl = object.getJSONObject("graphql").getJSONObject("user").getString("profile_pic_url");
                    takipcisayisi = object.getJSONObject("graphql").getJSONObject("user").getJSONObject("edge_followed_by").getString("count");
                    takipedilensayisi = object.getJSONObject("graphql").getJSONObject("user").getJSONObject("edge_follow").getString("count");
                    String medyasayısı = object.getJSONObject("graphql").getJSONObject("user").getJSONObject("edge_owner_to_timeline_media").getString("count");

                    // Walks the timeline media edges only to log each thumbnail and like count;
                    // nothing from this loop is kept.
                    JSONArray array2 = object.getJSONObject("graphql").getJSONObject("user").getJSONObject("edge_owner_to_timeline_media").getJSONArray("edges");
                    for (int i = 0; i < array2.length(); i++) {
                        String thumbnail = array2.getJSONObject(i).getJSONObject("node").getString("thumbnail_src");
                        String begenisayisi = array2.getJSONObject(i).getJSONObject("node").getJSONObject("edge_liked_by").getString("count");
                        Log.d("postedilen : ", String.valueOf(i) + ". - " + begenisayisi + "   " + thumbnail);
                    }


                    // Stored only after a successful parse, so the next start skips the username
                    // field and logs in with the saved name.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("sharedlogindurum", "evet");
                    editor.putString("sharedkuladi", aranacak);   //SESSION OLUŞTURULUYOR CİHAZDA
                    editor.commit();

                    Firebase myFirebaseRef = new Firebase("https://app-database.example/");

                    // The user record is keyed by the device ID from AppController, so each device
                    // maps to one record.
                    myFirebaseRef.child("users").child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // An existing record is either active or blocked; a missing one is
                            // created with starting values.
                            if (dataSnapshot.exists()) {


                                User gelenuser = dataSnapshot.getValue(User.class);

                                // Only userdurum "1" counts as active; any other value takes the
                                // blocked branch and shows a message instead of navigating.
                                if (gelenuser.getUserdurum().equals("1")) {

                                    Firebase myFirebaseRef2 = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                    Map<String, Object> guncelleme = new HashMap<>();
                                    // The keys begin with "/" so updateChildren writes them as
                                    // child paths under this user's node without touching other
                                    // fields.
                                    guncelleme.put("/userlastname", aranacak);



                                    PackageInfo pinfo = null;
                                    try {
                                        pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    // Records the installed build number on the user record each
                                    // time the user logs in.
                                    guncelleme.put("/app_version", pinfo.versionCode); // son uygulama versionu



                                    // Gives older records that lack giverating a default of "0"
                                    // without overwriting an existing value.
                                    if (gelenuser.getGiverating() == null) {
                                        guncelleme.put("/giverating", "0");
                                    }

                                    // The update is sent without waiting for completion, so the
                                    // main menu opens regardless of whether the write succeeds.
                                    myFirebaseRef2.updateChildren(guncelleme);


                                    // Passes the stored counters and the freshly parsed profile
                                    // values to the main menu as extras.
                                    Intent intent = new Intent(getApplicationContext(), anamenu.class);
                                    intent.putExtra("userid", AppController.getInstance().userid);
                                    intent.putExtra("userdurum", gelenuser.getUserdurum());
                                    intent.putExtra("now", gelenuser.getNow());
                                    intent.putExtra("lastclicktime", gelenuser.getLastclicktime());
                                    intent.putExtra("clickcount", gelenuser.getClickcount());
                                    intent.putExtra("totalclickcount", gelenuser.getTotalclickcount());
                                    intent.putExtra("coincount", gelenuser.getCoincount());
                                    intent.putExtra("kuladi", aranacak);
                                    intent.putExtra("username", username);
                                    intent.putExtra("userprofilurl", userprofilurl);
                                    intent.putExtra("takipcisayisi", takipcisayisi);
                                    intent.putExtra("takipedilensayisi", takipedilensayisi);
                                    intent.putExtra("lockforconumber", lockforconumber);
                                    // Request code 1; any result is left to the default
                                    // activity-result handling.
                                    startActivityForResult(intent, 1);


                                } else {

                                    // Compares the last order time with the current wall-clock
                                    // time, both in milliseconds.
                                    long yoketmeislemtarihi = gelenuser.getLastordertime();
                                    long simdikizaman = System.currentTimeMillis();
                                    long toplamzaman = simdikizaman - yoketmeislemtarihi;
                                    Log.d("Zamandeneme : ", String.valueOf(yoketmeislemtarihi) + " - " + String.valueOf(simdikizaman) + " - " + String.valueOf(toplamzaman));
                                    // 7200000 ms is two hours; for example, an order placed
                                    // 4000000 ms ago falls inside the window and shows the
                                    // purchase-review text, while an older one shows the
                                    // suspension text.
                                    if (toplamzaman < 7200000) {
                                        tv_uyarıyazı.setText("Kredi satın alma işlemi yaptınız!\nSatın alma işleminiz sistem yöneticileri tarafından incelenecek ve olumsuz bir durum yoksa hesabınız açılacaktır.");
                                    } else {
                                        tv_uyarıyazı.setText("Güvenlik gerekçesiyle hesabınız askıya alınmıştır!\n\nSistem yöneticileri tarafından incelenecek ve olumsuz bir durum yoksa hesabınız açılacaktır...");
                                    }

                                }

                            } else {

                                // No record exists for this device ID, so a new one is created.
                                Log.d("Dataaa", "hayır yok");

                                Firebase myFirebaseRef = new Firebase("https://app-database.example/");
                                String user_id = AppController.getInstance().userid;

                                PackageInfo pinfo = null;
                                try {
                                    pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                int versionNumber = pinfo.versionCode;

                                // New record starts active with coin count 1 and the current build
                                // number; the remaining constructor arguments are the starting
                                // values User expects.
                                User user = new User("1", aranacak, 0, 0, 0, 0, 1, versionNumber,"0","No Order",0,"0");
                                // setValue writes the whole object at the device ID key, and the
                                // write is not awaited before navigating.
                                myFirebaseRef.child("users").child(user_id).setValue(user);

                                //USER FIREBASE E DEĞER İLE EKLENDİ ŞİMDİ ANA EKRANA YÖNELENDİRME YAPILACAK.

                                Intent intent = new Intent(getApplicationContext(), anamenu.class);
                                // The extras repeat the starting values just written, so the main
                                // menu sees the same state without reading Firebase again.
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("userdurum", "1");
                                intent.putExtra("now", 0);
                                intent.putExtra("lastclicktime", 0);
                                intent.putExtra("clickcount", 0);
                                intent.putExtra("totalclickcount", 0);
                                intent.putExtra("coincount", 1);
                                intent.putExtra("kuladi", aranacak);
                                intent.putExtra("username", username);
                                intent.putExtra("userprofilurl", userprofilurl);
                                intent.putExtra("takipcisayisi", takipcisayisi);
                                intent.putExtra("takipedilensayisi", takipedilensayisi);
                                intent.putExtra("lockforconumber", lockforconumber);

                                startActivityForResult(intent, 1);

                            }
                        }

                        @Override
                        public void onCancelled(FirebaseError firebaseError) {
                        }
                    });

                }
            } catch (JSONException e) {
                // A parse failure is only logged; the dialog is already gone and the user stays on
                // this screen with no message.
                e.printStackTrace();
            }


        }
    }


    /**
     * Runs after a passed device check: loads saved session values, sets the device ID as the user
     * key, and either shows the username form or logs in automatically.
     */
    public void ilkislemler() {

        try {
            // The version is only logged here; versioncontrol looks it up again for its own
            // comparison.
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionNumber = pinfo.versionCode;
            Log.d("uygulama versiyonu:", String.valueOf(versionNumber));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Private preferences file shared with JsonTask through the prefs field.
        prefs = getSharedPreferences("paylas", MODE_PRIVATE);
        logindurum = prefs.getString("sharedlogindurum", "hayır");
        ilkacilis = prefs.getString("sharedilkacilis", "hayır");
        // Loads the saved username into aranacak; the automatic log-in below sends this value to
        // JsonTask.
        aranacak = prefs.getString("sharedkuladi", "xxxxx");

        // ANDROID_ID serves as the account key for every Firebase users/ read and write.
        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.d("userid", String.valueOf(android_id));


        // Without an ID, AppController's userid is left unchanged and a counter is raised in
        // Firebase instead.
        if (android_id != null) {

            AppController.getInstance().userid = android_id;

            Log.d("appid", AppController.getInstance().userid);

        } else {

            // no device id: increase the "nullgelen" counter
            Firebase myFirebaseRef = new Firebase("https://app-database.example/");

            myFirebaseRef.child("duyurular").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    Duyuru duyuru = dataSnapshot.getValue(Duyuru.class);
                    Firebase myFirebaseRef = new Firebase("https://app-database.example/duyurular/");
                    Map<String, Object> guncelleme = new HashMap<>();
                    // Reads the current nullgelen value and writes it back plus one; for example,
                    // a stored 4 becomes 5.
                    long count = duyuru.getNullgelen() + 1;
                    guncelleme.put("/nullgelen", count);
                    myFirebaseRef.updateChildren(guncelleme);
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });

        }


        // Only the exact string "hayır" shows the username field and log-in button; every other
        // value takes the automatic log-in path.
        if (logindurum.equals("hayır")) {
            et_username.setVisibility(View.VISIBLE);
            btn_giris.setVisibility(View.VISIBLE);
            loginresim.setVisibility(View.GONE);
            ortalogo.setVisibility(View.VISIBLE);
        } else {

            // Logged-in devices hide the entry widgets and show the image that also serves as the
            // hidden copy trigger.
            et_username.setVisibility(View.INVISIBLE);
            btn_giris.setVisibility(View.INVISIBLE);
            loginresim.setVisibility(View.VISIBLE);
            ortalogo.setVisibility(View.INVISIBLE);

            // One-second timer with a single tick interval; onFinish starts the version check with
            // the saved username, without a tap.
            new CountDownTimer(1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    versioncontrol();
                }
            }.start();

        }


    }

}
