/*
 * Reads the navigation arguments from SavedStateHandle and exposes, as LiveData, the group's
 * title, the doas for the given surahId, and the user's text appearance preferences.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.bradezo.suratyasindantahlil.data.local.entity.Doa
import com.bradezo.suratyasindantahlil.data.local.repository.DoaRepository
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import com.bradezo.suratyasindantahlil.data.remote.AudioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DoaViewModel @Inject constructor(
    state: SavedStateHandle,
    doaRepository: DoaRepository,
    audioRepository: AudioRepository,
    userPrefs: UserPrefsRepository
) : ViewModel() {
    /**
     * Null when no "title" argument was passed.
     */
    val title = MutableLiveData<String>(state["title"])
    /**
     * A missing surahId falls back to 0, and the query still runs with that id.
     */
    val doas: LiveData<List<Doa>> = doaRepository.dao.getItems(state["surahId"] ?: 0).asLiveData()
    /**
     * The same preference flow that UserPrefsViewModel writes to, so a change made in the sheet
     * reaches this list.
     */
    val textAppearancePrefs: LiveData<TextAppearancePrefs> = userPrefs.userPreferencesFlow.asLiveData()
}
