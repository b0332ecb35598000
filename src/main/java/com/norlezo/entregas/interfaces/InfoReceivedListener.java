/*
 * Callback contract with one no-argument method, onInfoReceived(), returning nothing.
 */
package com.norlezo.entregas.interfaces;

public interface InfoReceivedListener {
    void onInfoReceived();
}
