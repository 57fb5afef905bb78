/*
 * Loads every row of the `tahlil` table in one suspend call and maps each row to a `Tahlil`.
 * `CoroutinesRoom.execute` runs the read without a transaction. A cancellation signal is tied to
 * the coroutine. The statement is used once and released in the `finally` block. That differs from
 * a flow, which keeps its statement alive across reruns.
 */
package com.bradezo.suratyasindantahlil.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bradezo.suratyasindantahlil.data.local.entity.Tahlil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TahlilDao_Impl implements TahlilDao {
  private final RoomDatabase __db;

  public TahlilDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @Nullable
  public Object getTahlils(@NonNull final Continuation<? super List<Tahlil>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tahlil", 0);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can be linked to
    // this signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // `false` means no transaction; a single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Tahlil>>() {
      @Override
      @NonNull
      public List<Tahlil> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, so the table's column order does not matter; a missing
          // column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfSurahId = CursorUtil.getColumnIndexOrThrow(_cursor, "surah_id");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteration");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          // Presized to the row count so the list does not grow while rows are added.
          final List<Tahlil> _result = new ArrayList<Tahlil>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Tahlil _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final int _tmpSurahId;
            _tmpSurahId = _cursor.getInt(_cursorIndexOfSurahId);
            final String _tmpArabic;
            // `arabic`, like the int columns, is read without a null check, while the four text
            // columns below are checked.
            _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            final String _tmpTranslation;
            // An SQL NULL here becomes a Java null for `translation`; the same pattern is used for
            // `transliteration`, `audio` and `info`.
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final String _tmpTransliteration;
            if (_cursor.isNull(_cursorIndexOfTransliteration)) {
              _tmpTransliteration = null;
            } else {
              _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
            }
            final String _tmpAudio;
            if (_cursor.isNull(_cursorIndexOfAudio)) {
              _tmpAudio = null;
            } else {
              _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final int _tmpRepeat;
            _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
            _item = new Tahlil(_tmpId,_tmpNumber,_tmpSurahId,_tmpArabic,_tmpTranslation,_tmpTransliteration,_tmpAudio,_tmpInfo,_tmpRepeat);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in `finally` so the statement returns to the pool even when mapping a row
          // throws; it is not reused after this call.
          _statement.release();
        }
      }
    }, $completion);
  }
}
