package com.renbebex.blood.pressure.bmi.Sugar;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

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
        private RecordDatabase instance;
        private Context application;

        /**
         * Uses the application context, not the caller's, with database name "dbsugar". The lock
         * makes calls run one at a time, and the database built by the first is handed to the rest.
         */
        public final RecordDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            synchronized (this) {
                Context app = context.getApplicationContext();
                if (instance == null || application != app) {
                    instance = (RecordDatabase) Room.databaseBuilder(app, RecordDatabase.class, "dbsugar").build();
                    application = app;
                }
                RecordDatabase recordDatabase1 = instance;

                return recordDatabase1;
            }
        }
    }
}
