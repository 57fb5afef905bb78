/*
 * A row of the heading_menu table; MenuItem.hid refers to its id.
 */
package com.bradezo.suratyasindantahlil.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "heading_menu")
data class HeadingMenuItem(
    @PrimaryKey val id: Int,
    val title: String
)
