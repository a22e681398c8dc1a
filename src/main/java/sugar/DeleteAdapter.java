package sugar;

import persistence.Database;
import persistence.SharedStatement;

/**
 * There is no WHERE clause, so running this removes every sugar record.
 */
public final class DeleteAdapter extends SharedStatement {
    public DeleteAdapter(Database database) {
        super(database);
    }

    @Override // persistence.SharedStatement
    public final String createQuery() {
        return "DELETE FROM record_data_sugar";
    }
}
