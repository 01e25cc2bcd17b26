/*
 * Renders the view's drawable as a filled circle instead of the usual image. The drawable is first
 * drawn into an offscreen bitmap the size of the view. That bitmap then becomes the shader of the
 * paint that fills a centred circle. The superclass drawing is not called, so nothing else is
 * drawn.
 */
package com.raldalin.likesun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its picture cut to a circle (the profile picture on anamenu).
 */
public class MLRoundedImageView extends ImageView {

    public MLRoundedImageView(Context context) {
        super(context);
    }

    public MLRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int w = getWidth(), h = getHeight();
        // Bitmap.createBitmap throws for a zero width or height, so a view that is not laid out
        // yet, or has no image, draws nothing.
        if (drawable == null || w == 0 || h == 0) {
            return;
        }
        Bitmap resim = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(resim));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(resim, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radius is half the shorter side, so the circle fits the view. For example, a 200x100
        // view gets a circle of radius 50 centred at (100, 50), and the corners stay undrawn.
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
    }
}
