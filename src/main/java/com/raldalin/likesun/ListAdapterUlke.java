/*
 * Supplies rows for a list view of countries, each row showing a name, a code and a flag image.
 * The caller passes two parallel string lists, codes and names, which are held by reference.
 * getCount and getItem read only the name list, while getView reads both lists at the same index
 * and picks the flag by that index alone, through a chain of branches covering positions 0 to 224.
 * Each row is inflated from list_satirulke, given a font from the app assets, and has its flag
 * loaded and scaled by Picasso, so list order must follow branch order.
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

/**
 * Row count and items come from the name list alone. The code list is only indexed, never
 * measured, so it must hold at least as many entries as the name list, or getView throws
 * IndexOutOfBoundsException on the rows past its end.
 */
public class ListAdapterUlke extends BaseAdapter {

    /**
     * Taken from the Activity once in the constructor and used by every getView call to build a
     * row.
     */
    private LayoutInflater mInflater;
    /**
     * Country names, one per row; the size of this list is the adapter's count. The list object is
     * kept, not copied, so edits the caller makes to it are what the next getCount and getView
     * calls see.
     */
    private ArrayList<String> ulkeListesi;
    /**
     * Codes parallel to ulkeListesi: the entry at index i is shown on the same row as the name at
     * index i and beside the image from flag branch i.
     */
    private ArrayList<String> kodListesi;
    /**
     * The c argument from the constructor. It supplies the assets for the font and is the context
     * handed to Picasso, while the inflater comes from the Activity instead.
     */
    Context mContext;

    /**
     * Shared by all rows but reassigned on every getView call before it is applied, so it is null
     * until the first row is built.
     */
    Typeface typeface;

    /**
     * The activity argument is used only to fetch the inflater; c is kept for later asset and
     * Picasso work. Nothing is checked here: a null activity fails at once with
     * NullPointerException, while a null list or context fails only on the first getCount or
     * getView.
     */
    public ListAdapterUlke(Context c, Activity activity, ArrayList<String> kodListesi, ArrayList<String> ulkeListesi) {

        // getSystemService returns Object, hence the cast; LAYOUT_INFLATER_SERVICE yields a
        // LayoutInflater.
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.ulkeListesi = ulkeListesi;
        this.kodListesi=kodListesi;
        this.mContext = c;
    }

    @Override
    public int getCount() {
        // An empty name list yields zero rows, so getView is never asked for any position; a null
        // list throws NullPointerException here.
        return ulkeListesi.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the name, not the code, for a row. Positions outside 0 to getCount()-1 throw
        // IndexOutOfBoundsException from ArrayList.get.
        return ulkeListesi.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids are tied to positions: after the entry at index
        // 3 is removed, the row that had id 4 gets id 3.
        return position;
    }

