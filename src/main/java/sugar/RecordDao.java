/*
 * Room data-access contract for sugar records: getAll returns an observable list, and the write
 * methods are suspend functions that take a Continuation and are implemented by RecordDaoImpl.
 */
package sugar;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecordDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteById(int id, Continuation<? super Unit> continuation);

    LiveData<List<SugarRecord>> getAll();

    Object insert(SugarRecord sugarRecord, Continuation<? super Unit> continuation);

    Object update(SugarRecord sugarRecord, Continuation<? super Unit> continuation);
}
