/*
 * Runtime exception with constructors for a message, a message with cause, or a format pattern
 * with arguments.
 */
package com.zenbetor.common.exceptions

open class LoggingException : RuntimeException {
    /**
     * String.format runs only when arguments are given, so a lone message containing % passes
     * through unformatted.
     */
    @Deprecated("Only log message. Don't use for real exceptions", ReplaceWith("RuntimeException()"))
    constructor(message: String, vararg arguments: Any?) : super(if (arguments.isNotEmpty()) String.format(message, *arguments) else message)
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
