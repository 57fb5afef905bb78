/*
 * Pairs one heading with every menu_item row whose hid equals the heading's id.
 */
package com.bradezo.suratyasindantahlil.data.local.entity

import androidx.room.Embedded
import androidx.room.Relation

data class HeadingWithMenuItems(
    @Embedded val heading: HeadingMenuItem,
    @Relation(parentColumn = "id", entityColumn = "hid") val menuItems: List<MenuItem>
)
