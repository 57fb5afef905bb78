package com.bradezo.suratyasindantahlil.ui.yasin

import android.widget.CompoundButton
import com.bradezo.suratyasindantahlil.helper.set

/** The checkboxes: 0 shows or hides the Latin text, 1 the translation; the choice is stored. */
class CheckedChangeHandler(private val which: Int, private val fragment: YasinFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The adapter may be null; the choice is still saved below.
        if (which == 0) fragment.adapter?.showLatin = isChecked else fragment.adapter?.showIndo = isChecked
        fragment.adapter?.notifyDataSetChanged()
        // These keys hold the stored show or hide choices.
        fragment.prefs[if (which == 0) "PREF_LATIN_SHOW" else "PREF_INDO_SHOW"] = isChecked
    }
}
