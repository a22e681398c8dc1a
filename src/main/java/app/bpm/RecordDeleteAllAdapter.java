package app.bpm;

import q2.d0_2;
import q2.j0_2;

/**
 * Has no placeholders. It removes every row of record_data_table when deleteAll runs it.
 */
public final class RecordDeleteAllAdapter extends j0_2 {
    public RecordDeleteAllAdapter(d0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM record_data_table";
    }
}
