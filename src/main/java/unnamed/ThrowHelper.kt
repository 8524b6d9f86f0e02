package unnamed

/**
 * Throws the errors generated code and `when` branches report; none of the functions returns.
 */
object ThrowHelper {

    /**
     * A required value or view is missing.
     */
    @JvmStatic
    fun throwNullPointerException(message: String): Nothing = throw NullPointerException(message)

    /**
     * The value cannot be handled, e.g. an argument type that can't be put into a Bundle.
     */
    @JvmStatic
    fun throwUnsupportedOperation(message: String): Nothing = throw UnsupportedOperationException(message)

    /**
     * An unexpected value reached a branch; [value] is appended to [message].
     */
    @JvmStatic
    fun fail(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}
