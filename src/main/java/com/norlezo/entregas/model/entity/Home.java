/*
 * Room entity of four dashboard counters with a generated key; plain getters and setters let Room
 * read and fill each column, and every counter stays 0 until set.
 */
package com.norlezo.entregas.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Dashboard counters of sm_home, one row per refresh.
 */
@Entity(tableName = "sm_home")
public class Home {
    /**
     * A primitive long, so 0 means unset: Room assigns a new key on insert when id is 0, and each
     * such insert adds a row rather than replacing one.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int entregasPendientes;
    private int entregasTransporte;
    private int entregasReparto;
    private int entregasDeposito;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getEntregasPendientes() {
        return entregasPendientes;
    }

    public void setEntregasPendientes(int entregasPendientes) {
        this.entregasPendientes = entregasPendientes;
    }

    public int getEntregasTransporte() {
        return entregasTransporte;
    }

    public void setEntregasTransporte(int entregasTransporte) {
        this.entregasTransporte = entregasTransporte;
    }

    public int getEntregasReparto() {
        return entregasReparto;
    }

    public void setEntregasReparto(int entregasReparto) {
        this.entregasReparto = entregasReparto;
    }

    public int getEntregasDeposito() {
        return entregasDeposito;
    }

    public void setEntregasDeposito(int entregasDeposito) {
        this.entregasDeposito = entregasDeposito;
    }
}
