/*
 * Runs a phone-number check screen in steps. The user first picks an entry on the ulkesec screen,
 * and its returned code, label and image index fill the top fields and reveal the number input.
 * The send button then starts Firebase phone verification with the code and number joined.
 * Firebase replies through mCallbacks, which either signs in at once or stores the verification id
 * and reveals the code input, where the verify button turns the typed code into a credential. A
 * successful sign-in reads the user record, writes the phone number to a second tree, adds a bonus
 * from the api node to the coin count and closes the screen.
 */
package com.raldalin.likesun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One activity holds every widget reference and all verification state. The click listeners and
 * Firebase callbacks read these fields directly, so all of them must be assigned in onCreate
 * before any click or callback can arrive.
 */
public class activation extends AppCompatActivity {
    /**
     * Pick, send and verify buttons. Send is turned off as soon as a request goes out and is
     * turned back on only in onVerificationFailed.
     */
    Button btn_ulkesec,btn_gonder,btn_verify;
    /**
     * et_ulkekodu only shows the picked code plus its label and is kept disabled. et_phonenumber
     * and et_verifycode are the two fields the user types into.
     */
    EditText et_ulkekodu,et_phonenumber,et_verifycode;
    /**
     * tv_ulkekodu holds the dial code alone, for example "+90". The send button tests it and puts
     * it in front of the number. The other text views are labels.
     */
    TextView tv_ulkekodu,tv_telefonkodyazi,tv_dogrulamakodyazi,tv_ustyazi,tv_bilgiyazi;
    ImageView img_ulke;
    /**
     * Font loaded once from assets in onCreate and applied to every widget. createFromAsset throws
     * at start if the asset path is missing.
     */
    Typeface tf2;
    /**
     * Log tag shared by the verification and sign-in log lines.
     */
    private static final String TAG = "PhoneAuthActivity";
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_CODE_SENT = 2;
    private static final int STATE_VERIFY_FAILED = 3;
    private static final int STATE_VERIFY_SUCCESS = 4;
    private static final int STATE_SIGNIN_FAILED = 5;
    private static final int STATE_SIGNIN_SUCCESS = 6;
    /**
     * Set true right after verifyPhoneNumber is requested. It goes back to false in
     * onVerificationCompleted or onVerificationFailed. onCodeSent leaves it true, because the
     * request stays open until a credential is checked.
     */
    private boolean mVerificationInProgress = false;
    /**
     * Id delivered by onCodeSent and paired with the typed code in verifyPhoneNumberWithCode, so
     * it must be set before btn_verify is pressed. The flow ensures this by making that button
     * visible only inside onCodeSent, after this field is assigned.
     */
    private String mVerificationId;
    /**
     * Token from onCodeSent that Firebase issues for asking to resend a code to the same number.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Firebase Auth instance, fetched in onCreate after the click listeners are set. It is read
     * only from sign-in, which cannot run before onCreate returns.
     */
    private FirebaseAuth mAuth;
    /**
     * Handlers passed to verifyPhoneNumber, one method per outcome. They are built at the end of
     * onCreate. That order works because the send button cannot be clicked until onCreate has
     * returned.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * Builds the screen in three stages. It binds and styles the widgets, hides everything past
     * the pick step, then wires the three buttons and the Firebase callbacks. When the activity is
     * recreated, the saved bundle is handed to onRestoreInstanceState right after the layout is
     * set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
        // The cast types must match the widgets declared in activity_activation. A mismatch throws
        // ClassCastException as the screen starts.
        et_ulkekodu = (EditText) findViewById(R.id.editText4);
        et_phonenumber = (EditText) findViewById(R.id.editText2);
        et_verifycode = (EditText) findViewById(R.id.editText3);
        btn_ulkesec = (Button) findViewById(R.id.button13);
        btn_gonder = (Button) findViewById(R.id.button10);
        btn_verify =(Button) findViewById(R.id.button11);
        tv_ulkekodu =(TextView)findViewById(R.id.textView17);
        tv_telefonkodyazi=(TextView)findViewById(R.id.textView13);
        tv_dogrulamakodyazi=(TextView)findViewById(R.id.textView14);
        tv_ustyazi=(TextView)findViewById(R.id.textView11);
        tv_bilgiyazi=(TextView)findViewById(R.id.textView16);
        img_ulke=(ImageView)findViewById(R.id.imageView14);
        tf2= Typeface.createFromAsset(getAssets(), "fonts/hlight.otf");
        et_ulkekodu.setTypeface(tf2);
        et_phonenumber.setTypeface(tf2);
        et_verifycode.setTypeface(tf2);
        btn_ulkesec.setTypeface(tf2);
        btn_gonder.setTypeface(tf2);
        btn_verify.setTypeface(tf2);
        tv_ulkekodu.setTypeface(tf2);
        tv_telefonkodyazi.setTypeface(tf2);
        tv_dogrulamakodyazi.setTypeface(tf2);
        tv_ustyazi.setTypeface(tf2);
        tv_bilgiyazi.setTypeface(tf2);
        // Start state: only the pick button and the disabled code field are usable. The number,
        // send, code and verify widgets and the image stay hidden until a pick result and then
        // onCodeSent reveal them in turn. INVISIBLE rather than GONE keeps their space, so the
        // layout does not shift when they appear.
        tv_telefonkodyazi.setVisibility(View.INVISIBLE);
        et_phonenumber.setVisibility(View.INVISIBLE);
        btn_gonder.setVisibility(View.INVISIBLE);
        tv_dogrulamakodyazi.setVisibility(View.INVISIBLE);
        et_verifycode.setVisibility(View.INVISIBLE);
        btn_verify.setVisibility(View.INVISIBLE);
        img_ulke.setVisibility(View.INVISIBLE);
        // Disabled so the field only shows what onActivityResult writes into it.
        et_ulkekodu.setEnabled(false);
        // Picking again resets the screen to its start state before opening ulkesec. A number or
        // code entered for the previous pick stays hidden until the new result arrives.
        btn_ulkesec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_telefonkodyazi.setVisibility(View.INVISIBLE);
                et_phonenumber.setVisibility(View.INVISIBLE);
                btn_gonder.setVisibility(View.INVISIBLE);
                tv_dogrulamakodyazi.setVisibility(View.INVISIBLE);
                et_verifycode.setVisibility(View.INVISIBLE);
                btn_verify.setVisibility(View.INVISIBLE);
                img_ulke.setVisibility(View.INVISIBLE);
                et_ulkekodu.setEnabled(false);
                // Request code 1 is the value onActivityResult checks to recognise this result, so
                // changing one means changing the other.
                Intent i=new Intent(activation.this,ulkesec.class);
                startActivityForResult(i,1);
            }
        });
        // Checks and sends the number. Only the "+90" code gets checks, and the leading-zero test
        // runs before the length test. For example, "05321234567" is stopped by the zero check.
        // "53212345678", with 11 characters, is stopped by the length check. "5321234567" is sent
        // as "+905321234567". An empty or shorter number passes both checks and is sent as typed.
        btn_gonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numara=et_phonenumber.getText().toString();
                if(tv_ulkekodu.getText().toString().equals("+90")){
                    if(numara.startsWith("0")==true){
                        // Styled toast: the message is centred and white, with the dialog_bg
                        // background and 20 px padding. The casts assume the toast's default view
                        // is a LinearLayout whose first child is the message TextView. The same
                        // block repeats for every styled toast on this screen.
                        Toast toast=Toast.makeText(activation.this,"Telefon numaranız 0 ile başlamamalıdır!",Toast.LENGTH_LONG);
                        ((TextView)((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                        ((TextView)((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                        View view=toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20,20,20,20);
                        toast.show();
                    }
                    else if(numara.length()>10){
                        Toast toast=Toast.makeText(activation.this,"Telefon numaranız 10 haneden büyük olamaz!",Toast.LENGTH_LONG);
                        ((TextView)((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                        ((TextView)((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                        View view=toast.getView();
                        view.setBackgroundResource(R.drawable.dialog_bg);
                        view.setPadding(20,20,20,20);
                        toast.show();
                    }
                    else {
                        // Hides the soft keyboard, then starts verification with the code and
                        // number joined with no separator.
                        activation.hideKeyboard(activation.this);
                        startPhoneNumberVerification(tv_ulkekodu.getText().toString() + et_phonenumber.getText().toString());
                        // Turned off right after the request so a second tap cannot start a
                        // parallel verification. Only onVerificationFailed turns it back on.
                        btn_gonder.setEnabled(false);
                    }
                }
                else{
                    // Codes other than "+90" skip every local check. Firebase's own parsing is
                    // then the only test, and a rejected number comes back through
                    // onVerificationFailed.
                    activation.hideKeyboard(activation.this);
                    startPhoneNumberVerification(tv_ulkekodu.getText().toString() + et_phonenumber.getText().toString());
                    btn_gonder.setEnabled(false);
                }
            }
        });
        // The only local check is that the code is not empty. Length and digits are judged by
        // Firebase when the credential is used.
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dogrulamakodu=et_verifycode.getText().toString();
                if (TextUtils.isEmpty(dogrulamakodu)) {
                    et_verifycode.setError("Boş Geçilemez!");
                    return;
                }

                // A wrong code comes back as a failed sign-in task and is handled in the failure
                // branch of signInWithPhoneAuthCredential.
                verifyPhoneNumberWithCode(mVerificationId, dogrulamakodu);
            }
        });

        mAuth = FirebaseAuth.getInstance();
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Called when Firebase verifies the number without the user typing a code, by instant
            // verification or automatic SMS retrieval. The credential goes straight to sign-in, so
            // btn_verify may never be pressed on this path.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.d(TAG, "onVerificationCompleted:" + credential);
                mVerificationInProgress = false;
                signInWithPhoneAuthCredential(credential);
            }

            // Clears the in-progress flag and turns send back on so the user can correct the
            // number and retry. A malformed number puts an error on the number field, and a quota
            // error shows a short toast. Any other exception is only logged.
            @Override
            public void onVerificationFailed(FirebaseException e) {
                Log.w(TAG, "onVerificationFailed", e);
                mVerificationInProgress = false;
                btn_gonder.setEnabled(true);
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    et_phonenumber.setError("Invalid phone number.");
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Toast.makeText(activation.this, "Kota doldu!.",Toast.LENGTH_SHORT).show();
                }
            }

            // Stores the id and resend token, then reveals the code step. It also locks the number
            // field, because sign-in later reads that field's text again to build the stored phone
            // number.
            @Override
            public void onCodeSent(String verificationId,PhoneAuthProvider.ForceResendingToken token) {
                Log.d(TAG, "onCodeSent:" + verificationId);
                mVerificationId = verificationId;
                mResendToken = token;
                tv_dogrulamakodyazi.setVisibility(View.VISIBLE);
                et_verifycode.setVisibility(View.VISIBLE);
                btn_verify.setVisibility(View.VISIBLE);
                et_phonenumber.setEnabled(false);
                Toast toast=Toast.makeText(activation.this, "Sms ile gelen doğrulama kodunu giriniz...",Toast.LENGTH_LONG);
                ((TextView)((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                ((TextView)((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                View view=toast.getView();
                view.setBackgroundResource(R.drawable.dialog_bg);
                view.setPadding(20,20,20,20);
                toast.show();

            }
        };
    }
    /**
     * Signs in with a credential from either path, auto-verification or a typed code. The listener
     * is tied to this activity, so it is dropped if the activity stops before the task ends. On
     * success it looks up the record keyed by AppController's userid, not by the signed-in
     * Firebase user.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInWithCredential:success");
                            task.getResult().getUser();
                            // Reference to the users tree. The read below is a one-shot read, so
                            // later changes to the record do not fire it again.
                            Firebase ref = new Firebase("https://app-database.example/users/");
                            ref.child(AppController.getInstance().userid).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    // Everything below runs only when the record exists. A missing
                                    // record gets no message, no write and no finish, so the
                                    // screen stays open on the code step.
                                    if (dataSnapshot.exists()) {
                                        Log.d("Dataaa", "evet var");
                                        // getValue maps the snapshot onto User. userbilgi is final
                                        // because both the update here and the nested api listener
                                        // read it.
                                        final User userbilgi = dataSnapshot.getValue(User.class);
                                        // Target record in the userswithphone tree under the same
                                        // userid. The leading slashes make each key a path
                                        // relative to bilgiref. updateChildren changes only those
                                        // two children and leaves any others there untouched.
                                        final Firebase bilgiref = new Firebase("https://app-database.example/userswithphone/" + AppController.getInstance().userid);
                                        Map<String, Object> telefonbilgi = new HashMap<>();
                                        // The phone number is rebuilt from the widgets at this
                                        // moment. For example, "+90" and "5321234567" give
                                        // "+905321234567". This matches what was sent only while
                                        // both widgets are unchanged since the request.
                                        telefonbilgi.put("/phonenumber", tv_ulkekodu.getText().toString()+ et_phonenumber.getText().toString());
                                        telefonbilgi.put("/instagram", userbilgi.getUserlastname());
                                        bilgiref.updateChildren(telefonbilgi);

                                        // Second one-shot read, of the api node, to get the bonus
                                        // amount. The coin update waits inside this listener, so
                                        // the toast and finish() below do not wait for it.
                                        Firebase apiref2 = new Firebase("https://app-database.example/api");
                                        apiref2.addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot dataSnapshot) {
                                                // Api2 is mapped from the whole api node. Its
                                                // getStarhediye value is the amount added to the
                                                // coin count.
                                                Api2 apibilgi = dataSnapshot.getValue(Api2.class);
                                                // coinref is the same users record that was read
                                                // above, so the write replaces the count as it stood
                                                // at that read.
                                                Firebase coinref = new Firebase("https://app-database.example/users/" + AppController.getInstance().userid);
                                                Map<String, Object> coin = new HashMap<>();
                                                // coincount becomes the User's count plus the api
                                                // node's getStarhediye value. For numeric values, 40
                                                // and 15 give 55.
                                                coin.put("/coincount", userbilgi.getCoincount() + apibilgi.getStarhediye());
                                                // giverating is written as the string "1" in the
                                                // same updateChildren call, so Firebase applies both
                                                // children together.
                                                coin.put("/giverating", "1");
                                                Log.d("coin", String.valueOf(userbilgi.getCoincount()));
                                                coinref.updateChildren(coin);}

                                            @Override
                                            public void onCancelled(FirebaseError firebaseError) {}
                                        });

                                        // This toast and finish() run as soon as the phone-number
                                        // write is queued and the api read has started. Neither
                                        // waits for the server to confirm a write.
                                        Toast toast=Toast.makeText(activation.this, "Telefon numaranız sisteme kaydedilmiştir.\n\n15 Krediniz bakiyenize eklenmiştir...",Toast.LENGTH_LONG);
                                        ((TextView)((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                                        ((TextView)((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                                        View view=toast.getView();
                                        view.setBackgroundResource(R.drawable.dialog_bg);
                                        view.setPadding(20,20,20,20);
                                        toast.show();
                                        // Closes the screen without calling setResult, so a caller
                                        // that used startActivityForResult receives
                                        // RESULT_CANCELED.
                                        finish();
                                    }
                                }

                                @Override
                                public void onCancelled(FirebaseError firebaseError) {}
                            });

                        } else {
                            // A failed sign-in leaves send turned off and the code step visible,
                            // so the user can retype the code. Only an invalid-credential failure
                            // marks the code field. Other failures are only logged.
                            Log.w(TAG, "signInWithCredential:failure", task.getException());

                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                et_verifycode.setError("Hatalı kod!");
                            }
                        }
                    }
                });
    }
    /**
     * Builds a credential from the stored id and the typed code. It feeds the same sign-in path
     * that auto-verification uses.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * Asks Firebase to send an SMS to the full number, with a 60-second auto-retrieval timeout.
     * Passing the activity ties the callbacks to its lifecycle. Results arrive later on the main
     * thread through mCallbacks, so setting the flag after the call still comes before any
     * callback runs.
     */
    private void startPhoneNumberVerification(String phoneNumber) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,
                60,
                TimeUnit.SECONDS,
                this,
                mCallbacks
        );
        mVerificationInProgress = true;
    }


    /**
     * Handles the ulkesec result only for request code 1 with RESULT_OK. A cancelled pick leaves
     * the start state that the pick button already set. The result carries three extras: the code,
     * a label and an integer image index.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("burayageldimi","geldiii");
        if(requestCode == 1){
            if(resultCode == Activity.RESULT_OK){

                // The code and label are shown together, separated by two spaces. tv_ulkekodu gets
                // the code alone, because that text is put in front of the number and tested on
                // send. secilenkod must be present, since equals is called on it below.
                et_ulkekodu.setText(data.getStringExtra("secilenkod")+"  "+data.getStringExtra("secilenulke"));
                tv_ulkekodu.setText(data.getStringExtra("secilenkod"));
                // A missing secilenresim extra defaults to 0, which loads the index-0 image in
                // ulkeresimgetir.
                ulkeresimgetir(data.getIntExtra("secilenresim",0));

                // Only for "+90", a long hint toast is shown. Its wording covers the same
                // leading-zero rule the send button enforces.
                if(data.getStringExtra("secilenkod").equals("+90")==true){
                    Toast toast=Toast.makeText(this,"Başında '0' olmadan numaranızı giriniz.\n\n Örnek:532*******",Toast.LENGTH_LONG);
                    ((TextView)((LinearLayout) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                    ((TextView)((LinearLayout) toast.getView()).getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    View view=toast.getView();
                    view.setBackgroundResource(R.drawable.dialog_bg);
                    view.setPadding(20,20,20,20);
                    toast.show();
                }

                // Reveals the number step. The code step stays hidden until onCodeSent.
                tv_telefonkodyazi.setVisibility(View.VISIBLE);
                et_phonenumber.setVisibility(View.VISIBLE);
                img_ulke.setVisibility(View.VISIBLE);
                btn_gonder.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Static, so any activity can call it with itself as the argument. hideSoftInputFromWindow
     * needs a window token, which is taken from the focused view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 asks for the keyboard to be hidden however it was shown.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Maps the image index from the pick result to a drawable and loads it with Picasso into
     * img_ulke, resized to 100 by 65 pixels. Indexes 0 to 224 each have a branch. Any other value
     * matches none and leaves img_ulke showing whatever it had before.
     */
    public void ulkeresimgetir(int resimid){
        // Index 0 is also what a missing extra yields, so this branch doubles as the fallback.
        if(resimid==0) {
            Picasso.with(this).load(R.drawable.asm).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==1){
            Picasso.with(this).load(R.drawable.aia).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==2){
            Picasso.with(this).load(R.drawable.bhs).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==3){
            Picasso.with(this).load(R.drawable.brb).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==4){
            Picasso.with(this).load(R.drawable.bmu).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==5){
            Picasso.with(this).load(R.drawable.vgb).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==6){
            Picasso.with(this).load(R.drawable.can).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==7){
            Picasso.with(this).load(R.drawable.cym).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==8){
            Picasso.with(this).load(R.drawable.dma).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==9){
            Picasso.with(this).load(R.drawable.dom).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==10){
            Picasso.with(this).load(R.drawable.gum).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==11){
            Picasso.with(this).load(R.drawable.jam).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==12){
            Picasso.with(this).load(R.drawable.msr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==13){
            Picasso.with(this).load(R.drawable.mnp).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==14){
            Picasso.with(this).load(R.drawable.pri).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==15){
            Picasso.with(this).load(R.drawable.kna).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==16){
            Picasso.with(this).load(R.drawable.lca).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==17){
            Picasso.with(this).load(R.drawable.maf).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==18){
            Picasso.with(this).load(R.drawable.vct).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==19){
            Picasso.with(this).load(R.drawable.tto).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==20){
            // An index only matches the picked entry if the sending screen numbers its entries in
            // this same order. Reordering a branch changes which image a pick shows.
            Picasso.with(this).load(R.drawable.usa).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==21){
            Picasso.with(this).load(R.drawable.kaz).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==22){
            Picasso.with(this).load(R.drawable.rus).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==23){
            Picasso.with(this).load(R.drawable.egy).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==24){
            Picasso.with(this).load(R.drawable.zaf).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==25){
            Picasso.with(this).load(R.drawable.grc).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==26){
            Picasso.with(this).load(R.drawable.nld).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==27){
            Picasso.with(this).load(R.drawable.bel).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==28){
            Picasso.with(this).load(R.drawable.fra).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==29){
            Picasso.with(this).load(R.drawable.esp).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==30){
            Picasso.with(this).load(R.drawable.hun).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==31){
            Picasso.with(this).load(R.drawable.ita).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==32){
            Picasso.with(this).load(R.drawable.vat).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==33){
            Picasso.with(this).load(R.drawable.rou).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==34){
            Picasso.with(this).load(R.drawable.che).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==35){
            Picasso.with(this).load(R.drawable.aut).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==36){
            Picasso.with(this).load(R.drawable.imn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==37){
            Picasso.with(this).load(R.drawable.gbr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==38){
            Picasso.with(this).load(R.drawable.dnk).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==39){
            Picasso.with(this).load(R.drawable.swe).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==40){
            Picasso.with(this).load(R.drawable.nor).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==41){
            Picasso.with(this).load(R.drawable.pol).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==42){
            Picasso.with(this).load(R.drawable.deu).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==43){
            Picasso.with(this).load(R.drawable.per).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==44){
            Picasso.with(this).load(R.drawable.mex).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==45){
            Picasso.with(this).load(R.drawable.cub).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==46){
            Picasso.with(this).load(R.drawable.arg).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==47){
            Picasso.with(this).load(R.drawable.bra).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==48){
            Picasso.with(this).load(R.drawable.chl).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==49){
            Picasso.with(this).load(R.drawable.col).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==50){
            Picasso.with(this).load(R.drawable.ven).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==51){
            Picasso.with(this).load(R.drawable.mys).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==52){
            Picasso.with(this).load(R.drawable.aus).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==53){
            Picasso.with(this).load(R.drawable.idn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==54){
            Picasso.with(this).load(R.drawable.phl).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==55){
            Picasso.with(this).load(R.drawable.nzl).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==56){
            Picasso.with(this).load(R.drawable.sgp).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==57){
            Picasso.with(this).load(R.drawable.tha).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==58){
            Picasso.with(this).load(R.drawable.jpn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==59){
            Picasso.with(this).load(R.drawable.kor).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==60){
            Picasso.with(this).load(R.drawable.vnm).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==61){
            Picasso.with(this).load(R.drawable.chn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==62){
            // Every branch differs only in the drawable id. The resize and target are the same
            // throughout, so a size change has to be made in each branch.
            Picasso.with(this).load(R.drawable.tur).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==63){
            Picasso.with(this).load(R.drawable.ind).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==64){
            Picasso.with(this).load(R.drawable.pak).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==65){
            Picasso.with(this).load(R.drawable.afg).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==66){
            Picasso.with(this).load(R.drawable.lka).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==67){
            Picasso.with(this).load(R.drawable.mmr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==68){
            Picasso.with(this).load(R.drawable.irn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==69){
            Picasso.with(this).load(R.drawable.ssd).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==70){
            Picasso.with(this).load(R.drawable.mar).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==71){
            Picasso.with(this).load(R.drawable.esh).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==72){
            Picasso.with(this).load(R.drawable.dza).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==73){
            Picasso.with(this).load(R.drawable.tun).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==74){
            Picasso.with(this).load(R.drawable.lby).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==75){
            Picasso.with(this).load(R.drawable.gmb).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==76){
            Picasso.with(this).load(R.drawable.sen).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==77){
            Picasso.with(this).load(R.drawable.mrt).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==78){
            Picasso.with(this).load(R.drawable.mli).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==79){
            Picasso.with(this).load(R.drawable.gin).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==80){
            Picasso.with(this).load(R.drawable.civ).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==81){
            Picasso.with(this).load(R.drawable.bfa).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==82){
            Picasso.with(this).load(R.drawable.ner).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==83){
            Picasso.with(this).load(R.drawable.tgo).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==84){
            Picasso.with(this).load(R.drawable.ben).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==85){
            Picasso.with(this).load(R.drawable.mus).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==86){
            Picasso.with(this).load(R.drawable.lbr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==87){
            Picasso.with(this).load(R.drawable.sle).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==88){
            Picasso.with(this).load(R.drawable.gha).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==89){
            Picasso.with(this).load(R.drawable.nga).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==90){
            Picasso.with(this).load(R.drawable.caf).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==91){
            Picasso.with(this).load(R.drawable.cmr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==92){
            Picasso.with(this).load(R.drawable.cpv).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==93){
            Picasso.with(this).load(R.drawable.stp).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==94){
            Picasso.with(this).load(R.drawable.gnq).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==95){
            Picasso.with(this).load(R.drawable.gab).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==96){
            Picasso.with(this).load(R.drawable.cog).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==97){
            Picasso.with(this).load(R.drawable.cod).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==98){
            Picasso.with(this).load(R.drawable.ago).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==99){
            Picasso.with(this).load(R.drawable.gnb).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==100){
            Picasso.with(this).load(R.drawable.syc).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==101){
            Picasso.with(this).load(R.drawable.sdn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==102){
            // Picasso loads the resource off the main thread and sets it on img_ulke when done. A
            // new load into the same view cancels an older pending one, so quick re-picks show the
            // latest image.
            Picasso.with(this).load(R.drawable.rwa).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==103){
            Picasso.with(this).load(R.drawable.eth).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==104){
            Picasso.with(this).load(R.drawable.som).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==105){
            Picasso.with(this).load(R.drawable.dji).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==106){
            Picasso.with(this).load(R.drawable.ken).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==107){
            Picasso.with(this).load(R.drawable.tza).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==108){
            Picasso.with(this).load(R.drawable.uga).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==109){
            Picasso.with(this).load(R.drawable.bdi).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==110){
            Picasso.with(this).load(R.drawable.moz).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==111){
            Picasso.with(this).load(R.drawable.zmb).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==112){
            Picasso.with(this).load(R.drawable.mdg).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==113){
            Picasso.with(this).load(R.drawable.reu).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==114){
            Picasso.with(this).load(R.drawable.zwe).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==115){
            Picasso.with(this).load(R.drawable.nam).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==116){
            Picasso.with(this).load(R.drawable.mwi).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==117){
            Picasso.with(this).load(R.drawable.lso).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==118){
            Picasso.with(this).load(R.drawable.bwa).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==119){
            Picasso.with(this).load(R.drawable.swz).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==120){
            Picasso.with(this).load(R.drawable.com).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==121){
            Picasso.with(this).load(R.drawable.shn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==122){
            Picasso.with(this).load(R.drawable.eri).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==123){
            Picasso.with(this).load(R.drawable.abw).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==124){
            Picasso.with(this).load(R.drawable.fro).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==125){
            Picasso.with(this).load(R.drawable.grl).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==126){
            Picasso.with(this).load(R.drawable.gib).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==127){
            Picasso.with(this).load(R.drawable.prt).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==128){
            // resize takes pixels, not dp. The decoded size is fixed at 100 by 65, while the
            // on-screen size depends on the ImageView's layout.
            Picasso.with(this).load(R.drawable.lux).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==129){
            Picasso.with(this).load(R.drawable.irl).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==130){
            Picasso.with(this).load(R.drawable.isl).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==131){
            Picasso.with(this).load(R.drawable.alb).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==132){
            Picasso.with(this).load(R.drawable.mlt).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==133){
            Picasso.with(this).load(R.drawable.cyp).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==134){
            Picasso.with(this).load(R.drawable.fin).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==135){
            Picasso.with(this).load(R.drawable.bgr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==136){
            Picasso.with(this).load(R.drawable.ltu).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==137){
            Picasso.with(this).load(R.drawable.lva).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==138){
            Picasso.with(this).load(R.drawable.est).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==139){
            Picasso.with(this).load(R.drawable.mda).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==140){
            Picasso.with(this).load(R.drawable.arm).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==141){
            Picasso.with(this).load(R.drawable.blr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==142){
            Picasso.with(this).load(R.drawable.and).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==143){
            Picasso.with(this).load(R.drawable.mco).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==144){
            Picasso.with(this).load(R.drawable.smr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==145){
            Picasso.with(this).load(R.drawable.ukr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==146){
            // A missing drawable here fails at compile time, because each branch refers to a
            // generated R.drawable field.
            Picasso.with(this).load(R.drawable.xkx).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==147){
            Picasso.with(this).load(R.drawable.srb).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==148){
            Picasso.with(this).load(R.drawable.mne).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==149){
            Picasso.with(this).load(R.drawable.hrv).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==150){
            Picasso.with(this).load(R.drawable.svn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==151){
            Picasso.with(this).load(R.drawable.bih).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==152){
            Picasso.with(this).load(R.drawable.mkd).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==153){
            Picasso.with(this).load(R.drawable.cze).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==154){
            Picasso.with(this).load(R.drawable.svk).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==155){
            Picasso.with(this).load(R.drawable.lie).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==156){
            Picasso.with(this).load(R.drawable.flk).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==157){
            Picasso.with(this).load(R.drawable.blz).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==158){
            Picasso.with(this).load(R.drawable.gtm).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==159){
            Picasso.with(this).load(R.drawable.slv).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==160){
            Picasso.with(this).load(R.drawable.hnd).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==161){
            Picasso.with(this).load(R.drawable.nic).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==162){
            Picasso.with(this).load(R.drawable.cri).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==163){
            Picasso.with(this).load(R.drawable.pan).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==164){
            Picasso.with(this).load(R.drawable.spm).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==165){
            Picasso.with(this).load(R.drawable.hti).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==166){
            Picasso.with(this).load(R.drawable.glp).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==167){
            Picasso.with(this).load(R.drawable.blm).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==168){
            Picasso.with(this).load(R.drawable.bol).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==169){
            Picasso.with(this).load(R.drawable.guy).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==170){
            Picasso.with(this).load(R.drawable.ecu).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==171){
            Picasso.with(this).load(R.drawable.pry).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==172){
            Picasso.with(this).load(R.drawable.sur).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==173){
            Picasso.with(this).load(R.drawable.ury).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==174){
            Picasso.with(this).load(R.drawable.cuw).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==175){
            Picasso.with(this).load(R.drawable.tls).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==176){
            Picasso.with(this).load(R.drawable.ata).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==177){
            Picasso.with(this).load(R.drawable.nfk).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==178){
            Picasso.with(this).load(R.drawable.brn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==179){
            Picasso.with(this).load(R.drawable.nru).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==180){
            // Branches are checked in order until one matches. A high index, such as 180 here, is
            // compared against every earlier value first.
            Picasso.with(this).load(R.drawable.png).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==181){
            Picasso.with(this).load(R.drawable.slb).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==182){
            Picasso.with(this).load(R.drawable.vut).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==183){
            Picasso.with(this).load(R.drawable.fji).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==184){
            Picasso.with(this).load(R.drawable.plw).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==185){
            Picasso.with(this).load(R.drawable.cok).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==186){
            Picasso.with(this).load(R.drawable.niu).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==187){
            Picasso.with(this).load(R.drawable.wsm).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==188){
            Picasso.with(this).load(R.drawable.kir).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==189){
            Picasso.with(this).load(R.drawable.ncl).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==190){
            Picasso.with(this).load(R.drawable.tuv).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==191){
            Picasso.with(this).load(R.drawable.pyf).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==192){
            Picasso.with(this).load(R.drawable.tkl).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==193){
            Picasso.with(this).load(R.drawable.fsm).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==194){
            Picasso.with(this).load(R.drawable.mhl).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==195){
            Picasso.with(this).load(R.drawable.prk).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==196){
            Picasso.with(this).load(R.drawable.hkg).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==197){
            Picasso.with(this).load(R.drawable.mac).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==198){
            Picasso.with(this).load(R.drawable.khm).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==199){
            Picasso.with(this).load(R.drawable.lao).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==200){
            Picasso.with(this).load(R.drawable.pcn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==201){
            Picasso.with(this).load(R.drawable.bgd).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==202){
            Picasso.with(this).load(R.drawable.twn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==203){
            Picasso.with(this).load(R.drawable.mdv).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==204){
            Picasso.with(this).load(R.drawable.lbn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==205){
            Picasso.with(this).load(R.drawable.jor).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==206){
            Picasso.with(this).load(R.drawable.syr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==207){
            Picasso.with(this).load(R.drawable.irq).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==208){
            Picasso.with(this).load(R.drawable.kwt).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==209){
            Picasso.with(this).load(R.drawable.sau).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==210){
            Picasso.with(this).load(R.drawable.yem).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==211){
            Picasso.with(this).load(R.drawable.omn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==212){
            Picasso.with(this).load(R.drawable.are).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==213){
            Picasso.with(this).load(R.drawable.isr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==214){
            Picasso.with(this).load(R.drawable.bhr).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==215){
            Picasso.with(this).load(R.drawable.qat).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==216){
            Picasso.with(this).load(R.drawable.btn).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==217){
            Picasso.with(this).load(R.drawable.mng).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==218){
            Picasso.with(this).load(R.drawable.npl).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==219){
            Picasso.with(this).load(R.drawable.tjk).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==220){
            Picasso.with(this).load(R.drawable.tkm).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==221){
            Picasso.with(this).load(R.drawable.aze).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==222){
            Picasso.with(this).load(R.drawable.geo).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==223){
            Picasso.with(this).load(R.drawable.kgz).resize(100, 65).into(this.img_ulke);

        }
        else if(resimid==224){
            // Last mapped index. A new entry needs a branch for 225 with its drawable, and the
            // sending screen must send that index.
            Picasso.with(this).load(R.drawable.uzb).resize(100, 65).into(this.img_ulke);

        }
    }


}
