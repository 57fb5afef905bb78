package com.bradezo.suratyasindantahlil.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only when the current destination has the action, so a second quick tap is ignored. */
fun NavController.navigateSafe(directions: NavDirections) {
    // Unknown actions are skipped instead of navigate throwing IllegalArgumentException.
    currentDestination?.getAction(directions.actionId)?.let { navigate(directions) }
}
