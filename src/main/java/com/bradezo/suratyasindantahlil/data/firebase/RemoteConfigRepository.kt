package com.bradezo.suratyasindantahlil.data.firebase

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import javax.inject.Inject
import javax.inject.Singleton

/** Values from Firebase Remote Config, with in-app defaults. */
@Singleton
class RemoteConfigRepository @Inject constructor() {

    /**
     * The process-wide default Remote Config instance.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // Not awaited. The DEFAULTS below keep the banner hidden until a fetch supplies other
        // values.
        remoteConfig.setDefaultsAsync(DEFAULTS)
    }

    /** The banner, once the latest values are fetched. */
    val bannerConfig: LiveData<BannerConfig> get() = liveData { emit(fetchBannerConfig()) }

    /** Fetches and activates the latest values, then reads the banner; a failed fetch keeps the active ones. */
    private suspend fun fetchBannerConfig(): BannerConfig {
        // A failed fetch is only logged. The banner is then read from the active values, or from
        // DEFAULTS if nothing was ever activated.
        try {
            remoteConfig.fetchAndActivate().await()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the liveData coroutine is not logged as a failed fetch.
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Remote config fetch failed", e)
        }
        return BannerConfig(
            visible = remoteConfig.getBoolean(BANNER_VISIBLE),
            title = remoteConfig.getString(BANNER_TITLE),
            subtitle = remoteConfig.getString(BANNER_SUBTITLE),
            imageUrl = remoteConfig.getString(BANNER_IMAGE_URL),
            url = remoteConfig.getString(BANNER_URL),
        )
    }

    companion object {
        private const val TAG = "RemoteConfigRepository"

        /**
         * Each key must match a Remote Config parameter name. A key absent from the server reads
         * its value from DEFAULTS.
         */
        const val BANNER_VISIBLE = "banner_visible"
        const val BANNER_TITLE = "banner_title"
        const val BANNER_SUBTITLE = "banner_subtitle"
        const val BANNER_IMAGE_URL = "banner_image_url"
        const val BANNER_URL = "banner_url"

        // No banner until the config supplies one.
        private val DEFAULTS: Map<String, Any> = mapOf(
            BANNER_VISIBLE to false,
            BANNER_TITLE to "",
            BANNER_SUBTITLE to "",
            BANNER_IMAGE_URL to "",
            BANNER_URL to "",
        )
    }
}
