/*
 * Robolectric tests of logging in on MainActivity, with user records read and written in the
 * database under users/<device id>. Some tests preset a record or preference first, to reach the
 * remembered-login, suspended-account and old-version paths. Others drive the form with yaz and
 * dokun and then check the intent that was started, the stored preferences and the database
 * record.
 */
package com.raldalin.likesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Logging in (JOBS 2), the update button (3) and the referral code on the login screen (4). */
public class GirisTest extends UygulamaTesti {

    /**
     * An empty name must stop at a toast, start nothing, and write no user record.
     */
    @Test
    public void bosAdlaGirilmez() {
        MainActivity giris = girisEkrani();
        dokun(giris.findViewById(R.id.imageButton));

        assertTrue(toastVar("Kullanıcı adı giriniz!"));
        assertNull(shadowOf(giris).getNextStartedActivity());
        assertNull(kullanici());
    }

    /**
     * The menu intent must carry the display name, the profile picture address and both counts as
     * extras. The login and the name must be stored in preferences. The record is written after
     * the menu starts, hence the wait, and a new user begins with 1 credit and userdurum "1".
     */
    @Test
    public void ilkGiristeKullaniciAcilirVeMenuProfilleAcilir() throws Exception {
        Intent menu = girisYap(girisEkrani(), "gunes.kiz");

        assertEquals(anamenu.class.getName(), menu.getComponent().getClassName());
        assertEquals("Güneş Kız", menu.getStringExtra("username"));
        assertEquals("http://www.appserver.example/resim/gunes.kiz.png", menu.getStringExtra("userprofilurl"));
        assertEquals("1250", menu.getStringExtra("takipcisayisi"));
        assertEquals("310", menu.getStringExtra("takipedilensayisi"));
        assertEquals("evet", paylas().getString("sharedlogindurum", null));
        assertEquals("gunes.kiz", paylas().getString("sharedkuladi", null));
        bekle("kullanıcı kaydı", () -> kullanici() != null);
        JSONObject k = kullanici();
        assertEquals(1, k.getLong("coincount"));
        assertEquals("1", k.getString("userdurum"));
        assertEquals("gunes.kiz", k.getString("userlastname"));
    }

    /**
     * A stored "evet" login and name must take MainActivity straight to the menu with no tap,
     * passing the record's 42 credits as an extra. The record is then updated to the new name,
     * app_version 1 and giverating "0", and coincount stays 42.
     */
    @Test
    public void hatirlananGiristeKayitGuncellenirKrediKalir() throws Exception {
        db("PUT", "users/" + cihaz, "{\"userdurum\":\"1\",\"userlastname\":\"eski.ad\",\"coincount\":42,\"app_version\":0,\"useronay\":\"1\"}");
        paylas().edit().putString("sharedlogindurum", "evet").putString("sharedkuladi", "deniz.mavi").commit();

        MainActivity giris = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent menu = baslatilan(giris);

        assertEquals(42, menu.getLongExtra("coincount", 0));
        assertEquals("Deniz Mavi", menu.getStringExtra("username"));
        bekle("kayıt güncellemesi", () -> kullanici().optString("userlastname").equals("deniz.mavi"));
        JSONObject k = kullanici();
        assertEquals(1, k.getLong("app_version"));
        assertEquals("0", k.getString("giverating"));
        assertEquals(42, k.getLong("coincount"));
    }

    /**
     * A record with userdurum "0" must put the suspension warning into textView12 and keep the
     * user out of the menu.
     */
    @Test
    public void askidakiKullaniciMenuyeGiremez() {
        db("PUT", "users/" + cihaz, "{\"userdurum\":\"0\",\"userlastname\":\"gunes.kiz\",\"coincount\":5,\"lastordertime\":0}");
        MainActivity giris = girisEkrani();
        yaz(giris, R.id.editText, "gunes.kiz");
        dokun(giris.findViewById(R.id.imageButton));

        TextView uyari = (TextView) giris.findViewById(R.id.textView12);
        bekle("uyarı", () -> uyari.getText().length() > 0);
        assertTrue(uyari.getText().toString().startsWith("Güvenlik gerekçesiyle hesabınız askıya alınmıştır!"));
        assertNull(shadowOf(giris).getNextStartedActivity());
    }

    /**
     * An unknown name must give the error toast and store "hayır" as the login state.
     */
    @Test
    public void bilinmeyenAdHataliSayilir() {
        MainActivity giris = girisEkrani();
        yaz(giris, R.id.editText, "boyle.biri.yok");
        dokun(giris.findViewById(R.id.imageButton));

        bekle("hata", () -> toastVar("Kulanıcı adınız hatalı!\nYa da sistem bakımda!"));
        assertEquals("hayır", paylas().getString("sharedlogindurum", null));
        assertNull(shadowOf(giris).getNextStartedActivity());
    }

    /**
     * The server asks for version 2, while the app writes 1 as its own version, so login is
     * refused. The update button must appear and open the store page, and no user record may be
     * written. The finally block puts the required version back to "1".
     */
    @Test
    public void eskiSurumGuncellemeyeYonlendirilir() {
        db("PUT", "api/app_version", "\"2\"");
        try {
            MainActivity giris = girisEkrani();
            yaz(giris, R.id.editText, "gunes.kiz");
            dokun(giris.findViewById(R.id.imageButton));

            View guncelle = giris.findViewById(R.id.imageButton12);
            bekle("güncelle düğmesi", () -> guncelle.getVisibility() == View.VISIBLE);
            assertTrue(toastVar("Son versiyonu yüklemeden uygulamaya giriş yapamazsınız!"));
            dokun(guncelle);
            Intent magaza = shadowOf(giris).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, magaza.getAction());
            assertEquals("market://details?id=com.raldalin.likesun", magaza.getDataString());
            assertNull(kullanici());
        } finally {
            db("PUT", "api/app_version", "\"1\"");
        }
    }

    /**
     * As on the menu, the seventh click is the one that copies the device id, after a toast on the
     * sixth.
     */
    @Test
    public void logoyaYediDokunusReferansKodunuKopyalar() {
        MainActivity giris = girisEkrani();
        View logo = giris.findViewById(R.id.imageView);
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        assertTrue(toastVar("Referans kodunuzu kopyalamaya son 1 adım kaldı"));
        ClipboardManager pano = (ClipboardManager) giris.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(pano.hasPrimaryClip());
        logo.performClick();
        assertEquals(cihaz, pano.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
