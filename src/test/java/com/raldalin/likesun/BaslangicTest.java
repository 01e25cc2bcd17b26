/*
 * Robolectric tests of the checks MainActivity runs when it starts. A clean device must show the
 * login form and store its ANDROID_ID in AppController. A device with no ANDROID_ID must raise a
 * counter in the database. A device that looks rooted, or has one of certain packages installed,
 * must be turned away.
 */
package com.raldalin.likesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** Start and device check (JOBS 1). */
public class BaslangicTest extends UygulamaTesti {

    /**
     * The toast shown when the device check fails.
     */
    static final String ENGEL = "Telefonunuz rootlu olması veya 3.parti güvenliksiz uygulamalar kurulu olması sebebiyle uygulamaya giriş yapamazsınız!";

    /**
     * The device id must be copied into AppController. The login field and button must be shown,
     * imageView7 must be gone, and the update button imageButton12 must stay invisible until a
     * version check asks for it.
     */
    @Test
    public void temizTelefondaGirisFormuAcilir() {
        MainActivity giris = girisEkrani();

        assertEquals(cihaz, AppController.getInstance().userid);
        assertEquals(View.VISIBLE, giris.findViewById(R.id.editText).getVisibility());
        assertEquals(View.VISIBLE, giris.findViewById(R.id.imageButton).getVisibility());
        assertEquals(View.GONE, giris.findViewById(R.id.imageView7).getVisibility());
        assertEquals(View.INVISIBLE, giris.findViewById(R.id.imageButton12).getVisibility());
    }

    /**
     * A null ANDROID_ID must raise duyurular/nullgelen by exactly one, for example from 4 to 5,
     * and leave userid null. The login form must still be offered.
     */
    @Test
    public void cihazKimligiYoksaSayacArtar() {
        long once = dbOku("duyurular").optLong("nullgelen");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        MainActivity giris = girisEkrani();

        bekle("sayaç", () -> dbOku("duyurular").optLong("nullgelen") == once + 1);
        assertNull(AppController.getInstance().userid);
        assertEquals(View.VISIBLE, giris.findViewById(R.id.editText).getVisibility());
    }

    @Test
    public void rootluTelefonGiremez() {
        // "test-keys" in the build tags is enough for the device to count as rooted.
        ShadowBuild.setTags("test-keys");
        engellendi();
    }

    @Test
    public void klonlayiciKuruluTelefonGiremez() {
        // An installed package with this name is enough to block the login.
        PackageInfo paket = new PackageInfo();
        paket.packageName = "com.lbe.parallel.intl";
        paket.applicationInfo = new ApplicationInfo();
        paket.applicationInfo.packageName = paket.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(paket);
        engellendi();
    }

    /**
     * The activity is built with no intent. It must finish and show ENGEL. prefs staying null
     * shows that the check stopped start-up before the preferences were opened.
     */
    private void engellendi() {
        MainActivity giris = Robolectric.buildActivity(MainActivity.class).setup().get();
        bekle("engel", giris::isFinishing);
        assertTrue(toastVar(ENGEL));
        assertEquals(null, giris.prefs);
    }
}
