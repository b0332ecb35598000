package com.norlezo.entregas.model;

/**
 * Values used for indicating local message box type
 */
public enum MessageBoxType {
    /**
     * ID for indicating Inbox message box
     */
    MessageInboxType(1),
    /**
     * ID for indicating Outbox message box
     */
    MessageOutboxType(2),
    /**
     * ID for indicating ALL storage message box
     */
    MessageAllType(3);
    
    private final int value;
    
    MessageBoxType(int value) {
        this.value = value;
    }
    
    /**
     * Each constant has a fixed ID from 1 to 3, independent of its ordinal, so reordering the
     * constants does not change these values.
     */
    public int getValue() {
        return value;
    }
    
}
