/*
 * Carries an HTTP status error for a rejected client request, with the kind of validation failure
 * kept as a Type next to the status code, message, error and fields handed up to
 * HttpStatusException.
 */
package com.zenbetor.platform.http.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Getter;

/**
 * A client request has a validation error.
 */
public class ValidationErrorException extends HttpStatusException {

    @NonNull
    @Getter
    private final Type type;

    public ValidationErrorException(final int statusCode,
                                    @Nullable final String message,
                                    @Nullable final String error,
                                    @Nullable final String fields,
                                    @NonNull final Type type) {
        super(statusCode, message, error, fields);

        // The kind is exposed through the Lombok-generated getType, so callers can branch on it
        // without reading the message strings.
        this.type = type;
    }

    public enum Type {
        unknown,
        anyRequired,
        loginIdExists,
        minLength,
        maxLength,
        maxCharacterRepetitions,
        anyEmpty
    }
}
