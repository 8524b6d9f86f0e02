/*
 * Calls b2, then passes offset's a and b to G1().a.i before drawing path.element, cast to no7,
 * through L1. A finally block passes their negations back, so the call stays paired even if L1
 * throws.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class OffsetDrawer(
    private val offset: r1b,
    private val path: Ref.ObjectRef<*>,
    private val width: Long,
    colorFilter: o51
) : Function1<df2, Unit> {
    private val colorFilter: nv1 = colorFilter

    override fun invoke(drawScope: df2) {
        drawScope.b2()

        val left = offset.a
        val top = offset.b

        drawScope.G1().a.i(left, top)

        try {
            drawScope.L1(
                path.element as no7,
                srcSize = width,
                colorFilter = colorFilter
            )
        } finally {
            drawScope.G1().a.i(-left, -top)
        }
    }
}
