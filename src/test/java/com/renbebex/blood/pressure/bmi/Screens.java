/*
 * Static helpers shared by the screen tests. idleUntil drives the main looper and polls for work
 * done on other threads, while rows and exec reach a Room database directly through its open
 * helper.
 */
package com.renbebex.blood.pressure.bmi;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Waits for the screens' background work (Room runs on its own threads) and reads their stores. */
public final class Screens {
    private Screens() {
    }

    public static void idleUntil(BooleanSupplier done) {
        // Up to 500 rounds with a 10 ms sleep in each, which gives roughly five seconds before the
        // failure below.
        for (int i = 0; i < 500; i++) {
            // Idling first delivers results that background threads posted to the main thread, so
            // a condition passing right away still has had one drain.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen never got there");
    }

    /** Each row of the query as its columns joined by "/". */
    public static List<String> rows(RoomDatabase db, String sql) {
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when reading throws. getString renders each
        // column as text.
        try (Cursor cursor = db.getOpenHelper().getWritableDatabase().query(sql)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i > 0 ? "/" : "").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    public static void exec(RoomDatabase db, String sql) {
        // Runs immediately and bypasses Room's DAOs and its query threads.
        db.getOpenHelper().getWritableDatabase().execSQL(sql);
    }
}
