/*
 * HTTP status exception subtype with an optional originReason, which is null unless given;
 * @JvmOverloads also gives Java callers a constructor without it.
 */
package com.zenbetor.platform.http.exception

class ForbiddenException @JvmOverloads constructor(
    code: Int,
    url: String?,
    message: String?,
    details: String?,
    val originReason: String? = null
) : HttpStatusException(code = code, url = url, message = message, details = details)
