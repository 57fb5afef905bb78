package com.bradezo.suratyasindantahlil.util

/** The Arabic script styles offered by the text appearance sheet's chips. */
enum class ArabTypeface {
    /**
     * The values reach UserPrefsRepository.updateArabTypeface through UserPrefsViewModel.
     */
    KEMENAG,
    INDOPAK,
}
