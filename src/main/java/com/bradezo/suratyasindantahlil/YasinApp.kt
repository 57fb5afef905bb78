package com.bradezo.suratyasindantahlil

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.bradezo.suratyasindantahlil.data.local.repository.UserPrefsRepository
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class YasinApp : Hilt_YasinApp(), Configuration.Provider {

    /**
     * Filled by Hilt_YasinApp.onCreate through YasinApp_GeneratedInjector. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userPrefsRepository: UserPrefsRepository

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    // The manifest removes WorkManager's default initializer, so WorkManager reads this on its first
    // use, after onCreate has injected workerFactory.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
