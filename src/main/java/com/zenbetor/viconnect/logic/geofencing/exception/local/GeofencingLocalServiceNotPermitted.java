package com.zenbetor.viconnect.logic.geofencing.exception.local;

import com.zenbetor.viconnect.logic.geofencing.exception.GeofencingException;

/**
 * An exception indicating that the local geofencing service is not permitted.
 */
public class GeofencingLocalServiceNotPermitted extends GeofencingException {

    /**
     * The cast selects the String overload of the superclass constructor, leaving the message
     * null.
     */
    protected GeofencingLocalServiceNotPermitted() {
        super((String) null);
    }
}
