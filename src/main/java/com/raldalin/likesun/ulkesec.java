/*
 * An Android screen that shows a fixed table of countries with their dialing codes and hands the
 * chosen pair back to the screen that opened it. onCreate fills two parallel lists, one of names
 * and one of codes, in matching order. It passes both lists to ListAdapterUlke for display and
 * registers a tap handler. A tap packs the name, the code and the row index into a result Intent
 * and closes the screen with RESULT_OK. A back press instead closes it with RESULT_CANCELED and an
 * Intent that holds no extras.
 */
package com.raldalin.likesun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Exchanges data with its caller only through the activity result. The caller reads the extras
 * "secilenulke", "secilenkod" and "secilenresim" when the result is RESULT_OK.
 */
public class ulkesec extends AppCompatActivity {

    /**
     * Bound in onCreate after setContentView, so it is null until then.
     */
    ListView listemiz;
    /**
     * Built once in onCreate over the two lists below. It is kept as a field but is not touched
     * again after it is attached to the ListView.
     */
    ListAdapterUlke adaptorumuz;
    /**
     * Display names, index-aligned with kodListesi: entry i here belongs with entry i there. Both
     * lists only grow inside onCreate, so they keep the same length.
     */
    ArrayList<String> ulkeListesi=new ArrayList<String>();
    /**
     * Dialing codes as strings that include the leading "+". Codes repeat across countries (for
     * example "+1", "+7" and "+44"), so a code alone does not identify a row.
     */
    ArrayList<String> kodListesi=new ArrayList<String>();
    ArrayList<String> resimListesi=new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, or the lookup of R.id.listview finds no view in this
        // activity.
        setContentView(R.layout.activity_ulkesec);

        listemiz=(ListView)findViewById(R.id.listview);

