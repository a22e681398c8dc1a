/*
 * Builds and fills the update statement for a BpmRecord. bind sets all nine columns from the
 * record, including record_id, then binds the same id again as the tenth placeholder for the WHERE
 * clause, so the row whose key equals the record's id is overwritten in place.
 */
package app.bpm;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    // binds the record's fields, then its id for the WHERE clause
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BpmRecord record = (BpmRecord) entity;
        // Placeholder 1 sets record_id to the same value it is matched on, so the row's key stays
        // unchanged.
        statement.bindLong(1, record.recordId);
        statement.bindLong(2, record.systolic);
        statement.bindLong(3, record.diastolic);
        statement.bindLong(4, record.pulse);
        String year = record.year;
        if (year == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, year);
        }
        String day = record.day;
        if (day == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, day);
        }
        String hour = record.hour;
        if (hour == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, hour);
        }
        String minutes = record.minutes;
        if (minutes == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, minutes);
        }
        String timeAdded = record.timeAdded;
        if (timeAdded == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, timeAdded);
        }
        // Placeholder 10 is the WHERE match; for example, a record with id 7 updates only the row
        // whose record_id is 7, and nothing if that row is absent.
        statement.bindLong(10, record.recordId);
    }

    public RecordUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT turns a constraint failure into an exception that rolls back the enclosing
        // transaction in RecordDaoImpl.update.
        return "UPDATE OR ABORT `record_data_table` SET `record_id` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`year` = ?,`day` = ?,`hour` = ?,`minutes` = ?,`timeAdded` = ? WHERE `record_id` = ?";
    }
}
