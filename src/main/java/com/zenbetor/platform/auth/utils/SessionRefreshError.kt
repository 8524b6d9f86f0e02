/*
 * Exception type carrying a message and cause for failed session refreshes.
 */
package com.zenbetor.platform.auth.utils

class SessionRefreshError(message: String?, cause: Throwable?) : Throwable(message, cause)
