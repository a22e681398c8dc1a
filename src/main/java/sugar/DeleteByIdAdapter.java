/*
 * Gives Room a delete statement on record_data_sugar keyed by record_id; the base class compiles
 * the statement and shares it between calls.
 */
package sugar;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * One placeholder, which deleteById binds at position 1 with the record's id.
 */
public final class DeleteByIdAdapter extends SharedSQLiteStatement {
    public DeleteByIdAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM record_data_sugar WHERE record_id = ?";
    }
}
