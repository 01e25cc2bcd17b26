/*
 * Shows a chosen photo and lets the user pick an order size on a slider, then spends credits from
 * the user's Firebase record to post an order to a remote API. onCreate reads the photo URL, link,
 * screen size and the two minimums from the launching Intent, loads a banner ad, and keeps
 * tv_kredi live through a value listener on the user node. Releasing btn_satinal reads the user
 * once, checks the balance against kredi, and calls request_senddata. That method fetches the API
 * settings from the "api" node, posts the order with Volley, and on success subtracts kredi from
 * coincount before finishing with RESULT_OK. adet, kredi, btnclick and the button's enabled state
 * are shared by these callbacks, and the failure paths re-enable the button and reset btnclick to
 * 0.
 */
package com.raldalin.likesun;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.crashlytics.android.Crashlytics;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.github.channguyen.rsv.RangeSliderView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class begenigonder2 extends AppCompatActivity {

    /**
     * Opened on the "paylas" file; read for the banner ad ids and written by onActivityResult.
     */
    SharedPreferences prefs;
    TextView tv_kredi, tv_kredialt, tv_adet, tv_begeniyazi;
    ImageButton btn_satinal, btn_cikis, btn_info;
    ImageView img_secilenfoto;
    RelativeLayout ustbar;
    /**
     * width and height come from int extras that default to 0; minadet and minkredi are the order
     * size and cost for slider index 0.
     */
    int width, height,minadet,minkredi;
    private RangeSliderView smallSlider;
    /**
     * Current order quantity and its cost. The starting values 100 and 3 are replaced by the
     * minimums in onCreate before anything reads them.
     */
    int adet = 100,kredi = 3;
    /**
     * begeniyazi, apilinki and fotourl are copied from Intent extras; apilinki later becomes the
     * "link" form field.
     */
    String begeniyazi,apilinki,fotourl,reklamgosterildimi = "hayır";
    Typeface tf1;
    SpinKitView spin;
    /**
     * Counts releases of btn_satinal. A release starts a balance check only while this is 0, and
     * every release increments it, so later releases do nothing until a failure path sets it back
     * to 0.
     */
    int btnclick = 0;

    private InterstitialAd mInterstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_begenigonder2);

        begeniyazi = getIntent().getStringExtra("begeniyazi");
        fotourl = getIntent().getStringExtra("fotourl");
        apilinki = getIntent().getStringExtra("apilinki");
        height = getIntent().getIntExtra("height", 0);
        width = getIntent().getIntExtra("width", 0);

        // Integer.parseInt throws NumberFormatException if either string extra is missing or not
        // numeric, so the launcher must always pass both.
        minadet = Integer.parseInt(getIntent().getStringExtra("minadet"));
        minkredi = Integer.parseInt (getIntent().getStringExtra("minkredi"));
        // Seeding adet and kredi from the minimums makes an order sent without touching the slider
        // match index 0.
        adet = minadet;
        kredi =minkredi;

        prefs = getSharedPreferences("paylas", Context.MODE_PRIVATE);

        /*******Banner reklam başlangıç************/
        View adContainer = findViewById(R.id.adMobView);
        AdView mAdView = new AdView(this);
        //  banner reklam boyutu
        mAdView.setAdSize(AdSize.SMART_BANNER);

        // Banner reklam kimliği rastgele seçilen beş kayıttan biri
        Random rand = new Random();
        // nextInt(5) + 1 yields 1 to 5, so exactly one of the five branches runs. Each branch
        // reads a different preference key and falls back to the same default id when that key is
        // absent.
        int sayi = rand.nextInt(5) + 1;

        if (sayi == 1){
            mAdView.setAdUnitId(prefs.getString("sharedadmobbannerid", "ca-app-pub-3940256099942544/6300978111"));
        }
        if (sayi == 2){
            mAdView.setAdUnitId(prefs.getString("sharedadmobbannerid2", "ca-app-pub-3940256099942544/6300978111"));
        }
        if (sayi == 3){
            mAdView.setAdUnitId(prefs.getString("sharedadmobbannerid3", "ca-app-pub-3940256099942544/6300978111"));
        }
        if (sayi == 4){
            mAdView.setAdUnitId(prefs.getString("sharedadmobbannerid4", "ca-app-pub-3940256099942544/6300978111"));
        }
        if (sayi == 5){
            mAdView.setAdUnitId(prefs.getString("sharedadmobbannerid5", "ca-app-pub-3940256099942544/6300978111"));
        }

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        RelativeLayout layout = (RelativeLayout) adContainer;
        // adMobView is cast to RelativeLayout, so the layout must declare it as one or the cast
        // throws ClassCastException.
        layout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        /*******Banner reklam BİTİŞ ************/


        spin = (SpinKitView) findViewById(R.id.spin_kit);
        // Stays hidden until a balance check passes and request_senddata starts.
        spin.setVisibility(View.INVISIBLE);


        Log.d("deneme : ", " -----fotourl: " + fotourl+ " -----apilinki: "+apilinki);

        ustbar = (RelativeLayout)findViewById(R.id.ustbar);
        btn_cikis = (ImageButton)findViewById(R.id.imageButton2);
        btn_info = (ImageButton)findViewById(R.id.imageButton8);

        ViewGroup.LayoutParams parametre2 = ustbar.getLayoutParams();
        // The top bar takes one twelfth of the passed screen height. For example, height 1920
        // gives 160 px, and a missing extra gives 0.
        parametre2.height = height / 12;
        ustbar.setLayoutParams(parametre2);

        btn_satinal = (ImageButton)findViewById(R.id.imageButton10);

        img_secilenfoto = (ImageView)findViewById(R.id.imageView5);

        // Loads a square photo of width / 2 on each side and centre-crops it. For example, width
        // 1080 gives 540 × 540.
        Picasso.with(this).load(fotourl).resize(width / 2, width / 2).centerCrop().into(img_secilenfoto);





        tf1 = Typeface.createFromAsset(getAssets(), "fonts/hlight.otf");

        tv_kredi = (TextView) findViewById(R.id.textView);
        tv_adet = (TextView) findViewById(R.id.textView9);

        tv_kredialt = (TextView) findViewById(R.id.textView10);
        tv_begeniyazi = (TextView) findViewById(R.id.textView15);


        tv_adet.setTypeface(tf1);
        tv_kredi.setTypeface(tf1);

        tv_kredialt.setTypeface(tf1);
        tv_begeniyazi.setTypeface(tf1);

        // The initial labels show the minimum quantity and cost, the same values the slider
        // produces at index 0.
        tv_adet.setText(String.valueOf(minadet) + " Beğeni");
        tv_kredialt.setText(String.valueOf(minkredi));
        tv_begeniyazi.setText(begeniyazi);


        prefs = getSharedPreferences("paylas", Context.MODE_PRIVATE);

        // A persistent listener that fires with the current data and again on every change to this
        // user's node. The credit label therefore also updates after the deduction made once an
        // order succeeds. Cancellation is ignored.
        new Firebase("https://app-database.example/users/").child(AppController.getInstance().userid).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()) {
                    Log.d("Dataaa", "evet var");


                    User user = dataSnapshot.getValue(User.class);
                    tv_kredi.setText(String.valueOf(user.getCoincount()) + " Kredi");
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });


        smallSlider = (RangeSliderView) findViewById(R.id.rsv_small);

        smallSlider.setOnSlideListener(new RangeSliderView.OnSlideListener() {
            @Override
            public void onSlide(int index) {

                // Quantity and cost both scale with index + 1. For example, with minadet 50,
                // minkredi 2 and index 3, adet becomes 200 and kredi 8. The labels below repeat
                // the same formulas.
                adet = minadet * index + minadet;
                kredi = minkredi *(index + 1);

                tv_adet.setText(String.valueOf(index * minadet + minadet)+ " Beğeni");
                tv_kredialt.setText(String.valueOf((index + 1) * minkredi));

            }
        });


        // Handled as a raw touch listener. Returning false lets the view's own handling still see
        // each event.
        btn_satinal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        btn_satinal.setImageResource(R.drawable.btn_al2);
                        return false;

                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        btn_satinal.setImageResource(R.drawable.btn_al1);
                        // Disabled on release. The failure branches re-enable it, while the
                        // success path ends the activity instead.
                        btn_satinal.setEnabled(false);

                        // A one-shot read of the user node, not a live listener, so the check uses
                        // the balance as it is at press time.
                        if(btnclick == 0) {

                                // KULLANICI KREDİSİ KONTROL EDİP YOLLAYALIM

                                new Firebase("https://app-database.example/users/").child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                        if (dataSnapshot.exists()) {
                                            Log.d("Dataaa", "evet var");

                                            User user = dataSnapshot.getValue(User.class);

                                            // Ordering requires getUserdurum() to equal "1". Any
                                            // other status shows a fixed label and calls
                                            // Crashlytics crash() after logging.
                                            if (user.getUserdurum().equals("1")) {
                                                // The balance must cover kredi, and kredi must be at
                                                // least minkredi. For example, a coincount of 5 with
                                                // kredi 6 shows the "Yeterli krediniz yok!" toast.
                                                if (user.getCoincount() >= kredi && kredi >= minkredi) {

                                                    spin.setVisibility(View.VISIBLE);
                                                    request_senddata();

                                                } else {
                                                    // The styling casts the toast's view to a
                                                    // LinearLayout whose first child is its TextView, so
                                                    // it depends on the default toast layout.
                                                    Toast toast = Toast.makeText(begenigonder2.this, "Yeterli krediniz yok!", Toast.LENGTH_LONG);
                                                    ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                                    ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                                                    View view = toast.getView();
                                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                                    view.setPadding(20, 20, 20, 20);
                                                    toast.show();
                                                    // Restoring both the button and the counter lets the
                                                    // user pick a smaller amount and try again.
                                                    btn_satinal.setEnabled(true);
                                                    btnclick = 0;
                                                }


                                            }
                                            else{
                                                tv_kredi.setText("Yok yaaa!");
                                                Crashlytics.log("Yakalandı!");
                                                Crashlytics.getInstance().crash();
                                            }
                                        }

                                    }

                                    @Override
                                    public void onCancelled(FirebaseError firebaseError) {
                                        // If the read is cancelled, the button state is restored
                                        // the same way as for too few credits.
                                        btn_satinal.setEnabled(true);
                                        btnclick = 0;
                                    }
                                });

                        }
                        // Runs on every release, including the first one, which already started
                        // the check above.
                        btnclick++;
                        return false;
                }
                return false;
            }
        });

        btn_cikis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        btn_cikis.setImageResource(R.drawable.btn_cikis2);
                        return false;

                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        btn_cikis.setImageResource(R.drawable.btn_cikis1);

                        // dialog_gerigit is opened with request code 2. Its RESULT_OK makes
                        // onActivityResult log out and close the task.
                        Intent i = new Intent(begenigonder2.this, dialog_gerigit.class);
                        startActivityForResult(i, 2);
                        return false;
                }
                return false;
            }
        });

        btn_info.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        btn_info.setImageResource(R.drawable.btn_info2);
                        return false;

                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        btn_info.setImageResource(R.drawable.btn_info1);

                        Intent i = new Intent(begenigonder2.this, dialog_info.class);
                        // dialog_info also uses code 2, but every path in it returns
                        // RESULT_CANCELED, so it never reaches the logout branch.
                        startActivityForResult(i, 2);
                        return false;
                }
                return false;
            }
        });

    }

    /**
     * Called only after the balance check has passed and the spinner is showing. It reads the
     * "api" node once for the endpoint and credentials, then sends the order asynchronously. Every
     * failure path hides the spinner, re-enables btn_satinal and resets btnclick.
     */
    public void request_senddata(){
        new Firebase("https://app-database.example/").child("api").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Api2 supplies the POST URL and the key, action and service values used in
                // getParams.
                final Api2 apibilgi = dataSnapshot.getValue(Api2.class);


                // A new Volley queue is created on each call.
                RequestQueue queue = Volley.newRequestQueue(begenigonder2.this);
                String url = apibilgi.getBegeni_url2();
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                        new Response.Listener<String>()
                        {
                            @Override
                            public void onResponse(String response) {

                                Log.d("Response", response);

                                // Success is judged only by the body containing the text {"order.
                                // For example, a body like {"order":123} passes, and any other
                                // body takes the error branch.
                                if(response.contains("{\"order")) {

                                    // adet is read when the response arrives, which is the same
                                    // value sent in getParams.
                                    Toast toast = Toast.makeText(begenigonder2.this, "Your order for " + String.valueOf(adet) + " likes has been saved.", Toast.LENGTH_LONG);
                                    ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                    ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                                    View view = toast.getView();
                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                    view.setPadding(20, 20, 20, 20);
                                    toast.show();

                                    // The user is read again so the new balance comes from the
                                    // current coincount.
                                    new Firebase("https://app-database.example/users/").child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot dataSnapshot) {
                                            if (dataSnapshot.exists()) {
                                                Log.d("Dataaa", "evet var");
                                                User user = dataSnapshot.getValue(User.class);

                                                if (user.getUserdurum().equals("1")) {

                                                    Firebase firebaseRef = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                    Map<String, Object> map = new HashMap<String, Object>();
                                                    // Writes coincount minus kredi to the coincount
                                                    // child. For example, 20 credits with kredi 6 stores
                                                    // 14.
                                                    map.put("/coincount", user.getCoincount() - kredi);
                                                    firebaseRef.updateChildren(map);

                                                    // A one-second timer with an empty onTick delays
                                                    // hiding the spinner and finishing.
                                                    new CountDownTimer(1000, 1000) {
                                                        public void onTick(long millisUntilFinished) {
                                                        }

                                                        public void onFinish() {
                                                            spin.setVisibility(View.INVISIBLE);

                                                            Intent returnIntent = new Intent();

                                                            // RESULT_OK with an empty Intent tells the caller
                                                            // the order went through.
                                                            setResult(RESULT_OK, returnIntent);
                                                            finish();

                                                        }
                                                    }.start();

                                                }

                                                else{
                                                    // Any status other than "1" is handled the same way
                                                    // as in the press handler.
                                                    tv_kredi.setText("Yok yaaa!");
                                                    Crashlytics.log("Yakalandı!");
                                                    Crashlytics.getInstance().crash();
                                                }
                                            }

                                        }

                                        @Override
                                        public void onCancelled(FirebaseError firebaseError) {

                                        }
                                    });





                                }
                                else{
                                    // Any body without the order marker shows an error toast and
                                    // restores the button, so the user can retry.
                                    Toast toast = Toast.makeText(begenigonder2.this, "Siparişinizde bir hata oluştu!\nLütfen bizimle iletişime geçiniz...", Toast.LENGTH_LONG);
                                    ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                    ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                                    View view = toast.getView();
                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                    view.setPadding(20, 20, 20, 20);
                                    toast.show();
                                    spin.setVisibility(View.INVISIBLE);
                                    btn_satinal.setEnabled(true);
                                    btnclick = 0;

                                }

                            }
                        },
                        new Response.ErrorListener()
                        {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Network and HTTP errors are handled exactly like an unrecognised
                                // response body.
                                Toast toast = Toast.makeText(begenigonder2.this, "Siparişinizde bir hata oluştu!\nLütfen bizimle iletişime geçiniz...", Toast.LENGTH_LONG);
                                ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.dialog_bg);
                                view.setPadding(20, 20, 20, 20);
                                toast.show();
                                spin.setVisibility(View.INVISIBLE);
                                btn_satinal.setEnabled(true);
                                btnclick = 0;
                            }
                        }
                ) {
                    @Override
                    protected Map<String, String> getParams()
                    {
                        // Sent as form fields. key, action and service come from Api2, link is
                        // apilinki with every space removed, and quantity is the current adet.
                        Map<String, String>  params = new HashMap<String, String>();
                        params.put("key", apibilgi.getBegeni_key2());
                        params.put("action", apibilgi.getBegeni_action2());
                        params.put("service", apibilgi.getBegeni_service2());
                        params.put("link", apilinki.replace(" ",""));
                        params.put("quantity", String.valueOf(adet));

                        return params;
                    }
                };

                // Adding the request to the queue starts it, and the result arrives in one of the
                // two listeners above.
                queue.add(stringRequest);


            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                // If the API settings cannot be read, the spinner is hidden and the button is
                // restored.
                spin.setVisibility(View.INVISIBLE);
                btn_satinal.setEnabled(true);
                btnclick = 0;
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,
                resultCode, data);

        Log.d("burayageldimi","geldiii");


        // This runs only for request code 2 with RESULT_OK. It stores "hayır" as the login state
        // and overwrites the user name, commits synchronously, then finishAffinity closes this
        // activity and those below it in the task.
        if(requestCode == 2 && resultCode == RESULT_OK)
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("sharedlogindurum", "hayır"); //  login durum
            editor.putString("sharedkuladi", "şşşşş");
            editor.commit();  // uygula
            finishAffinity();
        }
    }

    @Override
    public void onBackPressed()
    {

        Intent returnIntent = new Intent();


        // Leaving with back returns the same RESULT_OK, with an empty Intent, as a completed
        // order.
        setResult(RESULT_OK, returnIntent);
        finish();

    }


}
