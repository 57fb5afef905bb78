package com.bradezo.suratyasindantahlil.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination has the action, so a second call after the first
 * one has already left the screen does nothing.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    // A null current destination, before a graph is set, also skips navigation.
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
