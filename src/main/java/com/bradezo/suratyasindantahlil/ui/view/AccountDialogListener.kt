/*
 * When the dialog is confirmed, starts an AuthUI delete (variant 0) or a sign-out (any other
 * variant) for the fragment's context. The task's completion then goes to SettingFragmentHandler
 * with the same variant.
 */
package com.bradezo.suratyasindantahlil.ui.view

import android.content.DialogInterface
import com.firebase.ui.auth.AuthUI

/** Confirms the account dialogs: variant 0 deletes the account, 1 signs out. */
class AccountDialogListener(
    private val fragment: SettingFragment,
    private val variant: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val task = when (variant) {
            0 -> AuthUI.getInstance().delete(fragment.requireContext())
            else -> AuthUI.getInstance().signOut(fragment.requireContext())
        }
        task.addOnCompleteListener(SettingFragmentHandler(fragment, variant))
    }
}
