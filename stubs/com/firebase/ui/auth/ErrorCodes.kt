// Stand-in for com.firebase.ui.auth.ErrorCodes (FirebaseUI Auth, not served here).
package com.firebase.ui.auth

object ErrorCodes {
    const val NO_NETWORK = 1
}
