/*
 * Room DAO implementation that moves PingBefore and PingAfter rows between entity objects and
 * SQLite. Inserts go through per-table insertion adapters that bind an entity's fields to a
 * prepared INSERT, deletes reuse one shared prepared DELETE per table, and loads run a fresh query
 * and build a result array from the cursor. Each write runs its statement inside its own
 * transaction on the shared RoomDatabase; the load methods open no transaction.
 */
package app.ping.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * PingBefore / PingAfter 表的 DAO 实现
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PingDaoImpl implements PingDao {
  // Database shared by every statement, adapter and transaction in this class; the adapters and
  // shared statements are bound to it in the constructor.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PingBeforeData> __insertionAdapterOfPingBeforeData;

  public final EntityInsertionAdapter<PingAfterData> __insertionAdapterOfPingAfterData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAfter;

  public PingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT wraps exploreId in nullif(?, 0), so an id of 0 is written as NULL and SQLite
    // assigns the next key, while an id of 5 is written as 5. OR ABORT means a clash with an
    // existing key aborts the statement and raises an exception rather than replacing the row.
    this.__insertionAdapterOfPingBeforeData = new EntityInsertionAdapter<PingBeforeData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PingBefore` (`area`,`ip`,`rtt`,`packet_loss`,`exploreId`)"
                + " VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PingBeforeData value) {
        // Placeholders 1 to 4 follow the column order in createQuery (area, ip, rtt, packet_loss);
        // each null string is bound as SQL NULL.
        if (value.area == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.area);
        }
        if (value.ip == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ip);
        }
        if (value.delayed == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.delayed);
        }
        if (value.packetLoss == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.packetLoss);
        }
        // exploreId goes to placeholder 5, the one wrapped in nullif.
        stmt.bindLong(5, value.exploreId);
      }
    };
    // Same binding scheme for PingAfter: the same column order and the same nullif handling of an
    // exploreId of 0.
    this.__insertionAdapterOfPingAfterData = new EntityInsertionAdapter<PingAfterData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PingAfter` (`area`,`ip`,`rtt`,`packet_loss`,`exploreId`) VALU"
                + "ES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PingAfterData value) {
        if (value.area == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.area);
        }
        if (value.ip == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ip);
        }
        if (value.delayed == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.delayed);
        }
        if (value.packetLoss == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.packetLoss);
        }
        stmt.bindLong(5, value.exploreId);
      }
    };
    // 创建后未被使用的两个标志
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // One compiled DELETE per table, taken with acquire and handed back with release in each
    // delete method, so repeated calls can reuse it.
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PingBefore";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAfter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PingAfter";
        return _query;
      }
    };
  }

  @Override
  public long insertBefore(final PingBeforeData data) {
    // Both assertions run before the transaction opens, so a call from the main thread or from
    // inside a suspending transaction fails without touching the table.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The id is returned only after setTransactionSuccessful() has run. If the insert throws,
      // that is skipped and the exception propagates once the finally block has run endTransaction().
      long _result = __insertionAdapterOfPingBeforeData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Mirrors insertBefore for PingAfter: on success it returns the new row's id, and on a key clash
  // the exception skips setTransactionSuccessful, so the transaction keeps nothing.
  @Override
  public long insertAfter(final PingAfterData data) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPingAfterData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBefore() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and is handed back on both the
    // success path and the catch path below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Removes every row of the table; the deleted-row count that executeUpdateDelete returns is
      // not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      // On failure, endTransaction() runs and the statement is handed back through release before
      // the error is rethrown unchanged.
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
      throw _error;
    }
    // On success, endTransaction() still runs before the statement is handed back.
    __db.endTransaction();
    // 归还共享语句：仅当它是当前缓存的语句时解除占用
    __preparedStmtOfDeleteBefore.release(_stmt);
  }

  // Same steps as deleteBefore, against PingAfter: acquire, assert the thread, delete all rows in
  // a transaction, end the transaction, then release.
  @Override
  public void deleteAfter() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAfter.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfDeleteAfter.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // 归还共享语句：仅当它是当前缓存的语句时解除占用
    __preparedStmtOfDeleteAfter.release(_stmt);
  }

  // Reads the whole PingAfter table in cursor order with no transaction; an empty table gives a
  // zero-length array, not null.
  @Override
  public PingAfterData[] loadAfter() {
    final String _sql = "select * from PingAfter";
    // The query has no bind arguments, hence 0; the pooled query object is released in the finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop, and getColumnIndexOrThrow
      // throws if a column such as rtt is missing from the result.
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfDelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "rtt");
      final int _cursorIndexOfPacketLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "packet_loss");
      final int _cursorIndexOfExploreId = CursorUtil.getColumnIndexOrThrow(_cursor, "exploreId");
      // The array is sized from getCount before iteration, and _index advances in step with
      // moveToNext, so each slot receives one row.
      final PingAfterData[] _result = new PingAfterData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final PingAfterData _item;
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        final String _tmpDelayed;
        if (_cursor.isNull(_cursorIndexOfDelayed)) {
          _tmpDelayed = null;
        } else {
          _tmpDelayed = _cursor.getString(_cursorIndexOfDelayed);
        }
        final String _tmpPacketLoss;
        if (_cursor.isNull(_cursorIndexOfPacketLoss)) {
          _tmpPacketLoss = null;
        } else {
          _tmpPacketLoss = _cursor.getString(_cursorIndexOfPacketLoss);
        }
        final int _tmpExploreId;
        _tmpExploreId = _cursor.getInt(_cursorIndexOfExploreId);
        // The five-argument constructor is used, so the stored key is kept exactly as read and no
        // defaults mask is applied.
        _item = new PingAfterData(_tmpArea,_tmpIp,_tmpDelayed,_tmpPacketLoss,_tmpExploreId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same cursor-to-array steps as loadAfter, building PingBeforeData from the PingBefore table;
  // NULL string columns become null fields, area included.
  @Override
  public PingBeforeData[] loadBefore() {
    final String _sql = "select * from PingBefore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      // The entity's delayed field is filled from column rtt.
      final int _cursorIndexOfDelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "rtt");
      final int _cursorIndexOfPacketLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "packet_loss");
      final int _cursorIndexOfExploreId = CursorUtil.getColumnIndexOrThrow(_cursor, "exploreId");
      final PingBeforeData[] _result = new PingBeforeData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final PingBeforeData _item;
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        final String _tmpDelayed;
        if (_cursor.isNull(_cursorIndexOfDelayed)) {
          _tmpDelayed = null;
        } else {
          _tmpDelayed = _cursor.getString(_cursorIndexOfDelayed);
        }
        final String _tmpPacketLoss;
        if (_cursor.isNull(_cursorIndexOfPacketLoss)) {
          _tmpPacketLoss = null;
        } else {
          _tmpPacketLoss = _cursor.getString(_cursorIndexOfPacketLoss);
        }
        final int _tmpExploreId;
        _tmpExploreId = _cursor.getInt(_cursorIndexOfExploreId);
        _item = new PingBeforeData(_tmpArea,_tmpIp,_tmpDelayed,_tmpPacketLoss,_tmpExploreId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
