package com.quadenia.utility;

public class Constants {
    // Rows between native ads, and so the divisor of the adapters' ad count: never 0.
    public static final int FB_NATIVE_COUNT = 10;
    public static final String facebook_native_ads_id = "YOUR_PLACEMENT_ID";
    // Google's published sample ad units.
    public static final String google_banner_ads_id = "ca-app-pub-3940256099942544/6300978111";
    public static final String google_interstitial_ads_id = "ca-app-pub-3940256099942544/1033173712";
}
