/*
 * Robolectric tests of earning and buying credits, checked in the user's database record. The
 * video tests tap the earn button on the menu and follow clickcount, totalclickcount and the
 * hourly wait. The purchase tests open kredisatis from the menu and set the next purchase with
 * BillingClient.setNextPurchase. They register paid tokens through odendi, then check credits, the
 * order record under /orders, or the account being frozen.
 */
package com.raldalin.likesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Earning a credit by a rewarded video (JOBS 9) and buying credits (10). */
public class KrediTest extends UygulamaTesti {

    /**
     * The toast expected once the hourly limit on earned credits is reached.
     */
    static final String LIMIT = "Saatlik limitiniz doldu!\nSaatte en fazla 5 Kredi Kazanabilirsiniz...";

    /**
     * Replaces the whole user record, so any field not in the JSON is removed.
     */
    void kayit(String json) {
        db("PUT", "users/" + cihaz, json);
    }

    /**
     * One rewarded video must add 1 credit (1 to 2), show the reward toast, and set both click
     * counters to 1. The label then follows the new value.
     */
    @Test
    public void odulluVideoBirKrediVerir() throws Exception {
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        dokun(menu.findViewById(R.id.imageButton7));
        bekle("ödül", () -> toastVar("1 kredi bakiyenize eklenmiştir!"));
        bekle("kredi", () -> kullanici().optLong("coincount") == 2);
        JSONObject k = kullanici();
        assertEquals(1, k.getLong("clickcount"));
        assertEquals(1, k.getLong("totalclickcount"));
        bekle("2 Kredi", () -> metin(menu, R.id.textView).equals("2 Kredi"));
    }

    /**
     * The record starts at clickcount 4 and totalclickcount 14. The fifth reward must take coins
     * from 10 to 11, reset clickcount to 0, raise the total to 15, stamp lastclicktime and start a
     * 60-minute countdown. A tap after the button is enabled again must give LIMIT, show the
     * countdown text in the pattern shown, and leave coins at 11.
     */
    @Test
    public void besinciOdulBirSaatBekletir() throws Exception {
        kayit("{\"userdurum\":\"1\",\"userlastname\":\"gunes.kiz\",\"coincount\":10,\"clickcount\":4,\"totalclickcount\":14,\"lastclicktime\":0,\"useronay\":\"1\"}");
        anamenu menu = menuAcSozlesmeli("gunes.kiz");
        long once = System.currentTimeMillis();
        View kazan = menu.findViewById(R.id.imageButton7);
        dokun(kazan);
        bekle("beşinci ödül", () -> kullanici().optLong("coincount") == 11);
        JSONObject k = kullanici();
        assertEquals(0, k.getLong("clickcount"));
        assertEquals(15, k.getLong("totalclickcount"));
        assertTrue(k.getLong("lastclicktime") >= once);
        TextView sure = (TextView) menu.findViewById(R.id.textView11);
        assertEquals(View.VISIBLE, sure.getVisibility());
        assertEquals("Remaining Time: 60 min 00 sec", sure.getText().toString());

        bekle("düğme açıldı", kazan::isEnabled);
        dokun(kazan);
        bekle("saatlik sınır", () -> toastVar(LIMIT));
        assertTrue(sure.getText().toString().matches("Remaining Time: 59 dk [0-9]{2} sn"));
        assertEquals(11, kullanici().optLong("coincount"));
    }

    /** The buy screen, opened with the intent that the menu builds. */
    static kredisatis satisEkrani(anamenu menu) {
        // The menu's intent must carry 300 under kampanya1000, the bonus that odenenSatinAlma adds
        // on top of the 1000 package. The buy screen is returned only after the billing toast says
        // payments are ready.
        dokun(menu.findViewById(R.id.imageButton11));
        Intent niyet = baslatilan(menu);
        assertEquals(kredisatis.class.getName(), niyet.getComponent().getClassName());
        assertEquals(300, niyet.getLongExtra("kampanya1000", 0));
        kredisatis satis = Robolectric.buildActivity(kredisatis.class, niyet).setup().get();
        bekle("ödeme sistemi", () -> toastVar("Payment system active..."));
        return satis;
    }

    /** The payment check stand-in is told that this token was paid for. */
    static void odendi(String token) {
        // The token is posted as a form field, and the reply must be exactly {"status":"true"}.
        assertEquals("{\"status\":\"true\"}", istek("POST", "https://www.payment-check.example/satis/odendi", "token=" + token));
    }

    /** The record under /orders with this order id, or null. */
    JSONObject siparisKaydi(String siparisNo) {
        // Orders are stored under generated keys, so every child is checked by its orderId. A
        // missing or empty /orders returns null.
        JSONObject hepsi = dbOku("orders");
        for (java.util.Iterator<String> i = hepsi == null ? null : hepsi.keys(); i != null && i.hasNext(); ) {
            JSONObject o = hepsi.optJSONObject(i.next());
            if (siparisNo.equals(o.optString("orderId"))) {
                return o;
            }
        }
        return null;
    }

