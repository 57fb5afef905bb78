/*
 * Connects a Room database to SQLite for five tables: verse, doa, tahlil, heading_menu and
 * menu_item. createOpenHelper hands a delegate to RoomOpenHelper, and that delegate creates the
 * tables, drops them, and checks the stored schema against the expected column layout when the
 * database opens. The invalidation tracker watches the same five tables so that observers can be
 * told when they change. Four DAO getters each build their DAO once, on first call, under a lock
 * on this object, and return the same instance afterwards. heading_menu is created and validated
 * here, but no DAO getter is tied to it.
 */
package com.bradezo.suratyasindantahlil.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bradezo.suratyasindantahlil.data.local.dao.DoaDao;
import com.bradezo.suratyasindantahlil.data.local.dao.DoaDao_Impl;
import com.bradezo.suratyasindantahlil.data.local.dao.MenuItemDao;
import com.bradezo.suratyasindantahlil.data.local.dao.MenuItemDao_Impl;
import com.bradezo.suratyasindantahlil.data.local.dao.TahlilDao;
import com.bradezo.suratyasindantahlil.data.local.dao.TahlilDao_Impl;
import com.bradezo.suratyasindantahlil.data.local.dao.VerseDao;
import com.bradezo.suratyasindantahlil.data.local.dao.VerseDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class YasinDatabase_Impl extends YasinDatabase {

	/**
	 * Volatile is what makes the lock-free first check in each getter sound: a thread that sees a
	 * non-null value also sees the fully built DAO.
	 */
	public volatile VerseDao_Impl verseDao;
	public volatile DoaDao_Impl doaDao;
	public volatile TahlilDao_Impl tahlilDao;
	public volatile MenuItemDao_Impl menuItemDao;

	@Override
	public final InvalidationTracker createInvalidationTracker() {
		// Both maps are empty, so there are no shadow tables or views to map, and each of the five
		// listed table names is tracked directly.
		HashMap shadowTablesMap = new HashMap(0);
		HashMap viewTables = new HashMap(0);
		return new InvalidationTracker(this, shadowTablesMap, viewTables, "verse", "doa", "tahlil", "heading_menu", "menu_item");
	}

	@Override
	public final void clearAllTables() {
		// Every row is deleted in one transaction; the tables themselves stay.
		assertNotMainThread();
		// The writable handle is taken before the transaction begins, so the same handle can still
		// be used in the finally block after the transaction ends.
		SupportSQLiteDatabase supportsqlitedatabase = getOpenHelper().getWritableDatabase();
		try {
			beginTransaction();
			supportsqlitedatabase.execSQL("DELETE FROM `verse`");
			supportsqlitedatabase.execSQL("DELETE FROM `doa`");
			supportsqlitedatabase.execSQL("DELETE FROM `tahlil`");
			supportsqlitedatabase.execSQL("DELETE FROM `heading_menu`");
			supportsqlitedatabase.execSQL("DELETE FROM `menu_item`");
			setTransactionSuccessful();
		} finally {
			endTransaction();
			// The checkpoint runs after endTransaction, when the deletes are committed, and moves
			// the write-ahead log into the main file; the cursor it returns is closed at once.
			supportsqlitedatabase.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it is skipped when a caller's outer
			// transaction is still open; the rows stay deleted, but the file is not compacted.
			if(!supportsqlitedatabase.inTransaction())
				supportsqlitedatabase.execSQL("VACUUM");
		}
	}

	@Override
	public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
		// The 2 is the schema version handed to the delegate, and the first hash passed below must
		// equal the one written into room_master_table by createAllTables.
		RoomOpenHelper roomopenhelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {

			// This is set in the instance initializer at the end of the anonymous class, so every
			// callback below can reach the database's callbacks and its open state.
			public final YasinDatabase_Impl owner;

			@Override
			public final void createAllTables(SupportSQLiteDatabase supportsqlitedatabase) {
				// IF NOT EXISTS makes each statement harmless to run again on a database that
				// already has the table.
				supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `verse` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `surah_id` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `translation` TEXT NOT NULL, `transliteration` TEXT NOT NULL, `audio` TEXT NOT NULL, PRIMARY KEY(`id`))");
				supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `doa` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `surah_id` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `translation` TEXT, `transliteration` TEXT, `audio` TEXT, `info` TEXT, PRIMARY KEY(`id`))");
				supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `tahlil` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `surah_id` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `translation` TEXT, `transliteration` TEXT, `audio` TEXT, `info` TEXT, `repeat` INTEGER NOT NULL, PRIMARY KEY(`id`))");
				supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `heading_menu` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
				supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `menu_item` (`id` INTEGER NOT NULL, `hid` INTEGER NOT NULL, `title` TEXT NOT NULL, `surah_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
				supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE with a fixed id keeps exactly one row in room_master_table,
				// and a later call overwrites the hash instead of adding a row.
				supportsqlitedatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8cf5c3ead4fccd00d1af6592bcfcaab')");
			}

			@Override
			public final void dropAllTables(SupportSQLiteDatabase supportsqlitedatabase) {
				// The five tables are dropped in the same order they are created; IF EXISTS lets
				// this run even if some of them are already gone.
				supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `verse`");
				supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `doa`");
				supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `tahlil`");
				supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `heading_menu`");
				supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `menu_item`");
				// mCallbacks may be null when no callbacks were registered, so the loop is
				// guarded.
				List<? extends RoomDatabase.Callback> list = owner.mCallbacks;
				if(list != null) {
					for(RoomDatabase.Callback callback : list) {
						// the callback's hook does nothing here; only its null check is left
						callback.getClass();
					}
				}
			}

			@Override
			public final void onCreate(SupportSQLiteDatabase supportsqlitedatabase) {
				List<? extends RoomDatabase.Callback> list = owner.mCallbacks;
				if(list != null) {
					for(RoomDatabase.Callback callback : list) {
						// the callback's hook does nothing here; only its null check is left
						callback.getClass();
					}
				}
			}

			@Override
			public final void onOpen(SupportSQLiteDatabase supportsqlitedatabase) {
				// mDatabase is stored before the invalidation tracker is set up, and both happen
				// before any user onOpen callback runs, so those callbacks already see a ready
				// database.
				owner.mDatabase = supportsqlitedatabase;
				owner.internalInitInvalidationTracker(supportsqlitedatabase);
				List<? extends RoomDatabase.Callback> list = owner.mCallbacks;
				if(list != null) {
					for(RoomDatabase.Callback callback : list) {
						callback.onOpen(supportsqlitedatabase);
					}
				}
			}

			@Override
			public final void onPostMigrate(SupportSQLiteDatabase supportsqlitedatabase) {
			}

			@Override
			public final void onPreMigrate(SupportSQLiteDatabase supportsqlitedatabase) {
				// FTS sync triggers are removed before any migration step runs, so that migrations
				// do not fire them.
				DBUtil.dropFtsSyncTriggers(supportsqlitedatabase);
			}

			@Override
			public final ValidationResult onValidateSchema(SupportSQLiteDatabase supportsqlitedatabase) {
				// Each table is checked in turn: the expected layout is built, the live one is
				// read with TableInfo.read, and the first table that differs ends the check with a
				// message listing both the Expected and the Found layout.
				HashMap columnsVerse = new HashMap(7);
				// The 1 in a column's fourth argument marks its position in the primary key, and 0
				// means it is not part of the key. Each table here has only id as its key.
				columnsVerse.put("id", new Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				columnsVerse.put("number", new Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsVerse.put("surah_id", new Column("surah_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsVerse.put("arabic", new Column("arabic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsVerse.put("translation", new Column("translation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsVerse.put("transliteration", new Column("transliteration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsVerse.put("audio", new Column("audio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				// The empty sets say the table is expected to have no foreign keys and no indices.
				HashSet foreignKeysVerse = new HashSet(0);
				HashSet indicesVerse = new HashSet(0);
				TableInfo infoVerse = new TableInfo("verse", columnsVerse, foreignKeysVerse, indicesVerse);
				TableInfo existingVerse = TableInfo.read(supportsqlitedatabase, "verse");
				// For example, if the live verse table allowed NULL in translation, the non-null
				// flags would differ and validation would stop here, before doa is read.
				if(!infoVerse.equals(existingVerse))
					return new ValidationResult(false, (new StringBuilder("verse(com.bradezo.suratyasindantahlil.data.local.entity.Verse).\n Expected:\n")).append(infoVerse).append("\n Found:\n").append(existingVerse).toString());
				HashMap columnsDoa = new HashMap(8);
				columnsDoa.put("id", new Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				columnsDoa.put("number", new Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsDoa.put("surah_id", new Column("surah_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsDoa.put("arabic", new Column("arabic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				// Unlike verse, doa lets translation, transliteration, audio and info be NULL, so
				// a live table that marks them NOT NULL fails the check.
				columnsDoa.put("translation", new Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsDoa.put("transliteration", new Column("transliteration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsDoa.put("audio", new Column("audio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsDoa.put("info", new Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				HashSet foreignKeysDoa = new HashSet(0);
				HashSet indicesDoa = new HashSet(0);
				TableInfo infoDoa = new TableInfo("doa", columnsDoa, foreignKeysDoa, indicesDoa);
				TableInfo existingDoa = TableInfo.read(supportsqlitedatabase, "doa");
				if(!infoDoa.equals(existingDoa))
					return new ValidationResult(false, (new StringBuilder("doa(com.bradezo.suratyasindantahlil.data.local.entity.Doa).\n Expected:\n")).append(infoDoa).append("\n Found:\n").append(existingDoa).toString());
				HashMap columnsTahlil = new HashMap(9);
				columnsTahlil.put("id", new Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				columnsTahlil.put("number", new Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsTahlil.put("surah_id", new Column("surah_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsTahlil.put("arabic", new Column("arabic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsTahlil.put("translation", new Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsTahlil.put("transliteration", new Column("transliteration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsTahlil.put("audio", new Column("audio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsTahlil.put("info", new Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				// repeat is the one column that tahlil has beyond doa's set, and it must be NOT
				// NULL.
				columnsTahlil.put("repeat", new Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				HashSet foreignKeysTahlil = new HashSet(0);
				HashSet indicesTahlil = new HashSet(0);
				TableInfo infoTahlil = new TableInfo("tahlil", columnsTahlil, foreignKeysTahlil, indicesTahlil);
				TableInfo existingTahlil = TableInfo.read(supportsqlitedatabase, "tahlil");
				if(!infoTahlil.equals(existingTahlil))
					return new ValidationResult(false, (new StringBuilder("tahlil(com.bradezo.suratyasindantahlil.data.local.entity.Tahlil).\n Expected:\n")).append(infoTahlil).append("\n Found:\n").append(existingTahlil).toString());
				// heading_menu has only two columns: its id key and a required title.
				HashMap columnsHeadingMenu = new HashMap(2);
				columnsHeadingMenu.put("id", new Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				columnsHeadingMenu.put("title", new Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				HashSet foreignKeysHeadingMenu = new HashSet(0);
				HashSet indicesHeadingMenu = new HashSet(0);
				TableInfo infoHeadingMenu = new TableInfo("heading_menu", columnsHeadingMenu, foreignKeysHeadingMenu, indicesHeadingMenu);
				TableInfo existingHeadingMenu = TableInfo.read(supportsqlitedatabase, "heading_menu");
				if(!infoHeadingMenu.equals(existingHeadingMenu))
					return new ValidationResult(false, (new StringBuilder("heading_menu(com.bradezo.suratyasindantahlil.data.local.entity.HeadingMenuItem).\n Expected:\n")).append(infoHeadingMenu).append("\n Found:\n").append(existingHeadingMenu).toString());
				HashMap columnsMenuItem = new HashMap(6);
				columnsMenuItem.put("id", new Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				// hid is a plain required integer here; no foreign key to heading_menu is
				// declared, so none is expected in the live table.
				columnsMenuItem.put("hid", new Column("hid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsMenuItem.put("title", new Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsMenuItem.put("surah_id", new Column("surah_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsMenuItem.put("image_url", new Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				columnsMenuItem.put("type", new Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				HashSet foreignKeysMenuItem = new HashSet(0);
				HashSet indicesMenuItem = new HashSet(0);
				TableInfo infoMenuItem = new TableInfo("menu_item", columnsMenuItem, foreignKeysMenuItem, indicesMenuItem);
				TableInfo existingMenuItem = TableInfo.read(supportsqlitedatabase, "menu_item");
				if(!infoMenuItem.equals(existingMenuItem)) {
					return new ValidationResult(false, (new StringBuilder("menu_item(com.bradezo.suratyasindantahlil.data.local.entity.MenuItem).\n Expected:\n")).append(infoMenuItem).append("\n Found:\n").append(existingMenuItem).toString());
				} else {
					// Reaching this line means all five tables matched, and only then is the
					// result marked valid.
					return new ValidationResult(true, null);
				}
			}

			{
				owner = YasinDatabase_Impl.this;
			}
		}, "e8cf5c3ead4fccd00d1af6592bcfcaab", "bd421d9478ba794058ebc59c0be35235");
		// The helper configuration carries the context and database name from the Room
		// configuration, and RoomOpenHelper becomes its callback, so create, open and upgrade
		// events are routed through the delegate above.
		SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
		builder.name(databaseConfiguration.name);
		builder.callback(roomopenhelper);
		SupportSQLiteOpenHelper.Configuration supportsqlitehelper_configuration = builder.build();
		// The factory from the Room configuration decides which SQLite helper is used, so this
		// method never names a concrete helper class.
		return databaseConfiguration.sqliteOpenHelperFactory.create(supportsqlitehelper_configuration);
	}

	@Override
	public final List getAutoMigrations(Map autoMigrationSpecs) {
		// A new empty list is returned, so no automatic migrations run, whatever specs are passed
		// in.
		return new ArrayList();
	}

	@Override
	public final Set getRequiredAutoMigrationSpecs() {
		// No auto-migration spec classes are required.
		return new HashSet();
	}

	@Override
	public final Map getRequiredTypeConverters() {
		// Every DAO interface maps to an empty list, which means none of them needs a type
		// converter.
		HashMap columnsVerse = new HashMap();
		columnsVerse.put(VerseDao.class, Collections.emptyList());
		columnsVerse.put(DoaDao.class, Collections.emptyList());
		columnsVerse.put(TahlilDao.class, Collections.emptyList());
		columnsVerse.put(MenuItemDao.class, Collections.emptyList());
		return columnsVerse;
	}

	@Override
	public final DoaDao getDoaDao() {
		// The first check skips the lock once the DAO exists; the second check inside the lock
		// makes sure that two threads racing here still build only one DoaDao_Impl.
		if(doaDao != null)
		{
			return doaDao;
		} else
		{
			synchronized(this)
			{
				if(doaDao == null)
					doaDao = new DoaDao_Impl(this);
				return doaDao;
			}
		}
	}

	@Override
	public final MenuItemDao getMenuItemDao() {
		// This follows the same two-check pattern as getDoaDao, with menuItemDao as the cached
		// field.
		if(menuItemDao != null)
		{
			return menuItemDao;
		} else
		{
			synchronized(this)
			{
				if(menuItemDao == null)
					menuItemDao = new MenuItemDao_Impl(this);
				return menuItemDao;
			}
		}
	}

	@Override
	public final TahlilDao getTahlilDao() {
		// This follows the same two-check pattern, caching the TahlilDao_Impl in tahlilDao.
		if(tahlilDao != null)
		{
			return tahlilDao;
		} else
		{
			synchronized(this)
			{
				if(tahlilDao == null)
					tahlilDao = new TahlilDao_Impl(this);
				return tahlilDao;
			}
		}
	}

	@Override
	public final VerseDao getVerseDao() {
		// This follows the same two-check pattern; every getter locks on this same object, so
		// building one DAO briefly blocks the first call to the others.
		if(verseDao != null)
		{
			return verseDao;
		} else
		{
			synchronized(this)
			{
				if(verseDao == null)
					verseDao = new VerseDao_Impl(this);
				return verseDao;
			}
		}
	}
}
