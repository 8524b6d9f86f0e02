/*
 * General auth failure kinds numbered 0 through 9 in declaration order, from discovery document to
 * ID token validation.
 */
package com.zenbetor.platform.auth.model

enum class GeneralError(val code: Int) {
    INVALID_DISCOVERY_DOCUMENT(0),
    USER_CANCELED_AUTH_FLOW(1),
    PROGRAM_CANCELED_AUTH_FLOW(2),
    NETWORK_ERROR(3),
    SERVER_ERROR(4),
    JSON_DESERIALIZATION_ERROR(5),
    TOKEN_RESPONSE_CONSTRUCTION_ERROR(6),
    INVALID_REGISTRATION_RESPONSE(7),
    ID_TOKEN_PARSING_ERROR(8),
    ID_TOKEN_VALIDATION_ERROR(9),
}
