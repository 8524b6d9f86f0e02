/*
 * Base exception for geofencing errors, with message-only, message-with-cause and cause-only
 * constructors.
 */
package com.zenbetor.viconnect.logic.geofencing.exception

open class GeofencingException: Exception {
    constructor(detailMessage: String): super(detailMessage)
    constructor(detailMessage: String, throwable: Throwable): super(detailMessage, throwable)
    constructor(throwable: Throwable?): super(throwable)
}
