/*
 * Streams one surah's verse rows ordered by number, and emits again whenever the verse table
 * changes.
 */
package com.bradezo.suratyasindantahlil.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.bradezo.suratyasindantahlil.data.local.entity.Verse
import kotlinx.coroutines.flow.Flow

@Dao
interface VerseDao {
    @Query("SELECT * FROM verse WHERE surah_id = :surahId ORDER BY number")
    fun getItems(surahId: Int): Flow<List<Verse>>
}
