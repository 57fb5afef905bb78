/*
 * A row of the tahlil table. title, latin, audioFile and notes come from the translation,
 * transliteration, audio and info columns and may be null. repeatCount reads the repeat column.
 */
package com.bradezo.suratyasindantahlil.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tahlil")
data class Tahlil(
    @PrimaryKey val id: Int,
    val number: Int,
    @ColumnInfo(name = "surah_id") val surahId: Int,
    val arabic: String,
    @ColumnInfo(name = "translation") val title: String?,
    @ColumnInfo(name = "transliteration") val latin: String?,
    /** A file name under assets/tahlil. */
    @ColumnInfo(name = "audio") val audioFile: String?,
    @ColumnInfo(name = "info") val notes: String?,
    @ColumnInfo(name = "repeat") val repeatCount: Int
)
