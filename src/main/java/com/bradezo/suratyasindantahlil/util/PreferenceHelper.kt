/*
 * Writes one int under the given key through the helper's set operator.
 */
package com.bradezo.suratyasindantahlil.util

import android.content.SharedPreferences
import com.bradezo.suratyasindantahlil.helper.set

object PreferenceHelper {
    fun saveInt(prefs: SharedPreferences, key: String, value: Int) {
        prefs[key] = value
    }
}
