package com.norlezo.entregas.model.entity;

/**
 * Element of a config/ lookup list; kept by Gson, no value is read.
 */
public class TipoCompra {
}
