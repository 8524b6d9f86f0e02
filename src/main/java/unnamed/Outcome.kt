/*
 * Wraps either a plain value or a Failed marker; Closed is a failure with an optional cause.
 * getOrNull gives null for any failure, and exceptionOrNull reads only a Closed cause.
 */
package unnamed

@JvmInline
value class Outcome<out T : Any>(
    val value: Any?,
) {
    override fun toString(): String {
        // Closed prints itself, while a bare Failed, FAILED included, prints as Value(Failed).
        if (value is Closed) {
            return value.toString()
        }
        return "Value($value)"
    }

    fun getOrNull(): T? = if (value !is Failed) value as T? else null

    fun exceptionOrNull(): Throwable? = (value as? Closed)?.cause

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        override fun hashCode(): Int = cause?.hashCode() ?: 0
        override fun toString(): String = "Closed($cause)"
    }

    companion object {
        @JvmField
        val FAILED = Failed()
    }
}
