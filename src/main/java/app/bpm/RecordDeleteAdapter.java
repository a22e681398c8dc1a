package app.bpm;

import q2.d0_2;
import q2.j0_2;

/**
 * One placeholder, which deleteById binds at position 1 with the id.
 */
public final class RecordDeleteAdapter extends j0_2 {
    public RecordDeleteAdapter(d0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM record_data_table WHERE record_id == ?";
    }
}
