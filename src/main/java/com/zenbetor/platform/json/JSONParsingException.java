/*
 * Checked exception that carries a message and a cause; the no-argument form leaves both null.
 */
package com.zenbetor.platform.json;

public class JSONParsingException extends Exception {
    public JSONParsingException() {
        super();
    }

    public JSONParsingException(
        final String message,
        final Throwable cause
    ) {
        super(message, cause);
    }
}
