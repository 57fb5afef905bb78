/*
 * Streams every heading together with its menu items, all loaded within one transaction.
 */
package com.bradezo.suratyasindantahlil.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.bradezo.suratyasindantahlil.data.local.entity.HeadingWithMenuItems
import kotlinx.coroutines.flow.Flow

@Dao
interface MenuItemDao {
    @Transaction
    @Query("SELECT * FROM heading_menu")
    fun observeHeadingsWithMenuItems(): Flow<List<HeadingWithMenuItems>>
}
