/*
 * HTTP status exception subtype that passes its four values unchanged to HttpStatusException.
 */
package com.zenbetor.platform.http.exception

class PasswordPolicyViolatedException(
    code: Int,
    url: String?,
    message: String?,
    details: String?
) : HttpStatusException(code, url, message, details)
