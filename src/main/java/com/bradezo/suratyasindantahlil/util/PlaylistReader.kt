/*
 * Stores the playlist as one JSON string and the index as an int, in a single private preferences
 * file, so both outlast a restart. clearCachedAudioList wipes the whole file. Afterwards
 * loadPlaylist returns an empty list and loadAudioIndex returns -1.
 */
package com.bradezo.suratyasindantahlil.util

import android.content.Context
import com.bradezo.suratyasindantahlil.helper.set
import com.bradezo.suratyasindantahlil.model.AudioTrack
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The Yasin playlist and the index of its current track, kept for MediaPlayerService. */
class PlaylistReader(context: Context) {
    private val prefs = context.getSharedPreferences("com.bradezo.suratyasindantahlil.STORAGE", Context.MODE_PRIVATE)

    fun storeAudio(list: ArrayList<AudioTrack>) {
        prefs["audioArrayList"] = Gson().toJson(list)
    }

    fun loadPlaylist(): ArrayList<AudioTrack> =
        Gson().fromJson(prefs.getString("audioArrayList", "[]"), object : TypeToken<ArrayList<AudioTrack>>() {}.type)

    fun storeAudioIndex(index: Int) {
        prefs["audioIndex"] = index
    }

    fun loadAudioIndex(): Int = prefs.getInt("audioIndex", -1)

    fun clearCachedAudioList() {
        prefs.edit().clear().apply()
    }
}
