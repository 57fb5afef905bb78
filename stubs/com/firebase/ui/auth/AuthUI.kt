// Stand-in for com.firebase.ui.auth.AuthUI (FirebaseUI Auth, not served here).
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth

/** The sign-in service. With no accounts, sign-out and deletion only end the current session. */
class AuthUI private constructor() {

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    fun signOut(context: Context): Task<Void> {
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }

    /**
     * This only signs out. FirebaseUI's delete also deletes the account.
     */
    fun delete(context: Context): Task<Void> {
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }

    class SignInIntentBuilder {
        fun build() = Intent("com.firebase.ui.auth.SIGN_IN")
    }

    companion object {
        private val instance = AuthUI()

        @JvmStatic
        fun getInstance(): AuthUI = instance
    }
}
