package com.renbebex.blood.pressure.bmi.Sugar;

import android.content.Context;

import b7.p;

import sugar.RecordDao;

import q2.b0_2;
import q2.d0_2;

public abstract class RecordDatabase extends d0_2 {

    public static final DatabaseProvider Companion = new DatabaseProvider();

    public abstract RecordDao getRecordDao();

    public static final class DatabaseProvider {

        /**
         * Uses the application context, not the caller's, with database name "dbsugar". The lock
         * makes calls run one at a time.
         */
        public final RecordDatabase getDatabase(Context context) {
            p.o(context, "context");
            synchronized (this) {
                RecordDatabase recordDatabase1 = (RecordDatabase) b0_2.a(context.getApplicationContext(), RecordDatabase.class, "dbsugar").b();

                return recordDatabase1;
            }
        }
    }
}
