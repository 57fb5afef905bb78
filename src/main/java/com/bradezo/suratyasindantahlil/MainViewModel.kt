package com.bradezo.suratyasindantahlil

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bradezo.suratyasindantahlil.data.billing.BillingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * As a ViewModel it outlives configuration changes, so isLoading keeps its value across a
 * rotation.
 */
@HiltViewModel
class MainViewModel @Inject constructor(billingRepository: BillingRepository) : ViewModel() {
    /** True while the activity's content is hidden behind the loading view. */
    val isLoading = MutableLiveData(false)
}
