/*
 * Concrete Room database for RecordDatabase2 with a single table, record_data_table. Room calls
 * createOpenHelper, whose delegate creates, drops, validates and opens that table. The delegate's
 * onOpen stores the opened database and starts the invalidation tracker, which watches the same
 * table, before registered callbacks run. clearAllTables wipes the table, and recordDao lazily
 * builds one RecordDaoImpl bound to this database.
 */
package com.renbebex.blood.pressure.bmi.BPM;

import android.content.Context;

import app.bpm.RecordDao;
import app.bpm.RecordDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RecordDatabase2_Impl extends RecordDatabase2 {
  /**
   * Volatile so the unlocked read in recordDao sees a fully constructed DAO published by another
   * thread.
   */
  public volatile RecordDaoImpl _recordDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is the schema version this delegate creates and validates; of the two hash strings
    // after the delegate, the first is the identity hash that createAllTables stores, and the
    // second is a legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `record_data_table`");
        final List<? extends RoomDatabase.Callback> _callbacks = RecordDatabase2_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(RecordDatabase2_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = RecordDatabase2_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(RecordDatabase2_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase _db) {
        // The database must be stored and the invalidation tracker initialized before the
        // callbacks loop, so a callback's onOpen already sees a usable database and a tracker
        // bound to it.
        RecordDatabase2_Impl.this.mDatabase = _db;
        RecordDatabase2_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = RecordDatabase2_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            RecordDatabase2_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _frameworkDb = _db;
        // Column names, types and nullability here must match the TableInfo built in
        // onValidateSchema, or a file created by this statement would fail validation on the next
        // open.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `record_data_table` (`record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `year` TEXT NOT NULL, `day` TEXT NOT NULL, `hour` TEXT NOT NULL, `minutes` TEXT NOT NULL, `timeAdded` TEXT NOT NULL)");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash; INSERT OR REPLACE keeps exactly one such row even
        // when the tables are created again.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd98ceff80b67dc2fc2596f81beddc54')");
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecordBpm = new HashMap<String, TableInfo.Column>(9);
        // record_id is the only column with a primary key position (1); every other column passes
        // 0, and all nine are marked not null.
        _columnsRecordBpm.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 1, null, 1));
        _columnsRecordBpm.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, 1));
        _columnsRecordBpm.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, 1));
        _columnsRecordBpm.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, 1));
        _columnsRecordBpm.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
        _columnsRecordBpm.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, 1));
        _columnsRecordBpm.put("hour", new TableInfo.Column("hour", "TEXT", true, 0, null, 1));
        _columnsRecordBpm.put("minutes", new TableInfo.Column("minutes", "TEXT", true, 0, null, 1));
        _columnsRecordBpm.put("timeAdded", new TableInfo.Column("timeAdded", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordBpm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordBpm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordBpm = new TableInfo("record_data_table", _columnsRecordBpm, _foreignKeysRecordBpm, _indicesRecordBpm);
        final TableInfo _existingRecordBpm = TableInfo.read(_db, "record_data_table");
        // TableInfo equality compares columns, foreign keys and indices, so any drift, such as a
        // missing column or one that allows null, yields a failed result whose message prints the
        // expected and found layouts.
        if (!_infoRecordBpm.equals(_existingRecordBpm)) {
          return new RoomOpenHelper.ValidationResult(false, "record_data_table(com.renbebex.blood.pressure.bmi.BPM.RecordBpm).\n"
                  + " Expected:\n" + _infoRecordBpm + "\n"
                  + " Found:\n" + _existingRecordBpm);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bd98ceff80b67dc2fc2596f81beddc54", "47a49deee7a8914f4f91fe6bf7ce3c00");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Without a context the SQLite helper cannot be configured, so a null one fails at once with
    // IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only record_data_table is observed, with no shadow or view tables, so observers are notified
    // only for writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "record_data_table");
  }

  @Override
  public final List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // Both this and getRequiredAutoMigrationSpecs return empty collections: this database declares
    // no auto-migrations and needs no spec instances.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final void clearAllTables() {
    // Blocks calls from the main thread, since the delete, checkpoint and VACUUM below all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `record_data_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after the transaction ends, so they happen
      // whether or not the delete committed; VACUUM is skipped while an outer transaction is still
      // open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final RecordDao recordDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each building one.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized (this) {
        if (_recordDao == null) {
          _recordDao = new RecordDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }
}
