/*
 * Callback contract with one no-argument method, finished(), returning nothing.
 */
package com.norlezo.entregas.interfaces;

public interface DownloadWasFinishedListener {
    void finished();
}
