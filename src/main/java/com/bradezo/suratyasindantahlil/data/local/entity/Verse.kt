package com.bradezo.suratyasindantahlil.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bradezo.suratyasindantahlil.data.remote.AudioHost

/**
 * Unlike Doa, every text column here is non-null.
 */
@Entity(tableName = "verse")
data class Verse(
    @PrimaryKey val id: Int,
    val number: Int,
    @ColumnInfo(name = "surah_id") val surahId: Int,
    val arabic: String,
    val translation: String,
    @ColumnInfo(name = "transliteration") val latin: String,
    /** The audio file name, e.g. 036001.mp3, kept under this name in filesDir once downloaded. */
    @ColumnInfo(name = "audio") val audioName: String
) {
    /**
     * Computed on each read. For audioName 036001.mp3 the result is AudioHost.baseUrl followed
     * directly by 036001.mp3, with no separator inserted.
     */
    val audioUrl: String get() = AudioHost.baseUrl + audioName
}
