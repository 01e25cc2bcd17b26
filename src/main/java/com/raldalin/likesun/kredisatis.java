/*
 * Sells credit packs through Google Play Billing and adds the credits to the signed-in user's node
 * in a Firebase Realtime Database. On start it shows the balance from a listener on that node and
 * opens a billing connection whose result enables or disables the five pack buttons. Releasing a
 * button launches a purchase flow. onPurchasesUpdated consumes each returned purchase, posts its
 * token to a verification endpoint with Volley, then reads the user once and either adds credits
 * and records an order, or sets the balance to -1 and the status flags to "0". The shared btnclick
 * counter blocks new flows until a consume result or a cancellation resets it.
 */
package com.raldalin.likesun;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own PurchasesUpdatedListener: it passes itself to the billing client
 * builder, so every purchase result arrives in onPurchasesUpdated on this instance, which is also
 * where the credit writes happen.
 */
public class kredisatis extends AppCompatActivity implements PurchasesUpdatedListener{
    /**
     * One button per SKU, from buy50kredi to buy1000kredi. On touch each one swaps between a
     * pressed image and a normal image. They are enabled or disabled only by the billing setup
     * callbacks through enableOrDisableButtons.
     */
    ImageButton btn_50kredial,btn_100kredial,btn_250kredial,btn_500kredial,btn_1000kredial;
    /**
     * Shows the balance as the coin count followed by " Kredi". In the status-checking paths it
     * shows "Yok yaaa!" just before a forced crash when the user's userdurum is not "1".
     */
    TextView tv_kredi;
    /**
     * Top bar whose height onCreate sets to one twelfth of the screen height.
     */
    RelativeLayout ustbar;
    /**
     * Built and connected in onCreate. buyProduct and the consumeAsync calls in onPurchasesUpdated
     * use it. The buttons that reach buyProduct are enabled only after setup reports OK.
     */
    private BillingClient mBillingClient;
    /**
     * Pixel size of the default display, read once in onCreate. height1 drives the top bar height.
     */
    int width1,height1;
    SharedPreferences prefs;
    Typeface tf1;
    // Counts button releases; a purchase is only launched while it is 0
    int btnclick;

