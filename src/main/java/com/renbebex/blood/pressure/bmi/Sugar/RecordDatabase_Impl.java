/*
 * Room's concrete RecordDatabase: it builds the SQLite open helper whose delegate creates,
 * validates and drops the single record_data_sugar table at schema version 2, and it lazily
 * creates the one RecordDaoImpl. RoomOpenHelper drives the delegate: createAllTables on a new
 * file, onValidateSchema to compare the stored table with the expected eleven columns, and onOpen
 * to hand the live database to this class and start invalidation tracking. clearAllTables and
 * getRecordDao are the runtime entry points; the other overrides report that there are no type
 * converters or automatic migrations.
 */
package com.renbebex.blood.pressure.bmi.Sugar;

import android.content.Context;

import sugar.RecordDao;
import sugar.RecordDaoImpl;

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

public final class RecordDatabase_Impl extends RecordDatabase {
    /**
     * Volatile so the double-checked lock in getRecordDao can read it without locking once it is
     * set.
     */
    public volatile RecordDaoImpl recordDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 2 is the schema version given to RoomOpenHelper; the two trailing strings are the
        // identity hashes it checks against room_master_table.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `record_data_sugar`");
                // Callbacks are only null-checked here; none of their methods is called.
                List<? extends RoomDatabase.Callback> list = RecordDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(RecordDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = RecordDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(RecordDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened database and then starts invalidation tracking on it, which
                // LiveData queries depend on to re-emit after writes.
                RecordDatabase_Impl.this.mDatabase = db;
                RecordDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = RecordDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RecordDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase database = db;
                // Column names, types and nullability here must match onValidateSchema, or later
                // opens fail validation.
                database.execSQL("CREATE TABLE IF NOT EXISTS `record_data_sugar` (`record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bsugarSpinneritem` TEXT NOT NULL, `condSpinner` TEXT NOT NULL, `genderSpinner` TEXT NOT NULL, `ageSpinner` TEXT NOT NULL, `noteadd` TEXT NOT NULL, `year` INTEGER NOT NULL, `day` TEXT NOT NULL, `hour` TEXT NOT NULL, `minutes` TEXT NOT NULL, `timeAdded` TEXT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash at row id 42 so that later opens can compare it with
                // the hash given to RoomOpenHelper.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b6daf744c2c7fa327cb975f768109b7')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected schema: each Column gives name, type, not-null flag, primary-key
                // position (1 only for record_id), default value and origin.
                HashMap map = new HashMap(11);
                map.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 1, null, 1));
                map.put("bsugarSpinneritem", new TableInfo.Column("bsugarSpinneritem", "TEXT", true, 0, null, 1));
                map.put("condSpinner", new TableInfo.Column("condSpinner", "TEXT", true, 0, null, 1));
                map.put("genderSpinner", new TableInfo.Column("genderSpinner", "TEXT", true, 0, null, 1));
                map.put("ageSpinner", new TableInfo.Column("ageSpinner", "TEXT", true, 0, null, 1));
                map.put("noteadd", new TableInfo.Column("noteadd", "TEXT", true, 0, null, 1));
                map.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                map.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, 1));
                map.put("hour", new TableInfo.Column("hour", "TEXT", true, 0, null, 1));
                map.put("minutes", new TableInfo.Column("minutes", "TEXT", true, 0, null, 1));
                map.put("timeAdded", new TableInfo.Column("timeAdded", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo("record_data_sugar", map, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(db, "record_data_sugar");
                // Any difference, such as a missing column or a changed type, returns a failed
                // result whose message shows both the expected and the found table.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "record_data_sugar(com.renbebex.blood.pressure.bmi.Sugar.SugarRecord).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7b6daf744c2c7fa327cb975f768109b7", "2f7ad0b2cf74274bfc1e2513894f2b51");
        Context context = config.context;
        String name = config.name;
        // A null context is rejected before the open helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelperCallback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(RecordDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only record_data_sugar is tracked, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "record_data_sugar");
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final void clearAllTables() {
        // Room throws if this runs on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Rows are deleted inside a transaction; if the delete fails, endTransaction rolls it
            // back because it was never marked successful.
            db.execSQL("DELETE FROM `record_data_sugar`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction, a full WAL checkpoint runs, and VACUUM runs when no
            // transaction is open, to reclaim file space.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final RecordDao getRecordDao() {
        RecordDaoImpl recordDaoImpl;
        // Fast path without locking; the synchronized block checks again so that only one
        // RecordDaoImpl is created per database.
        if (this.recordDao != null) {
            return this.recordDao;
        }
        synchronized (this) {
            if (this.recordDao == null) {
                this.recordDao = new RecordDaoImpl(this);
            }
            recordDaoImpl = this.recordDao;
        }
        return recordDaoImpl;
    }
}
