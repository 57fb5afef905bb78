package com.bradezo.suratyasindantahlil.ui.yasin

/** A tap on a verse plays the list from that verse. */
class YasinAdapterListener(private val fragment: YasinFragment) {
    /**
     * position may be NO_POSITION (-1) for a row being removed.
     */
    fun onClick(position: Int) = fragment.startPlayback(position)
}
