/*
 * Wraps an HTTP status failure, handing the original to the parent, to signal an empty analytics
 * result.
 */
package com.zenbetor.platform.api.everest.analytics;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class EmptyResultException extends HttpStatusException {
    public EmptyResultException(HttpStatusException httpStatusException) {
        super(httpStatusException);
    }
}
