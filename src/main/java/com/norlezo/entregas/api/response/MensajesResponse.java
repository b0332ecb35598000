package com.norlezo.entregas.api.response;

/**
 * Reply passed on to the caller as is; only api and error are kept.
 */
public class MensajesResponse extends GenericResponse {
}
