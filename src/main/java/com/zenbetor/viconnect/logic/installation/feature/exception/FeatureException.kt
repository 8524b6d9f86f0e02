/*
 * Open base for feature errors, built from a message or a cause; DEFAULT_CODE is zero.
 */
package com.zenbetor.viconnect.logic.installation.feature.exception

open class FeatureException : Exception {

    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)

    companion object {

        const val DEFAULT_CODE = 0
    }
}
