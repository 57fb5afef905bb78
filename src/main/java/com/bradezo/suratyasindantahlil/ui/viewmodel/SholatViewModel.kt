/*
 * Turns the spinner position into the URL of a bundled HTML page under android_asset/html. url is
 * shared eagerly, so it holds a value from the moment the view model is created.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SholatViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * An empty string when no "title" argument was passed.
     */
    val title: StateFlow<String> = MutableStateFlow(savedStateHandle["title"] ?: "")

    /** The spinner's choice: 0..3 are the pages of [PAGES]. */
    val position = MutableStateFlow(0)

    /**
     * SharingStarted.Eagerly starts mapping at once, and pageUrl(0) is the value until the first
     * emission.
     */
    val url: StateFlow<String> = position.map { pageUrl(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, pageUrl(0))

    /**
     * coerceIn clamps the position to a valid page. For example, 7 becomes 3 (ghoib_perempuan) and
     * -1 becomes 0 (jenazah_lakilaki).
     */
    private fun pageUrl(position: Int) =
        "file:///android_asset/html/${PAGES[position.coerceIn(PAGES.indices)]}.html"

    companion object {
        val PAGES = listOf("jenazah_lakilaki", "jenazah_perempuan", "ghoib_lakilaki", "ghoib_perempuan")
    }
}
