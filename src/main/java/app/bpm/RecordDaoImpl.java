/*
 * Provides Room data access for record_data_table. The four writes run as suspending calls through
 * CoroutinesRoom.execute. deleteAll and deleteById use shared statements acquired and released per
 * call, while insert and update hand the record to entity adapters that bind its fields.
 * getAllRecords returns LiveData that the invalidation tracker re-queries when the table changes,
 * mapping each cursor row to a BpmRecord. The adapters are built once in the constructor over the
 * same database and reused by every call.
 */
package app.bpm;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements RecordDao over __db. Each write calls beginTransaction() before its try and
 * endTransaction() in finally, and reaches setTransactionSuccessful() only when the statement step
 * did not throw.
 */
public final class RecordDaoImpl
  implements app.bpm.RecordDao
{
  /**
   * The database that every statement and transaction runs against; it also supplies the
   * invalidation tracker used by getAllRecords.
   */
  public final RoomDatabase __db;
  
  public final RecordDeleteAdapter __deleteAdapterOfBpmRecord;
  
  public final RecordDeleteAllAdapter __deleteAllAdapterOfBpmRecord;
  
  public final RecordInsertionAdapter __insertionAdapterOfBpmRecord;
  
  public final RecordUpdateAdapter __updateAdapterOfBpmRecord;
  
  public RecordDaoImpl(final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfBpmRecord = new RecordInsertionAdapter(__db);
    this.__updateAdapterOfBpmRecord = new RecordUpdateAdapter(__db);
    this.__deleteAdapterOfBpmRecord = new RecordDeleteAdapter(__db);
    this.__deleteAllAdapterOfBpmRecord = new RecordDeleteAllAdapter(__db);
  }
  
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // Passing true tells Room that the callable opens a transaction, so Room runs it on its
    // transaction dispatcher.
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
        @Override
        public Unit call() {
          // acquire the shared statement and run it inside a transaction
          final androidx.sqlite.db.SupportSQLiteStatement stmt = RecordDaoImpl.this.__deleteAllAdapterOfBpmRecord.acquire();
          RecordDaoImpl.this.__db.beginTransaction();
          try {
            stmt.executeUpdateDelete();
            RecordDaoImpl.this.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            RecordDaoImpl.this.__db.endTransaction();
            // Releasing after endTransaction returns the shared statement so that later calls can
            // reuse it instead of compiling a new one.
            RecordDaoImpl.this.__deleteAllAdapterOfBpmRecord.release(stmt);
          }
        }
      }
    , $completion);
  }
  
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
        @Override
        public Unit call() {
          final androidx.sqlite.db.SupportSQLiteStatement stmt = RecordDaoImpl.this.__deleteAdapterOfBpmRecord.acquire();
          // The id is bound before the transaction starts. The single placeholder is the record_id
          // in the WHERE clause, so an id that matches no row deletes nothing and does not throw.
          stmt.bindLong(1, (long)id);
          RecordDaoImpl.this.__db.beginTransaction();
          try {
            stmt.executeUpdateDelete();
            RecordDaoImpl.this.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            RecordDaoImpl.this.__db.endTransaction();
            RecordDaoImpl.this.__deleteAdapterOfBpmRecord.release(stmt);
          }
        }
      }
    , $completion);
  }
  
  @Override
  public LiveData<List<BpmRecord>> getAllRecords() {
    // The query has no placeholders, so it takes zero arguments; the statement is kept until the
    // callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM record_data_table", 0);
    // Only record_data_table is observed, so any write to that table makes the LiveData rerun
    // call() and emit a new list.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {
        "record_data_table"
      }, new Callable<List<BpmRecord>>() {
        @Override
        public List<BpmRecord> call() {
          final Cursor _cursor = RecordDaoImpl.this.__db.query(_statement);
          try {
            // Column indexes are looked up by name once per query; a missing column throws instead
            // of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
            final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
            final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
            final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
            final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAdded");
            // Sized to the row count; an empty table yields an empty list, not null.
            final List<BpmRecord> _result = new ArrayList<BpmRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BpmRecord _item;
              final int _tmpRecordId;
              // The four int columns are read without a null check, while the text columns below
              // keep a SQL NULL as a Java null.
              _tmpRecordId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpSystolic;
              _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
              final int _tmpDiastolic;
              _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
              final int _tmpPulse;
              _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
              final String _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getString(_cursorIndexOfYear);
              }
              final String _tmpDay;
              if (_cursor.isNull(_cursorIndexOfDay)) {
                _tmpDay = null;
              } else {
                _tmpDay = _cursor.getString(_cursorIndexOfDay);
              }
              final String _tmpHour;
              if (_cursor.isNull(_cursorIndexOfHour)) {
                _tmpHour = null;
              } else {
                _tmpHour = _cursor.getString(_cursorIndexOfHour);
              }
              final String _tmpMinutes;
              if (_cursor.isNull(_cursorIndexOfMinutes)) {
                _tmpMinutes = null;
              } else {
                _tmpMinutes = _cursor.getString(_cursorIndexOfMinutes);
              }
              final String _tmpTimeAdded;
              if (_cursor.isNull(_cursorIndexOfTimeAdded)) {
                _tmpTimeAdded = null;
              } else {
                _tmpTimeAdded = _cursor.getString(_cursorIndexOfTimeAdded);
              }
              // Arguments follow the BpmRecord constructor's order: the id, the three readings,
              // the year, day, hour and minutes strings, then timeAdded.
              _item = new BpmRecord(_tmpRecordId,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpYear,_tmpDay,_tmpHour,_tmpMinutes,_tmpTimeAdded);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing in finally frees the cursor even if a column lookup or read throws.
            _cursor.close();
          }
        }

        @Override
        public void finalize() {
          // The query object goes back to Room only when the callable is finalized, because the
          // LiveData may rerun call() many times.
          _statement.release();
        }
      });
  }
  
  @Override
  public Object insert(final BpmRecord record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
        @Override
        public Unit call() {
          RecordDaoImpl.this.__db.beginTransaction();
          try {
            // If the insert throws, for example on a duplicate id under OR ABORT,
            // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
            RecordDaoImpl.this.__insertionAdapterOfBpmRecord.insert(record);
            RecordDaoImpl.this.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            RecordDaoImpl.this.__db.endTransaction();
          }
        }
      }
    , $completion);
  }
  
  @Override
  public Object update(final BpmRecord record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
        @Override
        public Unit call() {
          RecordDaoImpl.this.__db.beginTransaction();
          try {
            // handle binds the record through RecordUpdateAdapter and matches on its record_id; a
            // record whose id is not in the table changes no rows.
            RecordDaoImpl.this.__updateAdapterOfBpmRecord.handle(record);
            RecordDaoImpl.this.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            RecordDaoImpl.this.__db.endTransaction();
          }
        }
      }
    , $completion);
  }
}
