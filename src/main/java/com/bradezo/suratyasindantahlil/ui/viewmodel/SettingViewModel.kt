package com.bradezo.suratyasindantahlil.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.bradezo.suratyasindantahlil.data.billing.BillingDataSource
import com.bradezo.suratyasindantahlil.data.billing.BillingRepository
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

@HiltViewModel
class SettingViewModel @Inject constructor(
    userPrefs: UserPrefsRepository,
    billingRepository: BillingRepository,
    billingDataSource: BillingDataSource
) : ViewModel() {
    val isSwitchChecked: LiveData<Boolean> =
        billingRepository.isPremium.combine(billingDataSource.isPremium) { a, b -> a || b }.asLiveData()
    val isPremium = MutableLiveData(false)
    val isExportEnabled = MutableLiveData(false)
}
