/*
 * Message-less plain Exception, not a FeatureException, so FeatureException handlers do not catch
 * it.
 */
package com.zenbetor.viconnect.logic.installation.feature.exception

class ConcurrentCommissioningException : Exception()
