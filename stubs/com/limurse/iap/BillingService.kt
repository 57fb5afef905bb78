// Stand-in for com.limurse.iap.BillingService (in-app purchase library com.limurse:iap, not served here).
package com.limurse.iap

import android.app.Activity
import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * In-app purchases of the products [productIds]. There is no store here (so [context] is not
 * used): the products are listed under their ids, a purchase flow never completes, and nothing is
 * bought unless a test calls [markBought].
 */
class BillingService(context: Context, productIds: List<String>) {

    val productDetails: StateFlow<List<DataWrappers.ProductDetails>> =
        MutableStateFlow(productIds.map { DataWrappers.ProductDetails(it, it) }).asStateFlow()

    private val _purchasedProductIds = MutableStateFlow<Set<String>>(emptySet())

    /** Ids of the products bought and acknowledged. */
    val purchasedProductIds: StateFlow<Set<String>> = _purchasedProductIds.asStateFlow()

    /** Would open the store's purchase screen; with no store nothing is bought. */
    fun purchase(activity: Activity, productId: String) {
        Log.d("BillingService", "No store: purchase of $productId not started")
    }

    /** For tests only: records [productId] as bought. */
    fun markBought(productId: String) {
        _purchasedProductIds.value = _purchasedProductIds.value + productId
    }
}
