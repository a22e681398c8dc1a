package sugar;

import androidx.lifecycle.LiveData;

import java.util.List;

import core.UnitResult;
import coroutines.SuspendCallback;

/**
 * Data access for record_data_sugar rows; each write takes a continuation and returns its suspend
 * result.
 */
public interface RecordDao {
    Object deleteAll(SuspendCallback<? super UnitResult> continuation);

    LiveData<List<SugarRecord>> getAll();

    Object insert(SugarRecord sugarRecord, SuspendCallback<? super UnitResult> continuation);

    Object update(SugarRecord sugarRecord, SuspendCallback<? super UnitResult> continuation);
}
