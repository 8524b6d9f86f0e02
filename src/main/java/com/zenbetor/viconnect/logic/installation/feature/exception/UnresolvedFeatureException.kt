/*
 * FeatureException subtype built from either a message or a wrapped cause throwable.
 */
package com.zenbetor.viconnect.logic.installation.feature.exception

class UnresolvedFeatureException : FeatureException {

    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
