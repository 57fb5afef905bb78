// Stand-in for com.firebase.ui.auth.FirebaseAuthUIActivityResultContract (FirebaseUI Auth, not served here).
package com.firebase.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.firebase.auth.FirebaseAuth

/**
 * The sign-in flow. No sign-in screen exists here: the flow comes back at once, signed in when a
 * test has signed a user in ([FirebaseAuth.signInForTest]), else cancelled with no response.
 */
class FirebaseAuthUIActivityResultContract :
    ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult>() {

    override fun createIntent(context: Context, input: Intent) = input

    override fun getSynchronousResult(context: Context, input: Intent) = SynchronousResult(
        parseResult(
            if (FirebaseAuth.getInstance().currentUser != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            null
        )
    )

    /**
     * The intent is dropped. FirebaseUI reads the IdpResponse from it.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        FirebaseAuthUIAuthenticationResult(resultCode, null)
}
