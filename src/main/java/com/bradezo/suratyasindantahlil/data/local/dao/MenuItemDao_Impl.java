/*
 * Streams headings, each paired with its menu items, from the local Room database, and emits a
 * fresh list whenever the `menu_item` or `heading_menu` tables change. Each emission runs inside
 * one transaction. It reads every heading and puts one empty list per heading id in a map. It then
 * fills those lists with one `IN` query over `menu_item`, split into batches when there are too
 * many ids. Last, it rereads the headings and pairs each row with its list. The heading statement
 * is acquired once per flow and reused across re-emissions.
 */
package com.bradezo.suratyasindantahlil.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.bradezo.suratyasindantahlil.data.local.entity.HeadingMenuItem;
import com.bradezo.suratyasindantahlil.data.local.entity.HeadingWithMenuItems;
import com.bradezo.suratyasindantahlil.data.local.entity.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class MenuItemDao_Impl implements MenuItemDao {
  /**
   * Database handle shared by the flow query and the relation fetch; every read in this class goes
   * through it.
   */
  private final RoomDatabase __db;

  public MenuItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public Flow<List<HeadingWithMenuItems>> observeHeadingsWithMenuItems() {
    // Acquired once per call to observeHeadingsWithMenuItems and reused by every rerun of the
    // callable below, so it must not be released inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM heading_menu", 0);
    // Both table names are watched. A change to `menu_item` alone still re-emits, even though the
    // main query reads only `heading_menu`.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"menu_item",
        "heading_menu"}, new Callable<List<HeadingWithMenuItems>>() {
      @Override
      @NonNull
      public List<HeadingWithMenuItems> call() throws Exception {
        // Keeps the heading read and the menu item read on one consistent view. Without it, a
        // write between the two queries could pair headings with items that no longer match.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Indices are looked up by name, so the column order of `SELECT *` does not matter; a
            // missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            // Maps heading id to the list that will hold its menu items. The same list objects end
            // up in the result, so filling them in place fills the result.
            final LongSparseArray<ArrayList<MenuItem>> _collectionMenuItems = new LongSparseArray<ArrayList<MenuItem>>();
            while (_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfId);
              // Guards against a repeated id replacing a list already created, keeping exactly one
              // list per id.
              if (!_collectionMenuItems.containsKey(_key)) {
                _collectionMenuItems.put(_key, new ArrayList<MenuItem>());
              }
            }
            // Rewinds to before the first row so the second pass sees every heading again; without
            // this the loop below would read nothing.
            _cursor.moveToPosition(-1);
            // Fills the lists in `_collectionMenuItems` in place; after it returns, each list
            // holds the items whose `hid` equals that key.
            __fetchRelationshipmenuItemAscomBradezoSuratyasindantahlilDataLocalEntityMenuItem(_collectionMenuItems);
            final List<HeadingWithMenuItems> _result = new ArrayList<HeadingWithMenuItems>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HeadingWithMenuItems _item;
              final HeadingMenuItem _tmpHeading;
              final int _tmpId;
              // The id is read as an int for the entity, but read again as a long at the next
              // lookup so the key matches the long stored in the first pass.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpHeading = new HeadingMenuItem(_tmpId,_tmpTitle);
              final ArrayList<MenuItem> _tmpMenuItemsCollection;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Never null here, because the first pass put a list for every row's id. A heading
              // with no items gets an empty list.
              _tmpMenuItemsCollection = _collectionMenuItems.get(_tmpKey);
              _item = new HeadingWithMenuItems(_tmpHeading,_tmpMenuItemsCollection);
              _result.add(_item);
            }
            // Marks the transaction successful so endTransaction commits; an exception before this
            // point makes endTransaction roll back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to Room's pool only when this callable is garbage collected,
        // because the flow may call call() many times.
        _statement.release();
      }
    });
  }

  /**
   * Takes a map from heading id to list and adds each matching `menu_item` row to the list for its
   * `hid`. It returns nothing; the caller's lists are the output.
   */
  private void __fetchRelationshipmenuItemAscomBradezoSuratyasindantahlilDataLocalEntityMenuItem(
      @NonNull final LongSparseArray<ArrayList<MenuItem>> _map) {
    // No headings means no keys to bind, so the query is skipped.
    if (_map.size() == 0) {
      return;
    }
    // Too many keys for one query's bind parameters: fetch in chunks of 999.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk maps hold the same ArrayList references as `_map`, so items added while handling a
      // chunk land in the caller's lists. For example, 2,500 keys are processed as 999, 999, then
      // the remaining 502 by the call after the loop.
      LongSparseArray<ArrayList<MenuItem>> _tmpInnerMap = new LongSparseArray<ArrayList<MenuItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmenuItemAscomBradezoSuratyasindantahlilDataLocalEntityMenuItem(_tmpInnerMap);
          // Clearing only drops the chunk's references; the filled lists stay reachable through
          // `_map`.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmenuItemAscomBradezoSuratyasindantahlilDataLocalEntityMenuItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The explicit column order is what makes the fixed indices 0–5 below correct; reordering this
    // list requires changing them too.
    _stringBuilder.append("SELECT `id`,`hid`,`title`,`surah_id`,`image_url`,`type` FROM `menu_item` WHERE `hid` IN (");
    final int _inputSize = _map.size();
    // Writes one `?` per key, e.g. three keys produce `IN (?,?,?)`, matching the bind count below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; consistency with the heading query comes from the caller's
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "hid");
      // If the result has no `hid` column, nothing can be matched, so every list is left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfHid = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfSurahId = 3;
      final int _cursorIndexOfImageUrl = 4;
      final int _cursorIndexOfType = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MenuItem> _tmpRelation = _map.get(_tmpKey);
        // Skips any row whose `hid` is not among the requested keys.
        if (_tmpRelation != null) {
          final MenuItem _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpHid;
          _tmpHid = _cursor.getInt(_cursorIndexOfHid);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final int _tmpSurahId;
          _tmpSurahId = _cursor.getInt(_cursorIndexOfSurahId);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_1 = new MenuItem(_tmpId,_tmpHid,_tmpTitle,_tmpSurahId,_tmpImageUrl,_tmpType);
          // Items are appended in cursor order; the query has no ORDER BY, so the order is
          // whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
