package com.bradezo.suratyasindantahlil.data.local.repository

import com.bradezo.suratyasindantahlil.util.ArabTypeface

/**
 * The stored text appearance, as the reading lists apply it. [textSize] (sp) sizes the verse
 * translation and note, and the doa and tahlil Arabic and Latin text.
 */
data class TextAppearancePrefs(
    val textSize: Int = DEFAULT_TEXT_SIZE,
    val translateTextStyleBold: Boolean = false,
    val noteTextStyleBold: Boolean = false,
    val arabTypeface: ArabTypeface = ArabTypeface.INDOPAK,
    // No control sets these two yet; the doa and tahlil pages read them.
    val arabicBold: Boolean = false,
    val latinItalic: Boolean = false,
) {
    companion object {
        /** The sizes of the format-size sheet's first to fourth buttons. */
        val TEXT_SIZES: List<Int> = listOf(14, 18, 22, 26)

        /**
         * 18 is TEXT_SIZES[1], the format-size sheet's second button.
         */
        const val DEFAULT_TEXT_SIZE = 18
    }
}
