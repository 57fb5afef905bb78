/*
 * Passes BillingRepository's product list and premium flag to the premium screen as LiveData,
 * collected only while observed. Purchase requests go straight through to the repository together
 * with the activity that billing needs.
 */
package com.bradezo.suratyasindantahlil.ui.premium

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.bradezo.suratyasindantahlil.data.billing.BillingRepository
import com.limurse.iap.DataWrappers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PremiumViewModel @Inject constructor(
    private val billingRepository: BillingRepository
) : ViewModel() {
    val productDetails: LiveData<List<DataWrappers.ProductDetails>> =
        billingRepository.productDetails.asLiveData()
    val isPremium: LiveData<Boolean> = billingRepository.isPremium.asLiveData()

    fun purchase(activity: Activity, productDetails: DataWrappers.ProductDetails) {
        billingRepository.purchase(activity, productDetails)
    }
}
