// Stand-in (stubs/) for Google's mobile ads SDK, which no registry here serves: a banner size.
package com.google.android.gms.ads;

public class AdSize {
    /** The width of the screen, with a height that the size of the screen chooses. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
