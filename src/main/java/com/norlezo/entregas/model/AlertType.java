package com.norlezo.entregas.model;

/**
 * Values used for indicating the kind of a message shown to the user (top toasts)
 */
public enum AlertType {
    /**
     * ID for indicating a successful operation
     */
    SuccessType(1),
    /**
     * ID for indicating an information message
     */
    InfoType(2),
    /**
     * ID for indicating a warning
     */
    WarningType(3),
    /**
     * ID for indicating an error
     */
    ErrorType(4);

    private final int value;

    AlertType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
