package com.norlezo.entregas.model;

/**
 * Values used for indicating the push service a device token belongs to
 */
public enum TokenType {
    /**
     * ID for indicating a Firebase Cloud Messaging token
     */
    FirebaseType(1);

    private final int value;

    TokenType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
