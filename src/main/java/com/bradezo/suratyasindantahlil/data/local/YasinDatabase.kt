/*
 * Declares the Room database over five tables (verse, doa, tahlil, heading_menu and menu_item) and
 * hands out one DAO per content kind. The heading and item tables share the menu DAO.
 */
package com.bradezo.suratyasindantahlil.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bradezo.suratyasindantahlil.data.local.dao.DoaDao
import com.bradezo.suratyasindantahlil.data.local.dao.MenuItemDao
import com.bradezo.suratyasindantahlil.data.local.dao.TahlilDao
import com.bradezo.suratyasindantahlil.data.local.dao.VerseDao
import com.bradezo.suratyasindantahlil.data.local.entity.Doa
import com.bradezo.suratyasindantahlil.data.local.entity.HeadingMenuItem
import com.bradezo.suratyasindantahlil.data.local.entity.MenuItem
import com.bradezo.suratyasindantahlil.data.local.entity.Tahlil
import com.bradezo.suratyasindantahlil.data.local.entity.Verse

/**
 * Room checks the stored schema against this version, so changing any entity needs a higher
 * version and a migration or fallback. No schema file is exported.
 */
@Database(
    entities = [Verse::class, Doa::class, Tahlil::class, HeadingMenuItem::class, MenuItem::class],
    version = 2,
    exportSchema = false
)
abstract class YasinDatabase : RoomDatabase() {
    abstract fun getVerseDao(): VerseDao
    abstract fun getDoaDao(): DoaDao
    abstract fun getTahlilDao(): TahlilDao
    abstract fun getMenuItemDao(): MenuItemDao
}
