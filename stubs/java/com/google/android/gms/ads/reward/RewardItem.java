// Stand-in (stubs/) for Google's mobile ads SDK, which no registry here serves: the reward that a watched video earns.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
