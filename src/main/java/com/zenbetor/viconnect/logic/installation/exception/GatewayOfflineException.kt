/*
 * Exception that can be built either with a message or without one.
 */
package com.zenbetor.viconnect.logic.installation.exception

class GatewayOfflineException : Exception {

    constructor() : super()
    constructor(message: String) : super(message)
}
