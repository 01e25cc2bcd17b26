/*
 * Asks the user to accept the usage terms and records the choice in the "paylas" preferences.
 * Tapping the text opens kullanimsozlesmesi on top, without expecting a result. The yes button
 * stores "evet" under sharedsozlesmedurum and returns RESULT_OK. The no button, both plain buttons
 * and back return RESULT_CANCELED without changing preferences. Image buttons swap drawables on
 * press and release, and every exit finishes with an empty Intent.
 */
package com.raldalin.likesun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class dialog_kullanim extends Activity {

    ImageButton btn_evet,btn_hayir;
    Button btn_ust, btn_alt;
    /**
     * Uses the same "paylas" file that begenigonder2 reads and writes.
     */
    SharedPreferences prefs;
    TextView tv_kullanimsozlesmesi;
    String sozlesmedurum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_kullanim);

        prefs = getSharedPreferences("paylas", Context.MODE_PRIVATE);

        sozlesmedurum = prefs.getString("sharedsozlesmedurum", "hayır");

        btn_evet =(ImageButton) findViewById(R.id.imageButton17);
        btn_hayir =(ImageButton) findViewById(R.id.imageButton16);

        btn_alt = (Button) findViewById(R.id.button2);
        btn_ust = (Button) findViewById(R.id.button);

        tv_kullanimsozlesmesi = (TextView)findViewById(R.id.textView15);

        tv_kullanimsozlesmesi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                            // Started with startActivity, not for a result, so this dialog stays
                            // underneath and keeps waiting for an answer after the terms screen
                            // closes.
                            Intent i = new Intent(dialog_kullanim.this,kullanimsozlesmesi.class);
                            startActivity(i);
                        }


        });

        btn_evet.setOnTouchListener(new View.OnTouchListener()
        {
            // Returning true consumes the touch stream so the release reaches this listener. The
            // preference is written only on ACTION_UP.
            public boolean onTouch(View v, MotionEvent event){
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // PRESSED
                    btn_evet.setImageResource(R.drawable.btn_evet2);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // RELEASED
                    btn_evet.setImageResource(R.drawable.btn_evet1);
                    // The flag is stored before the result is set. By the time the caller receives
                    // RESULT_OK, the acceptance is already saved.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("sharedsozlesmedurum", "evet");
                    editor.commit(); // Bunu kullandığımızda anlık olarak değişimi uygulunez isteğe bağlı olarak true ve false değer döndürür bunu burada kullanmayabilirdik

                    Intent returnIntent = new Intent();

                    setResult(RESULT_OK, returnIntent);
                    finish();

                }
                return true;
            }
        });
        btn_hayir.setOnTouchListener(new View.OnTouchListener()
        {
            // Declining leaves any earlier stored acceptance unchanged, because only the yes path
            // writes the key.
            public boolean onTouch(View v, MotionEvent event){
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // PRESSED
                    btn_hayir.setImageResource(R.drawable.btn_hayir2);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // RELEASED
                    btn_hayir.setImageResource(R.drawable.btn_hayir1);
                    Intent returnIntent = new Intent();

                    setResult(RESULT_CANCELED, returnIntent);
                    finish();
                }
                return true;
            }
        });


        // Both plain buttons decline without touching the preference, like the no button.
        btn_alt.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent returnIntent = new Intent();

                setResult(RESULT_CANCELED, returnIntent);
                finish();
            }

        });
        btn_ust.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent returnIntent = new Intent();

                setResult(RESULT_CANCELED, returnIntent);
                finish();
            }

        });







    }

    /**
     * Back declines the same way, leaving sharedsozlesmedurum as it was.
     */
    public void onBackPressed()
    {

        Intent returnIntent = new Intent();


        setResult(RESULT_CANCELED, returnIntent);
        finish();

    }

}
