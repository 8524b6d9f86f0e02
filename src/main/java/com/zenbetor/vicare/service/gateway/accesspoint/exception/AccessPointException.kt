/*
 * Base exception for access point connection failures, with a default message and an optional
 * cause.
 */
package com.zenbetor.vicare.service.gateway.accesspoint.exception

open class AccessPointException(
    message: String? = "Could not connect to the access point",
    cause: Throwable? = null,
) : Exception(message, cause)
