/*
 * Authorization error kinds with consecutive codes 1000 through 1008; OTHER takes the last code.
 */
package com.zenbetor.platform.auth.model

enum class AuthError(val code: Int) {
    INVALID_REQUEST(1000),
    UNAUTHORIZED_CLIENT(1001),
    ACCESS_DENIED(1002),
    UNSUPPORTED_RESPONSE_TYPE(1003),
    INVALID_SCOPE(1004),
    SERVER_ERROR(1005),
    TEMPORARILY_UNAVAILABLE(1006),
    CLIENT_ERROR(1007),
    OTHER(1008),
}
