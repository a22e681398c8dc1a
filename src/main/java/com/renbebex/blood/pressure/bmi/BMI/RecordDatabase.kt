/*
 * Gives every caller one shared BMI database, built lazily on first request and cached together
 * with the application context it was built from.
 */
package com.renbebex.blood.pressure.bmi.BMI

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** The BMI records database ("dbbmi"), one instance for the application. */
abstract class RecordDatabase : RoomDatabase() {
    abstract fun getRecordDao(): BmiRecordDao

    companion object {
        /**
         * instance and application are kept as a pair, so the cache can tell which context a
         * database belongs to.
         */
        private var instance: RecordDatabase? = null
        private var application: Context? = null

        @JvmStatic
        @Synchronized
        fun getDatabase(context: Context): RecordDatabase {
            val app = context.applicationContext
            // The application context is the same object throughout a process, so in practice the
            // database is built once.
            if (instance == null || application !== app) {
                // Room finds the implementation by adding _Impl to the class name, here
                // RecordDatabase_Impl.
                instance = Room.databaseBuilder(app, RecordDatabase::class.java, "dbbmi").build()
                application = app
            }
            // Cannot be null here, because the branch above assigned it whenever it was missing.
            return instance!!
        }
    }
}
