/*
 * Opens the SQLite database behind VideoDataBase through Room. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, drops and checks the two tables table_video and
 * video_history, and hands each opened database to the invalidation tracker. The tracker watches
 * those same two tables, so observable queries run again after writes. clearAllTables empties both
 * tables in one transaction, then checkpoints and vacuums the file. dao() and playDao() each build
 * their DAO on first call, and every later caller gets that same instance.
 */
package com.evraria.module_video.videoRoom;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evraria.module_video.room.VideoPlayDao;
import com.evraria.module_video.room.VideoPlayDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDataBase_Impl extends VideoDataBase {
  // Null until dao() first runs. It is volatile so the unlocked read in dao() sees a fully built
  // instance that another thread published.
  private volatile VideoDao _videoDao;

  // Null until playDao() first runs. It is volatile for the same reason as _videoDao.
  private volatile VideoPlayDao _videoPlayDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is given schema version 1. The first hash string after the delegate is the same
    // value createAllTables writes into room_master_table, so a file created here passes
    // RoomOpenHelper's identity check when it is opened again.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // With AUTOINCREMENT, SQLite never hands out an id again after its row is deleted. Every
        // column is NOT NULL, which matches the true notNull flags checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_video` (`url` TEXT NOT NULL, `text` TEXT NOT NULL, `bid` TEXT NOT NULL, `isLike` INTEGER NOT NULL, `watermarkPosition` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The composite key (cid, biVid) means the same cid stored under two different videos
        // gives two separate rows. part is the only nullable column, which matches the false
        // notNull flag in validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_history` (`cid` INTEGER NOT NULL, `page` INTEGER NOT NULL, `part` TEXT, `duration` INTEGER NOT NULL, `biVid` TEXT NOT NULL, `collect` INTEGER NOT NULL, PRIMARY KEY(`cid`, `biVid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row at that id, even when this runs again after dropAllTables,
        // which leaves room_master_table in place.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a254f67f7210365361df8a51a54f9c4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped here. Callbacks are then told that a destructive
        // migration happened, so they can react to the data loss.
        db.execSQL("DROP TABLE IF EXISTS `table_video`");
        db.execSQL("DROP TABLE IF EXISTS `video_history`");
        // The callbacks list is read into a local once, so the null check and the loop both see
        // the same reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened database is stored before the tracker is set up and before callbacks run, so
        // both of those already work against it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape is built column by column. The fourth argument is the column's
        // position in the primary key, where 0 means it is not part of the key. That shape is then
        // compared with what TableInfo.read finds in the file. Any difference in type, nullability
        // or key position returns a failure that lists both shapes. For example, a file whose url
        // column allowed NULL would fail here.
        final HashMap<String, TableInfo.Column> _columnsTableVideo = new HashMap<String, TableInfo.Column>(6);
        _columnsTableVideo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideo.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideo.put("bid", new TableInfo.Column("bid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideo.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideo.put("watermarkPosition", new TableInfo.Column("watermarkPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableVideo = new TableInfo("table_video", _columnsTableVideo, _foreignKeysTableVideo, _indicesTableVideo);
        final TableInfo _existingTableVideo = TableInfo.read(db, "table_video");
        if (!_infoTableVideo.equals(_existingTableVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "table_video(com.evraria.module_video.videoRoom.VideoEntities).\n"
                  + " Expected:\n" + _infoTableVideo + "\n"
                  + " Found:\n" + _existingTableVideo);
        }
        // Here cid gets key position 1 and biVid position 2, the same order as PRIMARY KEY(cid,
        // biVid) in createAllTables. Swapping the order would fail validation.
        final HashMap<String, TableInfo.Column> _columnsVideoHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsVideoHistory.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoHistory.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoHistory.put("part", new TableInfo.Column("part", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoHistory.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoHistory.put("biVid", new TableInfo.Column("biVid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoHistory.put("collect", new TableInfo.Column("collect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoHistory = new TableInfo("video_history", _columnsVideoHistory, _foreignKeysVideoHistory, _indicesVideoHistory);
        final TableInfo _existingVideoHistory = TableInfo.read(db, "video_history");
        if (!_infoVideoHistory.equals(_existingVideoHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "video_history(com.evraria.module_video.entity.VideoPageListData.DataBean).\n"
                  + " Expected:\n" + _infoVideoHistory + "\n"
                  + " Found:\n" + _existingVideoHistory);
        }
        // Reached only when both tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4a254f67f7210365361df8a51a54f9c4", "52b268cb579692e6d40185f623e74ac5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Invalidation is
    // therefore tracked only on the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_video","video_history");
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure partway leaves both tables untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_video`");
      _db.execSQL("DELETE FROM `video_history`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even if a DELETE threw. It then checkpoints the
      // write-ahead log and runs VACUUM, which SQLite rejects inside a transaction, hence the
      // inTransaction check.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing. Room
    // checks this map against the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoPlayDao.class, VideoPlayDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public VideoDao dao() {
    // Fast path without a lock. The second null check inside the lock ensures that two threads
    // racing past the first check build only one VideoDao_Impl.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public VideoPlayDao playDao() {
    // Same double-checked pattern as dao(), guarding one VideoPlayDao_Impl per database.
    if (_videoPlayDao != null) {
      return _videoPlayDao;
    } else {
      synchronized(this) {
        if(_videoPlayDao == null) {
          _videoPlayDao = new VideoPlayDao_Impl(this);
        }
        return _videoPlayDao;
      }
    }
  }
}
