/*
 * Robolectric tests of the anamenu activity, run against the database that the base class helpers
 * db and dbOku write and read, with the device id in cihaz. Tests that exercise the agreement
 * dialog open the menu with menuAc, and the rest use menuAcSozlesmeli. Some tests switch flags
 * under duyurular or api, or a user field, and they put the flag back in a finally block so later
 * tests start from the usual values.
 */
package com.raldalin.likesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main menu (JOBS 5), its referral code (4), rating (12) and logging out (13). */
public class AnamenuTest extends UygulamaTesti {

    /**
     * The toast expected after the agreement is refused, and again when a service is tapped while
     * it is still refused.
     */
    static final String SOZLESME = "Kullanıcı sözleşmesini kabul etmeden\nuygulamayı kullanamazsınız!\n\nUygulamayı yeniden başlatınız...";
    /**
     * The toast expected when a service flag under duyurular is "0".
     */
    static final String KAPALI = "Bu Servis geçici süre devre dışı! \n Daha sonra tekrar deneyin...";

    /**
     * The credit label follows coincount in the user's record, not just the value at start. A new
     * user shows 1 credit, and after the test writes 7 straight into the database the label
     * changes to 7 with no action in the menu.
     */
    @Test
    public void krediYazisiVeritabaniniIzler() {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        bekle("1 Kredi", () -> metin(menu, R.id.textView).equals("1 Kredi"));
        db("PUT", "users/" + cihaz + "/coincount", "7");
        bekle("7 Kredi", () -> metin(menu, R.id.textView).equals("7 Kredi"));
    }

    /**
     * The name, the two counts and the label are expected right after setup. The profile picture
     * is only checked after a wait, because it is loaded after the menu is shown.
     */
    @Test
    public void profilGorunur() {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        assertEquals("Güneş Kız", metin(menu, R.id.textView2));
        assertEquals("1250", metin(menu, R.id.textView7));
        assertEquals("310", metin(menu, R.id.textView8));
        assertEquals("Takipçi", metin(menu, R.id.textView5));
        ImageView resim = (ImageView) menu.findViewById(R.id.imageView2);
        bekle("profil resmi", () -> resim.getDrawable() != null);
    }

    /**
     * The announcement must be visible, animated, and open its link as an ACTION_VIEW intent. With
     * duyurudurum2 set to "0", a second menu must hide it. The wait on duyurulink makes sure the
     * visibility is read only after the announcements have arrived.
     */
    @Test
    public void duyuruKayarVeBaglantisiniAcar() {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        TextView duyuru = (TextView) menu.findViewById(R.id.textView13);
        assertEquals(View.VISIBLE, duyuru.getVisibility());
        assertEquals("Hafta sonuna özel: kredi paketlerinde ek kredi!", duyuru.getText().toString());
        assertNotNull(duyuru.getAnimation());
        duyuru.performClick();
        Intent baglanti = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, baglanti.getAction());
        assertEquals("http://www.appserver.example/kampanya", baglanti.getDataString());

