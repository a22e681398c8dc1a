/*
 * Provides by hand what Room normally generates for RecordDatabase: the table schema, its
 * validation, the invalidation tracker and table clearing. Room calls createOpenHelper when
 * building the database; the delegate creates the table, records the open database and checks the
 * columns on each open, and the tracker lets the DAO's LiveData re-query after writes.
 */
package com.renbebex.blood.pressure.bmi.BMI

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Room's implementation of RecordDatabase, written by hand: the record_data_bmi table. */
class RecordDatabase_Impl : RecordDatabase() {
    /**
     * One DAO per database, built on first use; lazy is synchronized by default.
     */
    private val dao by lazy { BmiRecordDao(this) }

    override fun getRecordDao() = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1 together with IDENTITY is checked against the identity Room stores in
        // the file; changing the table needs both updated and a migration, or opening fails.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            // IF NOT EXISTS lets this run on a file that already has the table.
            override fun createAllTables(db: SupportSQLiteDatabase) = db.execSQL(
                "CREATE TABLE IF NOT EXISTS `record_data_bmi` (`record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`bmi` REAL NOT NULL, `year` INTEGER NOT NULL, `day` TEXT NOT NULL, `hour` TEXT NOT NULL, " +
                    "`minutes` TEXT NOT NULL, `timeAdded` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` TEXT NOT NULL, " +
                    "`result` REAL NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL)"
            )

            override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `record_data_bmi`")

            override fun onCreate(db: SupportSQLiteDatabase) {}

            // mDatabase must be set before the tracker is initialised, because Room's base class
            // works through it.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val found = TableInfo.read(db, BmiRecordDao.TABLE)
                // Only column names are compared, so a table with the same names but different
                // types or nullability still passes; an extra or missing column fails.
                return RoomOpenHelper.ValidationResult(found.columns.keys == COLUMNS, "record_data_bmi found: $found")
            }
        }, IDENTITY, IDENTITY)
        // The file name comes from the configuration, "dbbmi" as set in RecordDatabase.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Watches only record_data_bmi, the table the DAO's LiveData is tied to.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, BmiRecordDao.TABLE)

    override fun clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries are allowed.
        assertNotMainThread()
        // DELETE keeps the table and SQLite's AUTOINCREMENT counter, so new ids continue after the
        // highest ever used rather than restarting at 1.
        runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `record_data_bmi`") }
    }

    private companion object {
        const val IDENTITY = "record_data_bmi-1"
        /**
         * Must equal the table's column names exactly, matching createAllTables and BmiRecordDao.
         */
        val COLUMNS = setOf(
            "record_id", "bmi", "year", "day", "hour", "minutes", "timeAdded", "age", "gender", "result", "weight", "height"
        )
    }
}
