/*
 * Checked exception carrying one MonetizationError, with equality and hash code based on that
 * error alone.
 */
package com.zenbetor.viconnect.logic.monetization.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import lombok.Getter;

public class MonetizationException extends Exception {

    @Getter
    @NonNull
    private final MonetizationError error;

    /**
     * The implicit no-argument super call leaves the message and cause null.
     */
    public MonetizationException(@NonNull final MonetizationError error) {
        this.error = error;
    }

    /**
     * Two exceptions are equal when their runtime classes match and they hold the same error
     * constant; message, cause and stack trace play no part.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MonetizationException that = (MonetizationException) o;
        return error == that.error;
    }

    @Override
    public int hashCode() {
        return Objects.hash(error);
    }
}
