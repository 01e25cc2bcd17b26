// Stand-in (stubs/) for Google's mobile ads SDK, which no registry here serves: the full-screen ad type, which the code only declares.
package com.google.android.gms.ads;

public class InterstitialAd {
}
