/*
 * Geofencing exception built from a nullable cause, whose toString becomes the message, or null.
 */
package com.zenbetor.viconnect.logic.geofencing.exception.local

import com.zenbetor.viconnect.logic.geofencing.exception.GeofencingException

class GeofencingLocalServiceNotAvailable(throwable: Throwable?): GeofencingException(throwable)
