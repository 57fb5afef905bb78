package com.bradezo.suratyasindantahlil.data.billing

import android.app.Activity
import android.content.Context
import com.limurse.iap.BillingService
import com.limurse.iap.DataWrappers
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/** The ad-removal purchase, through the in-app purchase library. */
@Singleton
class BillingRepository @Inject constructor(@ApplicationContext context: Context) {

    /** The purchase service; tests reach it to mark a product bought. */
    val billingService = BillingService(context, PRODUCT_IDS)

    /** The products of the premium list. */
    val productDetails: StateFlow<List<DataWrappers.ProductDetails>> = billingService.productDetails

    /** True once any ad-removal product is bought. */
    val isPremium: Flow<Boolean> =
        billingService.purchasedProductIds.map { it.isNotEmpty() }.distinctUntilChanged()

    /**
     * Starts the library's purchase flow for the product's id. No result is returned here;
     * isPremium reflects the outcome.
     */
    fun purchase(activity: Activity, productDetails: DataWrappers.ProductDetails) {
        billingService.purchase(activity, productDetails.productId)
    }

    companion object {
        /**
         * These ids are handed to BillingService when it is built. Changing an id here changes
         * which Play product is offered and counted.
         */
        val PRODUCT_IDS = listOf("hapus_iklan_yasin", "hapus_iklan_yasin_2", "hapus_iklan_yasin_3")
    }
}
