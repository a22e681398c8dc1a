/*
 * Exposes the repository's live list of BMI records and forwards insert, update and delete as
 * suspend calls, so callers must run them inside a coroutine.
 */
package prirolor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import repository.BmiRepository

/** The BMI records for the screens: the live list, and writes through the repository. */
class BmiViewModel(private val repository: BmiRepository) : ViewModel() {
    /**
     * Read once at construction; this is the same LiveData object the repository holds.
     */
    @JvmField val recordsLiveData: LiveData<List<PriroLor>> = repository.allRecords

    suspend fun insert(record: PriroLor) = repository.insert(record)

    suspend fun update(record: PriroLor) = repository.update(record)

    suspend fun delete(record: PriroLor) = repository.delete(record)
}
