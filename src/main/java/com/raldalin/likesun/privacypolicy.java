/*
 * Shows the privacy policy page in a WebView under a title in the app's font. The top bar is sized
 * from the device's own display metrics instead of values passed in an Intent.
 */
package com.raldalin.likesun;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class privacypolicy extends AppCompatActivity {


    WebView wv;
    TextView tv_baslik;
    Typeface tf2;
    int height1, width1;
    RelativeLayout ustbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);

        ustbar = (RelativeLayout) findViewById(R.id.ustbar);


        // The height comes from the default display, and the bar gets a twelfth of it; for
        // example, 1920 px gives 160 px.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        width1 = metrics.widthPixels;
        height1 = metrics.heightPixels;


        ViewGroup.LayoutParams layoutParams = ustbar.getLayoutParams();
        layoutParams.height = (height1 / 12);
        ustbar.setLayoutParams(layoutParams);

        tv_baslik = (TextView) findViewById(R.id.text_baslik);
        tf2 = Typeface.createFromAsset(getAssets(), "fonts/hlight.otf");
        tv_baslik.setTypeface(tf2);

        wv = (WebView) findViewById(R.id.webView);
        // The policy text is fetched remotely on each launch, so it needs network access and
        // reflects whatever that server returns.
        wv.loadUrl("http://www.docs-host.example/likesun/privacypolicy.html");

    }


}
