package com.zenbetor.vicare.util.spannedgrid

/**
 * Thrown when the maximum number of spans is invalid.
 */
class InvalidMaxSpansException(message: String) : RuntimeException(message)
