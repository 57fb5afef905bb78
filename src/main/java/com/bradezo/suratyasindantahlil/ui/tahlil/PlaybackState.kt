package com.bradezo.suratyasindantahlil.ui.tahlil

/** Where the tahlil audio stands: not started, paused or playing. */
enum class PlaybackState {
    /**
     * The starting state, before any playback has begun.
     */
    STATE_IDLE,
    STATE_PAUSE,
    STATE_PLAYING,
}
