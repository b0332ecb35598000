/*
 * Stores and reads PedidoImage rows in sm_order_image. Each row links to a pedido_id and carries
 * five nullable string columns (fecha_alta, fecha_foto, usuario, foto_numero, foto_archivo). The
 * constructor prepares insert, delete and update adapters plus three shared delete statements over
 * one RoomDatabase. Each write method runs its single statement in a transaction that commits only
 * when the statement returns normally. The read methods run a pooled query and map every cursor
 * row into a new PedidoImage, keeping SQL NULL as a Java null. They always close the cursor and
 * release the query afterwards.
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

import com.norlezo.entregas.model.entity.PedidoImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderImageDAO_Impl implements OrderImageDAO {
  // Single database handle behind every adapter, shared statement and query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PedidoImage> __insertionAdapterOfPedidoImage;

  private final EntityDeletionOrUpdateAdapter<PedidoImage> __deletionAdapterOfPedidoImage;

  private final EntityDeletionOrUpdateAdapter<PedidoImage> __updateAdapterOfPedidoImage;

  // There is one shared statement for each bulk delete; each is acquired and released within a
  // single method call, in the order acquire, bind, execute, release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public OrderImageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id is bound unchanged. With OR REPLACE, an image whose id equals a stored row's id, 0
    // included, overwrites that row instead of failing.
    this.__insertionAdapterOfPedidoImage = new EntityInsertionAdapter<PedidoImage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sm_order_image` (`id`,`pedido_id`,`fecha_alta`,`fecha_foto`,`usuario`,`foto_numero`,`foto_archivo`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PedidoImage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPedido_id());
        // Each string getter is checked first, so a null field is sent as SQL NULL rather than
        // passed to bindString; the same check repeats for positions 4 to 7.
        if (value.getFecha_alta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFecha_alta());
        }
        if (value.getFecha_foto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFecha_foto());
        }
        if (value.getUsuario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsuario());
        }
        if (value.getFoto_numero() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFoto_numero());
        }
        if (value.getFoto_archivo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFoto_archivo());
        }
      }
    };
    // Matches on id only: the other fields of the passed object are ignored, and an unknown id
    // deletes nothing.
    this.__deletionAdapterOfPedidoImage = new EntityDeletionOrUpdateAdapter<PedidoImage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sm_order_image` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PedidoImage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row whose id equals the entity's id. OR ABORT turns a
    // constraint failure into an exception, which stops the caller's transaction before it is
    // marked successful.
    this.__updateAdapterOfPedidoImage = new EntityDeletionOrUpdateAdapter<PedidoImage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sm_order_image` SET `id` = ?,`pedido_id` = ?,`fecha_alta` = ?,`fecha_foto` = ?,`usuario` = ?,`foto_numero` = ?,`foto_archivo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PedidoImage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPedido_id());
        if (value.getFecha_alta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFecha_alta());
        }
        if (value.getFecha_foto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFecha_foto());
        }
        if (value.getUsuario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsuario());
        }
        if (value.getFoto_numero() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFoto_numero());
        }
        if (value.getFoto_archivo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFoto_archivo());
        }
        // Position 8 feeds the WHERE clause: an image with id 12 updates row 12 only, and nothing
        // changes if row 12 does not exist. Because position 1 binds the same id, the key stays
        // the same.
        stmt.bindLong(8, value.getId());
      }
    };
    // WHERE 1 > 0 holds for every row, so this statement clears the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sm_order_image WHERE 1 > 0";
        return _query;
      }
    };
    // Removes every image whose pedido_id equals the bound order id; an order with no images
    // leaves the table unchanged.
    this.__preparedStmtOfDeleteAllFromOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sm_order_image WHERE pedido_id = ?";
        return _query;
      }
    };
    // Matches foto_archivo exactly, so every row sharing that file name is removed, not just the
    // first.
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sm_order_image WHERE foto_archivo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PedidoImage o) {
    // The transaction is marked successful only after the insert returns, so endTransaction
    // commits. If the adapter throws, the mark is skipped and endTransaction rolls the insert
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPedidoImage.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PedidoImage order) {
    // Same transaction pattern as insert. handle returns the number of rows affected, and that
    // number is discarded here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPedidoImage.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PedidoImage order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPedidoImage.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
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
  public void deleteAllFromOrder(long pId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromOrder.acquire();
    int _argIndex = 1;
    // Position 1 is bound again on every call, so a value left on the shared statement by an
    // earlier call is overwritten before it runs.
    _stmt.bindLong(_argIndex, pId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromOrder.release(_stmt);
    }
  }

  @Override
  public void deleteByName(String pNameFile) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Since foto_archivo = NULL is never true in SQL, such a
    // call deletes no rows, not even rows whose foto_archivo is NULL.
    if (pNameFile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pNameFile);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public List<PedidoImage> getAll() {
    // Highest id first: ids 4, 9 and 2 come back as 9, 4, 2. An empty table yields an empty list,
    // never null.
    final String _sql = "SELECT * FROM sm_order_image ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop; a missing column throws rather
      // than mapping a wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPedidoId = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_id");
      final int _cursorIndexOfFechaAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alta");
      final int _cursorIndexOfFechaFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_foto");
      final int _cursorIndexOfUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario");
      final int _cursorIndexOfFotoNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_numero");
      final int _cursorIndexOfFotoArchivo = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_archivo");
      final List<PedidoImage> _result = new ArrayList<PedidoImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PedidoImage _item;
        _item = new PedidoImage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpPedido_id;
        _tmpPedido_id = _cursor.getLong(_cursorIndexOfPedidoId);
        _item.setPedido_id(_tmpPedido_id);
        final String _tmpFecha_alta;
        // isNull is checked before getString so a stored NULL comes back as a Java null. Every
        // string column below uses the same check, so a null written by insert reads back as null.
        if (_cursor.isNull(_cursorIndexOfFechaAlta)) {
          _tmpFecha_alta = null;
        } else {
          _tmpFecha_alta = _cursor.getString(_cursorIndexOfFechaAlta);
        }
        _item.setFecha_alta(_tmpFecha_alta);
        final String _tmpFecha_foto;
        if (_cursor.isNull(_cursorIndexOfFechaFoto)) {
          _tmpFecha_foto = null;
        } else {
          _tmpFecha_foto = _cursor.getString(_cursorIndexOfFechaFoto);
        }
        _item.setFecha_foto(_tmpFecha_foto);
        final String _tmpUsuario;
        if (_cursor.isNull(_cursorIndexOfUsuario)) {
          _tmpUsuario = null;
        } else {
          _tmpUsuario = _cursor.getString(_cursorIndexOfUsuario);
        }
        _item.setUsuario(_tmpUsuario);
        final String _tmpFoto_numero;
        if (_cursor.isNull(_cursorIndexOfFotoNumero)) {
          _tmpFoto_numero = null;
        } else {
          _tmpFoto_numero = _cursor.getString(_cursorIndexOfFotoNumero);
        }
        _item.setFoto_numero(_tmpFoto_numero);
        final String _tmpFoto_archivo;
        if (_cursor.isNull(_cursorIndexOfFotoArchivo)) {
          _tmpFoto_archivo = null;
        } else {
          _tmpFoto_archivo = _cursor.getString(_cursorIndexOfFotoArchivo);
        }
        _item.setFoto_archivo(_tmpFoto_archivo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned in finally, so both are freed even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PedidoImage getById(long pId) {
    final String _sql = "SELECT * FROM sm_order_image WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPedidoId = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_id");
      final int _cursorIndexOfFechaAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alta");
      final int _cursorIndexOfFechaFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_foto");
      final int _cursorIndexOfUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario");
      final int _cursorIndexOfFotoNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_numero");
      final int _cursorIndexOfFotoArchivo = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_archivo");
      final PedidoImage _result;
      // Only the first matching row is read. When no row has this id, the result is null, which
      // callers must handle.
      if(_cursor.moveToFirst()) {
        _result = new PedidoImage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpPedido_id;
        _tmpPedido_id = _cursor.getLong(_cursorIndexOfPedidoId);
        _result.setPedido_id(_tmpPedido_id);
        final String _tmpFecha_alta;
        if (_cursor.isNull(_cursorIndexOfFechaAlta)) {
          _tmpFecha_alta = null;
        } else {
          _tmpFecha_alta = _cursor.getString(_cursorIndexOfFechaAlta);
        }
        _result.setFecha_alta(_tmpFecha_alta);
        final String _tmpFecha_foto;
        if (_cursor.isNull(_cursorIndexOfFechaFoto)) {
          _tmpFecha_foto = null;
        } else {
          _tmpFecha_foto = _cursor.getString(_cursorIndexOfFechaFoto);
        }
        _result.setFecha_foto(_tmpFecha_foto);
        final String _tmpUsuario;
        if (_cursor.isNull(_cursorIndexOfUsuario)) {
          _tmpUsuario = null;
        } else {
          _tmpUsuario = _cursor.getString(_cursorIndexOfUsuario);
        }
        _result.setUsuario(_tmpUsuario);
        final String _tmpFoto_numero;
        if (_cursor.isNull(_cursorIndexOfFotoNumero)) {
          _tmpFoto_numero = null;
        } else {
          _tmpFoto_numero = _cursor.getString(_cursorIndexOfFotoNumero);
        }
        _result.setFoto_numero(_tmpFoto_numero);
        final String _tmpFoto_archivo;
        if (_cursor.isNull(_cursorIndexOfFotoArchivo)) {
          _tmpFoto_archivo = null;
        } else {
          _tmpFoto_archivo = _cursor.getString(_cursorIndexOfFotoArchivo);
        }
        _result.setFoto_archivo(_tmpFoto_archivo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PedidoImage> getAllFromOrder(long pId) {
    // This query has no ORDER BY, so unlike getAll the order of the returned images is not set by
    // the SQL. An order with no images yields an empty list.
    final String _sql = "SELECT * FROM sm_order_image WHERE pedido_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPedidoId = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_id");
      final int _cursorIndexOfFechaAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alta");
      final int _cursorIndexOfFechaFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_foto");
      final int _cursorIndexOfUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario");
      final int _cursorIndexOfFotoNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_numero");
      final int _cursorIndexOfFotoArchivo = CursorUtil.getColumnIndexOrThrow(_cursor, "foto_archivo");
      final List<PedidoImage> _result = new ArrayList<PedidoImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PedidoImage _item;
        _item = new PedidoImage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpPedido_id;
        _tmpPedido_id = _cursor.getLong(_cursorIndexOfPedidoId);
        _item.setPedido_id(_tmpPedido_id);
        final String _tmpFecha_alta;
        if (_cursor.isNull(_cursorIndexOfFechaAlta)) {
          _tmpFecha_alta = null;
        } else {
          _tmpFecha_alta = _cursor.getString(_cursorIndexOfFechaAlta);
        }
        _item.setFecha_alta(_tmpFecha_alta);
        final String _tmpFecha_foto;
        if (_cursor.isNull(_cursorIndexOfFechaFoto)) {
          _tmpFecha_foto = null;
        } else {
          _tmpFecha_foto = _cursor.getString(_cursorIndexOfFechaFoto);
        }
        _item.setFecha_foto(_tmpFecha_foto);
        final String _tmpUsuario;
        if (_cursor.isNull(_cursorIndexOfUsuario)) {
          _tmpUsuario = null;
        } else {
          _tmpUsuario = _cursor.getString(_cursorIndexOfUsuario);
        }
        _item.setUsuario(_tmpUsuario);
        final String _tmpFoto_numero;
        if (_cursor.isNull(_cursorIndexOfFotoNumero)) {
          _tmpFoto_numero = null;
        } else {
          _tmpFoto_numero = _cursor.getString(_cursorIndexOfFotoNumero);
        }
        _item.setFoto_numero(_tmpFoto_numero);
        final String _tmpFoto_archivo;
        if (_cursor.isNull(_cursorIndexOfFotoArchivo)) {
          _tmpFoto_archivo = null;
        } else {
          _tmpFoto_archivo = _cursor.getString(_cursorIndexOfFotoArchivo);
        }
        _item.setFoto_archivo(_tmpFoto_archivo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: every column is read and bound directly as a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
