/*
 * Stores, replaces, updates, deletes and lists Cliente records in the SQLite table sm_client
 * through one RoomDatabase. The constructor builds four statement helpers around that database: an
 * insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and a shared
 * delete-everything statement. Each public write method runs one helper inside its own
 * transaction. getAll reads every row back into fresh Cliente objects in descending id order. The
 * field __db is the only state the helpers and methods share, and every statement must bind its
 * values in the same order as its SQL column list.
 */
package com.norlezo.entregas.persistence.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlezo.entregas.model.entity.Cliente;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDAO_Impl implements ClientDAO {
  // Database that every adapter below was built with and that every method opens transactions and
  // queries on; keeping one instance ensures statements and transactions target the same
  // connection pool.
  private final RoomDatabase __db;

  // Writes all 36 columns of a Cliente with INSERT OR REPLACE; used only by insert.
  private final EntityInsertionAdapter<Cliente> __insertionAdapterOfCliente;

  // Deletes one row matched by id alone; used only by delete.
  private final EntityDeletionOrUpdateAdapter<Cliente> __deletionAdapterOfCliente;

  // Rewrites all 36 columns of the row whose id matches; used only by update.
  private final EntityDeletionOrUpdateAdapter<Cliente> __updateAdapterOfCliente;

  // Reusable compiled statement for deleteAll; it is acquired and released around each call rather
  // than rebuilt every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four helpers once; none of them touches the database here, they only hold the SQL
  // text and binding rules used later by the public methods.
  public ClientDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCliente = new EntityInsertionAdapter<Cliente>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that when a new row conflicts with an existing one on a unique or
        // primary-key constraint, SQLite deletes the old row and inserts this one, so insert also
        // acts as an overwrite. The column list has 36 names and 36 placeholders, and bind below
        // must fill positions 1 to 36 in exactly this order; adding a column means changing both
        // the list and bind.
        return "INSERT OR REPLACE INTO `sm_client` (`id`,`cuit`,`razon_social`,`nombre`,`nombre_corto`,`nombre_busquedas`,`nombre_completo`,`direccion`,`provincia`,`coordenadas`,`maps`,`precios`,`tipo_precio`,`tipo_venta`,`descuento`,`comision`,`cuenta_corriente`,`activo`,`agip`,`cortinas`,`herrajes`,`vendedor_nombre`,`pedidos_30`,`pedidos_90`,`cheques`,`pedidos_entregas`,`pedidos_pago`,`direccion_comercial`,`direccion_entrega`,`vendedor`,`forma_pago`,`forma_entrega`,`comentarios`,`incobrable`,`cc_monto`,`cc_plazo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Cliente value) {
        // Every reference-typed getter is tested first because bindLong and bindString need a real
        // value; for the Long id, passing null straight to bindLong would fail on unboxing, so a
        // null id is bound as SQL NULL at position 1 instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Same pattern for every text column: null becomes SQL NULL, otherwise the string is bound
        // as-is at its fixed position, here 2 for cuit.
        if (value.getCuit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCuit());
        }
        if (value.getRazon_social() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRazon_social());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNombre());
        }
        if (value.getNombre_corto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNombre_corto());
        }
        if (value.getNombre_busquedas() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombre_busquedas());
        }
        if (value.getNombre_completo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNombre_completo());
        }
        if (value.getDireccion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDireccion());
        }
        if (value.getProvincia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProvincia());
        }
        if (value.getCoordenadas() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoordenadas());
        }
        if (value.getMaps() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMaps());
        }
        if (value.getPrecios() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrecios());
        }
        if (value.getTipo_precio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipo_precio());
        }
        if (value.getTipo_venta() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTipo_venta());
        }
        if (value.getDescuento() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescuento());
        }
        if (value.getComision() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComision());
        }
        if (value.getCuenta_corriente() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCuenta_corriente());
        }
        // activo, agip, cortinas and herrajes (positions 18 to 21) are bound without a null check,
        // so their getters must always yield a number; getAll reads them back with getInt, so only
        // values within int range come back unchanged.
        stmt.bindLong(18, value.getActivo());
        stmt.bindLong(19, value.getAgip());
        stmt.bindLong(20, value.getCortinas());
        stmt.bindLong(21, value.getHerrajes());
        if (value.getVendedor_nombre() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVendedor_nombre());
        }
        if (value.getPedidos_30() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPedidos_30());
        }
        if (value.getPedidos_90() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPedidos_90());
        }
        if (value.getCheques() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCheques());
        }
        if (value.getPedidos_entregas() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPedidos_entregas());
        }
        if (value.getPedidos_pago() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPedidos_pago());
        }
        if (value.getDireccion_comercial() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDireccion_comercial());
        }
        if (value.getDireccion_entrega() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDireccion_entrega());
        }
        if (value.getVendedor() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getVendedor());
        }
        if (value.getForma_pago() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getForma_pago());
        }
        if (value.getForma_entrega() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getForma_entrega());
        }
        if (value.getComentarios() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComentarios());
        }
        // incobrable at position 34 is the fifth numeric column bound with no null check, sitting
        // between comentarios (33) and cc_monto (35).
        stmt.bindLong(34, value.getIncobrable());
        if (value.getCc_monto() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCc_monto());
        }
        if (value.getCc_plazo() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCc_plazo());
        }
      }
    };
    // Only the id is bound, because the WHERE clause is the whole statement. A Cliente whose id is
    // null binds NULL, and `id` = NULL is never true in SQL, so such a call removes no row.
    this.__deletionAdapterOfCliente = new EntityDeletionOrUpdateAdapter<Cliente>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `sm_client` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Cliente value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Binds 37 values: the 36 columns in the same order as the insert adapter, then the id again
    // for the WHERE clause.
    this.__updateAdapterOfCliente = new EntityDeletionOrUpdateAdapter<Cliente>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its own changes; the
        // exception then leaves update before setTransactionSuccessful, so the surrounding
        // transaction is rolled back as well.
        return "UPDATE OR ABORT `sm_client` SET `id` = ?,`cuit` = ?,`razon_social` = ?,`nombre` = ?,`nombre_corto` = ?,`nombre_busquedas` = ?,`nombre_completo` = ?,`direccion` = ?,`provincia` = ?,`coordenadas` = ?,`maps` = ?,`precios` = ?,`tipo_precio` = ?,`tipo_venta` = ?,`descuento` = ?,`comision` = ?,`cuenta_corriente` = ?,`activo` = ?,`agip` = ?,`cortinas` = ?,`herrajes` = ?,`vendedor_nombre` = ?,`pedidos_30` = ?,`pedidos_90` = ?,`cheques` = ?,`pedidos_entregas` = ?,`pedidos_pago` = ?,`direccion_comercial` = ?,`direccion_entrega` = ?,`vendedor` = ?,`forma_pago` = ?,`forma_entrega` = ?,`comentarios` = ?,`incobrable` = ?,`cc_monto` = ?,`cc_plazo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Cliente value) {
        // Positions 1 to 36 repeat the insert binding one for one; keeping the two lists in step
        // is what lets update and insert write identical column values.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCuit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCuit());
        }
        if (value.getRazon_social() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRazon_social());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNombre());
        }
        if (value.getNombre_corto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNombre_corto());
        }
        if (value.getNombre_busquedas() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombre_busquedas());
        }
        if (value.getNombre_completo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNombre_completo());
        }
        if (value.getDireccion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDireccion());
        }
        if (value.getProvincia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProvincia());
        }
        if (value.getCoordenadas() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoordenadas());
        }
        if (value.getMaps() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMaps());
        }
        if (value.getPrecios() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrecios());
        }
        if (value.getTipo_precio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipo_precio());
        }
        if (value.getTipo_venta() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTipo_venta());
        }
        if (value.getDescuento() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescuento());
        }
        if (value.getComision() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComision());
        }
        if (value.getCuenta_corriente() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCuenta_corriente());
        }
        stmt.bindLong(18, value.getActivo());
        stmt.bindLong(19, value.getAgip());
        stmt.bindLong(20, value.getCortinas());
        stmt.bindLong(21, value.getHerrajes());
        if (value.getVendedor_nombre() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVendedor_nombre());
        }
        if (value.getPedidos_30() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPedidos_30());
        }
        if (value.getPedidos_90() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPedidos_90());
        }
        if (value.getCheques() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCheques());
        }
        if (value.getPedidos_entregas() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPedidos_entregas());
        }
        if (value.getPedidos_pago() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPedidos_pago());
        }
        if (value.getDireccion_comercial() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDireccion_comercial());
        }
        if (value.getDireccion_entrega() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDireccion_entrega());
        }
        if (value.getVendedor() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getVendedor());
        }
        if (value.getForma_pago() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getForma_pago());
        }
        if (value.getForma_entrega() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getForma_entrega());
        }
        if (value.getComentarios() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComentarios());
        }
        stmt.bindLong(34, value.getIncobrable());
        if (value.getCc_monto() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCc_monto());
        }
        if (value.getCc_plazo() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCc_plazo());
        }
        // Position 37 feeds WHERE `id` = ?; since both position 1 and position 37 come from getId,
        // the matched row keeps its id. With a null id the WHERE clause matches nothing and no row
        // changes.
        if (value.getId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getId());
        }
      }
    };
    // Shared statement with no parameters, so it can be compiled once and reused by repeated
    // deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The condition 1 > 0 is true for every row, so the statement empties sm_client while
        // leaving the table itself in place.
        final String _query = "DELETE FROM sm_client WHERE 1 > 0";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction: setTransactionSuccessful marks it for commit, and
  // endTransaction in finally commits if that mark was set or rolls back if the insert threw
  // first.
  @Override
  public void insert(final Cliente cliente) {
    // Room's guard against running this blocking call while a coroutine-based transaction is
    // active on the database; it runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCliente.insert(cliente);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals cliente's id; the row count returned by handle is discarded,
  // so a caller cannot tell whether any row matched.
  @Override
  public void delete(final Cliente cliente) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCliente.handle(cliente);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with the same id as cliente; as with delete, the affected-row count
  // is dropped, so updating a Cliente that was never inserted silently changes nothing.
  @Override
  public void update(final Cliente cliente) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCliente.handle(cliente);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table in one transaction; unlike the adapter-based methods it must take the
  // statement from the shared helper and hand it back itself.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, so the finally block can always
    // release it, including when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is returned only once the transaction
      // has been committed or rolled back; skipping it would leave the shared statement held.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every stored client as a new list, highest id first. For ids 3, 1 and 2 the list is
  // ordered 3, 2, 1; SQLite sorts NULL below every number, so under DESC any row with a NULL id
  // comes last.
  @Override
  public List<Cliente> getAll() {
    final String _sql = "SELECT * FROM sm_client ORDER BY id DESC";
    // The query has no parameters, hence an argument count of 0; the pooled statement is returned
    // in the finally block at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on this database, asking for no copied cursor and passing no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop, because SELECT * does not fix their
      // positions in the code; getColumnIndexOrThrow throws if a column is missing, which makes a
      // table and entity out of step fail here rather than produce half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCuit = CursorUtil.getColumnIndexOrThrow(_cursor, "cuit");
      final int _cursorIndexOfRazonSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "razon_social");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfNombreCorto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_corto");
      final int _cursorIndexOfNombreBusquedas = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_busquedas");
      final int _cursorIndexOfNombreCompleto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_completo");
      final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
      final int _cursorIndexOfProvincia = CursorUtil.getColumnIndexOrThrow(_cursor, "provincia");
      final int _cursorIndexOfCoordenadas = CursorUtil.getColumnIndexOrThrow(_cursor, "coordenadas");
      final int _cursorIndexOfMaps = CursorUtil.getColumnIndexOrThrow(_cursor, "maps");
      final int _cursorIndexOfPrecios = CursorUtil.getColumnIndexOrThrow(_cursor, "precios");
      final int _cursorIndexOfTipoPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_precio");
      final int _cursorIndexOfTipoVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_venta");
      final int _cursorIndexOfDescuento = CursorUtil.getColumnIndexOrThrow(_cursor, "descuento");
      final int _cursorIndexOfComision = CursorUtil.getColumnIndexOrThrow(_cursor, "comision");
      final int _cursorIndexOfCuentaCorriente = CursorUtil.getColumnIndexOrThrow(_cursor, "cuenta_corriente");
      final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
      final int _cursorIndexOfAgip = CursorUtil.getColumnIndexOrThrow(_cursor, "agip");
      final int _cursorIndexOfCortinas = CursorUtil.getColumnIndexOrThrow(_cursor, "cortinas");
      final int _cursorIndexOfHerrajes = CursorUtil.getColumnIndexOrThrow(_cursor, "herrajes");
      final int _cursorIndexOfVendedorNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "vendedor_nombre");
      final int _cursorIndexOfPedidos30 = CursorUtil.getColumnIndexOrThrow(_cursor, "pedidos_30");
      final int _cursorIndexOfPedidos90 = CursorUtil.getColumnIndexOrThrow(_cursor, "pedidos_90");
      final int _cursorIndexOfCheques = CursorUtil.getColumnIndexOrThrow(_cursor, "cheques");
      final int _cursorIndexOfPedidosEntregas = CursorUtil.getColumnIndexOrThrow(_cursor, "pedidos_entregas");
      final int _cursorIndexOfPedidosPago = CursorUtil.getColumnIndexOrThrow(_cursor, "pedidos_pago");
      final int _cursorIndexOfDireccionComercial = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion_comercial");
      final int _cursorIndexOfDireccionEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion_entrega");
      final int _cursorIndexOfVendedor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendedor");
      final int _cursorIndexOfFormaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_pago");
      final int _cursorIndexOfFormaEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_entrega");
      final int _cursorIndexOfComentarios = CursorUtil.getColumnIndexOrThrow(_cursor, "comentarios");
      final int _cursorIndexOfIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "incobrable");
      final int _cursorIndexOfCcMonto = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_monto");
      final int _cursorIndexOfCcPlazo = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_plazo");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<Cliente> _result = new ArrayList<Cliente>(_cursor.getCount());
      // Each row becomes a new Cliente built with the no-argument constructor and then filled
      // through setters, one column at a time.
      while (_cursor.moveToNext()) {
        final Cliente _item;
        _item = new Cliente();
        final Long _tmpId;
        // isNull is checked first because getLong gives a number even for NULL, so without the
        // test a stored NULL id would come back as a number instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCuit;
        // Text columns follow the same rule: a NULL column produces a null field, so an insert
        // followed by getAll gives back null where null was written.
        if (_cursor.isNull(_cursorIndexOfCuit)) {
          _tmpCuit = null;
        } else {
          _tmpCuit = _cursor.getString(_cursorIndexOfCuit);
        }
        _item.setCuit(_tmpCuit);
        final String _tmpRazon_social;
        if (_cursor.isNull(_cursorIndexOfRazonSocial)) {
          _tmpRazon_social = null;
        } else {
          _tmpRazon_social = _cursor.getString(_cursorIndexOfRazonSocial);
        }
        _item.setRazon_social(_tmpRazon_social);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item.setNombre(_tmpNombre);
        final String _tmpNombre_corto;
        if (_cursor.isNull(_cursorIndexOfNombreCorto)) {
          _tmpNombre_corto = null;
        } else {
          _tmpNombre_corto = _cursor.getString(_cursorIndexOfNombreCorto);
        }
        _item.setNombre_corto(_tmpNombre_corto);
        final String _tmpNombre_busquedas;
        if (_cursor.isNull(_cursorIndexOfNombreBusquedas)) {
          _tmpNombre_busquedas = null;
        } else {
          _tmpNombre_busquedas = _cursor.getString(_cursorIndexOfNombreBusquedas);
        }
        _item.setNombre_busquedas(_tmpNombre_busquedas);
        final String _tmpNombre_completo;
        if (_cursor.isNull(_cursorIndexOfNombreCompleto)) {
          _tmpNombre_completo = null;
        } else {
          _tmpNombre_completo = _cursor.getString(_cursorIndexOfNombreCompleto);
        }
        _item.setNombre_completo(_tmpNombre_completo);
        final String _tmpDireccion;
        if (_cursor.isNull(_cursorIndexOfDireccion)) {
          _tmpDireccion = null;
        } else {
          _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
        }
        _item.setDireccion(_tmpDireccion);
        final String _tmpProvincia;
        if (_cursor.isNull(_cursorIndexOfProvincia)) {
          _tmpProvincia = null;
        } else {
          _tmpProvincia = _cursor.getString(_cursorIndexOfProvincia);
        }
        _item.setProvincia(_tmpProvincia);
        final String _tmpCoordenadas;
        if (_cursor.isNull(_cursorIndexOfCoordenadas)) {
          _tmpCoordenadas = null;
        } else {
          _tmpCoordenadas = _cursor.getString(_cursorIndexOfCoordenadas);
        }
        _item.setCoordenadas(_tmpCoordenadas);
        final String _tmpMaps;
        if (_cursor.isNull(_cursorIndexOfMaps)) {
          _tmpMaps = null;
        } else {
          _tmpMaps = _cursor.getString(_cursorIndexOfMaps);
        }
        _item.setMaps(_tmpMaps);
        final String _tmpPrecios;
        if (_cursor.isNull(_cursorIndexOfPrecios)) {
          _tmpPrecios = null;
        } else {
          _tmpPrecios = _cursor.getString(_cursorIndexOfPrecios);
        }
        _item.setPrecios(_tmpPrecios);
        final String _tmpTipo_precio;
        if (_cursor.isNull(_cursorIndexOfTipoPrecio)) {
          _tmpTipo_precio = null;
        } else {
          _tmpTipo_precio = _cursor.getString(_cursorIndexOfTipoPrecio);
        }
        _item.setTipo_precio(_tmpTipo_precio);
        final String _tmpTipo_venta;
        if (_cursor.isNull(_cursorIndexOfTipoVenta)) {
          _tmpTipo_venta = null;
        } else {
          _tmpTipo_venta = _cursor.getString(_cursorIndexOfTipoVenta);
        }
        _item.setTipo_venta(_tmpTipo_venta);
        final String _tmpDescuento;
        if (_cursor.isNull(_cursorIndexOfDescuento)) {
          _tmpDescuento = null;
        } else {
          _tmpDescuento = _cursor.getString(_cursorIndexOfDescuento);
        }
        _item.setDescuento(_tmpDescuento);
        final String _tmpComision;
        if (_cursor.isNull(_cursorIndexOfComision)) {
          _tmpComision = null;
        } else {
          _tmpComision = _cursor.getString(_cursorIndexOfComision);
        }
        _item.setComision(_tmpComision);
        final String _tmpCuenta_corriente;
        if (_cursor.isNull(_cursorIndexOfCuentaCorriente)) {
          _tmpCuenta_corriente = null;
        } else {
          _tmpCuenta_corriente = _cursor.getString(_cursorIndexOfCuentaCorriente);
        }
        _item.setCuenta_corriente(_tmpCuenta_corriente);
        // These four numeric columns are read with getInt and no null check, matching the way they
        // were written without one; a NULL stored in them by other means would not come back as
        // null.
        _item.setActivo(_cursor.getInt(_cursorIndexOfActivo));
        _item.setAgip(_cursor.getInt(_cursorIndexOfAgip));
        _item.setCortinas(_cursor.getInt(_cursorIndexOfCortinas));
        _item.setHerrajes(_cursor.getInt(_cursorIndexOfHerrajes));
        final String _tmpVendedor_nombre;
        if (_cursor.isNull(_cursorIndexOfVendedorNombre)) {
          _tmpVendedor_nombre = null;
        } else {
          _tmpVendedor_nombre = _cursor.getString(_cursorIndexOfVendedorNombre);
        }
        _item.setVendedor_nombre(_tmpVendedor_nombre);
        final String _tmpPedidos_30;
        if (_cursor.isNull(_cursorIndexOfPedidos30)) {
          _tmpPedidos_30 = null;
        } else {
          _tmpPedidos_30 = _cursor.getString(_cursorIndexOfPedidos30);
        }
        _item.setPedidos_30(_tmpPedidos_30);
        final String _tmpPedidos_90;
        if (_cursor.isNull(_cursorIndexOfPedidos90)) {
          _tmpPedidos_90 = null;
        } else {
          _tmpPedidos_90 = _cursor.getString(_cursorIndexOfPedidos90);
        }
        _item.setPedidos_90(_tmpPedidos_90);
        final String _tmpCheques;
        if (_cursor.isNull(_cursorIndexOfCheques)) {
          _tmpCheques = null;
        } else {
          _tmpCheques = _cursor.getString(_cursorIndexOfCheques);
        }
        _item.setCheques(_tmpCheques);
        final String _tmpPedidos_entregas;
        if (_cursor.isNull(_cursorIndexOfPedidosEntregas)) {
          _tmpPedidos_entregas = null;
        } else {
          _tmpPedidos_entregas = _cursor.getString(_cursorIndexOfPedidosEntregas);
        }
        _item.setPedidos_entregas(_tmpPedidos_entregas);
        final String _tmpPedidos_pago;
        if (_cursor.isNull(_cursorIndexOfPedidosPago)) {
          _tmpPedidos_pago = null;
        } else {
          _tmpPedidos_pago = _cursor.getString(_cursorIndexOfPedidosPago);
        }
        _item.setPedidos_pago(_tmpPedidos_pago);
        final String _tmpDireccion_comercial;
        if (_cursor.isNull(_cursorIndexOfDireccionComercial)) {
          _tmpDireccion_comercial = null;
        } else {
          _tmpDireccion_comercial = _cursor.getString(_cursorIndexOfDireccionComercial);
        }
        _item.setDireccion_comercial(_tmpDireccion_comercial);
        final String _tmpDireccion_entrega;
        if (_cursor.isNull(_cursorIndexOfDireccionEntrega)) {
          _tmpDireccion_entrega = null;
        } else {
          _tmpDireccion_entrega = _cursor.getString(_cursorIndexOfDireccionEntrega);
        }
        _item.setDireccion_entrega(_tmpDireccion_entrega);
        final String _tmpVendedor;
        if (_cursor.isNull(_cursorIndexOfVendedor)) {
          _tmpVendedor = null;
        } else {
          _tmpVendedor = _cursor.getString(_cursorIndexOfVendedor);
        }
        _item.setVendedor(_tmpVendedor);
        final String _tmpForma_pago;
        if (_cursor.isNull(_cursorIndexOfFormaPago)) {
          _tmpForma_pago = null;
        } else {
          _tmpForma_pago = _cursor.getString(_cursorIndexOfFormaPago);
        }
        _item.setForma_pago(_tmpForma_pago);
        final String _tmpForma_entrega;
        if (_cursor.isNull(_cursorIndexOfFormaEntrega)) {
          _tmpForma_entrega = null;
        } else {
          _tmpForma_entrega = _cursor.getString(_cursorIndexOfFormaEntrega);
        }
        _item.setForma_entrega(_tmpForma_entrega);
        final String _tmpComentarios;
        if (_cursor.isNull(_cursorIndexOfComentarios)) {
          _tmpComentarios = null;
        } else {
          _tmpComentarios = _cursor.getString(_cursorIndexOfComentarios);
        }
        _item.setComentarios(_tmpComentarios);
        // incobrable is read the same way as the four numeric columns above, with no null check.
        _item.setIncobrable(_cursor.getInt(_cursorIndexOfIncobrable));
        final String _tmpCc_monto;
        if (_cursor.isNull(_cursorIndexOfCcMonto)) {
          _tmpCc_monto = null;
        } else {
          _tmpCc_monto = _cursor.getString(_cursorIndexOfCcMonto);
        }
        _item.setCc_monto(_tmpCc_monto);
        final String _tmpCc_plazo;
        if (_cursor.isNull(_cursorIndexOfCcPlazo)) {
          _tmpCc_plazo = null;
        } else {
          _tmpCc_plazo = _cursor.getString(_cursorIndexOfCcPlazo);
        }
        _item.setCc_plazo(_tmpCc_plazo);
        // Items are appended in cursor order, which keeps the descending id order set by the
        // query.
        _result.add(_item);
      }
      // The result is returned from inside try, so the finally block still closes the cursor
      // before the caller receives the list.
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a row throws, so a failed
      // read does not hold on to either resource.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that none of the columns needs a type converter, since every field is written and read
  // directly as text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
