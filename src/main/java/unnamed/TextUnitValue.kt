@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit

/**
 * Compose's TextUnit in the boxed form the decompiled savers handle it in (the TextUnit saver
 * restores a boxed TextUnit): read back as its packed Long (unit type in bits 32 to
 * 39, the float value's raw bits in the low 32).
 */
typealias TextUnitValue = TextUnit

/** The packed Long of TextUnit.Unspecified. */
val TextUnit.Companion.unspecified: Long
    get() = TextUnit.Unspecified.packedValue

/**
 * The packed Long this TextUnit holds (TextUnit's internal packedValue), put back together from
 * its unit-type bits and its value's raw bits.
 */
val TextUnit.packedValue: Long
    get() = rawType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
