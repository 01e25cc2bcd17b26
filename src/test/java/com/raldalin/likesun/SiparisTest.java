/*
 * Drives the like, follower and view order screens the way a user does: a menu button opens a list
 * or order screen, a grid cell or a pasted link opens the order screen for one post, the slider
 * picks the amount and the buy button sends it. Credits are set by writing this device's user
 * record and read back the same way, while orders are read from the panel's order list, so each
 * check compares what the app showed with what both servers hold. Tests that change the panel's
 * key or address under api/ put it back in finally, because those entries are not per device.
 */
package com.raldalin.likesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.github.channguyen.rsv.RangeSliderView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Ordering likes (JOBS 6), followers (7) and views (8), and the order screens' dialogs (13, 14). */
public class SiparisTest extends UygulamaTesti {

    /**
     * The toast every panel failure test waits for; when it shows, no order may be added and the
     * user's credits must stay as they were.
     */
    static final String HATA = "Siparişinizde bir hata oluştu!\nLütfen bizimle iletişime geçiniz...";

    /** The order screen that the menu button opens, with the intent the menu builds. */
    static <T extends Activity> T ekran(Activity ust, int dugme, Class<T> tur) {
        dokun(ust.findViewById(dugme));
        Intent niyet = baslatilan(ust);
        // Fails at once if the button opens a different screen than the test expects.
        assertEquals(tur.getName(), niyet.getComponent().getClassName());
        // Building the screen from the menu's own intent passes on whatever extras the menu put
        // in, so the screen starts as it would on a phone.
        return Robolectric.buildActivity(tur, niyet).setup().get();
    }

    static GridView izgara(Activity a, int adet) {
        GridView izgara = (GridView) a.findViewById(R.id.grid_view);
        // Waits for the exact count rather than just a filled adapter, so a grid still loading is
        // not read; after 30 seconds bekle fails the test.
        bekle("gönderiler", () -> izgara.getAdapter() != null && izgara.getAdapter().getCount() == adet);
        return izgara;
    }

    static String begeniYazisi(GridView izgara, int sira) {
        // A fresh cell is built from the adapter for that position, so its text can be read
        // without the grid having laid out any children.
        View hucre = izgara.getAdapter().getView(sira, null, izgara);
        return ((TextView) hucre.findViewById(R.id.android_gridview_text)).getText().toString();
    }

    /** Sets the user's credits and waits until the order screen shows them. */
    void kredi(Activity a, long miktar) {
        // The count is written straight into this device's user record; the wait that follows
        // proves the screen tracks it, e.g. 50 shows as "50 Kredi".
        db("PUT", "users/" + cihaz + "/coincount", String.valueOf(miktar));
        bekle(miktar + " Kredi", () -> metin(a, R.id.textView).equals(miktar + " Kredi"));
    }

