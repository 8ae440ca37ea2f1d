/*
 * Implements the history DAO with Room statements on one database. The constructor prepares two
 * statement adapters: an insert that skips a row whose key already exists, and an update that
 * finds its row by cid and biVid. Each write runs in its own transaction, which commits only if
 * the statement returns normally. Each list query hands Room a callable that maps a cursor to
 * episodes and reruns whenever video_history changes; queryVideo runs once and maps at most one
 * row.
 */
package com.evraria.module_video.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evraria.module_video.entity.VideoPageListData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoPlayDao_Impl implements VideoPlayDao {
  private final RoomDatabase __db;

  // Built once here; for each episode inserted, bind fills the six placeholders.
  private final EntityInsertionAdapter<VideoPageListData.DataBean> __insertionAdapterOfDataBean;

  // Built once; each update binds eight values, the six columns followed by the key for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<VideoPageListData.DataBean> __updateAdapterOfDataBean;

  public VideoPlayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataBean = new EntityInsertionAdapter<VideoPageListData.DataBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The columns are listed in the order of bind indexes 1 to 6 below, so changing one order
        // means changing the other.
        return "INSERT OR IGNORE INTO `video_history` (`cid`,`page`,`part`,`duration`,`biVid`,`collect`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoPageListData.DataBean entity) {
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getPage());
        // part is the only nullable column, so a null part is bound as SQL NULL.
        if (entity.getPart() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPart());
        }
        statement.bindLong(4, entity.getDuration());
        statement.bindString(5, entity.getBiVid());
        // SQLite has no boolean type, so collect is stored as 1 or 0; the queries read any
        // non-zero value back as true, and queryCollect filters on collect = 1.
        final int _tmp = entity.getCollect() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfDataBean = new EntityDeletionOrUpdateAdapter<VideoPageListData.DataBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw; a bean whose key
        // matches no row changes nothing.
        return "UPDATE OR ABORT `video_history` SET `cid` = ?,`page` = ?,`part` = ?,`duration` = ?,`biVid` = ?,`collect` = ? WHERE `cid` = ? AND `biVid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoPageListData.DataBean entity) {
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getPage());
        if (entity.getPart() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPart());
        }
        statement.bindLong(4, entity.getDuration());
        statement.bindString(5, entity.getBiVid());
        final int _tmp = entity.getCollect() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // Parameters 7 and 8 repeat cid and biVid for the WHERE clause, so the row is found by the
        // bean's own key, and SET writes that same key back.
        statement.bindLong(7, entity.getCid());
        statement.bindString(8, entity.getBiVid());
      }
    };
  }

  @Override
  public void insert(final VideoPageListData.DataBean bean) {
    // Throws if a suspending transaction is active, since the write below blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under INSERT OR IGNORE a duplicate key makes this a no-op rather than an error, and the
      // transaction still commits.
      __insertionAdapterOfDataBean.insert(bean);
      // Reached only when the insert returned; if it throws, endTransaction in the finally block
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VideoPageListData.DataBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean and runs the update; an exception skips the success mark, so the
      // transaction rolls back.
      __updateAdapterOfDataBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<VideoPageListData.DataBean>> queryHistory() {
    final String _sql = "SELECT * FROM video_history ORDER BY rowid DESC";
    // The statement takes no arguments and serves every rerun of the flow; it is released in
    // finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room calls this again each time video_history is invalidated, so every table change emits a
    // new list to collectors; false means the read runs without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"video_history"}, new Callable<List<VideoPageListData.DataBean>>() {
      @Override
      @NonNull
      public List<VideoPageListData.DataBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name on each run; a missing column throws rather than
          // reading a wrong field.
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBiVid = CursorUtil.getColumnIndexOrThrow(_cursor, "biVid");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final List<VideoPageListData.DataBean> _result = new ArrayList<VideoPageListData.DataBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoPageListData.DataBean _item;
            final int _tmpCid;
            _tmpCid = _cursor.getInt(_cursorIndexOfCid);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpPart;
            if (_cursor.isNull(_cursorIndexOfPart)) {
              _tmpPart = null;
            } else {
              _tmpPart = _cursor.getString(_cursorIndexOfPart);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpBiVid;
            _tmpBiVid = _cursor.getString(_cursorIndexOfBiVid);
            final boolean _tmpCollect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp != 0;
            // Rows are rebuilt through the constructor, so playCount, which has no column, is 0 on
            // every episode read back.
            _item = new VideoPageListData.DataBean(_tmpCid,_tmpPage,_tmpPart,_tmpDuration,_tmpBiVid,_tmpCollect);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement once the callable itself is collected, because every rerun
        // of the flow uses it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<VideoPageListData.DataBean>> queryCollect() {
    // Maps rows like queryHistory; any change to video_history reruns it, including changes to
    // rows that are not collected.
    final String _sql = "SELECT * FROM video_history WHERE collect = 1 ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"video_history"}, new Callable<List<VideoPageListData.DataBean>>() {
      @Override
      @NonNull
      public List<VideoPageListData.DataBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBiVid = CursorUtil.getColumnIndexOrThrow(_cursor, "biVid");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final List<VideoPageListData.DataBean> _result = new ArrayList<VideoPageListData.DataBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoPageListData.DataBean _item;
            final int _tmpCid;
            _tmpCid = _cursor.getInt(_cursorIndexOfCid);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpPart;
            if (_cursor.isNull(_cursorIndexOfPart)) {
              _tmpPart = null;
            } else {
              _tmpPart = _cursor.getString(_cursorIndexOfPart);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpBiVid;
            _tmpBiVid = _cursor.getString(_cursorIndexOfBiVid);
            final boolean _tmpCollect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp != 0;
            _item = new VideoPageListData.DataBean(_tmpCid,_tmpPage,_tmpPart,_tmpDuration,_tmpBiVid,_tmpCollect);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public VideoPageListData.DataBean queryVideo(final int cid, final String bvid) {
    final String _sql = "SELECT * FROM video_history WHERE cid = ? AND biVid = ?";
    // Two arguments: cid binds as a long at index 1 and bvid as a string at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    _argIndex = 2;
    _statement.bindString(_argIndex, bvid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBiVid = CursorUtil.getColumnIndexOrThrow(_cursor, "biVid");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
      final VideoPageListData.DataBean _result;
      // cid and biVid together form the primary key, so at most one row can match.
      if (_cursor.moveToFirst()) {
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final String _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getString(_cursorIndexOfPart);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpBiVid;
        _tmpBiVid = _cursor.getString(_cursorIndexOfBiVid);
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        _result = new VideoPageListData.DataBean(_tmpCid,_tmpPage,_tmpPart,_tmpDuration,_tmpBiVid,_tmpCollect);
      } else {
        // No matching row gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the flow queries, the statement is released right after its single use.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: each column is an int, a string, or a boolean stored as an
    // int.
    return Collections.emptyList();
  }
}
