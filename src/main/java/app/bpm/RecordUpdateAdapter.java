package app.bpm;

import q2.d0_2;

/**
 * Positions 1 to 9 follow the SET list in c(). Position 10 is the WHERE key.
 */
public final class RecordUpdateAdapter extends q2.o_2 {
    // binds the record's fields, then its id for the WHERE clause
    @Override
    public final void e(u2.e statement, Object entity) {
        BpmRecord record = (BpmRecord) entity;
        statement.N(1, record.recordId);
        statement.N(2, record.systolic);
        statement.N(3, record.diastolic);
        statement.N(4, record.pulse);
        String year = record.year;
        if (year == null) {
            statement.v(5);
        } else {
            statement.n(5, year);
        }
        String day = record.day;
        if (day == null) {
            statement.v(6);
        } else {
            statement.n(6, day);
        }
        String hour = record.hour;
        if (hour == null) {
            statement.v(7);
        } else {
            statement.n(7, hour);
        }
        String minutes = record.minutes;
        if (minutes == null) {
            statement.v(8);
        } else {
            statement.n(8, minutes);
        }
        String timeAdded = record.timeAdded;
        if (timeAdded == null) {
            statement.v(9);
        } else {
            statement.n(9, timeAdded);
        }
        // The WHERE key and the SET value at position 1 are both recordId, so the row keeps its
        // id.
        statement.N(10, record.recordId);
    }

    public RecordUpdateAdapter(d0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR ABORT: a constraint conflict fails the statement and backs out its changes.
        return "UPDATE OR ABORT `record_data_table` SET `record_id` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`year` = ?,`day` = ?,`hour` = ?,`minutes` = ?,`timeAdded` = ? WHERE `record_id` = ?";
    }
}
