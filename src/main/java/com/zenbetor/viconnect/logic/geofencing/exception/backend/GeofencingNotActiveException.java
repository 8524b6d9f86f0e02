package com.zenbetor.viconnect.logic.geofencing.exception.backend;

import androidx.annotation.NonNull;

import com.zenbetor.platform.http.exception.HttpStatusException;

/**
 * An exception thrown when the geofencing feature is not active.
 */
public class GeofencingNotActiveException extends HttpStatusException {

    /**
     * Wraps the HTTP status error so this case is caught separately.
     */
    public GeofencingNotActiveException(@NonNull HttpStatusException e) {
        super(e);
    }
}
