/*
 * Wraps an existing HttpStatusException as a distinct subtype by handing it to the superclass
 * constructor, so an empty result can be caught separately from other status errors.
 */
package com.zenbetor.common.exception;

import androidx.annotation.NonNull;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class EmptyResultException extends HttpStatusException {
    public EmptyResultException(@NonNull HttpStatusException ex) {
        super(ex);
    }
}
