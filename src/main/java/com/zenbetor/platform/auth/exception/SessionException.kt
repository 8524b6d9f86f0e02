package com.zenbetor.platform.auth.exception

/**
 * Exception thrown when the user's session is not usable.
 */
class SessionException : Exception(null, null)
