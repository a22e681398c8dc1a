/*
 * A reusable Room statement that deletes every row in record_data_sugar; RecordDaoImpl.deleteAll
 * acquires it, runs it and releases it.
 */
package sugar;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAdapter extends SharedSQLiteStatement {
    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // persistence.SharedStatement
    public final String createQuery() {
        return "DELETE FROM record_data_sugar";
    }
}
