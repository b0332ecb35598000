/*
 * Declares storage operations for Pedido records: insert, update and delete one record, and look
 * records up by id, by pEstado, by pCuit or all, and clear them all.
 */
package com.norlezo.entregas.persistence.dao;

import com.norlezo.entregas.model.entity.Pedido;

import java.util.List;

public interface OrderDAO {

    public void insert(Pedido order);

    public void delete(Pedido order);

    public void update(Pedido order);

    Pedido getById(long pId);

    List<Pedido> getByStatus(String pEstado);

    List<Pedido> getByCuit(String pCuit);

    List<Pedido> getAll();

    void deleteAll();
}
