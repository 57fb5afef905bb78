package com.bradezo.suratyasindantahlil.util

/** State of the Yasin player, sent with the PLAYBACK_STATUS broadcast. */
enum class PlaybackState { PLAYING, PAUSED, STOPPED }
