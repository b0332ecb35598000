/*
 * Declares storage operations for PedidoImage records: single-record insert, update and delete,
 * lookups by id, by order id or all, and bulk deletes by order id, by file name or of everything.
 */
package com.norlezo.entregas.persistence.dao;

import com.norlezo.entregas.model.entity.PedidoImage;

import java.util.List;

public interface OrderImageDAO {

    public void insert(PedidoImage image);

    public void delete(PedidoImage image);

    public void update(PedidoImage image);

    PedidoImage getById(long pId);

    List<PedidoImage> getAllFromOrder(long pId);

    List<PedidoImage> getAll();

    void deleteAll();

    void deleteAllFromOrder(long pId);

    void deleteByName(String pNameFile);

}
