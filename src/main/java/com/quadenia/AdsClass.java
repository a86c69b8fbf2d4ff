package com.quadenia;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quadenia.utility.Constants;

/**
 * The app's ad helper: a banner in a given container, and an interstitial loaded ahead of its
 * showing.
 */
public class AdsClass {
    private Activity activity;
    private InterstitialAd interstitialAd;

    public AdsClass(Activity activity) {
        this.activity = activity;
        loadInterstitial();
    }

    private void loadInterstitial() {
        InterstitialAd.load(activity, Constants.google_interstitial_ads_id, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    public void loadgoogleBannerAds(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Constants.google_banner_ads_id);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    // Shows the interstitial when one has loaded; an ad shows once, so the next one loads.
    public void show_google_ad() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
            loadInterstitial();
        }
    }
}
