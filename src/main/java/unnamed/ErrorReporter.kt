package unnamed

import android.os.Bundle
import android.util.Log

/**
 * The shared throw helpers of the code base. The no-argument forms stand for a `when` that matched
 * no branch and throw NoWhenBranchMatchedException; the message forms throw the exception their
 * name gives (IllegalStateException when the name gives none). Only e(message, error), warn and
 * report(Throwable) and report(message, logger) log and return. The Bundle checks and the string
 * joins return a value.
 */
object ErrorReporter {

    private const val TAG = "ErrorReporter"

    // No branch matched

    @JvmStatic fun report(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportError(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedValue(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpectedCase(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportNoBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnmatchedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun e(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedCase(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnhandledCase(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unhandledCase(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpectedState(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportFailure(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedState(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpectedValue(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwUnmatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnknown(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun enumNotAllowed(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnhandledSetting(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnhandled(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpectedSetting(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun onUnexpectedValue(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun failUnexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun assertCannotHappen(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()

    // Illegal state: a value that has to be there is missing

    @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportError(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportFailure(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun l(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun missingValue(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportMessage(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwError(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportUnsupported(message: String): Nothing = throw IllegalStateException(message)

    /**
     * Throws at once; the return type only lets Java callers write `throw illegalState(...)`.
     */
    @JvmStatic fun illegalState(message: String): IllegalStateException = throw IllegalStateException(message)

    @JvmStatic fun newNullPointerException(message: String): NullPointerException = NullPointerException(message)

    /**
     * The message is prefix followed by the value, as in "Unknown screen mode: Edit".
     */
    @JvmStatic fun report(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    // Illegal argument

    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun reportNullArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwNullArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun nullArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun reportInvalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun raise(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun unsupportedOperation(message: String): Nothing = throw UnsupportedOperationException(message)

    // Reported and returned

    /**
     * Logs the error and returns; the caller goes on.
     */
    @JvmStatic fun report(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    /**
     * Logs the message as an error under the logger's tag and returns; the caller goes on.
     */
    @JvmStatic fun report(message: String, logger: TaggedLogger) {
        logger.error(message)
    }

    @JvmStatic fun e(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }

    @JvmStatic fun warn(message: String) {
        Log.w(TAG, message)
    }

    // Navigation arguments: the Bundle gets the class loader of the Args class before the lookup,
    // so Parcelable values of the app can be read back.

    @JvmStatic fun hasArgument(bundle: Bundle, key: String, argsClass: Class<*>): Boolean = containsKeyWithClassLoader(bundle, key, argsClass)
    @JvmStatic fun containsArgument(bundle: Bundle, key: String, argsClass: Class<*>): Boolean = containsKeyWithClassLoader(bundle, key, argsClass)
    @JvmStatic fun hasKey(bundle: Bundle, key: String, argsClass: Class<*>): Boolean = containsKeyWithClassLoader(bundle, key, argsClass)
    @JvmStatic fun hasArgumentOfType(bundle: Bundle, key: String, argsClass: Class<*>): Boolean = containsKeyWithClassLoader(bundle, key, argsClass)

    @JvmStatic
    fun containsKeyWithClassLoader(bundle: Bundle, key: String, argsClass: Class<*>): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    // Strings

    /**
     * prefix + value + suffix, with "null" for a null value.
     */
    @JvmStatic fun concat(prefix: String, value: String?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun concatThree(prefix: String, value: String?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun buildToString(prefix: String, value: String?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun buildMessage(prefix: String, value: String?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun join(prefix: String, value: String?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun formatMessage(prefix: String, value: String?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun wrap(prefix: String, value: String?, suffix: String): String = prefix + value + suffix

    /**
     * A StringBuilder capacity: length plus the length of text ("null" counts 4).
     */
    @JvmStatic fun addLength(length: Int, text: String?): Int = length + text.toString().length
}
