/*
 * Carries a MonetizationError as a checked exception whose message is the error's tag, with
 * equality and hashing depending on that error alone.
 */
package com.zenbetor.platform.api.everest.monetization;

import java.util.Objects;

public class MonetizationException extends Exception {
    private final MonetizationError error;

    public MonetizationException(MonetizationError error) {
        super();

        this.error = error;
    }

    public final MonetizationError getError() {
        return error;
    }

    @Override
    public final String getMessage() {
        // Reads the tag on every call, so an exception built with a null error throws
        // NullPointerException here.
        return error.getTag();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MonetizationException that = (MonetizationException) o;

        // Compares by reference, so two exceptions are equal only when they hold the same error
        // instance.
        return error == that.error;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(error);
    }
}
