/*
 * Reads one DataStore stream, in which an IOException becomes empty preferences. It derives two
 * flows from that stream: the text appearance and the verse-lock flag. Missing keys fall back to
 * defaults, and distinctUntilChanged means collectors see only real changes. Each update function
 * writes one key through edit, after which the data stream emits again.
 */
package com.bradezo.suratyasindantahlil.data.local.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.bradezo.suratyasindantahlil.util.ArabTypeface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/** Display settings kept in the preferences DataStore. */
@Singleton
class UserPrefsRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {

    // An unreadable file reads as defaults instead of failing the screen.
    private val preferences: Flow<Preferences> = dataStore.data.catch { e ->
        if (e is IOException) emit(emptyPreferences()) else throw e
    }

    /**
     * The typeface is matched by its stored enum name: a stored INDOPAK gives INDOPAK, and an
     * absent or unknown name also falls back to INDOPAK. arabicBold and latinItalic keep their
     * defaults here. Because equality is by field, writing an unrelated key such as
     * is_locked_verse causes no new emission.
     */
    val userPreferencesFlow: Flow<TextAppearancePrefs> = preferences.map { prefs ->
        TextAppearancePrefs(
            textSize = prefs[TEXT_SIZE] ?: TextAppearancePrefs.DEFAULT_TEXT_SIZE,
            translateTextStyleBold = prefs[TRANSLATE_TEXT_STYLE_BOLD] ?: false,
            noteTextStyleBold = prefs[NOTE_TEXT_STYLE_BOLD] ?: false,
            arabTypeface = ArabTypeface.entries.firstOrNull { it.name == prefs[ARAB_TYPEFACE] }
                ?: ArabTypeface.INDOPAK,
        )
    }.distinctUntilChanged()

    /** Whether verses are locked (the surah screen's lock menu). */
    val isLockedVerseFlow: Flow<Boolean> =
        preferences.map { it[IS_LOCKED_VERSE] ?: false }.distinctUntilChanged()

    /**
     * Suspends until the value is written and stores the size as given, with no check against
     * TEXT_SIZES.
     */
    suspend fun updateTextSize(textSize: Int) {
        dataStore.edit { it[TEXT_SIZE] = textSize }
    }

    suspend fun updateTranslateTextStyleBold(bold: Boolean) {
        dataStore.edit { it[TRANSLATE_TEXT_STYLE_BOLD] = bold }
    }

    suspend fun updateNoteTextStyleBold(bold: Boolean) {
        dataStore.edit { it[NOTE_TEXT_STYLE_BOLD] = bold }
    }

    suspend fun updateArabTypeface(typeface: ArabTypeface) {
        dataStore.edit { it[ARAB_TYPEFACE] = typeface.name }
    }

    /**
     * These names are the stored identifiers, so renaming one makes the stored value read back as
     * its default.
     */
    private companion object {
        val TEXT_SIZE = intPreferencesKey("text_size")
        val TRANSLATE_TEXT_STYLE_BOLD = booleanPreferencesKey("translate_text_style_bold")
        val NOTE_TEXT_STYLE_BOLD = booleanPreferencesKey("note_text_style_bold")
        val ARAB_TYPEFACE = stringPreferencesKey("arab_typeface")
        val IS_LOCKED_VERSE = booleanPreferencesKey("is_locked_verse")
    }
}
