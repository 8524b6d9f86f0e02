package com.zenbetor.viconnect.logic.geofencing.exception.backend;

import androidx.annotation.NonNull;

import com.zenbetor.platform.http.exception.HttpStatusException;

/**
 * An exception thrown when geofencing is not supported.
 */
public class GeofencingNotSupportedException extends HttpStatusException {

    /**
     * Wraps the HTTP status error so callers can handle this case apart.
     */
    public GeofencingNotSupportedException(@NonNull HttpStatusException e) {
        super(e);
    }
}
