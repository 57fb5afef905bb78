// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served here).
package com.google.firebase.auth

import android.net.Uri

/** A signed-in account as the settings screen shows it. */
class FirebaseUser(
    val displayName: String?,
    val email: String?,
    val photoUrl: Uri? = null,
)
