/*
 * Writes suspend and must run in a coroutine; reads come back as one LiveData list for the screens
 * to observe.
 */
package app.bpm

import androidx.lifecycle.LiveData

/** Data access for record_data_table; RecordDaoImpl implements it on Room. */
interface RecordDao {
    suspend fun insert(record: BpmRecord)

    suspend fun update(record: BpmRecord)

    suspend fun deleteById(id: Int)

    suspend fun deleteAll()

    fun getAllRecords(): LiveData<List<BpmRecord>>
}
