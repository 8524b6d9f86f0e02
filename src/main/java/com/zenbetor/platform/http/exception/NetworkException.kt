/*
 * IOException subtype for network failures, with an optional cause.
 */
package com.zenbetor.platform.http.exception

import java.io.IOException

class NetworkException(cause: Throwable? = null) : IOException(cause)
