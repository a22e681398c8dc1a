/*
 * Binds a SugarRecord to Room's UPDATE statement for record_data_sugar. Positions 1 to 11 set
 * every column from the record in column order, including record_id, with null strings bound as
 * SQL NULL. Position 12 gives the same recordId for the WHERE clause. RecordDaoImpl.update runs
 * this through handle inside a transaction.
 */
package sugar;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public UpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // persistence.DeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        SugarRecord sugarRecord = (SugarRecord) obj;
        // Position 1 writes record_id with the same value that position 12 matches on, so the
        // row's key stays the same.
        statement.bindLong(1, sugarRecord.recordId);
        String str = sugarRecord.bsugarSpinneritem;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = sugarRecord.condSpinner;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        String str3 = sugarRecord.genderSpinner;
        if (str3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str3);
        }
        String str4 = sugarRecord.ageSpinner;
        if (str4 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str4);
        }
        String str5 = sugarRecord.noteadd;
        if (str5 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str5);
        }
        statement.bindLong(7, sugarRecord.year);
        String str6 = sugarRecord.day;
        if (str6 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str6);
        }
        String str7 = sugarRecord.hour;
        if (str7 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str7);
        }
        String str8 = sugarRecord.minutes;
        if (str8 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, str8);
        }
        String str9 = sugarRecord.timeAdded;
        if (str9 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, str9);
        }
        // This is the WHERE id; a record whose id matches no row updates nothing and raises no
        // error.
        statement.bindLong(12, sugarRecord.recordId);
    }

    @Override // persistence.SharedStatement
    public final String createQuery() {
        // With OR ABORT, if the new values break a table constraint, this statement is undone and
        // an exception is thrown, which fails the surrounding transaction.
        return "UPDATE OR ABORT `record_data_sugar` SET `record_id` = ?,`bsugarSpinneritem` = ?,`condSpinner` = ?,`genderSpinner` = ?,`ageSpinner` = ?,`noteadd` = ?,`year` = ?,`day` = ?,`hour` = ?,`minutes` = ?,`timeAdded` = ? WHERE `record_id` = ?";
    }
}
