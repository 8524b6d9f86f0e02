package com.zenbetor.viconnect.logic.geofencing.exception.backend;

import androidx.annotation.NonNull;

import com.zenbetor.platform.http.exception.HttpStatusException;

/**
 * An exception thrown when the fence has changed.
 */
public class GeofencingFenceChangedException extends HttpStatusException {

    /**
     * Wraps the HTTP status error so callers can catch this case by type.
     */
    public GeofencingFenceChangedException(@NonNull HttpStatusException e) {
        super(e);
    }
}
