/*
 * Base exception holding an HTTP status code, URL and details next to the message, which subtypes
 * extend without adding behaviour.
 */
package com.zenbetor.platform.http.exception

import unnamed.PairFormatter

open class HttpStatusException @JvmOverloads constructor(
    val code: Int,
    val url: String? = null,
    message: String? = null,
    val details: String? = null
) : Exception(message) {

    /**
     * Copy constructor that rebuilds an exception from another one's code, URL, message and
     * details but not its cause.
     */
    constructor(exception: HttpStatusException) : this(exception.code, exception.url, exception.message, exception.details)

    /**
     * Final, so every subtype prints its class name, then url, code, error and details formatted
     * by PairFormatter, inside braces.
     */
    final override fun toString(): String =
        arrayOf(
            javaClass.simpleName,
            "{",
            PairFormatter.formatPairs(
                *arrayOf(
                    "url" to url,
                    "code" to code,
                    "error" to message,
                    "details" to details
                )
            ),
            "}"
        ).joinToString("")
}
