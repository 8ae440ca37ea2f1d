/*
 * Implements VideoDao on table_video through Room, with one database handle shared by every
 * method. Inserts, deletes and updates each reuse a SharedSQLiteStatement made in the constructor:
 * the call acquires it, binds arguments, runs it in a transaction and releases it in finally.
 * selectOne and selectOneBid run the same query by bid and map the first row into a VideoEntities,
 * or return null. selectAll returns a Flow that re-runs its query when Room sees table_video
 * change, emitting rows with isLike 1, newest id first.
 */
package com.evraria.module_video.videoRoom;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  // Each shared statement is compiled from its createQuery text and handed out by acquire; every
  // method gives it back with release in a finally block so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfInsert;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // isLike is written as the literal 1, so each inserted row appears in what selectAll
        // emits; id is not in the column list, so this statement never sets it.
        final String _query = "insert into table_video(url,text,isLike,bid,watermarkPosition) values(?,?,1,?,?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from table_video where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update table_video set isLike = ? where bid =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final String url, final String text, final String bid,
      final int watermarkPosition) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    // Indexes follow the ? marks in the insert text: url, text, bid, then watermarkPosition;
    // isLike has no placeholder because it is fixed at 1.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, url);
    _argIndex = 2;
    _stmt.bindString(_argIndex, text);
    _argIndex = 3;
    _stmt.bindString(_argIndex, bid);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, watermarkPosition);
    try {
      // The insert commits only if setTransactionSuccessful runs; an exception skips it and
      // endTransaction rolls the write back. A committed change is what lets Room re-run
      // selectAll's query.
      __db.beginTransaction();
      try {
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the statement even when the insert throws.
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  // Deletes the row with the given id; no match is not an error, and the affected-row count from
  // executeUpdateDelete is discarded.
  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Sets isLike on every row whose bid matches, not just one; isLike is bound first because it is
  // the first ? in the SQL. Setting 0 drops those rows from selectAll's results, and 1 brings them
  // back.
  @Override
  public void update(final int isLike, final String bid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isLike);
    _argIndex = 2;
    _stmt.bindString(_argIndex, bid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns the first row the query yields for bid, or null when none matches; with two rows for
  // the same bid, the second is never read.
  @Override
  public VideoEntities selectOne(final String bid) {
    final String _sql = "select * from table_video where bid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfWatermarkPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkPosition");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final VideoEntities _result;
      // moveToFirst is false on an empty result, which sends the method to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpBid;
        _tmpBid = _cursor.getString(_cursorIndexOfBid);
        final int _tmpIsLike;
        _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        final int _tmpWatermarkPosition;
        _tmpWatermarkPosition = _cursor.getInt(_cursorIndexOfWatermarkPosition);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new VideoEntities(_tmpUrl,_tmpText,_tmpBid,_tmpIsLike,_tmpWatermarkPosition,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL, binding and mapping as selectOne, so for a given bid both return the same field
  // values.
  @Override
  public VideoEntities selectOneBid(final String bid) {
    final String _sql = "select * from table_video where bid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfWatermarkPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkPosition");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final VideoEntities _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpBid;
        _tmpBid = _cursor.getString(_cursorIndexOfBid);
        final int _tmpIsLike;
        _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        final int _tmpWatermarkPosition;
        _tmpWatermarkPosition = _cursor.getInt(_cursorIndexOfWatermarkPosition);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new VideoEntities(_tmpUrl,_tmpText,_tmpBid,_tmpIsLike,_tmpWatermarkPosition,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the query once. Each time Room runs the Callable, at first collection and again after
  // table_video changes, it reads the current rows into a new list.
  @Override
  public Flow<List<VideoEntities>> selectAll() {
    // Only liked rows, newest first: liked rows with id 3, 7 and 5 come out as 7, 5, 3.
    final String _sql = "select * from table_video where isLike = 1 order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the query outside a transaction; the table array names what Room
    // watches for changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_video"}, new Callable<List<VideoEntities>>() {
      @Override
      @NonNull
      public List<VideoEntities> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
          final int _cursorIndexOfWatermarkPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watermarkPosition");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count; an empty result yields an empty list, never null.
          final List<VideoEntities> _result = new ArrayList<VideoEntities>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoEntities _item;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpBid;
            _tmpBid = _cursor.getString(_cursorIndexOfBid);
            final int _tmpIsLike;
            _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
            final int _tmpWatermarkPosition;
            _tmpWatermarkPosition = _cursor.getInt(_cursorIndexOfWatermarkPosition);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new VideoEntities(_tmpUrl,_tmpText,_tmpBid,_tmpIsLike,_tmpWatermarkPosition,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this Callable is finalized, because every re-run of the
        // flow uses it.
        _statement.release();
      }
    });
  }

  // No type converters are needed: every column maps straight to a String or int.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
