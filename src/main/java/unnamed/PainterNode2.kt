/*
 * Compose modifier node that paints a solid color and/or a PaintBrush inside a shape, then calls
 * drawScope.b2(). A RectangleShape is drawn as plain rectangles. Any other shape needs an Outline,
 * which is cached together with the draw size, layout direction and shape it was built for, and
 * rebuilt only when one of them changes. refresh drops that cache and invalidates drawing.
 * setCallback publishes the same shape to semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.shape

class PainterNode2 : androidx.compose.ui.Modifier.Node(), LayerDrawable2, ScreenCallbacks11, Refreshable9 {

    /**
     * Packed color; when it matches ColorValue.unspecified the color pass is skipped.
     */
    var color: Long = 0L

    /**
     * When null, only the color pass runs.
     */
    var painter: PaintBrush? = null

    /**
     * Alpha passed to the brush pass.
     */
    var alphaBits: Float = 0f

    /**
     * Must be assigned before draw or setCallback runs, or lateinit access throws.
     */
    lateinit var outline: OutlineFactory

    override fun isDismissible(): Boolean = false

    override fun setCallback(semanticsNode: SemanticsPropertyReceiver) {
        semanticsNode.shape = outline
    }

    var size: Long = 0L

    var layoutDirection: LayoutDirection? = null

    /**
     * Last outline used; it is reused as long as size, layoutDirection and lastShape still match.
     */
    var cachedOutline: androidx.compose.ui.graphics.Outline? = null

    var lastShape: OutlineFactory? = null

    /**
     * Handoff slot that draw reads and resets right after observeReads runs.
     */
    var pendingOutline: androidx.compose.ui.graphics.Outline? = null

    override fun draw(drawScope: LayoutNodeDrawScope) {

        val canvasScope = drawScope.c

        if (outline == androidx.compose.ui.graphics.RectangleShape) {

            if (!ColorValue.matches(color, ColorValue.unspecified)) {

                DrawingScope.drawRectDefault(
                    drawScope,
                    color,
                    0L,
                    0L,
                    0.0f,
                    null,
                    126
                )
            }

            painter?.let { p ->
                DrawingScope.drawBrushRectDefault(
                    drawScope,
                    p,
                    0L,
                    0L,
                    alphaBits,
                    null,
                    null,
                    118
                )
            }

        } else {

            // Rebuild when any of the three keys changed; otherwise cachedOutline must already be
            // non-null.
            val currentOutline =
                if (
                    !SizeValue.equalsPacked(
                        canvasScope.drawSize(),
                        size
                    ) ||
                    drawScope.layoutDirection != layoutDirection ||
                    lastShape != outline
                ) {

                    NodeSnapshotUtils.observeReads(
                        this,
                        UiActionInvoker(
                            1,
                            this,
                            drawScope
                        )
                    )

                    // Taken and reset so the handed-off value is not carried into a later rebuild.
                    pendingOutline.also {
                        pendingOutline = null
                    }

                } else {
                    cachedOutline!!
                }
            // The keys are stored with the outline so the next draw can compare against them.
            cachedOutline = currentOutline
            size = canvasScope.drawSize()
            layoutDirection = drawScope.layoutDirection
            lastShape = outline
            // A null outline at this point fails here, before anything is painted.
            currentOutline!!

            if (!ColorValue.matches(color, ColorValue.unspecified)) {
                androidx.compose.ui.graphics.g.a(
                    drawScope,
                    currentOutline,
                    color,
                    null,
                    60
                )
            }
            painter?.let { p ->
                val alpha =
                    alphaBits
                val alphaValue =
                    if (
                        (0x38 and 4) != 0
                    ) 1f else alpha
                val style =
                    DefaultStroke.instance

                // The packed offset holds left's float bits in the high 32 bits and top's in the
                // low 32. 1f has raw bits 0x3F800000, so (1f, 0f) packs to 0x3F80000000000000.
                if (currentOutline is androidx.compose.ui.graphics.Outline.Rectangle) {

                    val rect = currentOutline.a
                    drawScope.a2(
                        p,
                        (rect.left.toRawBits().toLong() shl 32) or
                                (rect.top.toRawBits().toLong() and 0xffffffffL),
                        androidx.compose.ui.graphics.g.b(rect),
                        alphaValue,
                        style,
                        null,
                        3
                    )

                } else if (currentOutline is androidx.compose.ui.graphics.Outline.Rounded) {

                    val path: Path? = currentOutline.b
                    if (path == null) {
                        val roundRect = currentOutline.a
                        // x component of the packed corner radius
                        val radius = Float.fromBits((roundRect.cornerRadius shr 32).toInt())
                        // Both halves of the packed radius hold the same x value, so the corners
                        // are drawn with equal x and y radii.
                        drawScope.F0(
                            p,
                            (roundRect.left.toRawBits().toLong() shl 32) or
                                    (roundRect.top.toRawBits().toLong() and 0xffffffffL),
                            (roundRect.width.toRawBits().toLong() shl 32) or
                                    (roundRect.height.toRawBits().toLong() and 0xffffffffL),
                            (radius.toRawBits().toLong() shl 32) or
                                    (radius.toRawBits().toLong() and 0xffffffffL),
                            alphaValue,
                            style,
                            null,
                            3
                        )
                    } else {
                        // Rounded outlines that carry a path are drawn through that path, like
                        // generic outlines.
                        drawScope.i1(
                            path,
                            p,
                            alphaValue,
                            style,
                            null,
                            3
                        )
                    }

                } else if (currentOutline is androidx.compose.ui.graphics.Outline.Generic) {
                    drawScope.i1(
                        currentOutline.a,
                        p,
                        alphaValue,
                        style,
                        null,
                        3
                    )

                } else {
                    ErrorReporter.unreachable()
                }
            }
        }

        drawScope.b2()
    }

    override fun refresh() {
        // Packed size with both components NaN
        size = 9205357640488583168L
        // A null lastShape never equals the lateinit outline, so, along with the NaN size, the
        // next draw takes the rebuild branch.
        layoutDirection = null
        cachedOutline = null
        lastShape = null
        DrawInvalidation.invalidateDraw(this)
    }
}
