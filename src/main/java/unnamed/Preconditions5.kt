/*
 * Stateless helpers gathered in one object. Every null-check alias below ends in one of the two
 * checkNotNull bodies, and every masked padding form ends in symmetricValues or sideValues, so
 * changing those four bodies changes all of their aliases at once. Preconditions2 forwards its
 * checks and padding forms here as well. Thanks to @JvmStatic, Java callers reach each function as
 * a static method. Each padding helper returns the given Modifier with padding chained after it,
 * and the given Modifier is left as it was.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.handleCoroutineException

/**
 * Null checks of the hand-written dependency wiring, and the padding shorthands of the Compose
 * screens. Padding values are in dp. In the forms that take a defaults mask, a set bit leaves that
 * side at 0 dp: 1, 2, 4 and 8 are start, top, end and bottom, or 1 and 2 horizontal and vertical.
 */
object Preconditions5 {

    // Null checks: each returns its argument and throws NullPointerException for null

    @JvmStatic
    fun <T> checkNotNull(reference: T?): T {
        // Throws a NullPointerException with no message, so only the stack trace shows which
        // reference was null. Use the message overload where that matters.
        if (reference == null) {
            throw NullPointerException()
        }
        // Returning the reference lets a caller check and assign in one expression, as in field =
        // checkNotNull(arg).
        return reference
    }

    @JvmStatic
    fun <T> checkNotNull(reference: T?, message: String): T {
        // Same test as above, with the message as the exception's detail text. The message string
        // is built by the caller even when the check passes.
        if (reference == null) {
            throw NullPointerException(message)
        }
        return reference
    }

    /**
     * These seven aliases add nothing to checkNotNull. They throw the same NullPointerException
     * without a message and differ only in name.
     */
    @JvmStatic fun <T> requireNonNull(reference: T?): T = checkNotNull(reference)
    @JvmStatic fun <T> checkProvided(reference: T?): T = checkNotNull(reference)
    @JvmStatic fun <T> ensureProvided(reference: T?): T = checkNotNull(reference)
    @JvmStatic fun <T> requireProvided(reference: T?): T = checkNotNull(reference)
    @JvmStatic fun <T> checkNotNullProvided(reference: T?): T = checkNotNull(reference)
    @JvmStatic fun <T> checkNotNullInstance(reference: T?): T = checkNotNull(reference)
    @JvmStatic fun <T> requireArgument(reference: T?): T = checkNotNull(reference)

    @JvmStatic
    fun <T> checkNotNullFromProvides(reference: T?): T =
        checkNotNull(reference, "Cannot return null from a non-@Nullable @Provides method")

    /**
     * Same as above, for a null returned from a component method.
     */
    @JvmStatic
    fun <T> checkNotNullFromComponent(reference: T?): T =
        checkNotNull(reference, "Cannot return null from a non-@Nullable component method")

    /**
     * Typed Nothing, so Kotlin treats code after a call as unreachable, and a call can stand in
     * any expression. It always throws.
     */
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun throwUnsupported(): Nothing = throw UnsupportedOperationException()

    /**
     * Objects.equals returns true when both values are null and false when only one is; otherwise
     * it returns a.equals(b).
     */
    @JvmStatic fun equal(a: Any?, b: Any?): Boolean = Objects.equals(a, b)

    /**
     * Spreads the bits of the key's hash code, so hash tables with power-of-two sizes use all of
     * them (0 for null).
     */
    @JvmStatic
    fun smearedHash(key: Any?): Int {
        // A null key hashes as 0. Zero times any multiplier is 0 and rotating 0 gives 0, so null
        // always smears to 0.
        val hash = key?.hashCode() ?: 0
        // Multiplies, rotates left by 15 bits, then multiplies again. Int multiplication wraps
        // silently on overflow, so every input gives a result and none throws.
        return 0x1b873593 * Integer.rotateLeft(hash * -0x3361d2af, 15)
    }

    /**
     * Hands an exception no coroutine caught to the context's handler, or to the thread's
     * uncaught-exception handler when the context has none.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handleUncaught(exception: Throwable, context: CoroutineContext) {
        // The coroutines library marks handleCoroutineException as internal API, which is why the
        // opt-in annotation is needed to call it.
        handleCoroutineException(context, exception)
    }

    /**
     * A flow of one-off events without replay; events beyond the buffer are handled as overflow
     * says.
     */
    @JvmStatic
    fun <T> createEventFlow(extraBufferCapacity: Int, overflow: BufferOverflow): MutableSharedFlow<T> =
        MutableSharedFlow(0, extraBufferCapacity, overflow)

