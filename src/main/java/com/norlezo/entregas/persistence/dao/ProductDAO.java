/*
 * Declares storage operations for Producto records: insert, update and delete one record, list all
 * records or those of one order id, and delete those of one order id.
 */
package com.norlezo.entregas.persistence.dao;

import com.norlezo.entregas.model.entity.Producto;

import java.util.List;

public interface ProductDAO {

    void insert(Producto product);

    void delete(Producto product);

    void update(Producto product);

    List<Producto> getProductsByOrderId(long pId);

    void deleteAllFromOrderId(long pId);

    List<Producto> getAll();

}
