/*
 * Maps Pedido objects to and from the sm_order table through Android Room's runtime helpers. Each
 * write method wraps one adapter or shared statement in a database transaction. Each read method
 * runs a SELECT, looks up every column position by name, and copies each row into a new Pedido
 * through its setters. The constructor builds an insert-or-replace adapter, a delete-by-id
 * adapter, an update-by-id adapter and a delete-all statement; the writers and all four readers
 * use the same 85 columns. The notes list is the only value that passes through DataConverter: it
 * becomes one string on write and a list again on read.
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

import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.persistence.DataConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OrderDAO against one RoomDatabase. Unchecked and deprecation warnings are silenced
 * for the whole class, so code added anywhere in it will not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDAO_Impl implements OrderDAO {
  // Database that every statement and query in this class runs against. Writes bracket their
  // statement with its beginTransaction and endTransaction calls, and reads hand it to
  // DBUtil.query together with a pooled query object.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and its binder; insert() is its only caller. The adapter
  // acquires the compiled statement, binds the entity, executes and releases it, so insert() only
  // has to manage the transaction around it.
  private final EntityInsertionAdapter<Pedido> __insertionAdapterOfPedido;

  // One converter instance shared by the insert binder, the update binder and all four readers for
  // the notes column. A stored list reads back as written only while fromNotasList and toNotasList
  // undo each other, so they have to be changed together.
  private final DataConverter __dataConverter = new DataConverter();

  // Deletes by id alone; delete() is its only caller. No other value in the passed Pedido affects
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<Pedido> __deletionAdapterOfPedido;

  // Rewrites every column of the row whose id matches the entity's id; update() is its only
  // caller. It never inserts, so a Pedido whose id is not yet in the table stays absent after an
  // update.
  private final EntityDeletionOrUpdateAdapter<Pedido> __updateAdapterOfPedido;

  // Compiled DELETE used only by deleteAll(). acquire() lends out the statement and release()
  // returns it for reuse, which is why deleteAll releases it in a finally block even when the
  // delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Stores the database first because every adapter created below receives it. The SQL text of
  // each adapter is requested only when its statement is first acquired, so building this object
  // does not run any SQL.
  public OrderDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter: createQuery supplies the SQL and bind fills its 85 placeholders
    // for each Pedido passed to insert().
    this.__insertionAdapterOfPedido = new EntityInsertionAdapter<Pedido>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lists 85 columns with 85 placeholders. A placeholder's position is the index the
        // matching bind call below uses, so adding, removing or reordering a column means changing
        // this list, the indexes in both binders and the readers' lookups together. With OR
        // REPLACE, a row that collides on a uniqueness constraint is deleted and this one inserted
        // in its place. Every column is overwritten in that case, including nulls, rather than
        // merged with the old values.
        return "INSERT OR REPLACE INTO `sm_order` (`id`,`empresa`,`fecha`,`tipo_precio`,`confirmado`,`impreso`,`armado`,`entregado`,`facturado`,`pagado`,`total`,`neto`,`iva`,`cotizacion_dolar`,`forma_pago`,`forma_entrega`,`comentarios`,`cuit`,`cliente`,`razon_social`,`vendedor`,`vendedor_nombre`,`entrega_pendiente`,`entrega_reparto`,`entrega_transporte`,`entrega_retiro`,`pagos_registrados`,`pagos_pendientes`,`precio_neto_usd`,`precio_iva_usd`,`precio_total_usd`,`pagos_registrados_usd`,`pagos_pendientes_usd`,`total_usd`,`fecha_alta`,`usuario_alta`,`fecha_pedido`,`fecha_dolar`,`nombre_cliente`,`costo_neto`,`costo_iva`,`costo_total`,`precio_neto`,`precio_iva`,`precio_total`,`ganancia_real`,`ganancia_costo`,`ganancia_venta`,`total_a_pagar`,`comision_neto`,`comision_iva`,`comision_monto`,`comision_porcentaje`,`pedido_confirmado`,`pedido_impreso`,`pedido_armado`,`pedido_entregado`,`fecha_entregado`,`pedido_facturado`,`pedido_pago`,`pago_verificado`,`muestras`,`incobrable`,`borrado`,`tipo_venta`,`verificado`,`deposito_notas`,`entrega_diferencia`,`pedido_incobrable`,`cliente_incobrable`,`verticales`,`herrajes`,`telas`,`dias_confirmado`,`dias_confirmado_color`,`fecha_confirmado`,`deuda_semaforo`,`nombre_corto`,`pagos_pendiente`,`devolucion`,`notas_total`,`notas_deposito`,`notas_cliente`,`mixto`,`notas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Receives the statement compiled from createQuery and fills it by 1-based position.
      // Positions follow the column list one for one: for example, 18 is cuit, 66 is verificado
      // and 85 is notas.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Pedido entity) {
        // The id is bound with no null branch, so every inserted row carries the id held by the
        // entity. It is the same value that the delete and update statements later match with
        // WHERE id = ?.
        statement.bindLong(1, entity.getId());
        // Android's bindString throws IllegalArgumentException for a null value, so each nullable
        // text getter is tested first and SQL NULL is bound instead. The same pattern repeats for
        // every text column down to position 80.
        if (entity.getEmpresa() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmpresa());
        }
        // Dates such as fecha are written as the text the entity holds. Nothing here parses or
        // normalises them, so readers get back exactly the same string, in whatever format it was
        // stored.
        if (entity.getFecha() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFecha());
        }
        if (entity.getTipo_precio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTipo_precio());
        }
        // Positions 5 to 10 receive whole numbers through bindLong with no null branch. The
        // getters therefore have to yield a number, and every inserted row stores a number in
        // these columns, 0 included.
        statement.bindLong(5, entity.getConfirmado());
        statement.bindLong(6, entity.getImpreso());
        statement.bindLong(7, entity.getArmado());
        statement.bindLong(8, entity.getEntregado());
        statement.bindLong(9, entity.getFacturado());
        statement.bindLong(10, entity.getPagado());
        // Amounts such as total, neto and iva are stored as text, not numbers. Any SQL comparison
        // or sort on them would be textual; for example, '100' orders before '9'. This class
        // copies them through untouched in both directions.
        if (entity.getTotal() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTotal());
        }
        if (entity.getNeto() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNeto());
        }
        if (entity.getIva() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getIva());
        }
        // cotizacion_dolar is text like the amounts around it. This class never combines it with
        // any amount column; it is stored and read back as an independent string.
        if (entity.getCotizacion_dolar() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCotizacion_dolar());
        }
        if (entity.getForma_pago() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getForma_pago());
        }
        // forma_entrega at position 16 is the column that getByStatus searches with LIKE. The text
        // stored here therefore decides which orders that query returns.
        if (entity.getForma_entrega() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getForma_entrega());
        }
        if (entity.getComentarios() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getComentarios());
        }
        // cuit at position 18 is matched with plain equality by getByCuit. A value stored with
        // different spacing or punctuation than a later search argument will not be found by that
        // query.
        if (entity.getCuit() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCuit());
        }
        if (entity.getCliente() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCliente());
        }
        if (entity.getRazon_social() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getRazon_social());
        }
        if (entity.getVendedor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getVendedor());
        }
        if (entity.getVendedor_nombre() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getVendedor_nombre());
        }
        // Positions 23 to 26 are four separate entrega_* text columns, each bound from its own
        // getter. Nothing here checks that only one of them is set.
        if (entity.getEntrega_pendiente() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getEntrega_pendiente());
        }
        if (entity.getEntrega_reparto() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getEntrega_reparto());
        }
        if (entity.getEntrega_transporte() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getEntrega_transporte());
        }
        if (entity.getEntrega_retiro() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getEntrega_retiro());
        }
        // pagos_registrados and pagos_pendientes at positions 27 and 28 are different columns from
        // pagos_pendiente at position 79. The three come from three different getters and must not
        // be swapped when the list is edited.
        if (entity.getPagos_registrados() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPagos_registrados());
        }
        if (entity.getPagos_pendientes() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getPagos_pendientes());
        }
        // Positions 29 to 34 hold the *_usd text values. They are bound independently of the
        // matching non-usd columns, so nothing in this class keeps the two sets consistent with
        // each other.
        if (entity.getPrecio_neto_usd() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getPrecio_neto_usd());
        }
        if (entity.getPrecio_iva_usd() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getPrecio_iva_usd());
        }
        if (entity.getPrecio_total_usd() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getPrecio_total_usd());
        }
        if (entity.getPagos_registrados_usd() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getPagos_registrados_usd());
        }
        if (entity.getPagos_pendientes_usd() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getPagos_pendientes_usd());
        }
        if (entity.getTotal_usd() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getTotal_usd());
        }
        // fecha_alta and usuario_alta at positions 35 and 36 are written from the entity on every
        // insert. Because of OR REPLACE, replacing an existing row overwrites them with whatever
        // the new entity carries, null included.
        if (entity.getFecha_alta() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getFecha_alta());
        }
        if (entity.getUsuario_alta() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getUsuario_alta());
        }
        if (entity.getFecha_pedido() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getFecha_pedido());
        }
        if (entity.getFecha_dolar() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getFecha_dolar());
        }
        if (entity.getNombre_cliente() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getNombre_cliente());
        }
        // Cost columns 40 to 42 and price columns 43 to 45 are text, bound in the order neto, iva,
        // total for each group. Keeping that order matters, because a swap would store a total in
        // an iva column without any error.
        if (entity.getCosto_neto() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getCosto_neto());
        }
        if (entity.getCosto_iva() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getCosto_iva());
        }
        if (entity.getCosto_total() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getCosto_total());
        }
        if (entity.getPrecio_neto() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getPrecio_neto());
        }
        if (entity.getPrecio_iva() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getPrecio_iva());
        }
        if (entity.getPrecio_total() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getPrecio_total());
        }
        // Positions 46 to 48 hold the ganancia_* text values and 49 holds total_a_pagar. Like all
        // amounts here, they are bound as strings or NULL.
        if (entity.getGanancia_real() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getGanancia_real());
        }
        if (entity.getGanancia_costo() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getGanancia_costo());
        }
        if (entity.getGanancia_venta() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getGanancia_venta());
        }
        if (entity.getTotal_a_pagar() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getTotal_a_pagar());
        }
        // The comision_* columns at positions 50 to 53 are text, including comision_porcentaje. A
        // percentage is therefore stored as the entity's string, not as a number.
        if (entity.getComision_neto() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getComision_neto());
        }
        if (entity.getComision_iva() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getComision_iva());
        }
        if (entity.getComision_monto() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getComision_monto());
        }
        if (entity.getComision_porcentaje() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getComision_porcentaje());
        }
        // Positions 54 to 61 are text columns whose names resemble the integer flags at positions
        // 5 to 10, for example confirmado at 5 and pedido_confirmado at 54. Each one is written
        // from its own getter, so setting one never changes the other.
        if (entity.getPedido_confirmado() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getPedido_confirmado());
        }
        if (entity.getPedido_impreso() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getPedido_impreso());
        }
        if (entity.getPedido_armado() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getPedido_armado());
        }
        if (entity.getPedido_entregado() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getPedido_entregado());
        }
        if (entity.getFecha_entregado() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getFecha_entregado());
        }
        if (entity.getPedido_facturado() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getPedido_facturado());
        }
        if (entity.getPedido_pago() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getPedido_pago());
        }
        if (entity.getPago_verificado() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getPago_verificado());
        }
        // muestras, incobrable and borrado at positions 62 to 64 are text columns with null
        // branches. They differ from the integer pedido_incobrable and cliente_incobrable bound
        // further down.
        if (entity.getMuestras() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getMuestras());
        }
        if (entity.getIncobrable() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getIncobrable());
        }
        if (entity.getBorrado() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getBorrado());
        }
        if (entity.getTipo_venta() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getTipo_venta());
        }
        // verificado at position 66 is an integer column placed among text columns. When inserting
        // columns into the list, keep such positions exact: SQLite accepts a text value bound into
        // the wrong slot without any error, and the value ends up in the wrong field.
        statement.bindLong(66, entity.getVerificado());
        if (entity.getDeposito_notas() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getDeposito_notas());
        }
        if (entity.getEntrega_diferencia() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, entity.getEntrega_diferencia());
        }
        // pedido_incobrable and cliente_incobrable at positions 69 and 70 are whole numbers bound
        // without null checks, unlike the text incobrable at position 63.
        statement.bindLong(69, entity.getPedido_incobrable());
        statement.bindLong(70, entity.getCliente_incobrable());
        // verticales, herrajes and telas at positions 71 to 73 are plain text columns, stored as
        // given and read back unchanged.
        if (entity.getVerticales() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getVerticales());
        }
        if (entity.getHerrajes() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getHerrajes());
        }
        if (entity.getTelas() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getTelas());
        }
        // dias_confirmado at position 74 is a whole number, while dias_confirmado_color right
        // after it is text. The two are bound from separate getters, and this class does not
        // derive one from the other.
        statement.bindLong(74, entity.getDias_confirmado());
        if (entity.getDias_confirmado_color() == null) {
          statement.bindNull(75);
        } else {
          statement.bindString(75, entity.getDias_confirmado_color());
        }
        if (entity.getFecha_confirmado() == null) {
          statement.bindNull(76);
        } else {
          statement.bindString(76, entity.getFecha_confirmado());
        }
        // deuda_semaforo at position 77 is stored as text exactly as the entity provides it.
        if (entity.getDeuda_semaforo() == null) {
          statement.bindNull(77);
        } else {
          statement.bindString(77, entity.getDeuda_semaforo());
        }
        if (entity.getNombre_corto() == null) {
          statement.bindNull(78);
        } else {
          statement.bindString(78, entity.getNombre_corto());
        }
        // pagos_pendiente, in the singular, at position 79 is its own column, distinct from
        // pagos_pendientes at position 28.
        if (entity.getPagos_pendiente() == null) {
          statement.bindNull(79);
        } else {
          statement.bindString(79, entity.getPagos_pendiente());
        }
        if (entity.getDevolucion() == null) {
          statement.bindNull(80);
        } else {
          statement.bindString(80, entity.getDevolucion());
        }
        // Positions 81 to 84 are whole numbers with no null branch. The readers read them back
        // with getInt, so a NULL placed there by other means would come back as 0.
        statement.bindLong(81, entity.getNotas_total());
        statement.bindLong(82, entity.getNotas_deposito());
        statement.bindLong(83, entity.getNotas_cliente());
        statement.bindLong(84, entity.getMixto());
        // Notes are the only value converted before binding. DataConverter turns the entity's list
        // into one string, and a null result from it is stored as SQL NULL at position 85.
        final String _tmp = __dataConverter.fromNotasList(entity.getNotas());
        if (_tmp == null) {
          statement.bindNull(85);
        } else {
          statement.bindString(85, _tmp);
        }
      }
    };
    // Deletion adapter whose binder touches only the id. A Pedido built with just the right id is
    // enough to delete the matching row.
    this.__deletionAdapterOfPedido = new EntityDeletionOrUpdateAdapter<Pedido>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id only. If no row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `sm_order` WHERE `id` = ?";
      }

      // The single placeholder means only position 1 is bound; every other getter of the entity is
      // left unused.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Pedido entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter. It binds positions 1 to 85 in the same layout as the insert adapter, plus
    // position 86 for the WHERE clause.
    this.__updateAdapterOfPedido = new EntityDeletionOrUpdateAdapter<Pedido>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites every column of the row with the given id. With OR ABORT, a constraint
        // violation stops this statement, undoes its change and throws, so update() ends its
        // transaction without committing. Unlike insert, an id with no row updates nothing instead
        // of creating one.
        return "UPDATE OR ABORT `sm_order` SET `id` = ?,`empresa` = ?,`fecha` = ?,`tipo_precio` = ?,`confirmado` = ?,`impreso` = ?,`armado` = ?,`entregado` = ?,`facturado` = ?,`pagado` = ?,`total` = ?,`neto` = ?,`iva` = ?,`cotizacion_dolar` = ?,`forma_pago` = ?,`forma_entrega` = ?,`comentarios` = ?,`cuit` = ?,`cliente` = ?,`razon_social` = ?,`vendedor` = ?,`vendedor_nombre` = ?,`entrega_pendiente` = ?,`entrega_reparto` = ?,`entrega_transporte` = ?,`entrega_retiro` = ?,`pagos_registrados` = ?,`pagos_pendientes` = ?,`precio_neto_usd` = ?,`precio_iva_usd` = ?,`precio_total_usd` = ?,`pagos_registrados_usd` = ?,`pagos_pendientes_usd` = ?,`total_usd` = ?,`fecha_alta` = ?,`usuario_alta` = ?,`fecha_pedido` = ?,`fecha_dolar` = ?,`nombre_cliente` = ?,`costo_neto` = ?,`costo_iva` = ?,`costo_total` = ?,`precio_neto` = ?,`precio_iva` = ?,`precio_total` = ?,`ganancia_real` = ?,`ganancia_costo` = ?,`ganancia_venta` = ?,`total_a_pagar` = ?,`comision_neto` = ?,`comision_iva` = ?,`comision_monto` = ?,`comision_porcentaje` = ?,`pedido_confirmado` = ?,`pedido_impreso` = ?,`pedido_armado` = ?,`pedido_entregado` = ?,`fecha_entregado` = ?,`pedido_facturado` = ?,`pedido_pago` = ?,`pago_verificado` = ?,`muestras` = ?,`incobrable` = ?,`borrado` = ?,`tipo_venta` = ?,`verificado` = ?,`deposito_notas` = ?,`entrega_diferencia` = ?,`pedido_incobrable` = ?,`cliente_incobrable` = ?,`verticales` = ?,`herrajes` = ?,`telas` = ?,`dias_confirmado` = ?,`dias_confirmado_color` = ?,`fecha_confirmado` = ?,`deuda_semaforo` = ?,`nombre_corto` = ?,`pagos_pendiente` = ?,`devolucion` = ?,`notas_total` = ?,`notas_deposito` = ?,`notas_cliente` = ?,`mixto` = ?,`notas` = ? WHERE `id` = ?";
      }

      // Fills 86 positions: 1 to 85 for the SET list, in the same order as the insert binder, and
      // 86 for WHERE id = ?.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Pedido entity) {
        // Position 1 sets id to the same value later bound at position 86. An update therefore
        // keeps a row's id as it is; this statement cannot move a row to a different id.
        statement.bindLong(1, entity.getId());
        // From here to position 85 the body mirrors the insert binder line by line. A change to
        // the positions in one binder has to be made in the other as well, or inserted and updated
        // rows will hold values in different columns.
        if (entity.getEmpresa() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmpresa());
        }
        if (entity.getFecha() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFecha());
        }
        if (entity.getTipo_precio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTipo_precio());
        }
        statement.bindLong(5, entity.getConfirmado());
        statement.bindLong(6, entity.getImpreso());
        statement.bindLong(7, entity.getArmado());
        statement.bindLong(8, entity.getEntregado());
        statement.bindLong(9, entity.getFacturado());
        statement.bindLong(10, entity.getPagado());
        // As on insert, the amounts are text; an update replaces the stored string, or stores NULL
        // when the getter returns null.
        if (entity.getTotal() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTotal());
        }
        if (entity.getNeto() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNeto());
        }
        if (entity.getIva() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getIva());
        }
        if (entity.getCotizacion_dolar() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCotizacion_dolar());
        }
        if (entity.getForma_pago() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getForma_pago());
        }
        if (entity.getForma_entrega() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getForma_entrega());
        }
        if (entity.getComentarios() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getComentarios());
        }
        if (entity.getCuit() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCuit());
        }
        if (entity.getCliente() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCliente());
        }
        if (entity.getRazon_social() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getRazon_social());
        }
        if (entity.getVendedor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getVendedor());
        }
        if (entity.getVendedor_nombre() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getVendedor_nombre());
        }
        if (entity.getEntrega_pendiente() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getEntrega_pendiente());
        }
        if (entity.getEntrega_reparto() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getEntrega_reparto());
        }
        if (entity.getEntrega_transporte() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getEntrega_transporte());
        }
        if (entity.getEntrega_retiro() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getEntrega_retiro());
        }
        if (entity.getPagos_registrados() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPagos_registrados());
        }
        if (entity.getPagos_pendientes() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getPagos_pendientes());
        }
        // The *_usd group is rewritten like every other column, so an update with a Pedido whose
        // usd getters return null clears those columns in the row.
        if (entity.getPrecio_neto_usd() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getPrecio_neto_usd());
        }
        if (entity.getPrecio_iva_usd() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getPrecio_iva_usd());
        }
        if (entity.getPrecio_total_usd() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getPrecio_total_usd());
        }
        if (entity.getPagos_registrados_usd() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getPagos_registrados_usd());
        }
        if (entity.getPagos_pendientes_usd() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getPagos_pendientes_usd());
        }
        if (entity.getTotal_usd() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getTotal_usd());
        }
        if (entity.getFecha_alta() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getFecha_alta());
        }
        if (entity.getUsuario_alta() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getUsuario_alta());
        }
        if (entity.getFecha_pedido() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getFecha_pedido());
        }
        if (entity.getFecha_dolar() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getFecha_dolar());
        }
        if (entity.getNombre_cliente() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getNombre_cliente());
        }
        if (entity.getCosto_neto() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getCosto_neto());
        }
        if (entity.getCosto_iva() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getCosto_iva());
        }
        if (entity.getCosto_total() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getCosto_total());
        }
        if (entity.getPrecio_neto() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getPrecio_neto());
        }
        if (entity.getPrecio_iva() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getPrecio_iva());
        }
        if (entity.getPrecio_total() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getPrecio_total());
        }
        if (entity.getGanancia_real() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getGanancia_real());
        }
        if (entity.getGanancia_costo() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getGanancia_costo());
        }
        if (entity.getGanancia_venta() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getGanancia_venta());
        }
        if (entity.getTotal_a_pagar() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getTotal_a_pagar());
        }
        if (entity.getComision_neto() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getComision_neto());
        }
        if (entity.getComision_iva() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getComision_iva());
        }
        if (entity.getComision_monto() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getComision_monto());
        }
        if (entity.getComision_porcentaje() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getComision_porcentaje());
        }
        if (entity.getPedido_confirmado() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getPedido_confirmado());
        }
        if (entity.getPedido_impreso() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getPedido_impreso());
        }
        if (entity.getPedido_armado() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getPedido_armado());
        }
        if (entity.getPedido_entregado() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getPedido_entregado());
        }
        if (entity.getFecha_entregado() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getFecha_entregado());
        }
        if (entity.getPedido_facturado() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getPedido_facturado());
        }
        if (entity.getPedido_pago() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getPedido_pago());
        }
        if (entity.getPago_verificado() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getPago_verificado());
        }
        if (entity.getMuestras() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getMuestras());
        }
        if (entity.getIncobrable() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getIncobrable());
        }
        if (entity.getBorrado() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getBorrado());
        }
        if (entity.getTipo_venta() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getTipo_venta());
        }
        // verificado keeps the same position 66 here as in the insert binder, bound as a whole
        // number with no null branch.
        statement.bindLong(66, entity.getVerificado());
        if (entity.getDeposito_notas() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getDeposito_notas());
        }
        if (entity.getEntrega_diferencia() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, entity.getEntrega_diferencia());
        }
        // The two incobrable integers stay at positions 69 and 70, matching their place in the SET
        // list above.
        statement.bindLong(69, entity.getPedido_incobrable());
        statement.bindLong(70, entity.getCliente_incobrable());
        if (entity.getVerticales() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getVerticales());
        }
        if (entity.getHerrajes() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getHerrajes());
        }
        if (entity.getTelas() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getTelas());
        }
        statement.bindLong(74, entity.getDias_confirmado());
        if (entity.getDias_confirmado_color() == null) {
          statement.bindNull(75);
        } else {
          statement.bindString(75, entity.getDias_confirmado_color());
        }
        if (entity.getFecha_confirmado() == null) {
          statement.bindNull(76);
        } else {
          statement.bindString(76, entity.getFecha_confirmado());
        }
        if (entity.getDeuda_semaforo() == null) {
          statement.bindNull(77);
        } else {
          statement.bindString(77, entity.getDeuda_semaforo());
        }
        if (entity.getNombre_corto() == null) {
          statement.bindNull(78);
        } else {
          statement.bindString(78, entity.getNombre_corto());
        }
        if (entity.getPagos_pendiente() == null) {
          statement.bindNull(79);
        } else {
          statement.bindString(79, entity.getPagos_pendiente());
        }
        if (entity.getDevolucion() == null) {
          statement.bindNull(80);
        } else {
          statement.bindString(80, entity.getDevolucion());
        }
        // The four integer columns at 81 to 84 are rewritten on each update, so a Pedido whose
        // counters were never set stores whatever its getters return for them.
        statement.bindLong(81, entity.getNotas_total());
        statement.bindLong(82, entity.getNotas_deposito());
        statement.bindLong(83, entity.getNotas_cliente());
        statement.bindLong(84, entity.getMixto());
        // Same notes conversion as on insert, so insert and update store the list in the same
        // string form.
        final String _tmp = __dataConverter.fromNotasList(entity.getNotas());
        if (_tmp == null) {
          statement.bindNull(85);
        } else {
          statement.bindString(85, _tmp);
        }
        // The extra 86th value selects the row to change. It comes from the same getId call as
        // position 1, which keeps the id unchanged.
        statement.bindLong(86, entity.getId());
      }
    };
    // Shared statement for deleteAll. It needs no binder because its query takes no arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // WHERE 1 > 0 is true for every row, so the statement removes all rows while keeping the
        // table and its definition in place.
        final String _query = "DELETE FROM sm_order WHERE 1 > 0";
        return _query;
      }
    };
  }

  // Writes one Pedido inside its own transaction. A row that collides on a uniqueness constraint
  // is replaced rather than rejected, because of the OR REPLACE clause.
  @Override
  public void insert(final Pedido pedido) {
    // Throws if this thread carries a suspending transaction's context while the database is not
    // inside that transaction. Without this check, the blocking write could run outside the
    // transaction the caller expects.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction so the write either commits as a whole or leaves the table untouched.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, calls bind with this Pedido, executes the
      // insert and releases the statement. The new row id it returns is not passed back to the
      // caller.
      __insertionAdapterOfPedido.insert(pedido);
      // Marks success only after the insert has returned. If binding or the insert throws, this
      // line is skipped and the change is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. Because this
      // runs in finally, an exception still closes the transaction before it propagates to the
      // caller.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the Pedido's id, inside its own transaction. Other fields of
  // the argument are ignored.
  @Override
  public void delete(final Pedido pedido) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. The count of removed rows it returns is dropped,
      // so callers cannot tell whether a row existed.
      __deletionAdapterOfPedido.handle(pedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all 85 columns of the row whose id equals the Pedido's id, inside its own
  // transaction.
  @Override
  public void update(final Pedido pedido) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 86 values and executes. The changed-row count is discarded, so an id with
      // no row passes silently and nothing is written.
      __updateAdapterOfPedido.handle(pedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the sm_order table inside one transaction, using the shared compiled statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends. The
    // finally block returns it to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE. The number of removed rows it returns is not used, so an already empty
      // table and a full one look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block. A failure in the delete
      // itself therefore cannot leave the shared statement checked out.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every order into a new list of Pedido, newest id first.
  @Override
  public List<Pedido> getAll() {
    // Sorts by id, highest first. For example, rows with ids 3, 7 and 5 come back in the order 7,
    // 5, 3.
    final String _sql = "SELECT * FROM sm_order ORDER BY id DESC";
    // Takes a pooled query object sized for zero arguments. It is given back with release() in the
    // finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory first, and null means no
    // cancellation signal. Rows are read straight from the live cursor, which is why it is closed
    // in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A column missing from the table makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfTipoPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_precio");
      final int _cursorIndexOfConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmado");
      final int _cursorIndexOfImpreso = CursorUtil.getColumnIndexOrThrow(_cursor, "impreso");
      final int _cursorIndexOfArmado = CursorUtil.getColumnIndexOrThrow(_cursor, "armado");
      final int _cursorIndexOfEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "entregado");
      final int _cursorIndexOfFacturado = CursorUtil.getColumnIndexOrThrow(_cursor, "facturado");
      final int _cursorIndexOfPagado = CursorUtil.getColumnIndexOrThrow(_cursor, "pagado");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "neto");
      final int _cursorIndexOfIva = CursorUtil.getColumnIndexOrThrow(_cursor, "iva");
      // These cursor positions are zero-based and unrelated to the 1-based bind positions used by
      // the adapters. The variable names drop the underscores of the column names; for example,
      // cotizacion_dolar is looked up into _cursorIndexOfCotizacionDolar.
      final int _cursorIndexOfCotizacionDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "cotizacion_dolar");
      final int _cursorIndexOfFormaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_pago");
      final int _cursorIndexOfFormaEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_entrega");
      final int _cursorIndexOfComentarios = CursorUtil.getColumnIndexOrThrow(_cursor, "comentarios");
      final int _cursorIndexOfCuit = CursorUtil.getColumnIndexOrThrow(_cursor, "cuit");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfRazonSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "razon_social");
      final int _cursorIndexOfVendedor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendedor");
      final int _cursorIndexOfVendedorNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "vendedor_nombre");
      final int _cursorIndexOfEntregaPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_pendiente");
      final int _cursorIndexOfEntregaReparto = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_reparto");
      final int _cursorIndexOfEntregaTransporte = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_transporte");
      final int _cursorIndexOfEntregaRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_retiro");
      final int _cursorIndexOfPagosRegistrados = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_registrados");
      final int _cursorIndexOfPagosPendientes = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendientes");
      final int _cursorIndexOfPrecioNetoUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_neto_usd");
      final int _cursorIndexOfPrecioIvaUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_iva_usd");
      final int _cursorIndexOfPrecioTotalUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_total_usd");
      final int _cursorIndexOfPagosRegistradosUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_registrados_usd");
      final int _cursorIndexOfPagosPendientesUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendientes_usd");
      final int _cursorIndexOfTotalUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "total_usd");
      final int _cursorIndexOfFechaAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alta");
      final int _cursorIndexOfUsuarioAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario_alta");
      final int _cursorIndexOfFechaPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_pedido");
      final int _cursorIndexOfFechaDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_dolar");
      final int _cursorIndexOfNombreCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_cliente");
      final int _cursorIndexOfCostoNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_neto");
      final int _cursorIndexOfCostoIva = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_iva");
      final int _cursorIndexOfCostoTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_total");
      final int _cursorIndexOfPrecioNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_neto");
      final int _cursorIndexOfPrecioIva = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_iva");
      final int _cursorIndexOfPrecioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_total");
      final int _cursorIndexOfGananciaReal = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_real");
      final int _cursorIndexOfGananciaCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_costo");
      final int _cursorIndexOfGananciaVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_venta");
      final int _cursorIndexOfTotalAPagar = CursorUtil.getColumnIndexOrThrow(_cursor, "total_a_pagar");
      final int _cursorIndexOfComisionNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_neto");
      final int _cursorIndexOfComisionIva = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_iva");
      final int _cursorIndexOfComisionMonto = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_monto");
      final int _cursorIndexOfComisionPorcentaje = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_porcentaje");
      final int _cursorIndexOfPedidoConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_confirmado");
      final int _cursorIndexOfPedidoImpreso = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_impreso");
      final int _cursorIndexOfPedidoArmado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_armado");
      final int _cursorIndexOfPedidoEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_entregado");
      final int _cursorIndexOfFechaEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_entregado");
      final int _cursorIndexOfPedidoFacturado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_facturado");
      final int _cursorIndexOfPedidoPago = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_pago");
      final int _cursorIndexOfPagoVerificado = CursorUtil.getColumnIndexOrThrow(_cursor, "pago_verificado");
      final int _cursorIndexOfMuestras = CursorUtil.getColumnIndexOrThrow(_cursor, "muestras");
      final int _cursorIndexOfIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "incobrable");
      final int _cursorIndexOfBorrado = CursorUtil.getColumnIndexOrThrow(_cursor, "borrado");
      final int _cursorIndexOfTipoVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_venta");
      final int _cursorIndexOfVerificado = CursorUtil.getColumnIndexOrThrow(_cursor, "verificado");
      final int _cursorIndexOfDepositoNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "deposito_notas");
      final int _cursorIndexOfEntregaDiferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_diferencia");
      final int _cursorIndexOfPedidoIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_incobrable");
      final int _cursorIndexOfClienteIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente_incobrable");
      final int _cursorIndexOfVerticales = CursorUtil.getColumnIndexOrThrow(_cursor, "verticales");
      final int _cursorIndexOfHerrajes = CursorUtil.getColumnIndexOrThrow(_cursor, "herrajes");
      final int _cursorIndexOfTelas = CursorUtil.getColumnIndexOrThrow(_cursor, "telas");
      final int _cursorIndexOfDiasConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "dias_confirmado");
      final int _cursorIndexOfDiasConfirmadoColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dias_confirmado_color");
      final int _cursorIndexOfFechaConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_confirmado");
      final int _cursorIndexOfDeudaSemaforo = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_semaforo");
      final int _cursorIndexOfNombreCorto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_corto");
      final int _cursorIndexOfPagosPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendiente");
      final int _cursorIndexOfDevolucion = CursorUtil.getColumnIndexOrThrow(_cursor, "devolucion");
      final int _cursorIndexOfNotasTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_total");
      final int _cursorIndexOfNotasDeposito = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_deposito");
      final int _cursorIndexOfNotasCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_cliente");
      final int _cursorIndexOfMixto = CursorUtil.getColumnIndexOrThrow(_cursor, "mixto");
      // notas is looked up like the other columns, but its text is turned into a list only after
      // the row's other fields have been set.
      final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
      // Pre-sizes the list to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<Pedido> _result = new ArrayList<Pedido>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends once no rows are left.
      while (_cursor.moveToNext()) {
        final Pedido _item;
        final long _tmpId;
        // The id is read as a long with no null check and passed to the Pedido constructor. Every
        // other field is set afterwards through a setter.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Pedido(_tmpId);
        final String _tmpEmpresa;
        // Text reads check isNull first and set null explicitly, because Android leaves
        // getString's result for a NULL column to the cursor implementation. The same pattern
        // repeats for every text column in this loop.
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getString(_cursorIndexOfEmpresa);
        }
        _item.setEmpresa(_tmpEmpresa);
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _item.setFecha(_tmpFecha);
        final String _tmpTipo_precio;
        if (_cursor.isNull(_cursorIndexOfTipoPrecio)) {
          _tmpTipo_precio = null;
        } else {
          _tmpTipo_precio = _cursor.getString(_cursorIndexOfTipoPrecio);
        }
        _item.setTipo_precio(_tmpTipo_precio);
        final int _tmpConfirmado;
        // Integer columns are read with getInt and no isNull check. Android's SQLite cursor
        // returns 0 for a NULL there, so in these fields null and 0 arrive the same.
        _tmpConfirmado = _cursor.getInt(_cursorIndexOfConfirmado);
        _item.setConfirmado(_tmpConfirmado);
        final int _tmpImpreso;
        _tmpImpreso = _cursor.getInt(_cursorIndexOfImpreso);
        _item.setImpreso(_tmpImpreso);
        final int _tmpArmado;
        _tmpArmado = _cursor.getInt(_cursorIndexOfArmado);
        _item.setArmado(_tmpArmado);
        final int _tmpEntregado;
        _tmpEntregado = _cursor.getInt(_cursorIndexOfEntregado);
        _item.setEntregado(_tmpEntregado);
        final int _tmpFacturado;
        _tmpFacturado = _cursor.getInt(_cursorIndexOfFacturado);
        _item.setFacturado(_tmpFacturado);
        final int _tmpPagado;
        _tmpPagado = _cursor.getInt(_cursorIndexOfPagado);
        _item.setPagado(_tmpPagado);
        final String _tmpTotal;
        // Amounts come back as the stored strings. Nothing is parsed, so a malformed amount
        // reaches the caller unchanged.
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final String _tmpNeto;
        if (_cursor.isNull(_cursorIndexOfNeto)) {
          _tmpNeto = null;
        } else {
          _tmpNeto = _cursor.getString(_cursorIndexOfNeto);
        }
        _item.setNeto(_tmpNeto);
        final String _tmpIva;
        if (_cursor.isNull(_cursorIndexOfIva)) {
          _tmpIva = null;
        } else {
          _tmpIva = _cursor.getString(_cursorIndexOfIva);
        }
        _item.setIva(_tmpIva);
        final String _tmpCotizacion_dolar;
        // cotizacion_dolar is returned as text, with no numeric conversion and no link to the
        // amount fields.
        if (_cursor.isNull(_cursorIndexOfCotizacionDolar)) {
          _tmpCotizacion_dolar = null;
        } else {
          _tmpCotizacion_dolar = _cursor.getString(_cursorIndexOfCotizacionDolar);
        }
        _item.setCotizacion_dolar(_tmpCotizacion_dolar);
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
        final String _tmpCuit;
        // cuit is read back exactly as stored; getByCuit compares against this same stored text.
        if (_cursor.isNull(_cursorIndexOfCuit)) {
          _tmpCuit = null;
        } else {
          _tmpCuit = _cursor.getString(_cursorIndexOfCuit);
        }
        _item.setCuit(_tmpCuit);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _item.setCliente(_tmpCliente);
        final String _tmpRazon_social;
        if (_cursor.isNull(_cursorIndexOfRazonSocial)) {
          _tmpRazon_social = null;
        } else {
          _tmpRazon_social = _cursor.getString(_cursorIndexOfRazonSocial);
        }
        _item.setRazon_social(_tmpRazon_social);
        final String _tmpVendedor;
        if (_cursor.isNull(_cursorIndexOfVendedor)) {
          _tmpVendedor = null;
        } else {
          _tmpVendedor = _cursor.getString(_cursorIndexOfVendedor);
        }
        _item.setVendedor(_tmpVendedor);
        final String _tmpVendedor_nombre;
        if (_cursor.isNull(_cursorIndexOfVendedorNombre)) {
          _tmpVendedor_nombre = null;
        } else {
          _tmpVendedor_nombre = _cursor.getString(_cursorIndexOfVendedorNombre);
        }
        _item.setVendedor_nombre(_tmpVendedor_nombre);
        final String _tmpEntrega_pendiente;
        if (_cursor.isNull(_cursorIndexOfEntregaPendiente)) {
          _tmpEntrega_pendiente = null;
        } else {
          _tmpEntrega_pendiente = _cursor.getString(_cursorIndexOfEntregaPendiente);
        }
        _item.setEntrega_pendiente(_tmpEntrega_pendiente);
        final String _tmpEntrega_reparto;
        if (_cursor.isNull(_cursorIndexOfEntregaReparto)) {
          _tmpEntrega_reparto = null;
        } else {
          _tmpEntrega_reparto = _cursor.getString(_cursorIndexOfEntregaReparto);
        }
        _item.setEntrega_reparto(_tmpEntrega_reparto);
        final String _tmpEntrega_transporte;
        if (_cursor.isNull(_cursorIndexOfEntregaTransporte)) {
          _tmpEntrega_transporte = null;
        } else {
          _tmpEntrega_transporte = _cursor.getString(_cursorIndexOfEntregaTransporte);
        }
        _item.setEntrega_transporte(_tmpEntrega_transporte);
        final String _tmpEntrega_retiro;
        if (_cursor.isNull(_cursorIndexOfEntregaRetiro)) {
          _tmpEntrega_retiro = null;
        } else {
          _tmpEntrega_retiro = _cursor.getString(_cursorIndexOfEntregaRetiro);
        }
        _item.setEntrega_retiro(_tmpEntrega_retiro);
        final String _tmpPagos_registrados;
        if (_cursor.isNull(_cursorIndexOfPagosRegistrados)) {
          _tmpPagos_registrados = null;
        } else {
          _tmpPagos_registrados = _cursor.getString(_cursorIndexOfPagosRegistrados);
        }
        _item.setPagos_registrados(_tmpPagos_registrados);
        final String _tmpPagos_pendientes;
        if (_cursor.isNull(_cursorIndexOfPagosPendientes)) {
          _tmpPagos_pendientes = null;
        } else {
          _tmpPagos_pendientes = _cursor.getString(_cursorIndexOfPagosPendientes);
        }
        _item.setPagos_pendientes(_tmpPagos_pendientes);
        // The *_usd values are read independently of their non-usd counterparts, so each pair is
        // only as consistent as it was when written.
        final String _tmpPrecio_neto_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioNetoUsd)) {
          _tmpPrecio_neto_usd = null;
        } else {
          _tmpPrecio_neto_usd = _cursor.getString(_cursorIndexOfPrecioNetoUsd);
        }
        _item.setPrecio_neto_usd(_tmpPrecio_neto_usd);
        final String _tmpPrecio_iva_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioIvaUsd)) {
          _tmpPrecio_iva_usd = null;
        } else {
          _tmpPrecio_iva_usd = _cursor.getString(_cursorIndexOfPrecioIvaUsd);
        }
        _item.setPrecio_iva_usd(_tmpPrecio_iva_usd);
        final String _tmpPrecio_total_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioTotalUsd)) {
          _tmpPrecio_total_usd = null;
        } else {
          _tmpPrecio_total_usd = _cursor.getString(_cursorIndexOfPrecioTotalUsd);
        }
        _item.setPrecio_total_usd(_tmpPrecio_total_usd);
        final String _tmpPagos_registrados_usd;
        if (_cursor.isNull(_cursorIndexOfPagosRegistradosUsd)) {
          _tmpPagos_registrados_usd = null;
        } else {
          _tmpPagos_registrados_usd = _cursor.getString(_cursorIndexOfPagosRegistradosUsd);
        }
        _item.setPagos_registrados_usd(_tmpPagos_registrados_usd);
        final String _tmpPagos_pendientes_usd;
        if (_cursor.isNull(_cursorIndexOfPagosPendientesUsd)) {
          _tmpPagos_pendientes_usd = null;
        } else {
          _tmpPagos_pendientes_usd = _cursor.getString(_cursorIndexOfPagosPendientesUsd);
        }
        _item.setPagos_pendientes_usd(_tmpPagos_pendientes_usd);
        final String _tmpTotal_usd;
        if (_cursor.isNull(_cursorIndexOfTotalUsd)) {
          _tmpTotal_usd = null;
        } else {
          _tmpTotal_usd = _cursor.getString(_cursorIndexOfTotalUsd);
        }
        _item.setTotal_usd(_tmpTotal_usd);
        final String _tmpFecha_alta;
        if (_cursor.isNull(_cursorIndexOfFechaAlta)) {
          _tmpFecha_alta = null;
        } else {
          _tmpFecha_alta = _cursor.getString(_cursorIndexOfFechaAlta);
        }
        _item.setFecha_alta(_tmpFecha_alta);
        final String _tmpUsuario_alta;
        if (_cursor.isNull(_cursorIndexOfUsuarioAlta)) {
          _tmpUsuario_alta = null;
        } else {
          _tmpUsuario_alta = _cursor.getString(_cursorIndexOfUsuarioAlta);
        }
        _item.setUsuario_alta(_tmpUsuario_alta);
        final String _tmpFecha_pedido;
        if (_cursor.isNull(_cursorIndexOfFechaPedido)) {
          _tmpFecha_pedido = null;
        } else {
          _tmpFecha_pedido = _cursor.getString(_cursorIndexOfFechaPedido);
        }
        _item.setFecha_pedido(_tmpFecha_pedido);
        final String _tmpFecha_dolar;
        if (_cursor.isNull(_cursorIndexOfFechaDolar)) {
          _tmpFecha_dolar = null;
        } else {
          _tmpFecha_dolar = _cursor.getString(_cursorIndexOfFechaDolar);
        }
        _item.setFecha_dolar(_tmpFecha_dolar);
        final String _tmpNombre_cliente;
        if (_cursor.isNull(_cursorIndexOfNombreCliente)) {
          _tmpNombre_cliente = null;
        } else {
          _tmpNombre_cliente = _cursor.getString(_cursorIndexOfNombreCliente);
        }
        _item.setNombre_cliente(_tmpNombre_cliente);
        // The cost and price groups are read in the order neto, iva, total, matching their setters
        // one for one.
        final String _tmpCosto_neto;
        if (_cursor.isNull(_cursorIndexOfCostoNeto)) {
          _tmpCosto_neto = null;
        } else {
          _tmpCosto_neto = _cursor.getString(_cursorIndexOfCostoNeto);
        }
        _item.setCosto_neto(_tmpCosto_neto);
        final String _tmpCosto_iva;
        if (_cursor.isNull(_cursorIndexOfCostoIva)) {
          _tmpCosto_iva = null;
        } else {
          _tmpCosto_iva = _cursor.getString(_cursorIndexOfCostoIva);
        }
        _item.setCosto_iva(_tmpCosto_iva);
        final String _tmpCosto_total;
        if (_cursor.isNull(_cursorIndexOfCostoTotal)) {
          _tmpCosto_total = null;
        } else {
          _tmpCosto_total = _cursor.getString(_cursorIndexOfCostoTotal);
        }
        _item.setCosto_total(_tmpCosto_total);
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
        final String _tmpPrecio_total;
        if (_cursor.isNull(_cursorIndexOfPrecioTotal)) {
          _tmpPrecio_total = null;
        } else {
          _tmpPrecio_total = _cursor.getString(_cursorIndexOfPrecioTotal);
        }
        _item.setPrecio_total(_tmpPrecio_total);
        final String _tmpGanancia_real;
        if (_cursor.isNull(_cursorIndexOfGananciaReal)) {
          _tmpGanancia_real = null;
        } else {
          _tmpGanancia_real = _cursor.getString(_cursorIndexOfGananciaReal);
        }
        _item.setGanancia_real(_tmpGanancia_real);
        final String _tmpGanancia_costo;
        if (_cursor.isNull(_cursorIndexOfGananciaCosto)) {
          _tmpGanancia_costo = null;
        } else {
          _tmpGanancia_costo = _cursor.getString(_cursorIndexOfGananciaCosto);
        }
        _item.setGanancia_costo(_tmpGanancia_costo);
        final String _tmpGanancia_venta;
        if (_cursor.isNull(_cursorIndexOfGananciaVenta)) {
          _tmpGanancia_venta = null;
        } else {
          _tmpGanancia_venta = _cursor.getString(_cursorIndexOfGananciaVenta);
        }
        _item.setGanancia_venta(_tmpGanancia_venta);
        final String _tmpTotal_a_pagar;
        if (_cursor.isNull(_cursorIndexOfTotalAPagar)) {
          _tmpTotal_a_pagar = null;
        } else {
          _tmpTotal_a_pagar = _cursor.getString(_cursorIndexOfTotalAPagar);
        }
        _item.setTotal_a_pagar(_tmpTotal_a_pagar);
        final String _tmpComision_neto;
        if (_cursor.isNull(_cursorIndexOfComisionNeto)) {
          _tmpComision_neto = null;
        } else {
          _tmpComision_neto = _cursor.getString(_cursorIndexOfComisionNeto);
        }
        _item.setComision_neto(_tmpComision_neto);
        final String _tmpComision_iva;
        if (_cursor.isNull(_cursorIndexOfComisionIva)) {
          _tmpComision_iva = null;
        } else {
          _tmpComision_iva = _cursor.getString(_cursorIndexOfComisionIva);
        }
        _item.setComision_iva(_tmpComision_iva);
        final String _tmpComision_monto;
        if (_cursor.isNull(_cursorIndexOfComisionMonto)) {
          _tmpComision_monto = null;
        } else {
          _tmpComision_monto = _cursor.getString(_cursorIndexOfComisionMonto);
        }
        _item.setComision_monto(_tmpComision_monto);
        final String _tmpComision_porcentaje;
        if (_cursor.isNull(_cursorIndexOfComisionPorcentaje)) {
          _tmpComision_porcentaje = null;
        } else {
          _tmpComision_porcentaje = _cursor.getString(_cursorIndexOfComisionPorcentaje);
        }
        _item.setComision_porcentaje(_tmpComision_porcentaje);
        // The pedido_* text fields are read separately from the integer flags set earlier in this
        // loop; both forms are copied exactly as stored.
        final String _tmpPedido_confirmado;
        if (_cursor.isNull(_cursorIndexOfPedidoConfirmado)) {
          _tmpPedido_confirmado = null;
        } else {
          _tmpPedido_confirmado = _cursor.getString(_cursorIndexOfPedidoConfirmado);
        }
        _item.setPedido_confirmado(_tmpPedido_confirmado);
        final String _tmpPedido_impreso;
        if (_cursor.isNull(_cursorIndexOfPedidoImpreso)) {
          _tmpPedido_impreso = null;
        } else {
          _tmpPedido_impreso = _cursor.getString(_cursorIndexOfPedidoImpreso);
        }
        _item.setPedido_impreso(_tmpPedido_impreso);
        final String _tmpPedido_armado;
        if (_cursor.isNull(_cursorIndexOfPedidoArmado)) {
          _tmpPedido_armado = null;
        } else {
          _tmpPedido_armado = _cursor.getString(_cursorIndexOfPedidoArmado);
        }
        _item.setPedido_armado(_tmpPedido_armado);
        final String _tmpPedido_entregado;
        if (_cursor.isNull(_cursorIndexOfPedidoEntregado)) {
          _tmpPedido_entregado = null;
        } else {
          _tmpPedido_entregado = _cursor.getString(_cursorIndexOfPedidoEntregado);
        }
        _item.setPedido_entregado(_tmpPedido_entregado);
        final String _tmpFecha_entregado;
        if (_cursor.isNull(_cursorIndexOfFechaEntregado)) {
          _tmpFecha_entregado = null;
        } else {
          _tmpFecha_entregado = _cursor.getString(_cursorIndexOfFechaEntregado);
        }
        _item.setFecha_entregado(_tmpFecha_entregado);
        final String _tmpPedido_facturado;
        if (_cursor.isNull(_cursorIndexOfPedidoFacturado)) {
          _tmpPedido_facturado = null;
        } else {
          _tmpPedido_facturado = _cursor.getString(_cursorIndexOfPedidoFacturado);
        }
        _item.setPedido_facturado(_tmpPedido_facturado);
        final String _tmpPedido_pago;
        if (_cursor.isNull(_cursorIndexOfPedidoPago)) {
          _tmpPedido_pago = null;
        } else {
          _tmpPedido_pago = _cursor.getString(_cursorIndexOfPedidoPago);
        }
        _item.setPedido_pago(_tmpPedido_pago);
        final String _tmpPago_verificado;
        if (_cursor.isNull(_cursorIndexOfPagoVerificado)) {
          _tmpPago_verificado = null;
        } else {
          _tmpPago_verificado = _cursor.getString(_cursorIndexOfPagoVerificado);
        }
        _item.setPago_verificado(_tmpPago_verificado);
        final String _tmpMuestras;
        if (_cursor.isNull(_cursorIndexOfMuestras)) {
          _tmpMuestras = null;
        } else {
          _tmpMuestras = _cursor.getString(_cursorIndexOfMuestras);
        }
        _item.setMuestras(_tmpMuestras);
        final String _tmpIncobrable;
        if (_cursor.isNull(_cursorIndexOfIncobrable)) {
          _tmpIncobrable = null;
        } else {
          _tmpIncobrable = _cursor.getString(_cursorIndexOfIncobrable);
        }
        _item.setIncobrable(_tmpIncobrable);
        final String _tmpBorrado;
        if (_cursor.isNull(_cursorIndexOfBorrado)) {
          _tmpBorrado = null;
        } else {
          _tmpBorrado = _cursor.getString(_cursorIndexOfBorrado);
        }
        _item.setBorrado(_tmpBorrado);
        final String _tmpTipo_venta;
        if (_cursor.isNull(_cursorIndexOfTipoVenta)) {
          _tmpTipo_venta = null;
        } else {
          _tmpTipo_venta = _cursor.getString(_cursorIndexOfTipoVenta);
        }
        _item.setTipo_venta(_tmpTipo_venta);
        // verificado is an integer among text fields, read with getInt like the flags above.
        final int _tmpVerificado;
        _tmpVerificado = _cursor.getInt(_cursorIndexOfVerificado);
        _item.setVerificado(_tmpVerificado);
        final String _tmpDeposito_notas;
        if (_cursor.isNull(_cursorIndexOfDepositoNotas)) {
          _tmpDeposito_notas = null;
        } else {
          _tmpDeposito_notas = _cursor.getString(_cursorIndexOfDepositoNotas);
        }
        _item.setDeposito_notas(_tmpDeposito_notas);
        final String _tmpEntrega_diferencia;
        if (_cursor.isNull(_cursorIndexOfEntregaDiferencia)) {
          _tmpEntrega_diferencia = null;
        } else {
          _tmpEntrega_diferencia = _cursor.getString(_cursorIndexOfEntregaDiferencia);
        }
        _item.setEntrega_diferencia(_tmpEntrega_diferencia);
        // The two incobrable integers are read without null checks, unlike the text incobrable
        // read just before them.
        final int _tmpPedido_incobrable;
        _tmpPedido_incobrable = _cursor.getInt(_cursorIndexOfPedidoIncobrable);
        _item.setPedido_incobrable(_tmpPedido_incobrable);
        final int _tmpCliente_incobrable;
        _tmpCliente_incobrable = _cursor.getInt(_cursorIndexOfClienteIncobrable);
        _item.setCliente_incobrable(_tmpCliente_incobrable);
        final String _tmpVerticales;
        if (_cursor.isNull(_cursorIndexOfVerticales)) {
          _tmpVerticales = null;
        } else {
          _tmpVerticales = _cursor.getString(_cursorIndexOfVerticales);
        }
        _item.setVerticales(_tmpVerticales);
        final String _tmpHerrajes;
        if (_cursor.isNull(_cursorIndexOfHerrajes)) {
          _tmpHerrajes = null;
        } else {
          _tmpHerrajes = _cursor.getString(_cursorIndexOfHerrajes);
        }
        _item.setHerrajes(_tmpHerrajes);
        final String _tmpTelas;
        if (_cursor.isNull(_cursorIndexOfTelas)) {
          _tmpTelas = null;
        } else {
          _tmpTelas = _cursor.getString(_cursorIndexOfTelas);
        }
        _item.setTelas(_tmpTelas);
        // dias_confirmado is read as an int; the text dias_confirmado_color next to it is read and
        // set on its own.
        final int _tmpDias_confirmado;
        _tmpDias_confirmado = _cursor.getInt(_cursorIndexOfDiasConfirmado);
        _item.setDias_confirmado(_tmpDias_confirmado);
        final String _tmpDias_confirmado_color;
        if (_cursor.isNull(_cursorIndexOfDiasConfirmadoColor)) {
          _tmpDias_confirmado_color = null;
        } else {
          _tmpDias_confirmado_color = _cursor.getString(_cursorIndexOfDiasConfirmadoColor);
        }
        _item.setDias_confirmado_color(_tmpDias_confirmado_color);
        final String _tmpFecha_confirmado;
        if (_cursor.isNull(_cursorIndexOfFechaConfirmado)) {
          _tmpFecha_confirmado = null;
        } else {
          _tmpFecha_confirmado = _cursor.getString(_cursorIndexOfFechaConfirmado);
        }
        _item.setFecha_confirmado(_tmpFecha_confirmado);
        final String _tmpDeuda_semaforo;
        if (_cursor.isNull(_cursorIndexOfDeudaSemaforo)) {
          _tmpDeuda_semaforo = null;
        } else {
          _tmpDeuda_semaforo = _cursor.getString(_cursorIndexOfDeudaSemaforo);
        }
        _item.setDeuda_semaforo(_tmpDeuda_semaforo);
        final String _tmpNombre_corto;
        if (_cursor.isNull(_cursorIndexOfNombreCorto)) {
          _tmpNombre_corto = null;
        } else {
          _tmpNombre_corto = _cursor.getString(_cursorIndexOfNombreCorto);
        }
        _item.setNombre_corto(_tmpNombre_corto);
        // pagos_pendiente, in the singular, feeds its own setter, separate from
        // setPagos_pendientes called earlier.
        final String _tmpPagos_pendiente;
        if (_cursor.isNull(_cursorIndexOfPagosPendiente)) {
          _tmpPagos_pendiente = null;
        } else {
          _tmpPagos_pendiente = _cursor.getString(_cursorIndexOfPagosPendiente);
        }
        _item.setPagos_pendiente(_tmpPagos_pendiente);
        final String _tmpDevolucion;
        if (_cursor.isNull(_cursorIndexOfDevolucion)) {
          _tmpDevolucion = null;
        } else {
          _tmpDevolucion = _cursor.getString(_cursorIndexOfDevolucion);
        }
        _item.setDevolucion(_tmpDevolucion);
        // The four integer fields notas_total, notas_deposito, notas_cliente and mixto are read
        // with getInt, so NULL arrives as 0.
        final int _tmpNotas_total;
        _tmpNotas_total = _cursor.getInt(_cursorIndexOfNotasTotal);
        _item.setNotas_total(_tmpNotas_total);
        final int _tmpNotas_deposito;
        _tmpNotas_deposito = _cursor.getInt(_cursorIndexOfNotasDeposito);
        _item.setNotas_deposito(_tmpNotas_deposito);
        final int _tmpNotas_cliente;
        _tmpNotas_cliente = _cursor.getInt(_cursorIndexOfNotasCliente);
        _item.setNotas_cliente(_tmpNotas_cliente);
        final int _tmpMixto;
        _tmpMixto = _cursor.getInt(_cursorIndexOfMixto);
        _item.setMixto(_tmpMixto);
        // The notes text is read raw first, because it still has to go through DataConverter
        // before it can be set.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotas)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotas);
        }
        // toNotasList receives null when the column is NULL; whatever it returns for null becomes
        // the entity's notes.
        _item.setNotas(__dataConverter.toNotasList(_tmp));
        // Rows are appended in cursor order, so the list keeps the descending id order from the
        // query.
        _result.add(_item);
      }
      // The return happens inside try, so the finally block still closes the cursor and releases
      // the query before the caller receives the list.
      return _result;
    } finally {
      // Closing the cursor frees its resources. This runs both on success and on any exception
      // thrown while reading.
      _cursor.close();
      // Returns the pooled query for reuse. It comes after the cursor is closed, once the query
      // object is no longer needed.
      _statement.release();
    }
  }

  // Looks up one order by id and returns it, or null when no row has that id.
  @Override
  public Pedido getById(final long id) {
    // Filters by id with one placeholder and no ORDER BY or LIMIT. If several rows shared an id,
    // only the first row returned would be read.
    final String _sql = "SELECT * FROM sm_order WHERE id = ?";
    // Pooled query sized for one argument; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id at position 1; _argIndex stays at 1 because the query has a single argument.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Same query call as getAll. A cursor with no rows leads to a null result below rather than an
    // exception.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 85 column positions are looked up even though at most one row is read. A missing
      // column throws here, before the row check.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfTipoPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_precio");
      final int _cursorIndexOfConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmado");
      final int _cursorIndexOfImpreso = CursorUtil.getColumnIndexOrThrow(_cursor, "impreso");
      final int _cursorIndexOfArmado = CursorUtil.getColumnIndexOrThrow(_cursor, "armado");
      final int _cursorIndexOfEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "entregado");
      final int _cursorIndexOfFacturado = CursorUtil.getColumnIndexOrThrow(_cursor, "facturado");
      final int _cursorIndexOfPagado = CursorUtil.getColumnIndexOrThrow(_cursor, "pagado");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "neto");
      final int _cursorIndexOfIva = CursorUtil.getColumnIndexOrThrow(_cursor, "iva");
      final int _cursorIndexOfCotizacionDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "cotizacion_dolar");
      final int _cursorIndexOfFormaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_pago");
      final int _cursorIndexOfFormaEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_entrega");
      final int _cursorIndexOfComentarios = CursorUtil.getColumnIndexOrThrow(_cursor, "comentarios");
      final int _cursorIndexOfCuit = CursorUtil.getColumnIndexOrThrow(_cursor, "cuit");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfRazonSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "razon_social");
      final int _cursorIndexOfVendedor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendedor");
      final int _cursorIndexOfVendedorNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "vendedor_nombre");
      final int _cursorIndexOfEntregaPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_pendiente");
      final int _cursorIndexOfEntregaReparto = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_reparto");
      final int _cursorIndexOfEntregaTransporte = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_transporte");
      final int _cursorIndexOfEntregaRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_retiro");
      final int _cursorIndexOfPagosRegistrados = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_registrados");
      final int _cursorIndexOfPagosPendientes = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendientes");
      final int _cursorIndexOfPrecioNetoUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_neto_usd");
      final int _cursorIndexOfPrecioIvaUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_iva_usd");
      final int _cursorIndexOfPrecioTotalUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_total_usd");
      final int _cursorIndexOfPagosRegistradosUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_registrados_usd");
      final int _cursorIndexOfPagosPendientesUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendientes_usd");
      final int _cursorIndexOfTotalUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "total_usd");
      final int _cursorIndexOfFechaAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alta");
      final int _cursorIndexOfUsuarioAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario_alta");
      final int _cursorIndexOfFechaPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_pedido");
      final int _cursorIndexOfFechaDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_dolar");
      final int _cursorIndexOfNombreCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_cliente");
      final int _cursorIndexOfCostoNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_neto");
      final int _cursorIndexOfCostoIva = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_iva");
      final int _cursorIndexOfCostoTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_total");
      final int _cursorIndexOfPrecioNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_neto");
      final int _cursorIndexOfPrecioIva = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_iva");
      final int _cursorIndexOfPrecioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_total");
      final int _cursorIndexOfGananciaReal = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_real");
      final int _cursorIndexOfGananciaCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_costo");
      final int _cursorIndexOfGananciaVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_venta");
      final int _cursorIndexOfTotalAPagar = CursorUtil.getColumnIndexOrThrow(_cursor, "total_a_pagar");
      final int _cursorIndexOfComisionNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_neto");
      final int _cursorIndexOfComisionIva = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_iva");
      final int _cursorIndexOfComisionMonto = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_monto");
      final int _cursorIndexOfComisionPorcentaje = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_porcentaje");
      final int _cursorIndexOfPedidoConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_confirmado");
      final int _cursorIndexOfPedidoImpreso = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_impreso");
      final int _cursorIndexOfPedidoArmado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_armado");
      final int _cursorIndexOfPedidoEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_entregado");
      final int _cursorIndexOfFechaEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_entregado");
      final int _cursorIndexOfPedidoFacturado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_facturado");
      final int _cursorIndexOfPedidoPago = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_pago");
      final int _cursorIndexOfPagoVerificado = CursorUtil.getColumnIndexOrThrow(_cursor, "pago_verificado");
      final int _cursorIndexOfMuestras = CursorUtil.getColumnIndexOrThrow(_cursor, "muestras");
      final int _cursorIndexOfIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "incobrable");
      final int _cursorIndexOfBorrado = CursorUtil.getColumnIndexOrThrow(_cursor, "borrado");
      final int _cursorIndexOfTipoVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_venta");
      final int _cursorIndexOfVerificado = CursorUtil.getColumnIndexOrThrow(_cursor, "verificado");
      final int _cursorIndexOfDepositoNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "deposito_notas");
      final int _cursorIndexOfEntregaDiferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_diferencia");
      final int _cursorIndexOfPedidoIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_incobrable");
      final int _cursorIndexOfClienteIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente_incobrable");
      final int _cursorIndexOfVerticales = CursorUtil.getColumnIndexOrThrow(_cursor, "verticales");
      final int _cursorIndexOfHerrajes = CursorUtil.getColumnIndexOrThrow(_cursor, "herrajes");
      final int _cursorIndexOfTelas = CursorUtil.getColumnIndexOrThrow(_cursor, "telas");
      final int _cursorIndexOfDiasConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "dias_confirmado");
      final int _cursorIndexOfDiasConfirmadoColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dias_confirmado_color");
      final int _cursorIndexOfFechaConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_confirmado");
      final int _cursorIndexOfDeudaSemaforo = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_semaforo");
      final int _cursorIndexOfNombreCorto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_corto");
      final int _cursorIndexOfPagosPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendiente");
      final int _cursorIndexOfDevolucion = CursorUtil.getColumnIndexOrThrow(_cursor, "devolucion");
      final int _cursorIndexOfNotasTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_total");
      final int _cursorIndexOfNotasDeposito = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_deposito");
      final int _cursorIndexOfNotasCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_cliente");
      final int _cursorIndexOfMixto = CursorUtil.getColumnIndexOrThrow(_cursor, "mixto");
      final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
      // Declared final and assigned on both branches below, so the method returns either a filled
      // Pedido or null.
      final Pedido _result;
      // moveToFirst returns false on an empty cursor; for example, getById(42) with no row of id
      // 42 takes the else branch and returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The Pedido is built from the id read from the row, which equals the requested id because
        // of the WHERE clause.
        _result = new Pedido(_tmpId);
        final String _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getString(_cursorIndexOfEmpresa);
        }
        _result.setEmpresa(_tmpEmpresa);
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _result.setFecha(_tmpFecha);
        final String _tmpTipo_precio;
        if (_cursor.isNull(_cursorIndexOfTipoPrecio)) {
          _tmpTipo_precio = null;
        } else {
          _tmpTipo_precio = _cursor.getString(_cursorIndexOfTipoPrecio);
        }
        _result.setTipo_precio(_tmpTipo_precio);
        final int _tmpConfirmado;
        _tmpConfirmado = _cursor.getInt(_cursorIndexOfConfirmado);
        _result.setConfirmado(_tmpConfirmado);
        final int _tmpImpreso;
        _tmpImpreso = _cursor.getInt(_cursorIndexOfImpreso);
        _result.setImpreso(_tmpImpreso);
        final int _tmpArmado;
        _tmpArmado = _cursor.getInt(_cursorIndexOfArmado);
        _result.setArmado(_tmpArmado);
        final int _tmpEntregado;
        _tmpEntregado = _cursor.getInt(_cursorIndexOfEntregado);
        _result.setEntregado(_tmpEntregado);
        final int _tmpFacturado;
        _tmpFacturado = _cursor.getInt(_cursorIndexOfFacturado);
        _result.setFacturado(_tmpFacturado);
        final int _tmpPagado;
        _tmpPagado = _cursor.getInt(_cursorIndexOfPagado);
        _result.setPagado(_tmpPagado);
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        // Text amounts are set exactly as stored, the same as in the list readers.
        _result.setTotal(_tmpTotal);
        final String _tmpNeto;
        if (_cursor.isNull(_cursorIndexOfNeto)) {
          _tmpNeto = null;
        } else {
          _tmpNeto = _cursor.getString(_cursorIndexOfNeto);
        }
        _result.setNeto(_tmpNeto);
        final String _tmpIva;
        if (_cursor.isNull(_cursorIndexOfIva)) {
          _tmpIva = null;
        } else {
          _tmpIva = _cursor.getString(_cursorIndexOfIva);
        }
        _result.setIva(_tmpIva);
        final String _tmpCotizacion_dolar;
        if (_cursor.isNull(_cursorIndexOfCotizacionDolar)) {
          _tmpCotizacion_dolar = null;
        } else {
          _tmpCotizacion_dolar = _cursor.getString(_cursorIndexOfCotizacionDolar);
        }
        _result.setCotizacion_dolar(_tmpCotizacion_dolar);
        final String _tmpForma_pago;
        if (_cursor.isNull(_cursorIndexOfFormaPago)) {
          _tmpForma_pago = null;
        } else {
          _tmpForma_pago = _cursor.getString(_cursorIndexOfFormaPago);
        }
        _result.setForma_pago(_tmpForma_pago);
        final String _tmpForma_entrega;
        if (_cursor.isNull(_cursorIndexOfFormaEntrega)) {
          _tmpForma_entrega = null;
        } else {
          _tmpForma_entrega = _cursor.getString(_cursorIndexOfFormaEntrega);
        }
        _result.setForma_entrega(_tmpForma_entrega);
        final String _tmpComentarios;
        if (_cursor.isNull(_cursorIndexOfComentarios)) {
          _tmpComentarios = null;
        } else {
          _tmpComentarios = _cursor.getString(_cursorIndexOfComentarios);
        }
        _result.setComentarios(_tmpComentarios);
        final String _tmpCuit;
        if (_cursor.isNull(_cursorIndexOfCuit)) {
          _tmpCuit = null;
        } else {
          _tmpCuit = _cursor.getString(_cursorIndexOfCuit);
        }
        // cuit is read like any other text field; a NULL in the table becomes a null cuit on the
        // returned Pedido.
        _result.setCuit(_tmpCuit);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _result.setCliente(_tmpCliente);
        final String _tmpRazon_social;
        if (_cursor.isNull(_cursorIndexOfRazonSocial)) {
          _tmpRazon_social = null;
        } else {
          _tmpRazon_social = _cursor.getString(_cursorIndexOfRazonSocial);
        }
        _result.setRazon_social(_tmpRazon_social);
        final String _tmpVendedor;
        if (_cursor.isNull(_cursorIndexOfVendedor)) {
          _tmpVendedor = null;
        } else {
          _tmpVendedor = _cursor.getString(_cursorIndexOfVendedor);
        }
        _result.setVendedor(_tmpVendedor);
        final String _tmpVendedor_nombre;
        if (_cursor.isNull(_cursorIndexOfVendedorNombre)) {
          _tmpVendedor_nombre = null;
        } else {
          _tmpVendedor_nombre = _cursor.getString(_cursorIndexOfVendedorNombre);
        }
        _result.setVendedor_nombre(_tmpVendedor_nombre);
        final String _tmpEntrega_pendiente;
        if (_cursor.isNull(_cursorIndexOfEntregaPendiente)) {
          _tmpEntrega_pendiente = null;
        } else {
          _tmpEntrega_pendiente = _cursor.getString(_cursorIndexOfEntregaPendiente);
        }
        _result.setEntrega_pendiente(_tmpEntrega_pendiente);
        final String _tmpEntrega_reparto;
        if (_cursor.isNull(_cursorIndexOfEntregaReparto)) {
          _tmpEntrega_reparto = null;
        } else {
          _tmpEntrega_reparto = _cursor.getString(_cursorIndexOfEntregaReparto);
        }
        _result.setEntrega_reparto(_tmpEntrega_reparto);
        final String _tmpEntrega_transporte;
        if (_cursor.isNull(_cursorIndexOfEntregaTransporte)) {
          _tmpEntrega_transporte = null;
        } else {
          _tmpEntrega_transporte = _cursor.getString(_cursorIndexOfEntregaTransporte);
        }
        _result.setEntrega_transporte(_tmpEntrega_transporte);
        final String _tmpEntrega_retiro;
        if (_cursor.isNull(_cursorIndexOfEntregaRetiro)) {
          _tmpEntrega_retiro = null;
        } else {
          _tmpEntrega_retiro = _cursor.getString(_cursorIndexOfEntregaRetiro);
        }
        _result.setEntrega_retiro(_tmpEntrega_retiro);
        final String _tmpPagos_registrados;
        if (_cursor.isNull(_cursorIndexOfPagosRegistrados)) {
          _tmpPagos_registrados = null;
        } else {
          _tmpPagos_registrados = _cursor.getString(_cursorIndexOfPagosRegistrados);
        }
        _result.setPagos_registrados(_tmpPagos_registrados);
        final String _tmpPagos_pendientes;
        if (_cursor.isNull(_cursorIndexOfPagosPendientes)) {
          _tmpPagos_pendientes = null;
        } else {
          _tmpPagos_pendientes = _cursor.getString(_cursorIndexOfPagosPendientes);
        }
        _result.setPagos_pendientes(_tmpPagos_pendientes);
        final String _tmpPrecio_neto_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioNetoUsd)) {
          _tmpPrecio_neto_usd = null;
        } else {
          _tmpPrecio_neto_usd = _cursor.getString(_cursorIndexOfPrecioNetoUsd);
        }
        _result.setPrecio_neto_usd(_tmpPrecio_neto_usd);
        final String _tmpPrecio_iva_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioIvaUsd)) {
          _tmpPrecio_iva_usd = null;
        } else {
          _tmpPrecio_iva_usd = _cursor.getString(_cursorIndexOfPrecioIvaUsd);
        }
        _result.setPrecio_iva_usd(_tmpPrecio_iva_usd);
        final String _tmpPrecio_total_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioTotalUsd)) {
          _tmpPrecio_total_usd = null;
        } else {
          _tmpPrecio_total_usd = _cursor.getString(_cursorIndexOfPrecioTotalUsd);
        }
        _result.setPrecio_total_usd(_tmpPrecio_total_usd);
        final String _tmpPagos_registrados_usd;
        if (_cursor.isNull(_cursorIndexOfPagosRegistradosUsd)) {
          _tmpPagos_registrados_usd = null;
        } else {
          _tmpPagos_registrados_usd = _cursor.getString(_cursorIndexOfPagosRegistradosUsd);
        }
        _result.setPagos_registrados_usd(_tmpPagos_registrados_usd);
        final String _tmpPagos_pendientes_usd;
        if (_cursor.isNull(_cursorIndexOfPagosPendientesUsd)) {
          _tmpPagos_pendientes_usd = null;
        } else {
          _tmpPagos_pendientes_usd = _cursor.getString(_cursorIndexOfPagosPendientesUsd);
        }
        _result.setPagos_pendientes_usd(_tmpPagos_pendientes_usd);
        final String _tmpTotal_usd;
        if (_cursor.isNull(_cursorIndexOfTotalUsd)) {
          _tmpTotal_usd = null;
        } else {
          _tmpTotal_usd = _cursor.getString(_cursorIndexOfTotalUsd);
        }
        _result.setTotal_usd(_tmpTotal_usd);
        final String _tmpFecha_alta;
        if (_cursor.isNull(_cursorIndexOfFechaAlta)) {
          _tmpFecha_alta = null;
        } else {
          _tmpFecha_alta = _cursor.getString(_cursorIndexOfFechaAlta);
        }
        _result.setFecha_alta(_tmpFecha_alta);
        final String _tmpUsuario_alta;
        if (_cursor.isNull(_cursorIndexOfUsuarioAlta)) {
          _tmpUsuario_alta = null;
        } else {
          _tmpUsuario_alta = _cursor.getString(_cursorIndexOfUsuarioAlta);
        }
        _result.setUsuario_alta(_tmpUsuario_alta);
        final String _tmpFecha_pedido;
        if (_cursor.isNull(_cursorIndexOfFechaPedido)) {
          _tmpFecha_pedido = null;
        } else {
          _tmpFecha_pedido = _cursor.getString(_cursorIndexOfFechaPedido);
        }
        // fecha_pedido and the other date fields stay strings; callers that need real dates have
        // to parse them.
        _result.setFecha_pedido(_tmpFecha_pedido);
        final String _tmpFecha_dolar;
        if (_cursor.isNull(_cursorIndexOfFechaDolar)) {
          _tmpFecha_dolar = null;
        } else {
          _tmpFecha_dolar = _cursor.getString(_cursorIndexOfFechaDolar);
        }
        _result.setFecha_dolar(_tmpFecha_dolar);
        final String _tmpNombre_cliente;
        if (_cursor.isNull(_cursorIndexOfNombreCliente)) {
          _tmpNombre_cliente = null;
        } else {
          _tmpNombre_cliente = _cursor.getString(_cursorIndexOfNombreCliente);
        }
        _result.setNombre_cliente(_tmpNombre_cliente);
        final String _tmpCosto_neto;
        if (_cursor.isNull(_cursorIndexOfCostoNeto)) {
          _tmpCosto_neto = null;
        } else {
          _tmpCosto_neto = _cursor.getString(_cursorIndexOfCostoNeto);
        }
        _result.setCosto_neto(_tmpCosto_neto);
        final String _tmpCosto_iva;
        if (_cursor.isNull(_cursorIndexOfCostoIva)) {
          _tmpCosto_iva = null;
        } else {
          _tmpCosto_iva = _cursor.getString(_cursorIndexOfCostoIva);
        }
        _result.setCosto_iva(_tmpCosto_iva);
        final String _tmpCosto_total;
        if (_cursor.isNull(_cursorIndexOfCostoTotal)) {
          _tmpCosto_total = null;
        } else {
          _tmpCosto_total = _cursor.getString(_cursorIndexOfCostoTotal);
        }
        _result.setCosto_total(_tmpCosto_total);
        final String _tmpPrecio_neto;
        if (_cursor.isNull(_cursorIndexOfPrecioNeto)) {
          _tmpPrecio_neto = null;
        } else {
          _tmpPrecio_neto = _cursor.getString(_cursorIndexOfPrecioNeto);
        }
        _result.setPrecio_neto(_tmpPrecio_neto);
        final String _tmpPrecio_iva;
        if (_cursor.isNull(_cursorIndexOfPrecioIva)) {
          _tmpPrecio_iva = null;
        } else {
          _tmpPrecio_iva = _cursor.getString(_cursorIndexOfPrecioIva);
        }
        _result.setPrecio_iva(_tmpPrecio_iva);
        final String _tmpPrecio_total;
        if (_cursor.isNull(_cursorIndexOfPrecioTotal)) {
          _tmpPrecio_total = null;
        } else {
          _tmpPrecio_total = _cursor.getString(_cursorIndexOfPrecioTotal);
        }
        _result.setPrecio_total(_tmpPrecio_total);
        final String _tmpGanancia_real;
        if (_cursor.isNull(_cursorIndexOfGananciaReal)) {
          _tmpGanancia_real = null;
        } else {
          _tmpGanancia_real = _cursor.getString(_cursorIndexOfGananciaReal);
        }
        _result.setGanancia_real(_tmpGanancia_real);
        final String _tmpGanancia_costo;
        if (_cursor.isNull(_cursorIndexOfGananciaCosto)) {
          _tmpGanancia_costo = null;
        } else {
          _tmpGanancia_costo = _cursor.getString(_cursorIndexOfGananciaCosto);
        }
        _result.setGanancia_costo(_tmpGanancia_costo);
        final String _tmpGanancia_venta;
        if (_cursor.isNull(_cursorIndexOfGananciaVenta)) {
          _tmpGanancia_venta = null;
        } else {
          _tmpGanancia_venta = _cursor.getString(_cursorIndexOfGananciaVenta);
        }
        _result.setGanancia_venta(_tmpGanancia_venta);
        final String _tmpTotal_a_pagar;
        if (_cursor.isNull(_cursorIndexOfTotalAPagar)) {
          _tmpTotal_a_pagar = null;
        } else {
          _tmpTotal_a_pagar = _cursor.getString(_cursorIndexOfTotalAPagar);
        }
        _result.setTotal_a_pagar(_tmpTotal_a_pagar);
        final String _tmpComision_neto;
        if (_cursor.isNull(_cursorIndexOfComisionNeto)) {
          _tmpComision_neto = null;
        } else {
          _tmpComision_neto = _cursor.getString(_cursorIndexOfComisionNeto);
        }
        _result.setComision_neto(_tmpComision_neto);
        final String _tmpComision_iva;
        if (_cursor.isNull(_cursorIndexOfComisionIva)) {
          _tmpComision_iva = null;
        } else {
          _tmpComision_iva = _cursor.getString(_cursorIndexOfComisionIva);
        }
        _result.setComision_iva(_tmpComision_iva);
        final String _tmpComision_monto;
        if (_cursor.isNull(_cursorIndexOfComisionMonto)) {
          _tmpComision_monto = null;
        } else {
          _tmpComision_monto = _cursor.getString(_cursorIndexOfComisionMonto);
        }
        _result.setComision_monto(_tmpComision_monto);
        final String _tmpComision_porcentaje;
        if (_cursor.isNull(_cursorIndexOfComisionPorcentaje)) {
          _tmpComision_porcentaje = null;
        } else {
          _tmpComision_porcentaje = _cursor.getString(_cursorIndexOfComisionPorcentaje);
        }
        _result.setComision_porcentaje(_tmpComision_porcentaje);
        final String _tmpPedido_confirmado;
        if (_cursor.isNull(_cursorIndexOfPedidoConfirmado)) {
          _tmpPedido_confirmado = null;
        } else {
          _tmpPedido_confirmado = _cursor.getString(_cursorIndexOfPedidoConfirmado);
        }
        _result.setPedido_confirmado(_tmpPedido_confirmado);
        final String _tmpPedido_impreso;
        if (_cursor.isNull(_cursorIndexOfPedidoImpreso)) {
          _tmpPedido_impreso = null;
        } else {
          _tmpPedido_impreso = _cursor.getString(_cursorIndexOfPedidoImpreso);
        }
        _result.setPedido_impreso(_tmpPedido_impreso);
        final String _tmpPedido_armado;
        if (_cursor.isNull(_cursorIndexOfPedidoArmado)) {
          _tmpPedido_armado = null;
        } else {
          _tmpPedido_armado = _cursor.getString(_cursorIndexOfPedidoArmado);
        }
        _result.setPedido_armado(_tmpPedido_armado);
        final String _tmpPedido_entregado;
        if (_cursor.isNull(_cursorIndexOfPedidoEntregado)) {
          _tmpPedido_entregado = null;
        } else {
          _tmpPedido_entregado = _cursor.getString(_cursorIndexOfPedidoEntregado);
        }
        _result.setPedido_entregado(_tmpPedido_entregado);
        final String _tmpFecha_entregado;
        if (_cursor.isNull(_cursorIndexOfFechaEntregado)) {
          _tmpFecha_entregado = null;
        } else {
          _tmpFecha_entregado = _cursor.getString(_cursorIndexOfFechaEntregado);
        }
        // fecha_entregado is a text date read independently of the integer entregado flag and the
        // text pedido_entregado field.
        _result.setFecha_entregado(_tmpFecha_entregado);
        final String _tmpPedido_facturado;
        if (_cursor.isNull(_cursorIndexOfPedidoFacturado)) {
          _tmpPedido_facturado = null;
        } else {
          _tmpPedido_facturado = _cursor.getString(_cursorIndexOfPedidoFacturado);
        }
        _result.setPedido_facturado(_tmpPedido_facturado);
        final String _tmpPedido_pago;
        if (_cursor.isNull(_cursorIndexOfPedidoPago)) {
          _tmpPedido_pago = null;
        } else {
          _tmpPedido_pago = _cursor.getString(_cursorIndexOfPedidoPago);
        }
        _result.setPedido_pago(_tmpPedido_pago);
        final String _tmpPago_verificado;
        if (_cursor.isNull(_cursorIndexOfPagoVerificado)) {
          _tmpPago_verificado = null;
        } else {
          _tmpPago_verificado = _cursor.getString(_cursorIndexOfPagoVerificado);
        }
        _result.setPago_verificado(_tmpPago_verificado);
        final String _tmpMuestras;
        if (_cursor.isNull(_cursorIndexOfMuestras)) {
          _tmpMuestras = null;
        } else {
          _tmpMuestras = _cursor.getString(_cursorIndexOfMuestras);
        }
        _result.setMuestras(_tmpMuestras);
        final String _tmpIncobrable;
        if (_cursor.isNull(_cursorIndexOfIncobrable)) {
          _tmpIncobrable = null;
        } else {
          _tmpIncobrable = _cursor.getString(_cursorIndexOfIncobrable);
        }
        _result.setIncobrable(_tmpIncobrable);
        final String _tmpBorrado;
        if (_cursor.isNull(_cursorIndexOfBorrado)) {
          _tmpBorrado = null;
        } else {
          _tmpBorrado = _cursor.getString(_cursorIndexOfBorrado);
        }
        _result.setBorrado(_tmpBorrado);
        final String _tmpTipo_venta;
        if (_cursor.isNull(_cursorIndexOfTipoVenta)) {
          _tmpTipo_venta = null;
        } else {
          _tmpTipo_venta = _cursor.getString(_cursorIndexOfTipoVenta);
        }
        _result.setTipo_venta(_tmpTipo_venta);
        final int _tmpVerificado;
        _tmpVerificado = _cursor.getInt(_cursorIndexOfVerificado);
        // verificado uses getInt with no null check, so a NULL stored for this id reads back as 0.
        _result.setVerificado(_tmpVerificado);
        final String _tmpDeposito_notas;
        if (_cursor.isNull(_cursorIndexOfDepositoNotas)) {
          _tmpDeposito_notas = null;
        } else {
          _tmpDeposito_notas = _cursor.getString(_cursorIndexOfDepositoNotas);
        }
        _result.setDeposito_notas(_tmpDeposito_notas);
        final String _tmpEntrega_diferencia;
        if (_cursor.isNull(_cursorIndexOfEntregaDiferencia)) {
          _tmpEntrega_diferencia = null;
        } else {
          _tmpEntrega_diferencia = _cursor.getString(_cursorIndexOfEntregaDiferencia);
        }
        _result.setEntrega_diferencia(_tmpEntrega_diferencia);
        final int _tmpPedido_incobrable;
        _tmpPedido_incobrable = _cursor.getInt(_cursorIndexOfPedidoIncobrable);
        _result.setPedido_incobrable(_tmpPedido_incobrable);
        final int _tmpCliente_incobrable;
        _tmpCliente_incobrable = _cursor.getInt(_cursorIndexOfClienteIncobrable);
        _result.setCliente_incobrable(_tmpCliente_incobrable);
        final String _tmpVerticales;
        if (_cursor.isNull(_cursorIndexOfVerticales)) {
          _tmpVerticales = null;
        } else {
          _tmpVerticales = _cursor.getString(_cursorIndexOfVerticales);
        }
        _result.setVerticales(_tmpVerticales);
        final String _tmpHerrajes;
        if (_cursor.isNull(_cursorIndexOfHerrajes)) {
          _tmpHerrajes = null;
        } else {
          _tmpHerrajes = _cursor.getString(_cursorIndexOfHerrajes);
        }
        _result.setHerrajes(_tmpHerrajes);
        final String _tmpTelas;
        if (_cursor.isNull(_cursorIndexOfTelas)) {
          _tmpTelas = null;
        } else {
          _tmpTelas = _cursor.getString(_cursorIndexOfTelas);
        }
        _result.setTelas(_tmpTelas);
        final int _tmpDias_confirmado;
        _tmpDias_confirmado = _cursor.getInt(_cursorIndexOfDiasConfirmado);
        _result.setDias_confirmado(_tmpDias_confirmado);
        final String _tmpDias_confirmado_color;
        if (_cursor.isNull(_cursorIndexOfDiasConfirmadoColor)) {
          _tmpDias_confirmado_color = null;
        } else {
          _tmpDias_confirmado_color = _cursor.getString(_cursorIndexOfDiasConfirmadoColor);
        }
        _result.setDias_confirmado_color(_tmpDias_confirmado_color);
        final String _tmpFecha_confirmado;
        if (_cursor.isNull(_cursorIndexOfFechaConfirmado)) {
          _tmpFecha_confirmado = null;
        } else {
          _tmpFecha_confirmado = _cursor.getString(_cursorIndexOfFechaConfirmado);
        }
        _result.setFecha_confirmado(_tmpFecha_confirmado);
        final String _tmpDeuda_semaforo;
        if (_cursor.isNull(_cursorIndexOfDeudaSemaforo)) {
          _tmpDeuda_semaforo = null;
        } else {
          _tmpDeuda_semaforo = _cursor.getString(_cursorIndexOfDeudaSemaforo);
        }
        _result.setDeuda_semaforo(_tmpDeuda_semaforo);
        final String _tmpNombre_corto;
        if (_cursor.isNull(_cursorIndexOfNombreCorto)) {
          _tmpNombre_corto = null;
        } else {
          _tmpNombre_corto = _cursor.getString(_cursorIndexOfNombreCorto);
        }
        _result.setNombre_corto(_tmpNombre_corto);
        final String _tmpPagos_pendiente;
        if (_cursor.isNull(_cursorIndexOfPagosPendiente)) {
          _tmpPagos_pendiente = null;
        } else {
          _tmpPagos_pendiente = _cursor.getString(_cursorIndexOfPagosPendiente);
        }
        _result.setPagos_pendiente(_tmpPagos_pendiente);
        final String _tmpDevolucion;
        if (_cursor.isNull(_cursorIndexOfDevolucion)) {
          _tmpDevolucion = null;
        } else {
          _tmpDevolucion = _cursor.getString(_cursorIndexOfDevolucion);
        }
        _result.setDevolucion(_tmpDevolucion);
        final int _tmpNotas_total;
        _tmpNotas_total = _cursor.getInt(_cursorIndexOfNotasTotal);
        _result.setNotas_total(_tmpNotas_total);
        final int _tmpNotas_deposito;
        _tmpNotas_deposito = _cursor.getInt(_cursorIndexOfNotasDeposito);
        _result.setNotas_deposito(_tmpNotas_deposito);
        final int _tmpNotas_cliente;
        _tmpNotas_cliente = _cursor.getInt(_cursorIndexOfNotasCliente);
        _result.setNotas_cliente(_tmpNotas_cliente);
        final int _tmpMixto;
        _tmpMixto = _cursor.getInt(_cursorIndexOfMixto);
        _result.setMixto(_tmpMixto);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotas)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotas);
        }
        // Notes are converted back into a list last, using the same converter instance that wrote
        // them.
        _result.setNotas(__dataConverter.toNotasList(_tmp));
      } else {
        // No matching row, so the caller receives null and has to handle that case before using
        // the result.
        _result = null;
      }
      // Returning inside try still runs the finally block, which closes the cursor and releases
      // the pooled query.
      return _result;
    } finally {
      // Closes the cursor whether a row was found, not found, or reading it threw.
      _cursor.close();
      // Gives the one-argument query back to the pool after the cursor is closed.
      _statement.release();
    }
  }

  // Returns every order whose cuit equals the argument, in no specified order.
  @Override
  public List<Pedido> getByCuit(final String cuit) {
    // Uses exact equality. SQLite compares text with BINARY collation unless the column declares
    // another, so case and every character must match. With no ORDER BY, the list comes back in
    // whatever order SQLite produces.
    final String _sql = "SELECT * FROM sm_order WHERE cuit = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cuit is bound as SQL NULL. Since cuit = NULL is never true, the result is an empty
    // list, not the rows whose cuit is NULL.
    if (cuit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cuit);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filtered query on the live cursor; an argument that matches nothing gives an empty
    // cursor and an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once for the whole result, exactly as in getAll, before the
      // loop begins.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfTipoPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_precio");
      final int _cursorIndexOfConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmado");
      final int _cursorIndexOfImpreso = CursorUtil.getColumnIndexOrThrow(_cursor, "impreso");
      final int _cursorIndexOfArmado = CursorUtil.getColumnIndexOrThrow(_cursor, "armado");
      final int _cursorIndexOfEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "entregado");
      final int _cursorIndexOfFacturado = CursorUtil.getColumnIndexOrThrow(_cursor, "facturado");
      final int _cursorIndexOfPagado = CursorUtil.getColumnIndexOrThrow(_cursor, "pagado");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "neto");
      final int _cursorIndexOfIva = CursorUtil.getColumnIndexOrThrow(_cursor, "iva");
      final int _cursorIndexOfCotizacionDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "cotizacion_dolar");
      final int _cursorIndexOfFormaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_pago");
      final int _cursorIndexOfFormaEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_entrega");
      final int _cursorIndexOfComentarios = CursorUtil.getColumnIndexOrThrow(_cursor, "comentarios");
      final int _cursorIndexOfCuit = CursorUtil.getColumnIndexOrThrow(_cursor, "cuit");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfRazonSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "razon_social");
      final int _cursorIndexOfVendedor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendedor");
      final int _cursorIndexOfVendedorNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "vendedor_nombre");
      final int _cursorIndexOfEntregaPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_pendiente");
      final int _cursorIndexOfEntregaReparto = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_reparto");
      final int _cursorIndexOfEntregaTransporte = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_transporte");
      final int _cursorIndexOfEntregaRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_retiro");
      final int _cursorIndexOfPagosRegistrados = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_registrados");
      final int _cursorIndexOfPagosPendientes = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendientes");
      final int _cursorIndexOfPrecioNetoUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_neto_usd");
      final int _cursorIndexOfPrecioIvaUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_iva_usd");
      final int _cursorIndexOfPrecioTotalUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_total_usd");
      final int _cursorIndexOfPagosRegistradosUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_registrados_usd");
      final int _cursorIndexOfPagosPendientesUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendientes_usd");
      final int _cursorIndexOfTotalUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "total_usd");
      final int _cursorIndexOfFechaAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alta");
      final int _cursorIndexOfUsuarioAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario_alta");
      final int _cursorIndexOfFechaPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_pedido");
      final int _cursorIndexOfFechaDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_dolar");
      final int _cursorIndexOfNombreCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_cliente");
      final int _cursorIndexOfCostoNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_neto");
      final int _cursorIndexOfCostoIva = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_iva");
      final int _cursorIndexOfCostoTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_total");
      final int _cursorIndexOfPrecioNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_neto");
      final int _cursorIndexOfPrecioIva = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_iva");
      final int _cursorIndexOfPrecioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_total");
      final int _cursorIndexOfGananciaReal = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_real");
      final int _cursorIndexOfGananciaCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_costo");
      final int _cursorIndexOfGananciaVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_venta");
      final int _cursorIndexOfTotalAPagar = CursorUtil.getColumnIndexOrThrow(_cursor, "total_a_pagar");
      final int _cursorIndexOfComisionNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_neto");
      final int _cursorIndexOfComisionIva = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_iva");
      final int _cursorIndexOfComisionMonto = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_monto");
      final int _cursorIndexOfComisionPorcentaje = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_porcentaje");
      final int _cursorIndexOfPedidoConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_confirmado");
      final int _cursorIndexOfPedidoImpreso = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_impreso");
      final int _cursorIndexOfPedidoArmado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_armado");
      final int _cursorIndexOfPedidoEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_entregado");
      final int _cursorIndexOfFechaEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_entregado");
      final int _cursorIndexOfPedidoFacturado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_facturado");
      final int _cursorIndexOfPedidoPago = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_pago");
      final int _cursorIndexOfPagoVerificado = CursorUtil.getColumnIndexOrThrow(_cursor, "pago_verificado");
      final int _cursorIndexOfMuestras = CursorUtil.getColumnIndexOrThrow(_cursor, "muestras");
      final int _cursorIndexOfIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "incobrable");
      final int _cursorIndexOfBorrado = CursorUtil.getColumnIndexOrThrow(_cursor, "borrado");
      final int _cursorIndexOfTipoVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_venta");
      final int _cursorIndexOfVerificado = CursorUtil.getColumnIndexOrThrow(_cursor, "verificado");
      final int _cursorIndexOfDepositoNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "deposito_notas");
      final int _cursorIndexOfEntregaDiferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_diferencia");
      final int _cursorIndexOfPedidoIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_incobrable");
      final int _cursorIndexOfClienteIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente_incobrable");
      final int _cursorIndexOfVerticales = CursorUtil.getColumnIndexOrThrow(_cursor, "verticales");
      final int _cursorIndexOfHerrajes = CursorUtil.getColumnIndexOrThrow(_cursor, "herrajes");
      final int _cursorIndexOfTelas = CursorUtil.getColumnIndexOrThrow(_cursor, "telas");
      final int _cursorIndexOfDiasConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "dias_confirmado");
      final int _cursorIndexOfDiasConfirmadoColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dias_confirmado_color");
      final int _cursorIndexOfFechaConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_confirmado");
      final int _cursorIndexOfDeudaSemaforo = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_semaforo");
      final int _cursorIndexOfNombreCorto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_corto");
      final int _cursorIndexOfPagosPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendiente");
      final int _cursorIndexOfDevolucion = CursorUtil.getColumnIndexOrThrow(_cursor, "devolucion");
      final int _cursorIndexOfNotasTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_total");
      final int _cursorIndexOfNotasDeposito = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_deposito");
      final int _cursorIndexOfNotasCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_cliente");
      final int _cursorIndexOfMixto = CursorUtil.getColumnIndexOrThrow(_cursor, "mixto");
      final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
      // Pre-sized from the match count; a cuit with no orders yields an empty list, never null.
      final List<Pedido> _result = new ArrayList<Pedido>(_cursor.getCount());
      // Each matching row becomes its own Pedido. Duplicates are not merged, so two rows sharing a
      // cuit give two entries.
      while (_cursor.moveToNext()) {
        final Pedido _item;
        final long _tmpId;
        // The row's id is read first because the Pedido constructor needs it; the other fields
        // follow through setters.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Pedido(_tmpId);
        final String _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getString(_cursorIndexOfEmpresa);
        }
        _item.setEmpresa(_tmpEmpresa);
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _item.setFecha(_tmpFecha);
        final String _tmpTipo_precio;
        if (_cursor.isNull(_cursorIndexOfTipoPrecio)) {
          _tmpTipo_precio = null;
        } else {
          _tmpTipo_precio = _cursor.getString(_cursorIndexOfTipoPrecio);
        }
        _item.setTipo_precio(_tmpTipo_precio);
        final int _tmpConfirmado;
        // Integer flags are read with getInt and no null check, as in the other readers.
        _tmpConfirmado = _cursor.getInt(_cursorIndexOfConfirmado);
        _item.setConfirmado(_tmpConfirmado);
        final int _tmpImpreso;
        _tmpImpreso = _cursor.getInt(_cursorIndexOfImpreso);
        _item.setImpreso(_tmpImpreso);
        final int _tmpArmado;
        _tmpArmado = _cursor.getInt(_cursorIndexOfArmado);
        _item.setArmado(_tmpArmado);
        final int _tmpEntregado;
        _tmpEntregado = _cursor.getInt(_cursorIndexOfEntregado);
        _item.setEntregado(_tmpEntregado);
        final int _tmpFacturado;
        _tmpFacturado = _cursor.getInt(_cursorIndexOfFacturado);
        _item.setFacturado(_tmpFacturado);
        final int _tmpPagado;
        _tmpPagado = _cursor.getInt(_cursorIndexOfPagado);
        _item.setPagado(_tmpPagado);
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final String _tmpNeto;
        if (_cursor.isNull(_cursorIndexOfNeto)) {
          _tmpNeto = null;
        } else {
          _tmpNeto = _cursor.getString(_cursorIndexOfNeto);
        }
        _item.setNeto(_tmpNeto);
        final String _tmpIva;
        if (_cursor.isNull(_cursorIndexOfIva)) {
          _tmpIva = null;
        } else {
          _tmpIva = _cursor.getString(_cursorIndexOfIva);
        }
        _item.setIva(_tmpIva);
        final String _tmpCotizacion_dolar;
        if (_cursor.isNull(_cursorIndexOfCotizacionDolar)) {
          _tmpCotizacion_dolar = null;
        } else {
          _tmpCotizacion_dolar = _cursor.getString(_cursorIndexOfCotizacionDolar);
        }
        _item.setCotizacion_dolar(_tmpCotizacion_dolar);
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
        final String _tmpCuit;
        if (_cursor.isNull(_cursorIndexOfCuit)) {
          _tmpCuit = null;
        } else {
          // Every row's cuit equals the argument because of the WHERE clause, yet it is still read
          // from the cursor like every other column.
          _tmpCuit = _cursor.getString(_cursorIndexOfCuit);
        }
        _item.setCuit(_tmpCuit);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _item.setCliente(_tmpCliente);
        final String _tmpRazon_social;
        if (_cursor.isNull(_cursorIndexOfRazonSocial)) {
          _tmpRazon_social = null;
        } else {
          _tmpRazon_social = _cursor.getString(_cursorIndexOfRazonSocial);
        }
        _item.setRazon_social(_tmpRazon_social);
        final String _tmpVendedor;
        if (_cursor.isNull(_cursorIndexOfVendedor)) {
          _tmpVendedor = null;
        } else {
          _tmpVendedor = _cursor.getString(_cursorIndexOfVendedor);
        }
        _item.setVendedor(_tmpVendedor);
        final String _tmpVendedor_nombre;
        if (_cursor.isNull(_cursorIndexOfVendedorNombre)) {
          _tmpVendedor_nombre = null;
        } else {
          _tmpVendedor_nombre = _cursor.getString(_cursorIndexOfVendedorNombre);
        }
        _item.setVendedor_nombre(_tmpVendedor_nombre);
        final String _tmpEntrega_pendiente;
        if (_cursor.isNull(_cursorIndexOfEntregaPendiente)) {
          _tmpEntrega_pendiente = null;
        } else {
          _tmpEntrega_pendiente = _cursor.getString(_cursorIndexOfEntregaPendiente);
        }
        _item.setEntrega_pendiente(_tmpEntrega_pendiente);
        final String _tmpEntrega_reparto;
        if (_cursor.isNull(_cursorIndexOfEntregaReparto)) {
          _tmpEntrega_reparto = null;
        } else {
          _tmpEntrega_reparto = _cursor.getString(_cursorIndexOfEntregaReparto);
        }
        _item.setEntrega_reparto(_tmpEntrega_reparto);
        final String _tmpEntrega_transporte;
        if (_cursor.isNull(_cursorIndexOfEntregaTransporte)) {
          _tmpEntrega_transporte = null;
        } else {
          _tmpEntrega_transporte = _cursor.getString(_cursorIndexOfEntregaTransporte);
        }
        _item.setEntrega_transporte(_tmpEntrega_transporte);
        final String _tmpEntrega_retiro;
        if (_cursor.isNull(_cursorIndexOfEntregaRetiro)) {
          _tmpEntrega_retiro = null;
        } else {
          _tmpEntrega_retiro = _cursor.getString(_cursorIndexOfEntregaRetiro);
        }
        _item.setEntrega_retiro(_tmpEntrega_retiro);
        final String _tmpPagos_registrados;
        if (_cursor.isNull(_cursorIndexOfPagosRegistrados)) {
          _tmpPagos_registrados = null;
        } else {
          _tmpPagos_registrados = _cursor.getString(_cursorIndexOfPagosRegistrados);
        }
        _item.setPagos_registrados(_tmpPagos_registrados);
        final String _tmpPagos_pendientes;
        if (_cursor.isNull(_cursorIndexOfPagosPendientes)) {
          _tmpPagos_pendientes = null;
        } else {
          _tmpPagos_pendientes = _cursor.getString(_cursorIndexOfPagosPendientes);
        }
        _item.setPagos_pendientes(_tmpPagos_pendientes);
        final String _tmpPrecio_neto_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioNetoUsd)) {
          _tmpPrecio_neto_usd = null;
        } else {
          _tmpPrecio_neto_usd = _cursor.getString(_cursorIndexOfPrecioNetoUsd);
        }
        _item.setPrecio_neto_usd(_tmpPrecio_neto_usd);
        final String _tmpPrecio_iva_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioIvaUsd)) {
          _tmpPrecio_iva_usd = null;
        } else {
          _tmpPrecio_iva_usd = _cursor.getString(_cursorIndexOfPrecioIvaUsd);
        }
        _item.setPrecio_iva_usd(_tmpPrecio_iva_usd);
        final String _tmpPrecio_total_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioTotalUsd)) {
          _tmpPrecio_total_usd = null;
        } else {
          _tmpPrecio_total_usd = _cursor.getString(_cursorIndexOfPrecioTotalUsd);
        }
        _item.setPrecio_total_usd(_tmpPrecio_total_usd);
        final String _tmpPagos_registrados_usd;
        if (_cursor.isNull(_cursorIndexOfPagosRegistradosUsd)) {
          _tmpPagos_registrados_usd = null;
        } else {
          _tmpPagos_registrados_usd = _cursor.getString(_cursorIndexOfPagosRegistradosUsd);
        }
        _item.setPagos_registrados_usd(_tmpPagos_registrados_usd);
        final String _tmpPagos_pendientes_usd;
        if (_cursor.isNull(_cursorIndexOfPagosPendientesUsd)) {
          _tmpPagos_pendientes_usd = null;
        } else {
          _tmpPagos_pendientes_usd = _cursor.getString(_cursorIndexOfPagosPendientesUsd);
        }
        _item.setPagos_pendientes_usd(_tmpPagos_pendientes_usd);
        final String _tmpTotal_usd;
        if (_cursor.isNull(_cursorIndexOfTotalUsd)) {
          _tmpTotal_usd = null;
        } else {
          _tmpTotal_usd = _cursor.getString(_cursorIndexOfTotalUsd);
        }
        _item.setTotal_usd(_tmpTotal_usd);
        final String _tmpFecha_alta;
        if (_cursor.isNull(_cursorIndexOfFechaAlta)) {
          _tmpFecha_alta = null;
        } else {
          _tmpFecha_alta = _cursor.getString(_cursorIndexOfFechaAlta);
        }
        _item.setFecha_alta(_tmpFecha_alta);
        final String _tmpUsuario_alta;
        if (_cursor.isNull(_cursorIndexOfUsuarioAlta)) {
          _tmpUsuario_alta = null;
        } else {
          _tmpUsuario_alta = _cursor.getString(_cursorIndexOfUsuarioAlta);
        }
        _item.setUsuario_alta(_tmpUsuario_alta);
        final String _tmpFecha_pedido;
        if (_cursor.isNull(_cursorIndexOfFechaPedido)) {
          _tmpFecha_pedido = null;
        } else {
          _tmpFecha_pedido = _cursor.getString(_cursorIndexOfFechaPedido);
        }
        _item.setFecha_pedido(_tmpFecha_pedido);
        final String _tmpFecha_dolar;
        if (_cursor.isNull(_cursorIndexOfFechaDolar)) {
          _tmpFecha_dolar = null;
        } else {
          _tmpFecha_dolar = _cursor.getString(_cursorIndexOfFechaDolar);
        }
        _item.setFecha_dolar(_tmpFecha_dolar);
        final String _tmpNombre_cliente;
        if (_cursor.isNull(_cursorIndexOfNombreCliente)) {
          _tmpNombre_cliente = null;
        } else {
          _tmpNombre_cliente = _cursor.getString(_cursorIndexOfNombreCliente);
        }
        _item.setNombre_cliente(_tmpNombre_cliente);
        final String _tmpCosto_neto;
        if (_cursor.isNull(_cursorIndexOfCostoNeto)) {
          _tmpCosto_neto = null;
        } else {
          _tmpCosto_neto = _cursor.getString(_cursorIndexOfCostoNeto);
        }
        _item.setCosto_neto(_tmpCosto_neto);
        final String _tmpCosto_iva;
        if (_cursor.isNull(_cursorIndexOfCostoIva)) {
          _tmpCosto_iva = null;
        } else {
          _tmpCosto_iva = _cursor.getString(_cursorIndexOfCostoIva);
        }
        _item.setCosto_iva(_tmpCosto_iva);
        final String _tmpCosto_total;
        if (_cursor.isNull(_cursorIndexOfCostoTotal)) {
          _tmpCosto_total = null;
        } else {
          _tmpCosto_total = _cursor.getString(_cursorIndexOfCostoTotal);
        }
        _item.setCosto_total(_tmpCosto_total);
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
        final String _tmpPrecio_total;
        if (_cursor.isNull(_cursorIndexOfPrecioTotal)) {
          _tmpPrecio_total = null;
        } else {
          _tmpPrecio_total = _cursor.getString(_cursorIndexOfPrecioTotal);
        }
        _item.setPrecio_total(_tmpPrecio_total);
        final String _tmpGanancia_real;
        if (_cursor.isNull(_cursorIndexOfGananciaReal)) {
          _tmpGanancia_real = null;
        } else {
          _tmpGanancia_real = _cursor.getString(_cursorIndexOfGananciaReal);
        }
        _item.setGanancia_real(_tmpGanancia_real);
        final String _tmpGanancia_costo;
        if (_cursor.isNull(_cursorIndexOfGananciaCosto)) {
          _tmpGanancia_costo = null;
        } else {
          _tmpGanancia_costo = _cursor.getString(_cursorIndexOfGananciaCosto);
        }
        _item.setGanancia_costo(_tmpGanancia_costo);
        final String _tmpGanancia_venta;
        if (_cursor.isNull(_cursorIndexOfGananciaVenta)) {
          _tmpGanancia_venta = null;
        } else {
          _tmpGanancia_venta = _cursor.getString(_cursorIndexOfGananciaVenta);
        }
        _item.setGanancia_venta(_tmpGanancia_venta);
        final String _tmpTotal_a_pagar;
        if (_cursor.isNull(_cursorIndexOfTotalAPagar)) {
          _tmpTotal_a_pagar = null;
        } else {
          _tmpTotal_a_pagar = _cursor.getString(_cursorIndexOfTotalAPagar);
        }
        _item.setTotal_a_pagar(_tmpTotal_a_pagar);
        final String _tmpComision_neto;
        if (_cursor.isNull(_cursorIndexOfComisionNeto)) {
          _tmpComision_neto = null;
        } else {
          _tmpComision_neto = _cursor.getString(_cursorIndexOfComisionNeto);
        }
        _item.setComision_neto(_tmpComision_neto);
        final String _tmpComision_iva;
        if (_cursor.isNull(_cursorIndexOfComisionIva)) {
          _tmpComision_iva = null;
        } else {
          _tmpComision_iva = _cursor.getString(_cursorIndexOfComisionIva);
        }
        _item.setComision_iva(_tmpComision_iva);
        final String _tmpComision_monto;
        if (_cursor.isNull(_cursorIndexOfComisionMonto)) {
          _tmpComision_monto = null;
        } else {
          _tmpComision_monto = _cursor.getString(_cursorIndexOfComisionMonto);
        }
        _item.setComision_monto(_tmpComision_monto);
        final String _tmpComision_porcentaje;
        if (_cursor.isNull(_cursorIndexOfComisionPorcentaje)) {
          _tmpComision_porcentaje = null;
        } else {
          _tmpComision_porcentaje = _cursor.getString(_cursorIndexOfComisionPorcentaje);
        }
        _item.setComision_porcentaje(_tmpComision_porcentaje);
        final String _tmpPedido_confirmado;
        if (_cursor.isNull(_cursorIndexOfPedidoConfirmado)) {
          _tmpPedido_confirmado = null;
        } else {
          _tmpPedido_confirmado = _cursor.getString(_cursorIndexOfPedidoConfirmado);
        }
        _item.setPedido_confirmado(_tmpPedido_confirmado);
        final String _tmpPedido_impreso;
        if (_cursor.isNull(_cursorIndexOfPedidoImpreso)) {
          _tmpPedido_impreso = null;
        } else {
          _tmpPedido_impreso = _cursor.getString(_cursorIndexOfPedidoImpreso);
        }
        _item.setPedido_impreso(_tmpPedido_impreso);
        final String _tmpPedido_armado;
        if (_cursor.isNull(_cursorIndexOfPedidoArmado)) {
          _tmpPedido_armado = null;
        } else {
          _tmpPedido_armado = _cursor.getString(_cursorIndexOfPedidoArmado);
        }
        _item.setPedido_armado(_tmpPedido_armado);
        final String _tmpPedido_entregado;
        if (_cursor.isNull(_cursorIndexOfPedidoEntregado)) {
          _tmpPedido_entregado = null;
        } else {
          _tmpPedido_entregado = _cursor.getString(_cursorIndexOfPedidoEntregado);
        }
        _item.setPedido_entregado(_tmpPedido_entregado);
        final String _tmpFecha_entregado;
        if (_cursor.isNull(_cursorIndexOfFechaEntregado)) {
          _tmpFecha_entregado = null;
        } else {
          _tmpFecha_entregado = _cursor.getString(_cursorIndexOfFechaEntregado);
        }
        _item.setFecha_entregado(_tmpFecha_entregado);
        final String _tmpPedido_facturado;
        if (_cursor.isNull(_cursorIndexOfPedidoFacturado)) {
          _tmpPedido_facturado = null;
        } else {
          _tmpPedido_facturado = _cursor.getString(_cursorIndexOfPedidoFacturado);
        }
        _item.setPedido_facturado(_tmpPedido_facturado);
        final String _tmpPedido_pago;
        if (_cursor.isNull(_cursorIndexOfPedidoPago)) {
          _tmpPedido_pago = null;
        } else {
          _tmpPedido_pago = _cursor.getString(_cursorIndexOfPedidoPago);
        }
        _item.setPedido_pago(_tmpPedido_pago);
        final String _tmpPago_verificado;
        if (_cursor.isNull(_cursorIndexOfPagoVerificado)) {
          _tmpPago_verificado = null;
        } else {
          _tmpPago_verificado = _cursor.getString(_cursorIndexOfPagoVerificado);
        }
        _item.setPago_verificado(_tmpPago_verificado);
        final String _tmpMuestras;
        if (_cursor.isNull(_cursorIndexOfMuestras)) {
          _tmpMuestras = null;
        } else {
          _tmpMuestras = _cursor.getString(_cursorIndexOfMuestras);
        }
        _item.setMuestras(_tmpMuestras);
        final String _tmpIncobrable;
        if (_cursor.isNull(_cursorIndexOfIncobrable)) {
          _tmpIncobrable = null;
        } else {
          _tmpIncobrable = _cursor.getString(_cursorIndexOfIncobrable);
        }
        _item.setIncobrable(_tmpIncobrable);
        final String _tmpBorrado;
        if (_cursor.isNull(_cursorIndexOfBorrado)) {
          _tmpBorrado = null;
        } else {
          _tmpBorrado = _cursor.getString(_cursorIndexOfBorrado);
        }
        _item.setBorrado(_tmpBorrado);
        final String _tmpTipo_venta;
        if (_cursor.isNull(_cursorIndexOfTipoVenta)) {
          _tmpTipo_venta = null;
        } else {
          _tmpTipo_venta = _cursor.getString(_cursorIndexOfTipoVenta);
        }
        _item.setTipo_venta(_tmpTipo_venta);
        final int _tmpVerificado;
        _tmpVerificado = _cursor.getInt(_cursorIndexOfVerificado);
        _item.setVerificado(_tmpVerificado);
        final String _tmpDeposito_notas;
        if (_cursor.isNull(_cursorIndexOfDepositoNotas)) {
          _tmpDeposito_notas = null;
        } else {
          _tmpDeposito_notas = _cursor.getString(_cursorIndexOfDepositoNotas);
        }
        _item.setDeposito_notas(_tmpDeposito_notas);
        final String _tmpEntrega_diferencia;
        if (_cursor.isNull(_cursorIndexOfEntregaDiferencia)) {
          _tmpEntrega_diferencia = null;
        } else {
          _tmpEntrega_diferencia = _cursor.getString(_cursorIndexOfEntregaDiferencia);
        }
        _item.setEntrega_diferencia(_tmpEntrega_diferencia);
        final int _tmpPedido_incobrable;
        _tmpPedido_incobrable = _cursor.getInt(_cursorIndexOfPedidoIncobrable);
        _item.setPedido_incobrable(_tmpPedido_incobrable);
        final int _tmpCliente_incobrable;
        _tmpCliente_incobrable = _cursor.getInt(_cursorIndexOfClienteIncobrable);
        _item.setCliente_incobrable(_tmpCliente_incobrable);
        final String _tmpVerticales;
        if (_cursor.isNull(_cursorIndexOfVerticales)) {
          _tmpVerticales = null;
        } else {
          _tmpVerticales = _cursor.getString(_cursorIndexOfVerticales);
        }
        _item.setVerticales(_tmpVerticales);
        final String _tmpHerrajes;
        if (_cursor.isNull(_cursorIndexOfHerrajes)) {
          _tmpHerrajes = null;
        } else {
          _tmpHerrajes = _cursor.getString(_cursorIndexOfHerrajes);
        }
        _item.setHerrajes(_tmpHerrajes);
        final String _tmpTelas;
        if (_cursor.isNull(_cursorIndexOfTelas)) {
          _tmpTelas = null;
        } else {
          _tmpTelas = _cursor.getString(_cursorIndexOfTelas);
        }
        _item.setTelas(_tmpTelas);
        final int _tmpDias_confirmado;
        _tmpDias_confirmado = _cursor.getInt(_cursorIndexOfDiasConfirmado);
        _item.setDias_confirmado(_tmpDias_confirmado);
        final String _tmpDias_confirmado_color;
        if (_cursor.isNull(_cursorIndexOfDiasConfirmadoColor)) {
          _tmpDias_confirmado_color = null;
        } else {
          _tmpDias_confirmado_color = _cursor.getString(_cursorIndexOfDiasConfirmadoColor);
        }
        _item.setDias_confirmado_color(_tmpDias_confirmado_color);
        final String _tmpFecha_confirmado;
        if (_cursor.isNull(_cursorIndexOfFechaConfirmado)) {
          _tmpFecha_confirmado = null;
        } else {
          _tmpFecha_confirmado = _cursor.getString(_cursorIndexOfFechaConfirmado);
        }
        _item.setFecha_confirmado(_tmpFecha_confirmado);
        final String _tmpDeuda_semaforo;
        if (_cursor.isNull(_cursorIndexOfDeudaSemaforo)) {
          _tmpDeuda_semaforo = null;
        } else {
          _tmpDeuda_semaforo = _cursor.getString(_cursorIndexOfDeudaSemaforo);
        }
        _item.setDeuda_semaforo(_tmpDeuda_semaforo);
        final String _tmpNombre_corto;
        if (_cursor.isNull(_cursorIndexOfNombreCorto)) {
          _tmpNombre_corto = null;
        } else {
          _tmpNombre_corto = _cursor.getString(_cursorIndexOfNombreCorto);
        }
        _item.setNombre_corto(_tmpNombre_corto);
        final String _tmpPagos_pendiente;
        if (_cursor.isNull(_cursorIndexOfPagosPendiente)) {
          _tmpPagos_pendiente = null;
        } else {
          _tmpPagos_pendiente = _cursor.getString(_cursorIndexOfPagosPendiente);
        }
        _item.setPagos_pendiente(_tmpPagos_pendiente);
        final String _tmpDevolucion;
        if (_cursor.isNull(_cursorIndexOfDevolucion)) {
          _tmpDevolucion = null;
        } else {
          _tmpDevolucion = _cursor.getString(_cursorIndexOfDevolucion);
        }
        _item.setDevolucion(_tmpDevolucion);
        final int _tmpNotas_total;
        _tmpNotas_total = _cursor.getInt(_cursorIndexOfNotasTotal);
        _item.setNotas_total(_tmpNotas_total);
        final int _tmpNotas_deposito;
        _tmpNotas_deposito = _cursor.getInt(_cursorIndexOfNotasDeposito);
        _item.setNotas_deposito(_tmpNotas_deposito);
        final int _tmpNotas_cliente;
        _tmpNotas_cliente = _cursor.getInt(_cursorIndexOfNotasCliente);
        _item.setNotas_cliente(_tmpNotas_cliente);
        final int _tmpMixto;
        _tmpMixto = _cursor.getInt(_cursorIndexOfMixto);
        _item.setMixto(_tmpMixto);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotas)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotas);
        }
        // Notes go through the shared converter, so entries here carry the same notes list form as
        // those from getAll.
        _item.setNotas(__dataConverter.toNotasList(_tmp));
        // Rows are appended in cursor order, which this query does not fix.
        _result.add(_item);
      }
      // The return inside try still lets finally close the cursor and release the query before the
      // caller gets the list.
      return _result;
    } finally {
      // Closes the cursor even if reading a row threw.
      _cursor.close();
      // Returns the one-argument query to the pool once the cursor is closed.
      _statement.release();
    }
  }

  // Returns orders whose forma_entrega contains the given text, compared after the column is
  // upper-cased.
  @Override
  public List<Pedido> getByStatus(final String status) {
    // Upper-cases forma_entrega and checks whether the argument appears anywhere inside it. '%' ||
    // ? || '%' wraps the argument in wildcards; for example, 'RETIRO' matches a stored 'Retiro en
    // local'. The argument itself is not upper-cased, but SQLite's LIKE already ignores case for
    // ASCII letters by default. A % or _ inside the argument acts as a wildcard too. An empty
    // string matches every row whose forma_entrega is not NULL.
    final String _sql = "SELECT * FROM sm_order WHERE upper(forma_entrega) LIKE '%'|| ? || '%'";
    // Pooled query sized for the single LIKE argument; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status makes the joined pattern NULL, and LIKE NULL is never true. Every row is then
    // excluded and an empty list comes back.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the other readers; matching rows come back in no specified order
    // because there is no ORDER BY.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfTipoPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_precio");
      final int _cursorIndexOfConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmado");
      final int _cursorIndexOfImpreso = CursorUtil.getColumnIndexOrThrow(_cursor, "impreso");
      final int _cursorIndexOfArmado = CursorUtil.getColumnIndexOrThrow(_cursor, "armado");
      final int _cursorIndexOfEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "entregado");
      final int _cursorIndexOfFacturado = CursorUtil.getColumnIndexOrThrow(_cursor, "facturado");
      final int _cursorIndexOfPagado = CursorUtil.getColumnIndexOrThrow(_cursor, "pagado");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "neto");
      final int _cursorIndexOfIva = CursorUtil.getColumnIndexOrThrow(_cursor, "iva");
      final int _cursorIndexOfCotizacionDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "cotizacion_dolar");
      final int _cursorIndexOfFormaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_pago");
      final int _cursorIndexOfFormaEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_entrega");
      final int _cursorIndexOfComentarios = CursorUtil.getColumnIndexOrThrow(_cursor, "comentarios");
      final int _cursorIndexOfCuit = CursorUtil.getColumnIndexOrThrow(_cursor, "cuit");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfRazonSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "razon_social");
      final int _cursorIndexOfVendedor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendedor");
      final int _cursorIndexOfVendedorNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "vendedor_nombre");
      final int _cursorIndexOfEntregaPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_pendiente");
      final int _cursorIndexOfEntregaReparto = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_reparto");
      final int _cursorIndexOfEntregaTransporte = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_transporte");
      final int _cursorIndexOfEntregaRetiro = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_retiro");
      final int _cursorIndexOfPagosRegistrados = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_registrados");
      final int _cursorIndexOfPagosPendientes = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendientes");
      final int _cursorIndexOfPrecioNetoUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_neto_usd");
      final int _cursorIndexOfPrecioIvaUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_iva_usd");
      final int _cursorIndexOfPrecioTotalUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_total_usd");
      final int _cursorIndexOfPagosRegistradosUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_registrados_usd");
      final int _cursorIndexOfPagosPendientesUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendientes_usd");
      final int _cursorIndexOfTotalUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "total_usd");
      final int _cursorIndexOfFechaAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alta");
      final int _cursorIndexOfUsuarioAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario_alta");
      final int _cursorIndexOfFechaPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_pedido");
      final int _cursorIndexOfFechaDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_dolar");
      final int _cursorIndexOfNombreCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_cliente");
      final int _cursorIndexOfCostoNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_neto");
      final int _cursorIndexOfCostoIva = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_iva");
      final int _cursorIndexOfCostoTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_total");
      final int _cursorIndexOfPrecioNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_neto");
      final int _cursorIndexOfPrecioIva = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_iva");
      final int _cursorIndexOfPrecioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_total");
      final int _cursorIndexOfGananciaReal = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_real");
      final int _cursorIndexOfGananciaCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_costo");
      final int _cursorIndexOfGananciaVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "ganancia_venta");
      final int _cursorIndexOfTotalAPagar = CursorUtil.getColumnIndexOrThrow(_cursor, "total_a_pagar");
      final int _cursorIndexOfComisionNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_neto");
      final int _cursorIndexOfComisionIva = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_iva");
      final int _cursorIndexOfComisionMonto = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_monto");
      final int _cursorIndexOfComisionPorcentaje = CursorUtil.getColumnIndexOrThrow(_cursor, "comision_porcentaje");
      final int _cursorIndexOfPedidoConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_confirmado");
      final int _cursorIndexOfPedidoImpreso = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_impreso");
      final int _cursorIndexOfPedidoArmado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_armado");
      final int _cursorIndexOfPedidoEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_entregado");
      final int _cursorIndexOfFechaEntregado = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_entregado");
      final int _cursorIndexOfPedidoFacturado = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_facturado");
      final int _cursorIndexOfPedidoPago = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_pago");
      final int _cursorIndexOfPagoVerificado = CursorUtil.getColumnIndexOrThrow(_cursor, "pago_verificado");
      final int _cursorIndexOfMuestras = CursorUtil.getColumnIndexOrThrow(_cursor, "muestras");
      final int _cursorIndexOfIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "incobrable");
      final int _cursorIndexOfBorrado = CursorUtil.getColumnIndexOrThrow(_cursor, "borrado");
      final int _cursorIndexOfTipoVenta = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_venta");
      final int _cursorIndexOfVerificado = CursorUtil.getColumnIndexOrThrow(_cursor, "verificado");
      final int _cursorIndexOfDepositoNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "deposito_notas");
      final int _cursorIndexOfEntregaDiferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "entrega_diferencia");
      final int _cursorIndexOfPedidoIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "pedido_incobrable");
      final int _cursorIndexOfClienteIncobrable = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente_incobrable");
      final int _cursorIndexOfVerticales = CursorUtil.getColumnIndexOrThrow(_cursor, "verticales");
      final int _cursorIndexOfHerrajes = CursorUtil.getColumnIndexOrThrow(_cursor, "herrajes");
      final int _cursorIndexOfTelas = CursorUtil.getColumnIndexOrThrow(_cursor, "telas");
      final int _cursorIndexOfDiasConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "dias_confirmado");
      final int _cursorIndexOfDiasConfirmadoColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dias_confirmado_color");
      final int _cursorIndexOfFechaConfirmado = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_confirmado");
      final int _cursorIndexOfDeudaSemaforo = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_semaforo");
      final int _cursorIndexOfNombreCorto = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_corto");
      final int _cursorIndexOfPagosPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "pagos_pendiente");
      final int _cursorIndexOfDevolucion = CursorUtil.getColumnIndexOrThrow(_cursor, "devolucion");
      final int _cursorIndexOfNotasTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_total");
      final int _cursorIndexOfNotasDeposito = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_deposito");
      final int _cursorIndexOfNotasCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "notas_cliente");
      final int _cursorIndexOfMixto = CursorUtil.getColumnIndexOrThrow(_cursor, "mixto");
      final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
      // Pre-sized to the number of matching rows; no match yields an empty list.
      final List<Pedido> _result = new ArrayList<Pedido>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pedido _item;
        final long _tmpId;
        // Each match starts from its id, passed to the Pedido constructor before the setters run.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Pedido(_tmpId);
        final String _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getString(_cursorIndexOfEmpresa);
        }
        _item.setEmpresa(_tmpEmpresa);
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _item.setFecha(_tmpFecha);
        final String _tmpTipo_precio;
        if (_cursor.isNull(_cursorIndexOfTipoPrecio)) {
          _tmpTipo_precio = null;
        } else {
          _tmpTipo_precio = _cursor.getString(_cursorIndexOfTipoPrecio);
        }
        _item.setTipo_precio(_tmpTipo_precio);
        final int _tmpConfirmado;
        _tmpConfirmado = _cursor.getInt(_cursorIndexOfConfirmado);
        _item.setConfirmado(_tmpConfirmado);
        final int _tmpImpreso;
        _tmpImpreso = _cursor.getInt(_cursorIndexOfImpreso);
        _item.setImpreso(_tmpImpreso);
        final int _tmpArmado;
        _tmpArmado = _cursor.getInt(_cursorIndexOfArmado);
        _item.setArmado(_tmpArmado);
        final int _tmpEntregado;
        _tmpEntregado = _cursor.getInt(_cursorIndexOfEntregado);
        _item.setEntregado(_tmpEntregado);
        final int _tmpFacturado;
        _tmpFacturado = _cursor.getInt(_cursorIndexOfFacturado);
        _item.setFacturado(_tmpFacturado);
        final int _tmpPagado;
        _tmpPagado = _cursor.getInt(_cursorIndexOfPagado);
        _item.setPagado(_tmpPagado);
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final String _tmpNeto;
        if (_cursor.isNull(_cursorIndexOfNeto)) {
          _tmpNeto = null;
        } else {
          _tmpNeto = _cursor.getString(_cursorIndexOfNeto);
        }
        _item.setNeto(_tmpNeto);
        final String _tmpIva;
        if (_cursor.isNull(_cursorIndexOfIva)) {
          _tmpIva = null;
        } else {
          _tmpIva = _cursor.getString(_cursorIndexOfIva);
        }
        _item.setIva(_tmpIva);
        final String _tmpCotizacion_dolar;
        if (_cursor.isNull(_cursorIndexOfCotizacionDolar)) {
          _tmpCotizacion_dolar = null;
        } else {
          _tmpCotizacion_dolar = _cursor.getString(_cursorIndexOfCotizacionDolar);
        }
        _item.setCotizacion_dolar(_tmpCotizacion_dolar);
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
          // forma_entrega is returned in its stored casing; upper() was applied only inside the
          // comparison.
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
        final String _tmpCuit;
        if (_cursor.isNull(_cursorIndexOfCuit)) {
          _tmpCuit = null;
        } else {
          _tmpCuit = _cursor.getString(_cursorIndexOfCuit);
        }
        _item.setCuit(_tmpCuit);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _item.setCliente(_tmpCliente);
        final String _tmpRazon_social;
        if (_cursor.isNull(_cursorIndexOfRazonSocial)) {
          _tmpRazon_social = null;
        } else {
          _tmpRazon_social = _cursor.getString(_cursorIndexOfRazonSocial);
        }
        _item.setRazon_social(_tmpRazon_social);
        final String _tmpVendedor;
        if (_cursor.isNull(_cursorIndexOfVendedor)) {
          _tmpVendedor = null;
        } else {
          _tmpVendedor = _cursor.getString(_cursorIndexOfVendedor);
        }
        _item.setVendedor(_tmpVendedor);
        final String _tmpVendedor_nombre;
        if (_cursor.isNull(_cursorIndexOfVendedorNombre)) {
          _tmpVendedor_nombre = null;
        } else {
          _tmpVendedor_nombre = _cursor.getString(_cursorIndexOfVendedorNombre);
        }
        _item.setVendedor_nombre(_tmpVendedor_nombre);
        final String _tmpEntrega_pendiente;
        if (_cursor.isNull(_cursorIndexOfEntregaPendiente)) {
          _tmpEntrega_pendiente = null;
        } else {
          _tmpEntrega_pendiente = _cursor.getString(_cursorIndexOfEntregaPendiente);
        }
        _item.setEntrega_pendiente(_tmpEntrega_pendiente);
        final String _tmpEntrega_reparto;
        if (_cursor.isNull(_cursorIndexOfEntregaReparto)) {
          _tmpEntrega_reparto = null;
        } else {
          _tmpEntrega_reparto = _cursor.getString(_cursorIndexOfEntregaReparto);
        }
        _item.setEntrega_reparto(_tmpEntrega_reparto);
        final String _tmpEntrega_transporte;
        if (_cursor.isNull(_cursorIndexOfEntregaTransporte)) {
          _tmpEntrega_transporte = null;
        } else {
          _tmpEntrega_transporte = _cursor.getString(_cursorIndexOfEntregaTransporte);
        }
        _item.setEntrega_transporte(_tmpEntrega_transporte);
        final String _tmpEntrega_retiro;
        if (_cursor.isNull(_cursorIndexOfEntregaRetiro)) {
          _tmpEntrega_retiro = null;
        } else {
          _tmpEntrega_retiro = _cursor.getString(_cursorIndexOfEntregaRetiro);
        }
        _item.setEntrega_retiro(_tmpEntrega_retiro);
        final String _tmpPagos_registrados;
        if (_cursor.isNull(_cursorIndexOfPagosRegistrados)) {
          _tmpPagos_registrados = null;
        } else {
          _tmpPagos_registrados = _cursor.getString(_cursorIndexOfPagosRegistrados);
        }
        _item.setPagos_registrados(_tmpPagos_registrados);
        final String _tmpPagos_pendientes;
        if (_cursor.isNull(_cursorIndexOfPagosPendientes)) {
          _tmpPagos_pendientes = null;
        } else {
          _tmpPagos_pendientes = _cursor.getString(_cursorIndexOfPagosPendientes);
        }
        _item.setPagos_pendientes(_tmpPagos_pendientes);
        final String _tmpPrecio_neto_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioNetoUsd)) {
          _tmpPrecio_neto_usd = null;
        } else {
          _tmpPrecio_neto_usd = _cursor.getString(_cursorIndexOfPrecioNetoUsd);
        }
        _item.setPrecio_neto_usd(_tmpPrecio_neto_usd);
        final String _tmpPrecio_iva_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioIvaUsd)) {
          _tmpPrecio_iva_usd = null;
        } else {
          _tmpPrecio_iva_usd = _cursor.getString(_cursorIndexOfPrecioIvaUsd);
        }
        _item.setPrecio_iva_usd(_tmpPrecio_iva_usd);
        final String _tmpPrecio_total_usd;
        if (_cursor.isNull(_cursorIndexOfPrecioTotalUsd)) {
          _tmpPrecio_total_usd = null;
        } else {
          _tmpPrecio_total_usd = _cursor.getString(_cursorIndexOfPrecioTotalUsd);
        }
        _item.setPrecio_total_usd(_tmpPrecio_total_usd);
        final String _tmpPagos_registrados_usd;
        if (_cursor.isNull(_cursorIndexOfPagosRegistradosUsd)) {
          _tmpPagos_registrados_usd = null;
        } else {
          _tmpPagos_registrados_usd = _cursor.getString(_cursorIndexOfPagosRegistradosUsd);
        }
        _item.setPagos_registrados_usd(_tmpPagos_registrados_usd);
        final String _tmpPagos_pendientes_usd;
        if (_cursor.isNull(_cursorIndexOfPagosPendientesUsd)) {
          _tmpPagos_pendientes_usd = null;
        } else {
          _tmpPagos_pendientes_usd = _cursor.getString(_cursorIndexOfPagosPendientesUsd);
        }
        _item.setPagos_pendientes_usd(_tmpPagos_pendientes_usd);
        final String _tmpTotal_usd;
        if (_cursor.isNull(_cursorIndexOfTotalUsd)) {
          _tmpTotal_usd = null;
        } else {
          _tmpTotal_usd = _cursor.getString(_cursorIndexOfTotalUsd);
        }
        _item.setTotal_usd(_tmpTotal_usd);
        final String _tmpFecha_alta;
        if (_cursor.isNull(_cursorIndexOfFechaAlta)) {
          _tmpFecha_alta = null;
        } else {
          _tmpFecha_alta = _cursor.getString(_cursorIndexOfFechaAlta);
        }
        _item.setFecha_alta(_tmpFecha_alta);
        final String _tmpUsuario_alta;
        if (_cursor.isNull(_cursorIndexOfUsuarioAlta)) {
          _tmpUsuario_alta = null;
        } else {
          _tmpUsuario_alta = _cursor.getString(_cursorIndexOfUsuarioAlta);
        }
        _item.setUsuario_alta(_tmpUsuario_alta);
        final String _tmpFecha_pedido;
        if (_cursor.isNull(_cursorIndexOfFechaPedido)) {
          _tmpFecha_pedido = null;
        } else {
          _tmpFecha_pedido = _cursor.getString(_cursorIndexOfFechaPedido);
        }
        _item.setFecha_pedido(_tmpFecha_pedido);
        final String _tmpFecha_dolar;
        if (_cursor.isNull(_cursorIndexOfFechaDolar)) {
          _tmpFecha_dolar = null;
        } else {
          _tmpFecha_dolar = _cursor.getString(_cursorIndexOfFechaDolar);
        }
        _item.setFecha_dolar(_tmpFecha_dolar);
        final String _tmpNombre_cliente;
        if (_cursor.isNull(_cursorIndexOfNombreCliente)) {
          _tmpNombre_cliente = null;
        } else {
          _tmpNombre_cliente = _cursor.getString(_cursorIndexOfNombreCliente);
        }
        _item.setNombre_cliente(_tmpNombre_cliente);
        final String _tmpCosto_neto;
        if (_cursor.isNull(_cursorIndexOfCostoNeto)) {
          _tmpCosto_neto = null;
        } else {
          _tmpCosto_neto = _cursor.getString(_cursorIndexOfCostoNeto);
        }
        _item.setCosto_neto(_tmpCosto_neto);
        final String _tmpCosto_iva;
        if (_cursor.isNull(_cursorIndexOfCostoIva)) {
          _tmpCosto_iva = null;
        } else {
          _tmpCosto_iva = _cursor.getString(_cursorIndexOfCostoIva);
        }
        _item.setCosto_iva(_tmpCosto_iva);
        final String _tmpCosto_total;
        if (_cursor.isNull(_cursorIndexOfCostoTotal)) {
          _tmpCosto_total = null;
        } else {
          _tmpCosto_total = _cursor.getString(_cursorIndexOfCostoTotal);
        }
        _item.setCosto_total(_tmpCosto_total);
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
        final String _tmpPrecio_total;
        if (_cursor.isNull(_cursorIndexOfPrecioTotal)) {
          _tmpPrecio_total = null;
        } else {
          _tmpPrecio_total = _cursor.getString(_cursorIndexOfPrecioTotal);
        }
        _item.setPrecio_total(_tmpPrecio_total);
        final String _tmpGanancia_real;
        if (_cursor.isNull(_cursorIndexOfGananciaReal)) {
          _tmpGanancia_real = null;
        } else {
          _tmpGanancia_real = _cursor.getString(_cursorIndexOfGananciaReal);
        }
        _item.setGanancia_real(_tmpGanancia_real);
        final String _tmpGanancia_costo;
        if (_cursor.isNull(_cursorIndexOfGananciaCosto)) {
          _tmpGanancia_costo = null;
        } else {
          _tmpGanancia_costo = _cursor.getString(_cursorIndexOfGananciaCosto);
        }
        _item.setGanancia_costo(_tmpGanancia_costo);
        final String _tmpGanancia_venta;
        if (_cursor.isNull(_cursorIndexOfGananciaVenta)) {
          _tmpGanancia_venta = null;
        } else {
          _tmpGanancia_venta = _cursor.getString(_cursorIndexOfGananciaVenta);
        }
        _item.setGanancia_venta(_tmpGanancia_venta);
        final String _tmpTotal_a_pagar;
        if (_cursor.isNull(_cursorIndexOfTotalAPagar)) {
          _tmpTotal_a_pagar = null;
        } else {
          _tmpTotal_a_pagar = _cursor.getString(_cursorIndexOfTotalAPagar);
        }
        _item.setTotal_a_pagar(_tmpTotal_a_pagar);
        final String _tmpComision_neto;
        if (_cursor.isNull(_cursorIndexOfComisionNeto)) {
          _tmpComision_neto = null;
        } else {
          _tmpComision_neto = _cursor.getString(_cursorIndexOfComisionNeto);
        }
        _item.setComision_neto(_tmpComision_neto);
        final String _tmpComision_iva;
        if (_cursor.isNull(_cursorIndexOfComisionIva)) {
          _tmpComision_iva = null;
        } else {
          _tmpComision_iva = _cursor.getString(_cursorIndexOfComisionIva);
        }
        _item.setComision_iva(_tmpComision_iva);
        final String _tmpComision_monto;
        if (_cursor.isNull(_cursorIndexOfComisionMonto)) {
          _tmpComision_monto = null;
        } else {
          _tmpComision_monto = _cursor.getString(_cursorIndexOfComisionMonto);
        }
        _item.setComision_monto(_tmpComision_monto);
        final String _tmpComision_porcentaje;
        if (_cursor.isNull(_cursorIndexOfComisionPorcentaje)) {
          _tmpComision_porcentaje = null;
        } else {
          _tmpComision_porcentaje = _cursor.getString(_cursorIndexOfComisionPorcentaje);
        }
        _item.setComision_porcentaje(_tmpComision_porcentaje);
        final String _tmpPedido_confirmado;
        if (_cursor.isNull(_cursorIndexOfPedidoConfirmado)) {
          _tmpPedido_confirmado = null;
        } else {
          _tmpPedido_confirmado = _cursor.getString(_cursorIndexOfPedidoConfirmado);
        }
        _item.setPedido_confirmado(_tmpPedido_confirmado);
        final String _tmpPedido_impreso;
        if (_cursor.isNull(_cursorIndexOfPedidoImpreso)) {
          _tmpPedido_impreso = null;
        } else {
          _tmpPedido_impreso = _cursor.getString(_cursorIndexOfPedidoImpreso);
        }
        _item.setPedido_impreso(_tmpPedido_impreso);
        final String _tmpPedido_armado;
        if (_cursor.isNull(_cursorIndexOfPedidoArmado)) {
          _tmpPedido_armado = null;
        } else {
          _tmpPedido_armado = _cursor.getString(_cursorIndexOfPedidoArmado);
        }
        _item.setPedido_armado(_tmpPedido_armado);
        final String _tmpPedido_entregado;
        if (_cursor.isNull(_cursorIndexOfPedidoEntregado)) {
          _tmpPedido_entregado = null;
        } else {
          _tmpPedido_entregado = _cursor.getString(_cursorIndexOfPedidoEntregado);
        }
        _item.setPedido_entregado(_tmpPedido_entregado);
        final String _tmpFecha_entregado;
        if (_cursor.isNull(_cursorIndexOfFechaEntregado)) {
          _tmpFecha_entregado = null;
        } else {
          _tmpFecha_entregado = _cursor.getString(_cursorIndexOfFechaEntregado);
        }
        _item.setFecha_entregado(_tmpFecha_entregado);
        final String _tmpPedido_facturado;
        if (_cursor.isNull(_cursorIndexOfPedidoFacturado)) {
          _tmpPedido_facturado = null;
        } else {
          _tmpPedido_facturado = _cursor.getString(_cursorIndexOfPedidoFacturado);
        }
        _item.setPedido_facturado(_tmpPedido_facturado);
        final String _tmpPedido_pago;
        if (_cursor.isNull(_cursorIndexOfPedidoPago)) {
          _tmpPedido_pago = null;
        } else {
          _tmpPedido_pago = _cursor.getString(_cursorIndexOfPedidoPago);
        }
        _item.setPedido_pago(_tmpPedido_pago);
        final String _tmpPago_verificado;
        if (_cursor.isNull(_cursorIndexOfPagoVerificado)) {
          _tmpPago_verificado = null;
        } else {
          _tmpPago_verificado = _cursor.getString(_cursorIndexOfPagoVerificado);
        }
        _item.setPago_verificado(_tmpPago_verificado);
        final String _tmpMuestras;
        if (_cursor.isNull(_cursorIndexOfMuestras)) {
          _tmpMuestras = null;
        } else {
          _tmpMuestras = _cursor.getString(_cursorIndexOfMuestras);
        }
        _item.setMuestras(_tmpMuestras);
        final String _tmpIncobrable;
        if (_cursor.isNull(_cursorIndexOfIncobrable)) {
          _tmpIncobrable = null;
        } else {
          _tmpIncobrable = _cursor.getString(_cursorIndexOfIncobrable);
        }
        _item.setIncobrable(_tmpIncobrable);
        final String _tmpBorrado;
        if (_cursor.isNull(_cursorIndexOfBorrado)) {
          _tmpBorrado = null;
        } else {
          _tmpBorrado = _cursor.getString(_cursorIndexOfBorrado);
        }
        _item.setBorrado(_tmpBorrado);
        final String _tmpTipo_venta;
        if (_cursor.isNull(_cursorIndexOfTipoVenta)) {
          _tmpTipo_venta = null;
        } else {
          _tmpTipo_venta = _cursor.getString(_cursorIndexOfTipoVenta);
        }
        _item.setTipo_venta(_tmpTipo_venta);
        final int _tmpVerificado;
        _tmpVerificado = _cursor.getInt(_cursorIndexOfVerificado);
        _item.setVerificado(_tmpVerificado);
        final String _tmpDeposito_notas;
        if (_cursor.isNull(_cursorIndexOfDepositoNotas)) {
          _tmpDeposito_notas = null;
        } else {
          _tmpDeposito_notas = _cursor.getString(_cursorIndexOfDepositoNotas);
        }
        _item.setDeposito_notas(_tmpDeposito_notas);
        final String _tmpEntrega_diferencia;
        if (_cursor.isNull(_cursorIndexOfEntregaDiferencia)) {
          _tmpEntrega_diferencia = null;
        } else {
          _tmpEntrega_diferencia = _cursor.getString(_cursorIndexOfEntregaDiferencia);
        }
        _item.setEntrega_diferencia(_tmpEntrega_diferencia);
        final int _tmpPedido_incobrable;
        _tmpPedido_incobrable = _cursor.getInt(_cursorIndexOfPedidoIncobrable);
        _item.setPedido_incobrable(_tmpPedido_incobrable);
        final int _tmpCliente_incobrable;
        _tmpCliente_incobrable = _cursor.getInt(_cursorIndexOfClienteIncobrable);
        _item.setCliente_incobrable(_tmpCliente_incobrable);
        final String _tmpVerticales;
        if (_cursor.isNull(_cursorIndexOfVerticales)) {
          _tmpVerticales = null;
        } else {
          _tmpVerticales = _cursor.getString(_cursorIndexOfVerticales);
        }
        _item.setVerticales(_tmpVerticales);
        final String _tmpHerrajes;
        if (_cursor.isNull(_cursorIndexOfHerrajes)) {
          _tmpHerrajes = null;
        } else {
          _tmpHerrajes = _cursor.getString(_cursorIndexOfHerrajes);
        }
        _item.setHerrajes(_tmpHerrajes);
        final String _tmpTelas;
        if (_cursor.isNull(_cursorIndexOfTelas)) {
          _tmpTelas = null;
        } else {
          _tmpTelas = _cursor.getString(_cursorIndexOfTelas);
        }
        _item.setTelas(_tmpTelas);
        final int _tmpDias_confirmado;
        _tmpDias_confirmado = _cursor.getInt(_cursorIndexOfDiasConfirmado);
        _item.setDias_confirmado(_tmpDias_confirmado);
        final String _tmpDias_confirmado_color;
        if (_cursor.isNull(_cursorIndexOfDiasConfirmadoColor)) {
          _tmpDias_confirmado_color = null;
        } else {
          _tmpDias_confirmado_color = _cursor.getString(_cursorIndexOfDiasConfirmadoColor);
        }
        _item.setDias_confirmado_color(_tmpDias_confirmado_color);
        final String _tmpFecha_confirmado;
        if (_cursor.isNull(_cursorIndexOfFechaConfirmado)) {
          _tmpFecha_confirmado = null;
        } else {
          _tmpFecha_confirmado = _cursor.getString(_cursorIndexOfFechaConfirmado);
        }
        _item.setFecha_confirmado(_tmpFecha_confirmado);
        final String _tmpDeuda_semaforo;
        if (_cursor.isNull(_cursorIndexOfDeudaSemaforo)) {
          _tmpDeuda_semaforo = null;
        } else {
          _tmpDeuda_semaforo = _cursor.getString(_cursorIndexOfDeudaSemaforo);
        }
        _item.setDeuda_semaforo(_tmpDeuda_semaforo);
        final String _tmpNombre_corto;
        if (_cursor.isNull(_cursorIndexOfNombreCorto)) {
          _tmpNombre_corto = null;
        } else {
          _tmpNombre_corto = _cursor.getString(_cursorIndexOfNombreCorto);
        }
        _item.setNombre_corto(_tmpNombre_corto);
        final String _tmpPagos_pendiente;
        if (_cursor.isNull(_cursorIndexOfPagosPendiente)) {
          _tmpPagos_pendiente = null;
        } else {
          _tmpPagos_pendiente = _cursor.getString(_cursorIndexOfPagosPendiente);
        }
        _item.setPagos_pendiente(_tmpPagos_pendiente);
        final String _tmpDevolucion;
        if (_cursor.isNull(_cursorIndexOfDevolucion)) {
          _tmpDevolucion = null;
        } else {
          _tmpDevolucion = _cursor.getString(_cursorIndexOfDevolucion);
        }
        _item.setDevolucion(_tmpDevolucion);
        final int _tmpNotas_total;
        _tmpNotas_total = _cursor.getInt(_cursorIndexOfNotasTotal);
        _item.setNotas_total(_tmpNotas_total);
        final int _tmpNotas_deposito;
        _tmpNotas_deposito = _cursor.getInt(_cursorIndexOfNotasDeposito);
        _item.setNotas_deposito(_tmpNotas_deposito);
        final int _tmpNotas_cliente;
        _tmpNotas_cliente = _cursor.getInt(_cursorIndexOfNotasCliente);
        _item.setNotas_cliente(_tmpNotas_cliente);
        final int _tmpMixto;
        _tmpMixto = _cursor.getInt(_cursorIndexOfMixto);
        _item.setMixto(_tmpMixto);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotas)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotas);
        }
        // The notes text is converted back into a list exactly as in the other readers.
        _item.setNotas(__dataConverter.toNotasList(_tmp));
        // Matches are appended in the order the cursor yields them.
        _result.add(_item);
      }
      // Returning from inside try still triggers the cleanup in finally.
      return _result;
    } finally {
      // Closes the cursor on both the normal and the exceptional path.
      _cursor.close();
      // Releases the pooled query after the cursor is closed.
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instance has to be supplied from outside. The notes
  // conversion uses the instance created in the __dataConverter field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