    /**
     * Runs the whole setup in this order: views, a startup toast, screen metrics and the top bar,
     * a Firebase listener chosen by an intent extra, the billing connection, and finally the five
     * touch listeners. The listeners can be attached last because no purchase can start before the
     * billing setup callback enables the buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kredisatis);
        prefs     = getSharedPreferences("paylas", MODE_PRIVATE);

        // The view ids do not follow pack size: imageButton18 is the 50 pack, 14 is 100, 13 is
        // 250, 19 is 500 and 20 is 1000. Check this mapping before changing the layout.
        btn_50kredial  = (ImageButton)findViewById(R.id.imageButton18);
        btn_100kredial = (ImageButton)findViewById(R.id.imageButton14);
        btn_250kredial = (ImageButton)findViewById(R.id.imageButton13);
        btn_500kredial = (ImageButton)findViewById(R.id.imageButton19);
        btn_1000kredial = (ImageButton)findViewById(R.id.imageButton20);
        tv_kredi       = (TextView)findViewById(R.id.textView);
        ustbar         = (RelativeLayout)findViewById(R.id.ustbar);
        // Shown on every open. It tells the user, in Turkish, to update the app if they get a
        // "product cannot be reached" error. The styling below casts the toast view to
        // LinearLayout and its first child to TextView, so it depends on the platform's default
        // toast layout. Any other layout would throw ClassCastException.
        Toast toast = Toast.makeText(this, "Bu ürüne ulaşılamıyor hatası alırsanız,\nUygulamanızı Son Sürüme Güncelleyiniz.!!!", Toast.LENGTH_LONG);
        ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
        ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));

        // Gives the toast the app's dialog background with 20 px padding. The same styling block
        // is repeated for every toast in this class.
        View view = toast.getView();

        view.setBackgroundResource(R.drawable.dialog_bg);
        view.setPadding(20, 20, 20, 20);

        toast.show();

        // Reads the real pixel size of the default display through WindowManager.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        width1 = metrics.widthPixels;
        height1 = metrics.heightPixels;

        tf1 = Typeface.createFromAsset(this.getAssets(), "fonts/hlight.otf");
        tv_kredi.setTypeface(tf1);

        // Integer division sets the bar height. For example, a 1920 px tall screen gives a 160 px
        // bar, and a 1280 px screen gives 106 px, because the remainder is dropped.
        ViewGroup.LayoutParams params = ustbar.getLayoutParams();
        params.height =  (height1/12);

        ustbar.setLayoutParams(params);

        // The caller must pass the string extra "lockforconumber", since equals is called on its
        // value. Only "1" selects the path with the account-status checks. Any other value selects
        // the path that only displays the balance.
        if(getIntent().getStringExtra("lockforconumber").equals("1")){
            Firebase userbul = new Firebase("https://app-database.example/users/");
            // addValueEventListener stays attached, so this callback runs once for the first load
            // and again after every change to the user node. That includes the writes made inside
            // it.
            userbul.child(AppController.getInstance().userid).addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // When the user node does not exist, nothing is written and the label keeps
                    // its layout text.
                    if(dataSnapshot.exists()){
                        Log.d("Dataaa","evet var");
                        User user = dataSnapshot.getValue(User.class);
                        // Both conditions must hold. With coincount 300 and useronay "0", the
                        // account is frozen and the app crashes. With 300 and useronay "1", this
                        // block is skipped. A count below 250 never enters it.
                        if(user.getCoincount()>=250 && user.getUseronay().equals("0") ){

                            Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                            Map<String, Object> lastOnline = new HashMap<>();
                            // A multi-path update relative to the user node. Only userdurum
                            // changes, and the other children are kept.
                            lastOnline.put("/userdurum","0");
                            rf.updateChildren(lastOnline);


                            // The Turkish message says the account has been frozen for a while
                            // under the ad policy and will be active again within an hour.
                            Toast toast = Toast.makeText(kredisatis.this, "Reklam Politikalarımız gereği; geçici süre ile hesabınız donduruldu! \n1 Saat içerisinde hesabınız tekrar aktif olacaktır...", Toast.LENGTH_LONG);
                            ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                            ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));

                            View view = toast.getView();

                            view.setBackgroundResource(R.drawable.dialog_bg);
                            view.setPadding(20, 20, 20, 20);

                            toast.show();
                            // Logs a breadcrumb, then Crashlytics forces a crash that ends the
                            // app. The userdurum write above is issued first.
                            Crashlytics.log("Yakalandı!");
                            Crashlytics.getInstance().crash();
                        }
                        // This check does not depend on the one above. Any count under 250 sets
                        // useronay to "0" (for example 120 or 0), and the write then fires this
                        // listener again.
                        if(user.getCoincount()<250){
                            Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                            Map<String, Object> lastOnline = new HashMap<>();
                            lastOnline.put("/useronay","0");
                            rf.updateChildren(lastOnline);
                        }
                        // Only userdurum "1" shows the count. Any other value, including the "0"
                        // written by the freeze branch, leads to the placeholder text and a forced
                        // crash.
                        if(user.getUserdurum().equals("1")){
                            tv_kredi.setText(String.valueOf(user.getCoincount())+" Kredi");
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

                }
            });

        }
        else{
            // Logs the user id held by AppController. This path only mirrors the balance into the
            // label and makes no status checks or writes.
            Log.d("appid-kredisatis",AppController.getInstance().userid);
            Firebase userbul = new Firebase("https://app-database.example/users/");
            // Also a persistent listener. The label follows every later change to coincount,
            // including the increments written after a purchase.
            userbul.child(AppController.getInstance().userid).addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if(dataSnapshot.exists()){
                        Log.d("Dataaa","evet var");
                        User user = dataSnapshot.getValue(User.class);
                        tv_kredi.setText(String.valueOf(user.getCoincount())+" Kredi");
                    }

                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });


        }

        // Registers this activity as the purchases listener, so launchBillingFlow results come
        // back through onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).build();

        // The connection is asynchronous. Until one of these callbacks runs, the buttons keep
        // whatever enabled state the layout gives them.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@BillingClient.BillingResponse int billingResponseCode) {
                // Setup succeeded: all five buttons are enabled, and an English toast confirms
                // that the payment system is active.
                if (billingResponseCode == BillingClient.BillingResponse.OK) {
                    enableOrDisableButtons(true);

                    Toast toast = Toast.makeText(kredisatis.this, "Payment system active...", Toast.LENGTH_LONG);
                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));

                    View view = toast.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);

                    toast.show();
                }
                else{
                    // Any non-OK setup code disables all buttons. A disabled view does not pass
                    // touches to its OnTouchListener, so no purchase flow can start.
                    enableOrDisableButtons(false);
                    Toast toast = Toast.makeText(kredisatis.this, "Check your google play account for the payment system!", Toast.LENGTH_LONG);
                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));

                    View view = toast.getView();

                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20, 20, 20, 20);

                    toast.show();

                }
            }
            // On disconnect the buttons are disabled. startConnection is only called in onCreate,
            // so only a new instance of the activity enables them again.
            @Override
            public void onBillingServiceDisconnected() {
                enableOrDisableButtons(false);
                Toast toast = Toast.makeText(kredisatis.this, "The payment system is not currently valid!", Toast.LENGTH_LONG);
                ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));

                View view = toast.getView();

                view.setBackgroundResource(R.drawable.dialog_bg);
                view.setPadding(20, 20, 20, 20);

                toast.show();
            }
        });

        ///////////////////////////50 kredi bilgileri///////////////////////////////////
        btn_50kredial.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The same touch pattern is used for each pack. The pressed image is shown on
                // finger down, the normal image is restored on release, and the release may start
                // a purchase.
                int action = event.getAction();
                switch (action) {
                    // Shows the pressed image while the finger is down. Other actions, such as
                    // ACTION_MOVE, go to the default branch and leave the image unchanged.
                    case MotionEvent.ACTION_DOWN:
                        btn_50kredial.setImageResource(R.drawable.btn_50kredial2);
                        break;
                    case MotionEvent.ACTION_UP:
                        btn_50kredial.setImageResource(R.drawable.btn_50kredial1);
                        // A purchase starts only when btnclick is 0. Releases that come while a
                        // flow is pending only restore the image.
                        if (btnclick == 0) {
                            kredisatis.this.buyProduct("buy50kredi");
                        }
                        // The counter goes up on every release, whether or not a flow was
                        // launched. Two quick taps go 0 to 1 (flow launched), then 1 to 2
                        // (ignored), and the counter stays non-zero until onPurchasesUpdated or
                        // billingCanceled sets it back to 0.
                        ++btnclick;
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs after this listener.
                return false;
            }
        });

        ///////////////////////////100 kredi bilgileri///////////////////////////////////
        btn_100kredial.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The 100 pack follows the 50 pack's pattern. Because btnclick is shared by all
                // five buttons, a pending flow for any pack blocks this one too.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        btn_100kredial.setImageResource(R.drawable.btn_100kredial2);
                        break;
                    case MotionEvent.ACTION_UP:
                        btn_100kredial.setImageResource(R.drawable.btn_100kredial1);
                        // Launches the buy100kredi SKU only when no other release has raised the
                        // shared counter.
                        if (btnclick == 0) {
                            kredisatis.this.buyProduct("buy100kredi");
                        }

                        ++btnclick;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        ///////////////////////////250 kredi bilgileri///////////////////////////////////
        btn_250kredial.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The 250 pack uses the same down and up image swap as the other buttons.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        btn_250kredial.setImageResource(R.drawable.btn_250kredial2);
                        break;
                    case MotionEvent.ACTION_UP:
                        btn_250kredial.setImageResource(R.drawable.btn_250kredial1);
                        if (btnclick == 0) {

                            // Starts the buy250kredi flow. Its result comes back through
                            // onPurchasesUpdated like every other pack.
                            kredisatis.this.buyProduct("buy250kredi");
                        }
                        ++btnclick;

                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        ///////////////////////////500 kredi bilgileri///////////////////////////////////
        btn_500kredial.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The 500 pack's touch handler, with the same gate on the shared counter.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        btn_500kredial.setImageResource(R.drawable.btn_500kredial2);
                        break;
                    case MotionEvent.ACTION_UP:
                        btn_500kredial.setImageResource(R.drawable.btn_500kredial1);
                        if (btnclick == 0) {

                            // Starts the buy500kredi flow. The verification request later sends
                            // this same SKU string as productId.
                            kredisatis.this.buyProduct("buy500kredi");
                        }
                        ++btnclick;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        ///////////////////////////1000 kredi bilgileri///////////////////////////////////
        btn_1000kredial.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The 1000 pack's touch handler, the largest pack and the last of the five.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        btn_1000kredial.setImageResource(R.drawable.btn_1000kredial2);
                        break;
                    case MotionEvent.ACTION_UP:
                        btn_1000kredial.setImageResource(R.drawable.btn_1000kredial1);
                        if (btnclick == 0) {

                            // Starts the buy1000kredi flow. The credit branch for this SKU adds
                            // 1000 plus the kampanya1000 extra.
                            kredisatis.this.buyProduct("buy1000kredi");
                        }
                        ++btnclick;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }


    /**
     * Builds flow parameters for a one-time in-app product, where ID is the SKU string passed by a
     * button, and opens the Play purchase screen over this activity.
     */
    private void  buyProduct(String ID) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSku(ID)
                .setType(BillingClient.SkuType.INAPP) // SkuType.SUB for subscription
                .build();
        // The returned response code is not checked. The outcome arrives asynchronously in
        // onPurchasesUpdated.
        mBillingClient.launchBillingFlow(this, flowParams);
    }

    /**
     * Receives every purchase result. On OK with a list, it consumes each purchase and then runs
     * server verification and the database writes for it. Every other case only resets btnclick.
     * For example, OK with a null list is not caught by the first test or by the USER_CANCELED
     * test, so it goes to the final else.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            for (final Purchase purchase : purchases) {
                // Consuming each purchase lets the same SKU be bought again. purchase is final
                // because the anonymous listeners, request and timer created below all read it.
                mBillingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(int responseCode, String purchaseToken) {
                        // Only a successful consume goes on to verification and crediting. A
                        // failed consume skips to the counter reset below.
                        if (responseCode == BillingClient.BillingResponse.OK) {

                            // Logs the Play order id and the purchase time in milliseconds for
                            // this consumed purchase.
                            Log.d("purchasedurum","Sipariş No: " + purchase.getOrderId() + " Zaman: " + String.valueOf(purchase.getPurchaseTime()));

                            // Each package is verified on the server; only order ids starting with "GPA" are credited, others flag the account
                            if(purchase.getSku().equals("buy1000kredi") ){

                                // A new request queue is created for each purchase verified.
                                RequestQueue queue = Volley.newRequestQueue(kredisatis.this);
                                // All five packs post to this same endpoint. The server tells
                                // packs apart only by the productId parameter.
                                String url2        = "https://www.payment-check.example/satis/onay2.php";

                                // A POST whose body comes from getParams below. Volley runs this
                                // listener on the main thread, so it can update views and start
                                // the timer directly.
                                StringRequest sr   = new StringRequest(Request.Method.POST,url2, new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {

                                        Log.d("ResponseSatis", response);
                                        try {
                                            // A body that is not valid JSON throws JSONException
                                            // here, so the catch below runs and no database write
                                            // happens.
                                            JSONObject obj = new JSONObject(response);
                                            // getString throws JSONException when "status" is
                                            // missing, which also goes to the catch with nothing
                                            // written.
                                            String status = obj.getString("status");

                                            // Only the exact string "true" counts as verified.
                                            // "false", "TRUE" or any other value goes to the else
                                            // branch, which sets the balance to -1 and both flags
                                            // to "0".
                                            if(status.equals("true")){


                                                Firebase userbul = new Firebase("https://app-database.example/users/");
                                                // Reads the user node once, so this credit write
                                                // does not fire this listener again. The new balance
                                                // is based on the coin count in this snapshot.
                                                userbul.child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                                        if(dataSnapshot.exists()){
                                                            Log.d("Dataaa","evet var");
                                                            User user = dataSnapshot.getValue(User.class);
                                                            // The credit path requires userdurum "1". Any other
                                                            // value shows the placeholder text and forces a
                                                            // crash without writing anything.
                                                            if(user.getUserdurum().equals("1")){

                                                                // The order id must start with "GPA" for credits to
                                                                // be added. If getOrderId returned null,
                                                                // String.valueOf would give "null", which fails this
                                                                // test and goes to the -1 branch.
                                                                if(String.valueOf(purchase.getOrderId()).startsWith("GPA")){

                                                                    Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                                    Map<String, Object> lastOnline = new HashMap<>();
                                                                    // New balance = current count + 1000 + the long
                                                                    // extra kampanya1000, which defaults to 0. For
                                                                    // example, 40 + 1000 + 200 = 1240, or 1040 when the
                                                                    // extra is absent.
                                                                    lastOnline.put("/coincount", user.getCoincount() + 1000  + getIntent().getLongExtra("kampanya1000",0));
                                                                    lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                                    // In this branch the purchase time is stored as a
                                                                    // string. The 50 pack's credit branch and every -1
                                                                    // branch store the raw long value.
                                                                    lastOnline.put("/lastordertime", String.valueOf(purchase.getPurchaseTime()));
                                                                    rf.updateChildren(lastOnline);

                                                                    // Each order goes under a new push key in the orders
                                                                    // node. The key is generated by push() and then used
                                                                    // again through child().
                                                                    Firebase rf2 = new Firebase("https://app-database.example/orders/");
                                                                    // The Order holds the order id, user id, the user's
                                                                    // last name, purchase time, SKU and the tutar1000
                                                                    // string extra. getStringExtra gives null when the
                                                                    // caller did not pass that extra.
                                                                    Order order = new Order(String.valueOf(purchase.getOrderId()),AppController.getInstance().userid,user.getUserlastname(),purchase.getPurchaseTime(),purchase.getSku(),getIntent().getStringExtra("tutar1000"));
                                                                    rf2.child(rf2.push().getKey()).setValue(order);


                                                                    // Tells the user, in Turkish, that 1000 credits were
                                                                    // added to their balance.
                                                                    Toast toast = Toast.makeText(kredisatis.this, "1000 krediniz bakiyenize eklenmiştir!!", Toast.LENGTH_LONG);
                                                                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                                                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));

                                                                    View view = toast.getView();

                                                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                                                    view.setPadding(20, 20, 20, 20);

                                                                    toast.show();

                                                                    // A one-second countdown. Its tick callback does
                                                                    // nothing, and when it finishes the activity closes.
                                                                    CountDownTimer countDownTimer = new  CountDownTimer(1000,1000) {
                                                                        public void onFinish() {
                                                                            Intent intent1 = new Intent();
                                                                            // Returns RESULT_OK with an empty intent to the
                                                                            // caller, then finishes.
                                                                            setResult(RESULT_OK, intent1);
                                                                            finish();

                                                                        }
                                                                        @Override
                                                                        public void onTick(long millisUntilFinished) {

                                                                        }
                                                                    };
                                                                    countDownTimer.start();

                                                                }
                                                                else{

                                                                    // Non-GPA order id with server status true: the
                                                                    // balance becomes -1, useronay and userdurum become
                                                                    // "0", and the last order fields are written. An
                                                                    // order record is still pushed, but no toast or
                                                                    // finish follows.
                                                                    Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                                    Map<String, Object> lastOnline = new HashMap<>();
                                                                    lastOnline.put("/coincount", -1);
                                                                    lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                                    lastOnline.put("/lastordertime", purchase.getPurchaseTime());
                                                                    lastOnline.put("/useronay", "0");
                                                                    lastOnline.put("/userdurum", "0");
                                                                    rf.updateChildren(lastOnline);

                                                                    Firebase rf2 = new Firebase("https://app-database.example/orders/");
                                                                    Order order = new Order(String.valueOf(purchase.getOrderId()),AppController.getInstance().userid,user.getUserlastname(),purchase.getPurchaseTime(),purchase.getSku(),getIntent().getStringExtra("tutar1000"));
                                                                    rf2.child(rf2.push().getKey()).setValue(order);

                                                                }


                                                            }
                                                            else{
                                                                // userdurum is not "1" at credit time, so the label
                                                                // changes and Crashlytics forces a crash before any
                                                                // write.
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
                                                // The server did not return "true". The same -1 and
                                                // "0" writes are made directly, without reading the
                                                // user and without an order record.
                                                Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                Map<String, Object> lastOnline = new HashMap<>();
                                                lastOnline.put("/coincount",-1);
                                                lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                lastOnline.put("/lastordertime",purchase.getPurchaseTime());
                                                lastOnline.put("/useronay","0");
                                                lastOnline.put("/userdurum","0");
                                                rf.updateChildren(lastOnline);
                                            }
                                        }
                                        catch (JSONException e) {
                                            // A malformed response is only printed. The user node
                                            // and the orders node stay unchanged for this
                                            // purchase.
                                            e.printStackTrace();

                                        }


                                    }
                                }, new Response.ErrorListener() {
                                    // HTTP and network errors are ignored. The purchase is already
                                    // consumed and btnclick already reset, so nothing is credited
                                    // and nothing retries.
                                    @Override
                                    public void onErrorResponse(VolleyError error) {


                                    }
                                }){
                                    // Volley form-encodes this map as the POST body. It holds the
                                    // fixed SKU and the purchase token the server uses for
                                    // verification.
                                    @Override
                                    protected Map<String, String> getParams()
                                    {
                                        Map<String, String>  params = new HashMap<>();
                                        params.put("productId", "buy1000kredi");
                                        params.put("token", purchase.getPurchaseToken());
                                        return params;
                                    }

                                };
                                // Queues the request asynchronously. The code after it, the
                                // btnclick reset, runs before any response arrives.
                                queue.add(sr);
                            }

                            else if(purchase.getSku().equals("buy500kredi")  ){

                                // The 500 pack's verification is the same as the 1000 pack's. Only
                                // the SKU, the credit amount, and the kampanya and tutar extra
                                // names differ.
                                RequestQueue queue = Volley.newRequestQueue(kredisatis.this);
                                String url2        = "https://www.payment-check.example/satis/onay2.php";

                                StringRequest sr   = new StringRequest(Request.Method.POST,url2, new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {

                                        Log.d("ResponseSatis", response);
                                        try {
                                            JSONObject obj = new JSONObject(response);
                                            String status = obj.getString("status");

                                            // The same exact "true" rule as the 1000 pack, applied
                                            // to the 500 pack's server response.
                                            if(status.equals("true")){


                                                Firebase userbul = new Firebase("https://app-database.example/users/");
                                                userbul.child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                                        if(dataSnapshot.exists()){
                                                            Log.d("Dataaa","evet var");
                                                            User user = dataSnapshot.getValue(User.class);

                                                            if(user.getUserdurum().equals("1")){

                                                                // The same "GPA" prefix test decides whether the 500
                                                                // pack is credited or the account is flagged.
                                                                if(String.valueOf(purchase.getOrderId()).startsWith("GPA")){

                                                                    Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                                    Map<String, Object> lastOnline = new HashMap<>();
                                                                    // For example, a count of 0, plus 500, plus
                                                                    // kampanya500 of 50 gives 550. Without the extra the
                                                                    // result is 500.
                                                                    lastOnline.put("/coincount", user.getCoincount() + 500 + getIntent().getLongExtra("kampanya500",0));
                                                                    lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                                    lastOnline.put("/lastordertime", String.valueOf(purchase.getPurchaseTime()));
                                                                    rf.updateChildren(lastOnline);

                                                                    Firebase rf2 = new Firebase("https://app-database.example/orders/");
                                                                    // The order record for this pack uses the tutar500
                                                                    // extra as its amount string.
                                                                    Order order = new Order(String.valueOf(purchase.getOrderId()),AppController.getInstance().userid,user.getUserlastname(),purchase.getPurchaseTime(),purchase.getSku(),getIntent().getStringExtra("tutar500"));
                                                                    rf2.child(rf2.push().getKey()).setValue(order);



                                                                    Toast toast = Toast.makeText(kredisatis.this, "500 krediniz bakiyenize eklenmiştir!!", Toast.LENGTH_LONG);
                                                                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                                                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));

                                                                    View view = toast.getView();

                                                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                                                    view.setPadding(20, 20, 20, 20);

                                                                    toast.show();

                                                                    // Same one-second delayed finish with RESULT_OK as
                                                                    // the other credit branches.
                                                                    CountDownTimer countDownTimer = new  CountDownTimer(1000,1000) {
                                                                        public void onFinish() {
                                                                            Intent intent1 = new Intent();
                                                                            setResult(RESULT_OK, intent1);
                                                                            finish();

                                                                        }
                                                                        @Override
                                                                        public void onTick(long millisUntilFinished) {

                                                                        }
                                                                    };
                                                                    countDownTimer.start();

                                                                }
                                                                else{

                                                                    Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                                    Map<String, Object> lastOnline = new HashMap<>();
                                                                    // Flagging for a 500 purchase matches the other
                                                                    // packs: balance -1, both flags "0", order still
                                                                    // recorded with tutar500.
                                                                    lastOnline.put("/coincount", -1);
                                                                    lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                                    lastOnline.put("/lastordertime", purchase.getPurchaseTime());
                                                                    lastOnline.put("/useronay", "0");
                                                                    lastOnline.put("/userdurum", "0");
                                                                    rf.updateChildren(lastOnline);

                                                                    Firebase rf2 = new Firebase("https://app-database.example/orders/");
                                                                    Order order = new Order(String.valueOf(purchase.getOrderId()),AppController.getInstance().userid,user.getUserlastname(),purchase.getPurchaseTime(),purchase.getSku(),getIntent().getStringExtra("tutar500"));
                                                                    rf2.child(rf2.push().getKey()).setValue(order);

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

                                                    }
                                                });



                                            }
                                            else{
                                                // The server rejected the 500 pack token. The
                                                // account is flagged directly and no order record is
                                                // written.
                                                Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                Map<String, Object> lastOnline = new HashMap<>();
                                                lastOnline.put("/coincount",-1);
                                                lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                lastOnline.put("/lastordertime",purchase.getPurchaseTime());
                                                lastOnline.put("/useronay","0");
                                                lastOnline.put("/userdurum","0");
                                                rf.updateChildren(lastOnline);
                                            }
                                        }
                                        catch (JSONException e) {
                                            e.printStackTrace();

                                        }


                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {


                                    }
                                }){
                                    @Override
                                    protected Map<String, String> getParams()
                                    {
                                        Map<String, String>  params = new HashMap<>();
                                        params.put("productId", "buy500kredi");
                                        params.put("token", purchase.getPurchaseToken());
                                        return params;
                                    }

                                };
                                queue.add(sr);
                            }
                            else if(purchase.getSku().equals("buy250kredi") ){

                                // The 250 pack's verification request, with the same structure and
                                // endpoint as the larger packs.
                                RequestQueue queue = Volley.newRequestQueue(kredisatis.this);
                                String url2        = "https://www.payment-check.example/satis/onay2.php";

                                StringRequest sr   = new StringRequest(Request.Method.POST,url2, new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {

                                        Log.d("ResponseSatis", response);
                                        try {
                                            JSONObject obj = new JSONObject(response);
                                            String status = obj.getString("status");

                                            // For the 250 pack, only the exact string "true" leads
                                            // to the one-time user read below.
                                            if(status.equals("true")){

                                                Firebase userbul = new Firebase("https://app-database.example/users/");
                                                userbul.child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                                        if(dataSnapshot.exists()){
                                                            Log.d("Dataaa","evet var");
                                                            User user = dataSnapshot.getValue(User.class);
                                                            if(user.getUserdurum().equals("1")){


                                                                if(String.valueOf(purchase.getOrderId()).startsWith("GPA")){

                                                                    Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                                    Map<String, Object> lastOnline = new HashMap<>();
                                                                    // For example, 120 + 250 + kampanya250 of 30 = 400.
                                                                    // Because the snapshot was read once, a balance
                                                                    // change made between the read and this write is
                                                                    // overwritten.
                                                                    lastOnline.put("/coincount", user.getCoincount() + 250 + getIntent().getLongExtra("kampanya250",0));
                                                                    lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                                    lastOnline.put("/lastordertime", String.valueOf(purchase.getPurchaseTime()));
                                                                    rf.updateChildren(lastOnline);

                                                                    Firebase rf2 = new Firebase("https://app-database.example/orders/");
                                                                    // The amount string comes from the tutar250 extra.
                                                                    Order order = new Order(String.valueOf(purchase.getOrderId()),AppController.getInstance().userid,user.getUserlastname(),purchase.getPurchaseTime(),purchase.getSku(),getIntent().getStringExtra("tutar250"));
                                                                    rf2.child(rf2.push().getKey()).setValue(order);



                                                                    Toast toast = Toast.makeText(kredisatis.this, "250 krediniz bakiyenize eklenmiştir!!", Toast.LENGTH_LONG);
                                                                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                                                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));

                                                                    View view = toast.getView();

                                                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                                                    view.setPadding(20, 20, 20, 20);

                                                                    toast.show();

                                                                    CountDownTimer countDownTimer = new  CountDownTimer(1000,1000) {
                                                                        public void onFinish() {
                                                                            Intent intent1 = new Intent();
                                                                            setResult(RESULT_OK, intent1);
                                                                            finish();

                                                                        }
                                                                        @Override
                                                                        public void onTick(long millisUntilFinished) {

                                                                        }
                                                                    };
                                                                    countDownTimer.start();

                                                                }
                                                                else{

                                                                    // A 250 purchase whose order id lacks the "GPA"
                                                                    // prefix gets the same flag writes as the other
                                                                    // packs.
                                                                    Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                                    Map<String, Object> lastOnline = new HashMap<>();
                                                                    lastOnline.put("/coincount", -1);
                                                                    lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                                    lastOnline.put("/lastordertime", purchase.getPurchaseTime());
                                                                    lastOnline.put("/useronay", "0");
                                                                    lastOnline.put("/userdurum", "0");
                                                                    rf.updateChildren(lastOnline);

                                                                    Firebase rf2 = new Firebase("https://app-database.example/orders/");
                                                                    Order order = new Order(String.valueOf(purchase.getOrderId()),AppController.getInstance().userid,user.getUserlastname(),purchase.getPurchaseTime(),purchase.getSku(),getIntent().getStringExtra("tutar250"));
                                                                    rf2.child(rf2.push().getKey()).setValue(order);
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

                                                    }
                                                });



                                            }
                                            else{
                                                // The 250 pack's server rejection path: flag writes
                                                // only, no order.
                                                Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                Map<String, Object> lastOnline = new HashMap<>();
                                                lastOnline.put("/coincount",-1);
                                                lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                lastOnline.put("/lastordertime",purchase.getPurchaseTime());
                                                lastOnline.put("/useronay","0");
                                                lastOnline.put("/userdurum","0");
                                                rf.updateChildren(lastOnline);
                                            }
                                        }
                                        catch (JSONException e) {
                                            e.printStackTrace();

                                        }


                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {


                                    }
                                }){
                                    @Override
                                    protected Map<String, String> getParams()
                                    {
                                        Map<String, String>  params = new HashMap<>();
                                        params.put("productId", "buy250kredi");
                                        params.put("token", purchase.getPurchaseToken());
                                        return params;
                                    }

                                };
                                queue.add(sr);
                            }
                            else if(purchase.getSku().equals("buy100kredi")  ){

                                // The 100 pack's verification request, sending buy100kredi with
                                // the purchase token.
                                RequestQueue queue = Volley.newRequestQueue(kredisatis.this);
                                String url2        = "https://www.payment-check.example/satis/onay2.php";

                                StringRequest sr   = new StringRequest(Request.Method.POST,url2, new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {

                                        Log.d("ResponseSatis", response);
                                        try {
                                            JSONObject obj = new JSONObject(response);
                                            String status = obj.getString("status");

                                            if(status.equals("true")){


                                                Firebase userbul = new Firebase("https://app-database.example/users/");
                                                userbul.child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                                        if(dataSnapshot.exists()){
                                                            Log.d("Dataaa","evet var");
                                                            User user = dataSnapshot.getValue(User.class);

                                                            if(user.getUserdurum().equals("1")){

                                                                if(String.valueOf(purchase.getOrderId()).startsWith("GPA")){

                                                                    Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                                    Map<String, Object> lastOnline = new HashMap<>();
                                                                    // For example, 75 + 100 + kampanya100 of 0 (extra
                                                                    // absent) = 175.
                                                                    lastOnline.put("/coincount", user.getCoincount() + 100 + getIntent().getLongExtra("kampanya100",0));
                                                                    lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                                    lastOnline.put("/lastordertime", String.valueOf(purchase.getPurchaseTime()));
                                                                    rf.updateChildren(lastOnline);

                                                                    Firebase rf2 = new Firebase("https://app-database.example/orders/");
                                                                    // Records the 100 pack order with the tutar100
                                                                    // amount string.
                                                                    Order order = new Order(String.valueOf(purchase.getOrderId()),AppController.getInstance().userid,user.getUserlastname(),purchase.getPurchaseTime(),purchase.getSku(),getIntent().getStringExtra("tutar100"));
                                                                    rf2.child(rf2.push().getKey()).setValue(order);



                                                                    Toast toast = Toast.makeText(kredisatis.this, "100 krediniz bakiyenize eklenmiştir!!", Toast.LENGTH_LONG);
                                                                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                                                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));

                                                                    View view = toast.getView();

                                                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                                                    view.setPadding(20, 20, 20, 20);

                                                                    toast.show();

                                                                    CountDownTimer countDownTimer = new  CountDownTimer(1000,1000) {
                                                                        public void onFinish() {
                                                                            Intent intent1 = new Intent();
                                                                            setResult(RESULT_OK, intent1);
                                                                            finish();

                                                                        }
                                                                        @Override
                                                                        public void onTick(long millisUntilFinished) {

                                                                        }
                                                                    };
                                                                    countDownTimer.start();

                                                                }
                                                                else{

                                                                    // A non-"GPA" order id for the 100 pack gets balance
                                                                    // -1 and both flags "0", and the order is still
                                                                    // pushed.
                                                                    Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                                    Map<String, Object> lastOnline = new HashMap<>();
                                                                    lastOnline.put("/coincount", -1);
                                                                    lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                                    lastOnline.put("/lastordertime", purchase.getPurchaseTime());
                                                                    lastOnline.put("/useronay", "0");
                                                                    lastOnline.put("/userdurum", "0");
                                                                    rf.updateChildren(lastOnline);

                                                                    Firebase rf2 = new Firebase("https://app-database.example/orders/");
                                                                    Order order = new Order(String.valueOf(purchase.getOrderId()),AppController.getInstance().userid,user.getUserlastname(),purchase.getPurchaseTime(),purchase.getSku(),getIntent().getStringExtra("tutar100"));
                                                                    rf2.child(rf2.push().getKey()).setValue(order);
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

                                                    }
                                                });



                                            }
                                            else{
                                                // The server did not verify the 100 pack token, so
                                                // the account is flagged and no order is recorded.
                                                Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                Map<String, Object> lastOnline = new HashMap<>();
                                                lastOnline.put("/coincount",-1);
                                                lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                lastOnline.put("/lastordertime",purchase.getPurchaseTime());
                                                lastOnline.put("/useronay","0");
                                                lastOnline.put("/userdurum","0");
                                                rf.updateChildren(lastOnline);
                                            }
                                        }
                                        catch (JSONException e) {
                                            e.printStackTrace();

                                        }


                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {


                                    }
                                }){
                                    @Override
                                    protected Map<String, String> getParams()
                                    {
                                        Map<String, String>  params = new HashMap<>();
                                        params.put("productId", "buy100kredi");
                                        params.put("token", purchase.getPurchaseToken());
                                        return params;
                                    }

                                };
                                queue.add(sr);
                            }
                            else if(purchase.getSku().equals("buy50kredi") ){

                                // The 50 pack's verification request, the last SKU checked. A SKU
                                // that matches none of the five strings is consumed but gets no
                                // request.
                                RequestQueue queue = Volley.newRequestQueue(kredisatis.this);
                                String url2        = "https://www.payment-check.example/satis/onay2.php";

                                StringRequest sr   = new StringRequest(Request.Method.POST,url2, new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {

                                        Log.d("ResponseSatis", response);
                                        try {
                                            JSONObject obj = new JSONObject(response);
                                            String status = obj.getString("status");

                                            if(status.equals("true")){

                                                Firebase userbul = new Firebase("https://app-database.example/users/");
                                                userbul.child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                                        if(dataSnapshot.exists()){
                                                            Log.d("Dataaa","evet var");
                                                            User user = dataSnapshot.getValue(User.class);
                                                            if(user.getUserdurum().equals("1")){


                                                                if(String.valueOf(purchase.getOrderId()).startsWith("GPA")){

                                                                    Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                                    Map<String, Object> lastOnline = new HashMap<>();
                                                                    // For example, 10 + 50 + kampanya50 of 5 = 65.
                                                                    lastOnline.put("/coincount", user.getCoincount() + 50 + getIntent().getLongExtra("kampanya50",0));
                                                                    lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                                    // Unlike the other credit branches, the purchase
                                                                    // time here is written as a long rather than a
                                                                    // string.
                                                                    lastOnline.put("/lastordertime", purchase.getPurchaseTime());
                                                                    rf.updateChildren(lastOnline);

                                                                    Firebase rf2 = new Firebase("https://app-database.example/orders/");
                                                                    // Records the 50 pack order with the tutar50 amount
                                                                    // string.
                                                                    Order order = new Order(String.valueOf(purchase.getOrderId()),AppController.getInstance().userid,user.getUserlastname(),purchase.getPurchaseTime(),purchase.getSku(),getIntent().getStringExtra("tutar50"));
                                                                    rf2.child(rf2.push().getKey()).setValue(order);



                                                                    Toast toast = Toast.makeText(kredisatis.this, "50 krediniz bakiyenize eklenmiştir!!", Toast.LENGTH_LONG);
                                                                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                                                    ((TextView)((LinearLayout)toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));

                                                                    View view = toast.getView();

                                                                    view.setBackgroundResource(R.drawable.dialog_bg);
                                                                    view.setPadding(20, 20, 20, 20);

                                                                    toast.show();

                                                                    CountDownTimer countDownTimer = new  CountDownTimer(1000,1000) {
                                                                        public void onFinish() {
                                                                            Intent intent1 = new Intent();
                                                                            setResult(RESULT_OK, intent1);
                                                                            finish();

                                                                        }
                                                                        @Override
                                                                        public void onTick(long millisUntilFinished) {

                                                                        }
                                                                    };
                                                                    countDownTimer.start();

                                                                }
                                                                else{

                                                                    Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                                    Map<String, Object> lastOnline = new HashMap<>();
                                                                    // A 50 pack order id without the "GPA" prefix gets
                                                                    // the same -1 and "0" writes as the other packs.
                                                                    lastOnline.put("/coincount", -1);
                                                                    lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                                    lastOnline.put("/lastordertime", purchase.getPurchaseTime());
                                                                    lastOnline.put("/useronay", "0");
                                                                    lastOnline.put("/userdurum", "0");
                                                                    rf.updateChildren(lastOnline);

                                                                    Firebase rf2 = new Firebase("https://app-database.example/orders/");
                                                                    Order order = new Order(String.valueOf(purchase.getOrderId()),AppController.getInstance().userid,user.getUserlastname(),purchase.getPurchaseTime(),purchase.getSku(),getIntent().getStringExtra("tutar50"));
                                                                    rf2.child(rf2.push().getKey()).setValue(order);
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

                                                    }
                                                });



                                            }
                                            else{
                                                // The server rejected the 50 pack token: the account
                                                // is flagged directly and no order record is
                                                // written.
                                                Firebase rf = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                Map<String, Object> lastOnline = new HashMap<>();
                                                lastOnline.put("/coincount",-1);
                                                lastOnline.put("/lastorder", String.valueOf(purchase.getOrderId()));
                                                lastOnline.put("/lastordertime",purchase.getPurchaseTime());
                                                lastOnline.put("/useronay","0");
                                                lastOnline.put("/userdurum","0");
                                                rf.updateChildren(lastOnline);
                                            }
                                        }
                                        catch (JSONException e) {
                                            e.printStackTrace();

                                        }


                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {


                                    }
                                }){
                                    @Override
                                    protected Map<String, String> getParams()
                                    {
                                        Map<String, String>  params = new HashMap<>();

                                        // Sends the fixed SKU string with the token, so the server
                                        // checks the token against this exact product.
                                        params.put("productId", "buy50kredi");
                                        params.put("token", purchase.getPurchaseToken());
                                        return params;
                                    }

                                };
                                queue.add(sr);
                            }

                        }
                        // This runs after the SKU branches for every consume result, OK or not,
                        // and before the Volley reply arrives. A new purchase can therefore start
                        // while verification is still pending.
                        kredisatis.this.btnclick = 0;
                    }
                });
            }
        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            // The user closed the purchase screen, so the counter is reset and the buttons can
            // start a flow again.
            billingCanceled();
        } else {
            // Every other result (errors, or OK with a null list) is handled the same way as a
            // cancel.
            billingCanceled();
        }
    }
    /**
     * Clears the shared gate so the next button release launches a purchase flow.
     */
    private void billingCanceled() {
        btnclick = 0;
    }
    /**
     * Sets all five pack buttons to the same enabled state. Passing true enables them all and
     * false disables them all. It is called only from the billing connection callbacks.
     */
    public void enableOrDisableButtons(Boolean set){
        if(set){
            btn_50kredial.setEnabled(true);
            btn_100kredial.setEnabled(true);
            btn_250kredial.setEnabled(true);
            btn_500kredial.setEnabled(true);
            btn_1000kredial.setEnabled(true);
        }
        else{
            btn_50kredial.setEnabled(false);
            btn_100kredial.setEnabled(false);
            btn_250kredial.setEnabled(false);
            btn_500kredial.setEnabled(false);
            btn_1000kredial.setEnabled(false);
        }


    }
    /**
     * Back always returns RESULT_OK with an empty intent, the same result the credit path sends,
     * so the caller cannot tell whether a purchase happened from the result code alone.
     */
    @Override
    public void onBackPressed() {


            Intent i = new Intent();
            setResult(RESULT_OK, i);
            finish();


    }

}
