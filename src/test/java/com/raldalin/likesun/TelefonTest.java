/*
 * Walks the phone gift flow: the menu's phone button opens activation, a country is picked from
 * ulkesec through a result, a number is sent, and the code sent for it is typed back. Sent codes
 * are looked up by the full number, the dial code joined to the digits typed, which is how the
 * tests see whether a number went out at all. A correct code closes the screen, credits the gift
 * and stores the number under userswithphone for this device; a device already stored there gets
 * no activation screen.
 */
package com.raldalin.likesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.PhoneAuthProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The phone gift (JOBS 11): activation, the country list, the code and its check. */
public class TelefonTest extends UygulamaTesti {

    /** The activation screen as the menu's phone button opens it. */
    activation aktivasyon() {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        // The menu's phone button; baslatilan waits for the intent it starts.
        dokun(menu.findViewById(R.id.imageButton22));
        return Robolectric.buildActivity(activation.class, baslatilan(menu)).setup().get();
    }

    /** Picks the country in the given row of ulkesec, as a user does. */
    static void ulkeSec(activation a, int sira) {
        a.findViewById(R.id.button13).performClick();
        // button13 starts the country list for a result, and sonucIcin takes that request off both
        // of the host's lists.
        IntentForResult istek = sonucIcin(a);
        ulkesec liste = Robolectric.buildActivity(ulkesec.class, istek.intent).setup().get();
        ((ListView) liste.findViewById(R.id.listview)).performItemClick(null, sira, sira);
        // The chosen row reaches activation through its result, as it would from a real list.
        sonucuVer(a, istek.intent, liste);
    }

    static void gonder(activation a, String numara) {
        yaz(a, R.id.editText2, numara);
        a.findViewById(R.id.button10).performClick();
        // A condition that holds at once makes bekle idle the looper one 10 ms step, enough to run
        // what the send posted, without waiting for any outcome.
        bekle("gönderim", () -> true);
    }

