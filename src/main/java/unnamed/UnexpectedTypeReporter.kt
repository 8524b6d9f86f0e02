package unnamed

import timber.log.Timber

/**
 * Reports a value of a type its caller does not handle; the caller then ignores the value (the
 * installation settings tab returns after reporting a setting of another tab). The message names
 * the expected and the actual type.
 */
object UnexpectedTypeReporter {

    @JvmStatic
    fun report(message: String) {
        Timber.e(IllegalArgumentException(message))
    }
}
