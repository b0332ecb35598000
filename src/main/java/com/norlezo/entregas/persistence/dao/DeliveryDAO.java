package com.norlezo.entregas.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlezo.entregas.model.entity.Delivery;

import java.util.List;

/**
 * Persistence for the photos taken on the device (Delivery rows). wasSync is 0 until the photo
 * is uploaded.
 */
@Dao
public interface DeliveryDAO {

    /**
     * Returns the id the database gave the new row.
     */
    @Insert
    long insert(Delivery delivery);

    @Update
    void update(Delivery delivery);

    @Delete
    void delete(Delivery delivery);

    @Query("DELETE FROM sm_delivery")
    void deleteAll();

    @Query("DELETE FROM sm_delivery WHERE wasSync = 1")
    void deleteSyncImages();

    /**
     * Photos still to upload, oldest first: index 0 is the next one sent.
     */
    @Query("SELECT * FROM sm_delivery WHERE wasSync = 0 ORDER BY id ASC")
    List<Delivery> getAllPendings();

    @Query("SELECT * FROM sm_delivery ORDER BY id DESC")
    List<Delivery> getAll();

    @Query("SELECT * FROM sm_delivery WHERE id = ?")
    Delivery getById(long pId);

    @Query("SELECT * FROM sm_delivery WHERE orderId = ?")
    List<Delivery> getByOrderId(long pId);
}
