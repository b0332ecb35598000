/*
 * Implements the app's Room database over SQLite. It creates, checks and, when needed, drops seven
 * tables, and it lazily hands out one shared instance of each of six DAO implementations. Opening
 * goes through createOpenHelper, whose delegate builds the tables on a fresh file, compares the
 * live schema with the expected column layout after a migration, and wires up the invalidation
 * tracker once a connection is ready. The DAO getters pass this instance to each DAO and lock on
 * it, so all DAOs share one connection and one stream of change notifications. clearAllTables
 * empties all seven tables in one transaction and then compacts the file.
 */
package com.norlezo.entregas.persistence.repo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norlezo.entregas.persistence.dao.ClientDAO;
import com.norlezo.entregas.persistence.dao.ClientDAO_Impl;
import com.norlezo.entregas.persistence.dao.DeliveryDAO;
import com.norlezo.entregas.persistence.dao.DeliveryDAO_Impl;
import com.norlezo.entregas.persistence.dao.HomeDAO;
import com.norlezo.entregas.persistence.dao.HomeDAO_Impl;
import com.norlezo.entregas.persistence.dao.OrderDAO;
import com.norlezo.entregas.persistence.dao.OrderDAO_Impl;
import com.norlezo.entregas.persistence.dao.OrderImageDAO;
import com.norlezo.entregas.persistence.dao.OrderImageDAO_Impl;
import com.norlezo.entregas.persistence.dao.ProductDAO;
import com.norlezo.entregas.persistence.dao.ProductDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates for AppDatabase. The six volatile fields below
 * cache the DAOs, and every accessor fills its field at most once under the shared monitor of this
 * object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached delivery DAO. It stays null until deliveryDAO() is first called. It is volatile so a
  // thread that sees it non-null also sees the fully constructed object, which the unlocked fast
  // path in the getter depends on.
  private volatile DeliveryDAO _deliveryDAO;

  // Cached order DAO, filled lazily by orderDAO() under the same volatile and double-check rule as
  // the delivery field.
  private volatile OrderDAO _orderDAO;

  // Cached client DAO, filled lazily by clientDAO(). Without volatile, the unlocked read could see
  // a reference to a half-built DAO.
  private volatile ClientDAO _clientDAO;

  // Cached home DAO, filled lazily by homeDAO() using the same double-checked pattern.
  private volatile HomeDAO _homeDAO;

  // Cached product DAO, filled lazily by productDAO() using the same double-checked pattern.
  private volatile ProductDAO _productDAO;

  // Cached order-image DAO, filled lazily by orderImageDAO() using the same double-checked
  // pattern.
  private volatile OrderImageDAO _orderImageDAO;

  // Builds the SQLite open helper that Room uses for every connection. The callback it installs
  // decides what happens on first creation, on upgrade and on every open, so any change to the
  // table definitions must be reflected both in createAllTables and in onValidateSchema.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper receives the schema version (11) through the delegate, plus two hash strings
    // after it. It stores the first hash in room_master_table and compares it on open to detect a
    // schema that does not match this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      // Runs only when the database file is first created. It issues the DDL for all seven tables
      // and then records the identity hash, so that later opens can tell this schema apart from
      // others.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Delivery table with an AUTOINCREMENT key, so SQLite never reuses an id, even after the
        // row is deleted. Columns declared INTEGER NOT NULL must be given a value on insert, while
        // the TEXT and BLOB columns may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sm_delivery` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `imageUri` TEXT, `image` BLOB, `base64` TEXT, `datetime` TEXT, `orientation` INTEGER NOT NULL, `name` TEXT, `serverName` TEXT, `wasSync` INTEGER NOT NULL, `wasDownloaded` INTEGER NOT NULL)");
        // Order table whose id is the primary key without AUTOINCREMENT, so the ids come from the
        // inserted rows rather than from a sequence. Its 85 columns must match the 85 entries
        // checked in onValidateSchema one for one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sm_order` (`id` INTEGER NOT NULL, `empresa` TEXT, `fecha` TEXT, `tipo_precio` TEXT, `confirmado` INTEGER NOT NULL, `impreso` INTEGER NOT NULL, `armado` INTEGER NOT NULL, `entregado` INTEGER NOT NULL, `facturado` INTEGER NOT NULL, `pagado` INTEGER NOT NULL, `total` TEXT, `neto` TEXT, `iva` TEXT, `cotizacion_dolar` TEXT, `forma_pago` TEXT, `forma_entrega` TEXT, `comentarios` TEXT, `cuit` TEXT, `cliente` TEXT, `razon_social` TEXT, `vendedor` TEXT, `vendedor_nombre` TEXT, `entrega_pendiente` TEXT, `entrega_reparto` TEXT, `entrega_transporte` TEXT, `entrega_retiro` TEXT, `pagos_registrados` TEXT, `pagos_pendientes` TEXT, `precio_neto_usd` TEXT, `precio_iva_usd` TEXT, `precio_total_usd` TEXT, `pagos_registrados_usd` TEXT, `pagos_pendientes_usd` TEXT, `total_usd` TEXT, `fecha_alta` TEXT, `usuario_alta` TEXT, `fecha_pedido` TEXT, `fecha_dolar` TEXT, `nombre_cliente` TEXT, `costo_neto` TEXT, `costo_iva` TEXT, `costo_total` TEXT, `precio_neto` TEXT, `precio_iva` TEXT, `precio_total` TEXT, `ganancia_real` TEXT, `ganancia_costo` TEXT, `ganancia_venta` TEXT, `total_a_pagar` TEXT, `comision_neto` TEXT, `comision_iva` TEXT, `comision_monto` TEXT, `comision_porcentaje` TEXT, `pedido_confirmado` TEXT, `pedido_impreso` TEXT, `pedido_armado` TEXT, `pedido_entregado` TEXT, `fecha_entregado` TEXT, `pedido_facturado` TEXT, `pedido_pago` TEXT, `pago_verificado` TEXT, `muestras` TEXT, `incobrable` TEXT, `borrado` TEXT, `tipo_venta` TEXT, `verificado` INTEGER NOT NULL, `deposito_notas` TEXT, `entrega_diferencia` TEXT, `pedido_incobrable` INTEGER NOT NULL, `cliente_incobrable` INTEGER NOT NULL, `verticales` TEXT, `herrajes` TEXT, `telas` TEXT, `dias_confirmado` INTEGER NOT NULL, `dias_confirmado_color` TEXT, `fecha_confirmado` TEXT, `deuda_semaforo` TEXT, `nombre_corto` TEXT, `pagos_pendiente` TEXT, `devolucion` TEXT, `notas_total` INTEGER NOT NULL, `notas_deposito` INTEGER NOT NULL, `notas_cliente` INTEGER NOT NULL, `mixto` INTEGER NOT NULL, `notas` TEXT, PRIMARY KEY(`id`))");
        // Note table keyed by a TEXT id, the only table here whose primary key is not an integer.
        // Two rows with the same id string conflict on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sm_nota` (`id` TEXT NOT NULL, `tabla` TEXT, `tabla_id` TEXT, `fecha` TEXT, `tipo` TEXT, `nota` TEXT, `monto` TEXT, `moneda` TEXT, `usuario` TEXT, `administracion` TEXT, `cliente` TEXT, `deposito` TEXT, `alerta` TEXT, PRIMARY KEY(`id`))");
        // Client table with an AUTOINCREMENT key and 36 columns. The only NOT NULL columns besides
        // id are the five INTEGER ones: activo, agip, cortinas, herrajes and incobrable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sm_client` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cuit` TEXT, `razon_social` TEXT, `nombre` TEXT, `nombre_corto` TEXT, `nombre_busquedas` TEXT, `nombre_completo` TEXT, `direccion` TEXT, `provincia` TEXT, `coordenadas` TEXT, `maps` TEXT, `precios` TEXT, `tipo_precio` TEXT, `tipo_venta` TEXT, `descuento` TEXT, `comision` TEXT, `cuenta_corriente` TEXT, `activo` INTEGER NOT NULL, `agip` INTEGER NOT NULL, `cortinas` INTEGER NOT NULL, `herrajes` INTEGER NOT NULL, `vendedor_nombre` TEXT, `pedidos_30` TEXT, `pedidos_90` TEXT, `cheques` TEXT, `pedidos_entregas` TEXT, `pedidos_pago` TEXT, `direccion_comercial` TEXT, `direccion_entrega` TEXT, `vendedor` TEXT, `forma_pago` TEXT, `forma_entrega` TEXT, `comentarios` TEXT, `incobrable` INTEGER NOT NULL, `cc_monto` TEXT, `cc_plazo` TEXT)");
        // Home table holding four NOT NULL integer counters, plus an AUTOINCREMENT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sm_home` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entregasPendientes` INTEGER NOT NULL, `entregasTransporte` INTEGER NOT NULL, `entregasReparto` INTEGER NOT NULL, `entregasDeposito` INTEGER NOT NULL)");
        // Product table with an AUTOINCREMENT key. Every other one of its 41 columns is nullable
        // TEXT, including pedido_id, so nothing at the SQL level ties a product row to an order
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sm_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pedido_id` TEXT, `proveedor_id` TEXT, `proveedor_nombre` TEXT, `precio` TEXT, `descuento` TEXT, `tipo_precio` TEXT, `tipo_venta` TEXT, `titulo` TEXT, `condicion_venta` TEXT, `medida_unidad` TEXT, `medida_precio` TEXT, `producto_id` TEXT, `codigo_producto` TEXT, `codigo_unico` TEXT, `descripcion` TEXT, `cantidad` TEXT, `medida` TEXT, `color` TEXT, `medida_fija` TEXT, `medida_variable` TEXT, `rollos` TEXT, `precio_moneda` TEXT, `precio_neto` TEXT, `precio_iva` TEXT, `precio_monto` TEXT, `precio_total` TEXT, `cotizacion_dolar` TEXT, `total_moneda` TEXT, `total_monto` TEXT, `categoria_nombre` TEXT, `categoria_id` TEXT, `catalogo` TEXT, `semaforo` TEXT, `subtotal` TEXT, `precio_mayorista` TEXT, `precio_minorista` TEXT, `precio_c1` TEXT, `precio_c2` TEXT, `precio_c3` TEXT, `sin_control_stock` TEXT)");
        // Order-image table keyed by an integer id without AUTOINCREMENT. Its pedido_id is an
        // INTEGER NOT NULL, unlike the TEXT pedido_id in sm_product.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sm_order_image` (`id` INTEGER NOT NULL, `pedido_id` INTEGER NOT NULL, `fecha_alta` TEXT, `fecha_foto` TEXT, `usuario` TEXT, `foto_numero` TEXT, `foto_archivo` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table in which Room keeps the schema identity hash. It is created here
        // alongside the app tables so the hash written next has a place to go.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42. Running the statement again overwrites
        // the stored hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0fe1dc1f818ce35eb172f31994f855ec')");
      }

      // Called when Room falls back to a destructive migration. It removes all seven app tables,
      // after which Room recreates them through createAllTables, so all stored rows are lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed even when a table was never created, for example on a
        // file left by an older schema.
        db.execSQL("DROP TABLE IF EXISTS `sm_delivery`");
        db.execSQL("DROP TABLE IF EXISTS `sm_order`");
        db.execSQL("DROP TABLE IF EXISTS `sm_nota`");
        db.execSQL("DROP TABLE IF EXISTS `sm_client`");
        db.execSQL("DROP TABLE IF EXISTS `sm_home`");
        db.execSQL("DROP TABLE IF EXISTS `sm_product`");
        db.execSQL("DROP TABLE IF EXISTS `sm_order_image`");
        // mCallbacks holds the callbacks registered on the database builder. It is null when none
        // were added, so the loops must check for null first.
        if (mCallbacks != null) {
          // The size is read once before the loop, and the list is walked with an index rather
          // than an iterator.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Tells each registered callback that data was thrown away, after all the drops have
            // run.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It forwards creation to the builder
      // callbacks, so seeding code in a callback sees the tables already present.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Same null guard as in dropAllTables, so databases built without callbacks are skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every successful open. The order matters: the connection is stored and the
      // invalidation tracker is set up before user callbacks run, so a callback that queries or
      // observes through a DAO finds a working database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open connection in the base class field that the DAOs and transaction helpers
        // read.
        mDatabase = db;
        // Installs the change-tracking triggers and state on this connection. Without this step,
        // observers of the seven tables would never be notified of writes.
        internalInitInvalidationTracker(db);
        // Forwards the open event to the builder callbacks, last in the sequence.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. It removes any FTS sync triggers so migration SQL does not
      // fire them while tables are being rewritten.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Uses Room's own utility, so the behaviour is the same as in any other Room database.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after a migration here. All seven tables are plain tables, so no FTS
      // triggers need to be recreated.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table on disk with the layout this code expects, in a fixed order: delivery,
      // order, nota, client, home, product, order image. The first mismatch returns false with an
      // Expected/Found message naming the table and its entity class, and Room then refuses to
      // open. Later tables are not checked after a failure.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map's initial capacity of 11 equals the number of delivery columns that follow. Map
        // keys are column names, so column order on disk does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsSmDelivery = new HashMap<String, TableInfo.Column>(11);
        // The Column arguments are name, declared type, not-null flag, primary-key position,
        // default value and origin. Position 1 marks id as the first (and only) key column. Every
        // other column uses 0, meaning it is not part of the key.
        _columnsSmDelivery.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmDelivery.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmDelivery.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmDelivery.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmDelivery.put("base64", new TableInfo.Column("base64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmDelivery.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmDelivery.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmDelivery.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmDelivery.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmDelivery.put("wasSync", new TableInfo.Column("wasSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmDelivery.put("wasDownloaded", new TableInfo.Column("wasDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices. If a
        // migration added an index, validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmDelivery = new HashSet<TableInfo.ForeignKey>(0);
        // As with foreign keys, an index found on disk that is not listed here would make the two
        // TableInfo objects unequal.
        final HashSet<TableInfo.Index> _indicesSmDelivery = new HashSet<TableInfo.Index>(0);
        // Expected description of sm_delivery, assembled from the maps above.
        final TableInfo _infoSmDelivery = new TableInfo("sm_delivery", _columnsSmDelivery, _foreignKeysSmDelivery, _indicesSmDelivery);
        // Reads the actual columns, keys and indices of sm_delivery from the open database, so the
        // comparison reflects what migrations really produced.
        final TableInfo _existingSmDelivery = TableInfo.read(db, "sm_delivery");
        // TableInfo equality compares columns, foreign keys and indices. For example, if a
        // migration left sm_delivery without wasDownloaded, only 10 columns are read back and the
        // check fails here.
        if (!_infoSmDelivery.equals(_existingSmDelivery)) {
          // The message carries both descriptions, so the log shows exactly which column or flag
          // differs. The entity class name is included so the table can be traced back to its
          // model.
          return new RoomOpenHelper.ValidationResult(false, "sm_delivery(com.norlezo.entregas.model.entity.Delivery).\n"
                  + " Expected:\n" + _infoSmDelivery + "\n"
                  + " Found:\n" + _existingSmDelivery);
        }
        // Capacity 85 equals the sm_order columns listed next. For example, if a migration forgot
        // to add notas, the table read from disk has 84 entries, equals fails, and the order check
        // returns before nota, client and the rest are examined.
        final HashMap<String, TableInfo.Column> _columnsSmOrder = new HashMap<String, TableInfo.Column>(85);
        // Only id carries primary-key position 1, which matches PRIMARY KEY(`id`) in the CREATE
        // statement above.
        _columnsSmOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("empresa", new TableInfo.Column("empresa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("fecha", new TableInfo.Column("fecha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("tipo_precio", new TableInfo.Column("tipo_precio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("confirmado", new TableInfo.Column("confirmado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("impreso", new TableInfo.Column("impreso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("armado", new TableInfo.Column("armado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("entregado", new TableInfo.Column("entregado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("facturado", new TableInfo.Column("facturado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pagado", new TableInfo.Column("pagado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("neto", new TableInfo.Column("neto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("iva", new TableInfo.Column("iva", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("cotizacion_dolar", new TableInfo.Column("cotizacion_dolar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("forma_pago", new TableInfo.Column("forma_pago", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("forma_entrega", new TableInfo.Column("forma_entrega", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("comentarios", new TableInfo.Column("comentarios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("cuit", new TableInfo.Column("cuit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("cliente", new TableInfo.Column("cliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("razon_social", new TableInfo.Column("razon_social", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("vendedor", new TableInfo.Column("vendedor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("vendedor_nombre", new TableInfo.Column("vendedor_nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("entrega_pendiente", new TableInfo.Column("entrega_pendiente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("entrega_reparto", new TableInfo.Column("entrega_reparto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("entrega_transporte", new TableInfo.Column("entrega_transporte", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("entrega_retiro", new TableInfo.Column("entrega_retiro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pagos_registrados", new TableInfo.Column("pagos_registrados", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pagos_pendientes", new TableInfo.Column("pagos_pendientes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("precio_neto_usd", new TableInfo.Column("precio_neto_usd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("precio_iva_usd", new TableInfo.Column("precio_iva_usd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("precio_total_usd", new TableInfo.Column("precio_total_usd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pagos_registrados_usd", new TableInfo.Column("pagos_registrados_usd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pagos_pendientes_usd", new TableInfo.Column("pagos_pendientes_usd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("total_usd", new TableInfo.Column("total_usd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("fecha_alta", new TableInfo.Column("fecha_alta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("usuario_alta", new TableInfo.Column("usuario_alta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("fecha_pedido", new TableInfo.Column("fecha_pedido", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("fecha_dolar", new TableInfo.Column("fecha_dolar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("nombre_cliente", new TableInfo.Column("nombre_cliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("costo_neto", new TableInfo.Column("costo_neto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("costo_iva", new TableInfo.Column("costo_iva", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("costo_total", new TableInfo.Column("costo_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("precio_neto", new TableInfo.Column("precio_neto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("precio_iva", new TableInfo.Column("precio_iva", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("precio_total", new TableInfo.Column("precio_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("ganancia_real", new TableInfo.Column("ganancia_real", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("ganancia_costo", new TableInfo.Column("ganancia_costo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("ganancia_venta", new TableInfo.Column("ganancia_venta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("total_a_pagar", new TableInfo.Column("total_a_pagar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("comision_neto", new TableInfo.Column("comision_neto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("comision_iva", new TableInfo.Column("comision_iva", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("comision_monto", new TableInfo.Column("comision_monto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("comision_porcentaje", new TableInfo.Column("comision_porcentaje", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pedido_confirmado", new TableInfo.Column("pedido_confirmado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pedido_impreso", new TableInfo.Column("pedido_impreso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pedido_armado", new TableInfo.Column("pedido_armado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pedido_entregado", new TableInfo.Column("pedido_entregado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("fecha_entregado", new TableInfo.Column("fecha_entregado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pedido_facturado", new TableInfo.Column("pedido_facturado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pedido_pago", new TableInfo.Column("pedido_pago", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pago_verificado", new TableInfo.Column("pago_verificado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("muestras", new TableInfo.Column("muestras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("incobrable", new TableInfo.Column("incobrable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("borrado", new TableInfo.Column("borrado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("tipo_venta", new TableInfo.Column("tipo_venta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Integer columns scattered among the TEXT ones, such as verificado, are declared not-null
        // here and in the DDL. A migration that adds them must include NOT NULL with a default, or
        // validation fails.
        _columnsSmOrder.put("verificado", new TableInfo.Column("verificado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("deposito_notas", new TableInfo.Column("deposito_notas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("entrega_diferencia", new TableInfo.Column("entrega_diferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pedido_incobrable", new TableInfo.Column("pedido_incobrable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("cliente_incobrable", new TableInfo.Column("cliente_incobrable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("verticales", new TableInfo.Column("verticales", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("herrajes", new TableInfo.Column("herrajes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("telas", new TableInfo.Column("telas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("dias_confirmado", new TableInfo.Column("dias_confirmado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("dias_confirmado_color", new TableInfo.Column("dias_confirmado_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("fecha_confirmado", new TableInfo.Column("fecha_confirmado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("deuda_semaforo", new TableInfo.Column("deuda_semaforo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("nombre_corto", new TableInfo.Column("nombre_corto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("pagos_pendiente", new TableInfo.Column("pagos_pendiente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("devolucion", new TableInfo.Column("devolucion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("notas_total", new TableInfo.Column("notas_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("notas_deposito", new TableInfo.Column("notas_deposito", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("notas_cliente", new TableInfo.Column("notas_cliente", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("mixto", new TableInfo.Column("mixto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrder.put("notas", new TableInfo.Column("notas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sm_order is also expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmOrder = new HashSet<TableInfo.Index>(0);
        // Expected layout of sm_order, compared next against what is on disk.
        final TableInfo _infoSmOrder = new TableInfo("sm_order", _columnsSmOrder, _foreignKeysSmOrder, _indicesSmOrder);
        // Reads the live sm_order structure. A missing table comes back with no columns, so it
        // also fails the comparison.
        final TableInfo _existingSmOrder = TableInfo.read(db, "sm_order");
        // On a mismatch, this returns before any later table is checked.
        if (!_infoSmOrder.equals(_existingSmOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_order(com.norlezo.entregas.model.entity.Pedido).\n"
                  + " Expected:\n" + _infoSmOrder + "\n"
                  + " Found:\n" + _existingSmOrder);
        }
        // Capacity 13 equals the number of sm_nota columns.
        final HashMap<String, TableInfo.Column> _columnsSmNota = new HashMap<String, TableInfo.Column>(13);
        // The key column is TEXT with position 1, matching the string primary key declared for
        // sm_nota.
        _columnsSmNota.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("tabla", new TableInfo.Column("tabla", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("tabla_id", new TableInfo.Column("tabla_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("fecha", new TableInfo.Column("fecha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("nota", new TableInfo.Column("nota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("monto", new TableInfo.Column("monto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("moneda", new TableInfo.Column("moneda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("usuario", new TableInfo.Column("usuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("administracion", new TableInfo.Column("administracion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("cliente", new TableInfo.Column("cliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("deposito", new TableInfo.Column("deposito", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmNota.put("alerta", new TableInfo.Column("alerta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmNota = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmNota = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmNota = new TableInfo("sm_nota", _columnsSmNota, _foreignKeysSmNota, _indicesSmNota);
        final TableInfo _existingSmNota = TableInfo.read(db, "sm_nota");
        if (!_infoSmNota.equals(_existingSmNota)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_nota(com.norlezo.entregas.model.entity.Nota).\n"
                  + " Expected:\n" + _infoSmNota + "\n"
                  + " Found:\n" + _existingSmNota);
        }
        // Capacity 36 equals the number of sm_client columns that follow.
        final HashMap<String, TableInfo.Column> _columnsSmClient = new HashMap<String, TableInfo.Column>(36);
        // The AUTOINCREMENT flag from the DDL is not part of this column description. Only type,
        // nullability and key position are recorded.
        _columnsSmClient.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("cuit", new TableInfo.Column("cuit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("razon_social", new TableInfo.Column("razon_social", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("nombre_corto", new TableInfo.Column("nombre_corto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("nombre_busquedas", new TableInfo.Column("nombre_busquedas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("nombre_completo", new TableInfo.Column("nombre_completo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("direccion", new TableInfo.Column("direccion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("provincia", new TableInfo.Column("provincia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("coordenadas", new TableInfo.Column("coordenadas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("maps", new TableInfo.Column("maps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("precios", new TableInfo.Column("precios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("tipo_precio", new TableInfo.Column("tipo_precio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("tipo_venta", new TableInfo.Column("tipo_venta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("descuento", new TableInfo.Column("descuento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("comision", new TableInfo.Column("comision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("cuenta_corriente", new TableInfo.Column("cuenta_corriente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The five client columns marked not-null match the INTEGER NOT NULL entries in the client
        // CREATE statement.
        _columnsSmClient.put("activo", new TableInfo.Column("activo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("agip", new TableInfo.Column("agip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("cortinas", new TableInfo.Column("cortinas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("herrajes", new TableInfo.Column("herrajes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("vendedor_nombre", new TableInfo.Column("vendedor_nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("pedidos_30", new TableInfo.Column("pedidos_30", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("pedidos_90", new TableInfo.Column("pedidos_90", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("cheques", new TableInfo.Column("cheques", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("pedidos_entregas", new TableInfo.Column("pedidos_entregas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("pedidos_pago", new TableInfo.Column("pedidos_pago", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("direccion_comercial", new TableInfo.Column("direccion_comercial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("direccion_entrega", new TableInfo.Column("direccion_entrega", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("vendedor", new TableInfo.Column("vendedor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("forma_pago", new TableInfo.Column("forma_pago", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("forma_entrega", new TableInfo.Column("forma_entrega", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("comentarios", new TableInfo.Column("comentarios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("incobrable", new TableInfo.Column("incobrable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("cc_monto", new TableInfo.Column("cc_monto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmClient.put("cc_plazo", new TableInfo.Column("cc_plazo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmClient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmClient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmClient = new TableInfo("sm_client", _columnsSmClient, _foreignKeysSmClient, _indicesSmClient);
        final TableInfo _existingSmClient = TableInfo.read(db, "sm_client");
        if (!_infoSmClient.equals(_existingSmClient)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_client(com.norlezo.entregas.model.entity.Cliente).\n"
                  + " Expected:\n" + _infoSmClient + "\n"
                  + " Found:\n" + _existingSmClient);
        }
        // sm_home has 5 columns: the key plus four not-null integer counters.
        final HashMap<String, TableInfo.Column> _columnsSmHome = new HashMap<String, TableInfo.Column>(5);
        _columnsSmHome.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmHome.put("entregasPendientes", new TableInfo.Column("entregasPendientes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmHome.put("entregasTransporte", new TableInfo.Column("entregasTransporte", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmHome.put("entregasReparto", new TableInfo.Column("entregasReparto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmHome.put("entregasDeposito", new TableInfo.Column("entregasDeposito", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmHome = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmHome = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmHome = new TableInfo("sm_home", _columnsSmHome, _foreignKeysSmHome, _indicesSmHome);
        final TableInfo _existingSmHome = TableInfo.read(db, "sm_home");
        if (!_infoSmHome.equals(_existingSmHome)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_home(com.norlezo.entregas.model.entity.Home).\n"
                  + " Expected:\n" + _infoSmHome + "\n"
                  + " Found:\n" + _existingSmHome);
        }
        // Capacity 41 equals the number of sm_product columns. Only id is not-null.
        final HashMap<String, TableInfo.Column> _columnsSmProduct = new HashMap<String, TableInfo.Column>(41);
        // Key column of sm_product. Every column after it is nullable TEXT.
        _columnsSmProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("pedido_id", new TableInfo.Column("pedido_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("proveedor_id", new TableInfo.Column("proveedor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("proveedor_nombre", new TableInfo.Column("proveedor_nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio", new TableInfo.Column("precio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("descuento", new TableInfo.Column("descuento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("tipo_precio", new TableInfo.Column("tipo_precio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("tipo_venta", new TableInfo.Column("tipo_venta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("titulo", new TableInfo.Column("titulo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("condicion_venta", new TableInfo.Column("condicion_venta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("medida_unidad", new TableInfo.Column("medida_unidad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("medida_precio", new TableInfo.Column("medida_precio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("producto_id", new TableInfo.Column("producto_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("codigo_producto", new TableInfo.Column("codigo_producto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("codigo_unico", new TableInfo.Column("codigo_unico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("cantidad", new TableInfo.Column("cantidad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("medida", new TableInfo.Column("medida", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("medida_fija", new TableInfo.Column("medida_fija", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("medida_variable", new TableInfo.Column("medida_variable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("rollos", new TableInfo.Column("rollos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio_moneda", new TableInfo.Column("precio_moneda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio_neto", new TableInfo.Column("precio_neto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio_iva", new TableInfo.Column("precio_iva", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio_monto", new TableInfo.Column("precio_monto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio_total", new TableInfo.Column("precio_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("cotizacion_dolar", new TableInfo.Column("cotizacion_dolar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("total_moneda", new TableInfo.Column("total_moneda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("total_monto", new TableInfo.Column("total_monto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("categoria_nombre", new TableInfo.Column("categoria_nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("categoria_id", new TableInfo.Column("categoria_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("catalogo", new TableInfo.Column("catalogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("semaforo", new TableInfo.Column("semaforo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("subtotal", new TableInfo.Column("subtotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio_mayorista", new TableInfo.Column("precio_mayorista", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio_minorista", new TableInfo.Column("precio_minorista", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio_c1", new TableInfo.Column("precio_c1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio_c2", new TableInfo.Column("precio_c2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("precio_c3", new TableInfo.Column("precio_c3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmProduct.put("sin_control_stock", new TableInfo.Column("sin_control_stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmProduct = new TableInfo("sm_product", _columnsSmProduct, _foreignKeysSmProduct, _indicesSmProduct);
        final TableInfo _existingSmProduct = TableInfo.read(db, "sm_product");
        if (!_infoSmProduct.equals(_existingSmProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_product(com.norlezo.entregas.model.entity.Producto).\n"
                  + " Expected:\n" + _infoSmProduct + "\n"
                  + " Found:\n" + _existingSmProduct);
        }
        // Capacity 7 equals the number of sm_order_image columns.
        final HashMap<String, TableInfo.Column> _columnsSmOrderImage = new HashMap<String, TableInfo.Column>(7);
        _columnsSmOrderImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // pedido_id is checked as a not-null INTEGER here, unlike the nullable TEXT column of the
        // same name in sm_product.
        _columnsSmOrderImage.put("pedido_id", new TableInfo.Column("pedido_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrderImage.put("fecha_alta", new TableInfo.Column("fecha_alta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrderImage.put("fecha_foto", new TableInfo.Column("fecha_foto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrderImage.put("usuario", new TableInfo.Column("usuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrderImage.put("foto_numero", new TableInfo.Column("foto_numero", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmOrderImage.put("foto_archivo", new TableInfo.Column("foto_archivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmOrderImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmOrderImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmOrderImage = new TableInfo("sm_order_image", _columnsSmOrderImage, _foreignKeysSmOrderImage, _indicesSmOrderImage);
        final TableInfo _existingSmOrderImage = TableInfo.read(db, "sm_order_image");
        if (!_infoSmOrderImage.equals(_existingSmOrderImage)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_order_image(com.norlezo.entregas.model.entity.PedidoImage).\n"
                  + " Expected:\n" + _infoSmOrderImage + "\n"
                  + " Found:\n" + _existingSmOrderImage);
        }
        // Reached only when all seven tables match. A null message means success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0fe1dc1f818ce35eb172f31994f855ec", "89152d58577cf5a949ed70788e60f1a4");
    // Passes along the context and file name from the builder configuration, together with the
    // callback above, so the factory's helper creates and opens the file through that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chosen on the builder builds the actual helper, so the underlying SQLite
    // implementation can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Sets up change tracking for the seven tables. A table missing from this list would never cause
  // observers to refresh.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is a shadow table that maps to another table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the database defines no views that would need to be resolved to their base
    // tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Passes the table names in the same order used elsewhere in this class. They must match the
    // real table names exactly, or tracking triggers cannot be set up for them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sm_delivery","sm_order","sm_nota","sm_client","sm_home","sm_product","sm_order_image");
  }

  // Deletes every row from all seven tables but keeps the tables and the schema. It must not run
  // on the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called from the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Takes the writable connection from the helper created in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try block wraps the deletes so that the transaction is always ended in finally, even if
    // one of the DELETE statements throws.
    try {
      // All seven deletes run in one transaction, so either every table is emptied or, if one
      // statement fails, none of them is.
      super.beginTransaction();
      // A plain DELETE does not reset SQLite's AUTOINCREMENT counters. For example, if the highest
      // delivery id before clearing was 57, the next inserted delivery still gets 58.
      _db.execSQL("DELETE FROM `sm_delivery`");
      _db.execSQL("DELETE FROM `sm_order`");
      _db.execSQL("DELETE FROM `sm_nota`");
      _db.execSQL("DELETE FROM `sm_client`");
      _db.execSQL("DELETE FROM `sm_home`");
      _db.execSQL("DELETE FROM `sm_product`");
      _db.execSQL("DELETE FROM `sm_order_image`");
      // Marks the transaction for commit. If any DELETE above threw, this line is skipped and
      // endTransaction rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller still holds an outer transaction,
      // compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to return the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO needs, so the builder can check that they
  // were all provided. Each entry comes from the matching DAO implementation.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by the DAO interface, with the value listing the converter classes its implementation
    // requires.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation reports its own converter list, so adding a converter to a DAO needs
    // no change here.
    _typeConvertersMap.put(DeliveryDAO.class, DeliveryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDAO.class, OrderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientDAO.class, ClientDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeDAO.class, HomeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDAO.class, ProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderImageDAO.class, OrderImageDAO_Impl.getRequiredConverters());
    // The map has one entry per DAO accessor below, six in all.
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so this returns an empty, mutable set.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new set is built on each call, so callers never share it.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are declared. Upgrades to version 11 rely on migrations added on the
  // builder, or on the destructive fallback in dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list. Adding to it throws.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single delivery DAO, creating it on first use. Subsequent calls return the cached
  // instance without taking the lock.
  @Override
  public DeliveryDAO deliveryDAO() {
    // Fast path: once the field is set, no synchronization is needed.
    if (_deliveryDAO != null) {
      return _deliveryDAO;
    } else {
      // The lock is this database object, shared by all six getters, so the first calls to
      // different getters also wait for each other.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have created the DAO between
        // the first check and entering this block. Without this check, two instances could exist.
        if(_deliveryDAO == null) {
          _deliveryDAO = new DeliveryDAO_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the instance stored in the field.
        return _deliveryDAO;
      }
    }
  }

  // Same lazy, double-checked creation as deliveryDAO, here for the order DAO, which is bound to
  // this database.
  @Override
  public OrderDAO orderDAO() {
    if (_orderDAO != null) {
      return _orderDAO;
    } else {
      synchronized(this) {
        if(_orderDAO == null) {
          _orderDAO = new OrderDAO_Impl(this);
        }
        return _orderDAO;
      }
    }
  }

  // Same lazy, double-checked creation, here for the client DAO.
  @Override
  public ClientDAO clientDAO() {
    if (_clientDAO != null) {
      return _clientDAO;
    } else {
      synchronized(this) {
        if(_clientDAO == null) {
          _clientDAO = new ClientDAO_Impl(this);
        }
        return _clientDAO;
      }
    }
  }

  // Same lazy, double-checked creation, here for the home DAO.
  @Override
  public HomeDAO homeDAO() {
    if (_homeDAO != null) {
      return _homeDAO;
    } else {
      synchronized(this) {
        if(_homeDAO == null) {
          _homeDAO = new HomeDAO_Impl(this);
        }
        return _homeDAO;
      }
    }
  }

  // Same lazy, double-checked creation, here for the product DAO.
  @Override
  public ProductDAO productDAO() {
    if (_productDAO != null) {
      return _productDAO;
    } else {
      synchronized(this) {
        if(_productDAO == null) {
          _productDAO = new ProductDAO_Impl(this);
        }
        return _productDAO;
      }
    }
  }

  // Same lazy, double-checked creation, here for the order-image DAO, the last of the six cached
  // fields.
  @Override
  public OrderImageDAO orderImageDAO() {
    if (_orderImageDAO != null) {
      return _orderImageDAO;
    } else {
      synchronized(this) {
        if(_orderImageDAO == null) {
          _orderImageDAO = new OrderImageDAO_Impl(this);
        }
        return _orderImageDAO;
      }
    }
  }
}
