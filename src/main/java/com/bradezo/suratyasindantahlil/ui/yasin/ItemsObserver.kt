/*
 * Each emission of the verse list rebuilds the fragment's track list from scratch, replaces the
 * adapter's items and redraws every row.
 */
package com.bradezo.suratyasindantahlil.ui.yasin

import androidx.lifecycle.Observer
import com.bradezo.suratyasindantahlil.data.local.entity.Verse
import com.bradezo.suratyasindantahlil.model.AudioTrack

/** Shows the verses of Yasin and makes them the player's tracks (res/raw yasin_SSSAAA). */
class ItemsObserver(private val fragment: YasinFragment) : Observer<List<Verse>> {
    override fun onChanged(value: List<Verse>) {
        fragment.audioList = value.mapTo(ArrayList()) {
            // substringBefore drops the extension, so "036001.mp3" becomes "yasin_036001"; a name
            // with no dot is kept whole.
            AudioTrack(it.number, "Ayat ${it.number}", "Surat Yasin", "Surat Yasin", "yasin_" + it.audioName.substringBefore('.'))
        }
        fragment.adapter?.items = value
        fragment.adapter?.notifyDataSetChanged()
    }
}
