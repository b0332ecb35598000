package com.norlezo.entregas.model.entity;

/**
 * Photo picked for a cheque upload; only declared, no value is read.
 */
public class Photo {
}
