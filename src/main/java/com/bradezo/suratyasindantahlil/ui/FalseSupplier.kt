/*
 * Singleton zero-argument function that always returns false, e.g. as a navigate-up fallback.
 */
package com.bradezo.suratyasindantahlil.ui

object FalseSupplier : () -> Boolean {
    override fun invoke() = false
}
