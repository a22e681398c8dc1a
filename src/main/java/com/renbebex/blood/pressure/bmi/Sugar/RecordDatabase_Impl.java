package com.renbebex.blood.pressure.bmi.Sugar;

import android.content.Context;

import sugar.RecordDao;
import sugar.RecordDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import q2.d0_2;
import q2.e0_2;
import q2.m_2;
import q2.t_2;

/**
 * Database behind RecordDao, holding the single table record_data_sugar.
 */
public final class RecordDatabase_Impl extends RecordDatabase {
    public volatile RecordDaoImpl recordDao;

    @Override
    public final u2.b_2 e(m_2 config) {
        e0_2 openHelperCallback = new e0_2(config, new e0_2.a_2(2) {
            // Drops the table, so every stored reading is lost. Entries in g are only null-checked
            // here.
            @Override
            public final void b(u2.a_2 db) {
                ((v2.a_2) db).m("DROP TABLE IF EXISTS `record_data_sugar`");
                List<d0_2.b_2> list = RecordDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(RecordDatabase_Impl.this.g.get(i));
                    }
                }
            }

            // Only null-checks each entry in g.
            @Override
            public final void c() {
                List<d0_2.b_2> list = RecordDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(RecordDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void d(u2.a_2 db) {
                // Stores the opened database in a before calling l and then each entry in g with
                // it.
                RecordDatabase_Impl.this.a = db;
                RecordDatabase_Impl.this.l(db);
                List<d0_2.b_2> list = RecordDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RecordDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            // Creates the table with exactly the columns that g checks later. Any column change
            // here needs the same change in g and in the hash strings passed to the callback. The
            // hash written here equals the first of those strings.
            @Override
            public final void a(u2.a_2 db) {
                v2.a_2 database = (v2.a_2) db;
                // Every column is NOT NULL, so each stored record needs a value for every field.
                database.m("CREATE TABLE IF NOT EXISTS `record_data_sugar` (`record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bsugarSpinneritem` TEXT NOT NULL, `condSpinner` TEXT NOT NULL, `genderSpinner` TEXT NOT NULL, `ageSpinner` TEXT NOT NULL, `noteadd` TEXT NOT NULL, `year` INTEGER NOT NULL, `day` TEXT NOT NULL, `hour` TEXT NOT NULL, `minutes` TEXT NOT NULL, `timeAdded` TEXT NOT NULL)");
                database.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b6daf744c2c7fa327cb975f768109b7')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(u2.a_2 db) {
                s2.c_2.a(db);
            }

            // Compares the table found on disk with the expected definition. Any mismatch returns
            // false, with both descriptions in the message.
            @Override
            public final e0_2.b_2 g(u2.a_2 db) {
                // Eleven entries, one for each column in the CREATE statement.
                HashMap map = new HashMap(11);
                map.put("record_id", new s2.e.a_2("record_id", "INTEGER", true, 1, null, 1));
                map.put("bsugarSpinneritem", new s2.e.a_2("bsugarSpinneritem", "TEXT", true, 0, null, 1));
                map.put("condSpinner", new s2.e.a_2("condSpinner", "TEXT", true, 0, null, 1));
                map.put("genderSpinner", new s2.e.a_2("genderSpinner", "TEXT", true, 0, null, 1));
                map.put("ageSpinner", new s2.e.a_2("ageSpinner", "TEXT", true, 0, null, 1));
                map.put("noteadd", new s2.e.a_2("noteadd", "TEXT", true, 0, null, 1));
                map.put("year", new s2.e.a_2("year", "INTEGER", true, 0, null, 1));
                map.put("day", new s2.e.a_2("day", "TEXT", true, 0, null, 1));
                map.put("hour", new s2.e.a_2("hour", "TEXT", true, 0, null, 1));
                map.put("minutes", new s2.e.a_2("minutes", "TEXT", true, 0, null, 1));
                map.put("timeAdded", new s2.e.a_2("timeAdded", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                s2.e expected = new s2.e("record_data_sugar", map, hashSet, hashSet2);
                s2.e existing = s2.e.a(db, "record_data_sugar");
                if (!expected.equals(existing)) {
                    return new e0_2.b_2(false, "record_data_sugar(com.renbebex.blood.pressure.bmi.Sugar.SugarRecord).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new e0_2.b_2(true, null);
            }
        }, "7b6daf744c2c7fa327cb975f768109b7", "2f7ad0b2cf74274bfc1e2513894f2b51");
        Context context = config.b;
        String name = config.c;
        // A null context is rejected here, before the helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        u2.b_2.b_3 configuration = new u2.b_2.b_3(context, name, openHelperCallback, false);
        return config.a.a(configuration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap map = new HashMap();
        map.put(RecordDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final t_2 d() {
        return new t_2(this, new HashMap(0), new HashMap(0), "record_data_sugar");
    }

    @Override
    public final List f() {
        return Arrays.asList(new r2.b_2[0]);
    }

    @Override
    public final Set<Class<? extends r2.a_2>> g() {
        return new HashSet();
    }

    /**
     * Double-checked lazy creation gives one DAO per database instance. The volatile field makes a
     * DAO built by one thread visible to the others.
     */
    @Override
    public final RecordDao getRecordDao() {
        RecordDaoImpl recordDaoImpl;
        if (this.recordDao != null) {
            return this.recordDao;
        }
        synchronized (this) {
            if (this.recordDao == null) {
                this.recordDao = new RecordDaoImpl(this);
            }
            recordDaoImpl = this.recordDao;
        }
        return recordDaoImpl;
    }
}
