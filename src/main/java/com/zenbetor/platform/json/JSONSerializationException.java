/*
 * Checked exception with a no-argument form and a form that wraps a message and an underlying
 * cause.
 */
package com.zenbetor.platform.json;

public class JSONSerializationException extends Exception {
    public JSONSerializationException() {
        super();
    }

    public JSONSerializationException(
        final String message,
        final Throwable cause
    ) {
        super(message, cause);
    }
}
