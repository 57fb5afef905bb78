/*
 * Implements DoaDao with Room. getItems binds the surah id into one statement and wraps a query
 * callable in a Flow; each run maps every row to a Doa. The statement is reused across reruns, and
 * each run closes its cursor whether mapping succeeds or throws.
 */
package com.bradezo.suratyasindantahlil.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bradezo.suratyasindantahlil.data.local.entity.Doa;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class DoaDao_Impl implements DoaDao {
  private final RoomDatabase __db;

  public DoaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public Flow<List<Doa>> getItems(final int surahId) {
    // There is one placeholder, and the surah id is bound only once, so every rerun of the Flow
    // queries the same surah.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doa WHERE surah_id = ? ORDER BY number", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surahId);
    // The Flow reruns the callable whenever the doa table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"doa"}, new Callable<List<Doa>>() {
      @Override
      @NonNull
      public List<Doa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column throws
          // IllegalArgumentException instead of reading a wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfSurahId = CursorUtil.getColumnIndexOrThrow(_cursor, "surah_id");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          // Column names differ from the Doa fields: translation fills title, transliteration
          // fills latin, audio fills audioFile and info fills notes.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteration");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          // Sized to the row count, so no rows gives an empty list, not null.
          final List<Doa> _result = new ArrayList<Doa>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Doa _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final int _tmpSurahId;
            _tmpSurahId = _cursor.getInt(_cursorIndexOfSurahId);
            final String _tmpArabic;
            _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            final String _tmpTitle;
            // The four text columns after arabic are checked for SQL NULL and map to null,
            // matching Doa's nullable fields.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLatin;
            if (_cursor.isNull(_cursorIndexOfLatin)) {
              _tmpLatin = null;
            } else {
              _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
            }
            final String _tmpAudioFile;
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _tmpAudioFile = null;
            } else {
              _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item = new Doa(_tmpId,_tmpNumber,_tmpSurahId,_tmpArabic,_tmpTitle,_tmpLatin,_tmpAudioFile,_tmpNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool only when the callable is finalized, since the Flow
        // may rerun the query until then.
        _statement.release();
      }
    });
  }
}
