/*
 * A row of the doa table. Its title, latin, audioFile and notes fields read the translation,
 * transliteration, audio and info columns, and each of the four may be null.
 */
package com.bradezo.suratyasindantahlil.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "doa")
data class Doa(
    @PrimaryKey val id: Int,
    val number: Int,
    @ColumnInfo(name = "surah_id") val surahId: Int,
    val arabic: String,
    @ColumnInfo(name = "translation") val title: String?,
    @ColumnInfo(name = "transliteration") val latin: String?,
    @ColumnInfo(name = "audio") val audioFile: String?,
    @ColumnInfo(name = "info") val notes: String?
)
