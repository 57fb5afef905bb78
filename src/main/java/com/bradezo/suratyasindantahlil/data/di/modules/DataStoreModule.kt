package com.bradezo.suratyasindantahlil.data.di.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so the application graph holds these bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    /**
     * One DataStore per singleton graph, that is per Application. DataStore allows one active
     * instance per file in a process; each Robolectric test has its own files directory, so the
     * fixed name does not clash there.
     */
    @Provides
    @Singleton
    fun providePreferencesDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(USER_PREFERENCES) }

    /**
     * The DataStore file's name. Renaming it starts from an empty store, and the saved settings
     * are no longer read.
     */
    private const val USER_PREFERENCES = "user_preferences"
}
