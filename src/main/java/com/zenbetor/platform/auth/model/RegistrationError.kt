/*
 * Client registration error kinds with codes 4000 through 4004.
 */
package com.zenbetor.platform.auth.model

enum class RegistrationError(val code: Int) {
    INVALID_REQUEST(4000),
    INVALID_REDIRECT_URI(4001),
    INVALID_CLIENT_METADATA(4002),
    CLIENT_ERROR(4003),
    OTHER(4004),
}
