package com.renbebex.blood.pressure.bmi.Sugar;

import android.content.Context;

import b7.p;

import sugar.RecordDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RecordDatabase extends RoomDatabase {

    public static final DatabaseProvider Companion = new DatabaseProvider();

    public abstract RecordDao getRecordDao();

    /** Companion.getDatabase, as Kotlin callers name it. */
    public static RecordDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class DatabaseProvider {

        /**
         * Uses the application context, not the caller's, with database name "dbsugar". The lock
         * makes calls run one at a time.
         */
        public final RecordDatabase getDatabase(Context context) {
            p.o(context, "context");
            synchronized (this) {
                RecordDatabase recordDatabase1 = (RecordDatabase) Room.databaseBuilder(context.getApplicationContext(), RecordDatabase.class, "dbsugar").build();

                return recordDatabase1;
            }
        }
    }
}
