/*
 * Implements DeliveryDAO directly on Room's adapter classes. The constructor builds one statement
 * holder per write. Each write runs inside a transaction that is committed only when no exception
 * is thrown. insert and update share bindDelivery, so columns 1 to 11 are bound in the same order.
 * Every read goes through query(), which maps cursor rows back to Delivery objects and always
 * closes the cursor and releases the pooled query.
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

import com.norlezo.entregas.model.entity.Delivery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the sm_delivery table, in the form Room generates. Each write runs in its own
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryDAO_Impl implements DeliveryDAO {
  // Every transaction, statement and query in this class runs on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Delivery> __insertionAdapterOfDelivery;

  // Binds only the key, so any other field of the Delivery passed in has no effect on which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<Delivery> __deletionAdapterOfDelivery;

  private final EntityDeletionOrUpdateAdapter<Delivery> __updateAdapterOfDelivery;

  // A SharedSQLiteStatement keeps one compiled statement for reuse; each acquire must be matched
  // by a release, which execute() does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncImages;

  public DeliveryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert aborts on a key conflict instead of replacing, so inserting a Delivery whose non-zero
    // id already exists throws.
    this.__insertionAdapterOfDelivery = new EntityInsertionAdapter<Delivery>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets the database assign the id of a new Delivery (id 0).
        return "INSERT OR ABORT INTO `sm_delivery` (`id`,`orderId`,`imageUri`,`image`,`base64`,`datetime`,`orientation`,`name`,`serverName`,`wasSync`,`wasDownloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Delivery value) {
        bindDelivery(stmt, value);
      }
    };
    this.__deletionAdapterOfDelivery = new EntityDeletionOrUpdateAdapter<Delivery>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sm_delivery` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Delivery value) {
        // Only the id decides the row: a Delivery with just its id set deletes the stored row with
        // that id.
        stmt.bindLong(1, value.getId());
      }
    };
    // The SET list includes id, bound to the same value as the WHERE clause, so the key itself
    // never changes.
    this.__updateAdapterOfDelivery = new EntityDeletionOrUpdateAdapter<Delivery>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sm_delivery` SET `id` = ?,`orderId` = ?,`imageUri` = ?,`image` = ?,`base64` = ?,`datetime` = ?,`orientation` = ?,`name` = ?,`serverName` = ?,`wasSync` = ?,`wasDownloaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Delivery value) {
        bindDelivery(stmt, value);
        // Placeholder 12 is the WHERE id. A Delivery whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sm_delivery";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sm_delivery WHERE wasSync = 1";
        return _query;
      }
    };
  }

  // Binds the eleven columns in table order; null texts and a null image go in as SQL NULL.
  private static void bindDelivery(SupportSQLiteStatement stmt, Delivery value) {
    // On insert, an id of 0 becomes NULL through nullif, so SQLite picks the key; any other id is
    // stored as given.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getOrderId());
    if (value.getImageUri() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getImageUri());
    }
    if (value.getImage() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindBlob(4, value.getImage());
    }
    if (value.getBase64() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getBase64());
    }
    if (value.getDatetime() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getDatetime());
    }
    // Orientation, wasSync and wasDownloaded are primitives, bound directly and never NULL.
    stmt.bindLong(7, value.getOrientation());
    if (value.getName() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getName());
    }
    if (value.getServerName() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getServerName());
    }
    stmt.bindLong(10, value.getWasSync());
    stmt.bindLong(11, value.getWasDownloaded());
  }

  @Override
  public long insert(final Delivery delivery) {
    // Room's guard that no suspending transaction is running when this blocking call is made.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDelivery.insertAndReturnId(delivery);
      // The commit happens only if this line is reached. If the adapter throws, endTransaction in
      // finally runs without it and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Delivery delivery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here, so an update that
      // matched no row goes unnoticed.
      __updateAdapterOfDelivery.handle(delivery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Delivery delivery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDelivery.handle(delivery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    execute(__preparedStmtOfDeleteAll);
  }

  @Override
  public void deleteSyncImages() {
    execute(__preparedStmtOfDeleteSyncImages);
  }

  // The statement is acquired before the transaction and released after endTransaction in finally,
  // so it goes back to its holder even when execution throws.
  private void execute(SharedSQLiteStatement statement) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting from an empty table simply succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public List<Delivery> getAllPendings() {
    final String _sql = "SELECT * FROM sm_delivery WHERE wasSync = 0 ORDER BY id ASC";
    // A query with no arguments. query() releases it back to Room's pool, so it must not be used
    // after this call.
    return query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<Delivery> getAll() {
    final String _sql = "SELECT * FROM sm_delivery ORDER BY id DESC";
    return query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public Delivery getById(long pId) {
    final String _sql = "SELECT * FROM sm_delivery WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, pId);
    // id is the table key, so at most one row can match.
    final List<Delivery> _result = query(_statement);
    // null when no row has this id.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Delivery> getByOrderId(long pId) {
    final String _sql = "SELECT * FROM sm_delivery WHERE orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, pId);
    // An order with no photos gives an empty list, never null.
    return query(_statement);
  }

  // Reads every row of the query. Rows are built with Delivery's six-argument constructor, so
  // isLocal stays true; the other columns go through setters.
  private List<Delivery> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop, so the column order of SELECT * does not
      // matter. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
      final int _cursorIndexOfWasSync = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSync");
      final int _cursorIndexOfWasDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "wasDownloaded");
      // The list is sized to the cursor's row count to avoid growing it.
      final List<Delivery> _result = new ArrayList<Delivery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        // Text and blob columns are checked with isNull first so that SQL NULL becomes a Java null
        // rather than an empty value.
        final String _tmpImageUri = _cursor.isNull(_cursorIndexOfImageUri) ? null : _cursor.getString(_cursorIndexOfImageUri);
        final byte[] _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getBlob(_cursorIndexOfImage);
        final String _tmpBase64 = _cursor.isNull(_cursorIndexOfBase64) ? null : _cursor.getString(_cursorIndexOfBase64);
        final String _tmpDatetime = _cursor.isNull(_cursorIndexOfDatetime) ? null : _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final Delivery _item = new Delivery(_tmpOrderId, _tmpImageUri, _tmpImage, _tmpBase64, _tmpDatetime, _tmpName);
        // The id is not a constructor argument, so it is set afterwards. Without this line every
        // read row would keep the constructor's id.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setOrientation(_cursor.getInt(_cursorIndexOfOrientation));
        _item.setServerName(_cursor.isNull(_cursorIndexOfServerName) ? null : _cursor.getString(_cursorIndexOfServerName));
        _item.setWasSync(_cursor.getInt(_cursorIndexOfWasSync));
        _item.setWasDownloaded(_cursor.getInt(_cursorIndexOfWasDownloaded));
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even when mapping a row throws, so neither the cursor nor the pooled query is
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: every column maps to a long, an int, a String or a byte[].
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
