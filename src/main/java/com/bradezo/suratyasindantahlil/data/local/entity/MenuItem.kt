package com.bradezo.suratyasindantahlil.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The type column holds contentType. hid links the item to heading_menu.id.
 */
@Entity(tableName = "menu_item")
data class MenuItem(
    @PrimaryKey val id: Int,
    /** The id of the heading this item is listed under. */
    val hid: Int,
    val title: String,
    @ColumnInfo(name = "surah_id") val surahId: Int,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    /** A util.ContentType value: which screen the item opens. */
    @ColumnInfo(name = "type") val contentType: Int
)
