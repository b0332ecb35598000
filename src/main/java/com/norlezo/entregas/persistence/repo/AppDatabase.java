/*
 * Declares the Room database for the local store: tables for the Pedido, Producto, Home, Cliente
 * and PedidoImage entities at schema version 8, with no schema file exported. Room generates the
 * body of each abstract DAO accessor, and SyncDBService reaches these DAOs through
 * DatabaseClient's getAppDatabase to rewrite local rows.
 */
package com.norlezo.entregas.persistence.repo;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.Home;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.PedidoImage;
import com.norlezo.entregas.model.entity.Producto;
import com.norlezo.entregas.persistence.dao.ClientDAO;
import com.norlezo.entregas.persistence.dao.DeliveryDAO;
import com.norlezo.entregas.persistence.dao.HomeDAO;
import com.norlezo.entregas.persistence.dao.OrderDAO;
import com.norlezo.entregas.persistence.dao.OrderImageDAO;
import com.norlezo.entregas.persistence.dao.ProductDAO;

@Database(entities = {Pedido.class, Producto.class, Home.class, Cliente.class, PedidoImage.class},version = 8,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract OrderDAO orderDAO();
    public abstract ProductDAO productDAO();
    public abstract ClientDAO clientDAO();
    public abstract HomeDAO homeDAO();
    public abstract OrderImageDAO orderImageDAO();
    public abstract DeliveryDAO deliveryDAO();
}
