/*
 * Text size value compared by value and hashed as value times 31.
 */
package unnamed

class TextSizeStyle(val value: Int) : PlatformBridge() {

    override fun equals(other: Any?): Boolean {
        return other is TextSizeStyle &&
                other.value == value
    }

    override fun hashCode(): Int =
        value * 31
}
