/*
 * Exposes the DAO's live record list and runs writes in viewModelScope, so pending writes stop
 * when the view model is cleared.
 */
package app.bpm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The blood-pressure records for the screens: the live list, and writes through the DAO. */
class RecordViewModel(private val dao: RecordDao) : ViewModel() {
    @JvmField val logTag = "RecordViewModel"

    @JvmField val recordsLiveData: LiveData<List<BpmRecord>> = dao.getAllRecords()

    /**
     * Suspends instead of launching, so the caller can wait for the insert.
     */
    suspend fun insertRecord(record: BpmRecord) = dao.insert(record)

    fun update(record: BpmRecord) {
        viewModelScope.launch { dao.update(record) }
    }

    fun delete(id: Int) {
        viewModelScope.launch { dao.deleteById(id) }
    }

    fun deleteAll() {
        viewModelScope.launch { dao.deleteAll() }
    }
}
