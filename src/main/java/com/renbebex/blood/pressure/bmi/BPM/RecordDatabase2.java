package com.renbebex.blood.pressure.bmi.BPM;

import android.content.Context;
import android.util.Log;

import app.bpm.RecordDao;

import b7.p;

import q2.b0_2;
import q2.d0_2;

/**
 * Abstract database type whose only data access is recordDao(); instances come from
 * Companion.getInstance.
 */
public abstract class RecordDatabase2 extends d0_2 {
    public static final Companion companion = new Companion();

    public abstract RecordDao recordDao();

    public static final class Companion {
        public final RecordDatabase2 getInstance(Context context) {
            p.o(context, "context");
            Log.d("Record Database", "In getinstance");
            RecordDatabase2 dbInstance;
            // Locks on the single Companion object, so concurrent callers build one at a time.
            synchronized (this) {
                Log.d("Record Database", "In syncronized");
                dbInstance = (RecordDatabase2) b0_2.a(context.getApplicationContext(), RecordDatabase2.class,
                        "manualbmirecord").b();
            }
            return dbInstance;
        }
    }
}
