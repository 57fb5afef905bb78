/*
 * Holds the tahlil list and user preferences for the pager screen. The list is read from the
 * repository's DAO once, in a coroutine started when the view model is created, so observers get
 * no value until that read finishes.
 */
package com.bradezo.suratyasindantahlil.ui.tahlil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bradezo.suratyasindantahlil.data.local.entity.Tahlil
import com.bradezo.suratyasindantahlil.data.local.repository.TahlilRepository
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TahlilPagerViewModel @Inject constructor(
    private val repository: TahlilRepository,
    userPrefs: UserPrefsRepository
) : ViewModel() {
    private val mutableLiveData = MutableLiveData<List<Tahlil>>()
    val liveData: LiveData<List<Tahlil>> = mutableLiveData

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            mutableLiveData.value = repository.dao.getTahlils()
        }
    }

    val userPrefsLiveData = userPrefs.userPreferencesFlow.asLiveData()
}
