/*
 * Lets the user pick one of their own video posts from a grid, or paste a post link, and passes
 * that post's image and link to izlenmegonder2. onCreate copies the caller's extras into fields,
 * loads a banner ad and starts JsonTask, which fetches the profile JSON for kuladi and fills the
 * grid with video thumbnails. It also subscribes to the user's Firebase record so the credit label
 * stays current. A grid tap, or the send button after JsonTask2 resolves the pasted link, starts
 * izlenmegonder2 with request code 1; the exit button opens dialog_gerigit with request code 2.
 * The counters btnclick and btnclick2 let only one screen open per press, and onActivityResult
 * resets them.
 */
package com.raldalin.likesun;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state is strings copied from the starting intent. link1 is the prefix a pasted link must
 * start with and the base of every link passed on. link2 is the base of the lookup for a pasted
 * link. kelime is a path segment in the profile request.
 */
public class izlenmegonder extends AppCompatActivity {


    private InterstitialAd mInterstitialAd;


    String izlenmeyazi;
    /**
     * Width taken from the starting intent, 0 if absent, and used only by the grid adapter. width1
     * below is the measured screen width that is sent on to the next screen.
     */
    int width;
    String kuladi;
    String minkredi;
    String kelime;
    String minadet;
    String link1;
    String link2;
    String aranacak;
    /**
     * Opened on the "paylas" file, which holds the banner ad unit ids and the login state that the
     * exit path overwrites.
     */
    SharedPreferences prefs;
    ImageButton btn_cikis;
    RelativeLayout ustbar;
    SpinKitView spin;
    TextView tv_kredi;
    AdView mAdView;
    ProgressDialog pd;


    GridView gridView;
    /**
     * Three parallel lists in grid order: thumbnail URL, like count and full post link for the
     * same index. Only video posts are added, and the lists are never cleared.
     */
    ArrayList<String> resimlistesi= new ArrayList<String>();
    ArrayList<String> likelistesi= new ArrayList<String>();
    ArrayList<String> shortcodelistesi= new ArrayList<String>();


    Typeface tf1;
    EditText et_link;
    ImageButton btn_devam;


    /**
     * Raw text of the link field at the last send press. The shortcode below is cut from it on the
     * UI thread and read later by JsonTask2 on its background thread.
     */
    String kopyalanan;
    String shortcode;


    String reklamgosterildimi="hayır";

    /**
     * Screen size in pixels, measured in onCreate and passed to izlenmegonder2 as its height and
     * width extras.
     */
    int width1;
    int height1;
    /**
     * btnclick gates both the send and exit buttons, and btnclick2 gates grid taps. Each launch
     * happens only while its counter is 0. Further presses only raise the counter until
     * onActivityResult or a failed lookup puts it back to 0.
     */
    int btnclick=0;
    int btnclick2=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_izlenmegonder);



        // getStringExtra gives null for a missing extra. kuladi feeds the URL encoder in JsonTask
        // and link1 feeds startsWith on send, so callers must supply both.
        izlenmeyazi=getIntent().getStringExtra("izlenmeyazi");
        width =getIntent().getIntExtra("width",0);
        kuladi =getIntent().getStringExtra("kuladi");
        minadet =getIntent().getStringExtra("minadet");
        minkredi =getIntent().getStringExtra("minkredi");
        link1 =getIntent().getStringExtra("link1");
        link2 =getIntent().getStringExtra("link2");
        kelime =getIntent().getStringExtra("kelime");
        prefs = getSharedPreferences("paylas", MODE_PRIVATE);

        //admob banner başlangıç
        RelativeLayout layout =(RelativeLayout) findViewById(R.id.adMobView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);

        Random r = new Random();
        // nextInt(5)+1 gives 1 to 5, so exactly one of the five stored banner ids is used. Every
        // key falls back to the same default id.
        int sayi = r.nextInt(5)+1;
        if (sayi==1) {  adView.setAdUnitId(  prefs.getString("sharedadmobbannerid", "ca-app-pub-3940256099942544/6300978111"));}
        if (sayi==2) {adView.setAdUnitId(  prefs.getString("sharedadmobbannerid2", "ca-app-pub-3940256099942544/6300978111"));}
        if (sayi==3) {adView.setAdUnitId(  prefs.getString("sharedadmobbannerid3", "ca-app-pub-3940256099942544/6300978111")); }
        if (sayi==4) {adView.setAdUnitId(  prefs.getString("sharedadmobbannerid4", "ca-app-pub-3940256099942544/6300978111"));}
        if (sayi==5) {adView.setAdUnitId(  prefs.getString("sharedadmobbannerid5", "ca-app-pub-3940256099942544/6300978111"));}
        layout.addView(adView);

        AdRequest areq= new AdRequest.Builder()
                .build();
        adView.loadAd(areq);
