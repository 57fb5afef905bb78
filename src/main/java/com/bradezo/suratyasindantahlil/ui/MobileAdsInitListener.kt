/*
 * Completion callback for Mobile Ads initialization that ignores the reported status and does
 * nothing when called.
 */
package com.bradezo.suratyasindantahlil.ui

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus?) {
    }
}