    /**
     * The first tap has no purchase set up and must leave coins at 1 and the screen open. Once a
     * paid purchase is set, the next tap on the same button must add 50 plus 5 bonus, giving 1 +
     * 55 = 56.
     */
    @Test
    public void odenmeyenAkisKrediVermezSonrakiDokunusAlabilir() throws Exception {
        kredisatis satis = satisEkrani(menuAcSozlesmeli("gunes.kiz"));
        dokun(satis.findViewById(R.id.imageButton18));
        bekle("bir süre", () -> true);
        assertEquals(1, kullanici().optLong("coincount"));
        assertFalse(satis.isFinishing());

        String token = "jeton-" + cihaz;
        odendi(token);
        BillingClient.setNextPurchase("GPA.1111-" + cihaz, token, System.currentTimeMillis());
        dokun(satis.findViewById(R.id.imageButton18));
        bekle("50 + 5 kredi", () -> kullanici().optLong("coincount") == 56);
    }

    /**
     * The 1000 package must finish the screen with RESULT_OK and give 1 + 1000 + 300 = 1301
     * credits. It must copy the order id and time into lastorder and lastordertime, and write an
     * order with the price text, the sku, the user and the purchase time.
     */
    @Test
    public void odenenSatinAlmaKrediVeSiparisKaydiYazar() throws Exception {
        kredisatis satis = satisEkrani(menuAcSozlesmeli("gunes.kiz"));
        String token = "jeton-" + cihaz, siparisNo = "GPA.2222-" + cihaz;
        odendi(token);
        BillingClient.setNextPurchase(siparisNo, token, 1700000000000L);
        dokun(satis.findViewById(R.id.imageButton20));

        bekle("bitti", satis::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(satis).getResultCode());
        assertTrue(toastVar("1000 krediniz bakiyenize eklenmiştir!!"));
        JSONObject k = kullanici();
        assertEquals(1 + 1000 + 300, k.getLong("coincount"));
        assertEquals(siparisNo, k.getString("lastorder"));
        assertEquals(1700000000000L, k.getLong("lastordertime"));
        bekle("sipariş kaydı", () -> siparisKaydi(siparisNo) != null);
        JSONObject o = siparisKaydi(siparisNo);
        assertEquals("119,99 TL", o.getString("tutar"));
        assertEquals("buy1000kredi", o.getString("sku"));
        assertEquals(cihaz, o.getString("userid"));
        assertEquals(1700000000000L, o.getLong("purchaseTime"));
    }

    /**
     * Two cases that must freeze the account: a token never registered through odendi, and a paid
     * token whose order id does not begin with "GPA.". Between them the record is reset to 10
     * credits, and the buy screen's label must show 10 before the second purchase.
     */
    @Test
    public void reddedilenVeGpaDisiSatinAlmaHesabiDondurur() throws Exception {
        kredisatis satis = satisEkrani(menuAcSozlesmeli("gunes.kiz"));
        BillingClient.setNextPurchase("GPA.3333-" + cihaz, "odenmemis-" + cihaz, System.currentTimeMillis());
        dokun(satis.findViewById(R.id.imageButton14));
        bekle("donduruldu", () -> "0".equals(kullanici().optString("userdurum")));
        dondurulmus();

        kayit("{\"userdurum\":\"1\",\"userlastname\":\"gunes.kiz\",\"coincount\":10,\"useronay\":\"1\"}");
        bekle("10 Kredi", () -> metin(satis, R.id.textView).equals("10 Kredi"));
        String token = "jeton-" + cihaz;
        odendi(token);
        BillingClient.setNextPurchase("XYZ.4444-" + cihaz, token, System.currentTimeMillis());
        dokun(satis.findViewById(R.id.imageButton13));
        bekle("donduruldu", () -> "0".equals(kullanici().optString("userdurum")));
        dondurulmus();
    }

    /**
     * A frozen account has coincount -1 and useronay "0".
     */
    void dondurulmus() throws Exception {
        JSONObject k = kullanici();
        assertEquals(-1, k.getLong("coincount"));
        assertEquals("0", k.getString("useronay"));
    }

    /**
     * With the lock on and 10 credits, opening the buy screen must reset useronay to "0". Raising
     * coincount to 300 while the screen is open must then suspend the account, with the write
     * wrapped in durur.
     */
    @Test
    public void kilitSatisEkranindaDaGecerli() throws Exception {
        db("PUT", "api/lockforconumber", "\"1\"");
        kayit("{\"userdurum\":\"1\",\"userlastname\":\"gunes.kiz\",\"coincount\":10,\"useronay\":\"1\"}");
        try {
            kredisatis satis = satisEkrani(menuAcSozlesmeli("gunes.kiz"));
            bekle("10 Kredi", () -> metin(satis, R.id.textView).equals("10 Kredi"));
            assertEquals("0", kullanici().getString("useronay"));

            durur(() -> db("PUT", "users/" + cihaz + "/coincount", "300"));
            sunucuda("askıya alındı", () -> "0".equals(kullanici().optString("userdurum")));
        } finally {
            db("PUT", "api/lockforconumber", "\"0\"");
        }
    }
}
