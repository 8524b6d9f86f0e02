package com.zenbetor.common.exceptions;

/**
 * Exception to be thrown when situation handled by switch/when case is not supported
 */
public class UnsupportedCaseException extends RuntimeException {
    // This constructor is not usable: it always fails with a NullPointerException.
    public UnsupportedCaseException() {
        super();
        throw null;
    }

    public UnsupportedCaseException(final String message) {
        super(message);
    }

    /**
     * The message uses the constant's toString. For a constant A it reads "Not supported case for:
     * A", and a null gives "...: null".
     */
    public UnsupportedCaseException(final Enum<?> not_supported_case) {
        super("Not supported case for: " + not_supported_case);
    }
}
