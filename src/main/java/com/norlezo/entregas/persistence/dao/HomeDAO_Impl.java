/*
 * Stores and reads Home rows in the sm_home table; each row holds an id and four integer counters.
 * The constructor builds one insert adapter, one delete adapter, one update adapter and a shared
 * delete-all statement over the given RoomDatabase. Every write method runs its single statement
 * inside a transaction on that database, so an exception rolls the write back. The read methods
 * bind their arguments into a pooled query and map each cursor row into a new Home through its
 * setters. They then close the cursor and release the query in a finally block.
 */
package com.norlezo.entregas.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlezo.entregas.model.entity.Home;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDAO_Impl implements HomeDAO {
  // Database handle used by every adapter, statement and query in this class; all transactions and
  // reads go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Home> __insertionAdapterOfHome;

  private final EntityDeletionOrUpdateAdapter<Home> __deletionAdapterOfHome;

  private final EntityDeletionOrUpdateAdapter<Home> __updateAdapterOfHome;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by insert. With OR REPLACE, a row whose id already exists is
    // overwritten instead of raising a conflict. nullif turns an id of 0 into NULL, so a Home
    // whose id is still 0 is not written under key 0.
    this.__insertionAdapterOfHome = new EntityInsertionAdapter<Home>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sm_home` (`id`,`entregasPendientes`,`entregasTransporte`,`entregasReparto`,`entregasDeposito`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Home value) {
        // Binding order must match the column list above: id at position 1, then the four counters
        // at positions 2 to 5.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEntregasPendientes());
        stmt.bindLong(3, value.getEntregasTransporte());
        stmt.bindLong(4, value.getEntregasReparto());
        stmt.bindLong(5, value.getEntregasDeposito());
      }
    };
    // Deletes by id alone; the counter fields of the passed Home are ignored, and an id with no
    // stored row deletes nothing.
    this.__deletionAdapterOfHome = new EntityDeletionOrUpdateAdapter<Home>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sm_home` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Home value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The same id is bound to the SET position and to the WHERE position, so the key never
    // changes. OR ABORT makes a constraint failure throw, and the exception reaches the caller's
    // transaction before it is marked successful.
    this.__updateAdapterOfHome = new EntityDeletionOrUpdateAdapter<Home>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sm_home` SET `id` = ?,`entregasPendientes` = ?,`entregasTransporte` = ?,`entregasReparto` = ?,`entregasDeposito` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Home value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEntregasPendientes());
        stmt.bindLong(3, value.getEntregasTransporte());
        stmt.bindLong(4, value.getEntregasReparto());
        stmt.bindLong(5, value.getEntregasDeposito());
        // Position 6 feeds the WHERE clause: a Home with id 7 writes its counters into row 7 only,
        // and nothing changes if row 7 does not exist.
        stmt.bindLong(6, value.getId());
      }
    };
    // Shared compiled statement for deleteAll; WHERE 1 > 0 holds for every row, so it empties
    // sm_home.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sm_home WHERE 1 > 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Home home) {
    // The transaction is marked successful only after the adapter returns, so endTransaction
    // commits. If the adapter throws, the mark is skipped and endTransaction rolls the write back;
    // delete and update below follow the same pattern.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHome.insert(home);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Home home) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHome.handle(home);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Home home) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHome.handle(home);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Home> getAll() {
    // Highest id first: rows 1, 2 and 3 come back as 3, 2, 1. An empty table yields an empty list,
    // never null.
    final String _sql = "SELECT * FROM sm_home ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading a wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntregasPendientes = CursorUtil.getColumnIndexOrThrow(_cursor, "entregasPendientes");
      final int _cursorIndexOfEntregasTransporte = CursorUtil.getColumnIndexOrThrow(_cursor, "entregasTransporte");
      final int _cursorIndexOfEntregasReparto = CursorUtil.getColumnIndexOrThrow(_cursor, "entregasReparto");
      final int _cursorIndexOfEntregasDeposito = CursorUtil.getColumnIndexOrThrow(_cursor, "entregasDeposito");
      // Sized to the row count so the loop adds items without the list having to grow.
      final List<Home> _result = new ArrayList<Home>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Home _item;
        _item = new Home();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpEntregasPendientes;
        _tmpEntregasPendientes = _cursor.getInt(_cursorIndexOfEntregasPendientes);
        _item.setEntregasPendientes(_tmpEntregasPendientes);
        final int _tmpEntregasTransporte;
        _tmpEntregasTransporte = _cursor.getInt(_cursorIndexOfEntregasTransporte);
        _item.setEntregasTransporte(_tmpEntregasTransporte);
        final int _tmpEntregasReparto;
        _tmpEntregasReparto = _cursor.getInt(_cursorIndexOfEntregasReparto);
        _item.setEntregasReparto(_tmpEntregasReparto);
        final int _tmpEntregasDeposito;
        _tmpEntregasDeposito = _cursor.getInt(_cursorIndexOfEntregasDeposito);
        _item.setEntregasDeposito(_tmpEntregasDeposito);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Home getById(long pId) {
    final String _sql = "SELECT * FROM sm_home WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntregasPendientes = CursorUtil.getColumnIndexOrThrow(_cursor, "entregasPendientes");
      final int _cursorIndexOfEntregasTransporte = CursorUtil.getColumnIndexOrThrow(_cursor, "entregasTransporte");
      final int _cursorIndexOfEntregasReparto = CursorUtil.getColumnIndexOrThrow(_cursor, "entregasReparto");
      final int _cursorIndexOfEntregasDeposito = CursorUtil.getColumnIndexOrThrow(_cursor, "entregasDeposito");
      final Home _result;
      // Only the first row is read. If no row has this id, the method returns null, which callers
      // must check.
      if(_cursor.moveToFirst()) {
        _result = new Home();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpEntregasPendientes;
        _tmpEntregasPendientes = _cursor.getInt(_cursorIndexOfEntregasPendientes);
        _result.setEntregasPendientes(_tmpEntregasPendientes);
        final int _tmpEntregasTransporte;
        _tmpEntregasTransporte = _cursor.getInt(_cursorIndexOfEntregasTransporte);
        _result.setEntregasTransporte(_tmpEntregasTransporte);
        final int _tmpEntregasReparto;
        _tmpEntregasReparto = _cursor.getInt(_cursorIndexOfEntregasReparto);
        _result.setEntregasReparto(_tmpEntregasReparto);
        final int _tmpEntregasDeposito;
        _tmpEntregasDeposito = _cursor.getInt(_cursorIndexOfEntregasDeposito);
        _result.setEntregasDeposito(_tmpEntregasDeposito);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: every column is read and bound directly as a long or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
