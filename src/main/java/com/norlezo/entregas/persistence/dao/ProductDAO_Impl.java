/*
 * Stores and loads Producto records in the SQLite table sm_product through Room. The constructor
 * prepares four reusable statements over the shared RoomDatabase: insert-or-replace, delete by id,
 * full-row update by id, and delete by pedido_id. Each write method runs its statement inside a
 * transaction that it begins and ends itself. The two read methods take a pooled query, map each
 * cursor row to a new Producto and release the cursor and query in finally. The id is handled as a
 * long and every other column as nullable text. The column order in the insert and update SQL must
 * match the positional binds, so any column added to one list needs the same position added to the
 * other list and to the bind methods.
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

import com.norlezo.entregas.model.entity.Producto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Applies to every member below, so unchecked and deprecation warnings are hidden class-wide,
 * including ones from anonymous adapters and Room utility calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDAO_Impl implements ProductDAO {
  // Every statement and transaction in this class uses this database; when a caller already holds
  // a transaction on it, the begin/end pairs below nest inside that one, and the outer transaction
  // decides whether anything is committed.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting a Producto whose id already exists overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<Producto> __insertionAdapterOfProducto;

  // Removes rows by id alone; no other field of the Producto passed to delete affects which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<Producto> __deletionAdapterOfProducto;

  // Rewrites every column of the row whose id matches the entity, using the same 41-column order
  // as the insert adapter plus a trailing WHERE id.
  private final EntityDeletionOrUpdateAdapter<Producto> __updateAdapterOfProducto;

  // Holds the pedido_id bulk-delete statement; deleteAllFromOrderId acquires it before binding and
  // must release it afterwards so that later calls can reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromOrderId;

  // Builds all four statement holders once per DAO instance; each one supplies its SQL through
  // createQuery and its argument order through bind, and the Room base classes compile and cache
  // the statement from those.
  public ProductDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for insert: its SQL and bind order below must agree position by position, because
    // SQLite matches values to columns only by index.
    this.__insertionAdapterOfProducto = new EntityInsertionAdapter<Producto>(__db) {
      @Override
      public String createQuery() {
        // Column list has 41 names and the VALUES list has 41 placeholders; the first is nullif(?,
        // 0), so an id of 0 is written as NULL and the key is left for SQLite to assign (for
        // example a new Producto with id 0), while a nonzero id such as 7 targets row 7 and
        // replaces it when present.
        return "INSERT OR REPLACE INTO `sm_product` (`id`,`pedido_id`,`proveedor_id`,`proveedor_nombre`,`precio`,`descuento`,`tipo_precio`,`tipo_venta`,`titulo`,`condicion_venta`,`medida_unidad`,`medida_precio`,`producto_id`,`codigo_producto`,`codigo_unico`,`descripcion`,`cantidad`,`medida`,`color`,`medida_fija`,`medida_variable`,`rollos`,`precio_moneda`,`precio_neto`,`precio_iva`,`precio_monto`,`precio_total`,`cotizacion_dolar`,`total_moneda`,`total_monto`,`categoria_nombre`,`categoria_id`,`catalogo`,`semaforo`,`subtotal`,`precio_mayorista`,`precio_minorista`,`precio_c1`,`precio_c2`,`precio_c3`,`sin_control_stock`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 41 placeholders in column-list order; only position 1 is numeric, and every
      // other position either binds the getter's string or binds NULL, because Android's
      // bindString does not accept a null argument.
      @Override
      public void bind(SupportSQLiteStatement stmt, Producto entity) {
        // The id is a primitive long here, so it has no null branch; 0 becomes NULL only through
        // the nullif wrapper in the SQL.
        stmt.bindLong(1, entity.getId());
        // pedido_id is written as text here, while getProductsByOrderId and deleteAllFromOrderId
        // later match this same column by binding a long.
        if (entity.getPedido_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getPedido_id());
        }
        // Positions 3 and 4 carry the supplier id and name as independent strings; nothing here
        // checks that they belong together.
        if (entity.getProveedor_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getProveedor_id());
        }
        if (entity.getProveedor_nombre() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProveedor_nombre());
        }
        // Price-related values from precio onward are all bound as strings, so no rounding,
        // parsing or numeric validation happens on the way into the table.
        if (entity.getPrecio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPrecio());
        }
        // A null discount is stored as SQL NULL rather than an empty string or zero, and reads
        // turn it back into null.
        if (entity.getDescuento() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getDescuento());
        }
        if (entity.getTipo_precio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getTipo_precio());
        }
        if (entity.getTipo_venta() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTipo_venta());
        }
        // Positions 9 through 12 cover title, sale condition and the two unit/price measure
        // fields, in the same order as the INSERT column list.
        if (entity.getTitulo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getTitulo());
        }
        if (entity.getCondicion_venta() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getCondicion_venta());
        }
        if (entity.getMedida_unidad() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getMedida_unidad());
        }
        if (entity.getMedida_precio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getMedida_precio());
        }
        // producto_id is a separate text column from the long row id at position 1; the row id
        // keys deletes and updates, not this value.
        if (entity.getProducto_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getProducto_id());
        }
        if (entity.getCodigo_producto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getCodigo_producto());
        }
        if (entity.getCodigo_unico() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getCodigo_unico());
        }
        if (entity.getDescripcion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getDescripcion());
        }
        // cantidad is stored as text, so any quantity arithmetic has to parse it after reading.
        if (entity.getCantidad() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getCantidad());
        }
        if (entity.getMedida() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getMedida());
        }
        if (entity.getColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getColor());
        }
        if (entity.getMedida_fija() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getMedida_fija());
        }
        if (entity.getMedida_variable() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getMedida_variable());
        }
        // Position 22 is rollos; from here through position 30 the binds follow the currency, net,
        // tax, amount and total columns in declared order.
        if (entity.getRollos() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getRollos());
        }
        if (entity.getPrecio_moneda() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getPrecio_moneda());
        }
        if (entity.getPrecio_neto() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getPrecio_neto());
        }
        if (entity.getPrecio_iva() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.getPrecio_iva());
        }
        if (entity.getPrecio_monto() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getPrecio_monto());
        }
        if (entity.getPrecio_total() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getPrecio_total());
        }
        // The exchange-rate column is kept as text beside the monetary fields, so its format
        // matches whatever string the entity holds.
        if (entity.getCotizacion_dolar() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getCotizacion_dolar());
        }
        if (entity.getTotal_moneda() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getTotal_moneda());
        }
        if (entity.getTotal_monto() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getTotal_monto());
        }
        if (entity.getCategoria_nombre() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getCategoria_nombre());
        }
        // Category id and name are bound at 32 and 31 respectively, one position apart and in the
        // reverse of their getter names' usual pairing, matching the column list.
        if (entity.getCategoria_id() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getCategoria_id());
        }
        if (entity.getCatalogo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getCatalogo());
        }
        if (entity.getSemaforo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, entity.getSemaforo());
        }
        if (entity.getSubtotal() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, entity.getSubtotal());
        }
        // Positions 36 to 40 hold the wholesale, retail and three c-numbered price strings in that
        // order.
        if (entity.getPrecio_mayorista() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, entity.getPrecio_mayorista());
        }
        if (entity.getPrecio_minorista() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, entity.getPrecio_minorista());
        }
        if (entity.getPrecio_c1() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, entity.getPrecio_c1());
        }
        if (entity.getPrecio_c2() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, entity.getPrecio_c2());
        }
        if (entity.getPrecio_c3() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, entity.getPrecio_c3());
        }
        // Position 41 is the last placeholder; a column appended to the table needs a placeholder
        // here, in the update SET list and in both read mappers.
        if (entity.getSin_control_stock() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, entity.getSin_control_stock());
        }
      }
    };
    // Adapter for delete; handle acquires the statement, binds this entity, executes it and
    // releases it.
    this.__deletionAdapterOfProducto = new EntityDeletionOrUpdateAdapter<Producto>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; deleting an entity whose id is not in the table removes nothing and
        // raises no error.
        return "DELETE FROM `sm_product` WHERE `id` = ?";
      }

      // Binds just the row id; other fields of the passed Producto may be null without effect.
      @Override
      public void bind(SupportSQLiteStatement stmt, Producto entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    // Adapter for update; its bind writes the full row, so a field left null on the entity
    // overwrites the stored value with NULL.
    this.__updateAdapterOfProducto = new EntityDeletionOrUpdateAdapter<Producto>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation; the SET list includes id
        // itself and the WHERE adds a 42nd placeholder, so the id is bound twice.
        return "UPDATE OR ABORT `sm_product` SET `id` = ?,`pedido_id` = ?,`proveedor_id` = ?,`proveedor_nombre` = ?,`precio` = ?,`descuento` = ?,`tipo_precio` = ?,`tipo_venta` = ?,`titulo` = ?,`condicion_venta` = ?,`medida_unidad` = ?,`medida_precio` = ?,`producto_id` = ?,`codigo_producto` = ?,`codigo_unico` = ?,`descripcion` = ?,`cantidad` = ?,`medida` = ?,`color` = ?,`medida_fija` = ?,`medida_variable` = ?,`rollos` = ?,`precio_moneda` = ?,`precio_neto` = ?,`precio_iva` = ?,`precio_monto` = ?,`precio_total` = ?,`cotizacion_dolar` = ?,`total_moneda` = ?,`total_monto` = ?,`categoria_nombre` = ?,`categoria_id` = ?,`catalogo` = ?,`semaforo` = ?,`subtotal` = ?,`precio_mayorista` = ?,`precio_minorista` = ?,`precio_c1` = ?,`precio_c2` = ?,`precio_c3` = ?,`sin_control_stock` = ? WHERE `id` = ?";
      }

      // Positions 1 to 41 repeat the insert's order for the SET list and position 42 selects the
      // row; with id 7 the row with id 7 is rewritten and id stays 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, Producto entity) {
        // Setting id to the entity's own id leaves the key unchanged, since the same value is
        // bound again at 42 for the WHERE clause.
        stmt.bindLong(1, entity.getId());
        // From here to position 41 the binds mirror the insert adapter exactly; changing one list
        // without the other would shift every later value into the wrong column.
        if (entity.getPedido_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getPedido_id());
        }
        if (entity.getProveedor_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getProveedor_id());
        }
        if (entity.getProveedor_nombre() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getProveedor_nombre());
        }
        if (entity.getPrecio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPrecio());
        }
        if (entity.getDescuento() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getDescuento());
        }
        if (entity.getTipo_precio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getTipo_precio());
        }
        if (entity.getTipo_venta() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTipo_venta());
        }
        if (entity.getTitulo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getTitulo());
        }
        if (entity.getCondicion_venta() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getCondicion_venta());
        }
        if (entity.getMedida_unidad() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getMedida_unidad());
        }
        if (entity.getMedida_precio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getMedida_precio());
        }
        // producto_id is updated like any other text field, so the update path can change it even
        // though rows are located only by the long id.
        if (entity.getProducto_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getProducto_id());
        }
        if (entity.getCodigo_producto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getCodigo_producto());
        }
        if (entity.getCodigo_unico() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getCodigo_unico());
        }
        if (entity.getDescripcion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getDescripcion());
        }
        // Quantity at 17 and measure at 18 follow the same text-or-NULL rule as the insert path.
        if (entity.getCantidad() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getCantidad());
        }
        if (entity.getMedida() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getMedida());
        }
        if (entity.getColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getColor());
        }
        if (entity.getMedida_fija() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getMedida_fija());
        }
        if (entity.getMedida_variable() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getMedida_variable());
        }
        if (entity.getRollos() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getRollos());
        }
        if (entity.getPrecio_moneda() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getPrecio_moneda());
        }
        if (entity.getPrecio_neto() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getPrecio_neto());
        }
        if (entity.getPrecio_iva() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.getPrecio_iva());
        }
        if (entity.getPrecio_monto() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getPrecio_monto());
        }
        // Total, exchange rate and the two total fields occupy 27 to 30, again in the insert's
        // order.
        if (entity.getPrecio_total() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getPrecio_total());
        }
        if (entity.getCotizacion_dolar() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getCotizacion_dolar());
        }
        if (entity.getTotal_moneda() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getTotal_moneda());
        }
        if (entity.getTotal_monto() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getTotal_monto());
        }
        if (entity.getCategoria_nombre() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getCategoria_nombre());
        }
        if (entity.getCategoria_id() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getCategoria_id());
        }
        if (entity.getCatalogo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getCatalogo());
        }
        if (entity.getSemaforo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, entity.getSemaforo());
        }
        if (entity.getSubtotal() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, entity.getSubtotal());
        }
        if (entity.getPrecio_mayorista() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, entity.getPrecio_mayorista());
        }
        if (entity.getPrecio_minorista() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, entity.getPrecio_minorista());
        }
        if (entity.getPrecio_c1() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, entity.getPrecio_c1());
        }
        if (entity.getPrecio_c2() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, entity.getPrecio_c2());
        }
        if (entity.getPrecio_c3() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, entity.getPrecio_c3());
        }
        // Last SET value; the WHERE argument comes right after it at 42.
        if (entity.getSin_control_stock() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, entity.getSin_control_stock());
        }
        // Chooses the row; if no row has this id the update changes nothing and reports no error
        // to the caller.
        stmt.bindLong(42, entity.getId());
      }
    };
    // Statement for the bulk delete by pedido_id; it has no bind method of its own because
    // deleteAllFromOrderId binds the argument itself.
    this.__preparedStmtOfDeleteAllFromOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every product line whose pedido_id matches; matching nothing is a valid no-op.
        final String _query = "DELETE FROM sm_product WHERE pedido_id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row; the row is committed only when the adapter call returns without
  // throwing.
  @Override
  public void insert(final Producto producto) {
    // Room check that throws when this blocking call is made from inside one of Room's suspending
    // transactions, where it could otherwise block.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Acquires the insert statement, binds the entity through the bind method above, executes it
      // and releases it; the generated row id it yields is not returned to the caller.
      __insertionAdapterOfProducto.insert(producto);
      // Marks the transaction for commit; without this the endTransaction below would roll back
      // the insert.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so an exception from the insert leaves the transaction
      // rolled back and never left open.
      __db.endTransaction();
    }
  }

  // Deletes the row with product's id inside its own transaction; the number of rows removed is
  // discarded, so callers cannot tell whether one existed.
  @Override
  public void delete(final Producto product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id and executes the DELETE; the count it returns is ignored.
      __deletionAdapterOfProducto.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction even when the delete throws, rolling back because the success flag
      // was not set.
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with every field of producto, matched by id; a missing id silently
  // updates nothing.
  @Override
  public void update(final Producto producto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the full-row UPDATE for this entity; any constraint failure aborts the statement
      // and, by the finally below, the transaction.
      __updateAdapterOfProducto.handle(producto);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; otherwise the update is undone.
      __db.endTransaction();
    }
  }

  // Deletes all product rows for one order: the shared statement is taken and bound first,
  // executed in a transaction, and returned to its holder last.
  @Override
  public void deleteAllFromOrderId(final long order_id) {
    __db.assertNotSuspendingTransaction();
    // Takes the cached statement; if it is already in use, the holder hands out a new one instead,
    // so the release call below is what keeps it reusable.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromOrderId.acquire();
    int _argIndex = 1;
    // The order id is bound as a long against pedido_id, a column the adapters write as text.
    _stmt.bindLong(_argIndex, order_id);
    __db.beginTransaction();
    try {
      // Runs the DELETE; the affected-row count is discarded, so zero matching rows behaves the
      // same as many.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before releasing the statement, rolling back if the delete threw.
      __db.endTransaction();
      // Returns the statement to its holder even after a failure, so later calls can reuse it
      // instead of compiling new ones.
      __preparedStmtOfDeleteAllFromOrderId.release(_stmt);
    }
  }

  // Returns every stored product, highest id first; an empty table yields an empty list, not null.
  @Override
  public List<Producto> getAll() {
    final String _sql = "SELECT * FROM sm_product ORDER BY id DESC";
    // Takes a query object from Room's pool with zero arguments; it must be released after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal, so rows are read from the
    // live cursor that the finally block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves each column index once before the loop; a column missing from the result throws,
      // which surfaces a schema mismatch instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPedidoId = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_id");
      final int _cursorIndexOfProveedorId = CursorUtil.getColumnIndexOrThrow(_cursor, "proveedor_id");
      final int _cursorIndexOfProveedorNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "proveedor_nombre");
      final int _cursorIndexOfPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "precio");
      final int _cursorIndexOfDescuento = CursorUtil.getColumnIndexOrThrow(_cursor, "descuento");
      final int _cursorIndexOfTipoPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_precio");
      final int _cursorIndexOfTipoVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_venta");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfCondicionVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_venta");
      final int _cursorIndexOfMedidaUnidad = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_unidad");
      final int _cursorIndexOfMedidaPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_precio");
      final int _cursorIndexOfProductoId = CursorUtil.getColumnIndexOrThrow(_cursor, "producto_id");
      final int _cursorIndexOfCodigoProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_producto");
      final int _cursorIndexOfCodigoUnico = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_unico");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
      final int _cursorIndexOfMedida = CursorUtil.getColumnIndexOrThrow(_cursor, "medida");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfMedidaFija = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_fija");
      final int _cursorIndexOfMedidaVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_variable");
      final int _cursorIndexOfRollos = CursorUtil.getColumnIndexOrThrow(_cursor, "rollos");
      final int _cursorIndexOfPrecioMoneda = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_moneda");
      final int _cursorIndexOfPrecioNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_neto");
      final int _cursorIndexOfPrecioIva = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_iva");
      final int _cursorIndexOfPrecioMonto = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_monto");
      final int _cursorIndexOfPrecioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_total");
      final int _cursorIndexOfCotizacionDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "cotizacion_dolar");
      final int _cursorIndexOfTotalMoneda = CursorUtil.getColumnIndexOrThrow(_cursor, "total_moneda");
      final int _cursorIndexOfTotalMonto = CursorUtil.getColumnIndexOrThrow(_cursor, "total_monto");
      final int _cursorIndexOfCategoriaNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria_nombre");
      final int _cursorIndexOfCategoriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria_id");
      final int _cursorIndexOfCatalogo = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo");
      final int _cursorIndexOfSemaforo = CursorUtil.getColumnIndexOrThrow(_cursor, "semaforo");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfPrecioMayorista = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_mayorista");
      final int _cursorIndexOfPrecioMinorista = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_minorista");
      final int _cursorIndexOfPrecioC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_c1");
      final int _cursorIndexOfPrecioC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_c2");
      final int _cursorIndexOfPrecioC3 = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_c3");
      final int _cursorIndexOfSinControlStock = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_control_stock");
      // Presizes the list to the cursor's row count, so adding items never grows the backing
      // array.
      final List<Producto> _result = new ArrayList<Producto>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so an empty
      // result skips the loop entirely.
      while (_cursor.moveToNext()) {
        final Producto _item;
        final long _tmpId;
        // The id is read first because Producto is constructed from it; all other columns are
        // applied afterwards through setters.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Producto(_tmpId);
        final String _tmpPedido_id;
        // Checks for SQL NULL explicitly so a missing value becomes Java null, the same convention
        // the insert and update binds use.
        if (_cursor.isNull(_cursorIndexOfPedidoId)) {
          _tmpPedido_id = null;
        } else {
          _tmpPedido_id = _cursor.getString(_cursorIndexOfPedidoId);
        }
        // Setters run in column-list order, but each only sets its own field, so their order has
        // no effect on the result.
        _item.setPedido_id(_tmpPedido_id);
        final String _tmpProveedor_id;
        if (_cursor.isNull(_cursorIndexOfProveedorId)) {
          _tmpProveedor_id = null;
        } else {
          _tmpProveedor_id = _cursor.getString(_cursorIndexOfProveedorId);
        }
        _item.setProveedor_id(_tmpProveedor_id);
        final String _tmpProveedor_nombre;
        if (_cursor.isNull(_cursorIndexOfProveedorNombre)) {
          _tmpProveedor_nombre = null;
        } else {
          _tmpProveedor_nombre = _cursor.getString(_cursorIndexOfProveedorNombre);
        }
        _item.setProveedor_nombre(_tmpProveedor_nombre);
        final String _tmpPrecio;
        if (_cursor.isNull(_cursorIndexOfPrecio)) {
          _tmpPrecio = null;
        } else {
          _tmpPrecio = _cursor.getString(_cursorIndexOfPrecio);
        }
        // Prices come back as the exact stored strings, so a value written as "10.50" is read back
        // as "10.50".
        _item.setPrecio(_tmpPrecio);
        final String _tmpDescuento;
        if (_cursor.isNull(_cursorIndexOfDescuento)) {
          _tmpDescuento = null;
        } else {
          _tmpDescuento = _cursor.getString(_cursorIndexOfDescuento);
        }
        _item.setDescuento(_tmpDescuento);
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
        final String _tmpTitulo;
        if (_cursor.isNull(_cursorIndexOfTitulo)) {
          _tmpTitulo = null;
        } else {
          _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
        }
        _item.setTitulo(_tmpTitulo);
        final String _tmpCondicion_venta;
        if (_cursor.isNull(_cursorIndexOfCondicionVenta)) {
          _tmpCondicion_venta = null;
        } else {
          _tmpCondicion_venta = _cursor.getString(_cursorIndexOfCondicionVenta);
        }
        _item.setCondicion_venta(_tmpCondicion_venta);
        final String _tmpMedida_unidad;
        if (_cursor.isNull(_cursorIndexOfMedidaUnidad)) {
          _tmpMedida_unidad = null;
        } else {
          _tmpMedida_unidad = _cursor.getString(_cursorIndexOfMedidaUnidad);
        }
        _item.setMedida_unidad(_tmpMedida_unidad);
        final String _tmpMedida_precio;
        if (_cursor.isNull(_cursorIndexOfMedidaPrecio)) {
          _tmpMedida_precio = null;
        } else {
          _tmpMedida_precio = _cursor.getString(_cursorIndexOfMedidaPrecio);
        }
        _item.setMedida_precio(_tmpMedida_precio);
        final String _tmpProducto_id;
        if (_cursor.isNull(_cursorIndexOfProductoId)) {
          _tmpProducto_id = null;
        } else {
          _tmpProducto_id = _cursor.getString(_cursorIndexOfProductoId);
        }
        _item.setProducto_id(_tmpProducto_id);
        final String _tmpCodigo_producto;
        if (_cursor.isNull(_cursorIndexOfCodigoProducto)) {
          _tmpCodigo_producto = null;
        } else {
          _tmpCodigo_producto = _cursor.getString(_cursorIndexOfCodigoProducto);
        }
        _item.setCodigo_producto(_tmpCodigo_producto);
        final String _tmpCodigo_unico;
        if (_cursor.isNull(_cursorIndexOfCodigoUnico)) {
          _tmpCodigo_unico = null;
        } else {
          _tmpCodigo_unico = _cursor.getString(_cursorIndexOfCodigoUnico);
        }
        _item.setCodigo_unico(_tmpCodigo_unico);
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        _item.setDescripcion(_tmpDescripcion);
        final String _tmpCantidad;
        if (_cursor.isNull(_cursorIndexOfCantidad)) {
          _tmpCantidad = null;
        } else {
          _tmpCantidad = _cursor.getString(_cursorIndexOfCantidad);
        }
        // cantidad is returned as text, just as it was bound, with no numeric conversion.
        _item.setCantidad(_tmpCantidad);
        final String _tmpMedida;
        if (_cursor.isNull(_cursorIndexOfMedida)) {
          _tmpMedida = null;
        } else {
          _tmpMedida = _cursor.getString(_cursorIndexOfMedida);
        }
        _item.setMedida(_tmpMedida);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpMedida_fija;
        if (_cursor.isNull(_cursorIndexOfMedidaFija)) {
          _tmpMedida_fija = null;
        } else {
          _tmpMedida_fija = _cursor.getString(_cursorIndexOfMedidaFija);
        }
        _item.setMedida_fija(_tmpMedida_fija);
        final String _tmpMedida_variable;
        if (_cursor.isNull(_cursorIndexOfMedidaVariable)) {
          _tmpMedida_variable = null;
        } else {
          _tmpMedida_variable = _cursor.getString(_cursorIndexOfMedidaVariable);
        }
        _item.setMedida_variable(_tmpMedida_variable);
        final String _tmpRollos;
        if (_cursor.isNull(_cursorIndexOfRollos)) {
          _tmpRollos = null;
        } else {
          _tmpRollos = _cursor.getString(_cursorIndexOfRollos);
        }
        _item.setRollos(_tmpRollos);
        final String _tmpPrecio_moneda;
        if (_cursor.isNull(_cursorIndexOfPrecioMoneda)) {
          _tmpPrecio_moneda = null;
        } else {
          _tmpPrecio_moneda = _cursor.getString(_cursorIndexOfPrecioMoneda);
        }
        _item.setPrecio_moneda(_tmpPrecio_moneda);
        final String _tmpPrecio_neto;
        if (_cursor.isNull(_cursorIndexOfPrecioNeto)) {
          _tmpPrecio_neto = null;
        } else {
          _tmpPrecio_neto = _cursor.getString(_cursorIndexOfPrecioNeto);
        }
        _item.setPrecio_neto(_tmpPrecio_neto);
        final String _tmpPrecio_iva;
        if (_cursor.isNull(_cursorIndexOfPrecioIva)) {
          _tmpPrecio_iva = null;
        } else {
          _tmpPrecio_iva = _cursor.getString(_cursorIndexOfPrecioIva);
        }
        _item.setPrecio_iva(_tmpPrecio_iva);
        final String _tmpPrecio_monto;
        if (_cursor.isNull(_cursorIndexOfPrecioMonto)) {
          _tmpPrecio_monto = null;
        } else {
          _tmpPrecio_monto = _cursor.getString(_cursorIndexOfPrecioMonto);
        }
        _item.setPrecio_monto(_tmpPrecio_monto);
        final String _tmpPrecio_total;
        if (_cursor.isNull(_cursorIndexOfPrecioTotal)) {
          _tmpPrecio_total = null;
        } else {
          _tmpPrecio_total = _cursor.getString(_cursorIndexOfPrecioTotal);
        }
        _item.setPrecio_total(_tmpPrecio_total);
        final String _tmpCotizacion_dolar;
        if (_cursor.isNull(_cursorIndexOfCotizacionDolar)) {
          _tmpCotizacion_dolar = null;
        } else {
          _tmpCotizacion_dolar = _cursor.getString(_cursorIndexOfCotizacionDolar);
        }
        _item.setCotizacion_dolar(_tmpCotizacion_dolar);
        final String _tmpTotal_moneda;
        if (_cursor.isNull(_cursorIndexOfTotalMoneda)) {
          _tmpTotal_moneda = null;
        } else {
          _tmpTotal_moneda = _cursor.getString(_cursorIndexOfTotalMoneda);
        }
        _item.setTotal_moneda(_tmpTotal_moneda);
        final String _tmpTotal_monto;
        if (_cursor.isNull(_cursorIndexOfTotalMonto)) {
          _tmpTotal_monto = null;
        } else {
          _tmpTotal_monto = _cursor.getString(_cursorIndexOfTotalMonto);
        }
        _item.setTotal_monto(_tmpTotal_monto);
        final String _tmpCategoria_nombre;
        if (_cursor.isNull(_cursorIndexOfCategoriaNombre)) {
          _tmpCategoria_nombre = null;
        } else {
          _tmpCategoria_nombre = _cursor.getString(_cursorIndexOfCategoriaNombre);
        }
        _item.setCategoria_nombre(_tmpCategoria_nombre);
        final String _tmpCategoria_id;
        if (_cursor.isNull(_cursorIndexOfCategoriaId)) {
          _tmpCategoria_id = null;
        } else {
          _tmpCategoria_id = _cursor.getString(_cursorIndexOfCategoriaId);
        }
        _item.setCategoria_id(_tmpCategoria_id);
        final String _tmpCatalogo;
        if (_cursor.isNull(_cursorIndexOfCatalogo)) {
          _tmpCatalogo = null;
        } else {
          _tmpCatalogo = _cursor.getString(_cursorIndexOfCatalogo);
        }
        _item.setCatalogo(_tmpCatalogo);
        final String _tmpSemaforo;
        if (_cursor.isNull(_cursorIndexOfSemaforo)) {
          _tmpSemaforo = null;
        } else {
          _tmpSemaforo = _cursor.getString(_cursorIndexOfSemaforo);
        }
        _item.setSemaforo(_tmpSemaforo);
        final String _tmpSubtotal;
        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
          _tmpSubtotal = null;
        } else {
          _tmpSubtotal = _cursor.getString(_cursorIndexOfSubtotal);
        }
        _item.setSubtotal(_tmpSubtotal);
        final String _tmpPrecio_mayorista;
        if (_cursor.isNull(_cursorIndexOfPrecioMayorista)) {
          _tmpPrecio_mayorista = null;
        } else {
          _tmpPrecio_mayorista = _cursor.getString(_cursorIndexOfPrecioMayorista);
        }
        _item.setPrecio_mayorista(_tmpPrecio_mayorista);
        final String _tmpPrecio_minorista;
        if (_cursor.isNull(_cursorIndexOfPrecioMinorista)) {
          _tmpPrecio_minorista = null;
        } else {
          _tmpPrecio_minorista = _cursor.getString(_cursorIndexOfPrecioMinorista);
        }
        _item.setPrecio_minorista(_tmpPrecio_minorista);
        final String _tmpPrecio_c1;
        if (_cursor.isNull(_cursorIndexOfPrecioC1)) {
          _tmpPrecio_c1 = null;
        } else {
          _tmpPrecio_c1 = _cursor.getString(_cursorIndexOfPrecioC1);
        }
        _item.setPrecio_c1(_tmpPrecio_c1);
        final String _tmpPrecio_c2;
        if (_cursor.isNull(_cursorIndexOfPrecioC2)) {
          _tmpPrecio_c2 = null;
        } else {
          _tmpPrecio_c2 = _cursor.getString(_cursorIndexOfPrecioC2);
        }
        _item.setPrecio_c2(_tmpPrecio_c2);
        final String _tmpPrecio_c3;
        if (_cursor.isNull(_cursorIndexOfPrecioC3)) {
          _tmpPrecio_c3 = null;
        } else {
          _tmpPrecio_c3 = _cursor.getString(_cursorIndexOfPrecioC3);
        }
        _item.setPrecio_c3(_tmpPrecio_c3);
        final String _tmpSin_control_stock;
        if (_cursor.isNull(_cursorIndexOfSinControlStock)) {
          _tmpSin_control_stock = null;
        } else {
          _tmpSin_control_stock = _cursor.getString(_cursorIndexOfSinControlStock);
        }
        // The last of the 41 columns; a column added to the table also needs an index lookup and a
        // setter call here and in getProductsByOrderId.
        _item.setSin_control_stock(_tmpSin_control_stock);
        // Each row becomes a new Producto, so the list never shares instances between rows.
        _result.add(_item);
      }
      // The list is fully built before return, so callers never touch the cursor, which is closed
      // in finally.
      return _result;
    } finally {
      // Closes the cursor whether mapping succeeded or a column lookup threw.
      _cursor.close();
      // Returns the pooled query after the cursor is closed, as the pool expects.
      _statement.release();
    }
  }

  // Returns the products whose pedido_id equals orderID; the SQL has no ORDER BY, so row order is
  // whatever SQLite produces, and no match gives an empty list.
  @Override
  public List<Producto> getProductsByOrderId(final long orderID) {
    final String _sql = "SELECT * FROM sm_product WHERE pedido_id = ?";
    // Pool query sized for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the order id as a long at position 1; SQLite's comparison rules then decide whether it
    // matches the text values stored by the adapters.
    _statement.bindLong(_argIndex, orderID);
    __db.assertNotSuspendingTransaction();
    // Same non-copying query as getAll; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups mirror getAll exactly; any schema change must be made in both methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPedidoId = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_id");
      final int _cursorIndexOfProveedorId = CursorUtil.getColumnIndexOrThrow(_cursor, "proveedor_id");
      final int _cursorIndexOfProveedorNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "proveedor_nombre");
      final int _cursorIndexOfPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "precio");
      final int _cursorIndexOfDescuento = CursorUtil.getColumnIndexOrThrow(_cursor, "descuento");
      final int _cursorIndexOfTipoPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_precio");
      final int _cursorIndexOfTipoVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_venta");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfCondicionVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_venta");
      final int _cursorIndexOfMedidaUnidad = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_unidad");
      final int _cursorIndexOfMedidaPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_precio");
      final int _cursorIndexOfProductoId = CursorUtil.getColumnIndexOrThrow(_cursor, "producto_id");
      final int _cursorIndexOfCodigoProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_producto");
      final int _cursorIndexOfCodigoUnico = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_unico");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
      final int _cursorIndexOfMedida = CursorUtil.getColumnIndexOrThrow(_cursor, "medida");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfMedidaFija = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_fija");
      final int _cursorIndexOfMedidaVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_variable");
      final int _cursorIndexOfRollos = CursorUtil.getColumnIndexOrThrow(_cursor, "rollos");
      final int _cursorIndexOfPrecioMoneda = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_moneda");
      final int _cursorIndexOfPrecioNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_neto");
      final int _cursorIndexOfPrecioIva = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_iva");
      final int _cursorIndexOfPrecioMonto = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_monto");
      final int _cursorIndexOfPrecioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_total");
      final int _cursorIndexOfCotizacionDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "cotizacion_dolar");
      final int _cursorIndexOfTotalMoneda = CursorUtil.getColumnIndexOrThrow(_cursor, "total_moneda");
      final int _cursorIndexOfTotalMonto = CursorUtil.getColumnIndexOrThrow(_cursor, "total_monto");
      final int _cursorIndexOfCategoriaNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria_nombre");
      final int _cursorIndexOfCategoriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria_id");
      final int _cursorIndexOfCatalogo = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo");
      final int _cursorIndexOfSemaforo = CursorUtil.getColumnIndexOrThrow(_cursor, "semaforo");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfPrecioMayorista = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_mayorista");
      final int _cursorIndexOfPrecioMinorista = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_minorista");
      final int _cursorIndexOfPrecioC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_c1");
      final int _cursorIndexOfPrecioC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_c2");
      final int _cursorIndexOfPrecioC3 = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_c3");
      final int _cursorIndexOfSinControlStock = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_control_stock");
      // Presized from the cursor count, which is zero when no product belongs to the order.
      final List<Producto> _result = new ArrayList<Producto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Producto _item;
        final long _tmpId;
        // Reads the row id first to construct the Producto, then fills the remaining fields.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Producto(_tmpId);
        final String _tmpPedido_id;
        // NULL columns map to null fields here exactly as in getAll.
        if (_cursor.isNull(_cursorIndexOfPedidoId)) {
          _tmpPedido_id = null;
        } else {
          _tmpPedido_id = _cursor.getString(_cursorIndexOfPedidoId);
        }
        _item.setPedido_id(_tmpPedido_id);
        final String _tmpProveedor_id;
        if (_cursor.isNull(_cursorIndexOfProveedorId)) {
          _tmpProveedor_id = null;
        } else {
          _tmpProveedor_id = _cursor.getString(_cursorIndexOfProveedorId);
        }
        _item.setProveedor_id(_tmpProveedor_id);
        final String _tmpProveedor_nombre;
        if (_cursor.isNull(_cursorIndexOfProveedorNombre)) {
          _tmpProveedor_nombre = null;
        } else {
          _tmpProveedor_nombre = _cursor.getString(_cursorIndexOfProveedorNombre);
        }
        _item.setProveedor_nombre(_tmpProveedor_nombre);
        final String _tmpPrecio;
        if (_cursor.isNull(_cursorIndexOfPrecio)) {
          _tmpPrecio = null;
        } else {
          _tmpPrecio = _cursor.getString(_cursorIndexOfPrecio);
        }
        _item.setPrecio(_tmpPrecio);
        final String _tmpDescuento;
        if (_cursor.isNull(_cursorIndexOfDescuento)) {
          _tmpDescuento = null;
        } else {
          _tmpDescuento = _cursor.getString(_cursorIndexOfDescuento);
        }
        _item.setDescuento(_tmpDescuento);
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
        final String _tmpTitulo;
        if (_cursor.isNull(_cursorIndexOfTitulo)) {
          _tmpTitulo = null;
        } else {
          _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
        }
        _item.setTitulo(_tmpTitulo);
        final String _tmpCondicion_venta;
        if (_cursor.isNull(_cursorIndexOfCondicionVenta)) {
          _tmpCondicion_venta = null;
        } else {
          _tmpCondicion_venta = _cursor.getString(_cursorIndexOfCondicionVenta);
        }
        _item.setCondicion_venta(_tmpCondicion_venta);
        final String _tmpMedida_unidad;
        if (_cursor.isNull(_cursorIndexOfMedidaUnidad)) {
          _tmpMedida_unidad = null;
        } else {
          _tmpMedida_unidad = _cursor.getString(_cursorIndexOfMedidaUnidad);
        }
        _item.setMedida_unidad(_tmpMedida_unidad);
        final String _tmpMedida_precio;
        if (_cursor.isNull(_cursorIndexOfMedidaPrecio)) {
          _tmpMedida_precio = null;
        } else {
          _tmpMedida_precio = _cursor.getString(_cursorIndexOfMedidaPrecio);
        }
        _item.setMedida_precio(_tmpMedida_precio);
        final String _tmpProducto_id;
        if (_cursor.isNull(_cursorIndexOfProductoId)) {
          _tmpProducto_id = null;
        } else {
          _tmpProducto_id = _cursor.getString(_cursorIndexOfProductoId);
        }
        _item.setProducto_id(_tmpProducto_id);
        final String _tmpCodigo_producto;
        if (_cursor.isNull(_cursorIndexOfCodigoProducto)) {
          _tmpCodigo_producto = null;
        } else {
          _tmpCodigo_producto = _cursor.getString(_cursorIndexOfCodigoProducto);
        }
        _item.setCodigo_producto(_tmpCodigo_producto);
        final String _tmpCodigo_unico;
        if (_cursor.isNull(_cursorIndexOfCodigoUnico)) {
          _tmpCodigo_unico = null;
        } else {
          _tmpCodigo_unico = _cursor.getString(_cursorIndexOfCodigoUnico);
        }
        _item.setCodigo_unico(_tmpCodigo_unico);
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        _item.setDescripcion(_tmpDescripcion);
        final String _tmpCantidad;
        if (_cursor.isNull(_cursorIndexOfCantidad)) {
          _tmpCantidad = null;
        } else {
          _tmpCantidad = _cursor.getString(_cursorIndexOfCantidad);
        }
        // Quantity stays a string, identical to what the insert or update bound.
        _item.setCantidad(_tmpCantidad);
        final String _tmpMedida;
        if (_cursor.isNull(_cursorIndexOfMedida)) {
          _tmpMedida = null;
        } else {
          _tmpMedida = _cursor.getString(_cursorIndexOfMedida);
        }
        _item.setMedida(_tmpMedida);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpMedida_fija;
        if (_cursor.isNull(_cursorIndexOfMedidaFija)) {
          _tmpMedida_fija = null;
        } else {
          _tmpMedida_fija = _cursor.getString(_cursorIndexOfMedidaFija);
        }
        _item.setMedida_fija(_tmpMedida_fija);
        final String _tmpMedida_variable;
        if (_cursor.isNull(_cursorIndexOfMedidaVariable)) {
          _tmpMedida_variable = null;
        } else {
          _tmpMedida_variable = _cursor.getString(_cursorIndexOfMedidaVariable);
        }
        _item.setMedida_variable(_tmpMedida_variable);
        final String _tmpRollos;
        if (_cursor.isNull(_cursorIndexOfRollos)) {
          _tmpRollos = null;
        } else {
          _tmpRollos = _cursor.getString(_cursorIndexOfRollos);
        }
        _item.setRollos(_tmpRollos);
        final String _tmpPrecio_moneda;
        if (_cursor.isNull(_cursorIndexOfPrecioMoneda)) {
          _tmpPrecio_moneda = null;
        } else {
          _tmpPrecio_moneda = _cursor.getString(_cursorIndexOfPrecioMoneda);
        }
        _item.setPrecio_moneda(_tmpPrecio_moneda);
        final String _tmpPrecio_neto;
        if (_cursor.isNull(_cursorIndexOfPrecioNeto)) {
          _tmpPrecio_neto = null;
        } else {
          _tmpPrecio_neto = _cursor.getString(_cursorIndexOfPrecioNeto);
        }
        _item.setPrecio_neto(_tmpPrecio_neto);
        final String _tmpPrecio_iva;
        if (_cursor.isNull(_cursorIndexOfPrecioIva)) {
          _tmpPrecio_iva = null;
        } else {
          _tmpPrecio_iva = _cursor.getString(_cursorIndexOfPrecioIva);
        }
        _item.setPrecio_iva(_tmpPrecio_iva);
        final String _tmpPrecio_monto;
        if (_cursor.isNull(_cursorIndexOfPrecioMonto)) {
          _tmpPrecio_monto = null;
        } else {
          _tmpPrecio_monto = _cursor.getString(_cursorIndexOfPrecioMonto);
        }
        _item.setPrecio_monto(_tmpPrecio_monto);
        final String _tmpPrecio_total;
        if (_cursor.isNull(_cursorIndexOfPrecioTotal)) {
          _tmpPrecio_total = null;
        } else {
          _tmpPrecio_total = _cursor.getString(_cursorIndexOfPrecioTotal);
        }
        // Monetary totals come back unparsed, exactly as stored.
        _item.setPrecio_total(_tmpPrecio_total);
        final String _tmpCotizacion_dolar;
        if (_cursor.isNull(_cursorIndexOfCotizacionDolar)) {
          _tmpCotizacion_dolar = null;
        } else {
          _tmpCotizacion_dolar = _cursor.getString(_cursorIndexOfCotizacionDolar);
        }
        _item.setCotizacion_dolar(_tmpCotizacion_dolar);
        final String _tmpTotal_moneda;
        if (_cursor.isNull(_cursorIndexOfTotalMoneda)) {
          _tmpTotal_moneda = null;
        } else {
          _tmpTotal_moneda = _cursor.getString(_cursorIndexOfTotalMoneda);
        }
        _item.setTotal_moneda(_tmpTotal_moneda);
        final String _tmpTotal_monto;
        if (_cursor.isNull(_cursorIndexOfTotalMonto)) {
          _tmpTotal_monto = null;
        } else {
          _tmpTotal_monto = _cursor.getString(_cursorIndexOfTotalMonto);
        }
        _item.setTotal_monto(_tmpTotal_monto);
        final String _tmpCategoria_nombre;
        if (_cursor.isNull(_cursorIndexOfCategoriaNombre)) {
          _tmpCategoria_nombre = null;
        } else {
          _tmpCategoria_nombre = _cursor.getString(_cursorIndexOfCategoriaNombre);
        }
        _item.setCategoria_nombre(_tmpCategoria_nombre);
        final String _tmpCategoria_id;
        if (_cursor.isNull(_cursorIndexOfCategoriaId)) {
          _tmpCategoria_id = null;
        } else {
          _tmpCategoria_id = _cursor.getString(_cursorIndexOfCategoriaId);
        }
        _item.setCategoria_id(_tmpCategoria_id);
        final String _tmpCatalogo;
        if (_cursor.isNull(_cursorIndexOfCatalogo)) {
          _tmpCatalogo = null;
        } else {
          _tmpCatalogo = _cursor.getString(_cursorIndexOfCatalogo);
        }
        _item.setCatalogo(_tmpCatalogo);
        final String _tmpSemaforo;
        if (_cursor.isNull(_cursorIndexOfSemaforo)) {
          _tmpSemaforo = null;
        } else {
          _tmpSemaforo = _cursor.getString(_cursorIndexOfSemaforo);
        }
        _item.setSemaforo(_tmpSemaforo);
        final String _tmpSubtotal;
        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
          _tmpSubtotal = null;
        } else {
          _tmpSubtotal = _cursor.getString(_cursorIndexOfSubtotal);
        }
        _item.setSubtotal(_tmpSubtotal);
        final String _tmpPrecio_mayorista;
        if (_cursor.isNull(_cursorIndexOfPrecioMayorista)) {
          _tmpPrecio_mayorista = null;
        } else {
          _tmpPrecio_mayorista = _cursor.getString(_cursorIndexOfPrecioMayorista);
        }
        _item.setPrecio_mayorista(_tmpPrecio_mayorista);
        final String _tmpPrecio_minorista;
        if (_cursor.isNull(_cursorIndexOfPrecioMinorista)) {
          _tmpPrecio_minorista = null;
        } else {
          _tmpPrecio_minorista = _cursor.getString(_cursorIndexOfPrecioMinorista);
        }
        _item.setPrecio_minorista(_tmpPrecio_minorista);
        final String _tmpPrecio_c1;
        if (_cursor.isNull(_cursorIndexOfPrecioC1)) {
          _tmpPrecio_c1 = null;
        } else {
          _tmpPrecio_c1 = _cursor.getString(_cursorIndexOfPrecioC1);
        }
        _item.setPrecio_c1(_tmpPrecio_c1);
        final String _tmpPrecio_c2;
        if (_cursor.isNull(_cursorIndexOfPrecioC2)) {
          _tmpPrecio_c2 = null;
        } else {
          _tmpPrecio_c2 = _cursor.getString(_cursorIndexOfPrecioC2);
        }
        _item.setPrecio_c2(_tmpPrecio_c2);
        final String _tmpPrecio_c3;
        if (_cursor.isNull(_cursorIndexOfPrecioC3)) {
          _tmpPrecio_c3 = null;
        } else {
          _tmpPrecio_c3 = _cursor.getString(_cursorIndexOfPrecioC3);
        }
        _item.setPrecio_c3(_tmpPrecio_c3);
        final String _tmpSin_control_stock;
        if (_cursor.isNull(_cursorIndexOfSinControlStock)) {
          _tmpSin_control_stock = null;
        } else {
          _tmpSin_control_stock = _cursor.getString(_cursorIndexOfSinControlStock);
        }
        // Final column for this mapper; it must stay in step with getAll and with both write
        // adapters.
        _item.setSin_control_stock(_tmpSin_control_stock);
        _result.add(_item);
      }
      // Returns the fully built list; the cursor and query are released in finally after this
      // value is computed.
      return _result;
    } finally {
      // Closes the cursor on both normal return and exception.
      _cursor.close();
      // Releases the pooled query last, after the cursor no longer uses it.
      _statement.release();
    }
  }

  // Lists the type converters this DAO needs; it needs none, since every column is read and
  // written as a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
