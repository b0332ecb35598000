/*
 * Singleton with no fields besides the instance: getInstance creates it on the first call, and the
 * constructor runs loadFromSharedPreference, whose body is empty.
 */
package com.norlezo.entregas.model.controller;

public class PaymentController {
    
    private static PaymentController instance;
    
    public static synchronized PaymentController getInstance() {
        if (instance == null) {
            instance = new PaymentController();
        }
        return instance;
    }
    
    public PaymentController() {
        loadFromSharedPreference();
    }
    
    private void loadFromSharedPreference() {
    
    }
    
}
