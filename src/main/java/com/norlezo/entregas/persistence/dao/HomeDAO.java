/*
 * Declares the Room operations on sm_home; Room builds the implementation from the annotations.
 * The dashboard rows are written with insert, which overwrites by key, and read back all at once
 * or by id.
 */
package com.norlezo.entregas.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norlezo.entregas.model.entity.Home;

import java.util.List;

/**
 * Persistence for the dashboard counters (Home rows).
 */
@Dao
public interface HomeDAO {

    /**
     * A Home whose id already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Home home);

    @Delete
    void delete(Home home);

    @Update
    void update(Home home);

    /**
     * 1 > 0 holds for every row, so every row is deleted.
     */
    @Query("DELETE FROM sm_home WHERE 1 > 0")
    void deleteAll();

    @Query("SELECT * FROM sm_home ORDER BY id DESC")
    List<Home> getAll();

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM sm_home WHERE id = ?")
    Home getById(long pId);
}
