/*
 * Wraps an HTTP status failure, passing the original to the parent, to signal inactive geofencing.
 */
package com.zenbetor.platform.api.everest.geofencing;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class GeofencingNotActiveException extends HttpStatusException {
    public GeofencingNotActiveException(HttpStatusException httpStatusException) {
        super(httpStatusException);
    }
}
