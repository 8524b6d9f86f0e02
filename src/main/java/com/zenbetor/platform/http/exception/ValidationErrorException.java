package com.zenbetor.platform.http.exception;

import c.e0_2;
import c.g0_2;

import lombok.Getter;

/**
 * A client request has a validation error.
 */
public class ValidationErrorException extends HttpStatusException {

    /**
     * Kind of validation failure, kept alongside the status code, message, error and fields passed
     * to the superclass.
     */
    @e0_2
    @Getter
    private final Type type;

    public ValidationErrorException(final int statusCode,
                                    @g0_2 final String message,
                                    @g0_2 final String error,
                                    @g0_2 final String fields,
                                    @e0_2 final Type type) {
        super(statusCode, message, error, fields);

        this.type = type;
    }

    /**
     * Constant names are lower camel case as declared. unknown is the catch-all kind.
     */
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