    /**
     * Builds a complete row for position in a fixed order: inflate, look up the three child views,
     * load the font, fill both text views, then choose the flag. Only the position decides the
     * flag, so the name and code text never influence which image is shown.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The incoming view argument is replaced at once, so every call returns a newly inflated
        // row and nothing set on an earlier row carries over. A position with no flag branch below
        // keeps whatever image, if any, list_satirulke itself declares.
        view = mInflater.inflate(R.layout.list_satirulke, null);

        // The three ids must exist in list_satirulke. findViewById returns null for a missing one,
        // and the first setText or Picasso call on it then throws NullPointerException.
        TextView ulkeAdi = (TextView) view.findViewById(R.id.textView18);
        TextView ulkeKod= (TextView)view.findViewById(R.id.textView19);
        ImageView bayrak=(ImageView) view.findViewById(R.id.imageView13);


// Read from mContext's assets on every call and stored in the shared field; both text views below
// use this same instance.
typeface=Typeface.createFromAsset(mContext.getAssets(),"fonts/hlight.otf");


        // String.valueOf turns a null entry into the four letters null rather than passing null
        // on, so a null name at index 4 shows the word null on row 4.
        ulkeAdi.setText(String.valueOf(ulkeListesi.get(position)));
        // Same index into the code list. With three names and two codes, getCount reports 3 and
        // position 2 throws here, after the name has already been set.
        ulkeKod.setText(String.valueOf(kodListesi.get(position)));
        ulkeKod.setTypeface(typeface);
        ulkeAdi.setTypeface(typeface);

        // Flag image for the country at this position
        if (position == 0){

            // Each branch asks Picasso to load one drawable, scale it to exactly 100 by 65 pixels,
            // and put it into bayrak. With no centerCrop or centerInside in the request, the
            // bitmap is stretched to those pixel sizes regardless of its own proportions. Position
            // 0, the first entry in both lists, always receives R.drawable.asm.
            Picasso.with(mContext).load(R.drawable.asm).resize(100, 65).into(bayrak);
        }

        else if(position==1){
            Picasso.with(mContext).load(R.drawable.aia).resize(100, 65).into(bayrak);

        }
        else if(position==2){
            Picasso.with(mContext).load(R.drawable.bhs).resize(100, 65).into(bayrak);

        }

        else if(position==3){
            Picasso.with(mContext).load(R.drawable.brb).resize(100, 65).into(bayrak);

        }
        else if(position==4){
            Picasso.with(mContext).load(R.drawable.bmu).resize(100, 65).into(bayrak);

        }

        else if(position==5){
            // Branch numbers count up by one with no gaps, so index n sits in the (n+1)-th branch:
            // index 5 here is the sixth entry in both lists.
            Picasso.with(mContext).load(R.drawable.vgb).resize(100, 65).into(bayrak);

        }

        else if(position==6){
            Picasso.with(mContext).load(R.drawable.can).resize(100, 65).into(bayrak);

        }

        else if(position==7){
            Picasso.with(mContext).load(R.drawable.cym).resize(100, 65).into(bayrak);

        }

        else if(position==8){
            Picasso.with(mContext).load(R.drawable.dma).resize(100, 65).into(bayrak);

        }

        else if(position==9){
            Picasso.with(mContext).load(R.drawable.dom).resize(100, 65).into(bayrak);

        }
        else if(position==10){
            Picasso.with(mContext).load(R.drawable.gum).resize(100, 65).into(bayrak);

        }
        else if(position==11){
            // If the name and code at index 11 are deleted from the lists without removing this
            // branch, every later row shifts by one. The row then at index 11 would show
            // R.drawable.jam next to the name that used to be at index 12.
            Picasso.with(mContext).load(R.drawable.jam).resize(100, 65).into(bayrak);

        }
        else if(position==12){
            Picasso.with(mContext).load(R.drawable.msr).resize(100, 65).into(bayrak);

        }
        else if(position==13){
            Picasso.with(mContext).load(R.drawable.mnp).resize(100, 65).into(bayrak);

        }
        else if(position==14){
            Picasso.with(mContext).load(R.drawable.pri).resize(100, 65).into(bayrak);

        }
        else if(position==15){
            Picasso.with(mContext).load(R.drawable.kna).resize(100, 65).into(bayrak);

        }
        else if(position==16){
            Picasso.with(mContext).load(R.drawable.lca).resize(100, 65).into(bayrak);

        }
        else if(position==17){
            Picasso.with(mContext).load(R.drawable.maf).resize(100, 65).into(bayrak);

        }
        else if(position==18){
            Picasso.with(mContext).load(R.drawable.vct).resize(100, 65).into(bayrak);

        }
        else if(position==19){
            Picasso.with(mContext).load(R.drawable.tto).resize(100, 65).into(bayrak);

        }
        else if(position==20){
            // Index 20 is the twenty-first row. Any reordering of the two lists, such as sorting
            // the names, must be mirrored by reordering these branches, since the flag follows the
            // index and not the text.
            Picasso.with(mContext).load(R.drawable.usa).resize(100, 65).into(bayrak);

        }
        else if(position==21){
            Picasso.with(mContext).load(R.drawable.kaz).resize(100, 65).into(bayrak);

        }
        else if(position==22){
            Picasso.with(mContext).load(R.drawable.rus).resize(100, 65).into(bayrak);

        }
        else if(position==23){
            Picasso.with(mContext).load(R.drawable.egy).resize(100, 65).into(bayrak);

        }
        else if(position==24){
            Picasso.with(mContext).load(R.drawable.zaf).resize(100, 65).into(bayrak);

        }
        else if(position==25){
            Picasso.with(mContext).load(R.drawable.grc).resize(100, 65).into(bayrak);

        }
        else if(position==26){
            Picasso.with(mContext).load(R.drawable.nld).resize(100, 65).into(bayrak);

        }
        else if(position==27){
            Picasso.with(mContext).load(R.drawable.bel).resize(100, 65).into(bayrak);

        }
        else if(position==28){
            // The 100 and 65 are pixels, not density-independent units, so the bitmap keeps that
            // size on every screen. How it appears then depends on the bayrak view's own size and
            // scale type in list_satirulke.
            Picasso.with(mContext).load(R.drawable.fra).resize(100, 65).into(bayrak);

        }
        else if(position==29){
            Picasso.with(mContext).load(R.drawable.esp).resize(100, 65).into(bayrak);

        }
        else if(position==30){
            Picasso.with(mContext).load(R.drawable.hun).resize(100, 65).into(bayrak);

        }
        else if(position==31){
            Picasso.with(mContext).load(R.drawable.ita).resize(100, 65).into(bayrak);

        }
        else if(position==32){
            Picasso.with(mContext).load(R.drawable.vat).resize(100, 65).into(bayrak);

        }
        else if(position==33){
            Picasso.with(mContext).load(R.drawable.rou).resize(100, 65).into(bayrak);

        }
        else if(position==34){
            Picasso.with(mContext).load(R.drawable.che).resize(100, 65).into(bayrak);

        }
        else if(position==35){
            Picasso.with(mContext).load(R.drawable.aut).resize(100, 65).into(bayrak);

        }
        else if(position==36){
            Picasso.with(mContext).load(R.drawable.imn).resize(100, 65).into(bayrak);

        }
        else if(position==37){
            // Branches are tested from the top, one comparison each, so position 37 reaches this
            // load after 38 integer comparisons. The order does not change the result because each
            // position value occurs in exactly one branch.
            Picasso.with(mContext).load(R.drawable.gbr).resize(100, 65).into(bayrak);

        }
        else if(position==38){
            Picasso.with(mContext).load(R.drawable.dnk).resize(100, 65).into(bayrak);

        }
        else if(position==39){
            Picasso.with(mContext).load(R.drawable.swe).resize(100, 65).into(bayrak);

        }
        else if(position==40){
            Picasso.with(mContext).load(R.drawable.nor).resize(100, 65).into(bayrak);

        }
        else if(position==41){
            Picasso.with(mContext).load(R.drawable.pol).resize(100, 65).into(bayrak);

        }
        else if(position==42){
            Picasso.with(mContext).load(R.drawable.deu).resize(100, 65).into(bayrak);

        }
        else if(position==43){
            Picasso.with(mContext).load(R.drawable.per).resize(100, 65).into(bayrak);

        }
        else if(position==44){
            Picasso.with(mContext).load(R.drawable.mex).resize(100, 65).into(bayrak);

        }
        else if(position==45){
            Picasso.with(mContext).load(R.drawable.cub).resize(100, 65).into(bayrak);

        }
        else if(position==46){
            Picasso.with(mContext).load(R.drawable.arg).resize(100, 65).into(bayrak);

        }
        else if(position==47){
            // Picasso.with returns one shared Picasso instance for the app, so calling it on every
            // row does not create a new loader each time.
            Picasso.with(mContext).load(R.drawable.bra).resize(100, 65).into(bayrak);

        }
        else if(position==48){
            Picasso.with(mContext).load(R.drawable.chl).resize(100, 65).into(bayrak);

        }
        else if(position==49){
            Picasso.with(mContext).load(R.drawable.col).resize(100, 65).into(bayrak);

        }
        else if(position==50){
            Picasso.with(mContext).load(R.drawable.ven).resize(100, 65).into(bayrak);

        }
        else if(position==51){
            Picasso.with(mContext).load(R.drawable.mys).resize(100, 65).into(bayrak);

        }
        else if(position==52){
            Picasso.with(mContext).load(R.drawable.aus).resize(100, 65).into(bayrak);

        }
        else if(position==53){
            Picasso.with(mContext).load(R.drawable.idn).resize(100, 65).into(bayrak);

        }
        else if(position==54){
            Picasso.with(mContext).load(R.drawable.phl).resize(100, 65).into(bayrak);

        }
        else if(position==55){
            // Every R.drawable name used in this chain must exist as a resource, or the file does
            // not compile; removing a flag image means removing or changing its branch too.
            Picasso.with(mContext).load(R.drawable.nzl).resize(100, 65).into(bayrak);

        }
        else if(position==56){
            Picasso.with(mContext).load(R.drawable.sgp).resize(100, 65).into(bayrak);

        }
        else if(position==57){
            Picasso.with(mContext).load(R.drawable.tha).resize(100, 65).into(bayrak);

        }
        else if(position==58){
            Picasso.with(mContext).load(R.drawable.jpn).resize(100, 65).into(bayrak);

        }
        else if(position==59){
            Picasso.with(mContext).load(R.drawable.kor).resize(100, 65).into(bayrak);

        }
        else if(position==60){
            Picasso.with(mContext).load(R.drawable.vnm).resize(100, 65).into(bayrak);

        }
        else if(position==61){
            Picasso.with(mContext).load(R.drawable.chn).resize(100, 65).into(bayrak);

        }
        else if(position==62){
            Picasso.with(mContext).load(R.drawable.tur).resize(100, 65).into(bayrak);

        }
        else if(position==63){
            // The load finishes asynchronously, so the image may arrive in bayrak after getView
            // has already returned the row.
            Picasso.with(mContext).load(R.drawable.ind).resize(100, 65).into(bayrak);

        }
        else if(position==64){
            Picasso.with(mContext).load(R.drawable.pak).resize(100, 65).into(bayrak);

        }
        else if(position==65){
            Picasso.with(mContext).load(R.drawable.afg).resize(100, 65).into(bayrak);

        }
        else if(position==66){
            Picasso.with(mContext).load(R.drawable.lka).resize(100, 65).into(bayrak);

        }
        else if(position==67){
            Picasso.with(mContext).load(R.drawable.mmr).resize(100, 65).into(bayrak);

        }
        else if(position==68){
            Picasso.with(mContext).load(R.drawable.irn).resize(100, 65).into(bayrak);

        }
        else if(position==69){
            Picasso.with(mContext).load(R.drawable.ssd).resize(100, 65).into(bayrak);

        }
        else if(position==70){
            Picasso.with(mContext).load(R.drawable.mar).resize(100, 65).into(bayrak);

        }
        else if(position==71){
            // Adding a new country in the middle, for example at index 71, means inserting a
            // branch here and raising the number in this and every later branch by one, 154
            // branches in all from 71 through 224.
            Picasso.with(mContext).load(R.drawable.esh).resize(100, 65).into(bayrak);

        }
        else if(position==72){
            Picasso.with(mContext).load(R.drawable.dza).resize(100, 65).into(bayrak);

        }
        else if(position==73){
            Picasso.with(mContext).load(R.drawable.tun).resize(100, 65).into(bayrak);

        }
        else if(position==74){
            Picasso.with(mContext).load(R.drawable.lby).resize(100, 65).into(bayrak);

        }
        else if(position==75){
            Picasso.with(mContext).load(R.drawable.gmb).resize(100, 65).into(bayrak);

        }
        else if(position==76){
            Picasso.with(mContext).load(R.drawable.sen).resize(100, 65).into(bayrak);

        }
        else if(position==77){
            Picasso.with(mContext).load(R.drawable.mrt).resize(100, 65).into(bayrak);

        }
        else if(position==78){
            Picasso.with(mContext).load(R.drawable.mli).resize(100, 65).into(bayrak);

        }
        else if(position==79){
            Picasso.with(mContext).load(R.drawable.gin).resize(100, 65).into(bayrak);

        }
        else if(position==80){
            // Each call builds a new ImageView, so the request made here targets only this row; a
            // row view the list has already dropped never receives it.
            Picasso.with(mContext).load(R.drawable.civ).resize(100, 65).into(bayrak);

        }
        else if(position==81){
            Picasso.with(mContext).load(R.drawable.bfa).resize(100, 65).into(bayrak);

        }
        else if(position==82){
            Picasso.with(mContext).load(R.drawable.ner).resize(100, 65).into(bayrak);

        }
        else if(position==83){
            Picasso.with(mContext).load(R.drawable.tgo).resize(100, 65).into(bayrak);

        }
        else if(position==84){
            Picasso.with(mContext).load(R.drawable.ben).resize(100, 65).into(bayrak);

        }
        else if(position==85){
            Picasso.with(mContext).load(R.drawable.mus).resize(100, 65).into(bayrak);

        }
        else if(position==86){
            Picasso.with(mContext).load(R.drawable.lbr).resize(100, 65).into(bayrak);

        }
        else if(position==87){
            Picasso.with(mContext).load(R.drawable.sle).resize(100, 65).into(bayrak);

        }
        else if(position==88){
            Picasso.with(mContext).load(R.drawable.gha).resize(100, 65).into(bayrak);

        }
        else if(position==89){
            // Index 89 is the ninetieth entry in both lists; getItem(89) returns the name that
            // this branch's image is shown beside.
            Picasso.with(mContext).load(R.drawable.nga).resize(100, 65).into(bayrak);

        }
        else if(position==90){
            Picasso.with(mContext).load(R.drawable.caf).resize(100, 65).into(bayrak);

        }
        else if(position==91){
            Picasso.with(mContext).load(R.drawable.cmr).resize(100, 65).into(bayrak);

        }
        else if(position==92){
            Picasso.with(mContext).load(R.drawable.cpv).resize(100, 65).into(bayrak);

        }
        else if(position==93){
            Picasso.with(mContext).load(R.drawable.stp).resize(100, 65).into(bayrak);

        }
        else if(position==94){
            Picasso.with(mContext).load(R.drawable.gnq).resize(100, 65).into(bayrak);

        }
        else if(position==95){
            Picasso.with(mContext).load(R.drawable.gab).resize(100, 65).into(bayrak);

        }
        else if(position==96){
            Picasso.with(mContext).load(R.drawable.cog).resize(100, 65).into(bayrak);

        }
        else if(position==97){
            Picasso.with(mContext).load(R.drawable.cod).resize(100, 65).into(bayrak);

        }
        else if(position==98){
            Picasso.with(mContext).load(R.drawable.ago).resize(100, 65).into(bayrak);

        }
        else if(position==99){
            // A list of 100 entries ends with this branch at index 99; the 125 branches from 100
            // to 224 are then never reached.
            Picasso.with(mContext).load(R.drawable.gnb).resize(100, 65).into(bayrak);

        }
        else if(position==100){
            Picasso.with(mContext).load(R.drawable.syc).resize(100, 65).into(bayrak);

        }
        else if(position==101){
            Picasso.with(mContext).load(R.drawable.sdn).resize(100, 65).into(bayrak);

        }
        else if(position==102){
            Picasso.with(mContext).load(R.drawable.rwa).resize(100, 65).into(bayrak);

        }
        else if(position==103){
            Picasso.with(mContext).load(R.drawable.eth).resize(100, 65).into(bayrak);

        }
        else if(position==104){
            Picasso.with(mContext).load(R.drawable.som).resize(100, 65).into(bayrak);

        }
        else if(position==105){
            Picasso.with(mContext).load(R.drawable.dji).resize(100, 65).into(bayrak);

        }
        else if(position==106){
            Picasso.with(mContext).load(R.drawable.ken).resize(100, 65).into(bayrak);

        }
        else if(position==107){
            // The position is an int compared with ==, so each branch matches exactly one value;
            // there is no range or default case anywhere in the chain.
            Picasso.with(mContext).load(R.drawable.tza).resize(100, 65).into(bayrak);

        }
        else if(position==108){
            Picasso.with(mContext).load(R.drawable.uga).resize(100, 65).into(bayrak);

        }
        else if(position==109){
            Picasso.with(mContext).load(R.drawable.bdi).resize(100, 65).into(bayrak);

        }
        else if(position==110){
            Picasso.with(mContext).load(R.drawable.moz).resize(100, 65).into(bayrak);

        }
        else if(position==111){
            Picasso.with(mContext).load(R.drawable.zmb).resize(100, 65).into(bayrak);

        }
        else if(position==112){
            Picasso.with(mContext).load(R.drawable.mdg).resize(100, 65).into(bayrak);

        }
        else if(position==113){
            Picasso.with(mContext).load(R.drawable.reu).resize(100, 65).into(bayrak);

        }
        else if(position==114){
            Picasso.with(mContext).load(R.drawable.zwe).resize(100, 65).into(bayrak);

        }
        else if(position==115){
            Picasso.with(mContext).load(R.drawable.nam).resize(100, 65).into(bayrak);

        }
        else if(position==116){
            // Because the flag choice is by index only, two lists with the names spelled or
            // translated differently still get the same images, as long as the order of entries is
            // kept.
            Picasso.with(mContext).load(R.drawable.mwi).resize(100, 65).into(bayrak);

        }
        else if(position==117){
            Picasso.with(mContext).load(R.drawable.lso).resize(100, 65).into(bayrak);

        }
        else if(position==118){
            Picasso.with(mContext).load(R.drawable.bwa).resize(100, 65).into(bayrak);

        }
        else if(position==119){
            Picasso.with(mContext).load(R.drawable.swz).resize(100, 65).into(bayrak);

        }
        else if(position==120){
            Picasso.with(mContext).load(R.drawable.com).resize(100, 65).into(bayrak);

        }
        else if(position==121){
            Picasso.with(mContext).load(R.drawable.shn).resize(100, 65).into(bayrak);

        }
        else if(position==122){
            Picasso.with(mContext).load(R.drawable.eri).resize(100, 65).into(bayrak);

        }
        else if(position==123){
            Picasso.with(mContext).load(R.drawable.abw).resize(100, 65).into(bayrak);

        }
        else if(position==124){
            Picasso.with(mContext).load(R.drawable.fro).resize(100, 65).into(bayrak);

        }
        else if(position==125){
            // Index 125 is the 126th entry; the chain at this point still has 99 branches below
            // it, through index 224.
            Picasso.with(mContext).load(R.drawable.grl).resize(100, 65).into(bayrak);

        }
        else if(position==126){
            Picasso.with(mContext).load(R.drawable.gib).resize(100, 65).into(bayrak);

        }
        else if(position==127){
            Picasso.with(mContext).load(R.drawable.prt).resize(100, 65).into(bayrak);

        }
        else if(position==128){
            Picasso.with(mContext).load(R.drawable.lux).resize(100, 65).into(bayrak);

        }
        else if(position==129){
            Picasso.with(mContext).load(R.drawable.irl).resize(100, 65).into(bayrak);

        }
        else if(position==130){
            Picasso.with(mContext).load(R.drawable.isl).resize(100, 65).into(bayrak);

        }
        else if(position==131){
            Picasso.with(mContext).load(R.drawable.alb).resize(100, 65).into(bayrak);

        }
        else if(position==132){
            Picasso.with(mContext).load(R.drawable.mlt).resize(100, 65).into(bayrak);

        }
        else if(position==133){
            Picasso.with(mContext).load(R.drawable.cyp).resize(100, 65).into(bayrak);

        }
        else if(position==134){
            // Changing the flag size means editing the same 100 and 65 in each of the 225
            // branches, since each branch carries its own copy of the values.
            Picasso.with(mContext).load(R.drawable.fin).resize(100, 65).into(bayrak);

        }
        else if(position==135){
            Picasso.with(mContext).load(R.drawable.bgr).resize(100, 65).into(bayrak);

        }
        else if(position==136){
            Picasso.with(mContext).load(R.drawable.ltu).resize(100, 65).into(bayrak);

        }
        else if(position==137){
            Picasso.with(mContext).load(R.drawable.lva).resize(100, 65).into(bayrak);

        }
        else if(position==138){
            Picasso.with(mContext).load(R.drawable.est).resize(100, 65).into(bayrak);

        }
        else if(position==139){
            Picasso.with(mContext).load(R.drawable.mda).resize(100, 65).into(bayrak);

        }
        else if(position==140){
            Picasso.with(mContext).load(R.drawable.arm).resize(100, 65).into(bayrak);

        }
        else if(position==141){
            Picasso.with(mContext).load(R.drawable.blr).resize(100, 65).into(bayrak);

        }
        else if(position==142){
            Picasso.with(mContext).load(R.drawable.and).resize(100, 65).into(bayrak);

        }
        else if(position==143){
            // Index 143 is the 144th row; with a list of 144 entries this is the last branch that
            // can run.
            Picasso.with(mContext).load(R.drawable.mco).resize(100, 65).into(bayrak);

        }
        else if(position==144){
            Picasso.with(mContext).load(R.drawable.smr).resize(100, 65).into(bayrak);

        }
        else if(position==145){
            Picasso.with(mContext).load(R.drawable.ukr).resize(100, 65).into(bayrak);

        }
        else if(position==146){
            Picasso.with(mContext).load(R.drawable.xkx).resize(100, 65).into(bayrak);

        }
        else if(position==147){
            Picasso.with(mContext).load(R.drawable.srb).resize(100, 65).into(bayrak);

        }
        else if(position==148){
            Picasso.with(mContext).load(R.drawable.mne).resize(100, 65).into(bayrak);

        }
        else if(position==149){
            Picasso.with(mContext).load(R.drawable.hrv).resize(100, 65).into(bayrak);

        }
        else if(position==150){
            Picasso.with(mContext).load(R.drawable.svn).resize(100, 65).into(bayrak);

        }
        else if(position==151){
            Picasso.with(mContext).load(R.drawable.bih).resize(100, 65).into(bayrak);

        }
        else if(position==152){
            // Moving one branch's body to another number changes which row shows that image but
            // leaves the name, code and font of every row as they were.
            Picasso.with(mContext).load(R.drawable.mkd).resize(100, 65).into(bayrak);

        }
        else if(position==153){
            Picasso.with(mContext).load(R.drawable.cze).resize(100, 65).into(bayrak);

        }
        else if(position==154){
            Picasso.with(mContext).load(R.drawable.svk).resize(100, 65).into(bayrak);

        }
        else if(position==155){
            Picasso.with(mContext).load(R.drawable.lie).resize(100, 65).into(bayrak);

        }
        else if(position==156){
            Picasso.with(mContext).load(R.drawable.flk).resize(100, 65).into(bayrak);

        }
        else if(position==157){
            Picasso.with(mContext).load(R.drawable.blz).resize(100, 65).into(bayrak);

        }
        else if(position==158){
            Picasso.with(mContext).load(R.drawable.gtm).resize(100, 65).into(bayrak);

        }
        else if(position==159){
            Picasso.with(mContext).load(R.drawable.slv).resize(100, 65).into(bayrak);

        }
        else if(position==160){
            Picasso.with(mContext).load(R.drawable.hnd).resize(100, 65).into(bayrak);

        }
        else if(position==161){
            // The name list size, not the number of branches, sets the row count: 300 names give
            // 300 rows, and rows 225 to 299 get no flag from this chain.
            Picasso.with(mContext).load(R.drawable.nic).resize(100, 65).into(bayrak);

        }
        else if(position==162){
            Picasso.with(mContext).load(R.drawable.cri).resize(100, 65).into(bayrak);

        }
        else if(position==163){
            Picasso.with(mContext).load(R.drawable.pan).resize(100, 65).into(bayrak);

        }
        else if(position==164){
            Picasso.with(mContext).load(R.drawable.spm).resize(100, 65).into(bayrak);

        }
        else if(position==165){
            Picasso.with(mContext).load(R.drawable.hti).resize(100, 65).into(bayrak);

        }
        else if(position==166){
            Picasso.with(mContext).load(R.drawable.glp).resize(100, 65).into(bayrak);

        }
        else if(position==167){
            Picasso.with(mContext).load(R.drawable.blm).resize(100, 65).into(bayrak);

        }
        else if(position==168){
            Picasso.with(mContext).load(R.drawable.bol).resize(100, 65).into(bayrak);

        }
        else if(position==169){
            Picasso.with(mContext).load(R.drawable.guy).resize(100, 65).into(bayrak);

        }
        else if(position==170){
            // Each matching branch issues a single Picasso request per getView call; when a row
            // scrolls back into view, getView runs again and the request is issued again.
            Picasso.with(mContext).load(R.drawable.ecu).resize(100, 65).into(bayrak);

        }
        else if(position==171){
            Picasso.with(mContext).load(R.drawable.pry).resize(100, 65).into(bayrak);

        }
        else if(position==172){
            Picasso.with(mContext).load(R.drawable.sur).resize(100, 65).into(bayrak);

        }
        else if(position==173){
            Picasso.with(mContext).load(R.drawable.ury).resize(100, 65).into(bayrak);

        }
        else if(position==174){
            Picasso.with(mContext).load(R.drawable.cuw).resize(100, 65).into(bayrak);

        }
        else if(position==175){
            Picasso.with(mContext).load(R.drawable.tls).resize(100, 65).into(bayrak);

        }
        else if(position==176){
            Picasso.with(mContext).load(R.drawable.ata).resize(100, 65).into(bayrak);

        }
        else if(position==177){
            Picasso.with(mContext).load(R.drawable.nfk).resize(100, 65).into(bayrak);

        }
        else if(position==178){
            Picasso.with(mContext).load(R.drawable.brn).resize(100, 65).into(bayrak);

        }
        else if(position==179){
            // Index 179 pairs with the 180th name and the 180th code. With 180 names but only 179
            // codes, this row would throw at the code lookup before reaching this branch.
            Picasso.with(mContext).load(R.drawable.nru).resize(100, 65).into(bayrak);

        }
        else if(position==180){
            Picasso.with(mContext).load(R.drawable.png).resize(100, 65).into(bayrak);

        }
        else if(position==181){
            Picasso.with(mContext).load(R.drawable.slb).resize(100, 65).into(bayrak);

        }
        else if(position==182){
            Picasso.with(mContext).load(R.drawable.vut).resize(100, 65).into(bayrak);

        }
        else if(position==183){
            Picasso.with(mContext).load(R.drawable.fji).resize(100, 65).into(bayrak);

        }
        else if(position==184){
            Picasso.with(mContext).load(R.drawable.plw).resize(100, 65).into(bayrak);

        }
        else if(position==185){
            Picasso.with(mContext).load(R.drawable.cok).resize(100, 65).into(bayrak);

        }
        else if(position==186){
            Picasso.with(mContext).load(R.drawable.niu).resize(100, 65).into(bayrak);

        }
        else if(position==187){
            Picasso.with(mContext).load(R.drawable.wsm).resize(100, 65).into(bayrak);

        }
        else if(position==188){
            // No branch handles a negative position; one would already have thrown at the name
            // lookup above, since ArrayList.get rejects indexes below zero.
            Picasso.with(mContext).load(R.drawable.kir).resize(100, 65).into(bayrak);

        }
        else if(position==189){
            Picasso.with(mContext).load(R.drawable.ncl).resize(100, 65).into(bayrak);

        }
        else if(position==190){
            Picasso.with(mContext).load(R.drawable.tuv).resize(100, 65).into(bayrak);

        }
        else if(position==191){
            Picasso.with(mContext).load(R.drawable.pyf).resize(100, 65).into(bayrak);

        }
        else if(position==192){
            Picasso.with(mContext).load(R.drawable.tkl).resize(100, 65).into(bayrak);

        }
        else if(position==193){
            Picasso.with(mContext).load(R.drawable.fsm).resize(100, 65).into(bayrak);

        }
        else if(position==194){
            Picasso.with(mContext).load(R.drawable.mhl).resize(100, 65).into(bayrak);

        }
        else if(position==195){
            Picasso.with(mContext).load(R.drawable.prk).resize(100, 65).into(bayrak);

        }
        else if(position==196){
            Picasso.with(mContext).load(R.drawable.hkg).resize(100, 65).into(bayrak);

        }
        else if(position==197){
            // The numbers around here follow straight on from the ones above. A gap or repeated
            // number would leave one row without a flag or make a later branch unreachable.
            Picasso.with(mContext).load(R.drawable.mac).resize(100, 65).into(bayrak);

        }
        else if(position==198){
            Picasso.with(mContext).load(R.drawable.khm).resize(100, 65).into(bayrak);

        }
        else if(position==199){
            Picasso.with(mContext).load(R.drawable.lao).resize(100, 65).into(bayrak);

        }
        else if(position==200){
            Picasso.with(mContext).load(R.drawable.pcn).resize(100, 65).into(bayrak);

        }
        else if(position==201){
            Picasso.with(mContext).load(R.drawable.bgd).resize(100, 65).into(bayrak);

        }
        else if(position==202){
            Picasso.with(mContext).load(R.drawable.twn).resize(100, 65).into(bayrak);

        }
        else if(position==203){
            Picasso.with(mContext).load(R.drawable.mdv).resize(100, 65).into(bayrak);

        }
        else if(position==204){
            Picasso.with(mContext).load(R.drawable.lbn).resize(100, 65).into(bayrak);

        }

        else if(position==205){
            // Index 205 is the 206th row; the chain continues in single steps past the blank
            // lines, which do not affect which branch matches.
            Picasso.with(mContext).load(R.drawable.jor).resize(100, 65).into(bayrak);

        }

        else if(position==206){
            Picasso.with(mContext).load(R.drawable.syr).resize(100, 65).into(bayrak);

        }

        else if(position==207){
            Picasso.with(mContext).load(R.drawable.irq).resize(100, 65).into(bayrak);

        }

        else if(position==208){
            Picasso.with(mContext).load(R.drawable.kwt).resize(100, 65).into(bayrak);

        }
        else if(position==209){
            Picasso.with(mContext).load(R.drawable.sau).resize(100, 65).into(bayrak);

        }

        else if(position==210){
            Picasso.with(mContext).load(R.drawable.yem).resize(100, 65).into(bayrak);

        }
        else if(position==211){
            Picasso.with(mContext).load(R.drawable.omn).resize(100, 65).into(bayrak);

        }
        else if(position==212){
            Picasso.with(mContext).load(R.drawable.are).resize(100, 65).into(bayrak);

        }

        else if(position==213){
            // With 214 entries the list ends at index 213, this branch, and the remaining eleven
            // branches up to 224 are not used.
            Picasso.with(mContext).load(R.drawable.isr).resize(100, 65).into(bayrak);

        }

        else if(position==214){
            Picasso.with(mContext).load(R.drawable.bhr).resize(100, 65).into(bayrak);

        }
        else if(position==215){
            Picasso.with(mContext).load(R.drawable.qat).resize(100, 65).into(bayrak);

        }

        else if(position==216){
            Picasso.with(mContext).load(R.drawable.btn).resize(100, 65).into(bayrak);

        }

        else if(position==217){
            Picasso.with(mContext).load(R.drawable.mng).resize(100, 65).into(bayrak);

        }
        else if(position==218){
            Picasso.with(mContext).load(R.drawable.npl).resize(100, 65).into(bayrak);

        }
        else if(position==219){
            Picasso.with(mContext).load(R.drawable.tjk).resize(100, 65).into(bayrak);

        }
        else if(position==220){
            Picasso.with(mContext).load(R.drawable.tkm).resize(100, 65).into(bayrak);

        }
        else if(position==221){
            // Only three more positions follow this one; index 221 is the 222nd row.
            Picasso.with(mContext).load(R.drawable.aze).resize(100, 65).into(bayrak);

        }
        else if(position==222){
            Picasso.with(mContext).load(R.drawable.geo).resize(100, 65).into(bayrak);

        }
        else if(position==223){
            Picasso.with(mContext).load(R.drawable.kgz).resize(100, 65).into(bayrak);

        }

        else if(position==224){
            // The last branch: index 224, the 225th entry. Position 225 and beyond fall through
            // every test, leaving the flag as inflated from the layout.
            Picasso.with(mContext).load(R.drawable.uzb).resize(100, 65).into(bayrak);

        }

        // Asks the row to recompute its drawable state, such as pressed or selected, before it is
        // handed back; Picasso's flag may still be on its way at this point.
        view.refreshDrawableState();

        // The list view takes the returned row as is; the adapter keeps no reference to it,
        // because nothing stores view in a field.
        return view;

    }
}
