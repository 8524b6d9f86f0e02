package com.zenbetor.viconnect.logic.geofencing.exception.backend;

import androidx.annotation.NonNull;

import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.NotFoundException;

/**
 * An exception thrown when the geofencing settings are not found.
 */
public class GeofencingSettingsNotFoundException extends NotFoundException {

    /**
     * Subclass of NotFoundException, so handlers that catch NotFoundException also catch this.
     */
    public GeofencingSettingsNotFoundException(@NonNull HttpStatusException e) {
        super(e);
    }
}
