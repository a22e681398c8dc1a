/*
 * Process-wide wrapper around RecordDao: SugarRepositoryFactory creates one instance on the first
 * request and returns it afterwards. Each record method forwards to the DAO's suspend function and
 * returns its result or the coroutine suspension marker.
 */
package com.renbebex.blood.pressure.bmi.Sugar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sugar.RecordDao;
import sugar.SugarRecord;

public final class SugarRepository {
    public final RecordDao recordDAO;
    public static volatile SugarRepository instance;
    public static final SugarRepositoryFactory factory = new SugarRepositoryFactory();

    public static final class SugarRepositoryFactory {

        /**
         * Double-checked lock on the volatile instance; after the first call the recordDao
         * argument is ignored.
         */
        public final SugarRepository getInstance(RecordDao recordDao) {
            SugarRepository sugarRepository = instance;
            if (sugarRepository == null) {
                synchronized (this) {
                    sugarRepository = SugarRepository.instance;
                    if (sugarRepository == null) {
                        sugarRepository = new SugarRepository(recordDao);

                        SugarRepository.instance = sugarRepository;
                    }
                }
            }
            return sugarRepository;
        }
    }

    public SugarRepository(RecordDao recordDao) {
        Intrinsics.checkNotNullParameter(recordDao, "recordDAO");
        this.recordDAO = recordDao;
    }

    public final Object addRecord(SugarRecord sugarRecord, Continuation<? super Unit> continuation) {
        return this.recordDAO.insert(sugarRecord, continuation);
    }

    public final Object updateRecord(SugarRecord sugarRecord, Continuation<? super Unit> continuation) {
        return this.recordDAO.update(sugarRecord, continuation);
    }

    public final Object deleteRecord(SugarRecord sugarRecord, Continuation<? super Unit> continuation) {
        // Only recordId is passed, so deletion matches by id regardless of the record's other
        // fields.
        return this.recordDAO.deleteById(sugarRecord.recordId, continuation);
    }

    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return this.recordDAO.deleteAll(continuation);
    }
}
