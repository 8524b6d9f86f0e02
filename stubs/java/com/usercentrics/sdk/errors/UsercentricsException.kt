// Stand-in for the unserved consent SDK (com.usercentrics): the SDK's exception, which the app's
// listeners and loggers receive and its TCF facade wraps failures in.
package com.usercentrics.sdk.errors

open class UsercentricsException(message: String, cause: Throwable? = null) : Exception(message, cause)
