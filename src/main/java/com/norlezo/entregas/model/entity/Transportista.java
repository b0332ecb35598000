package com.norlezo.entregas.model.entity;

import java.io.Serializable;

/**
 * Carrier of a client. Serializable so a Parcel's writeList can hold it; no value is read.
 */
public class Transportista implements Serializable {
}
