package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Bridge to the library's androidx.compose.ui.graphics.Color for code that holds colours as their
 * packed Long value (Color.value): Color is a value class, so Java cannot call its members.
 */
object ColorValue {
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmField
    val unspecified: Long = UNSPECIFIED

    /** Compose's stability marker of Color ($stable) that decompiled hashCode bodies read: 0, stable. */
    @JvmField
    val stable: Int = 0

    @JvmField
    val seed: Int = stable

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmField
    val transparent: Long = TRANSPARENT

    /** The colour with its alpha replaced (Color.copy(alpha = ...)). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun alphaOf(color: Long): Float = alpha(color)

    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** Colour equality (Color's equals: the packed values are equal). */
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun valuesEqual(first: Long, second: Long): Boolean = areEqual(first, second)

    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = areEqual(first, second)

    @JvmStatic
    fun isSameColor(first: Long, second: Long): Boolean = areEqual(first, second)

    @JvmStatic
    fun valueEquals(first: Long, second: Long): Boolean = areEqual(first, second)

    @JvmStatic
    fun sameColor(first: Long, second: Long): Boolean = areEqual(first, second)

    @JvmStatic
    fun equalsColor(first: Long, second: Long): Boolean = areEqual(first, second)

    /** Color's toString, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun toStringValue(color: Long): String = describe(color)

    /** The packed colour as a Color (Color's own box), as the Kotlin-written bodies call `ColorValue(packed)`. */
    operator fun invoke(value: Long): Color = Color(value.toULong())

    /** The same for a Color's unsigned value (`ColorValue(color.value)`). */
    operator fun invoke(value: ULong): Color = Color(value)
}
