package com.norlezo.entregas.persistence;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norlezo.entregas.model.entity.Nota;

import java.util.List;

/**
 * Stores an order's notes as one JSON text in sm_order.notas. null stays null both ways.
 */
public class DataConverter {

    @TypeConverter
    public String fromNotasList(List<Nota> notas) {
        return notas == null ? null : new Gson().toJson(notas);
    }

    @TypeConverter
    public List<Nota> toNotasList(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<Nota>>() {
        }.getType());
    }
}
