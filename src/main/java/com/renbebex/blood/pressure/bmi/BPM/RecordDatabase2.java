/*
 * Room database over the BPM record table that hands out its DAO through one lazily built instance
 * cached in a companion object; the static getInstance only forwards to that companion, so both
 * entry points share one cache and one lock.
 */
package com.renbebex.blood.pressure.bmi.BPM;

import android.content.Context;
import android.util.Log;

import app.bpm.RecordDao;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RecordDatabase2 extends RoomDatabase {
    public static final Companion companion = new Companion();

    public abstract RecordDao recordDao();

    /** Companion.getInstance, as Kotlin callers name it. */
    public static RecordDatabase2 getInstance(Context context) {
        return companion.getInstance(context);
    }

    public static final class Companion {
        // One database per application, built on the first call and handed to every later one.
        private RecordDatabase2 instance;
        private Context application;

        public final RecordDatabase2 getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("Record Database", "In getinstance");
            RecordDatabase2 dbInstance;
            synchronized (this) {
                Log.d("Record Database", "In syncronized");
                Context app = context.getApplicationContext();
                // The cache is keyed on the application context: a call whose context yields a
                // different application context than the stored one builds a fresh database named
                // manualbmirecord and replaces both fields.
                if (instance == null || application != app) {
                    instance = (RecordDatabase2) Room.databaseBuilder(app, RecordDatabase2.class, "manualbmirecord").build();
                    application = app;
                }
                dbInstance = instance;
            }
            return dbInstance;
        }
    }
}
