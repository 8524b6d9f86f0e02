/*
 * FeatureException subtype taking only a message, so FeatureException handlers also catch it.
 */
package com.zenbetor.viconnect.logic.installation.feature.exception

class CommandNotAvailableException(message: String) : FeatureException(message)
