// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served here).
package com.google.firebase.auth

/**
 * The signed-in user. No accounts exist here: nobody is signed in unless a test calls
 * [signInForTest].
 */
class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signOut() {
        currentUser = null
    }

    /** For tests only: signs [user] in, as a finished sign-in flow would. */
    fun signInForTest(user: FirebaseUser) {
        currentUser = user
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
