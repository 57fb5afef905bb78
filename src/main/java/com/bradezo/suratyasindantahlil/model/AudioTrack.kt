package com.bradezo.suratyasindantahlil.model

/** One track of the Yasin player; [fileName] is the name of its res/raw resource. */
data class AudioTrack(
    val number: Int,
    val title: String,
    val artist: String,
    val album: String,
    val fileName: String
)
