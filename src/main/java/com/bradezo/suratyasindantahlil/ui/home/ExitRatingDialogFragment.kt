/*
 * Builds a two-button AlertDialog. The positive button records the rating flag in the default
 * preferences and opens the app's Play Store page. The negative button finishes the host activity.
 */
package com.bradezo.suratyasindantahlil.ui.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.bradezo.suratyasindantahlil.helper.defaultPreference
import com.bradezo.suratyasindantahlil.helper.set

/** Asked on leaving the home screen: rate the app in the Play Store (then never asked again), or exit. */
class ExitRatingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Beri Nilai")
            .setMessage("Jika aplikasi ini bermanfaat, mohon beri nilai di Play Store.")
            .setPositiveButton("Beri Nilai") { _, _ ->
                defaultPreference(requireContext())["PREF_IS_RATED"] = true
                // The flag is stored first, so it stays set even if no app can open the store link
                // and startActivity throws.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)))
            }
            .setNegativeButton("Keluar") { _, _ -> requireActivity().finish() }
            .create()
}
