// Stand-in for com.firebase.ui.auth.FirebaseUiException (FirebaseUI Auth, not served here).
package com.firebase.ui.auth

/** A sign-in failure with one of the [ErrorCodes]. */
class FirebaseUiException(val errorCode: Int) : Exception("FirebaseUI error $errorCode")
