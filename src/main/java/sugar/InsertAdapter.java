/*
 * Binds one SugarRecord to Room's insert statement for record_data_sugar, filling the eleven
 * placeholders in column order. Positions 1 and 7 take the int id and year. Every other position
 * takes a string field, which is bound as SQL NULL when the field is null. RecordDaoImpl.insert
 * runs this inside a transaction.
 */
package sugar;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityInsertionAdapter {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // persistence.InsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        SugarRecord sugarRecord = (SugarRecord) obj;
        // This value fills the nullif(?, 0) placeholder, so an id of 0 is stored as NULL instead
        // of 0, and any other id is written as given.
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
    }

    @Override // persistence.SharedStatement
    public final String createQuery() {
        // With OR REPLACE, a new row that clashes with a unique key on an existing row makes
        // SQLite delete that row and write this one, instead of failing the insert.
        return "INSERT OR REPLACE INTO `record_data_sugar` (`record_id`,`bsugarSpinneritem`,`condSpinner`,`genderSpinner`,`ageSpinner`,`noteadd`,`year`,`day`,`hour`,`minutes`,`timeAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
