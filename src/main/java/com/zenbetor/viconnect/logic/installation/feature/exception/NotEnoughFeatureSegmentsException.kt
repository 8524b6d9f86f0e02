/*
 * FeatureException subtype taking only a message, so FeatureException handlers also catch it.
 */
package com.zenbetor.viconnect.logic.installation.feature.exception

class NotEnoughFeatureSegmentsException(message: String) : FeatureException(message)
