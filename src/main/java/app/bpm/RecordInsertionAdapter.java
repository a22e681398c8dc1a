package app.bpm;

import q2.d0_2;

/**
 * Binds positions 1 to 9 in the column order listed in c(). Any change to that list must change
 * these indices too.
 */
public final class RecordInsertionAdapter extends q2.p {
    // binds the record's fields to the insert statement's placeholders
    @Override
    public final void e(u2.e statement, Object entity) {
        BpmRecord record = (BpmRecord) entity;
        // recordId is bound as given, but nullif(?, 0) in the SQL turns an id of 0 into NULL for
        // record_id.
        statement.N(1, record.recordId);
        statement.N(2, record.systolic);
        statement.N(3, record.diastolic);
        statement.N(4, record.pulse);
        String year = record.year;
        // Null strings take the v branch. Non-null strings are bound as text with n. The same
        // pattern holds for positions 5 to 9.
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
    }

    public RecordInsertionAdapter(d0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR ABORT: on a constraint conflict, such as a duplicate record_id, the statement fails
        // and its own changes are backed out.
        return "INSERT OR ABORT INTO `record_data_table` (`record_id`,`systolic`,`diastolic`,`pulse`,`year`,`day`,`hour`,`minutes`,`timeAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
