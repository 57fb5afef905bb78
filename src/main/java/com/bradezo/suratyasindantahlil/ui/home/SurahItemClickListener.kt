package com.bradezo.suratyasindantahlil.ui.home

import android.content.DialogInterface
import com.bradezo.suratyasindantahlil.R
import com.bradezo.suratyasindantahlil.ui.view.HomeFragment

/** Opens the short surah chosen from surats_array; surats_ids holds its surah id. */
class SurahItemClickListener(private val fragment: HomeFragment, private val items: Array<String>) :
    DialogInterface.OnClickListener {
    /**
     * surats_ids must keep the order of surats_array, since which indexes both arrays.
     */
    override fun onClick(dialog: DialogInterface, which: Int) =
        fragment.openSurah(fragment.resources.getIntArray(R.array.surats_ids)[which], items[which])
}
