/*
 * Implements RecordDao over a RoomDatabase for the record_data_sugar table. The constructor
 * creates one adapter for each write statement. Each write method wraps its adapter call in a
 * Callable that CoroutinesRoom.execute runs inside a transaction, and the caller is suspended
 * until it ends. getAll instead builds a LiveData through the invalidation tracker, which reruns
 * the SELECT after the table changes while the data is observed, so observers see writes made
 * through the other methods.
 */
package sugar;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordDaoImpl implements RecordDao {
    /**
     * Every query and transaction below goes through this database.
     */
    public final RoomDatabase database;
    /**
     * The statement adapters hold reusable compiled statements. acquire hands one out, and release
     * must give it back, which the finally blocks below do.
     */
    public final DeleteAdapter deleteAdapter;
    public final DeleteByIdAdapter deleteByIdAdapter;
    public final InsertAdapter insertAdapter;
    public final UpdateAdapter updateAdapter;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        new AtomicBoolean(false);
        this.updateAdapter = new UpdateAdapter(database);
        this.deleteAdapter = new DeleteAdapter(database);
        this.deleteByIdAdapter = new DeleteByIdAdapter(database);
    }

    @Override // sugar.RecordDao
    public final LiveData<List<SugarRecord>> getAll() {
        final String str = "SELECT * FROM record_data_sugar";
        // The query is acquired once with zero bind arguments and reused on every rerun of call.
        // It goes back to Room's pool only in finalize, when the Callable is garbage-collected.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(str, 0);
        // Only changes to record_data_sugar trigger a reload; writes to other tables do not.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"record_data_sugar"}, new Callable<List<SugarRecord>>() {
            @Override
            public final void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public final List<SugarRecord> call() {
                Cursor cursor = RecordDaoImpl.this.database.query(query);
                ArrayList<SugarRecord> list;
                try {
                    // Column indexes are looked up by name on each run, so the loop does not
                    // depend on the column order of SELECT *, and a missing column throws.
                    int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    int bsugarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bsugarSpinneritem");
                    int condIndex = CursorUtil.getColumnIndexOrThrow(cursor, "condSpinner");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genderSpinner");
                    int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ageSpinner");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteadd");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int dayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                    int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
                    int minutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minutes");
                    int timeAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeAdded");
                    // The list is sized from the cursor's row count; an empty table gives an empty
                    // list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int recordId = cursor.getInt(recordIdIndex);
                        String bsugarSpinneritem = cursor.isNull(bsugarIndex) ? null : cursor.getString(bsugarIndex);
                        String condSpinner = cursor.isNull(condIndex) ? null : cursor.getString(condIndex);
                        String genderSpinner = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        String ageSpinner = cursor.isNull(ageIndex) ? null : cursor.getString(ageIndex);
                        String noteadd = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                        int year = cursor.getInt(yearIndex);
                        String day = cursor.isNull(dayIndex) ? null : cursor.getString(dayIndex);
                        String hour = cursor.isNull(hourIndex) ? null : cursor.getString(hourIndex);
                        String minutes = cursor.isNull(minutesIndex) ? null : cursor.getString(minutesIndex);
                        String timeAdded = cursor.isNull(timeAddedIndex) ? null : cursor.getString(timeAddedIndex);
                        list.add(new SugarRecord(recordId, bsugarSpinneritem, condSpinner, genderSpinner, ageSpinner, noteadd, year, day, hour, minutes, timeAdded));
                    }
                } finally {
                    // The cursor is closed even when a column lookup or a row read throws.
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override // sugar.RecordDao
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // Passing true marks the work as transactional, so Room runs it on its transaction
        // executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                // The statement is acquired before beginTransaction and released after
                // endTransaction, so it is held for the whole transaction and still returned if
                // the delete throws.
                SupportSQLiteStatement statement = RecordDaoImpl.this.deleteAdapter.acquire();
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without this call, endTransaction rolls the delete back.
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                    RecordDaoImpl.this.deleteAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override // sugar.RecordDao
    public final Object deleteById(final int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                // Deletes the row whose record_id equals id; an id that matches no row deletes nothing.
                SupportSQLiteStatement statement = RecordDaoImpl.this.deleteByIdAdapter.acquire();
                // Binds id to placeholder 1 of the delete-by-id statement before the transaction
                // opens.
                statement.bindLong(1, id);
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                    RecordDaoImpl.this.deleteByIdAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override // sugar.RecordDao
    public final Object insert(final SugarRecord sugarRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    // EntityInsertionAdapter.insert acquires, binds, runs and releases its own
                    // statement, so no statement handling is needed here. A record with id 0 is
                    // stored with a NULL id, as InsertAdapter binds it.
                    RecordDaoImpl.this.insertAdapter.insert(sugarRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // sugar.RecordDao
    public final Object update(final SugarRecord sugarRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                RecordDaoImpl.this.database.beginTransaction();
                try {
                    // handle binds the record and runs the UPDATE, matching the row by the
                    // record's current recordId. If no row has that id, nothing changes.
                    RecordDaoImpl.this.updateAdapter.handle(sugarRecord);
                    RecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If handle throws, setTransactionSuccessful is skipped, so endTransaction
                    // rolls the update back and the exception reaches the caller.
                    RecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
