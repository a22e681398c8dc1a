/*
 * Looks up one WorkSpec row by id with a raw SQLite query and turns it into a WorkItem. The caller
 * supplies the database, and this class never closes it.
 */
package model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads work items from the WorkSpec table.
 */
public final class WorkItemDaoImpl {
    private final SQLiteDatabase database;

    public WorkItemDaoImpl(SQLiteDatabase database) {
        this.database = database;
    }

    /** Null when no work has this id. */
    public WorkItem getWorkItem(String id) {
        // The id is bound to the placeholder, and try-with-resources closes the cursor on every
        // path, including the early null return.
        try (Cursor cursor = this.database.rawQuery("SELECT id, required_network_type, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low FROM WorkSpec WHERE id = ?", new String[]{id})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Indexes follow the SELECT column order; flags are stored as integers, and any
            // nonzero value reads as true.
            return new WorkItem(cursor.getString(0), cursor.getInt(1), cursor.getInt(2) != 0, cursor.getInt(3) != 0, cursor.getInt(4) != 0, cursor.getInt(5) != 0);
        }
    }
}
