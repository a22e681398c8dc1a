/*
 * Supplies the single-row delete run by deleteById; its one placeholder takes the record_id and is
 * bound before execution.
 */
package app.bpm;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecordDeleteAdapter extends SharedSQLiteStatement {
    public RecordDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM record_data_table WHERE record_id == ?";
    }
}
