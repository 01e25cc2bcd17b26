/*
 * Shows an information screen that every exit closes with RESULT_CANCELED and an empty Intent. The
 * yes button, the no button, both plain buttons and back all behave the same. Its caller therefore
 * never sees RESULT_OK from it, and the image buttons only change drawables on press and release
 * before closing.
 */
package com.raldalin.likesun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class dialog_info extends Activity {

    ImageButton btn_evet,btn_hayir;
    Button btn_ust, btn_alt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_info);
        btn_evet =(ImageButton) findViewById(R.id.imageButton17);
        btn_hayir =(ImageButton) findViewById(R.id.imageButton16);

        btn_alt = (Button) findViewById(R.id.button2);
        btn_ust = (Button) findViewById(R.id.button);

        btn_evet.setOnTouchListener(new View.OnTouchListener()
        {
            // Returning true keeps the release coming to this listener. Even the yes button
            // reports RESULT_CANCELED on ACTION_UP.
            public boolean onTouch(View v, MotionEvent event){
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // PRESSED
                    btn_evet.setImageResource(R.drawable.btn_evet2);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // RELEASED
                    btn_evet.setImageResource(R.drawable.btn_evet1);
                    Intent returnIntent = new Intent();

                    setResult(RESULT_CANCELED, returnIntent);
                    finish();
                }
                return true;
            }
        });
        btn_hayir.setOnTouchListener(new View.OnTouchListener()
        {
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


        // The plain buttons close the screen just like the image buttons.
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
     * Back closes with the same cancelled result as every other exit.
     */
    public void onBackPressed()
    {

        Intent returnIntent = new Intent();


        setResult(RESULT_CANCELED, returnIntent);
        finish();

    }

}
