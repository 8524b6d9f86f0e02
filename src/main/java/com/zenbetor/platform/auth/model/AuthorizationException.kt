/*
 * Throwable with message "error details", wrapping an optional AppAuth AuthorizationException as
 * cause.
 */
package com.zenbetor.platform.auth.model

import unnamed.AuthorizationError

class AuthorizationException(
    val error: AuthorizationError,
    details: String?,
    cause: net.openid.appauth.AuthorizationException?,
) : Throwable("$error $details", cause)
