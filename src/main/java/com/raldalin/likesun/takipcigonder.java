/*
 * Lets the user pick a follower quantity priced in credits, checks their credit balance and status
 * in Firebase, submits the order as a Volley POST, and deducts the credits once the order is
 * accepted. The pick-up starts in onCreate, which reads the intent extras, shows a banner ad, the
 * selected photo and a live credit count, and wires the slider and buttons. The slider listener
 * keeps the shared adet and kredi fields up to date, and the buy button, request_senddata and the
 * order callbacks all read them later. A buy tap moves through three async steps in order: a
 * single read of the user record, a read of the api node for the endpoint and its parameters, then
 * the POST. On a successful reply the user record is read once more and the balance is written
 * back. Every failure path re-enables the buy button and resets btnclick so another attempt is
 * possible.
 */
package com.raldalin.likesun;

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

/**
 * Screen for one follower order, holding the chosen quantity and price between the slider and the
 * async order callbacks.
 */
public class takipcigonder extends AppCompatActivity {
    /**
     * Values taken from the launching intent; apilinki is built from kelime and kuladi and sent as
     * the order's link parameter.
     */
    String fotourl, kuladi,kelime,apilinki,takipciyazi;
    int minadet,minkredi;
    int width, height;
    /**
     * Chosen quantity and credit price; the literals are overwritten in onCreate with minadet and
     * minkredi, then changed by the slider.
     */
    int adet = 250, kredi = 30;
    ImageView img_secilenfoto;
    RelativeLayout ustbar;
    ImageButton btn_cikis,btn_info,btn_satinal;
    SharedPreferences prefs;
    TextView tv_kredi, tv_adet, tv_kredialt,tv_takipciyazi;
    Typeface tf1;
    AdView mAdView;
    SpinKitView spin;
    private InterstitialAd mInterstitialAd;
    /**
     * Assigned but never read in the code shown.
     */
    String reklamgosterildimi="hayır";
    /**
     * Guards the buy button against repeat orders: a tap only starts the balance check while this
     * is 0, every ACTION_UP increments it, and only failure paths set it back to 0.
     */
    int btnclick=0;
    private RangeSliderView smallSlider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takipcigonder);
        fotourl = getIntent().getStringExtra("fotourl");
        kuladi = getIntent().getStringExtra("kuladi");
        kelime = getIntent().getStringExtra("kelime");
        apilinki=  "https://www."+kelime+".com/"+kuladi+"/";
        height = getIntent().getIntExtra("height", 0);
        width = getIntent().getIntExtra("width", 0);
        // Integer.parseInt throws NumberFormatException if the extra is missing (null) or not
        // numeric, so the caller must pass both minimums as numeric strings.
        minadet = Integer.parseInt(getIntent().getStringExtra("minadet"));
        minkredi =  Integer.parseInt(getIntent().getStringExtra("minkredi"));
        takipciyazi = getIntent().getStringExtra("takipciyazi");

        // The initial price is the slider's first step, so a buy tap before any slide orders
        // minadet followers for minkredi credits.
        adet=minadet;
        kredi=minkredi;

        // Stored as a field because onActivityResult later writes login state through this same
        // preferences file.
        prefs = getSharedPreferences("paylas", MODE_PRIVATE);
        // admob banner yükləmək
        RelativeLayout layout=(RelativeLayout) findViewById(R.id.adMobView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        // nextInt(5)+1 yields 1 to 5, so exactly one of the five branches below sets the ad unit
        // id, each read from its own preference key with the same fallback id.
        int randomuretilennumara = new Random().nextInt(5) + 1;
        if (randomuretilennumara==1){
            adView.setAdUnitId(prefs.getString("sharedadmobbannerid","ca-app-pub-3940256099942544/6300978111"));
        }
        if (randomuretilennumara==2){
            adView.setAdUnitId(prefs.getString("sharedadmobbannerid2","ca-app-pub-3940256099942544/6300978111"));
        }
        if (randomuretilennumara==3){
            adView.setAdUnitId(prefs.getString("sharedadmobbannerid3","ca-app-pub-3940256099942544/6300978111"));
        }
        if (randomuretilennumara==4){
            adView.setAdUnitId(prefs.getString("sharedadmobbannerid4","ca-app-pub-3940256099942544/6300978111"));
        }
        if (randomuretilennumara==5){
            adView.setAdUnitId(prefs.getString("sharedadmobbannerid5","ca-app-pub-3940256099942544/6300978111"));
        }

        // The ad unit id has to be set before the view loads an ad, which is why the branches
        // above run before this add and loadAd.
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // admob banner son
        spin = (SpinKitView)findViewById(R.id.spin_kit);
        // The spinner stays hidden until a purchase actually reaches request_senddata.
        spin.setVisibility(View.INVISIBLE);

        Log.d("deneme : ", " -----fotourl: " + fotourl +" -----apilinki: " + apilinki);
        ustbar = (RelativeLayout) findViewById(R.id.ustbar);
        btn_cikis = (ImageButton) findViewById(R.id.imageButton2);
        btn_info = (ImageButton) findViewById(R.id.imageButton8);
        ViewGroup.LayoutParams barparams = ustbar.getLayoutParams();
        // The top bar is sized relative to the screen height passed in the intent, for example
        // 1920 / 12 = 160 px. A missing extra defaults to 0 and collapses the bar.
        barparams.height = height / 12;
        ustbar.setLayoutParams(barparams);

        btn_satinal = (ImageButton) findViewById(R.id.imageButton10);

        img_secilenfoto = (ImageView) findViewById(R.id.imageView5);
        // Loads the chosen photo into a square half the screen width on each side, for example 540
        // x 540 for a width of 1080, cropped from the centre.
        Picasso.with(this)
                .load(fotourl)
                .resize(width / 2, width / 2)
                .centerCrop()
                .into(img_secilenfoto);

        tf1 = Typeface.createFromAsset(getAssets(), "fonts/hlight.otf");
        tv_kredi = (TextView) findViewById(R.id.textView);
        tv_adet = (TextView) findViewById(R.id.textView9);
        tv_kredialt= (TextView) findViewById(R.id.textView10);
        tv_takipciyazi= (TextView) findViewById(R.id.textView15);
        tv_adet.setTypeface(tf1);
        tv_kredi.setTypeface(tf1);
        tv_kredialt.setTypeface(tf1);
        tv_takipciyazi.setTypeface(tf1);
        // The labels start at the minimum tier, matching the adet and kredi values set earlier.
        tv_adet.setText(String.valueOf(minadet)+" Takipçi");
        tv_kredialt.setText(String.valueOf(minkredi));
        tv_takipciyazi.setText(takipciyazi);
        ////// prefs oluşturduk başka yerde kullanabilmek için
        prefs = getSharedPreferences("paylas", MODE_PRIVATE);

        //USERS REFERENSINI OLUŞTURDUK
        Firebase ref = new Firebase("https://app-database.example/users/");
        // A persistent listener, so the credit label refreshes whenever the user's record changes,
        // including right after a purchase deducts credits.
        ref.child(AppController.getInstance().userid).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // If the user node is missing, the credit label keeps its layout text.
                if(snapshot.exists()) {
                    Log.d("Dataaa", "evet var");
                    User user = snapshot.getValue(User.class);
                    tv_kredi.setText(String.valueOf(user.getCoincount())+" Kredi");

                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
        // Each slider index is one tier: the quantity grows linearly with the index, while the
        // price gets a discount that grows with the index.
        smallSlider = (RangeSliderView) findViewById(R.id.rsv_small);
        RangeSliderView.OnSlideListener listener = new RangeSliderView.OnSlideListener() {
            @Override
            public void onSlide(int index) {
                // Index 0 gives the same result as the general formula with index 0, so this
                // branch only makes the base tier explicit.
                if (index==0){
                    adet= (index * minadet) + minadet;
                    kredi= minkredi;
                }else {
                    adet = (index * minadet) + minadet;
                    // Each step above the base takes off 5 credits. For example, with minadet 250
                    // and minkredi 30, index 2 gives adet 3*250 = 750 and kredi 3*30 - 2*5 = 80.
                    kredi = ((index+1) * minkredi)-(index*5);
                }
                tv_adet.setText(String.valueOf(adet)+" Takipçi");
                tv_kredialt.setText(String.valueOf(kredi));

            }
        };
        smallSlider.setOnSlideListener(listener);

/////Satın al butonuna tıklama
        btn_satinal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every branch returns false, so the button's normal click handling still runs
                // after these image swaps.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btn_satinal.setImageResource(R.drawable.btn_al2);
                    return false;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btn_satinal.setImageResource(R.drawable.btn_al1);
                    // The button is disabled before the async balance check so that a second tap
                    // cannot start another order while one is in flight.
                    btn_satinal.setEnabled(false);
                    // Only the first ACTION_UP since the last reset starts a check. Later taps
                    // only increment btnclick until a failure path resets it to 0.
                    if (btnclick==0){
                    final Firebase ref = new Firebase("https://app-database.example/users/");
                    ref.child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            if (snapshot.exists()) {
                                Log.d("Dataaa", "evet var");
                                User user = snapshot.getValue(User.class);
                                String userdurum = user.getUserdurum();
                                // A status other than "1" does not place an order. The
                                // getUserdurum result is compared directly, so a null status would
                                // throw here.
                                if (userdurum.equals("1")) {
                                    long coins = user.getCoincount();
                                    // Requires enough coins for the current price and a price no
                                    // lower than the minimum. For example, 100 coins and a kredi
                                    // of 80 pass, while 70 coins fail.
                                    if (coins>=kredi && kredi>=minkredi){
                                        ///// api istek gönder
                                        spin.setVisibility(View.VISIBLE);
                                        request_senddata();
                                    }else {
                                        ///yetersiz kredi bildir
                                        Toast toast = Toast.makeText(takipcigonder.this, "Yeterli krediniz yok!", Toast.LENGTH_LONG);
                                        LinearLayout toastlayout = (LinearLayout) toast.getView();
                                        TextView toastmessagetext = (TextView) toastlayout.getChildAt(0);
                                        toastmessagetext.setGravity(Gravity.CENTER_HORIZONTAL);
                                        toastmessagetext.setTextColor(Color.parseColor("#FFFFFF"));
                                        View view = toast.getView();
                                        view.setBackgroundResource(R.drawable.dialog_bg);
                                        view.setPadding(20, 20, 20, 20);
                                        toast.show();
                                        // On insufficient credit the button and the click guard
                                        // are reset, so the user can pick a cheaper tier and try
                                        // again.
                                        btn_satinal.setEnabled(true);
                                        btnclick=0;

                                    }
                                } else {
                                    // For a user whose status is not "1", the label is changed and
                                    // Crashlytics.getInstance().crash() is called, which crashes
                                    // the app.
                                    tv_kredi.setText("Yok yaaa!");
                                    Crashlytics.log("Yakalandı!");
                                    Crashlytics.getInstance().crash();

                                }
                            }
                        }

                        @Override
                        public void onCancelled(FirebaseError firebaseError) {
                            // If the read is cancelled, the button and click guard are restored so
                            // another tap can retry.
                            btn_satinal.setEnabled(true);
                            btnclick=0;
                        }
                    });

                    }


                    // Runs on every ACTION_UP, whether or not a check was started, so btnclick
                    // only stays 0 when a failure callback later resets it.
                    btnclick=btnclick+1;
                    return false;
                } else {
                    return false;
                }
            }
        });
