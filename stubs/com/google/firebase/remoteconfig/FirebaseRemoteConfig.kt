// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served here).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Remote Config without a server: values are the in-app defaults, except those a test hands to
 * [setRemoteValues], which the next [fetchAndActivate] makes active.
 */
class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, Any>()
    private var remote: Map<String, Any> = emptyMap()
    private var active: Map<String, Any> = emptyMap()

    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        this.defaults.putAll(defaults)
        return Tasks.forResult(null)
    }

    /** Completes at once; true when the activated values changed. */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> {
        // There is no fetch interval, so every call takes the latest values. Firebase caches
        // fetches for 12 hours by default.
        val changed = active != remote
        active = remote
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = value(key)?.toString() ?: ""

    fun getBoolean(key: String): Boolean = when (val v = value(key)) {
        is Boolean -> v
        null -> false
        else -> v.toString().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    }

    /** For tests: the values the "server" holds from now on (an empty map clears them). */
    @Synchronized
    fun setRemoteValues(values: Map<String, Any>) {
        remote = values.toMap()
    }

    @Synchronized
    private fun value(key: String): Any? = active[key] ?: defaults[key]

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
