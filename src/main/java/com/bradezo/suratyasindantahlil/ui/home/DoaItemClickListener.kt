/*
 * Handles a tap in the doa chooser dialog by navigating from home to the doa screen.
 */
package com.bradezo.suratyasindantahlil.ui.home

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.ui.view.HomeFragment
import com.bradezo.suratyasindantahlil.ui.view.HomeFragmentDirections

/** Opens the doa group chosen from doa_array; doa_ids holds its group id. */
class DoaItemClickListener(private val fragment: HomeFragment, private val items: Array<String>) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which indexes both doa_ids and items, so the two arrays must share order and length;
        // e.g. which 2 opens doa_ids[2] titled items[2].
        val surahId = fragment.resources.getIntArray(R.array.doa_ids)[which]
        fragment.findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToDoaFragment(surahId, items[which]))
    }
}