    @Test
    public void kayitliCihazaHediyeYok() {
        // A number stored for this device beforehand marks it as already registered.
        db("PUT", "userswithphone/" + cihaz, "{\"phonenumber\":\"+905550000000\",\"instagram\":\"gunes.kiz\"}");
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        dokun(menu.findViewById(R.id.imageButton22));
        bekle("uyarı", () -> toastVar("Sisteme zaten kayıtlısınız!"));
        // Only the toast follows; no screen is started.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void ulkeListesiSecileniDondurur() {
        activation a = aktivasyon();
        a.findViewById(R.id.button13).performClick();
        IntentForResult istek = sonucIcin(a);
        ulkesec liste = Robolectric.buildActivity(ulkesec.class, istek.intent).setup().get();
        ListView liste2 = (ListView) liste.findViewById(R.id.listview);
        ListAdapter adaptor = liste2.getAdapter();
        // 225 rows, each with a name and a dial code starting with "+"; row 62 is Turkey with +90.
        assertEquals(225, adaptor.getCount());
        View[] satirlar = new View[adaptor.getCount()];
        for (int i = 0; i < satirlar.length; i++) {
            satirlar[i] = adaptor.getView(i, null, liste2);
            assertTrue(((TextView) satirlar[i].findViewById(R.id.textView18)).getText().length() > 0);
            assertTrue(((TextView) satirlar[i].findViewById(R.id.textView19)).getText().toString().startsWith("+"));
        }
        assertEquals("Turkey", ((TextView) satirlar[62].findViewById(R.id.textView18)).getText().toString());
        assertEquals("+90", ((TextView) satirlar[62].findViewById(R.id.textView19)).getText().toString());
        // Flags load after the rows are built, so every row's picture is awaited before any two
        // are compared.
        bekle("bayraklar", () -> {
            for (View s : satirlar) {
                if (((ImageView) s.findViewById(R.id.imageView13)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        // Mali (row 78) shows a flag of its own, not Malta's (row 132)
        assertNotEquals(bayrak(satirlar[78]), bayrak(satirlar[132]));

        // Picking row 62 returns the name and the row index as extras; activation then shows
        // "+90", "+90  Turkey" with two spaces, the number field, the send button and the flag.
        liste2.performItemClick(null, 62, 62);
        assertEquals("Turkey", shadowOf(liste).getResultIntent().getStringExtra("secilenulke"));
        assertEquals(62, shadowOf(liste).getResultIntent().getIntExtra("secilenresim", -1));
        sonucuVer(a, istek.intent, liste);
        assertEquals("+90", metin(a, R.id.textView17));
        assertEquals("+90  Turkey", metin(a, R.id.editText4));
        assertEquals(View.VISIBLE, a.findViewById(R.id.editText2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.button10).getVisibility());
        ImageView bayrak = (ImageView) a.findViewById(R.id.imageView14);
        bekle("bayrak", () -> bayrak.getDrawable() != null);
    }

    /** Which picture the row's flag was made from. */
    static String bayrak(View satir) {
        // Robolectric's shadow bitmap describes the resource it was decoded from, so two rows
        // showing the same picture give the same text.
        return shadowOf(((BitmapDrawable) ((ImageView) satir.findViewById(R.id.imageView13)).getDrawable()).getBitmap()).getDescription();
    }

    @Test
    public void turkiyeNumarasiKurallari() {
        activation a = aktivasyon();
        ulkeSec(a, 62);
        // Picking Turkey shows a hint to type the number without its leading 0.
        assertTrue(toastVar("Başında '0' olmadan numaranızı giriniz.\n\n Örnek:532*******"));

        // A leading 0 and an 11-digit number are both refused with a toast, and no code is sent
        // for either full number.
        gonder(a, "05321234567");
        assertTrue(toastVar("Telefon numaranız 0 ile başlamamalıdır!"));
        gonder(a, "53212345678");
        assertTrue(toastVar("Telefon numaranız 10 haneden büyük olamaz!"));
        assertNull(PhoneAuthProvider.getSentCode("+9005321234567"));
        assertNull(PhoneAuthProvider.getSentCode("+9053212345678"));
        // The code field stays hidden until a number is accepted.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.editText3).getVisibility());

        // Ten digits with no leading 0 is accepted: a code goes out for +905321234567 and the code
        // field appears.
        gonder(a, "5321234567");
        bekle("kod alanı", () -> a.findViewById(R.id.editText3).getVisibility() == View.VISIBLE);
        assertNotNull(PhoneAuthProvider.getSentCode("+905321234567"));
    }

    @Test
    public void baskaUlkeDogrudanGonderirGecersizNumaraReddedilir() {
        activation a = aktivasyon();
        ulkeSec(a, 42);
        // For row 42 the number is sent as typed, leading 0 included, after +49; the Turkish rules
        // are not applied.
        gonder(a, "01701234567");
        bekle("kod alanı", () -> a.findViewById(R.id.editText3).getVisibility() == View.VISIBLE);
        assertNotNull(PhoneAuthProvider.getSentCode("+4901701234567"));

        // A second activation from the same intent tries row 7, whose dial code is +1345.
        activation b = Robolectric.buildActivity(activation.class, a.getIntent()).setup().get();
        ulkeSec(b, 7);
        // With a space in it the number is refused: the field shows "Invalid phone number." and no
        // code field appears.
        gonder(b, "555 1234");
        EditText numara = (EditText) b.findViewById(R.id.editText2);
        bekle("ret", () -> numara.getError() != null);
        assertEquals("Invalid phone number.", numara.getError().toString());
        assertEquals(View.INVISIBLE, b.findViewById(R.id.editText3).getVisibility());
        // after a refused number the user can send a corrected one
        assertTrue(b.findViewById(R.id.button10).isEnabled());
        // The same screen then sends the number without the space, and a code goes to
        // +13455551234.
        gonder(b, "5551234");
        bekle("kod alanı", () -> b.findViewById(R.id.editText3).getVisibility() == View.VISIBLE);
        assertNotNull(PhoneAuthProvider.getSentCode("+13455551234"));
    }

    @Test
    public void dogrulamaKoduDenetlenirDogrusuHediyeVerir() throws Exception {
        activation a = aktivasyon();
        ulkeSec(a, 62);
        gonder(a, "5329876543");
        bekle("kod alanı", () -> a.findViewById(R.id.editText3).getVisibility() == View.VISIBLE);
        // The code sent for this number is read back so the test can type it.
        String kod = PhoneAuthProvider.getSentCode("+905329876543");
        EditText kodAlani = (EditText) a.findViewById(R.id.editText3);

        // An empty code is refused at once, with no wait.
        a.findViewById(R.id.button11).performClick();
        assertEquals("Boş Geçilemez!", kodAlani.getError().toString());

        // Clearing the error lets the next wait see only the error the wrong code sets.
        kodAlani.setError(null);
        // A six-digit code that surely differs from the sent one: 111111 if the sent code is
        // 000000, otherwise 000000.
        yaz(a, R.id.editText3, kod.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.button11).performClick();
        bekle("hatalı kod", () -> kodAlani.getError() != null);
        assertEquals("Hatalı kod!", kodAlani.getError().toString());

        yaz(a, R.id.editText3, kod);
        a.findViewById(R.id.button11).performClick();
        bekle("kapandı", a::isFinishing);
        // The gift is awaited in the user's record: its coin count must reach 1 + 15 = 16, and
        // giverating becomes "1".
        bekle("hediye", () -> kullanici().optLong("coincount") == 1 + 15);
        assertEquals("1", kullanici().getString("giverating"));
        // The number and the username are stored for this device under userswithphone, which
        // kayitliCihazaHediyeYok shows stops a second gift.
        JSONObject telefon = dbOku("userswithphone/" + cihaz);
        assertEquals("+905329876543", telefon.getString("phonenumber"));
        assertEquals("gunes.kiz", telefon.getString("instagram"));
    }
}
