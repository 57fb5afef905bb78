/*
 * Implements VerseDao with Room. getItems binds the surah id once and wraps a query callable in a
 * Flow that reruns on every change to the verse table. Each run maps the rows to Verse objects and
 * closes its cursor in a finally block. The statement is released when the callable is finalized.
 */
package com.bradezo.suratyasindantahlil.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bradezo.suratyasindantahlil.data.local.entity.Verse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class VerseDao_Impl implements VerseDao {
  private final RoomDatabase __db;

  public VerseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public Flow<List<Verse>> getItems(final int surahId) {
    // The surah id is bound once here, so every rerun queries the same surah.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM verse WHERE surah_id = ? ORDER BY number", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surahId);
    // The Flow reruns the callable whenever the verse table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"verse"}, new Callable<List<Verse>>() {
      @Override
      @NonNull
      public List<Verse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws IllegalArgumentException rather than reading the wrong
          // position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfSurahId = CursorUtil.getColumnIndexOrThrow(_cursor, "surah_id");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          // translation fills translation, transliteration fills latin, and audio fills audioName.
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteration");
          final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final List<Verse> _result = new ArrayList<Verse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Verse _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final int _tmpSurahId;
            _tmpSurahId = _cursor.getInt(_cursorIndexOfSurahId);
            final String _tmpArabic;
            _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            // These columns are read without isNull checks; Verse declares these fields non-null.
            final String _tmpTranslation;
            _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            final String _tmpLatin;
            _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
            final String _tmpAudioName;
            _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
            // Argument order follows Verse's constructor: id, number, surahId, arabic,
            // translation, latin, audioName.
            _item = new Verse(_tmpId,_tmpNumber,_tmpSurahId,_tmpArabic,_tmpTranslation,_tmpLatin,_tmpAudioName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to Room's pool once the Flow's callable is finalized.
        _statement.release();
      }
    });
  }
}
