/*
 * Builds the database helper for a single table of verses. The open callback creates the verse
 * table and a master table holding an identity hash, drops the verse table in b(), and on open
 * stores the database handle and passes it to each registered callback. It also checks that the
 * existing table's columns match the nine expected ones. The verse data access object is created
 * on first request and reused afterwards.
 */
package com.bradezo.suratyasindantahlil.data.db;

import android.content.Context;

import app.yasin.tahlil.data.dao.VerseDao;
import app.yasin.tahlil.data.dao.VerseDao_Impl;

import i.v.d;
import i.v.i_2;
import i.v.k_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // Volatile so that the double-checked locking in getVerseDao() publishes a fully constructed
  // instance to other threads.
  public volatile VerseDao verseDao;

  @Override
  public i.x.a.c e(d configuration) {
    // The first hash string passed after this callback is the same value that a() writes into the
    // master table.
    final k_2 _openCallback = new k_2(configuration, new k_2.a(1) {
      @Override
      public void a(final i.x.a.b _db) {
        _db.i("CREATE TABLE IF NOT EXISTS `verse_table` (`id` INTEGER NOT NULL, `verse_id` INTEGER NOT NULL, `verse_id_arabic` TEXT, `surah_id` INTEGER NOT NULL, `text_arabic` TEXT, `text_indo` TEXT, `text_latin` TEXT, `audio_file` TEXT, `text_info` TEXT, PRIMARY KEY(`id`))");
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single fixed-id row, so running this again leaves one
        // row rather than a duplicate.
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0463f174dc64544ca258a3b7ad859b07')");
      }

      @Override
      public void b(final i.x.a.b _db) {
        _db.i("DROP TABLE IF EXISTS `verse_table`");
        if (AppRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.h.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(final i.x.a.b _db) {
        if (AppRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.h.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(final i.x.a.b _db) {
        // The handle is stored before k(_db) and the callbacks run, so they can rely on the field
        // being set.
        AppRoomDatabase_Impl.this.a_4 = _db;
        AppRoomDatabase_Impl.this.k(_db);
        if (AppRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final i.x.a.b _db) {
      }

      @Override
      public void f(final i.x.a.b _db) {
        i.v.s.b.a(_db);
      }

      @Override
      public k_2.b g(final i.x.a.b _db) {
        // Expected schema mirrors the CREATE statement in a(): the third argument is true only for
        // the three NOT NULL integer columns, and the fourth is 1 only for id, the primary key.
        final HashMap<String, i.v.s.c.a> _columnsVerseTable = new HashMap<String, i.v.s.c.a>(9);
        _columnsVerseTable.put("id", new i.v.s.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsVerseTable.put("verse_id", new i.v.s.c.a("verse_id", "INTEGER", true, 0, null, 1));
        _columnsVerseTable.put("verse_id_arabic", new i.v.s.c.a("verse_id_arabic", "TEXT", false, 0, null, 1));
        _columnsVerseTable.put("surah_id", new i.v.s.c.a("surah_id", "INTEGER", true, 0, null, 1));
        _columnsVerseTable.put("text_arabic", new i.v.s.c.a("text_arabic", "TEXT", false, 0, null, 1));
        _columnsVerseTable.put("text_indo", new i.v.s.c.a("text_indo", "TEXT", false, 0, null, 1));
        _columnsVerseTable.put("text_latin", new i.v.s.c.a("text_latin", "TEXT", false, 0, null, 1));
        _columnsVerseTable.put("audio_file", new i.v.s.c.a("audio_file", "TEXT", false, 0, null, 1));
        _columnsVerseTable.put("text_info", new i.v.s.c.a("text_info", "TEXT", false, 0, null, 1));
        final HashSet<i.v.s.c.b> _foreignKeysVerseTable = new HashSet<i.v.s.c.b>(0);
        final HashSet<i.v.s.c.d> _indicesVerseTable = new HashSet<i.v.s.c.d>(0);
        final i.v.s.c _infoVerseTable = new i.v.s.c("verse_table", _columnsVerseTable, _foreignKeysVerseTable, _indicesVerseTable);
        final i.v.s.c _existingVerseTable = i.v.s.c.a(_db, "verse_table");
        // A mismatch returns false with both the expected and found descriptions in the message; a
        // match returns true with no message.
        if (! _infoVerseTable.equals(_existingVerseTable)) {
          return new k_2.b(false, "verse_table(com.bradezo.suratyasindantahlil.data.entity.Verse).\n"
                  + " Expected:\n" + _infoVerseTable + "\n"
                  + " Found:\n" + _existingVerseTable);
        }
        return new k_2.b(true, null);
      }
    }, "0463f174dc64544ca258a3b7ad859b07", "67ad4e0970ff5af6a92d011d6121e20c");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The context is checked only after the callback is built, but before any helper is created
    // from the configuration.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final i.x.a.c.b _sqliteConfig = new i.x.a.c.b(_context, _name, _openCallback, false);
    final i.x.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public i_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only verse_table is registered, with no shadow tables and no views.
    return new i_2(this, _shadowTablesMap, _viewTables, "verse_table");
  }

  @Override
  public VerseDao getVerseDao() {
    // Fast path without locking; the second null check inside the lock ensures two racing threads
    // still create only one VerseDao_Impl.
    if (verseDao != null) {
      return verseDao;
    } else {
      synchronized(this) {
        if(verseDao == null) {
          verseDao = new VerseDao_Impl(this);
        }
        return verseDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The verse data access object is listed with an empty list, so it needs no type converters.
    _typeConvertersMap.put(VerseDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
