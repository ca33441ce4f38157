/*
 * Implements AppDataBase for two tables, PingBefore and PingAfter, which have the same five
 * columns. createOpenHelper wraps a delegate in a RoomOpenHelper. The delegate creates or drops
 * the tables, checks on each open that the stored tables match the expected layout, and hands the
 * open database to the invalidation tracker. The tracker watches both tables, clearAllTables
 * empties them in one transaction, and pingDao builds a single DAO bound to this database on first
 * use.
 */
package com.ky.easyback.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.ping.data.PingDao;
import app.ping.data.PingDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  /**
   * volatile so that a DAO published inside the lock in pingDao is fully visible to threads that
   * read it without locking.
   */
  public volatile PingDao pingDaoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 matches the @Database version. The first hash passed at the end is the
    // same identity_hash that createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // exploreId is the AUTOINCREMENT primary key and area is the only other NOT NULL column,
        // so ip, rtt and packet_loss may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PingBefore` (`area` TEXT NOT NULL, `ip` TEXT, `rtt` TEXT, `packet_loss` TEXT, `exploreId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PingAfter` (`area` TEXT NOT NULL, `ip` TEXT, `rtt` TEXT, `packet_loss` TEXT, `exploreId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Row id 42 holds the identity hash. INSERT OR REPLACE on that primary key keeps a single
        // such row even if tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80ecb2e43a8a514267676488493174c3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `PingBefore`");
        _db.execSQL("DROP TABLE IF EXISTS `PingAfter`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is kept in mDatabase and given to the invalidation tracker, so
        // change tracking starts again on each open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout is built column by column from name, type, not-null flag and
        // primary-key position (1 for exploreId, 0 otherwise), with no foreign keys or indices. It
        // is then compared with what TableInfo.read finds in the stored table.
        final HashMap<String, TableInfo.Column> _columnsPingBefore = new HashMap<String, TableInfo.Column>(5);
        _columnsPingBefore.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingBefore.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingBefore.put("rtt", new TableInfo.Column("rtt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingBefore.put("packet_loss", new TableInfo.Column("packet_loss", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingBefore.put("exploreId", new TableInfo.Column("exploreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPingBefore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPingBefore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPingBefore = new TableInfo("PingBefore", _columnsPingBefore, _foreignKeysPingBefore, _indicesPingBefore);
        final TableInfo _existingPingBefore = TableInfo.read(_db, "PingBefore");
        // Validation stops at the first table that differs and reports both the expected and the
        // found layouts, so PingAfter is checked only when PingBefore matches.
        if (!_infoPingBefore.equals(_existingPingBefore)) {
          return new RoomOpenHelper.ValidationResult(false, "PingBefore(com.ky.easyback.room.PingBeforeData).\n"
                  + " Expected:\n" + _infoPingBefore + "\n"
                  + " Found:\n" + _existingPingBefore);
        }
        final HashMap<String, TableInfo.Column> _columnsPingAfter = new HashMap<String, TableInfo.Column>(5);
        _columnsPingAfter.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingAfter.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingAfter.put("rtt", new TableInfo.Column("rtt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingAfter.put("packet_loss", new TableInfo.Column("packet_loss", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingAfter.put("exploreId", new TableInfo.Column("exploreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPingAfter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPingAfter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPingAfter = new TableInfo("PingAfter", _columnsPingAfter, _foreignKeysPingAfter, _indicesPingAfter);
        final TableInfo _existingPingAfter = TableInfo.read(_db, "PingAfter");
        if (!_infoPingAfter.equals(_existingPingAfter)) {
          return new RoomOpenHelper.ValidationResult(false, "PingAfter(com.ky.easyback.room.PingAfterData).\n"
                  + " Expected:\n" + _infoPingAfter + "\n"
                  + " Found:\n" + _existingPingAfter);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "80ecb2e43a8a514267676488493174c3", "4edbe0ff7b16a51a75d8b46ae1591c06");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context is rejected before the framework helper is built, because that helper needs a
    // context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so the tracker is only given the two table names to
    // observe.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PingBefore","PingAfter");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction. If either statement throws, setTransactionSuccessful
      // is never reached and endTransaction rolls the deletes back.
      beginTransaction();
      _db.execSQL("DELETE FROM `PingBefore`");
      _db.execSQL("DELETE FROM `PingAfter`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PingDao is listed with an empty list, meaning it needs no type converters.
    // AppDataBaseFactory checks the configuration against this map.
    _typeConvertersMap.put(PingDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PingDao pingDao() {
    // Double-checked: the unlocked read serves the common case, and the re-check under the lock
    // ensures only one PingDaoImpl is created per database.
    if (pingDaoInstance != null) {
      return pingDaoInstance;
    } else {
      synchronized(this) {
        if(pingDaoInstance == null) {
          pingDaoInstance = new PingDaoImpl(this);
        }
        return pingDaoInstance;
      }
    }
  }
}
