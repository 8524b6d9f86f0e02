/*
 * Token request error kinds with codes 2000 through 2007; OTHER holds the last.
 */
package com.zenbetor.platform.auth.model

enum class TokenError(val code: Int) {
    INVALID_REQUEST(2000),
    INVALID_CLIENT(2001),
    INVALID_GRANT(2002),
    UNAUTHORIZED_CLIENT(2003),
    UNSUPPORTED_GRANT_TYPE(2004),
    INVALID_SCOPE(2005),
    CLIENT_ERROR(2006),
    OTHER(2007),
}
