/*
 * Lets the signed-in user order a chosen number of views for a photo link, paying with credits
 * stored in a Firebase user record. onCreate reads the photo, the link and the minimum amounts
 * from the launching Intent, sizes the layout, loads a banner ad and keeps the credit label in
 * sync with the user node. The slider scales adet and kredi in steps of those minimums. The buy
 * button re-reads the user, checks status and balance, then calls request_senddata, which fetches
 * API settings, posts the order with Volley and, on success, deducts kredi and returns RESULT_OK.
 * The disabled button and the btnclick counter allow only one purchase in flight until a failure
 * path resets them.
 */
package com.raldalin.likesun;

import android.app.Activity;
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
import com.firebase.client.Query;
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

public class izlenmegonder2 extends AppCompatActivity {

    Typeface tf1;
    /**
     * adet is the amount posted as quantity and kredi is the credits charged for it. Both are
     * overwritten in onCreate with the Intent minimums, replacing the initial 250 and 5, and the
     * slider keeps them at whole multiples of those minimums.
     */
    int height, width, adet=250, kredi=5, minadet, minkredi;
    String fotourl, apilinki,reklamgosterildimi ="hayır", izlenmeyazi;
    ImageView img_secilenfoto;
    TextView tv_kredi, tv_adet, tv_kredialt,tv_izlenmeyazi;
    ImageButton btn_satinal, btn_cikis,btn_info;
    AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RangeSliderView smallSlider;
    RelativeLayout ustbar;
    SharedPreferences prefs;
    SpinKitView spin;
    /**
     * Counts ACTION_UP events on the buy button since the last reset. Only a value of 0 starts a
     * purchase, and each failure path sets it back to 0 so the user can try again.
     */
    int btnclick=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_izlenmegonder2);
        izlenmeyazi  = getIntent().getStringExtra("izlenmeyazi");
        fotourl      = getIntent().getStringExtra("fotourl");
        apilinki     = getIntent().getStringExtra("apilinki");
        height       = getIntent().getIntExtra("height", 0);
        width        = getIntent().getIntExtra("width", 0);
        // The minimums arrive as string extras, so a missing or non-numeric extra makes parseInt
        // throw NumberFormatException and onCreate fails.
        minadet      = Integer.parseInt(getIntent().getStringExtra("minadet"));
        minkredi      = Integer.parseInt(getIntent().getStringExtra("minkredi"));
        adet = minadet;
        kredi = minkredi;
        prefs = getSharedPreferences("paylas", MODE_PRIVATE);

        //-------------Admob
        RelativeLayout v = (RelativeLayout) findViewById(R.id.adMobView);
        Random r = new Random();
        AdView adview = new AdView(this);
        adview.setAdSize(AdSize.SMART_BANNER);
        // nextInt(5)+1 yields 1 to 5 with equal odds, so each of the five stored banner unit IDs
        // is picked about a fifth of the time. The second argument of getString is used when that
        // key was never saved.
        int sayi = r.nextInt(5) + 1;
        if (sayi == 1) {
            adview.setAdUnitId(prefs.getString("sharedadmobbannerid", "ca-app-pub-3940256099942544/6300978111"));
        }
        if (sayi == 2) {
            adview.setAdUnitId(prefs.getString("sharedadmobbannerid2", "ca-app-pub-3940256099942544/6300978111"));
        }
        if (sayi == 3) {
            adview.setAdUnitId(prefs.getString("sharedadmobbannerid3", "ca-app-pub-3940256099942544/6300978111"));
        }
        if (sayi == 4) {
            adview.setAdUnitId(prefs.getString("sharedadmobbannerid4", "ca-app-pub-3940256099942544/6300978111"));
        }
        if (sayi == 5) {
            adview.setAdUnitId(prefs.getString("sharedadmobbannerid5", "ca-app-pub-3940256099942544/6300978111"));
        }
        v.addView(adview);

        AdRequest adr = new AdRequest.Builder()
                .build();
        adview.loadAd(adr);

        spin = (SpinKitView) findViewById(R.id.spin_kit);
        // Stays hidden until a purchase passes the balance check. Every failure path and the
        // success timer hide it again.
        spin.setVisibility(View.INVISIBLE);


        Log.d("deneme : "," -----fotourl: "+fotourl+" -----apilinki: "+apilinki);

        //Üst bar
        ustbar = (RelativeLayout) findViewById(R.id.ustbar);
        ViewGroup.LayoutParams layoutParams = ustbar.getLayoutParams();
        // The top bar takes a twelfth of the screen height passed in by the caller; for example,
        // 1920 px gives 160 px. A missing extra defaults to 0, which gives a zero-height bar.
        layoutParams.height = (height / 12);
        ustbar.setLayoutParams(layoutParams);

        //Üst barın tuşları
        btn_cikis = (ImageButton) findViewById(R.id.imageButton2);
        btn_info = (ImageButton) findViewById(R.id.imageButton8);
        btn_satinal = (ImageButton) findViewById(R.id.imageButton10);
        img_secilenfoto = (ImageView) findViewById(R.id.imageView5);
        // The chosen photo is center-cropped to a square half the screen width; for example, a
        // width of 1080 px gives 540 x 540.
        Picasso.with(this).load(fotourl)
                .resize(width/2, width/2)
                .centerCrop()
                .into(img_secilenfoto);

        //Yazı stilleri
        tf1 = Typeface.createFromAsset(getAssets(), "fonts/hlight.otf");
        tv_kredi = (TextView) findViewById(R.id.textView);
        tv_adet = (TextView) findViewById(R.id.textView9);
        tv_kredialt = (TextView) findViewById(R.id.textView10);
        tv_izlenmeyazi = (TextView) findViewById(R.id.textView15);
        tv_adet.setTypeface(tf1);
        tv_kredi.setTypeface(tf1);
        tv_kredialt.setTypeface(tf1);
        tv_izlenmeyazi.setTypeface(tf1);
        tv_adet.setText(String.valueOf(minadet)+" İzlenme");
        tv_kredialt.setText(String.valueOf(minkredi));
        tv_izlenmeyazi.setText(izlenmeyazi);
        //kredi yükleme
        prefs = getSharedPreferences("paylas", MODE_PRIVATE);
        Firebase ref22 =new Firebase("https://app-database.example/users/");
        Query queryRef22 = ref22.child(AppController.getInstance().userid);
        // This listener is persistent: it fires now and again on every change to this user's node.
        // As a result, the credit label also shows the deduction written after a successful order
        // while this screen is open.
        queryRef22.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    Log.d("Dataaa", "evet var");
                    User user = dataSnapshot.getValue(User.class);
                    tv_kredi.setText(String.valueOf((user.getCoincount()))+" Kredi");

                }

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
        smallSlider = (RangeSliderView) findViewById(R.id.rsv_small);
        RangeSliderView.OnSlideListener listener = new RangeSliderView.OnSlideListener() {

            @Override
            public void onSlide(int index) {
                // Both branches compute adet = minadet * (index + 1) and kredi = minkredi * (index
                // + 1). With minadet 250 and minkredi 5, index 0 gives 250 for 5 credits and index
                // 2 gives 750 for 15.
                if(index==0){adet=(minadet*index)+minadet; kredi=minkredi;}
                else{adet=(minadet*index)+minadet; kredi=minkredi*(index+1);}

                tv_adet.setText(String.valueOf(adet)+" İzlenme");
                tv_kredialt.setText(String.valueOf(kredi));
            }


        };
        smallSlider.setOnSlideListener(listener);

        // The pressed image is shown on ACTION_DOWN, and the purchase starts on ACTION_UP.
        // Returning false leaves the event to the view's default handling.
        btn_satinal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_satinal.setImageResource(R.drawable.btn_al2);
                        break;
                    case MotionEvent.ACTION_UP:
                        btn_satinal.setImageResource(R.drawable.btn_al1);
                        // The button is disabled before the asynchronous checks so a second tap
                        // cannot start another order. It is re-enabled only on the failure paths,
                        // because success finishes the activity.
                        btn_satinal.setEnabled(false);
                        if(btnclick == 0) {
                            Firebase ref2 = new Firebase("https://app-database.example/users/");
                            Query queryRef2 = ref2.child(AppController.getInstance().userid);
                            // The user is read once, fresh from the database, rather than from the
                            // label, so the balance check uses the current coincount.
                            queryRef2.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    if (dataSnapshot.exists()) {
                                        Log.d("Dataaa", "evet var");
                                        User user = dataSnapshot.getValue(User.class);
                                        // Only a status of "1" may order. Any other status sets
                                        // the label text, logs a line and forces a crash through
                                        // Crashlytics.
                                        if (user.getUserdurum().equals("1")) {
                                            //coincount
                                            if (user.getCoincount()>= kredi && kredi>=minkredi) {
                                                spin.setVisibility(View.VISIBLE);
                                                request_senddata();

                                            } else {

                                                Toast toast = Toast.makeText(izlenmegonder2.this, "Yeterli krediniz yok!", Toast.LENGTH_LONG);
                                                // The toast's default view is cast to LinearLayout
                                                // and its first child to TextView, so the message
                                                // can be centred and turned white and the dialog
                                                // background applied. The same styling is repeated
                                                // for every toast below.
                                                LinearLayout toastLayout = (LinearLayout) toast.getView();
                                                TextView toastTV = (TextView) toastLayout.getChildAt(0);
                                                toastTV.setGravity(Gravity.CENTER_HORIZONTAL);
                                                toastTV.setTextColor(Color.parseColor("#FFFFFF"));
                                                View view = toast.getView();
                                                view.setBackgroundResource(R.drawable.dialog_bg);
                                                view.setPadding(20, 20, 20, 20);
                                                toast.show();
                                                btn_satinal.setEnabled(true);
                                                btnclick=0;

                                            }
                                        } else {
                                            tv_kredi.setText("Yok yaaa!");
                                            Crashlytics.log("Yakalandı!");
                                            Crashlytics.getInstance().crash();

                                        }


                                    }
                                }

                                @Override
                                public void onCancelled(FirebaseError firebaseError) {
                                    btn_satinal.setEnabled(true);
                                    btnclick=0;
                                }
                            });
                        }
                        // The counter is incremented on every ACTION_UP, including the one that
                        // started a request, so taps that arrive before a reset skip the purchase
                        // block.
                        btnclick++;
                        break;
                }
                return false;
            }
        });

        btn_cikis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_cikis.setImageResource(R.drawable.btn_cikis2);
                        break;
                    case MotionEvent.ACTION_UP:
                        btn_cikis.setImageResource(R.drawable.btn_cikis1);
                        Intent intent = new Intent(izlenmegonder2.this, dialog_gerigit.class);
                        // Request code 2 is shared with the info dialog, so onActivityResult
                        // treats RESULT_OK from either dialog the same way.
                        startActivityForResult(intent, 2);
                        break;
                }
                return false;
            }
        });
        btn_info.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_info.setImageResource(R.drawable.btn_info2);
                        break;
                    case MotionEvent.ACTION_UP:
                        btn_info.setImageResource(R.drawable.btn_info1);
                        Intent intent = new Intent(izlenmegonder2.this, dialog_info.class);
                        startActivityForResult(intent, 2);
                        break;
                }
                return false;
            }
        });

    }


    /**
     * Runs only after the buy handler has confirmed status and balance. It reads the API settings,
     * posts the order and, on a success response, deducts kredi from the user's coincount before
     * closing. Each failure path hides the spinner and resets the button and btnclick.
     */
    public void request_senddata(){
        Firebase mRootRef = new Firebase("https://app-database.example/");
        Query ref = mRootRef.child("api");

        ref.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Api2 supplies the endpoint URL and the key, action and service values sent in
                // the form body.
                final Api2 apibilgi = dataSnapshot.getValue(Api2.class);

                // Instantiate the RequestQueue.
                RequestQueue queue = Volley.newRequestQueue(izlenmegonder2.this);
                String url = apibilgi.getIzlenme_url2();

                // Request a string response from the provided URL. (post olmalı)
                StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                        new Response.Listener<String>()
                        {
                            @Override
                            public void onResponse(String response) {
                                // response
                                Log.d("Response", response);
                                // Success is judged only by whether the response text contains
                                // {"order. Any other body, even one returned with an HTTP success
                                // status, takes the error branch below.
                                if (response.contains("{\"order")) {
                                    Toast toast = Toast.makeText(izlenmegonder2.this, String.valueOf(adet)+" izlenme siparişiniz alınmıştır.", Toast.LENGTH_LONG);
                                    LinearLayout toastLayout = (LinearLayout) toast.getView();
                                    TextView toastTV = (TextView) toastLayout.getChildAt(0);
                                    toastTV.setGravity(Gravity.CENTER_HORIZONTAL);
                                    toastTV.setTextColor(Color.parseColor("#FFFFFF"));
                                    View view = toast.getView();
                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                    view.setPadding(20, 20, 20, 20);
                                    toast.show();



                                    Firebase ref2 = new Firebase("https://app-database.example/users/");
                                    Query queryRef2 = ref2.child(AppController.getInstance().userid);
                                    // The user is read again after the order succeeds, so the
                                    // deduction uses the balance at that moment; for example, 40
                                    // credits minus a kredi of 15 writes 25.
                                    queryRef2.addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot dataSnapshot) {
                                            if (dataSnapshot.exists()) {
                                                Log.d("Dataaa", "evet var");
                                                User user = dataSnapshot.getValue(User.class);
                                                if (user.getUserdurum().equals("1")) {
                                                    Firebase ref3 = new Firebase("https://app-database.example/users/"+AppController.getInstance().userid);
                                                    Map<String, Object> map = new HashMap<String, Object>();
                                                    // updateChildren writes only the coincount child and
                                                    // leaves the rest of the user node as it is.
                                                    map.put("/coincount", user.getCoincount()-kredi);
                                                    ref3.updateChildren(map);
                                                    // A single one-second countdown delays closing so
                                                    // the success toast can be seen. onTick does
                                                    // nothing; onFinish hides the spinner, returns
                                                    // RESULT_OK and finishes.
                                                    new CountDownTimer(1000,1000) {
                                                        @Override
                                                        public void onTick(long millisUntilFinished) {



                                                        }


                                                        @Override
                                                        public void onFinish() {
                                                            spin.setVisibility(View.INVISIBLE);
                                                            Intent intent = new Intent();
                                                            setResult(Activity.RESULT_OK, intent);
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

                                } else {

                                    Toast toast = Toast.makeText(izlenmegonder2.this, "Siparişinizde bir hata oluştu!\nLütfen bizimle iletişime geçiniz...", Toast.LENGTH_LONG);
                                    LinearLayout toastLayout = (LinearLayout) toast.getView();
                                    TextView toastTV = (TextView) toastLayout.getChildAt(0);
                                    toastTV.setGravity(Gravity.CENTER_HORIZONTAL);
                                    toastTV.setTextColor(Color.parseColor("#FFFFFF"));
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
                                // A network or HTTP failure gets the same toast and reset as an
                                // unexpected response body, so the user can tap buy again.
                                Toast toast = Toast.makeText(izlenmegonder2.this, "Siparişinizde bir hata oluştu!\nLütfen bizimle iletişime geçiniz...", Toast.LENGTH_LONG);
                                LinearLayout toastLayout = (LinearLayout) toast.getView();
                                TextView toastTV = (TextView) toastLayout.getChildAt(0);
                                toastTV.setGravity(Gravity.CENTER_HORIZONTAL);
                                toastTV.setTextColor(Color.parseColor("#FFFFFF"));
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
                        params.put("key", apibilgi.getIzlenme_key2());
                        params.put("action", apibilgi.getIzlenme_action2());
                        params.put("service", apibilgi.getIzlenme_service2());
                        params.put("link", apilinki.replace(" ",""));
                        params.put("quantity", String.valueOf(adet));
                        return params;
                    }
                };
                queue.add(postRequest);

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                spin.setVisibility(View.INVISIBLE);
                btn_satinal.setEnabled(true);
                btnclick=0;
            }
        });

    }


    /**
     * Both dialogs started with request code 2 can return RESULT_OK. The handler then stores the
     * logged-out state, overwrites the stored sharedkuladi value, commits synchronously and closes
     * every activity in the task with finishAffinity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("burayageldimi", "geldiii");
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("sharedlogindurum", "hayır");
                editor.putString("sharedkuladi", "şşşşş");
                editor.commit();
                finishAffinity();

            }

        }

    }

    @Override
    public void onBackPressed() {

        // Back reports RESULT_OK to the caller, instead of the default canceled result, before
        // finishing.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

}
