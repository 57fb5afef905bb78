/*
 * Tracks Google Play Billing purchases of the configured product ids and publishes whether the
 * user is premium. Building the object starts the client connection. A successful setup queries
 * existing purchases for each product type that has ids. Those results and the results of purchase
 * flows both pass through processPurchase, which drops unknown or not-yet-PURCHASED purchases,
 * consumes auto-consume products and acknowledges the rest. Premium turns on once a known purchase
 * is, or becomes, acknowledged.
 */
package com.bradezo.suratyasindantahlil.data.billing

import android.app.Application
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Google Play Billing purchases of the known products. A product counts as bought only once its
 * purchase is acknowledged; where Play is unreachable (billing setup fails) nothing is bought.
 * The graph keeps one instance in [instance].
 */
class BillingDataSource(
    application: Application,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    inapp: Array<String>,
    subs: Array<String>,
    autoConsume: Array<String>,
) : PurchasesUpdatedListener, BillingClientStateListener {

    private val inappProducts = inapp.toSet()
    private val subsProducts = subs.toSet()
    private val autoConsumeProducts = autoConsume.toSet()

    /**
     * Only ever set to true in this class and never cleared, so a collector sees at most one
     * change, from false to true.
     */
    private val _isPremium = MutableStateFlow(false)

    /** True once one of the known, non-consumable products is bought and acknowledged. */
    val isPremium: StateFlow<Boolean> = _isPremium.asStateFlow()

    /**
     * Built with this object as the purchases listener, so the result of every purchase flow
     * arrives in onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Must stay below the property initializers, because Kotlin runs them in order. Starting the
     * connection earlier would reach an unset billingClient and unset product sets in the setup
     * callback.
     */
    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "Billing setup failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
            return
        }
        // A product type is queried only if ids of that type were given. With inapp = [a] and an
        // empty subs, only INAPP is queried.
        if (inappProducts.isNotEmpty()) queryPurchases(BillingClient.ProductType.INAPP)
        if (subsProducts.isNotEmpty()) queryPurchases(BillingClient.ProductType.SUBS)
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "Billing service disconnected")
    }

    /** Play's answer to a purchase flow. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach(::processPurchase)
        } else {
            Log.d(TAG, "Purchase not completed: ${billingResult.responseCode}")
        }
    }

    private fun queryPurchases(productType: String) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach(::processPurchase)
            }
        }
    }

    private fun processPurchase(purchase: Purchase) {
        // Keeps only ids listed as in-app or subscription, so an id listed only in autoConsume is
        // dropped here. Example: products [a, x] with inapp {a} gives [a].
        val products = purchase.products.filter { it in inappProducts || it in subsProducts }
        if (products.isEmpty() || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        when {
            products.any { it in autoConsumeProducts } -> {
                val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.consumeAsync(params) { result, _ ->
                    Log.d(TAG, "Consume of $products: ${result.responseCode}")
                }
            }
            // Already acknowledged, so premium turns on at once. Otherwise it turns on only after
            // Play reports the acknowledgement as OK.
            purchase.isAcknowledged -> _isPremium.value = true
            else -> {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(params) { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) _isPremium.value = true
                }
            }
        }
    }

    companion object {
        private const val TAG = "BillingDataSource"

        /** The shared instance; the graph creates it under a lock on this companion. */
        @Volatile
        var instance: BillingDataSource? = null
    }
}
