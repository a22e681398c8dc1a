/*
 * Reads and writes the BMI table with raw SQL over Room's database. Reads come back as LiveData
 * that re-queries whenever Room's invalidation tracker sees the table change; each write suspends,
 * runs on Room's transaction path and commits all or nothing. values and read define the column
 * mapping shared by both directions.
 */
package com.renbebex.blood.pressure.bmi.BMI

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import prirolor.PriroLor
import java.util.concurrent.Callable

/** Data access for record_data_bmi; each write runs in its own transaction. */
class BmiRecordDao(private val db: RoomDatabase) {
    /**
     * The query reruns on Room's executor each time the table is invalidated while the LiveData is
     * active; false means it is not wrapped in a transaction.
     */
    fun getAllRecords(): LiveData<List<PriroLor>> =
        db.invalidationTracker.createLiveData(arrayOf(TABLE), false, Callable {
            // use closes the cursor even if reading a row throws.
            db.query("SELECT * FROM $TABLE", null).use { cursor ->
                val list = ArrayList<PriroLor>(cursor.count)
                while (cursor.moveToNext()) list.add(read(cursor))
                list
            }
        })

    /** An id of 0 lets SQLite choose a new one. */
    suspend fun insert(record: PriroLor) = write {
        val values = values(record)
        // A nonzero id that already exists makes CONFLICT_ABORT raise a constraint exception,
        // which rolls back the write and reaches the caller.
        if (record.recordId != 0) values.put("record_id", record.recordId)
        it.insert(TABLE, SQLiteDatabase.CONFLICT_ABORT, values)
    }

    suspend fun update(record: PriroLor) = write {
        // record_id is not among the values, so it never changes; if no row has that id, nothing
        // changes and no error is raised.
        it.update(TABLE, SQLiteDatabase.CONFLICT_ABORT, values(record), "record_id = ?", arrayOf(record.recordId))
    }

    /**
     * Only the id selects the row; the other fields of the record are ignored.
     */
    suspend fun delete(record: PriroLor) = write { it.delete(TABLE, "record_id = ?", arrayOf(record.recordId)) }

    /**
     * The block's result is dropped, so insert returns no row id and update or delete no row
     * count.
     */
    private suspend fun write(block: (SupportSQLiteDatabase) -> Any) {
        CoroutinesRoom.execute(db, true, Callable {
            // endTransaction in finally rolls back when the block throws, since
            // setTransactionSuccessful is then never reached.
            db.beginTransaction()
            try {
                block(db.openHelper.writableDatabase)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Every column except record_id, which SQLite or insert supplies.
     */
    private fun values(r: PriroLor) = ContentValues().apply {
        put("bmi", r.bmi)
        put("year", r.year)
        put("day", r.day)
        put("hour", r.hour)
        put("minutes", r.minutes)
        put("timeAdded", r.timeAdded)
        put("age", r.age)
        put("gender", r.gender)
        put("result", r.result)
        put("weight", r.weight)
        put("height", r.height)
    }

    /**
     * Arguments follow PriroLor's constructor order by position, so reordering either side
     * silently swaps same-typed fields; getColumnIndexOrThrow throws if a column is missing.
     */
    private fun read(c: Cursor) = PriroLor(
        c.getInt(c.getColumnIndexOrThrow("record_id")), c.getDouble(c.getColumnIndexOrThrow("bmi")),
        c.getInt(c.getColumnIndexOrThrow("year")), c.getString(c.getColumnIndexOrThrow("day")),
        c.getString(c.getColumnIndexOrThrow("hour")), c.getString(c.getColumnIndexOrThrow("minutes")),
        c.getString(c.getColumnIndexOrThrow("timeAdded")), c.getInt(c.getColumnIndexOrThrow("age")),
        c.getString(c.getColumnIndexOrThrow("gender")), c.getDouble(c.getColumnIndexOrThrow("result")),
        c.getDouble(c.getColumnIndexOrThrow("weight")), c.getDouble(c.getColumnIndexOrThrow("height"))
    )

    companion object {
        // Also used by RecordDatabase_Impl for invalidation tracking and schema checks.
        const val TABLE = "record_data_bmi"
    }
}