////// cıkıs butonu tıklamak
        btn_cikis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btn_cikis.setImageResource(R.drawable.btn_cikis2);
                    return false;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btn_cikis.setImageResource(R.drawable.btn_cikis1);
                    /////ÇIKIŞ DİALOG POPUP AÇMAK
                    Intent dialogIntent = new Intent(takipcigonder.this,dialog_gerigit.class);
                    // Both dialogs use request code 2, so onActivityResult cannot tell which one
                    // returned RESULT_OK.
                    startActivityForResult(dialogIntent,2);
                    return false;
                } else {
                    return false;
                }
            }
        });

////// info butonu tıklamak
        btn_info.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btn_info.setImageResource(R.drawable.btn_info2);
                    return false;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btn_info.setImageResource(R.drawable.btn_info1);
                    Intent dialogIntent2 = new Intent(takipcigonder.this,dialog_info.class);
                    startActivityForResult(dialogIntent2,2);

                    return false;
                } else {
                    return false;
                }
            }
        });


    } ///// on create bitis...........................................................

    /**
     * Reads the order endpoint and its fixed parameters from the api node, then posts the order.
     * adet, kredi and apilinki are read from the fields when the callbacks run, not when this
     * method is called.
     */
    public void request_senddata(){

        Firebase ref = new Firebase("https://app-database.example/");
        ref.child("api").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // apibilgi is captured by getParams below, which Volley calls later when it builds
                // the POST body.
                final Api2 apibilgi = snapshot.getValue(Api2.class);

                RequestQueue queue = Volley.newRequestQueue(takipcigonder.this);
                String url = apibilgi.getTakipci_url2();

                StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                        new Response.Listener<String>()
                        {
                            @Override
                            public void onResponse(String response) {
                                // response
                                Log.d("Response", response);
                                // Success is judged only by the reply containing the text {"order;
                                // any other 200 reply takes the error branch below.
                                if (response.contains("{\"order")) {
                                    Toast toast = Toast.makeText(takipcigonder.this, String.valueOf(adet)+" adet takipçi siparişiniz alınmıştır.", Toast.LENGTH_LONG);
                                    LinearLayout toastlayout = (LinearLayout) toast.getView();
                                    TextView toastmessagetext = (TextView) toastlayout.getChildAt(0);
                                    toastmessagetext.setGravity(Gravity.CENTER_HORIZONTAL);
                                    toastmessagetext.setTextColor(Color.parseColor("#FFFFFF"));
                                    View view = toast.getView();
                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                    view.setPadding(20, 20, 20, 20);
                                    toast.show();
                                    // The balance is read again after the order is accepted,
                                    // rather than reusing the value seen at tap time, so the
                                    // deduction starts from the current stored coins.
                                    final Firebase ref = new Firebase("https://app-database.example/users/");
                                    ref.child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot snapshot) {
                                            if (snapshot.exists()) {
                                                Log.d("Dataaa", "evet var");
                                                User user = snapshot.getValue(User.class);
                                                String userdurum = user.getUserdurum();
                                                if (userdurum.equals("1")) {

                                                    long coins = user.getCoincount();
                                                    // The current kredi field is used here. For example,
                                                    // 100 coins minus a kredi of 80 writes 20.
                                                    long kalankredi = coins-kredi;
                                                    /////update yapmak
                                                    Firebase ref = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                    Map<String, Object> map = new HashMap<String, Object>();
                                                    map.put("/coincount", kalankredi);
                                                    // updateChildren changes only coincount and leaves
                                                    // the rest of the user record as it is. The
                                                    // persistent listener from onCreate then shows the
                                                    // new balance.
                                                    ref.updateChildren(map);

                                                    // A single one-second countdown delays closing the
                                                    // screen, so the success toast is visible before
                                                    // finish.
                                                    new CountDownTimer(1000, 1000) {

                                                        public void onTick(long millisUntilFinished) {
                                                        }

                                                        public void onFinish() {
                                                            spin.setVisibility(View.INVISIBLE);
                                                            // send back to previous activity
                                                            Intent intent = new Intent();
                                                            setResult(RESULT_OK, intent);
                                                            // Finishing here with RESULT_OK is the only success
                                                            // exit. The buy button stays disabled until then,
                                                            // which prevents a second order.
                                                            finish();
                                                        }

                                                    }.start();


                                                } else {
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

                                }else {

                                    // A reply without an order marker counts as a failed order:
                                    // the spinner is hidden and the buy button unlocked for
                                    // another try.
                                    Toast toast = Toast.makeText(takipcigonder.this, "Siparişinizde bir hata oluştu!\nLütfen bizimle iletişime geçiniz...", Toast.LENGTH_LONG);
                                    LinearLayout toastlayout = (LinearLayout) toast.getView();
                                    TextView toastmessagetext = (TextView) toastlayout.getChildAt(0);
                                    toastmessagetext.setGravity(Gravity.CENTER_HORIZONTAL);
                                    toastmessagetext.setTextColor(Color.parseColor("#FFFFFF"));
                                    View view = toast.getView();
                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                    view.setPadding(20, 20, 20, 20);
                                    toast.show();
                                    spin.setVisibility(View.INVISIBLE);
                                    btn_satinal.setEnabled(true);
                                    btnclick=0;
                                }

                            }
                        },
                        new Response.ErrorListener()
                        {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Network or HTTP errors from Volley are handled the same way as a
                                // rejected reply.
                                Toast toast = Toast.makeText(takipcigonder.this, "Siparişinizde bir hata oluştu!\nLütfen bizimle iletişime geçiniz...", Toast.LENGTH_LONG);
                                LinearLayout toastlayout = (LinearLayout) toast.getView();
                                TextView toastmessagetext = (TextView) toastlayout.getChildAt(0);
                                toastmessagetext.setGravity(Gravity.CENTER_HORIZONTAL);
                                toastmessagetext.setTextColor(Color.parseColor("#FFFFFF"));
                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.dialog_bg);
                                view.setPadding(20, 20, 20, 20);
                                toast.show();
                                spin.setVisibility(View.INVISIBLE);
                                btn_satinal.setEnabled(true);
                                btnclick=0;
                            }
                        }
                ) {
                    @Override
                    protected Map<String, String> getParams()
                    {
                        Map<String, String>  params = new HashMap<String, String>();
                        // key, action and service come from the api node in the database, so they
                        // can be changed there without touching this code.
                        params.put("key", apibilgi.getTakipci_key2());
                        params.put("action", apibilgi.getTakipci_action2());
                        params.put("service", apibilgi.getTakipci_service2());
                        // Spaces are removed from the link, for example a kuladi of "my user"
                        // becomes "myuser" in the posted URL.
                        params.put("link", apilinki.replace(" ", ""));
                        // The quantity is the slider's current adet at the moment Volley builds
                        // the body.
                        params.put("quantity", String.valueOf(adet));
                        return params;
                    }
                };
                // A new RequestQueue is created on each order, and the request starts once it is
                // added here.
                queue.add(postRequest);

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                // If the api read is cancelled, no request is sent, so the spinner is hidden and
                // the purchase can be retried.
                spin.setVisibility(View.INVISIBLE);
                btn_satinal.setEnabled(true);
                btnclick=0;
            }
        });


    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("burayageldimi", "geldiii");
        // Code 2 is used for both the exit dialog and the info dialog.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                ////// shared preferences
                SharedPreferences.Editor editor = prefs.edit();
                // The stored login state and user name are overwritten before every activity in
                // the task is closed.
                editor.putString("sharedlogindurum", "hayır");
                editor.putString("sharedkuladi", "şşşşş");
                editor.commit();

                // finishAffinity closes this activity and the ones below it in the same task, not
                // just this screen.
                finishAffinity();
            }
        }
    }//onActivityResult

    @Override
    public void onBackPressed() {

        // send back to previous activity
        Intent intent = new Intent();
        // Back returns RESULT_OK, the same result as a completed order, so the caller cannot tell
        // the two apart by result code alone.
        setResult(RESULT_OK, intent);
        finish();
    }
}
