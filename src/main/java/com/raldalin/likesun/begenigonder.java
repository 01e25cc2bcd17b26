/*
 * Lets the user pick one of their own posts, either from a grid or by pasting a link, and opens
 * begenigonder2 with that post's image and link. On start it reads its settings from the launching
 * intent, shows a banner ad, listens to the user's Firebase record to display the credit count,
 * and runs JsonTask to fetch the user's media and fill the grid. A pasted link is cut down to a
 * shortcode, and JsonTask2 checks it before the same next screen is opened. The counters btnclick
 * and btnclick2 block repeated launches, and onActivityResult resets them when a launched screen
 * returns.
 */
package com.raldalin.likesun;

import android.app.ProgressDialog;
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

public class begenigonder extends AppCompatActivity {

    SharedPreferences prefs;
    RelativeLayout ustbar;
    GridView gridView;
    EditText et_link;
    ProgressDialog pd;
    SpinKitView spin;

    /**
     * All of these except shortcode and aranacak come from the launching intent; link1 is the
     * prefix a pasted link must start with and is also used to rebuild post links, while link2 is
     * the base of the lookup URL in JsonTask2.
     */
    String minadet,minkredi,aranacak,kelime,begeniyazi,link1,link2,shortcode;

    TextView tv_kredi;
    ImageButton btn_cikis,btn_devam;
    int height1;
    /**
     * width comes from the intent and sizes the grid cells; width1 and height1 are this device's
     * pixel size, passed on to begenigonder2.
     */
    int width1,width;
    Typeface tf1;

    private InterstitialAd mInterstitialAd;
    String reklamgosterildimi="hayır";

    String kuladi,kopyalanan;
    /**
     * These three lists are filled together in JsonTask.onPostExecute, so one index refers to the
     * same post in each, and a grid position can index all three.
     */
    ArrayList<String> resimlistesi = new ArrayList<>();
    ArrayList<String> likelistesi = new ArrayList<>();
    ArrayList<String> shortcodelistesi = new ArrayList<>();

    AdView mAdView;

