package com.example.learnenglish.ads;

import android.content.Context;

import com.example.learnenglish.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the app's one interstitial ad. loadAd creates and loads it on the first call only, so
 * getAd returns null until then. adCount is the shared counter that callers use to space out the
 * ads.
 */
public class InterstitialAdsSingleton {
    private static InterstitialAdsSingleton instance;
    public static int adCount = 0;
    private InterstitialAd interstitialAd;

    private InterstitialAdsSingleton() {
    }

    public static InterstitialAdsSingleton getInstance() {
        if (instance == null) {
            instance = new InterstitialAdsSingleton();
        }
        return instance;
    }

    public void loadAd(Context context) {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public InterstitialAd getAd() {
        return interstitialAd;
    }
}
