/*
 * Appends one value to a StringBuilder, choosing how by the value's type. A supplied transform
 * takes priority, and its result must be a CharSequence or null. Without one, a CharSequence or
 * null is appended directly, a Char as one character, and anything else through toString.
 */
package unnamed

import java.io.IOException

open class TextAppender {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(`this`: StringBuilder, value: Any?, transform: ((Any?) -> Any?)?) {
            if (transform != null) {
                `this`.append(transform(value) as CharSequence?)
                return
            }
            // A null value lands here because null matches CharSequence?, and StringBuilder
            // appends it as "null".
            if (value is CharSequence?) {
                `this`.append(value)
                return
            }
            if (value is Char) {
                `this`.append(value)
                return
            }
            `this`.append(value.toString())
        }
    }
}
