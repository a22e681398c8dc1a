package com.renbebex.blood.pressure.bmi.BPM;

import android.content.Context;

import app.bpm.RecordDao;
import app.bpm.RecordDaoImpl;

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

import s2.e;

/**
 * Describes record_data_table: an autoincrement record_id key plus eight NOT NULL columns (three
 * INTEGER readings, five TEXT time fields).
 */
public final class RecordDatabase2_Impl extends RecordDatabase2 {
  /**
   * Volatile, so a thread that sees the field set by recordDao() also sees a fully constructed
   * RecordDaoImpl.
   */
  public volatile RecordDaoImpl _recordDao;

  @Override
  public final u2.b_2 e(m_2 configuration) {
    final e0_2 _openCallback = new e0_2(configuration, new e0_2.a_2(4) {
      @Override
      public final void b(u2.a_2 _db) {
        ((v2.a_2) _db).m("DROP TABLE IF EXISTS `record_data_table`");
        final List<d0_2.b_2> _callbacks = RecordDatabase2_Impl.this.g;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(RecordDatabase2_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public final void c() {
        final List<d0_2.b_2> _callbacks = RecordDatabase2_Impl.this.g;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(RecordDatabase2_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public final void d(final u2.a_2 _db) {
        // The database is stored in field a and passed to l() before the callbacks run, so
        // callbacks get it only after both steps.
        RecordDatabase2_Impl.this.a = _db;
        RecordDatabase2_Impl.this.l(_db);
        final List<d0_2.b_2> _callbacks = RecordDatabase2_Impl.this.g;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            RecordDatabase2_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public final void a(final u2.a_2 _db) {
        final v2.a_2 _frameworkDb = (v2.a_2) _db;
        // This column list must agree with the map built in g(); g() fails whenever its expected
        // description differs from what it reads back.
        _frameworkDb.m("CREATE TABLE IF NOT EXISTS `record_data_table` (`record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `year` TEXT NOT NULL, `day` TEXT NOT NULL, `hour` TEXT NOT NULL, `minutes` TEXT NOT NULL, `timeAdded` TEXT NOT NULL)");
        _frameworkDb.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the row with id 42; the hash literal is the same one passed as the first string
        // to e0_2 at the end of this method.
        _frameworkDb.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd98ceff80b67dc2fc2596f81beddc54')");
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(final u2.a_2 _db) {
        s2.c_2.a(_db);
      }

      @Override
      public final e0_2.b_2 g(final u2.a_2 _db) {
        // Capacity 9 matches the nine columns. The fourth argument is 1 only for record_id, the
        // primary key in the CREATE statement.
        final HashMap<String, e.a_2> _columnsRecordBpm = new HashMap<String, e.a_2>(9);
        _columnsRecordBpm.put("record_id", new e.a_2("record_id", "INTEGER", true, 1, null, 1));
        _columnsRecordBpm.put("systolic", new e.a_2("systolic", "INTEGER", true, 0, null, 1));
        _columnsRecordBpm.put("diastolic", new e.a_2("diastolic", "INTEGER", true, 0, null, 1));
        _columnsRecordBpm.put("pulse", new e.a_2("pulse", "INTEGER", true, 0, null, 1));
        _columnsRecordBpm.put("year", new e.a_2("year", "TEXT", true, 0, null, 1));
        _columnsRecordBpm.put("day", new e.a_2("day", "TEXT", true, 0, null, 1));
        _columnsRecordBpm.put("hour", new e.a_2("hour", "TEXT", true, 0, null, 1));
        _columnsRecordBpm.put("minutes", new e.a_2("minutes", "TEXT", true, 0, null, 1));
        _columnsRecordBpm.put("timeAdded", new e.a_2("timeAdded", "TEXT", true, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysRecordBpm = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesRecordBpm = new HashSet<e.d_2>(0);
        final e _infoRecordBpm = new e("record_data_table", _columnsRecordBpm, _foreignKeysRecordBpm, _indicesRecordBpm);
        final e _existingRecordBpm = e.a(_db, "record_data_table");
        // A mismatch returns false with the expected and found descriptions. Nothing is altered
        // here.
        if (!_infoRecordBpm.equals(_existingRecordBpm)) {
          return new e0_2.b_2(false, "record_data_table(com.renbebex.blood.pressure.bmi.BPM.RecordBpm).\n"
                  + " Expected:\n" + _infoRecordBpm + "\n"
                  + " Found:\n" + _existingRecordBpm);
        }
        return new e0_2.b_2(true, null);
      }
    }, "bd98ceff80b67dc2fc2596f81beddc54", "47a49deee7a8914f4f91fe6bf7ce3c00");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context fails here, before any open helper configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final u2.b_2.b_3 _sqliteConfig = new u2.b_2.b_3(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecordDao is registered with an empty list, so it takes no extra converter classes.
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final t_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new t_2(this, _shadowTablesMap, _viewTables, "record_data_table");
  }

  @Override
  public final List<r2.b_2> f() {
    // No migrations are supplied; the list is always empty.
    return Arrays.asList(new r2.b_2[0]);
  }

  @Override
  public final Set<Class<? extends r2.a_2>> g() {
    final HashSet<Class<? extends r2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends r2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final RecordDao recordDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock keeps two threads from each creating a RecordDaoImpl.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized (this) {
        if (_recordDao == null) {
          _recordDao = new RecordDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }
}