    // tap counters that block repeated actions until a result comes back
    long btnclick=0;
    /**
     * btnclick is shared by the send and exit buttons, and btnclick2 guards grid taps.
     */
    long btnclick2=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_begenigonder);

        // An absent width extra gives 0; the string extras are null when absent.
        width = this.getIntent().getIntExtra("width",0);
        kuladi = this.getIntent().getStringExtra("kuladi");
        minadet = this.getIntent().getStringExtra("minadet");
        minkredi = this.getIntent().getStringExtra("minkredi");
        link1 = this.getIntent().getStringExtra("link1");
        link2 = this.getIntent().getStringExtra("link2");
        kelime = this.getIntent().getStringExtra("kelime");
        begeniyazi = this.getIntent().getStringExtra("begeniyazi");

        prefs = getSharedPreferences("paylas", MODE_PRIVATE);

        View view = findViewById(R.id.adMobView);
        AdView adView = new AdView(this);

        adView.setAdSize(AdSize.SMART_BANNER);

        // nextInt(5) + 1 gives 1 to 5, which picks one of five stored banner unit ids; each key
        // falls back to the same default when unset.
        int rastgele =  new Random().nextInt(5) + 1;
        if(rastgele==1){adView.setAdUnitId(prefs.getString("sharedadmobbannerid", "ca-app-pub-3940256099942544/6300978111"));}
        if(rastgele==2){adView.setAdUnitId(prefs.getString("sharedadmobbannerid2", "ca-app-pub-3940256099942544/6300978111"));}
        if(rastgele==3){adView.setAdUnitId(prefs.getString("sharedadmobbannerid3", "ca-app-pub-3940256099942544/6300978111"));}
        if(rastgele==4){adView.setAdUnitId(prefs.getString("sharedadmobbannerid4", "ca-app-pub-3940256099942544/6300978111"));}
        if(rastgele==5){adView.setAdUnitId(prefs.getString("sharedadmobbannerid5", "ca-app-pub-3940256099942544/6300978111"));}
        ((RelativeLayout) view).addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        spin = (SpinKitView)findViewById(R.id.spin_kit);
        spin.setVisibility(View.INVISIBLE);
        btn_cikis = (ImageButton)findViewById(R.id.imageButton2);
        tv_kredi = (TextView)findViewById(R.id.textView);
        et_link = (EditText)findViewById(R.id.editText);
        ustbar = (RelativeLayout)findViewById(R.id.ustbar);
        btn_devam = (ImageButton)findViewById(R.id.imageButton9);

        WindowManager wm = (WindowManager)this.getSystemService(this.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        width1 = metrics.widthPixels;
        height1 = metrics.heightPixels;

        tf1 = Typeface.createFromAsset(getAssets(),"fonts/hlight.otf");

        tv_kredi.setTypeface(tf1);

        ViewGroup.LayoutParams params2 = ustbar.getLayoutParams();
        // The top bar is one twelfth of the screen height, for example 160 px on a 1920 px tall
        // display.
        params2.height = height1 / 12;
        ustbar.setLayoutParams(params2);

        prefs = getSharedPreferences("paylas", MODE_PRIVATE);
        // JsonTask reads aranacak, so it must be set before the task is started.
        aranacak = kuladi;

        Log.d("aranacak",aranacak);

        new JsonTask().execute();

        Firebase ref2 = new Firebase("https://app-database.example/users/");
        // addValueEventListener keeps firing on every change to this user's record, so the credit
        // label stays current while the screen is open; a missing record leaves the label
        // unchanged.
        ref2.child(AppController.getInstance().userid).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    Log.d("Dataaa","evet var");
                    User user = snapshot.getValue(User.class);
                    tv_kredi.setText(String.valueOf(user.getCoincount())+" Kredi");

                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });


        // On press the button shows its pressed image and on release its normal image; returning
        // false leaves the event unconsumed.
        btn_devam.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int i = event.getAction();
                if ( i == MotionEvent.ACTION_DOWN ) {
                    btn_devam.setImageResource(R.drawable.btn_gonder2);

                    return false;
                } else if (i == MotionEvent.ACTION_UP) {
                    btn_devam.setImageResource(R.drawable.btn_gonder1);

                    Log.d("btnclick",String.valueOf(btnclick));
                    // Only the first release does any work; later releases just raise the counter
                    // until it is reset.
                    if(btnclick==0){
                    kopyalanan = et_link.getText().toString();

                    // the post shortcode sits between "p/" and "/?" in the pasted link, or the next "/" or its end
                    int a = kopyalanan.indexOf("p/")+2;
                    int b = kopyalanan.indexOf("/?");
                    if(b<a){ b = kopyalanan.indexOf("/", a); }
                    if(b<a){ b = kopyalanan.length(); }

                    // With an empty field, a = 1 and b ends up as the length 0, so shortcode keeps
                    // its previous value and the empty check below rejects the input.
                    if(a>0 && b>0){
                    shortcode = kopyalanan.substring(a,b);
                    }

                    Log.d("stringdeneme",String.valueOf(a)+" - "+ String.valueOf(b) + " - "+shortcode);

                    // A link that does not start with link1 returns before btnclick++, so the user
                    // can correct it and tap again.
                    if(!kopyalanan.equals("") && kopyalanan.startsWith(link1)){

                        new JsonTask2().execute();

                    }else{
                        Toast toast = Toast.makeText(begenigonder.this, "Geçersiz Bağlantı Adresi!", Toast.LENGTH_LONG);

                        // The toast's default view is treated as a LinearLayout whose first child
                        // is the message TextView, so that text can be centred and coloured white
                        // on the dialog_bg background.
                        LinearLayout toastLayout = (LinearLayout) toast.getView();
                        TextView toastTV = (TextView) toastLayout.getChildAt(0);
                        toastTV.setGravity(Gravity.CENTER_HORIZONTAL);
                        toastTV.setTextColor(Color.parseColor("#FFFFFF"));

                        View toastView = toast.getView();
                        toastView.setBackgroundResource(R.drawable.dialog_bg);
                        toastView.setPadding(20,20,20,20);

                        toast.show();
                        return false;
                    }
                }

                    // After a valid tap the counter becomes 1 with no message; any further release
                    // raises it to 2 or more and shows the "go back and try again" toast until a
                    // reset.
                    btnclick++;

                        if(btnclick>1){
                            Toast toast = Toast.makeText(begenigonder.this, "Geri git ve tekrar dene", Toast.LENGTH_LONG);

                            LinearLayout toastLayout = (LinearLayout) toast.getView();
                            TextView toastTV = (TextView) toastLayout.getChildAt(0);
                            toastTV.setGravity(Gravity.CENTER_HORIZONTAL);
                            toastTV.setTextColor(Color.parseColor("#FFFFFF"));

                            View toastView = toast.getView();
                            toastView.setBackgroundResource(R.drawable.dialog_bg);
                            toastView.setPadding(20,20,20,20);

                            toast.show();
                        }

                return false;
                }

                return false;
            }
        });




        // Like the send button, this swaps the pressed and normal images on touch.
        btn_cikis.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int i = event.getAction();
                if ( i == MotionEvent.ACTION_DOWN ) {
                    btn_cikis.setImageResource(R.drawable.btn_cikis2);

                    return false;
                } else if (i == MotionEvent.ACTION_UP) {
                    btn_cikis.setImageResource(R.drawable.btn_cikis1);

                    // The exit dialog opens only while btnclick is 0, so it is blocked after a
                    // send has started; the increment also blocks sending until onActivityResult
                    // resets the counter.
                    if(btnclick==0){
                        Intent cikiyor = new Intent(begenigonder.this, dialog_gerigit.class);
                        startActivityForResult(cikiyor, 2);
                    }
                    btnclick++;

                    return false;
                }

                return false;
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("burayageldimi", "geldiii");

        // Request 1 is begenigonder2, started from a grid tap or a pasted link; RESULT_OK
        // re-enables both paths.
        if (requestCode == 1) {

            if (resultCode == RESULT_OK) {
                btn_devam.setEnabled(true);
                btnclick=0;
                btnclick2=0;
            }
        }


        // Request 2 is the exit dialog: RESULT_OK stores "hayır" as the login state, overwrites
        // the stored username and closes every activity in the task, while RESULT_CANCELED only
        // clears the counters.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("sharedlogindurum","hayır");
                editor.putString("sharedkuladi","şşşşş");
                editor.commit();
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
        // The caller always receives RESULT_OK with an empty intent, whatever happened on this
        // screen.
        setResult(RESULT_OK, new Intent());
        finish();

    }



    /**
     * Fetches the user's media JSON from the app server and builds the photo grid from it; it runs
     * once, from onCreate.
     */
    private class JsonTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is shown here and hidden again in onPostExecute, on both success and
            // failure.
            spin.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {


            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                // kelime is a path segment and aranacak is URL-encoded as the username query
                // value.
                URL url = new URL("https://www.appserver.example/"+kelime+"/testxxxxxxxxxx.php?username="+URLEncoder.encode(aranacak, "UTF-8"));
                connection = (HttpURLConnection) url.openConnection();

                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));

                StringBuilder buffer = new StringBuilder();

                String line = "";


                // Lines are appended without their line breaks, which JSON parsing does not need.
                while((line = reader.readLine()) != null){

                    buffer.append(line);
                }

                stream.close();



                String finalJson = buffer.toString();

                return finalJson;

            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {

                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Any network or URL failure falls through to here, and onPostExecute treats null as a
            // failed lookup.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            spin.setVisibility(View.INVISIBLE);

            try {
                Log.d("resulttal", String.valueOf(result));

                // A null reply, or one shorter than 5 characters, is taken to mean the account's
                // posts could not be read, and the user is told the account may be private.
                if(result==null || result.length()<5){
                    Log.d("burayageldi", "geldi");
                            Toast toast1 = Toast.makeText(begenigonder.this, "Hesabınız gizli olabilir!", Toast.LENGTH_LONG);

                            LinearLayout toastLayout1 = (LinearLayout) toast1.getView();
                            TextView toastTV1 = (TextView) toastLayout1.getChildAt(0);
                            toastTV1.setGravity(Gravity.CENTER_HORIZONTAL);
                            toastTV1.setTextColor(Color.parseColor("#FFFFFF"));

                            View toastView = toast1.getView();
                            toastView.setBackgroundResource(R.drawable.dialog_bg);
                            toastView.setPadding(20,20,20,20);

                            toast1.show();
                        }
                else{

                    // The path is graphql, then user, then edge_owner_to_timeline_media, then
                    // edges; a missing key at any level throws JSONException and ends in the catch
                    // below.
                    JSONObject jsonObjectx = new JSONObject(result);
                    JSONObject data1 = jsonObjectx.getJSONObject("graphql");
                    JSONObject data2 = data1.getJSONObject("user");
                    JSONObject data3 = data2.getJSONObject("edge_owner_to_timeline_media");
                    JSONArray feedArray2 = data3.getJSONArray("edges");

                        for (int i = 0; i < feedArray2.length(); i++) {

                            // Each edge's node gives the thumbnail URL, the like count as a
                            // string, and the shortcode, which is stored as link1 + shortcode +
                            // "/".
                            String postedilen = feedArray2.getJSONObject(i).getJSONObject("node").getString("thumbnail_src");
                            String begeniadedi2 = feedArray2.getJSONObject(i).getJSONObject("node").getJSONObject("edge_liked_by").getString("count");
                            String shortcode = feedArray2.getJSONObject(i).getJSONObject("node").getString("shortcode");
                            Log.d("postedilen : ", String.valueOf(i) + ". - " + begeniadedi2 + "   " + postedilen);
                            resimlistesi.add(postedilen);
                            likelistesi.add(begeniadedi2);
                            shortcodelistesi.add(link1 + shortcode + "/");
                        }

                        gridView = (GridView) findViewById(R.id.grid_view);
                        gridView.setAdapter(new ImageAdapter(begenigonder.this, begenigonder.this,resimlistesi,likelistesi,width));


                        // set grid view item click
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapter, View v,
                                                    int position, long id) {

                                Log.d("btnclick",String.valueOf(btnclick));

                                // Only the first tap opens begenigonder2 until a request 1 result
                                // resets btnclick2; every tap still raises the counter.
                                if(btnclick2==0) {

                                    Intent devam2 = new Intent(begenigonder.this, begenigonder2.class);

                                    devam2.putExtra("height", height1);
                                    devam2.putExtra("width", width1);

                                    devam2.putExtra("fotourl", resimlistesi.get(position));
                                    // Spaces are removed from the stored post link before it is
                                    // passed on as apilinki.
                                    String pst = shortcodelistesi.get(position).replace(" ", "");
                                    devam2.putExtra("apilinki", pst);
                                    devam2.putExtra("minadet", minadet);
                                    devam2.putExtra("minkredi", minkredi);
                                    devam2.putExtra("begeniyazi", begeniyazi);
                                    startActivityForResult(devam2, 1);
                                }
                                btnclick2++;
                            }
                        });
                    }



            } catch (JSONException e) {
                e.printStackTrace();
                // A reply without the expected keys is handled like an empty one.
                onPostExecute(null);
            }


        }

    }






    /**
     * Looks up the post behind the pasted link and, if the reply is usable, opens begenigonder2
     * for it; it is started only from the send button.
     */
    private class JsonTask2 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            spin.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {


            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                // The lookup URL is link2 followed by the shortcode with spaces removed and a
                // trailing slash.
                URL url = new URL(link2+shortcode.replace(" ","")+"/");
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));

                StringBuffer buffer = new StringBuffer();
                String line = "";

                while ((line = reader.readLine()) != null) {
                    // Unlike JsonTask, each line keeps a trailing newline, so the shortest
                    // non-empty reply is 2 characters.
                    buffer.append(line+"\n");
                    Log.d("Response: ", "> " + line);

                }
                String finalJson = buffer.toString();

                return finalJson;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The connection is closed even when reading fails, before the reader is closed.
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


                // On failure btnclick returns to 0, so the send button works again without leaving
                // the screen.
                if (result == null || result.length()<5) {
                    Log.d("burayageldi", "geldi");
                    Toast toast1 = Toast.makeText(begenigonder.this, "Hesabınız gizli olabilir!", Toast.LENGTH_LONG);

                    LinearLayout toastLayout1 = (LinearLayout) toast1.getView();
                    TextView toastTV1 = (TextView) toastLayout1.getChildAt(0);
                    toastTV1.setGravity(Gravity.CENTER_HORIZONTAL);
                    toastTV1.setTextColor(Color.parseColor("#FFFFFF"));

                    View toastView = toast1.getView();
                    toastView.setBackgroundResource(R.drawable.dialog_bg);
                    toastView.setPadding(20,20,20,20);

                    toast1.show();
                    btnclick=0;
                } else {

                    JSONObject jsonObjectx = new JSONObject(result);

                    // Only thumbnail_url is read from the reply; its absence throws and is handled
                    // by the catch, which also resets btnclick.
                    String fotourl = jsonObjectx.getString("thumbnail_url");
                    Log.d("thumbnailurl",fotourl);

                    Intent devam3 = new Intent(begenigonder.this, begenigonder2.class);
                    devam3.putExtra("height", height1);
                    devam3.putExtra("width", width1);
                    devam3.putExtra("fotourl",fotourl);
                    // The post link is rebuilt from link1 and the shortcode taken from the pasted
                    // text, in the same form as the grid entries.
                    String str = link1 + shortcode + "/";
                    devam3.putExtra("apilinki", str );
                    devam3.putExtra("minadet", minadet);
                    devam3.putExtra("minkredi", minkredi);
                    devam3.putExtra("begeniyazi", begeniyazi);
                    // This uses the same request code 1 as the grid path, so either route back
                    // through onActivityResult resets both counters.
                    startActivityForResult(devam3, 1);

                }

            } catch (JSONException e) {
                e.printStackTrace();
                btnclick=0;
            }

        }

    }





}
