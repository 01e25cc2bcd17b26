// Stand-in (stubs/) for Google's mobile ads SDK, which no registry here serves: a rewarded video. loadAd marks it loaded; show() plays the whole sequence (opened,
// started, completed, rewarded, closed) through the listener on the main thread, as a watched video would.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This always loads and never calls onRewardedVideoAdFailedToLoad, unlike the SDK, whose loads
     * can fail.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                listener.onRewardedVideoCompleted();
                listener.onRewarded(new RewardItem());
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
