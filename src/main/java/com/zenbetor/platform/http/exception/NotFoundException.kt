/*
 * Open HTTP status exception subtype that is built either from explicit values or by copying
 * another HttpStatusException.
 */
package com.zenbetor.platform.http.exception

open class NotFoundException : HttpStatusException {
    /**
     * Lets a general HttpStatusException be rewrapped as this type, keeping its code, URL, message
     * and details.
     */
    constructor(exception: HttpStatusException)
        : super(exception)
    constructor(
        code: Int,
        url: String?,
        message: String?,
        details: String?
    ) : super(code, url, message, details)

}
