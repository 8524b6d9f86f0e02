package com.zenbetor.vicare.util.spannedgrid

/**
 * Thrown when a span size is not valid.
 */
class InvalidSpanSizeException(message: String) : RuntimeException(message)