    // Modifiers

    @JvmStatic fun L(first: Modifier, second: Modifier): Modifier = first.then(second)

    /**
     * matchParentSize is a member of BoxScope, so with(scope) is needed to call it. It only works
     * for a direct child of that Box, and the child takes the Box's size after the other children
     * have been measured.
     */
    @JvmStatic fun matchParentSize(modifier: Modifier, scope: BoxScope): Modifier = with(scope) { modifier.matchParentSize() }

    /**
     * In Kotlin, infix and binds tighter than !=, so each test reads (defaults and 1) != 0.
     * Example: horizontal 16, vertical 8 and defaults 2 give 16 dp at start and end and 0 dp at
     * top and bottom. Bits above 2 are ignored.
     */
    private fun symmetricValues(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /**
     * Example: start 4, top 8, end 12 and bottom 16 with defaults 5 (bits 1 and 4) give 0, 8, 0
     * and 16 dp. With defaults 0 all four values are used, and with 15 every side is 0 dp.
     */
    private fun sideValues(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /**
     * Returns the PaddingValues itself rather than a Modifier. Negative dp values make Compose
     * throw IllegalArgumentException, here and in every padding form below.
     */
    @JvmStatic fun contentPadding(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = symmetricValues(horizontal, vertical, defaults)
    /**
     * From here on, each name is an alias of one of a few shapes: a PaddingValues, one value for
     * all sides, horizontal and vertical, or four sides, each with or without a mask. The argument
     * list decides the shape, not the name.
     */
    @JvmStatic fun padEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun padSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    /**
     * Applies the given PaddingValues as it is; no mask applies.
     */
    @JvmStatic fun padded(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    /**
     * Puts one value on all four sides; for example, 8 gives 8 dp on each side.
     */
    @JvmStatic fun padded(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun padded(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddedAll(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddedSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddedWithSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * Without a mask both values are used as given. A horizontal value of 0 therefore still gives
     * 0 dp, the same result a set mask bit gives.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    /**
     * Start and end follow the layout direction, so in a right-to-left layout start is the right
     * edge.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingAll(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * No mask here: all four values are always applied.
     */
    @JvmStatic fun paddingAllSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingDp(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingDpWithFlags(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Applies four sides under the mask, with the same result as padEach.
     */
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingEachDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingFromEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    /**
     * Pads both axes: horizontal on start and end, vertical on top and bottom.
     */
    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddingHorizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingHorizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    /**
     * Takes four sides, unlike the two-value overloads of the same name just above.
     */
    @JvmStatic fun paddingHorizontalVertical(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingOnly(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddingOnly(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingSidesDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    /**
     * Applies horizontal to start and end and vertical to top and bottom, the same as
     * paddingSymmetric.
     */
    @JvmStatic fun paddingStartTop(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingStartTop(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddingStartTopEndBottom(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddingSymmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    /**
     * Returns PaddingValues for four sides under the mask, while the overloads below with the same
     * name return a padded Modifier.
     */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues = sideValues(start, top, end, bottom, defaults)
    @JvmStatic fun paddingValues(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun paddingValues(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun paddingValues(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    /**
     * Builds two-value PaddingValues under the mask, with the same result as contentPadding,
     * spacing and the three-argument symmetricPadding.
     */
    @JvmStatic fun paddingValuesOf(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = symmetricValues(horizontal, vertical, defaults)
    @JvmStatic fun paddingValuesSymmetric(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = symmetricValues(horizontal, vertical, defaults)
    @JvmStatic fun paddingValuesWithDefaults(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = symmetricValues(horizontal, vertical, defaults)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(sideValues(start, top, end, bottom, defaults))
    /**
     * Same as padding with horizontal, vertical and a mask.
     */
    @JvmStatic fun paddingWithMask(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    /**
     * Applies both values without a mask, the same as paddingSymmetric with two values.
     */
    @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun spacing(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = symmetricValues(horizontal, vertical, defaults)
    @JvmStatic fun symmetricPadding(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = symmetricValues(horizontal, vertical, defaults)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun symmetricPaddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    /**
     * Pads both axes under the mask. For example, defaults 1 gives 0 dp at start and end and keeps
     * the vertical value at top and bottom.
     */
    @JvmStatic fun verticalPadding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
    @JvmStatic fun withPadding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun withPadding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * Like every alias, this adds padding after what modifier already holds. Modifiers set
     * earlier, such as a background, therefore cover the padding area too.
     */
    @JvmStatic fun withPadding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(symmetricValues(horizontal, vertical, defaults))
}
