/*
 * Writes the text appearance preferences from the controls bound in the sheet. Each setter starts
 * the repository's update in viewModelScope and returns at once. Screens see the new values
 * through the repository's preference flow, which textAppearancePrefs and the other view models
 * read.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bradezo.suratyasindantahlil.data.local.repository.TextAppearancePrefs
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import com.bradezo.suratyasindantahlil.util.ArabTypeface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UserPrefsViewModel @Inject constructor(
    private val userPrefsRepository: UserPrefsRepository
) : ViewModel() {
    val textAppearancePrefs: LiveData<TextAppearancePrefs> =
        userPrefsRepository.userPreferencesFlow.asLiveData()

    /**
     * The indices 0 to 3 pick entries of TextAppearancePrefs.TEXT_SIZES, so that list must hold at
     * least four sizes.
     */
    fun onSmallTextSizeClicked() = setTextSize(0)
    fun onMediumTextSizeClicked() = setTextSize(1)
    fun onLargeTextSizeClicked() = setTextSize(2)
    fun onExtraLargeTextSizeClicked() = setTextSize(3)

    private fun setTextSize(index: Int) {
        viewModelScope.launch { userPrefsRepository.updateTextSize(TextAppearancePrefs.TEXT_SIZES[index]) }
    }

    /**
     * The signature matches CompoundButton's checked-change listener so the layout can bind it
     * directly. Only isChecked is stored.
     */
    fun onTranslateTextStyleBoldChanged(button: CompoundButton, isChecked: Boolean) {
        viewModelScope.launch { userPrefsRepository.updateTranslateTextStyleBold(isChecked) }
    }

    fun onNoteTextStyleBoldChanged(button: CompoundButton, isChecked: Boolean) {
        viewModelScope.launch { userPrefsRepository.updateNoteTextStyleBold(isChecked) }
    }

    /**
     * Called by FormatSizeDialogFragment when a typeface chip changes.
     */
    fun setArabTypeface(typeface: ArabTypeface) {
        viewModelScope.launch { userPrefsRepository.updateArabTypeface(typeface) }
    }
}
