/*
 * Streams one surah's doa rows ordered by number, and emits again whenever the doa table changes.
 */
package com.bradezo.suratyasindantahlil.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.bradezo.suratyasindantahlil.data.local.entity.Doa
import kotlinx.coroutines.flow.Flow

@Dao
interface DoaDao {
    @Query("SELECT * FROM doa WHERE surah_id = :surahId ORDER BY number")
    fun getItems(surahId: Int): Flow<List<Doa>>
}
