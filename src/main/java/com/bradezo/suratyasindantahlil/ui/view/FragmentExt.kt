package com.bradezo.suratyasindantahlil.ui.view

import androidx.fragment.app.Fragment

/** The toolbar's back: goes through the activity's dispatcher, like the system back. */
fun Fragment.betterOnBackPressed() {
    // Enabled callbacks, such as the home screen's, run before the activity's default back
    // handling.
    requireActivity().onBackPressedDispatcher.onBackPressed()
}
