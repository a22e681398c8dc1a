/*
 * Supplies the unconditional delete run by deleteAll, which removes every row of record_data_table
 * in one statement.
 */
package app.bpm;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecordDeleteAllAdapter extends SharedSQLiteStatement {
    public RecordDeleteAllAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM record_data_table";
    }
}
