// Stand-in for com.firebase.ui.auth.IdpResponse (FirebaseUI Auth, not served here).
package com.firebase.ui.auth

/** The sign-in flow's answer; [error] is set when it failed. */
class IdpResponse private constructor(val error: FirebaseUiException?) {

    companion object {
        /**
         * Other exceptions give a null error. FirebaseUI wraps them as UNKNOWN_ERROR.
         */
        @JvmStatic
        fun from(e: Exception) = IdpResponse(e as? FirebaseUiException)
    }
}