        // Each line adds one name and its code together, which keeps the two lists aligned. Adding
        // to only one list would pair every later name with the wrong code. The list index would
        // also run past the end of the shorter list when a late row is tapped.
        ulkeListesi.add("American Samoa");kodListesi.add("+1684");
        ulkeListesi.add("Anguilla");kodListesi.add("+1264");
        // Many entries in this first block share the bare code "+1", while others in the same
        // block use longer forms such as "+1684" or "+1264". The code string is returned exactly
        // as written here.
        ulkeListesi.add("Bahamas");kodListesi.add("+1");
        ulkeListesi.add("Barbados");kodListesi.add("+1");
        ulkeListesi.add("Bermuda");kodListesi.add("+1");
        ulkeListesi.add("British Virgin Islands");kodListesi.add("+1284");
        ulkeListesi.add("Canada");kodListesi.add("+1");
        ulkeListesi.add("Cayman Islands");kodListesi.add("+1345");
        ulkeListesi.add("Dominica");kodListesi.add("+1");
        ulkeListesi.add("Dominican Republic");kodListesi.add("+1");
        ulkeListesi.add("Guam");kodListesi.add("+1671");
        ulkeListesi.add("Jamaica");kodListesi.add("+1");
        ulkeListesi.add("Montserrat");kodListesi.add("+1664");
        ulkeListesi.add("Northern Mariana Islands");kodListesi.add("+1670");
        ulkeListesi.add("Puerto Rico");kodListesi.add("+1");
        ulkeListesi.add("Saint Kitts and Nevis");kodListesi.add("+1");
        ulkeListesi.add("Saint Lucia");kodListesi.add("+1");
        ulkeListesi.add("Saint Martin");kodListesi.add("+1599");
        ulkeListesi.add("Saint Vincent");kodListesi.add("+1");
        ulkeListesi.add("Trinidad and Tobago");kodListesi.add("+1");
        ulkeListesi.add("United States");kodListesi.add("+1");
        // Two rows with the same code are kept as separate entries. A tap tells them apart only by
        // name and position.
        ulkeListesi.add("Kazakhstan");kodListesi.add("+7");
        ulkeListesi.add("Russia");kodListesi.add("+7");
        ulkeListesi.add("Egypt");kodListesi.add("+20");
        ulkeListesi.add("South Africa");kodListesi.add("+27");
        ulkeListesi.add("Greece");kodListesi.add("+30");
        ulkeListesi.add("Netherlands");kodListesi.add("+31");
        ulkeListesi.add("Belgium");kodListesi.add("+32");
        ulkeListesi.add("France");kodListesi.add("+33");
        ulkeListesi.add("Spain");kodListesi.add("+34");
        // Strings are stored and returned exactly as written, including any spaces, because
        // nothing here trims them.
        ulkeListesi.add(" Hungary");kodListesi.add("+36");
        ulkeListesi.add("Italy");kodListesi.add("+39");
        ulkeListesi.add(" Vatican");kodListesi.add("+39");
        ulkeListesi.add("Romania");kodListesi.add("+40");
        ulkeListesi.add("Switzerland");kodListesi.add("+41");
        ulkeListesi.add("Austria");kodListesi.add("+43");
        ulkeListesi.add("Isle of Man   ");kodListesi.add("+44");
        ulkeListesi.add("United Kingdom");kodListesi.add("+44");
        ulkeListesi.add("Denmark");kodListesi.add("+45");
        ulkeListesi.add("Sweden");kodListesi.add("+46");
        ulkeListesi.add("Norway");kodListesi.add("+47");
        ulkeListesi.add("Poland");kodListesi.add("+48");
        ulkeListesi.add("Germany");kodListesi.add("+49");
        ulkeListesi.add("Peru");kodListesi.add("+51");
        ulkeListesi.add("Mexico");kodListesi.add("+52");
        ulkeListesi.add("Cuba");kodListesi.add("+53");
        ulkeListesi.add("Argentina");kodListesi.add("+54");
        ulkeListesi.add("Brazil");kodListesi.add("+55");
        ulkeListesi.add("Chile");kodListesi.add("+56");
        ulkeListesi.add("Colombia");kodListesi.add("+57");
        ulkeListesi.add("Venezuela");kodListesi.add("+58");
        ulkeListesi.add("Malaysia");kodListesi.add("+60");
        ulkeListesi.add("Australia");kodListesi.add("+61");
        ulkeListesi.add("Indonesia");kodListesi.add("+62");
        ulkeListesi.add("Philippines");kodListesi.add("+63");
        ulkeListesi.add("New Zealand");kodListesi.add("+64");
        ulkeListesi.add("Singapore");kodListesi.add("+65");
        ulkeListesi.add("Thailand");kodListesi.add("+66");
        ulkeListesi.add("Japan");kodListesi.add("+81");
        ulkeListesi.add("South Korea");kodListesi.add("+82");
        ulkeListesi.add("Vietnam");kodListesi.add("+84");
        ulkeListesi.add("China");kodListesi.add("+86");
        ulkeListesi.add("Turkey");kodListesi.add("+90");
        ulkeListesi.add("India");kodListesi.add("+91");
        ulkeListesi.add("Pakistan");kodListesi.add("+92");
        ulkeListesi.add("Afghanistan");kodListesi.add("+93");
        ulkeListesi.add("Sri Lanka");kodListesi.add("+94");
        ulkeListesi.add("Myanmar");kodListesi.add("+95");
        ulkeListesi.add("Iran");kodListesi.add("+98");
        // Insertion order is the display order and also the index that a tap returns. Inserting a
        // row in the middle shifts the "secilenresim" value returned for every row after it.
        ulkeListesi.add("South Sudan");kodListesi.add("+211");
        ulkeListesi.add("Morocco");kodListesi.add("+212");
        ulkeListesi.add("Western Sahara");kodListesi.add("+212");
        ulkeListesi.add("Algeria");kodListesi.add("+213");
        ulkeListesi.add("Tunisia");kodListesi.add("+216");
        ulkeListesi.add("Libya");kodListesi.add("+218");
        ulkeListesi.add("Gambia");kodListesi.add("+220");
        ulkeListesi.add("Senegal");kodListesi.add("+221");
        ulkeListesi.add("Mauritania");kodListesi.add("+222");
        ulkeListesi.add("Mali");kodListesi.add("+223");
        ulkeListesi.add("Guinea");kodListesi.add("+224");
        ulkeListesi.add("Ivory Coast");kodListesi.add("+225");
        ulkeListesi.add("Burkina Faso");kodListesi.add("+226");
        ulkeListesi.add("Niger");kodListesi.add("+227");
        ulkeListesi.add("Togo");kodListesi.add("+228");
        ulkeListesi.add("Benin");kodListesi.add("+229");
        ulkeListesi.add("Mauritius");kodListesi.add("+230");
        ulkeListesi.add("Liberia");kodListesi.add("+231");
        ulkeListesi.add("Sierra Leone");kodListesi.add("+232");
        ulkeListesi.add("Ghana");kodListesi.add("+233");
        ulkeListesi.add("Nigeria");kodListesi.add("+234");
        ulkeListesi.add("Central African Republic");kodListesi.add("+236");
        ulkeListesi.add("Cameroon");kodListesi.add("+237");
        ulkeListesi.add("Cape Verde");kodListesi.add("+238");
        ulkeListesi.add("Sao Tome and Principe");kodListesi.add("+239");
        ulkeListesi.add("Equatorial Guinea");kodListesi.add("+240");
        ulkeListesi.add("Gabon");kodListesi.add("+241");
        ulkeListesi.add("Republic of the Congo");kodListesi.add("+242");
        ulkeListesi.add("Democratic Republic of Congo");kodListesi.add("+243");
        ulkeListesi.add("Angola");kodListesi.add("+244");
        ulkeListesi.add("Guinea-Bissau");kodListesi.add("+245");
        ulkeListesi.add("Seychelles");kodListesi.add("+248");
        ulkeListesi.add("Sudan");kodListesi.add("+249");
        ulkeListesi.add("Rwanda");kodListesi.add("+250");
        ulkeListesi.add("Ethiopia");kodListesi.add("+251");
        ulkeListesi.add("Somalia");kodListesi.add("+252");
        ulkeListesi.add("Djibouti");kodListesi.add("+253");
        ulkeListesi.add("Kenya");kodListesi.add("+254");
        ulkeListesi.add("Tanzania");kodListesi.add("+255");
        ulkeListesi.add("Uganda");kodListesi.add("+256");
        ulkeListesi.add("Burundi");kodListesi.add("+257");
        ulkeListesi.add("Mozambique");kodListesi.add("+258");
        ulkeListesi.add("Zambia");kodListesi.add("+260");
        ulkeListesi.add("Madagascar");kodListesi.add("+261");
        ulkeListesi.add("Reunion");kodListesi.add("+262");
        ulkeListesi.add("Zimbabwe");kodListesi.add("+263");
        ulkeListesi.add("Namibia");kodListesi.add("+264");
        ulkeListesi.add("Malawi");kodListesi.add("+265");
        ulkeListesi.add("Lesotho");kodListesi.add("+266");
        ulkeListesi.add("Botswana");kodListesi.add("+267");
        ulkeListesi.add("Swaziland");kodListesi.add("+268");
        ulkeListesi.add("Comoros");kodListesi.add("+269");
        ulkeListesi.add("Saint Helena");kodListesi.add("+290");
        ulkeListesi.add("Eritrea");kodListesi.add("+291");
        ulkeListesi.add("Aruba");kodListesi.add("+297");
        ulkeListesi.add("Faroe Islands");kodListesi.add("+298");
        ulkeListesi.add("Greenland");kodListesi.add("+299");
        ulkeListesi.add("Gibraltar");kodListesi.add("+350");
        ulkeListesi.add("Portugal");kodListesi.add("+351");
        ulkeListesi.add("Luxembourg");kodListesi.add("+352");
        ulkeListesi.add("Ireland");kodListesi.add("+353");
        ulkeListesi.add("Iceland");kodListesi.add("+354");
        ulkeListesi.add("Albania");kodListesi.add("+355");
        ulkeListesi.add("Malta");kodListesi.add("+356");
        ulkeListesi.add("Cyprus");kodListesi.add("+357");
        ulkeListesi.add("Finland");kodListesi.add("+358");
        ulkeListesi.add("Bulgaria");kodListesi.add("+359");
        ulkeListesi.add("Lithuania");kodListesi.add("+370");
        ulkeListesi.add("Latvia");kodListesi.add("+371");
        ulkeListesi.add("Estonia");kodListesi.add("+372");
        ulkeListesi.add("Moldova");kodListesi.add("+373");
        ulkeListesi.add("Armenia");kodListesi.add("+374");
        ulkeListesi.add("Belarus");kodListesi.add("+375");
        ulkeListesi.add("Andorra");kodListesi.add("+376");
        ulkeListesi.add("Monaco");kodListesi.add("+377");
        ulkeListesi.add("San Marino");kodListesi.add("+378");
        ulkeListesi.add("Ukraine");kodListesi.add("+380");
        ulkeListesi.add("Kosovo");kodListesi.add("+381");
        ulkeListesi.add("Serbia");kodListesi.add("+381");
        ulkeListesi.add("Montenegro");kodListesi.add("+382");
        ulkeListesi.add("Croatia");kodListesi.add("+385");
        ulkeListesi.add("Slovenia");kodListesi.add("+386");
        ulkeListesi.add("Bosnia and Herzegovina");kodListesi.add("+387");
        ulkeListesi.add("Macedonia");kodListesi.add("+389");
        ulkeListesi.add("Czech Republic");kodListesi.add("+420");
        ulkeListesi.add("Slovakia");kodListesi.add("+421");
        ulkeListesi.add("Liechtenstein");kodListesi.add("+423");
        ulkeListesi.add("Falkland Islands");kodListesi.add("+500");
        ulkeListesi.add("Belize");kodListesi.add("+501");
        ulkeListesi.add("Guatemala");kodListesi.add("+502");
        ulkeListesi.add("El Salvador");kodListesi.add("+503");
        ulkeListesi.add("Honduras");kodListesi.add("+504");
        ulkeListesi.add("Nicaragua");kodListesi.add("+505");
        ulkeListesi.add("Costa Rica");kodListesi.add("+506");
        ulkeListesi.add("Panama");kodListesi.add("+507");
        ulkeListesi.add("Saint Pierre and Miquelon");kodListesi.add("+508");
        ulkeListesi.add("Haiti");kodListesi.add("+509");
        ulkeListesi.add("Guadeloupe");kodListesi.add("+590");
        ulkeListesi.add("Saint Barthélemy");kodListesi.add("+590");
        ulkeListesi.add("Bolivia");kodListesi.add("+591");
        ulkeListesi.add("Guyana");kodListesi.add("+592");
        ulkeListesi.add("Ecuador");kodListesi.add("+593");
        ulkeListesi.add("Paraguay");kodListesi.add("+595");
        ulkeListesi.add("Suriname");kodListesi.add("+597");
        ulkeListesi.add("Uruguay");kodListesi.add("+598");
        ulkeListesi.add("Curacao");kodListesi.add("+599");
        ulkeListesi.add("East Timor");kodListesi.add("+670");
        ulkeListesi.add("Antarctica");kodListesi.add("+672");
        ulkeListesi.add("Norfolk Island");kodListesi.add("+672");
        ulkeListesi.add("Brunei");kodListesi.add("+673");
        ulkeListesi.add("Nauru");kodListesi.add("+674");
        ulkeListesi.add("Papua New Guinea");kodListesi.add("+675");
        ulkeListesi.add("Solomon Islands");kodListesi.add("+677");
        ulkeListesi.add("Vanuatu");kodListesi.add("+678");
        ulkeListesi.add("Fiji");kodListesi.add("+679");
        ulkeListesi.add("Palau");kodListesi.add("+680");
        ulkeListesi.add("Cook Islands");kodListesi.add("+682");
        ulkeListesi.add("Niue");kodListesi.add("+683");
        ulkeListesi.add("Samoa");kodListesi.add("+685");
        ulkeListesi.add("Kiribati");kodListesi.add("+686");
        ulkeListesi.add("New Caledonia");kodListesi.add("+687");
        ulkeListesi.add("Tuvalu");kodListesi.add("+688");
        ulkeListesi.add("French Polynesia");kodListesi.add("+689");
        ulkeListesi.add("Tokelau");kodListesi.add("+690");
        ulkeListesi.add("Micronesia");kodListesi.add("+691");
        ulkeListesi.add("Marshall Islands");kodListesi.add("+692");
        ulkeListesi.add("North Korea");kodListesi.add("+850");
        ulkeListesi.add("Hong Kong");kodListesi.add("+852");
        ulkeListesi.add("Macau");kodListesi.add("+853");
        ulkeListesi.add("Cambodia");kodListesi.add("+855");
        ulkeListesi.add("Laos");kodListesi.add("+856");
        ulkeListesi.add("Pitcairn Islands");kodListesi.add("+870");
        ulkeListesi.add("Bangladesh");kodListesi.add("+880");
        ulkeListesi.add("Taiwan");kodListesi.add("+886");
        ulkeListesi.add("Maldives");kodListesi.add("+960");
        ulkeListesi.add("Lebanon");kodListesi.add("+961");
        ulkeListesi.add("Jordan");kodListesi.add("+962");
        ulkeListesi.add("Syria");kodListesi.add("+963");
        ulkeListesi.add("Iraq");kodListesi.add("+964");
        ulkeListesi.add("Kuwait");kodListesi.add("+965");
        ulkeListesi.add("Saudi Arabia");kodListesi.add("+966");
        ulkeListesi.add("Yemen");kodListesi.add("+967");
        ulkeListesi.add("Oman");kodListesi.add("+968");
        ulkeListesi.add("United Arab Emirates");kodListesi.add("+971");
        ulkeListesi.add("Israel");kodListesi.add("+972");
        ulkeListesi.add("Bahrain");kodListesi.add("+973");
        ulkeListesi.add("Qatar");kodListesi.add("+974");
        ulkeListesi.add("Bhutan");kodListesi.add("+975");
        ulkeListesi.add("Mongolia");kodListesi.add("+976");
        ulkeListesi.add("Nepal");kodListesi.add("+977");
        ulkeListesi.add("Tajikistan");kodListesi.add("+992");
        ulkeListesi.add("Turkmenistan");kodListesi.add("+993");
        ulkeListesi.add("Azerbaijan");kodListesi.add("+994");
        ulkeListesi.add("Georgia");kodListesi.add("+995");
        ulkeListesi.add("Kyrgyzstan");kodListesi.add("+996");
        ulkeListesi.add("Uzbekistan");kodListesi.add("+998");

