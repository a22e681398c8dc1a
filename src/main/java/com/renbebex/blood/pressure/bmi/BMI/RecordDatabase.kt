package com.renbebex.blood.pressure.bmi.BMI

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** The BMI records database ("dbbmi"), one instance for the process. */
abstract class RecordDatabase : RoomDatabase() {
    abstract fun getRecordDao(): BmiRecordDao

    companion object {
        @Volatile
        private var instance: RecordDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): RecordDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, RecordDatabase::class.java, "dbbmi")
                .build().also { instance = it }
        }
    }
}
