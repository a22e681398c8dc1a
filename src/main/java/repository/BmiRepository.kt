/*
 * Passes BMI reads and writes straight to the DAO. allRecords is fetched once, when the repository
 * is made, and every reader shares it.
 */
package repository

import com.renbebex.blood.pressure.bmi.BMI.BmiRecordDao
import prirolor.PriroLor

/** The BMI records, read and written through the DAO. */
class BmiRepository(private val recordDao: BmiRecordDao) {
    val allRecords = recordDao.getAllRecords()

    suspend fun insert(record: PriroLor) = recordDao.insert(record)

    suspend fun update(record: PriroLor) = recordDao.update(record)

    suspend fun delete(record: PriroLor) = recordDao.delete(record)
}
