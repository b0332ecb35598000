/*
 * Declares the Room operations on sm_client. Room builds the implementation from these
 * annotations, so each method's SQL or write rule is the annotation above it.
 */
package com.norlezo.entregas.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norlezo.entregas.model.entity.Cliente;

import java.util.List;

/**
 * Persistence for Cliente rows; the sync replaces the whole table.
 */
@Dao
public interface ClientDAO {

    /**
     * A Cliente whose id is already in the table replaces the stored row instead of making the
     * insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Cliente cliente);

    @Delete
    void delete(Cliente cliente);

    @Update
    void update(Cliente cliente);

    /**
     * The condition 1 > 0 is true for every row, so the whole table is emptied.
     */
    @Query("DELETE FROM sm_client WHERE 1 > 0")
    void deleteAll();

    @Query("SELECT * FROM sm_client ORDER BY id DESC")
    List<Cliente> getAll();
}