    /**
     * With these credits, touching buy finishes the screen with RESULT_OK, the panel gets this order
     * and the user's credits drop to what is left.
     */
    void siparisVerilir(Activity a, long krediler, String servis, String baglanti, int adet, long kalan) throws Exception {
        kredi(a, krediler);
        // Orders are listed oldest first, so the count taken before the touch is the index the new
        // order will get.
        int once = siparisler().length();
        dokun(a.findViewById(R.id.imageButton10));
        bekle("sipariş", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JSONObject son = siparisler().getJSONObject(once);
        assertEquals(servis, son.getString("service"));
        assertEquals(baglanti, son.getString("link"));
        assertEquals(adet, son.getInt("quantity"));
        // The drop is awaited, not read once, since the screen finishing does not by itself prove
        // the credit write has landed.
        bekle("kredi düştü", () -> kullanici().optLong("coincount") == kalan);
    }

    @Test
    public void begeniIzgarasiGonderileriGosterirVeSecileniAcar() {
        begenigonder liste = ekran(menuAcSozlesmeli("gunes.kiz"), R.id.imageButton4, begenigonder.class);
        GridView izgara = izgara(liste, 5);
        // Cell texts are the posts' like counts: the first shows 120 and the fifth 230.
        assertEquals("120", begeniYazisi(izgara, 0));
        assertEquals("230", begeniYazisi(izgara, 4));

        // Position 2 is the third post, so the started order screen must get that post's link and
        // picture address as extras.
        izgara.performItemClick(null, 2, 2);
        Intent secilen = shadowOf(liste).getNextStartedActivity();
        assertEquals(begenigonder2.class.getName(), secilen.getComponent().getClassName());
        assertEquals("https://www.instagram.com/p/GkFoto2/", secilen.getStringExtra("apilinki"));
        assertEquals("http://www.appserver.example/resim/GkFoto2.png", secilen.getStringExtra("fotourl"));
    }

    @Test
    public void yapistirilanBaglantiAranirGecersizeUyarilir() {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        begenigonder liste = ekran(menu, R.id.imageButton4, begenigonder.class);
        // The query part after the post path is dropped: the link passed on is the bare post
        // address.
        yaz(liste, R.id.editText, "https://www.instagram.com/p/GkFoto3/?igshid=abc");
        dokun(liste.findViewById(R.id.imageButton9));
        Intent secilen = baslatilan(liste);
        assertEquals(begenigonder2.class.getName(), secilen.getComponent().getClassName());
        assertEquals("https://www.instagram.com/p/GkFoto3/", secilen.getStringExtra("apilinki"));
        assertEquals("http://www.appserver.example/resim/GkFoto3.png", secilen.getStringExtra("fotourl"));

        // A second screen from the same intent tries a link on another host, which must only raise
        // the invalid-link toast.
        begenigonder ikinci = Robolectric.buildActivity(begenigonder.class, liste.getIntent()).setup().get();
        yaz(ikinci, R.id.editText, "https://baska.example/p/GkFoto3/?x=1");
        dokun(ikinci.findViewById(R.id.imageButton9));
        assertTrue(toastVar("Geçersiz Bağlantı Adresi!"));
        // corrected on the same screen, a link without its query part is looked up too
        yaz(ikinci, R.id.editText, "https://www.instagram.com/p/GkFoto1/");
        dokun(ikinci.findViewById(R.id.imageButton9));
        assertEquals("https://www.instagram.com/p/GkFoto1/", baslatilan(ikinci).getStringExtra("apilinki"));
    }

    @Test
    public void izlenmeBaglantisiDuzeltilinceAranir() {
        izlenmegonder liste = ekran(menuAcSozlesmeli("gunes.kiz"), R.id.imageButton6, izlenmegonder.class);
        // A link on another host is refused with a toast; the same field can then be corrected and
        // sent again on this screen.
        yaz(liste, R.id.editText, "https://baska.example/p/GkVideo1/?x=1");
        dokun(liste.findViewById(R.id.imageButton9));
        assertTrue(toastVar("Geçersiz Bağlantı Adresi!"));
        yaz(liste, R.id.editText, "https://www.instagram.com/p/GkVideo1/");
        dokun(liste.findViewById(R.id.imageButton9));
        Intent secilen = baslatilan(liste);
        assertEquals(izlenmegonder2.class.getName(), secilen.getComponent().getClassName());
        assertEquals("https://www.instagram.com/p/GkVideo1/", secilen.getStringExtra("apilinki"));
    }

    /** A like order screen for the third post, reached as a user reaches it. */
    begenigonder2 begeniSiparisi() {
        begenigonder liste = ekran(menuAcSozlesmeli("gunes.kiz"), R.id.imageButton4, begenigonder.class);
        // A tap on the third cell; the intent it starts is used as is to build the order screen.
        izgara(liste, 5).performItemClick(null, 2, 2);
        return Robolectric.buildActivity(begenigonder2.class, shadowOf(liste).getNextStartedActivity()).setup().get();
    }

    @Test
    public void begeniSiparisiVerilirKrediDuser() throws Exception {
        begenigonder2 siparis = begeniSiparisi();
        // The slider starts at 100 likes; dragging from slot 0 to slot 2 gives 300 likes for 9
        // credits, and 50 credits then leave 50 - 9 = 41.
        assertEquals("100 Beğeni", metin(siparis, R.id.textView9));
        kaydir((RangeSliderView) siparis.findViewById(R.id.rsv_small), 0, 2);
        assertEquals("300 Beğeni", metin(siparis, R.id.textView9));
        assertEquals("9", metin(siparis, R.id.textView10));
        // The panel must record this like order under service "11" with the post link and 300 as
        // quantity.
        siparisVerilir(siparis, 50, "11", "https://www.instagram.com/p/GkFoto2/", 300, 41);
    }

    @Test
    public void yetersizKrediyleSiparisGitmez() {
        begenigonder2 siparis = begeniSiparisi();
        // Slot 4 with only 10 credits is not affordable: the buy shows the toast, adds no order
        // and leaves the credits at 10.
        kaydir((RangeSliderView) siparis.findViewById(R.id.rsv_small), 0, 4);
        kredi(siparis, 10);
        int once = siparisler().length();
        dokun(siparis.findViewById(R.id.imageButton10));
        bekle("uyarı", () -> toastVar("Yeterli krediniz yok!"));
        assertEquals(once, siparisler().length());
        assertEquals(10, kullanici().optLong("coincount"));
    }

    @Test
    public void panelHatasindaKrediAlinmaz() {
        // Puts a wrong panel key in the database so the buy fails; the test then expects the error
        // toast and unchanged credits.
        db("PUT", "api/begeni_key2", "\"yanlis-anahtar\"");
        try {
            begenigonder2 siparis = begeniSiparisi();
            kredi(siparis, 50);
            dokun(siparis.findViewById(R.id.imageButton10));
            bekle("hata", () -> toastVar(HATA));
            assertEquals(50, kullanici().optLong("coincount"));
        } finally {
            // Restored even when an assertion fails, so later tests see the working key.
            db("PUT", "api/begeni_key2", "\"begeni-anahtari\"");
        }
    }

    /** With the panel out of reach, buying shows the error, stops the spinner, takes no credits and can be retried. */
    void panelUlasilamaz(Activity siparis, String adresAlani) {
        // Points the panel address at a path that does not answer, so the order cannot reach the
        // panel.
        db("PUT", "api/" + adresAlani, "\"http://panel.example/yok\"");
        try {
            kredi(siparis, 100);
            // Clears earlier toasts, so the error awaited next can only come from this attempt,
            // even when this helper runs twice in one test.
            ShadowToast.reset();
            dokun(siparis.findViewById(R.id.imageButton10));
            bekle("hata", () -> toastVar(HATA));
            // After the failure the spinner is hidden again and the buy button enabled, which is
            // what lets the same screen retry.
            assertEquals(View.INVISIBLE, siparis.findViewById(R.id.spin_kit).getVisibility());
            assertTrue(siparis.findViewById(R.id.imageButton10).isEnabled());
            assertEquals(100, kullanici().optLong("coincount"));
        } finally {
            // Restored in finally so the retry that follows and later tests reach the panel again.
            db("PUT", "api/" + adresAlani, "\"http://panel.example/api/v2\"");
        }
    }

    @Test
    public void panelUlasilamazsaHataGosterilirTekrarDenenir() throws Exception {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        takipcigonder takipci = ekran(menu, R.id.imageButton5, takipcigonder.class);
        panelUlasilamaz(takipci, "takipci_url2");
        // The same screen is used right after its failed attempt: with the address back, it orders
        // 50 followers and 100 credits drop to 70, so that amount costs 30.
        siparisVerilir(takipci, 100, "12", "https://www.instagram.com/gunes.kiz/", 50, 70);

        izlenmegonder liste = ekran(menu, R.id.imageButton6, izlenmegonder.class);
        // Position 0 opens the first video's order screen, whose view panel address is broken the
        // same way.
        izgara(liste, 2).performItemClick(null, 0, 0);
        panelUlasilamaz(Robolectric.buildActivity(izlenmegonder2.class, shadowOf(liste).getNextStartedActivity()).setup().get(), "izlenme_url2");
    }

    @Test
    public void takipciSiparisiKendiFiyatiyla() throws Exception {
        takipcigonder siparis = ekran(menuAcSozlesmeli("gunes.kiz"), R.id.imageButton5, takipcigonder.class);
        RangeSliderView kaydirici = (RangeSliderView) siparis.findViewById(R.id.rsv_small);
        // Slot 1 is 100 followers for 55 credits and slot 2 is 150 for 80, priced apart from
        // likes; 100 credits then leave 100 - 80 = 20.
        kaydir(kaydirici, 0, 1);
        assertEquals("100 Takipçi", metin(siparis, R.id.textView9));
        assertEquals("55", metin(siparis, R.id.textView10));
        kaydir(kaydirici, 1, 2);
        assertEquals("150 Takipçi", metin(siparis, R.id.textView9));
        assertEquals("80", metin(siparis, R.id.textView10));
        siparisVerilir(siparis, 100, "12", "https://www.instagram.com/gunes.kiz/", 150, 20);
    }

    @Test
    public void izlenmeYalnizVideolariSiparisEder() throws Exception {
        izlenmegonder liste = ekran(menuAcSozlesmeli("gunes.kiz"), R.id.imageButton6, izlenmegonder.class);
        // Only two cells are shown here, with counts 45 and 19; the second opens the order for the
        // second video, and 250 views from 20 credits leave 15.
        GridView izgara = izgara(liste, 2);
        assertEquals("45", begeniYazisi(izgara, 0));
        assertEquals("19", begeniYazisi(izgara, 1));
        izgara.performItemClick(null, 1, 1);
        izlenmegonder2 siparis = Robolectric.buildActivity(izlenmegonder2.class, shadowOf(liste).getNextStartedActivity()).setup().get();
        siparisVerilir(siparis, 20, "13", "https://www.instagram.com/p/GkVideo2/", 250, 15);
    }

    @Test
    public void bilgiDialoguKapanirCikisEvetteOturumuKapatir() {
        begenigonder2 siparis = begeniSiparisi();
        // Each of the four info dialog buttons must close the dialog and leave the order screen
        // open; image buttons get a touch sequence, the others performClick.
        for (int dugme : new int[]{R.id.imageButton17, R.id.imageButton16, R.id.button, R.id.button2}) {
            dokun(siparis.findViewById(R.id.imageButton8));
            // The dialog is started for a result, so it is taken off both of the host's lists
            // before being built.
            IntentForResult istek = sonucIcin(siparis);
            assertEquals(dialog_info.class.getName(), istek.intent.getComponent().getClassName());
            dialog_info bilgi = Robolectric.buildActivity(dialog_info.class, istek.intent).setup().get();
            View d = bilgi.findViewById(dugme);
            if (d instanceof android.widget.ImageButton) {
                dokun(d);
            } else {
                d.performClick();
            }
            assertTrue(bilgi.isFinishing());
            // The dialog's result goes back to the order screen, which must not finish on any of
            // these buttons.
            sonucuVer(siparis, istek.intent, bilgi);
            assertFalse(siparis.isFinishing());
        }

        // The back button opens the exit dialog; its imageButton17 sets the stored login status to
        // "hayır" and closes the order screen.
        dokun(siparis.findViewById(R.id.imageButton2));
        IntentForResult istek = sonucIcin(siparis);
        dialog_gerigit cikis = Robolectric.buildActivity(dialog_gerigit.class, istek.intent).setup().get();
        dokun(cikis.findViewById(R.id.imageButton17));
        sonucuVer(siparis, istek.intent, cikis);
        assertEquals("hayır", paylas().getString("sharedlogindurum", null));
        assertTrue(siparis.isFinishing());
    }
}
