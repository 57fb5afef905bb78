/*
 * Loads every tahlil row once as a suspend call; the query sets no order.
 */
package com.bradezo.suratyasindantahlil.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.bradezo.suratyasindantahlil.data.local.entity.Tahlil

@Dao
interface TahlilDao {
    @Query("SELECT * FROM tahlil")
    suspend fun getTahlils(): List<Tahlil>
}
