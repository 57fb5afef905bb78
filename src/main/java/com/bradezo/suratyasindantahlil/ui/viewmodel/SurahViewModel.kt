/*
 * Joins a surah's verses with the locked-verse preference into one CombinedData, so the screen
 * gets both in a single value. It also exposes the title and the text appearance preferences read
 * from the navigation arguments and the user preferences.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.bradezo.suratyasindantahlil.data.local.entity.Verse
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import com.bradezo.suratyasindantahlil.data.local.repository.VerseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

/** The verses of one surah together with whether verses are locked. */
data class CombinedData(val verses: List<Verse>?, val isLockedVerse: Boolean)

@HiltViewModel
class SurahViewModel @Inject constructor(
    state: SavedStateHandle,
    verseRepository: VerseRepository,
    userPrefs: UserPrefsRepository
) : ViewModel() {
    val title = MutableLiveData<String>(state["title"])
    /**
     * combine waits until both flows have emitted. After that, a new emission from either one is
     * paired with the latest value of the other, so toggling the lock re-emits the same verse
     * list. A missing surahId falls back to 0.
     */
    val combinedData: LiveData<CombinedData> =
        verseRepository.dao.getItems(state["surahId"] ?: 0)
            .combine(userPrefs.isLockedVerseFlow) { verses, locked -> CombinedData(verses, locked) }
            .asLiveData()
    /**
     * The same preference flow that the text appearance sheet writes to, so a change made there
     * reaches this screen.
     */
    val textAppearancePrefs: LiveData<TextAppearancePrefs> = userPrefs.userPreferencesFlow.asLiveData()
}
