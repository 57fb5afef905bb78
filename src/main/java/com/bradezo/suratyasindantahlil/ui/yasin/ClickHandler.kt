package com.bradezo.suratyasindantahlil.ui.yasin

import android.view.View

/** The size buttons: 0 makes the Arabic text larger, 1 smaller. */
class ClickHandler(private val which: Int, private val fragment: YasinFragment) : View.OnClickListener {
    /**
     * Steps of 2 sp; any which other than 0 shrinks.
     */
    override fun onClick(v: View) = YasinFragment.adjustArabicSize(fragment, if (which == 0) 2 else -2)
}
