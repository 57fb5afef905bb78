package com.bradezo.suratyasindantahlil.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default preferences: the "<package>_preferences" file that PreferenceManager uses.
 */
fun defaultPreference(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

/**
 * Stores [value] under [key]; a null value removes the key.
 */
operator fun SharedPreferences.set(key: String, value: Any?) {
    val editor = edit()
    // Only these five types are stored. Any other type throws before apply, so nothing is written.
    when (value) {
        is Int -> editor.putInt(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is String -> editor.putString(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        null -> editor.remove(key)
        else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
    }
    // apply writes in the background, but the in-memory value changes at once.
    editor.apply()
}
