package com.bradezo.suratyasindantahlil.data.remote

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Doa audio: where it is stored ([context]) and where it comes from ([apiService]). */
class AudioRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
)
