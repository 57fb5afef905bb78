/*
 * Stores each loaded interstitial in the fragment's field; a failed load uses the base callback's
 * handling and leaves the field as it was.
 */
package com.bradezo.suratyasindantahlil.ui.home

import com.bradezo.suratyasindantahlil.ui.view.HomeFragment
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Keeps the loaded interstitial in [HomeFragment.interstitialAd]. */
class InterstitialAdCallback(private val fragment: HomeFragment) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        fragment.interstitialAd = ad
    }
}
