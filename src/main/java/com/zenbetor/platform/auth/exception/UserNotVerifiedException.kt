package com.zenbetor.platform.auth.exception

/**
 * Exception thrown when the user is not verified.
 */
class UserNotVerifiedException : Exception()