//admob banner  bitiş


        spin = (SpinKitView) findViewById(R.id.spin_kit);
        // Hidden until a task's onPreExecute shows it. Each task's onPostExecute hides it, so if
        // both tasks overlap, whichever finishes first hides it.
        spin.setVisibility(View.INVISIBLE);
        btn_cikis=(ImageButton) findViewById(R.id.imageButton2);
        tv_kredi=(TextView) findViewById(R.id.textView);
        et_link=(EditText) findViewById(R.id.editText);
        ustbar=(RelativeLayout) findViewById(R.id.ustbar);
        btn_devam=(ImageButton) findViewById(R.id.imageButton9);





        //ekran ölçülerini al
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        width1 = metrics.widthPixels;
        height1 = metrics.heightPixels;

        tf1= Typeface.createFromAsset(getAssets(), "fonts/hlight.otf");
        tv_kredi.setTypeface(tf1);

        // üst barı boyutlandır
        ViewGroup.LayoutParams param5=ustbar.getLayoutParams();
        // The top bar is one twelfth of the screen height, e.g. 1920 px high gives a 160 px bar.
        param5.height=height1/12;
        ustbar.setLayoutParams(param5);


        prefs = getSharedPreferences("paylas", MODE_PRIVATE);

        aranacak=kuladi;
         Log.d("aranacak",aranacak);
        // The profile grid is requested only here, once per activity instance, which is why the
        // lists are never emptied.
        new JsonTask().execute();

        Firebase ref = new Firebase("https://app-database.example/users/");

        // addValueEventListener fires once now and again on every change to this user's node, so
        // the credit label follows balance changes while the activity lives.
        ref.child(AppController.getInstance().userid).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing record leaves the label untouched, and onCancelled ignores errors.
                if (snapshot.exists()) {
                    Log.d("Dataaa", "evet var");

                    User myUser = snapshot.getValue(User.class);

                    tv_kredi.setText(String.valueOf(myUser.getCoincount())+" Kredi");

                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });

        //gönderi butonu click özelliği ver
        btn_devam.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_DOWN and ACTION_UP only swap the pressed and normal images. Any other
                // action, such as a cancel, leaves the image unchanged.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {//button is pressed.........
                        btn_devam.setImageResource(R.drawable.btn_gonder2);

                    }
                    // Returning false lets the ImageButton's own touch handling run, so the button
                    // keeps receiving the rest of the gesture, including the ACTION_UP below.
                    return false;

                    case MotionEvent.ACTION_UP: {
                        btn_devam.setImageResource(R.drawable.btn_gonder1);

                        // Only the first release sends. The send and exit buttons share btnclick,
                        // so pressing exit first also blocks sending. The counter goes back to 0
                        // in onActivityResult, or when the link is refused or its lookup opens nothing.
                        if (btnclick==0) {
                            kopyalanan = et_link.getText().toString();
                            // bağlantıdaki "p/" ile "/?" (yoksa sonraki "/" ya da sonu) arasındaki shortcode'u ayıkla
                            int startIndex = kopyalanan.indexOf("p/") + 2;
                            int endIndex = kopyalanan.indexOf("/?");
                            // Example: for "x/p/ABC/?s=1", "p/" is at 2, so startIndex is 4, and
                            // "/?" is at 7, giving "ABC". For "x/p/ABC/" the next "/" after 4 is
                            // at 7. For "x/p/ABC" there is none, so the end is the length 7. All
                            // three give "ABC".
                            if (endIndex < startIndex) { endIndex = kopyalanan.indexOf("/", startIndex); }
                            if (endIndex < startIndex) { endIndex = kopyalanan.length(); }
                            if (startIndex > 0 && endIndex > 0) {
                                shortcode = kopyalanan.substring(startIndex, endIndex);}
                            Log.d("stringdeneme", String.valueOf(startIndex) + " - " + String.valueOf(endIndex) + " - " + shortcode);


                            // The link must be non-empty and begin with link1. Otherwise no
                            // request is made, only the invalid-link toast is shown and the
                            // press is not counted.
                            if (!kopyalanan.equals("") && kopyalanan.startsWith(link1)) {

                                // The task reads the shortcode field cut just above. On success it
                                // opens izlenmegonder2. If the reply is empty or lacks
                                // thumbnail_url, it sets btnclick back to 0.
                                new JsonTask2().execute();

                            } else {
                                // Styles the toast: centered white text on the dialog_bg
                                // background with 20 px padding. The same styling is repeated for
                                // the other toasts in this file.
                                Toast toast = Toast.makeText(izlenmegonder.this, "Geçersiz Bağlantı Adresi!", Toast.LENGTH_LONG);
                                ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.dialog_bg);
                                view.setPadding(20, 20, 20, 20);
                                toast.show();
                                return false;
                            }

                        }
                        // Reached after a valid link started JsonTask2, or when a press was
                        // already counted. From the second counted press on, the toast tells the
                        // user to go back and retry instead of sending again.
                        btnclick++;
                        if (btnclick>=2) {
                            Toast toast = Toast.makeText(izlenmegonder.this, "Geri çık ve yeniden dene...", Toast.LENGTH_LONG);
                            ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                            ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                            View view = toast.getView();
                            view.setBackgroundResource(R.drawable.dialog_bg);
                            view.setPadding(20, 20, 20, 20);
                            toast.show();
                        }
                    }
                    return false;
                }

                return false;
            }

        });
        //gönderi butonu click özelliği verme bitti

        //çıkış butonu click özelliği ver
        btn_cikis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {//button is pressed.........
                        btn_cikis.setImageResource(R.drawable.btn_cikis2);
                    }
                    return false;

                    case MotionEvent.ACTION_UP: {
                        btn_cikis.setImageResource(R.drawable.btn_cikis1);



                        // Opens the leave-confirmation dialog only if no send or exit press is
                        // pending. Because both buttons share btnclick, a pending send also keeps
                        // this dialog from opening.
                        if (btnclick==0) {


                            Intent i = new Intent(izlenmegonder.this, dialog_gerigit.class);
                            izlenmegonder.this.startActivityForResult(i, 2);
                        }


                        // The press is counted even when the dialog was not opened.
                        btnclick++;
                        return false;
                    }

                }

                return false;
            }

        });



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("burayageldimi", "geldiii");

        // check which request we're responding to
        if (requestCode == 1)
        {
            // make sure the request was successful

            if (resultCode == RESULT_OK)
            {

                // Only RESULT_OK from izlenmegonder2 clears both counters. Any other result leaves
                // them raised, so the send button and grid taps still do nothing.
                btn_devam.setEnabled(true);
                btnclick=0;
                btnclick2=0;



            }
        }

        // Request 2 is the leave-confirmation dialog. OK signs the user out and closes the app's
        // stacked screens, while cancel just frees the buttons again.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {




                // The login flag and the stored user name are overwritten. commit writes
                // synchronously, so the change is saved before finishAffinity closes the
                // activities.
                SharedPreferences.Editor editr = prefs.edit();
                editr.putString("sharedlogindurum", "hayır");
                editr.putString("sharedkuladi", "şşşşş");
                editr.commit();

                // finishAffinity finishes this activity and every activity below it in the task
                // with the same affinity.
                finishAffinity();
                btnclick=0;
                btnclick2=0;
            }
            if (resultCode == RESULT_CANCELED) {
                btnclick=0;
                btnclick2=0;
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK to whichever activity started this one, then closes the
        // screen.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK,returnIntent);
        finish();
    }


    /**
     * Fetches the profile JSON for aranacak on a background thread, then on the UI thread builds
     * the video grid and its tap handler.
     */
    private class JsonTask extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            super.onPreExecute();

            spin.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... params) {
            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                // Only the user name is URL-encoded. kelime is inserted into the path as it
                // stands.
                URL url = new URL("https://www.appserver.example/"+kelime+"/testxxxxxxxxxx.php?username="+URLEncoder.encode(aranacak, "UTF-8"));  // this is your URL

                connection = (HttpURLConnection) url.openConnection();
                InputStream stream = connection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder buffer = new StringBuilder();
                String line = "";

                // Lines are joined with no separator. That is harmless for JSON but means the body
                // loses its line breaks.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }


                stream.close();
                String html=buffer.toString();

                Log.d("html",html);

                // Any I/O failure falls through to return null, which onPostExecute treats the
                // same as an empty reply.
                return html;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }

                } catch (IOException e) {

                    e.printStackTrace();

                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            spin.setVisibility(View.INVISIBLE);

            try {
                Log.d("resulttal", String.valueOf(result));
                // Replies shorter than 5 characters, e.g. "{}" or "[]", count as empty and only
                // show the private-account toast.
                if(result == null || result.length()<5) {

                    Log.d("burayageldi", "geldi");

                    Toast toast = Toast.makeText(izlenmegonder.this, "Hesabınız gizli olabilir!", Toast.LENGTH_LONG);
                    ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    View view = toast.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);
                    toast.show();
                }

                else {

                    JSONObject obj = new JSONObject(result);


                    // Posts are read from graphql.user.edge_owner_to_timeline_media.edges. If any
                    // key on that path is missing, a JSONException skips the whole grid and the
                    // private-account toast is shown.
                    JSONArray posts = obj.getJSONObject("graphql").getJSONObject("user")

                            .getJSONObject("edge_owner_to_timeline_media").getJSONArray("edges");



                    // Each edge's node must have thumbnail_src, edge_liked_by.count, shortcode and
                    // is_video. If one node lacks any of these, the loop stops there. Entries
                    // added before it stay in the lists, but no grid is built.
                    for (int i = 0; i < posts.length(); i++) {

                        String resimadres = posts.getJSONObject(i).getJSONObject("node")

                                .getString("thumbnail_src");

                        // getString also accepts a numeric count and returns its text form, so the
                        // like count is kept as a string.
                        String begenisi = posts.getJSONObject(i).getJSONObject("node")

                                .getJSONObject("edge_liked_by").getString("count");


                        String shortcodeal = posts.getJSONObject(i).getJSONObject("node")

                                .getString("shortcode");


                        Boolean isitavideo = posts.getJSONObject(i).getJSONObject("node")

                                .getBoolean("is_video");


                        Log.d("postedilen : ", String.valueOf(i) + ". - " + begenisi + "   " + resimadres);


                        // Only videos are listed. For example, 12 edges with 3 videos give a
                        // 3-cell grid whose positions 0–2 index all three lists.
                        if (isitavideo 
                                ) {


                            resimlistesi.add(resimadres);
                            likelistesi.add(begenisi);
                            // The stored link has the form link1 + shortcode + "/". This is the
                            // same form the send path builds for apilinki, so izlenmegonder2 gets
                            // the same kind of link either way.
                            shortcodelistesi.add(link1+shortcodeal+"/");

                        }

                    }



                    gridView = (GridView) findViewById(R.id.grid_view); // init GridView
                    // Passes the image and like lists along with the intent-supplied width, not
                    // the measured width1.
                    gridView.setAdapter(new ImageAdapter(izlenmegonder.this, izlenmegonder.this, resimlistesi, likelistesi, width)); // set Adapter





                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                    {
                        public void onItemClick(AdapterView<?> parent, View v,int position,long id)
                        {

                            // Only the first tap opens izlenmegonder2. Later taps raise btnclick2
                            // until a RESULT_OK from that screen resets it.
                            if(btnclick2==0) {

                                Intent a = new Intent(izlenmegonder.this, izlenmegonder2.class);

                                a.putExtra("height", height1);
                                a.putExtra("width", width1);
                                a.putExtra("fotourl", resimlistesi.get(position));
                                a.putExtra("apilinki", shortcodelistesi.get(position));
                                a.putExtra("minadet", minadet);
                                a.putExtra("minkredi", minkredi);
                                a.putExtra("izlenmeyazi", izlenmeyazi);

                                izlenmegonder.this.startActivityForResult(a, 1);

                            }
                            btnclick2++;

                        }
                    });

                }


            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("Strig e", String.valueOf(e));
                // A reply without the expected keys is handled like an empty one.
                onPostExecute(null);
            }
        }
    }


    /**
     * Resolves a pasted link to its thumbnail by fetching link2 + shortcode + "/". It then opens
     * izlenmegonder2 for that post with the same extras a grid tap would send.
     */
    private class JsonTask2 extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            super.onPreExecute();

            spin.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... params) {
            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                // The request goes to link2 + shortcode + "/".
                URL url = new URL(link2+shortcode+"/");  // this is your URL

                connection = (HttpURLConnection) url.openConnection();
                // The finally block disconnects the connection and closes the reader, whether the
                // read succeeded or threw.
                connection.connect();
                InputStream stream = connection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(stream));
                StringBuffer buffer = new StringBuffer();
                String line = "";

                while ((line = reader.readLine()) != null) {
                    // Each line keeps a trailing newline here, unlike JsonTask, and every line is
                    // also logged.
                    buffer.append(line+"\n");
                    Log.d("Response: ", "> " + line);


                }
                return buffer.toString();

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            spin.setVisibility(View.INVISIBLE);

            try {
                Log.d("resulttal", String.valueOf(result));
                // Same empty-reply test as JsonTask. Here it also sets btnclick back to 0 so the
                // send button can be pressed again.
                if(result == null || result.length()<5) {

                    Log.d("burayageldi", "geldi");
                    Toast toast = Toast.makeText(izlenmegonder.this, "Hesabınız gizli olabilir!", Toast.LENGTH_LONG);
                    ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    View view = toast.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);
                    toast.show();
                    btnclick=0;
                }

                else {



                    JSONObject obj = new JSONObject(result);


                    // Only thumbnail_url is read from the response. If it is missing, the
                    // JSONException means nothing is opened and the send button works again.
                    String resim = obj.getString("thumbnail_url");
                    Log.d("thumbnailurl", resim);




                    // btnclick is not reset on success. It stays raised until izlenmegonder2
                    // returns RESULT_OK.
                    Intent a = new Intent(izlenmegonder.this, izlenmegonder2.class);

                    a.putExtra("height", height1);
                    a.putExtra("width", width1);
                    a.putExtra("fotourl", resim);
                    // The link passed on is rebuilt from link1 and the shortcode, not the raw
                    // pasted text, so extra query text in the paste is dropped.
                    a.putExtra("apilinki", link1+shortcode+"/");
                    a.putExtra("minadet", minadet);
                    a.putExtra("minkredi", minkredi);
                    a.putExtra("izlenmeyazi", izlenmeyazi);

                    izlenmegonder.this.startActivityForResult(a, 1);


                }
            } catch (JSONException e) {
                e.printStackTrace();
                btnclick=0;
            }
        }
    }

}
