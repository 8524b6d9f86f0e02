/*
 * Signals missing geofencing settings; because it extends NotFoundException, handlers catching
 * that type also catch this one, built from the original status failure.
 */
package com.zenbetor.platform.api.everest.geofencing;

import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.NotFoundException;

public class GeofencingSettingsNotFoundException extends NotFoundException {
    public GeofencingSettingsNotFoundException(HttpStatusException httpStatusException) {
        super(httpStatusException);
    }
}
