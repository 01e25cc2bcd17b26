package com.raldalin.likesun;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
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
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.crashlytics.android.Crashlytics;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class anamenu extends AppCompatActivity implements RewardedVideoAdListener {
    String token;
    String duyurulinkdurum;
    String duyurulink;
    String begeniyazi;
    String takipciyazi;
    String izlenmeyazi;
    String kuladi;

    TextView tv_sure;

    ImageButton btn_begenigonder;
    ImageButton btn_takipcigonder;
    ImageButton btn_izlenmegonder;
    ImageButton btn_kredikazan;
    ImageButton btn_cikis;
    ImageButton btn_dil;
    ImageButton btn_kredisatinal;
    ImageButton btn_star;
    AVLoadingIndicatorView avi;

    MLRoundedImageView img_userprofile;
    ImageView img_profilarka;

    SharedPreferences prefs;

    Typeface tf1;
    Typeface tf2;

    Button btn_refkodu;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    private RewardedVideoAd rewardedVideoAd;
    private InterstitialAd mInterstitialAd;

    RelativeLayout ustbar;
    TextView tv_kredi;
    TextView tv_profiladi;
    TextView tv_takipcisayisi;
    TextView tv_takipedensayisi;
    TextView tv_takipcisayisiyazi;
    TextView tv_takipedensayisiyazi;
    TextView tv_duyuruyazı;
    TextView tv_gizlilikpolitikası;
    TextView tv_kullanimsozlesmesi;

    Animation kaydir;

    int width1;
    int height1;

    String takipcisayisi = "0";
    String takipedilensayisi ="0";
    String username = "";
    String userprofilurl = "";
    String goster = "";
    String sozlesmedurum;
    String reklamgosterildimi = "hayır";
    String begenidurum = "1";
    String takipcidurum = "1";
    String izlenmedurum = "1";
    String satinaldurum = "1";

    long reklamoncesikredi;
    long tıksayısı;
    long totaltıksayısı;
    long btnclick = 0;
    long begeniclicksayac = 0;
    long takipciclicksayac = 0;
    long izlenmeclicksayac = 0;
    long krediclicksayac = 0;
    long cikisclicksayac = 0;
    long dilclicksayac = 0;
    String reklamoncesikrediokundu = "hayır";
    String admobbannerid;
    String admobgecisid;
    String admobodulluid;
    String admobodulluappid;
    String admobbannerid2;
    String admobgecisid2;
    String admobodulluid2;
    String admobodulluappid2;
    String admobbannerid3;
    String admobgecisid3;
    String admobodulluid3;
    String admobodulluappid3;
    String admobbannerid4;
    String admobgecisid4;
    String admobodulluid4;
    String admobodulluappid4;
    String admobbannerid5;
    String admobgecisid5;
    String admobodulluid5;
    String admobodulluappid5;
    int clipboardsayac = 7;
    String waitingforrating = "no";
    int odullusayac = 0;

    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anamenu);

        Firebase.setAndroidContext(this);

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("FirebaseTopicLog", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        token = task.getResult().getToken();

                        Log.d("FirebaseTopicLog", token);
                    }
                });
        FirebaseMessaging.getInstance().subscribeToTopic("all_sun")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = "Üye olundu!";
                        if (!task.isSuccessful()) {
                            msg = "Üye olma başarısız!";
                        }
                        Log.d("FirebaseTopicLog: ", msg);
                    }
                });

        kuladi = getIntent().getStringExtra("kuladi");
        username = getIntent().getStringExtra("username");
        userprofilurl = getIntent().getStringExtra("userprofilurl");
        takipcisayisi = getIntent().getStringExtra("takipcisayisi");
        takipedilensayisi = getIntent().getStringExtra("takipedilensayisi");

        kaydir = AnimationUtils.loadAnimation(this, R.anim.kaydiranim);

        ustbar = (RelativeLayout) findViewById(R.id.ustbar);
        tv_kredi = (TextView) findViewById(R.id.textView);
        tv_profiladi = (TextView) findViewById(R.id.textView2);
        tv_takipcisayisi = (TextView) findViewById(R.id.textView7);
        tv_takipedensayisi = (TextView) findViewById(R.id.textView8);
        tv_takipcisayisiyazi = (TextView) findViewById(R.id.textView5);
        tv_takipedensayisiyazi = (TextView) findViewById(R.id.textView6);
        tv_duyuruyazı = (TextView) findViewById(R.id.textView13);
        tv_gizlilikpolitikası = (TextView) findViewById(R.id.textView14);
        tv_kullanimsozlesmesi = (TextView) findViewById(R.id.textView17);
        tv_sure = (TextView) findViewById(R.id.textView11);

        tv_sure.setVisibility(View.INVISIBLE);

        img_userprofile = (MLRoundedImageView) findViewById(R.id.imageView2);
        img_profilarka = (ImageView) findViewById(R.id.imageView3);
        btn_begenigonder = (ImageButton) findViewById(R.id.imageButton4);
        btn_takipcigonder = (ImageButton) findViewById(R.id.imageButton5);
        btn_izlenmegonder = (ImageButton) findViewById(R.id.imageButton6);
        btn_kredikazan = (ImageButton) findViewById(R.id.imageButton7);
        btn_cikis = (ImageButton) findViewById(R.id.imageButton2);
        btn_kredisatinal = (ImageButton) findViewById(R.id.imageButton11);
        btn_star = (ImageButton) findViewById(R.id.imageButton21);
        btn_dil = (ImageButton) findViewById(R.id.imageButton22);
        btn_refkodu = (Button) findViewById(R.id.button3);
        avi  = (AVLoadingIndicatorView) findViewById(R.id.avi);
        avi.hide();

        tf1 = Typeface.createFromAsset(getAssets(), "fonts/myriad.otf");
        tf2 = Typeface.createFromAsset(getAssets(), "fonts/hlight.otf");

        tv_kredi.setTypeface(tf2);
        tv_sure.setTypeface(tf2);
        tv_duyuruyazı.setTypeface(tf2);
        tv_duyuruyazı.setVisibility(View.INVISIBLE);
        tv_takipcisayisi.setTypeface(tf1);
        tv_takipedensayisi.setTypeface(tf1);
        tv_takipcisayisiyazi.setTypeface(tf1);
        tv_takipedensayisiyazi.setTypeface(tf1);

        prefs = getSharedPreferences("paylas", MODE_PRIVATE);
        sozlesmedurum = prefs.getString("sharedsozlesmedurum", "hayır");
        if(sozlesmedurum.equals("hayır")){
            Intent intent = new Intent(anamenu.this, dialog_kullanim.class);
            startActivityForResult(intent,3);
        }

        if(getIntent().getStringExtra("lockforconumber").equals("1")){
            new Firebase("https://app-database.example/users/").
                    child(AppController.getInstance().userid).
                    addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot.exists()) {
                                Log.d("Dataaa", "evet var");
                                final User user = dataSnapshot.getValue(User.class);
                                if(user.getCoincount() >= 250 && user.getUseronay().equals("0")){
                                    Firebase ref = new Firebase("https://app-database.example/users/"
                                            + AppController.getInstance().userid);
                                    Map<String, Object> userdurum = new HashMap<String, Object>();
                                    userdurum.put("/userdurum", "0");
                                    ref.updateChildren(userdurum);
                                    Toast toast = Toast.makeText(anamenu.this, "Reklam politikalarımız gereği hesabınız kısa bir süre askıya alınmıştır.\nHesabınız 1 saat içinde aktif edilecektir...", Toast.LENGTH_LONG);
                                    TextView v = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                                    v.setGravity(Gravity.CENTER_HORIZONTAL);
                                    v.setTextColor(Color.parseColor("#FFFFFF"));
                                    View view = toast.getView();
                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                    view.setPadding(20, 20, 20, 20);
                                    toast.show();
                                    Crashlytics.log("Yakalandı!");
                                    Crashlytics.getInstance().crash();
                                }
                                if(user.getCoincount() < 250){
                                    Firebase ref = new Firebase("https://app-database.example/users/"
                                            + AppController.getInstance().userid);
                                    Map<String, Object> userdurum = new HashMap<String, Object>();
                                    userdurum.put("/useronay", "0");
                                    ref.updateChildren(userdurum);
                                }
                                if(user.getUserdurum().equals("1"))
                                    tv_kredi.setText(String.valueOf(user.getCoincount())+" Kredi");
                                else{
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
            new Firebase("https://app-database.example/users/").
                    child(AppController.getInstance().userid).
                    addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot.exists()) {
                                Log.d("Dataaa", "evet var");
                                final User user = dataSnapshot.getValue(User.class);
                                tv_kredi.setText(String.valueOf(user.getCoincount())+" Kredi");
                            }
                        }

                        @Override
                        public void onCancelled(FirebaseError firebaseError) {

                        }
                    });
        }

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        width1 = displayMetrics.widthPixels;
        height1 = displayMetrics.heightPixels;

        ViewGroup.LayoutParams lp = ustbar.getLayoutParams();
        lp.height = height1/12;
        ustbar.setLayoutParams(lp);

        img_profilarka.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        img_profilarka.getViewTreeObserver().removeOnPreDrawListener(this);
                        Log.d("ölçümmm", String.valueOf(img_profilarka.getMeasuredWidth()) + "    " + String.valueOf(img_profilarka.getMeasuredHeight()));
                        ViewGroup.LayoutParams lp = img_profilarka.getLayoutParams();
                        int birim = img_profilarka.getMeasuredHeight()/5;
                        Picasso.with(getApplicationContext()).
                                load(userprofilurl).
                                resize(birim*4,birim*4).
                                into(img_userprofile);
                        img_profilarka.setLayoutParams(lp);
                        return true;
                    }
                });

        tv_profiladi.setText(username);
        tv_takipcisayisiyazi.setText("Takipçi");
        tv_takipedensayisiyazi.setText("Takip");
        tv_takipcisayisi.setText(takipcisayisi);
        tv_takipedensayisi.setText(takipedilensayisi);

        new Firebase("https://app-database.example/")
                .child("duyurular")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Duyuru duyuru = dataSnapshot.getValue(Duyuru.class);
                        String duyuruyazi = duyuru.getDuyuru2();
                        String duyurudurum = duyuru.getDuyurudurum2();
                        duyurulink = duyuru.getDuyurulink2();
                        duyurulinkdurum = duyuru.getDuyurulinkdurum2();
                        begenidurum = duyuru.getBegenidurum();
                        takipcidurum = duyuru.getTakipcidurum();
                        izlenmedurum = duyuru.getIzlenmedurum();
                        satinaldurum = duyuru.getSatinaldurum();
                        begeniyazi = duyuru.getBegeniyazi();
                        takipciyazi = duyuru.getTakipciyazi();
                        izlenmeyazi = duyuru.getIzlenmeyazi();
                        admobbannerid = duyuru.getAdmobbannerid();
                        admobgecisid = duyuru.getAdmobgecisid();
                        admobodulluid = duyuru.getAdmobodulluid();
                        admobodulluappid = duyuru.getAdmobodulluappid();
                        admobbannerid2 = duyuru.getAdmobbannerid2();
                        admobgecisid2 = duyuru.getAdmobgecisid2();
                        admobodulluid2 = duyuru.getAdmobodulluid2();
                        admobodulluappid2 = duyuru.getAdmobodulluappid2();
                        admobbannerid3 = duyuru.getAdmobbannerid3();
                        admobgecisid3 = duyuru.getAdmobgecisid3();
                        admobodulluid3 = duyuru.getAdmobodulluid3();
                        admobodulluappid3 = duyuru.getAdmobodulluappid3();
                        admobbannerid4 = duyuru.getAdmobbannerid4();
                        admobgecisid4 = duyuru.getAdmobgecisid4();
                        admobodulluid4 = duyuru.getAdmobodulluid4();
                        admobodulluappid4 = duyuru.getAdmobodulluappid4();
                        admobbannerid5 = duyuru.getAdmobbannerid5();
                        admobgecisid5 = duyuru.getAdmobgecisid5();
                        admobodulluid5 = duyuru.getAdmobodulluid5();
                        admobodulluappid5 = duyuru.getAdmobodulluappid5();
                        Log.d("ADMOBBanner", admobbannerid);
                        Log.d("ADMOBGeçiş", admobgecisid);
                        Log.d("ADMOBOdullu", admobodulluid);
                        Log.d("ADMOBOdulluAppid", admobodulluappid);

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("sharedadmobbannerid",admobbannerid);
                        editor.putString("sharedadmobgecisid",admobgecisid);
                        editor.putString("sharedadmobodulluid",admobodulluid);
                        editor.putString("sharedadmobodulluappid",admobodulluappid);
                        editor.putString("sharedadmobbannerid2",admobbannerid2);
                        editor.putString("sharedadmobgecisid2",admobgecisid2);
                        editor.putString("sharedadmobodulluid2",admobodulluid2);
                        editor.putString("sharedadmobodulluappid2",admobodulluappid2);
                        editor.putString("sharedadmobbannerid3",admobbannerid3);
                        editor.putString("sharedadmobgecisid3",admobgecisid3);
                        editor.putString("sharedadmobodulluid3",admobodulluid3);
                        editor.putString("sharedadmobodulluappid3",admobodulluappid3);
                        editor.putString("sharedadmobbannerid4",admobbannerid4);
                        editor.putString("sharedadmobgecisid4",admobgecisid4);
                        editor.putString("sharedadmobodulluid4",admobodulluid4);
                        editor.putString("sharedadmobodulluappid4",admobodulluappid4);
                        editor.putString("sharedadmobbannerid5",admobbannerid5);
                        editor.putString("sharedadmobgecisid5",admobgecisid5);
                        editor.putString("sharedadmobodulluid5",admobodulluid5);
                        editor.putString("sharedadmobodulluappid5",admobodulluappid5);
                        editor.commit();


                        MobileAds.initialize(anamenu.this, admobodulluappid);
                        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(anamenu.this);
                        rewardedVideoAd.setRewardedVideoAdListener(anamenu.this);
                        loadRewardedVideoAd();


                        View adMob = findViewById(R.id.adMobView);
                        AdView mAdView = new AdView(anamenu.this);
                        mAdView.setAdSize(AdSize.SMART_BANNER);
                        // Pick one of the five banner unit ids at random
                        Random rnd = new Random();
                        int sayi1 = rnd.nextInt(5)+1;
                        if(sayi1 == 1 ) mAdView.setAdUnitId(admobbannerid);
                        if(sayi1 == 2 ) mAdView.setAdUnitId(admobbannerid2);
                        if(sayi1 == 3 ) mAdView.setAdUnitId(admobbannerid3);
                        if(sayi1 == 4 ) mAdView.setAdUnitId(admobbannerid4);
                        if(sayi1 == 5 ) mAdView.setAdUnitId(admobbannerid5);
                        ((RelativeLayout)adMob).addView(mAdView);
                        AdRequest adRequest1 = new AdRequest.Builder().build();
                        mAdView.loadAd(adRequest1);
                        if(duyurudurum.equals("1")){
                            tv_duyuruyazı.setText(duyuruyazi);
                            tv_duyuruyazı.setVisibility(View.VISIBLE);
                            tv_duyuruyazı.startAnimation(kaydir);
                        }
                        else{
                            tv_duyuruyazı.setVisibility(View.INVISIBLE);
                        }
                    }


                    @Override
                    public void onCancelled(FirebaseError firebaseError) {

                    }
                });

        tv_duyuruyazı.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(duyurulinkdurum.equals("1")){
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(duyurulink));
                    startActivity(webIntent);
                }
            }
        });

        tv_gizlilikpolitikası.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(anamenu.this, privacypolicy.class);
                startActivity(intent);
            }
        });
        tv_kullanimsozlesmesi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(anamenu.this, kullanimsozlesmesi.class);
                startActivity(intent);
            }
        });


        btn_refkodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipboardsayac--;
                if(clipboardsayac>0 && clipboardsayac<4){
                    Toast toast = Toast.makeText(anamenu.this, "Referans kodunu kopyalamak için son "+clipboardsayac+ " adım kaldı.", Toast.LENGTH_SHORT);
                    TextView v1 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                    v1.setGravity(Gravity.CENTER_HORIZONTAL);
                    v1.setTextColor(Color.parseColor("#FFFFFF"));
                    View view = toast.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);
                    toast.show();
                }
                if(clipboardsayac==0){
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("RefKodu:", AppController.getInstance().userid);
                    clipboard.setPrimaryClip(clip);
                    Toast toast = Toast.makeText(anamenu.this, "Referans kodu kopyalandı!", Toast.LENGTH_LONG);
                    TextView v1 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                    v1.setGravity(Gravity.CENTER_HORIZONTAL);
                    v1.setTextColor(Color.parseColor("#FFFFFF"));
                    View view = toast.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);
                    toast.show();
                }
            }
        });

        btn_begenigonder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    btn_begenigonder.setImageResource(R.drawable.btn_begenigonder2);
                    if(begenidurum.equals("0")){
                        Toast toast = Toast.makeText(anamenu.this, "Bu Servis geçici süre devre dışı! \n Daha sonra tekrar deneyin...", Toast.LENGTH_LONG);
                        TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                        v2.setGravity(Gravity.CENTER_HORIZONTAL);
                        v2.setTextColor(Color.parseColor("#FFFFFF"));
                        View view = toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20, 20, 20, 20);
                        toast.show();
                    }
                }else if(action == MotionEvent.ACTION_UP){
                    btn_begenigonder.setImageResource(R.drawable.btn_begenigonder1);
                    Log.d("btnclick", String.valueOf(btnclick));
                    avi.show();
                    if(sozlesmedurum.equals("evet")){
                        if(begeniclicksayac==0){
                            if(begenidurum.equals("1")){
                                begeniclicksayac++;
                                new Firebase("https://app-database.example/").
                                        child("api").
                                        addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot dataSnapshot) {
                                                Api2 api = dataSnapshot.getValue(Api2.class);
                                                String minadet2 = api.getBegeni_minadet2();
                                                String minkredi2 = api.getBegeni_minkredi2();
                                                String link1 = api.getLink1();
                                                String link2 = api.getLink2();
                                                String kelime = api.getKelime();
                                                avi.hide();
                                                Intent intent = new Intent(anamenu.this, begenigonder.class);
                                                intent.putExtra("width", width1);
                                                intent.putExtra("kuladi", kuladi);
                                                intent.putExtra("minadet", minadet2);
                                                intent.putExtra("minkredi", minkredi2);
                                                intent.putExtra("link1", link1);
                                                intent.putExtra("link2", link2);
                                                intent.putExtra("kelime", kelime);
                                                intent.putExtra("begeniyazi", begeniyazi);
                                                startActivityForResult(intent,1);
                                            }

                                            @Override
                                            public void onCancelled(FirebaseError firebaseError) {

                                            }
                                        });
                            }
                            else{
                                avi.hide();
                                Toast toast = Toast.makeText(anamenu.this, "Bu Servis geçici süre devre dışı! \n Daha sonra tekrar deneyin...", Toast.LENGTH_LONG);
                                TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                                v2.setGravity(Gravity.CENTER_HORIZONTAL);
                                v2.setTextColor(Color.parseColor("#FFFFFF"));
                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.dialog_bg);
                                view.setPadding(20, 20, 20, 20);
                                toast.show();
                            }
                        }
                    }
                    else{
                        Toast toast = Toast.makeText(anamenu.this, "Kullanıcı sözleşmesini kabul etmeden\nuygulamayı kullanamazsınız!\n\nUygulamayı yeniden başlatınız...", Toast.LENGTH_LONG);
                        TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                        v2.setGravity(Gravity.CENTER_HORIZONTAL);
                        v2.setTextColor(Color.parseColor("#FFFFFF"));
                        View view = toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20, 20, 20, 20);
                        toast.show();
                        avi.hide();
                    }
                }
                return false;
            }
        });

        btn_takipcigonder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    btn_takipcigonder.setImageResource(R.drawable.btn_takipcigonder2);
                    if(takipcidurum.equals("0")){
                        Toast toast = Toast.makeText(anamenu.this, "Bu Servis geçici süre devre dışı! \n Daha sonra tekrar deneyin...", Toast.LENGTH_LONG);
                        TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                        v2.setGravity(Gravity.CENTER_HORIZONTAL);
                        v2.setTextColor(Color.parseColor("#FFFFFF"));
                        View view = toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20, 20, 20, 20);
                        toast.show();
                    }
                }else if(action == MotionEvent.ACTION_UP){
                    btn_takipcigonder.setImageResource(R.drawable.btn_takipcigonder1);
                    Log.d("btnclick", String.valueOf(btnclick));
                    avi.show();
                    if(sozlesmedurum.equals("evet")){
                        if(takipciclicksayac==0){
                            if(takipcidurum.equals("1")){
                                takipciclicksayac++;
                                new Firebase("https://app-database.example/").
                                        child("api").
                                        addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot dataSnapshot) {
                                                Api2 api = dataSnapshot.getValue(Api2.class);
                                                String apiurl = api.getTakipci_url2();
                                                String apikey = api.getTakipci_key2();
                                                String apiaction = api.getTakipci_action2();
                                                String apiservice = api.getTakipci_service2();
                                                String minadet = api.getTakipci_minadet2();
                                                String minkredi = api.getTakipci_minkredi2();
                                                String link1 = api.getLink1();
                                                String link2 = api.getLink2();
                                                String kelime = api.getKelime();
                                                avi.hide();
                                                Intent intent = new Intent(anamenu.this, takipcigonder.class);
                                                intent.putExtra("width", width1);
                                                intent.putExtra("height", height1);
                                                intent.putExtra("kuladi", kuladi);
                                                intent.putExtra("fotourl", userprofilurl);
                                                intent.putExtra("apiurl", apiurl);
                                                intent.putExtra("apikey", apikey);
                                                intent.putExtra("apiaction", apiaction);
                                                intent.putExtra("apiservice", apiservice);
                                                intent.putExtra("minadet", minadet);
                                                intent.putExtra("minkredi", minkredi);
                                                intent.putExtra("link1", link1);
                                                intent.putExtra("link2", link2);
                                                intent.putExtra("kelime", kelime);
                                                intent.putExtra("takipciyazi", takipciyazi);
                                                startActivityForResult(intent,1);
                                            }

                                            @Override
                                            public void onCancelled(FirebaseError firebaseError) {

                                            }
                                        });
                            }
                            else{
                                avi.hide();
                                Toast toast = Toast.makeText(anamenu.this, "Bu Servis geçici süre devre dışı! \n Daha sonra tekrar deneyin...", Toast.LENGTH_LONG);
                                TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                                v2.setGravity(Gravity.CENTER_HORIZONTAL);
                                v2.setTextColor(Color.parseColor("#FFFFFF"));
                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.dialog_bg);
                                view.setPadding(20, 20, 20, 20);
                                toast.show();
                            }
                        }
                    }
                    else{
                        avi.hide();
                        Toast toast = Toast.makeText(anamenu.this, "Kullanıcı sözleşmesini kabul etmeden\nuygulamayı kullanamazsınız!\n\nUygulamayı yeniden başlatınız...", Toast.LENGTH_LONG);
                        TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                        v2.setGravity(Gravity.CENTER_HORIZONTAL);
                        v2.setTextColor(Color.parseColor("#FFFFFF"));
                        View view = toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20, 20, 20, 20);
                        toast.show();
                    }
                }
                return false;
            }
        });

        btn_izlenmegonder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    btn_izlenmegonder.setImageResource(R.drawable.btn_izlenmegonder2);
                    if(izlenmedurum.equals("0")){
                        Toast toast = Toast.makeText(anamenu.this, "Bu Servis geçici süre devre dışı! \n Daha sonra tekrar deneyin...", Toast.LENGTH_LONG);
                        TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                        v2.setGravity(Gravity.CENTER_HORIZONTAL);
                        v2.setTextColor(Color.parseColor("#FFFFFF"));
                        View view = toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20, 20, 20, 20);
                        toast.show();
                    }
                }else if(action == MotionEvent.ACTION_UP){
                    btn_izlenmegonder.setImageResource(R.drawable.btn_izlenmegonder1);
                    Log.d("btnclick", String.valueOf(btnclick));
                    avi.show();
                    if(sozlesmedurum.equals("evet")){
                        if(izlenmeclicksayac==0){
                            if(izlenmedurum.equals("1")){
                                izlenmeclicksayac++;
                                new Firebase("https://app-database.example/").
                                        child("api").
                                        addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot dataSnapshot) {
                                                Api2 api = dataSnapshot.getValue(Api2.class);
                                                String apiurl = api.getIzlenme_url2();
                                                String apikey = api.getIzlenme_key2();
                                                String apiaction = api.getIzlenme_action2();
                                                String apiservice = api.getIzlenme_service2();
                                                String minadet = api.getIzlenme_minadet2();
                                                String minkredi = api.getIzlenme_minkredi2();
                                                String link1 = api.getLink1();
                                                String link2 = api.getLink2();
                                                String kelime = api.getKelime();
                                                avi.hide();
                                                Intent intent = new Intent(anamenu.this, izlenmegonder.class);
                                                intent.putExtra("width", width1);
                                                intent.putExtra("kuladi", kuladi);
                                                intent.putExtra("apiurl", apiurl);
                                                intent.putExtra("apikey", apikey);
                                                intent.putExtra("apiaction", apiaction);
                                                intent.putExtra("apiservice", apiservice);
                                                intent.putExtra("minadet", minadet);
                                                intent.putExtra("minkredi", minkredi);
                                                intent.putExtra("minkredi", minkredi);
                                                intent.putExtra("link1", link1);
                                                intent.putExtra("link2", link2);
                                                intent.putExtra("kelime", kelime);
                                                intent.putExtra("izlenmeyazi", izlenmeyazi);
                                                startActivityForResult(intent,1);
                                            }

                                            @Override
                                            public void onCancelled(FirebaseError firebaseError) {

                                            }
                                        });
                            }
                            else{
                                avi.hide();
                                Toast toast = Toast.makeText(anamenu.this, "Bu Servis geçici süre devre dışı! \n Daha sonra tekrar deneyin...", Toast.LENGTH_LONG);
                                TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                                v2.setGravity(Gravity.CENTER_HORIZONTAL);
                                v2.setTextColor(Color.parseColor("#FFFFFF"));
                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.dialog_bg);
                                view.setPadding(20, 20, 20, 20);
                                toast.show();
                            }
                        }
                    }
                    else{
                        avi.hide();
                        Toast toast = Toast.makeText(anamenu.this, "Kullanıcı sözleşmesini kabul etmeden\nuygulamayı kullanamazsınız!\n\nUygulamayı yeniden başlatınız...", Toast.LENGTH_LONG);
                        TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                        v2.setGravity(Gravity.CENTER_HORIZONTAL);
                        v2.setTextColor(Color.parseColor("#FFFFFF"));
                        View view = toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20, 20, 20, 20);
                        toast.show();
                    }
                }
                return false;
            }
        });
        btn_kredikazan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    btn_kredikazan.setImageResource(R.drawable.btn_kredikazan2);

                }
                else if(action == MotionEvent.ACTION_UP){
                    btn_kredikazan.setImageResource(R.drawable.btn_kredikazan1);
                    tv_sure.setVisibility(View.INVISIBLE);
                    avi.show();

                    // Instantiate the RequestQueue.
                    RequestQueue queue = Volley.newRequestQueue(anamenu.this);
                    String url ="http://timeapi.example/deneme.php";

                    // Request a string response from the provided URL.
                    StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                            new Response.Listener<String>() {

                                @Override
                                public void onResponse(String response) {
                                    Log.d("Response is: ", response);
                                    try {
                                        JSONObject obj = new JSONObject(response);
                                        Log.d("Response is: ", String.valueOf(Long.parseLong(obj.getString("milliseconds_since_epoch"))));
                                        Firebase ref = new Firebase("https://app-database.example/users/"
                                                + AppController.getInstance().userid);
                                        Map<String, Object> userdurum = new HashMap<String, Object>();
                                        userdurum.put("/now", Long.parseLong(obj.getString("milliseconds_since_epoch")));
                                        ref.updateChildren(userdurum);
                                        new Firebase("https://app-database.example/users/").
                                                child(AppController.getInstance().userid).
                                                addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                                        User user = dataSnapshot.getValue(User.class);
                                                        long lastclicktime = user.getLastclicktime();
                                                        tıksayısı = user.getClickcount();
                                                        totaltıksayısı = user.getTotalclickcount();
                                                        long kalan_saniye = 0;
                                                        try {
                                                            kalan_saniye = (60 * 60 * 1000) - (Long.parseLong(obj.getString("milliseconds_since_epoch")) - lastclicktime);
                                                            if ((60 * 60 * 1000) - (Long.parseLong(obj.getString("milliseconds_since_epoch")) - lastclicktime) < 60 * 1000) {
                                                                goster = String.format("Remaining Time: %02d sn",
                                                                        TimeUnit.MILLISECONDS.toSeconds(kalan_saniye) -
                                                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(kalan_saniye))
                                                                );
                                                            } else
                                                                goster = String.format("Remaining Time: %02d dk %02d sn",
                                                                        TimeUnit.MILLISECONDS.toMinutes(kalan_saniye), TimeUnit.MILLISECONDS.toSeconds(kalan_saniye) -
                                                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(kalan_saniye))
                                                                );

                                                            // At most 5 rewarded videos per hour
                                                            if (tıksayısı < 5 && (60 * 60 * 1000) - (Long.parseLong(obj.getString("milliseconds_since_epoch")) - lastclicktime) < 0) {
                                                                avi.hide();
                                                                showRewardedVideo();
                                                            } else {
                                                                avi.hide();
                                                                tv_sure.setVisibility(View.VISIBLE);
                                                                tv_sure.setText(goster);
                                                                Toast toast = Toast.makeText(anamenu.this, "Saatlik limitiniz doldu!\nSaatte en fazla 5 Kredi Kazanabilirsiniz...", Toast.LENGTH_LONG);
                                                                TextView v = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                                                                v.setGravity(Gravity.CENTER_HORIZONTAL);
                                                                v.setTextColor(Color.parseColor("#FFFFFF"));
                                                                View view = toast.getView();
                                                                view.setBackgroundResource(R.drawable.dialog_bg);
                                                                view.setPadding(20, 20, 20, 20);
                                                                toast.show();
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }

                                                    @Override
                                                    public void onCancelled(FirebaseError firebaseError) {

                                                    }
                                                });
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            avi.hide();
                        }
                    });
                    queue.add(stringRequest);
                }
                return false;
            }
        });

        btn_dil.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    btn_dil.setImageResource(R.drawable.btn_dil2);
                }else if(action == MotionEvent.ACTION_UP){
                    btn_dil.setImageResource(R.drawable.btn_dil1);
                    new Firebase("https://app-database.example/userswithphone/")
                            .child(AppController.getInstance().userid)
                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {

                                    if (dataSnapshot.exists()){
                                        Toast toast = Toast.makeText(anamenu.this, "Sisteme zaten kayıtlısınız!", Toast.LENGTH_LONG);
                                        TextView v = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                                        v.setGravity(Gravity.CENTER_HORIZONTAL);
                                        v.setTextColor(Color.parseColor("#FFFFFF"));
                                        View view = toast.getView();
                                        view.setBackgroundResource(R.drawable.dialog_bg);
                                        view.setPadding(20, 20, 20, 20);
                                        toast.show();
                                    }
                                    else{
                                        Intent intent = new Intent(anamenu.this, activation.class);
                                        startActivity(intent);
                                    }
                                }
                                @Override
                                public void onCancelled(FirebaseError firebaseError) {

                                }
                            });



                    dilclicksayac++;
                }
                return false;
            }
        });

        btn_cikis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    btn_cikis.setImageResource(R.drawable.btn_cikis2);
                }else if(action == MotionEvent.ACTION_UP){
                    btn_cikis.setImageResource(R.drawable.btn_cikis1);
                    Log.d("btnclick", String.valueOf(btnclick));
                    if(cikisclicksayac==0){

                        Intent intent = new Intent(anamenu.this, dialog_gerigit.class);
                        startActivityForResult(intent,2);
                    }
                    cikisclicksayac++;
                }
                return false;
            }
        });

        btn_kredisatinal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    btn_kredisatinal.setImageResource(R.drawable.btn_kredisatinal2);
                    if(satinaldurum.equals("0")){
                        Toast toast = Toast.makeText(anamenu.this, "Kredi Satışı geçici süre devre dışı! \n Daha sonra tekrar deneyin...", Toast.LENGTH_LONG);
                        TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                        v2.setGravity(Gravity.CENTER_HORIZONTAL);
                        v2.setTextColor(Color.parseColor("#FFFFFF"));
                        View view = toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20, 20, 20, 20);
                        toast.show();
                    }
                }else if(action == MotionEvent.ACTION_UP){
                    btn_kredisatinal.setImageResource(R.drawable.btn_kredisatinal1);
                    if(sozlesmedurum.equals("evet")) {
                        if (krediclicksayac == 0 && satinaldurum.equals("1")){
                            new Firebase("https://app-database.example/").
                                    child("api").
                                    addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot dataSnapshot) {
                                            Api2 api = dataSnapshot.getValue(Api2.class);
                                            long kampanya50tl = api.getKampanya50();
                                            long kampanya100tl = api.getKampanya100();
                                            long kampanya250tl = api.getKampanya250();
                                            long kampanya500tl = api.getKampanya500();
                                            long kampanya1000tl = api.getKampanya1000();
                                            String tutar50 = api.getTutar1();
                                            String tutar100 = api.getTutar2();
                                            String tutar250 = api.getTutar3();
                                            String tutar500 = api.getTutar4();
                                            String tutar1000 = api.getTutar5();
                                            Intent intent = new Intent(anamenu.this, kredisatis.class);
                                            intent.putExtra("kampanya50", kampanya50tl);
                                            intent.putExtra("kampanya100", kampanya100tl);
                                            intent.putExtra("kampanya250", kampanya250tl);
                                            intent.putExtra("kampanya500", kampanya500tl);
                                            intent.putExtra("kampanya1000", kampanya1000tl);
                                            intent.putExtra("tutar50", tutar50);
                                            intent.putExtra("tutar100", tutar100);
                                            intent.putExtra("tutar250", tutar250);
                                            intent.putExtra("tutar500", tutar500);
                                            intent.putExtra("tutar1000", tutar1000);
                                            intent.putExtra("lockforconumber", getIntent().getStringExtra("lockforconumber"));
                                            startActivityForResult(intent,1);
                                        }

                                        @Override
                                        public void onCancelled(FirebaseError firebaseError) {

                                        }
                                    });
                        }
                    }
                    else{
                        Toast toast = Toast.makeText(anamenu.this, "Kullanıcı sözleşmesini kabul etmeden\nuygulamayı kullanamazsınız!\n\nUygulamayı yeniden başlatınız...", Toast.LENGTH_LONG);
                        TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                        v2.setGravity(Gravity.CENTER_HORIZONTAL);
                        v2.setTextColor(Color.parseColor("#FFFFFF"));
                        View view = toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20, 20, 20, 20);
                        toast.show();
                    }
                    krediclicksayac++;
                }
                return false;
            }
        });

        btn_star.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    btn_star.setImageResource(R.drawable.btn_star2);
                }else if(action == MotionEvent.ACTION_UP){
                    btn_star.setImageResource(R.drawable.btn_star1);
                    if(sozlesmedurum.equals("evet")){
                        final RatingDialog ratingDialog = new RatingDialog.Builder(anamenu.this)
                                .threshold(4)
                                .title("Uygulamamızı beğendiniz mi?")
                                .titleTextColor(R.color.colorPrimary)
                                .positiveButtonText("Şimdi Değil")
                                .negativeButtonText("")
                                .positiveButtonTextColor(R.color.black)
                                .negativeButtonTextColor(R.color.grey_500)
                                .formTitle("Submit Feedback")
                                .formHint("Tell us where we can improve")
                                .formSubmitText("Submit")
                                .formCancelText("Cancel")
                                .ratingBarColor(R.color.colorPrimary)
                                .playstoreUrl("https://play.google.com/store/apps/details?id=com.example.ratingapp")
                                .onThresholdCleared(new RatingDialog.Builder.RatingThresholdClearedListener() {
                                    @Override
                                    public void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
                                        ratingDialog.dismiss();
                                        final String appPackageName = getPackageName(); // package name of the app

                                        Uri uri = Uri.parse("market://details?id=" + appPackageName);
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                        try {
                                            waitingforrating = "yes";
                                            startActivityForResult(goToMarket,4);

                                        } catch (ActivityNotFoundException e) {
                                            waitingforrating = "yes";
                                            startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)),4);
                                        }
                                    }
                                })
                                .onThresholdFailed(new RatingDialog.Builder.RatingThresholdFailedListener() {
                                    @Override
                                    public void onThresholdFailed(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
                                        ratingDialog.dismiss();
                                    }
                                })
                                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                                    @Override
                                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                                    }
                                })
                                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                                    @Override
                                    public void onFormSubmitted(String feedback) {
                                    }
                                }).build();

                        ratingDialog.show();
                    }
                    else{
                        Toast toast = Toast.makeText(anamenu.this, "Kullanıcı sözleşmesini kabul etmeden\nuygulamayı kullanamazsınız!\n\nUygulamayı yeniden başlatınız...", Toast.LENGTH_LONG);
                        TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                        v2.setGravity(Gravity.CENTER_HORIZONTAL);
                        v2.setTextColor(Color.parseColor("#FFFFFF"));
                        View view = toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20, 20, 20, 20);
                        toast.show();
                    }

                }
                return false;
            }
        });
    }


    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent i) {
        super.onActivityResult(requestcode, resultcode, i);
        Log.d("burayageldimi","geldiii");
        if (requestcode == 1) {
            if (resultcode == RESULT_OK || resultcode == RESULT_CANCELED) {
                btnclick = 0;
                begeniclicksayac = 0;
                takipciclicksayac = 0;
                izlenmeclicksayac = 0;
                krediclicksayac = 0;
                buttondurum(true);
            }
        }
        if (requestcode == 2) {
            if (resultcode == RESULT_OK) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("sharedlogindurum", "hayır");
                editor.putString("sharedkuladi","şşşşş");
                editor.commit();
                finishAffinity();
            }
            cikisclicksayac = 0;
            btnclick = 0;
            begeniclicksayac = 0;
            takipciclicksayac = 0;
            izlenmeclicksayac = 0;
            krediclicksayac = 0;
        }
        if (requestcode == 3) {
            if (resultcode == RESULT_OK) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("sharedsozlesmedurum", "evet");
                editor.commit();
                sozlesmedurum = "evet";
            }
            if(resultcode == RESULT_CANCELED){
                Toast toast = Toast.makeText(anamenu.this, "Kullanıcı sözleşmesini kabul etmeden\nuygulamayı kullanamazsınız!\n\nUygulamayı yeniden başlatınız...", Toast.LENGTH_LONG);
                TextView v2 = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                v2.setGravity(Gravity.CENTER_HORIZONTAL);
                v2.setTextColor(Color.parseColor("#FFFFFF"));
                View view = toast.getView();
                view.setBackgroundResource(R.drawable.dialog_bg);
                view.setPadding(20, 20, 20, 20);
                toast.show();
            }
            btnclick = 0;
            begeniclicksayac = 0;
            takipciclicksayac = 0;
            izlenmeclicksayac = 0;
            krediclicksayac = 0;
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    // Rotates through the five rewarded ad unit / app id pairs on each load
    private void loadRewardedVideoAd() {
        if(!rewardedVideoAd.isLoaded()){
            odullusayac++;
            if(odullusayac == 1){
                Log.d("admobreklam:", "unitid: "+admobodulluid+"  appid: "+admobodulluappid);
                rewardedVideoAd.loadAd(admobodulluid,new AdRequest.Builder().build());
                MobileAds.initialize(anamenu.this, admobodulluappid2);
            }
            else if(odullusayac == 2){
                Log.d("admobreklam:", "unitid: "+admobodulluid2+"  appid: "+admobodulluappid2);
                rewardedVideoAd.loadAd(admobodulluid2,new AdRequest.Builder().build());
                MobileAds.initialize(anamenu.this, admobodulluappid3);
            }
            else if(odullusayac == 3){
                Log.d("admobreklam:", "unitid: "+admobodulluid3+"  appid: "+admobodulluappid3);
                rewardedVideoAd.loadAd(admobodulluid3,new AdRequest.Builder().build());
                MobileAds.initialize(anamenu.this, admobodulluappid4);
            }
            else if(odullusayac == 4){
                Log.d("admobreklam:", "unitid: "+admobodulluid4+"  appid: "+admobodulluappid4);
                rewardedVideoAd.loadAd(admobodulluid4,new AdRequest.Builder().build());
                MobileAds.initialize(anamenu.this, admobodulluappid5);
            }
            else if(odullusayac == 5){
                Log.d("admobreklam:", "unitid: "+admobodulluid5+"  appid: "+admobodulluappid5);
                rewardedVideoAd.loadAd(admobodulluid5,new AdRequest.Builder().build());
                MobileAds.initialize(anamenu.this, admobodulluappid);
                odullusayac = 0;
            }
        }
    }

    private void showRewardedVideo() {
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else {
            loadRewardedVideoAd();
        }
    }
    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {

        new Firebase("https://app-database.example/users/").
                child(AppController.getInstance().userid).
                addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            User user = dataSnapshot.getValue(User.class);
                            if(user.getUserdurum().equals("1")){
                                reklamoncesikredi = user.getCoincount();
                                reklamoncesikrediokundu = "evet";
                            }
                        }
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {

                    }
                });
    }

    @Override
    public void onRewarded(final RewardItem rewardItem) {
        RequestQueue queue = Volley.newRequestQueue(anamenu.this);
        String url ="http://timeapi.example/deneme.php";

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d("Response is: ", response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.d("Response is: ", String.valueOf(Long.parseLong(obj.getString("milliseconds_since_epoch"))));
                            tıksayısı++;
                            if(tıksayısı==5){
                                tıksayısı = 0;
                                btn_kredikazan.setEnabled(false);
                                tv_sure.setText("Remaining Time: 60 min 00 sec");
                                tv_sure.setVisibility(View.VISIBLE);
                                new Firebase("https://app-database.example/users/").
                                        child(AppController.getInstance().userid)
                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot snapshot) {
                                                if (snapshot.exists()){
                                                    final User user = snapshot.getValue(User.class);
                                                    if(user.getUserdurum().equals("1")){
                                                        try {
                                                            Firebase ref = new Firebase("https://app-database.example/users/"
                                                                    + AppController.getInstance().userid);

                                                            Map<String, Object> userdurum = new HashMap<String, Object>();

                                                            userdurum.put("/clickcount", tıksayısı);
                                                            userdurum.put("/totalclickcount", totaltıksayısı+1);
                                                            userdurum.put("/lastclicktime", Long.parseLong(obj.getString("milliseconds_since_epoch")));
                                                            userdurum.put("/coincount", (user.getCoincount()+1));

                                                            ref.updateChildren(userdurum);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onCancelled(FirebaseError firebaseError) {

                                            }
                                        });
                            }
                            else{
                                new Firebase("https://app-database.example/users/").
                                        child(AppController.getInstance().userid).
                                        addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot dataSnapshot) {
                                                if (dataSnapshot.exists()) {
                                                    Log.d("Dataaa", "evet var");
                                                    final User user = dataSnapshot.getValue(User.class);
                                                    if(user.getUserdurum().equals("1")){
                                                        Firebase ref = new Firebase("https://app-database.example/users/"
                                                                + AppController.getInstance().userid);

                                                        Map<String, Object> userdurum = new HashMap<String, Object>();

                                                        userdurum.put("/clickcount", tıksayısı);
                                                        userdurum.put("/totalclickcount", totaltıksayısı+1);
                                                        userdurum.put("/coincount", (user.getCoincount()+1));

                                                        ref.updateChildren(userdurum);


                                                        new CountDownTimer(5000, 1000) {

                                                            public void onTick(long millisUntilFinished) {
                                                            }

                                                            public void onFinish() {
                                                                btn_kredikazan.setEnabled(true);
                                                            }

                                                        }.start();
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onCancelled(FirebaseError firebaseError) {

                                            }
                                        });
                                tv_sure.setVisibility(View.INVISIBLE);
                            }
                            buttondurum(true);
                            Toast toast = Toast.makeText(anamenu.this, "1 kredi bakiyenize eklenmiştir!", Toast.LENGTH_LONG);
                            TextView v = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                            v.setGravity(Gravity.CENTER_HORIZONTAL);
                            v.setTextColor(Color.parseColor("#FFFFFF"));
                            View view = toast.getView();
                            view.setBackgroundResource(R.drawable.dialog_bg);
                            view.setPadding(20, 20, 20, 20);
                            toast.show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        queue.add(stringRequest);


    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }



    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
        new CountDownTimer(1200, 1000) {

            public void onTick(long millisUntilFinished) {
                btn_kredikazan.setEnabled(false);
            }

            public void onFinish() {
                btn_kredikazan.setEnabled(true);
            }

        }.start();

    }



    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.d("errorr", String.valueOf(i));
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
    public void buttondurum(boolean durum){
        if(durum){
            btn_kredikazan.setEnabled(true);
            btn_kredisatinal.setEnabled(true);
            btn_begenigonder.setEnabled(true);
            btn_takipcigonder.setEnabled(true);
            btn_izlenmegonder.setEnabled(true);
            btn_cikis.setEnabled(true);

        }
        else{
            btn_kredikazan.setEnabled(false);
            btn_kredisatinal.setEnabled(false);
            btn_begenigonder.setEnabled(false);
            btn_takipcigonder.setEnabled(false);
            btn_izlenmegonder.setEnabled(false);
            btn_cikis.setEnabled(false);
        }

    }

    @Override
    public void onRewardedVideoStarted() {
    }


}
