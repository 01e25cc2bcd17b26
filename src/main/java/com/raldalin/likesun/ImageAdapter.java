/*
 * Supplies grid cells that pair an image, loaded from the string at an index in resimListesi, with
 * the text at the same index in likeListesi. The cell count comes from resimListesi alone, so
 * likeListesi must hold at least as many entries or getView throws at the text lookup.
 */
package com.raldalin.likesun;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<String> resimListesi;
    private ArrayList<String> likeListesi;
    private Integer width;
    Typeface tf1;

    public ImageAdapter(Context c, Activity a, ArrayList<String> resimListesi, ArrayList<String> likeListesi, Integer width){
        this.mInflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.resimListesi = resimListesi;
        this.likeListesi = likeListesi;
        this.width = width;
        mContext = c;
    }

    @Override
    public int getCount() {
        return resimListesi.size();
    }

    @Override
    public Object getItem(int position) {
        return resimListesi.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids shift whenever the lists are reordered or
        // changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater)  mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled cell is reused as is, and a new one is inflated only when none is offered.
        // The image and text below are set again on every call.
        if (convertView == null) {
            convertView = li.inflate(R.layout.gridview_layout, null);
        }

        // recycled views are bound again for the current position
        TextView likeyazi;
        ImageView resim;
        likeyazi = (TextView)convertView.findViewById(R.id.android_gridview_text);
        resim = (ImageView)convertView.findViewById(R.id.android_gridview_image);

        // Picasso decodes the image at a quarter of width on each side; for example, 1080 gives
        // 270 by 270 pixels, and integer division drops any remainder.
        Picasso.with(mContext).load(resimListesi.get(position)).resize(width/4,width/4).into(resim);

        resim.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The font is read from assets on every getView call, and tf1 is overwritten each time.
        tf1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/hlight.otf");
        likeyazi.setTypeface(tf1);
        likeyazi.setText(likeListesi.get(position));

        return convertView;
    }

}
