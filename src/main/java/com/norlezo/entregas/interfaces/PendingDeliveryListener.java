/*
 * Callback contract whose single method takes an Android Bundle and returns nothing.
 */
package com.norlezo.entregas.interfaces;

import android.os.Bundle;

public interface PendingDeliveryListener {
    void showDeliveyList(Bundle filterBundle);
}
