/*
 * Builds and fills the insert statement for a BpmRecord. createQuery lists nine placeholders in
 * column order, and bind fills indexes 1 to 9 from the record's fields in that same order.
 */
package app.bpm;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    // binds the record's fields to the insert statement's placeholders
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BpmRecord record = (BpmRecord) entity;
        // This value passes through nullif(?, 0), so an id of 0 reaches record_id as NULL and any
        // other id is inserted as given.
        statement.bindLong(1, record.recordId);
        statement.bindLong(2, record.systolic);
        statement.bindLong(3, record.diastolic);
        statement.bindLong(4, record.pulse);
        String year = record.year;
        // Each text field binds NULL when absent rather than an empty string, which matches the
        // null checks when getAllRecords reads the rows back.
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
    }

    public RecordInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate record_id, fail the statement
        // with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `record_data_table` (`record_id`,`systolic`,`diastolic`,`pulse`,`year`,`day`,`hour`,`minutes`,`timeAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
