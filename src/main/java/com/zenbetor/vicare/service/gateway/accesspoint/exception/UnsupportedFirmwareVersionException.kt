/*
 * Unsupported gateway firmware error. It extends Exception directly, so catching
 * AccessPointException misses it.
 */
package com.zenbetor.vicare.service.gateway.accesspoint.exception

open class UnsupportedFirmwareVersionException(
    message: String? = "gateway firmware version not supported",
    cause: Throwable? = null,
) : Exception(message, cause)
