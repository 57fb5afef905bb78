// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads 20+; the served
// play-services-ads 19.0.1 has no such package): a load that never fills, so no ad is ever handed back.
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest

abstract class InterstitialAd {
    companion object {
        /** Never fills: [callback] is never called. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
        }
    }
}
