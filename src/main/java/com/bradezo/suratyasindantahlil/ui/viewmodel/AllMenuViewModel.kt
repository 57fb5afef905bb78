/*
 * Feeds the menu screen. It gives the headings with their items straight from the DAO flow, the
 * premium status from billing, and a flag that asks the screen to offer the ad-removal purchase.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.bradezo.suratyasindantahlil.data.billing.BillingRepository
import com.bradezo.suratyasindantahlil.data.local.entity.HeadingWithMenuItems
import com.bradezo.suratyasindantahlil.data.local.repository.MenuItemRepository
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllMenuViewModel @Inject constructor(
    repository: MenuItemRepository,
    userPrefs: UserPrefsRepository,
    billingRepository: BillingRepository
) : ViewModel() {
    /**
     * asLiveData collects the DAO flow only while the LiveData has an active observer.
     */
    val allMenu: LiveData<List<HeadingWithMenuItems>> =
        repository.dao.observeHeadingsWithMenuItems().asLiveData()
    val isPremium: LiveData<Boolean> = billingRepository.isPremium.asLiveData()

    /** Set when a free user opens a menu item, to offer the ad-removal purchase. */
    val playBillingDialog = MutableLiveData(false)

    /**
     * The flag is only ever set to true here. Because MutableLiveData keeps its last value, an
     * observer that attaches later also receives true.
     */
    fun showPlayBillingDialog() {
        playBillingDialog.value = true
    }
}
