/*
 * Handles the settings screen's FirebaseUI sign-in result, the completion of an account task, and
 * the clicks on the toolbar's account menu. A successful sign-in passes FirebaseAuth's current
 * user to fragment.handleCurrentUser. A failure is sorted into one of three cases: a null
 * response, a NO_NETWORK error code, or any other error, and each case shows its own toast. Delete
 * and logout each ask for confirmation first and then hand the action to AccountDialogListener
 * with code 0 or 1.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.app.Activity
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import com.bradezo.suratyasindantahlil.R
import com.firebase.ui.auth.ErrorCodes
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth

class SettingFragmentHandler(
    private val fragment: SettingFragment,
    private val variant: Int
) : ActivityResultCallback<FirebaseAuthUIAuthenticationResult>, OnCompleteListener<Void>, Toolbar.OnMenuItemClickListener {

    override fun onActivityResult(result: FirebaseAuthUIAuthenticationResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.handleCurrentUser(FirebaseAuth.getInstance().currentUser)
        } else {
            val response = result.idpResponse
            // A null idpResponse on a non-OK result means the user left the sign-in flow, so only
            // a cancel toast is shown and nothing is logged.
            if (response == null) {
                Toast.makeText(fragment.requireContext(), "Canceled", Toast.LENGTH_SHORT)
                    .show()
                return
            }

            // The safe call means a response with no error object falls through to the generic
            // error branch.
            if (response.error?.errorCode == ErrorCodes.NO_NETWORK) {
                Toast.makeText(
                    fragment.requireContext(),
                    "No internet connection",
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }

            Toast.makeText(fragment.requireContext(), "Error login", Toast.LENGTH_SHORT).show()
            // Only this catch-all case also logs the error throwable, so unexpected sign-in
            // failures leave a trace in logcat.
            Log.e("SettingFragment", "Sign-in error: ", response.error)
        }
    }

    /**
     * The task's result is never inspected, so success and failure alike lead the fragment to
     * re-read fragment.auth.currentUser.
     */
    override fun onComplete(task: Task<Void>) {

        when (variant) {
            1 ->  fragment.handleCurrentUser(fragment.auth.currentUser)
            else -> fragment.handleCurrentUser(fragment.auth.currentUser)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returns true for the two handled items to consume the click, and false for any other
        // item so that it passes on to other handlers.
        return when (item.itemId) {
            R.id.accountDelete -> {
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage("Anda yakin ingin menghapus akun ini?")
                    .setNegativeButton("Batal", null)
                    .setPositiveButton("Iya, hapus saja!", AccountDialogListener(fragment,0))
                    .create()
                    .show()
                true
            }

            R.id.logout -> {
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage("Anda yakin ingin keluar dari akun?")
                    .setNegativeButton("Batal", null)
                    .setPositiveButton("Iya, keluar", AccountDialogListener(fragment, 1))
                    .create()
                    .show()
                true
            }
            else -> {
                false
            }
        }
    }
}
