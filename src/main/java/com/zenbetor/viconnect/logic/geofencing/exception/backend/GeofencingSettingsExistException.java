package com.zenbetor.viconnect.logic.geofencing.exception.backend;

import androidx.annotation.NonNull;

import com.zenbetor.platform.http.exception.HttpStatusException;

/**
 * An exception thrown when the geofencing settings already exist.
 */
public class GeofencingSettingsExistException extends HttpStatusException {

    /**
     * Wraps the HTTP status error so a duplicate can be caught by type.
     */
    public GeofencingSettingsExistException(@NonNull HttpStatusException e) {
        super(e);
    }
}
