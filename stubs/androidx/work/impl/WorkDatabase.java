// Stand-in for WorkManager's database (not served): the WorkSpec table and its DAO.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.WorkItemDaoImpl;

public class WorkDatabase extends SQLiteOpenHelper {
    public WorkDatabase(Context context) {
        super(context, "androidx.work.workdb", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the id and constraint columns exist; WorkManager's WorkSpec table also holds state,
        // worker class and more.
        db.execSQL("CREATE TABLE WorkSpec (id TEXT NOT NULL PRIMARY KEY, required_network_type INTEGER NOT NULL DEFAULT 0, requires_charging INTEGER NOT NULL DEFAULT 0, requires_device_idle INTEGER NOT NULL DEFAULT 0, requires_battery_not_low INTEGER NOT NULL DEFAULT 0, requires_storage_not_low INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The WorkSpec DAO. */
    public WorkItemDaoImpl workSpecDao() {
        return new WorkItemDaoImpl(getWritableDatabase());
    }
}