        // Argument order is codes first, then names. The adapter receives the same list objects
        // that the click handler reads, so row positions in the view match indexes into both
        // lists.
        adaptorumuz=new ListAdapterUlke(getBaseContext(),this,kodListesi,ulkeListesi);
        // The adapter is attached only after both lists are complete.
        listemiz.setAdapter(adaptorumuz);

        // Registered after setAdapter. The handler reads the fields directly, so it sees the same
        // lists the adapter shows.
        listemiz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Made with no target component because it only carries result data back to the
                // caller through setResult.
                Intent intent=new Intent();
                // position is the tapped row's index in the ListView and is used directly on both
                // lists. Tapping the third row (position 2) returns "Bahamas" here, "+1" below,
                // and 2 as the index.
                intent.putExtra("secilenulke",ulkeListesi.get(position));
                // Uses the same index as the name, so the returned code is the one added alongside
                // that name in onCreate.
                intent.putExtra("secilenkod",kodListesi.get(position));
                // Sent as an int, unlike the two string extras above. The caller must read it with
                // an int getter to get the row index back.
                intent.putExtra("secilenresim",position);
                // setResult has to run before finish() so the result is attached when the activity
                // closes. The caller then receives RESULT_OK together with the three extras.
                setResult(RESULT_OK,intent);
                // Ends the screen right after a single tap, so at most one selection is returned
                // per launch.
                finish();
            }
        });


    }

    /**
     * Replaces the default back handling without calling super.
     */
    @Override
    public void onBackPressed()
    {
        // The Intent carries no extras, so a caller that reads the extras on a cancelled result
        // finds none of the three keys.
        Intent intent=new Intent();
        // Marks the close as cancelled so the caller can tell a back press apart from a selection,
        // which uses RESULT_OK.
        setResult(RESULT_CANCELED,intent);
        // Closes the screen with the cancelled result set just above.
        finish();
    }
}