        db("PUT", "duyurular/duyurudurum2", "\"0\"");
        try {
            anamenu ikinci = Robolectric.buildActivity(anamenu.class, menu.getIntent()).setup().get();
            bekle("duyurular", () -> ikinci.duyurulink != null);
            assertEquals(View.INVISIBLE, ikinci.findViewById(R.id.textView13).getVisibility());
        } finally {
            db("PUT", "duyurular/duyurudurum2", "\"1\"");
        }
    }

    /**
     * Accepting the agreement must finish the dialog and store "evet" once the result reaches the
     * menu. After that, the service button starts begenigonder. Building another menu afterwards
     * must start nothing, so the stored answer stops the dialog from being asked again.
     */
    @Test
    public void sozlesmeKabuluSaklanirVeServisleriAcar() {
        anamenu menu = menuAc("gunes.kiz");
        IntentForResult istek = sonucIcin(menu);
        assertEquals(dialog_kullanim.class.getName(), istek.intent.getComponent().getClassName());
        dialog_kullanim dialog = Robolectric.buildActivity(dialog_kullanim.class, istek.intent).setup().get();
        dokun(dialog.findViewById(R.id.imageButton17));
        assertTrue(dialog.isFinishing());
        sonucuVer(menu, istek.intent, dialog);
        assertEquals("evet", paylas().getString("sharedsozlesmedurum", null));

        dokun(menu.findViewById(R.id.imageButton4));
        assertEquals(begenigonder.class.getName(), baslatilan(menu).getComponent().getClassName());

        Robolectric.buildActivity(anamenu.class, menu.getIntent()).setup();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    /**
     * Refusing must show SOZLESME. A later tap on a service must show it again and start nothing,
     * even after waiting. Reading with "hayır" as the default means an absent value also passes:
     * the check is only that "evet" was not stored.
     */
    @Test
    public void sozlesmeReddiServisleriKapaliTutar() {
        anamenu menu = menuAc("gunes.kiz");
        IntentForResult istek = sonucIcin(menu);
        dialog_kullanim dialog = Robolectric.buildActivity(dialog_kullanim.class, istek.intent).setup().get();
        dialog.findViewById(R.id.textView15).performClick();
        assertEquals(kullanimsozlesmesi.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        dokun(dialog.findViewById(R.id.imageButton16));
        sonucuVer(menu, istek.intent, dialog);
        assertTrue(toastVar(SOZLESME));

        ShadowToast.reset();
        dokun(menu.findViewById(R.id.imageButton5));
        assertTrue(toastVar(SOZLESME));
        bekle("bir süre", () -> true);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("hayır", paylas().getString("sharedsozlesmedurum", "hayır"));
    }

    /**
     * Each link builds the activity from the intent it started and checks the address its WebView
     * loaded last.
     */
    @Test
    public void sayfalarAdresleriniYukler() {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        menu.findViewById(R.id.textView14).performClick();
        Intent gizlilik = shadowOf(menu).getNextStartedActivity();
        privacypolicy p = Robolectric.buildActivity(privacypolicy.class, gizlilik).setup().get();
        assertEquals("http://www.docs-host.example/likesun/privacypolicy.html",
                shadowOf((WebView) p.findViewById(R.id.webView)).getLastLoadedUrl());

        menu.findViewById(R.id.textView17).performClick();
        Intent sozlesme = shadowOf(menu).getNextStartedActivity();
        kullanimsozlesmesi k = Robolectric.buildActivity(kullanimsozlesmesi.class, sozlesme).setup().get();
        assertEquals("http://www.docs-host.example/likesun/useragreement.html",
                shadowOf((WebView) k.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * All four flags are turned off together, so this does not show which flag guards which
     * button. Each of the three service buttons is tapped twice and must answer with KAPALI while
     * the loading indicator avi stays GONE. The buy button has its own toast and opens nothing.
     */
    @Test
    public void kapaliServisAcilmaz() {
        String[] bayraklar = {"begenidurum", "takipcidurum", "izlenmedurum", "satinaldurum"};
        for (String b : bayraklar) {
            db("PUT", "duyurular/" + b, "\"0\"");
        }
        try {
            anamenu menu = menuAcSozlesmeli("gunes.kiz");
            for (int id : new int[]{R.id.imageButton4, R.id.imageButton5, R.id.imageButton6}) {
                for (int kez = 0; kez < 2; kez++) { // a second tap is answered the same way
                    ShadowToast.reset();
                    dokun(menu.findViewById(id));
                    assertTrue(toastVar(KAPALI));
                    assertEquals(View.GONE, menu.findViewById(R.id.avi).getVisibility());
                }
            }
            dokun(menu.findViewById(R.id.imageButton11));
            assertTrue(toastVar("Kredi Satışı geçici süre devre dışı! \n Daha sonra tekrar deneyin..."));
            bekle("bir süre", () -> true);
            assertNull(shadowOf(menu).getNextStartedActivity());
        } finally {
            for (String b : bayraklar) {
                db("PUT", "duyurular/" + b, "\"1\"");
            }
        }
    }

    /**
     * A sub-screen returning RESULT_CANCELED with no data must hide avi again. The second tap on
     * the same button must start a new screen, because baslatilan is called once per pass.
     */
    @Test
    public void altEkrandanSonucsuzDonulunceDugmeYineAcar() {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        for (int id : new int[]{R.id.imageButton4, R.id.imageButton5, R.id.imageButton6}) {
            for (int kez = 0; kez < 2; kez++) {
                dokun(menu.findViewById(id));
                shadowOf(menu).receiveResult(baslatilan(menu), Activity.RESULT_CANCELED, null);
                assertEquals(View.GONE, menu.findViewById(R.id.avi).getVisibility());
            }
        }
    }

    /**
     * With lockforconumber on and 300 credits, building the menu runs through durur, and the
     * server must then show userdurum "0". Set next to the 10-credit test below, this gives an
     * example on each side of how the lock treats the credit count.
     */
    @Test
    public void kilitCokKredideHesabiDondurur() throws Exception {
        db("PUT", "api/lockforconumber", "\"1\"");
        db("PUT", "users/" + cihaz, "{\"userdurum\":\"1\",\"userlastname\":\"gunes.kiz\",\"coincount\":300,\"useronay\":\"0\"}");
        try {
            paylas().edit().putString("sharedsozlesmedurum", "evet").commit();
            Intent niyet = girisYap(girisEkrani(), "gunes.kiz");
            durur(() -> Robolectric.buildActivity(anamenu.class, niyet).setup());
            sunucuda("askıya alındı", () -> "0".equals(kullanici().optString("userdurum")));
        } finally {
            db("PUT", "api/lockforconumber", "\"0\"");
        }
    }

    /**
     * With the same lock but 10 credits, the account stays active. Only useronay drops from "1" to
     * "0", and the label still shows the 10 credits.
     */
    @Test
    public void kilitAzKredideOnayiSifirlar() throws Exception {
        db("PUT", "api/lockforconumber", "\"1\"");
        db("PUT", "users/" + cihaz, "{\"userdurum\":\"1\",\"userlastname\":\"gunes.kiz\",\"coincount\":10,\"useronay\":\"1\"}");
        try {
            anamenu menu = menuAcSozlesmeli("gunes.kiz");
            bekle("onay sıfırlandı", () -> "0".equals(kullanici().optString("useronay")));
            assertEquals("10 Kredi", metin(menu, R.id.textView));
            assertEquals("1", kullanici().getString("userdurum"));
        } finally {
            db("PUT", "api/lockforconumber", "\"0\"");
        }
    }

    /**
     * Six clicks give the "one step left" toast and leave the clipboard empty. The seventh click
     * copies the device id.
     */
    @Test
    public void referansDugmesiYediDokunustaKopyalar() {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        ClipboardManager pano = (ClipboardManager) menu.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int i = 0; i < 6; i++) {
            menu.findViewById(R.id.button3).performClick();
        }
        assertTrue(toastVar("Referans kodunu kopyalamak için son 1 adım kaldı."));
        assertFalse(pano.hasPrimaryClip());
        menu.findViewById(R.id.button3).performClick();
        assertEquals(cihaz, pano.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * A rating of 2 must start nothing. A rating of 5 must close the dialog and open the app's
     * store page. A new dialog is opened for each rating.
     */
    @Test
    public void yuksekPuanMagazayiAcar() {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        dokun(menu.findViewById(R.id.imageButton21));
        RatingDialog dusuk = (RatingDialog) ShadowDialog.getLatestDialog();
        dusuk.getRatingBarView().setRating(2);
        assertNull(shadowOf(menu).getNextStartedActivity());

        dokun(menu.findViewById(R.id.imageButton21));
        RatingDialog yuksek = (RatingDialog) ShadowDialog.getLatestDialog();
        yuksek.getRatingBarView().setRating(5);
        assertFalse(yuksek.isShowing());
        Intent magaza = shadowOf(menu).getNextStartedActivity();
        assertEquals("market://details?id=com.raldalin.likesun", magaza.getDataString());
    }

    /**
     * Three endings of the logout dialog. imageButton16 and the back key both keep the menu and
     * leave sharedlogindurum at "evet". Only imageButton17 stores "hayır" and finishes the menu.
     * Each round opens a new dialog, because the previous one finishes itself.
     */
    @Test
    public void cikisDialoguEvetteOturumuKapatir() {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        dokun(menu.findViewById(R.id.imageButton2));
        IntentForResult istek = sonucIcin(menu);
        dialog_gerigit hayir = Robolectric.buildActivity(dialog_gerigit.class, istek.intent).setup().get();
        dokun(hayir.findViewById(R.id.imageButton16));
        sonucuVer(menu, istek.intent, hayir);
        assertFalse(menu.isFinishing());
        assertEquals("evet", paylas().getString("sharedlogindurum", null));

        dokun(menu.findViewById(R.id.imageButton2));
        istek = sonucIcin(menu);
        dialog_gerigit geri = Robolectric.buildActivity(dialog_gerigit.class, istek.intent).setup().get();
        geri.onBackPressed();
        sonucuVer(menu, istek.intent, geri);
        assertFalse(menu.isFinishing());

        dokun(menu.findViewById(R.id.imageButton2));
        istek = sonucIcin(menu);
        dialog_gerigit evet = Robolectric.buildActivity(dialog_gerigit.class, istek.intent).setup().get();
        dokun(evet.findViewById(R.id.imageButton17));
        sonucuVer(menu, istek.intent, evet);
        assertEquals("hayır", paylas().getString("sharedlogindurum", null));
        assertTrue(menu.isFinishing());
    }
}
