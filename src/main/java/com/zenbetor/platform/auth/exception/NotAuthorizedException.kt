package com.zenbetor.platform.auth.exception

/**
 * Exception thrown when the user is not authorized.
 *
 * @property message message with details of exception
 * @property cause original cause
 */
class NotAuthorizedException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
