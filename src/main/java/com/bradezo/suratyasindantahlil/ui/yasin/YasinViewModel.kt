/*
 * Hands the Yasin screen a VerseRepository that Hilt supplies through the injected constructor.
 */
package com.bradezo.suratyasindantahlil.ui.yasin

import androidx.lifecycle.ViewModel
import com.bradezo.suratyasindantahlil.data.local.repository.VerseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class YasinViewModel @Inject constructor(val repository: VerseRepository) : ViewModel()
