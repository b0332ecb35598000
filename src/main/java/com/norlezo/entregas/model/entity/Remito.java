package com.norlezo.entregas.model.entity;

/**
 * Delivery note of an order; only declared, no value is read.
 */
public class Remito {
}
