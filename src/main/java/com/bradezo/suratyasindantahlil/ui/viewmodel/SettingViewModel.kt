/*
 * Counts the user as premium when either the billing repository or the billing data source reports
 * premium. isSwitchChecked follows that flag only while it is observed. isPremium is kept in step
 * by a coroutine for the whole life of the view model, so it holds the latest value even with no
 * observer.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bradezo.suratyasindantahlil.data.billing.BillingDataSource
import com.bradezo.suratyasindantahlil.data.billing.BillingRepository
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor(
    userPrefs: UserPrefsRepository,
    billingRepository: BillingRepository,
    billingDataSource: BillingDataSource
) : ViewModel() {
    /**
     * combine emits only after both flows have emitted once. For example, false from the
     * repository and true from the data source give true.
     */
    private val premium = billingRepository.isPremium.combine(billingDataSource.isPremium) { a, b -> a || b }
    val isSwitchChecked: LiveData<Boolean> = premium.asLiveData()
    val isPremium = MutableLiveData(false)
    val isExportEnabled = MutableLiveData(false)

    init {
        // viewModelScope runs on the main thread, so assigning value directly is allowed. The
        // collection stops when the scope is cancelled in onCleared.
        viewModelScope.launch { premium.collect { isPremium.value = it } }
    }
}
